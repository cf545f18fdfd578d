/*
 * One class whose int kind picks the behaviour of most of its methods, so a single type can serve
 * as many small listeners, functions and component factories. apply handles cursor, database and
 * throwable arguments for the event store: it reads distinct transport contexts, tests for rows,
 * returns a first-column long and joins blob chunks, or it throws timeouts. b(enabled) installs
 * crash handling and uploads stored crash or error reports, or starts thread sampling.
 * createComponent hands out Firebase executors, registrar results or a provider backed by a lazily
 * built SdkFactory, and the ad callbacks forward paid revenue to Adjust. Instances hold no state
 * beyond kind, so the kind given to the constructor must match the interface and branch the caller
 * relies on.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.widget.z3_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphRequestBatch;
import com.facebook.UserSettingsManager;
import com.facebook.internal.FeatureManager$Feature;
import com.facebook.internal.Utility;
import com.facebook.internal.i0_2;
import com.facebook.internal.p_2;
import com.facebook.internal.u_2;
import com.facebook.l_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textfield.x_2;
import com.google.firebase.components.ComponentRegistrar;
import com.inmobi.media.v0_2;
import com.vungle.ads.internal.util.FileUtility;
import com.vungle.ads.internal.util.o_2;

import app.fensatix.FensaTix;
import callbacks.ActivityCallback;
import callbacks.DialogCallback;
import callbacks.ViewCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import comparators.ReportComparator;
import components.ComponentCallback;
import components.ComponentListener;
import components.ComponentQualifier;
import components.ExecutorHolder;
import crashhandler.CrashHandler;
import errorreport.ErrorReportFile;
import events.EventData;
import events.EventHandler;
import payload.PayloadEncoding;
import persistence.EventStoreListener;
import persistence.SQLiteEventStore;
import priority.PriorityCodec;
import reports.ReportStorage;
import sdk.SdkComponent;
import sdk.SdkFactory;
import sdk.SdkListener;
import sdk.SdkProvider;
import shield.ShieldState;
import threadcheck.ThreadMonitor;
import threadcheck.ThreadSampler;
import transport.TransportContext;
import utils.ThemeUtilsKt;

import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchDispatcher implements p_2, ActivityCallback, ViewCallback, DialogCallback, OnPaidEventListener, AppLovinSdk.SdkInitializationListener, EventStoreListener, x_2, SdkListener, ComponentCallback, MaxAdRevenueListener, ComponentListener, EventHandler, SuccessContinuation, OnSuccessListener, FileUtility.ObjectInputStreamProvider {
    /**
     * Fixed at construction. Every switch sends unmatched values to its default branch, so a kind
     * outside a method's cases still does something; for example, apply with kind 23 reads a
     * nullable long from the first column.
     */
    public final int kind;

    public SwitchDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The registrar's list is returned as is, and kind is not consulted.
     */
    @Override
    public final List components(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    /**
     * Kinds 15 to 22 have their own branches, and any other kind uses the default. The default
     * returns null when the cursor has no row, while kind 17 returns 0 in the same case.
     */
    @Override
    public final Object apply(Object arg) {
        switch (this.kind) {
            case 15: {
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) arg;
                PayloadEncoding encoding = SQLiteEventStore.payloadEncoding;
                // The join returns only contexts that have at least one event, and "distinct"
                // keeps one row per context however many events it has. The cursor is mapped by a
                // new kind-19 instance, so the result is the TransportContext list built in that
                // branch.
                return (List) SQLiteEventStore.mapCursor(sqLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new SwitchDispatcher(19));
            }
            case 16: {
                PayloadEncoding encoding = SQLiteEventStore.payloadEncoding;
                // arg must be a Throwable. It becomes the cause of the SynchronizationException,
                // and any other type fails the cast instead.
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) arg);
            }
            case 17: {
                Cursor cursor = (Cursor) arg;
                PayloadEncoding encoding = SQLiteEventStore.payloadEncoding;
                // An empty cursor yields 0 here, not null as in the default branch.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            }
            case 18: {
                PayloadEncoding encoding = SQLiteEventStore.payloadEncoding;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) arg);
            }
            case 19: {
                ArrayList contexts = new ArrayList();
                Cursor cursor = (Cursor) arg;
                PayloadEncoding encoding = SQLiteEventStore.payloadEncoding;
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    // Column indexes follow the select in kind 15: 1 is backend_name, 2 is
                    // priority and 3 is extras. Column 0, _id, is never read.
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityCodec.fromInt(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text and decoded with flag 0, Base64.DEFAULT. A
                    // NULL column leaves the extras null instead of an empty array.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    contexts.add(builder.build());
                }
                return contexts;
            }
            case 20: {
                Cursor cursor = (Cursor) arg;
                PayloadEncoding encoding = SQLiteEventStore.payloadEncoding;
                // getCount does not move the cursor, so this only tests whether the query matched
                // at least one row.
                return Boolean.valueOf(cursor.getCount() > 0);
            }
            case 21:
                // This advances the cursor, so true also means it now sits on the first row.
                return Boolean.valueOf(((Cursor) arg).moveToNext());
            case 22: {
                Cursor cursor = (Cursor) arg;
                PayloadEncoding encoding = SQLiteEventStore.payloadEncoding;
                ArrayList chunks = new ArrayList();
                int total = 0;
                // The first pass collects the blobs in row order and sums their lengths, so the
                // result can be allocated once.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    total += blob.length;
                }
                // With chunks of 3 and 5 bytes the result has 8 bytes, and the second chunk is
                // copied at offset 3. A cursor with no rows yields a zero-length array.
                byte[] result = new byte[total];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, result, offset, chunk.length);
                    offset += chunk.length;
                }
                return result;
            }
            default: {
                Cursor cursor = (Cursor) arg;
                PayloadEncoding encoding = SQLiteEventStore.payloadEncoding;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
        }
    }

    /**
     * Nothing happens when enabled is false. Kind 0 sets up crash handling and uploads crash
     * files, kind 1 gathers error reports, and every other kind starts thread monitoring.
     */
    @Override
    public final void b(boolean enabled) {
        switch (this.kind) {
            case 0:
                if (enabled) {
                    // The lock makes the check and the install one step, so only one CrashHandler
                    // becomes the default handler. It wraps the handler that was the default
                    // before it, and a second call only logs a warning.
                    synchronized (CrashHandler.lock) {
                        FacebookSdk sdk = FacebookSdk.INSTANCE;
                        if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                            l_2.M();
                        }
                        if (CrashHandler.instance != null) {
                            Log.w(CrashHandler.tag, "Already enabled!");
                        } else {
                            CrashHandler.instance = new CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
                        }
                    }
                    u_2 features = u_2.a;
                    // When this feature is on, ShieldState.active and FensaTix.enabled are set
                    // even if the upload below is skipped because auto logging is off or data
                    // processing is restricted.
                    if (u_2.c(FeatureManager$Feature.FensaTix)) {
                        ShieldState.active = true;
                        if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                            File reportDir = ReportStorage.reportDirectory();
                            // A missing directory and a null listing, which listFiles returns on
                            // an I/O error, both become an empty array, so the loop simply runs
                            // zero times.
                            File[] crashFiles = reportDir == null ? new File[0] : reportDir.listFiles(new i0_2(2));
                            if (crashFiles == null) {
                                crashFiles = new File[0];
                            }
                            ArrayList requests = new ArrayList();
                            int length = crashFiles.length;
                            int index = 0;
                            while (index < length) {
                                File file = crashFiles[index];
                                index++;
                                Intrinsics.checkNotNullParameter(file, "file");
                                CrashReportFile crashReportFile = new CrashReportFile(file);
                                // Files that fail isValid are skipped. A JSONException while
                                // building a payload drops only that file's request and the loop
                                // goes on.
                                if (crashReportFile.isValid()) {
                                    JSONObject payload = new JSONObject();
                                    try {
                                        payload.put("crash_shield", crashReportFile.toString());
                                        String ignored = GraphRequest.TAG;
                                        Object[] formatArgs = {FacebookSdk.getApplicationId()};
                                        // This builds the graph path from the application id, so
                                        // an id of 123 gives "123/instruments".
                                        String format = String.format("%s/instruments", Arrays.copyOf(formatArgs, formatArgs.length));
                                        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                                        requests.add(l_2.F(null, format, payload, new com.facebook.d_2(crashReportFile, 3)));
                                    } catch (JSONException ignoredException) {
                                    }
                                }
                            }
                            // A batch is built only when at least one request exists. It runs
                            // asynchronously on the FacebookSdk executor, so b returns before any
                            // upload finishes.
                            if (!requests.isEmpty()) {
                                GraphRequestBatch batch = new GraphRequestBatch(requests);
                                String ignored = GraphRequest.TAG;
                                ThemeUtilsKt.validate(batch);
                                new GraphRequestAsyncTask(batch).executeOnExecutor(FacebookSdk.getExecutor(), new Void[0]);
                            }
                        }
                        FensaTix.enabled = true;
                    }
                    u_2 threadCheckFeatures = u_2.a;
                    u_2.c(FeatureManager$Feature.ThreadCheck);
                }
                return;
            case 1:
                if (enabled) {
                    FacebookSdk sdk = FacebookSdk.INSTANCE;
                    if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                        File reportDir = ReportStorage.reportDirectory();
                        File[] reportFiles = reportDir == null ? new File[0] : reportDir.listFiles(new i0_2(4));
                        Intrinsics.checkNotNullExpressionValue(reportFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        ArrayList reports = new ArrayList();
                        int length = reportFiles.length;
                        int fileIndex = 0;
                        while (fileIndex < length) {
                            File file = reportFiles[fileIndex];
                            fileIndex++;
                            ErrorReportFile errorReportFile = new ErrorReportFile(file);
                            // A report is kept only when both its id and its content were read as
                            // non-null.
                            if (!(errorReportFile.id == null || errorReportFile.content == null)) {
                                reports.add(errorReportFile);
                            }
                        }
                        CollectionsKt.sortWith(reports, new ReportComparator(3));
                        JSONArray reportArray = new JSONArray();
                        int size = reports.size();
                        // The first 1000 reports in the comparator's order are sent. With 1500
                        // valid files, 500 are left out of the array.
                        for (int index = 0; index < size && index < 1000; index++) {
                            reportArray.put(reports.get(index));
                        }
                        // The callback gets the whole sorted list, including any reports beyond
                        // the first 1000 that were not written into the array.
                        ReportStorage.writeReports("error_reports", reportArray, new com.facebook.d_2(reports, 4));
                    }
                }
                return;
            default:
                if (enabled) {
                    AtomicBoolean startedFlag = ThreadMonitor.started;
                    // Locking on the class serializes starts. isCrashed skips the whole start once
                    // a crash has been recorded for ThreadMonitor.
                    synchronized (ThreadMonitor.class) {
                        if (!FensaTix.isCrashed(ThreadMonitor.class)) {
                            try {
                                // getAndSet makes this body run at most once per process. Later
                                // calls return here, releasing the monitor. The flag is set before
                                // the getAutoLogAppEventsEnabled() check, so a call where that check is false still
                                // uses up the start.
                                if (ThreadMonitor.started.getAndSet(true)) {
                                    return;
                                }
                                FacebookSdk sdk = FacebookSdk.INSTANCE;
                                if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                                    ThreadMonitor.start();
                                }
                                int samplerStatus = ThreadSampler.status;
                                // The sampler has its own crash check and its own catch, so a
                                // failure to schedule it is recorded against ThreadSampler and the
                                // monitor start above still stands.
                                if (!FensaTix.isCrashed(ThreadSampler.class)) {
                                    try {
                                        // The task first runs immediately, and each later run
                                        // starts 500 ms after the previous one ends, because the
                                        // delay is fixed and not a fixed rate.
                                        ThreadSampler.executor.scheduleWithFixedDelay(ThreadSampler.task, 0L, 500, TimeUnit.MILLISECONDS);
                                    } catch (Throwable samplerError) {
                                        FensaTix.handleCrash(ThreadSampler.class, samplerError);
                                    }
                                }
                            } catch (Throwable error) {
                                FensaTix.handleCrash(ThreadMonitor.class, error);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object createComponent(z3_2 componentContainer) {
        // Kinds 0 to 5 each return one component, and any other kind builds an SdkProvider.
        switch (this.kind) {
            case 0:
                return com.google.firebase.abt.component.AbtRegistrar.a(componentContainer);
            case 1:
                return (ScheduledExecutorService) com.google.firebase.concurrent.ExecutorsRegistrar.a.get();
            case 2:
                // The pairing is not in field order: kind 2 reads c and kind 3 reads b.
                // Renumbering kinds must keep these pairs.
                return (ScheduledExecutorService) com.google.firebase.concurrent.ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) com.google.firebase.concurrent.ExecutorsRegistrar.b.get();
            case 4:
                ExecutorHolder executors = com.google.firebase.concurrent.ExecutorsRegistrar.a;
                com.google.firebase.concurrent.UiExecutor uiExecutor = com.google.firebase.concurrent.UiExecutor.INSTANCE;
                // Every kind-4 call returns the same UiExecutor.INSTANCE.
                return uiExecutor;
            case 5:
                return com.google.firebase.installations.FirebaseInstallationsRegistrar.a(componentContainer);
            default:
                // The set holds every provider the container has for the SdkComponent qualifier,
                // and it is passed unchanged to a new SdkProvider on each call.
                Set providers = componentContainer.g(ComponentQualifier.of(SdkComponent.class));
                SdkFactory sdkFactory = SdkFactory.instance;
                // The first read avoids taking the lock once the factory exists. The second read
                // inside the lock stops two racing threads from each creating and publishing their
                // own SdkFactory.
                if (sdkFactory == null) {
                    synchronized (SdkFactory.class) {
                        sdkFactory = SdkFactory.instance;
                        if (sdkFactory == null) {
                            sdkFactory = new SdkFactory(0);
                            SdkFactory.instance = sdkFactory;
                        }
                    }
                }
                return new SdkProvider(providers, sdkFactory);
        }
    }

    @Override
    public final void onDataChanged(EventData eventData) {
    }

    /**
     * All four branches are identical, so kind does not change the result. The ad's revenue is
     * reported in USD, with the source "applovin_max_sdk" and the ad unit id as the revenue unit.
     */
    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        String adUnitId;
        switch (this.kind) {
            case 0: {
                // A null ad fails this check before anything is tracked.
                Intrinsics.checkNotNullParameter(ad, "it");
                adUnitId = ad.getAdUnitId();
                AdjustAdRevenue revenue = new AdjustAdRevenue("applovin_max_sdk");
                revenue.setRevenue(ad.getRevenue(), "USD");
                revenue.setAdRevenueUnit(adUnitId);
                Adjust.trackAdRevenue(revenue);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(ad, "it");
                adUnitId = ad.getAdUnitId();
                AdjustAdRevenue revenue = new AdjustAdRevenue("applovin_max_sdk");
                revenue.setRevenue(ad.getRevenue(), "USD");
                revenue.setAdRevenueUnit(adUnitId);
                Adjust.trackAdRevenue(revenue);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(ad, "it");
                adUnitId = ad.getAdUnitId();
                AdjustAdRevenue revenue = new AdjustAdRevenue("applovin_max_sdk");
                revenue.setRevenue(ad.getRevenue(), "USD");
                revenue.setAdRevenueUnit(adUnitId);
                Adjust.trackAdRevenue(revenue);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(ad, "it");
                adUnitId = ad.getAdUnitId();
                AdjustAdRevenue revenue = new AdjustAdRevenue("applovin_max_sdk");
                revenue.setRevenue(ad.getRevenue(), "USD");
                revenue.setAdRevenueUnit(adUnitId);
                Adjust.trackAdRevenue(revenue);
                return;
            }
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Intrinsics.checkNotNullParameter(adValue, "it");
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        // Micros are turned into currency units. For example, 2,500,000 micros becomes 2.5, and
        // the cast to double before the division keeps the fraction that long division would drop.
        adjustAdRevenue.setRevenue((double) adValue.getValueMicros() / 1000000, adValue.getCurrencyCode());
        // The unit is the fixed label "OpenAds" whatever ad produced the event.
        adjustAdRevenue.setAdRevenueUnit("OpenAds");
        Adjust.trackAdRevenue(adjustAdRevenue);
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }

    @Override
    public final void onSuccess(Object obj) {
        // The task result must be an AppSetIdInfo. Any other type fails the cast before it is
        // forwarded.
        v0_2.a((AppSetIdInfo) obj);
    }

    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return o_2.a(inputStream);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // obj is ignored. Both branches return an already completed task whose result is null, so
        // kind makes no difference here.
        switch (this.kind) {
            case 11:
                return Tasks.forResult(null);
            default:
                return Tasks.forResult(null);
        }
    }
}
