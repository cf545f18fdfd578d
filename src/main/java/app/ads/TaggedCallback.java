/*
 * Packs several unrelated callback roles into one class: native-ad listener, consent-failure
 * listener, remote-config continuation, guarded event-storing task, and function over an SQLite
 * database or cursor. Each entry point casts the source, data and extra slots to the types its
 * role expects, so an instance must be built with slot contents matching the method that will be
 * called. Only apply() looks at kind, which picks between purging over-retried events, reading
 * stored events, building client metrics and inserting an event. execute() builds a kind-6
 * instance and runs it in a store transaction before calling the work scheduler.
 */
package app.ads;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import builder.EventBuilder;
import kotlin.jvm.internal.Intrinsics;
import clock.Clock;
import collect.MetricsBuilder;
import com.applovin.impl.fv;
import com.facebook.y_2;
import com.melrovik.libads.NativeAdsManager;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import configs.ConfigContainer;
import app.consent.ConsentManager;
import app.dispatch.SwitchDispatcher;
import encoding.PayloadEncoding;
import guard.GuardedTask;
import jobs.WorkScheduler;
import metrics.ClientMetrics;
import metrics.DroppedCount;
import metrics.GlobalMetrics;
import metrics.SourceMetrics;
import metrics.StorageMetrics;
import metrics.TimeWindow;
import pending.PendingWork;
import priority.PriorityMapping;
import remoteconfig.ActivationContinuation;
import remoteconfig.RemoteConfig;
import scheduling.EventScheduler;
import store.CursorCallback;
import store.SQLiteEventStore;
import store.StoreConfig;
import store.StoreFunction;
import store.StoredEvent;
import store.TimeWindowQuery;
import transport.EncodedPayload;
import transport.EventInternal;
import transport.TransportContext;
import work.OperationResult;
import work.WorkExecutors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Shared callback whose behaviour is selected by {@code kind}; the three
 * payload slots hold whatever that behaviour needs.
 */
public final class TaggedCallback implements NativeAd.OnNativeAdLoadedListener, ConsentInformation.OnConsentInfoUpdateFailureListener, GuardedTask, StoreFunction, Continuation {
    /**
     * Selects the apply() branch: 3 purges over-retried events, 4 reads events from a cursor, 5
     * builds metrics, and any other value inserts an event; the other methods ignore it.
     */
    public final int kind;
    public final Object source;
    public final Object data;
    public final Object extra;

    /**
     * Kind-3 setup: extra holds a caller-supplied statement that apply() executes first, and data
     * is fixed to a query counting, per transport, the events with 16 or more attempts.
     */
    public TaggedCallback(SQLiteEventStore eventStore, String statement) {
        this.kind = 3;
        this.source = eventStore;
        this.extra = statement;
        this.data = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
    }

    /**
     * General form used for every other role; the caller must put objects of the types the target
     * method casts to in each slot, or a ClassCastException follows at call time.
     */
    public TaggedCallback(Object source, Object data, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable, checked or not, is thrown
     * unchanged while the compiler sees only a RuntimeException; the return type lets callers
     * write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Completes the TaskCompletionSource in data: a non-null exception fails it at once; otherwise
     * a helper thread is started with pendingWork and a latch, and the result in extra is set
     * after waiting up to two seconds on that latch.
     */
    public final void completeTask(Exception exc) {
        try {
            PendingWork pendingWork = (PendingWork) this.source;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.data;
            OperationResult result = (OperationResult) this.extra;
            // getClass() serves as a null check, throwing NullPointerException before any work if
            // the slot is empty.
            pendingWork.getClass();
            if (exc != null) {
                taskCompletionSource.trySetException(exc);
            } else {
                CountDownLatch countDownLatch = new CountDownLatch(1);
                new Thread(new y_2(26, pendingWork, countDownLatch)).start();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                ExecutorService executor = WorkExecutors.DEFAULT;
                // Wait up to two seconds for the latch; interrupts are remembered and restored afterwards
                boolean interrupted = false;
                try {
                    long nanos = timeUnit.toNanos(2L);
                    long deadline = System.nanoTime() + nanos;
                    while (true) {
                        try {
                            // An interrupt restarts the wait with only the remaining time:
                            // interrupted after 0.5 s, the next await gets 1.5 s of the original 2
                            // s budget. The await's boolean is ignored, so a timeout still leads
                            // to trySetResult below.
                            countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException unused) {
                            nanos = deadline - System.nanoTime();
                            interrupted = true;
                        }
                    }
                } finally {
                    if (interrupted) {
                        // The interrupt status was consumed by await, so it is restored for code
                        // further up the stack.
                        Thread.currentThread().interrupt();
                    }
                }
                taskCompletionSource.trySetResult(result);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object source = this.source;
        Object data = this.data;
        Object extra = this.extra;
        switch (kind) {
            case 3: {
                SQLiteEventStore eventStore = (SQLiteEventStore) source;
                String str = (String) extra;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                PayloadEncoding defaultEncoding = SQLiteEventStore.DEFAULT_ENCODING;
                eventStore.getClass();
                // Order matters: the caller's statement runs first, then the over-retried events
                // are counted per transport and handed to CursorCallback before the same rows are
                // deleted, so the counts cover what is removed. Example: three events of transport
                // a at 16+ attempts yield the row (3, a) and are then deleted.
                database.compileStatement(str).execute();
                SQLiteEventStore.tryWithCursor(database.rawQuery((String) data, null), new CursorCallback(eventStore, 2));
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 4: {
                SQLiteEventStore eventStore = (SQLiteEventStore) source;
                List list = (List) data;
                TransportContext transportContext = (TransportContext) extra;
                Cursor cursor = (Cursor) obj;
                PayloadEncoding defaultEncoding = SQLiteEventStore.DEFAULT_ENCODING;
                eventStore.getClass();
                // Expected cursor columns: 0 id, 1 transport name, 2 event time, 3 uptime, 4
                // encoding name, 5 inline payload, 6 code, 7 inline flag; each row becomes a
                // StoredEvent appended to the caller's list, and the method itself returns null.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder eventBuilder = new EventBuilder(3);
                    eventBuilder.metadata = new HashMap<>();
                    eventBuilder.setTransportName(cursor.getString(1));
                    eventBuilder.eventMillis = cursor.getLong(2);
                    eventBuilder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String string = cursor.getString(4);
                        byte[] blob = cursor.getBlob(5);
                        // A null encoding name falls back to DEFAULT_ENCODING, both here and for
                        // chunked payloads.
                        eventBuilder.setPayload(new EncodedPayload(string == null ? SQLiteEventStore.DEFAULT_ENCODING : new PayloadEncoding(string), blob));
                    } else {
                        String encodingName = cursor.getString(4);
                        SQLiteDatabase database = eventStore.getDatabase();
                        // Chunked payloads are read back from event_payloads ordered by
                        // sequence_num, which the insert branch numbers from 1 upward, and the
                        // result SwitchDispatcher(22) builds from that cursor becomes the payload
                        // bytes.
                        Cursor query = database.query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        eventBuilder.setPayload(new EncodedPayload(encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName), (byte[]) SQLiteEventStore.tryWithCursor(query, new SwitchDispatcher(22))));
                    }
                    // Code is optional: a NULL column leaves the builder's code unset instead of
                    // reading the column.
                    if (!cursor.isNull(6)) {
                        eventBuilder.code = cursor.getInt(6);
                    }
                    EventInternal event = eventBuilder.build();
                    list.add(new StoredEvent(id, transportContext, event));
                }
                return null;
            }
            case 5: {
                SQLiteEventStore eventStore = (SQLiteEventStore) source;
                Map map = (Map) data;
                MetricsBuilder metricsBuilder = (MetricsBuilder) extra;
                Cursor cursor = (Cursor) obj;
                PayloadEncoding defaultEncoding = SQLiteEventStore.DEFAULT_ENCODING;
                eventStore.getClass();
                // Each row is transport name, numeric drop reason and count; rows are grouped per
                // transport in the caller's map, so a transport with two reasons ends up with two
                // DroppedCount entries.
                while (cursor.moveToNext()) {
                    String transportName = cursor.getString(0);
                    int reasonNumber = cursor.getInt(1);
                    LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                    // Numbers that match no listed reason are logged and kept as REASON_UNKNOWN
                    // instead of failing.
                    if (reasonNumber != reason.getNumber()) {
                        if (reasonNumber == LogEventDropped.Reason.MESSAGE_TOO_OLD.getNumber()) {
                            reason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                        } else if (reasonNumber == LogEventDropped.Reason.CACHE_FULL.getNumber()) {
                            reason = LogEventDropped.Reason.CACHE_FULL;
                        } else if (reasonNumber == LogEventDropped.Reason.PAYLOAD_TOO_BIG.getNumber()) {
                            reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                        } else if (reasonNumber == LogEventDropped.Reason.MAX_RETRIES_REACHED.getNumber()) {
                            reason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                        } else if (reasonNumber == LogEventDropped.Reason.INVALID_PAYLOD.getNumber()) {
                            reason = LogEventDropped.Reason.INVALID_PAYLOD;
                        } else if (reasonNumber == LogEventDropped.Reason.SERVER_ERROR.getNumber()) {
                            reason = LogEventDropped.Reason.SERVER_ERROR;
                        } else {
                            com.facebook.appevents.i_2.f("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonNumber);
                        }
                    }
                    long count = cursor.getLong(2);
                    if (!map.containsKey(transportName)) {
                        map.put(transportName, new ArrayList<>());
                    }
                    ((List) map.get(transportName)).add(new DroppedCount(count, reason));
                }
                // Iterates the whole caller-supplied map, so entries it held before this call are
                // reported as well.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int defaultValue = SourceMetrics.DEFAULT_VALUE;
                    new ArrayList<>();
                    SourceMetrics sourceMetrics = new SourceMetrics((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
                    ((List) metricsBuilder.logSourceMetrics).add(sourceMetrics);
                }
                long now = ((Clock) eventStore.clock).getTime();
                TimeWindowQuery timeWindowQuery = new TimeWindowQuery(now, 0);
                metricsBuilder.timeWindow = (TimeWindow) eventStore.inTransaction(timeWindowQuery);
                // Database size is page_count times page_size, e.g. 100 pages of 4096 bytes give
                // 409,600 bytes; the limit here comes from StoreConfig.DEFAULT rather than
                // eventStore.config.
                StorageMetrics storageMetrics = new StorageMetrics(eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong() * eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong(), StoreConfig.DEFAULT.maxStorageSizeBytes);
                metricsBuilder.globalMetrics = new GlobalMetrics(storageMetrics);
                metricsBuilder.name = (String) eventStore.nameSupplier.get();
                // The builder's collected pieces go into a ClientMetrics; the source list is
                // wrapped as unmodifiable, not copied.
                return new ClientMetrics((TimeWindow) metricsBuilder.timeWindow, Collections.unmodifiableList((List) metricsBuilder.logSourceMetrics), (GlobalMetrics) metricsBuilder.globalMetrics, (String) metricsBuilder.name);
            }
            default: {
                SQLiteEventStore eventStore = (SQLiteEventStore) source;
                EventInternal eventInternal = (EventInternal) data;
                TransportContext transportContext = (TransportContext) extra;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                PayloadEncoding defaultEncoding = SQLiteEventStore.DEFAULT_ENCODING;
                // Insert branch, reached with kind 6 from execute(). If the database already holds
                // maxStorageSizeBytes or more, nothing is written: the transport name, CACHE_FULL
                // and a count of 1 are passed to fv inside a transaction and -1 is returned
                // instead of a row id.
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long storageSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreConfig config = eventStore.config;
                if (!(storageSize >= config.maxStorageSizeBytes)) {
                    Long contextId = SQLiteEventStore.getTransportContextId(database, transportContext);
                    // An existing transport context row is reused; otherwise one is created with
                    // next_request_ms 0 and, if present, its extras Base64-encoded with default
                    // flags.
                    if (contextId == null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("backend_name", transportContext.backendName);
                        contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.priority)));
                        contentValues.put("next_request_ms", (Integer) 0);
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            contentValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = Long.valueOf(database.insert("transport_contexts", null, contentValues));
                    }
                    byte[] payloadBytes = eventInternal.payload.bytes;
                    // A payload no longer than maxBlobSizeBytes is stored inline in the events
                    // row; a larger one leaves an empty blob there and is split across
                    // event_payloads.
                    boolean inline = payloadBytes.length <= config.maxBlobSizeBytes;
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", contextId);
                    eventValues.put("transport_name", eventInternal.transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(eventInternal.eventMillis));
                    eventValues.put("uptime_ms", Long.valueOf(eventInternal.uptimeMillis));
                    eventValues.put("payload_encoding", eventInternal.payload.encoding.name);
                    eventValues.put("code", eventInternal.code);
                    eventValues.put("num_attempts", (Integer) 0);
                    eventValues.put("inline", Boolean.valueOf(inline));
                    eventValues.put("payload", inline ? payloadBytes : new byte[0]);
                    long insert = database.insert("events", null, eventValues);
                    if (!inline) {
                        // Payloads above the blob limit are stored in chunks
                        int chunkCount = (int) Math.ceil((double) payloadBytes.length / config.maxBlobSizeBytes);
                        for (int sequenceNum = 1; sequenceNum <= chunkCount; sequenceNum++) {
                            byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequenceNum - 1) * config.maxBlobSizeBytes, Math.min(sequenceNum * config.maxBlobSizeBytes, payloadBytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(insert));
                            chunkValues.put("sequence_num", Integer.valueOf(sequenceNum));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // One event_metadata row per metadata entry, each keyed by the new event's row
                    // id.
                    for (Iterator iterator = Collections.unmodifiableMap(eventInternal.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(insert));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    return Long.valueOf(insert);
                }
                LogEventDropped.Reason logEventDroppedReason = LogEventDropped.Reason.CACHE_FULL;
                String transportName = eventInternal.transportName;
                eventStore.inTransaction(new fv(transportName, logEventDroppedReason, 1L));
                return -1L;
            }
        }
    }

    /**
     * GuardedTask entry: source is an EventScheduler, data the TransportContext, extra the event.
     * The event is written by a kind-6 TaggedCallback inside the store's transaction, and the work
     * scheduler is then called for the context whether the insert returned a row id or -1.
     */
    @Override
    public final Object execute() {
        EventScheduler scheduler = (EventScheduler) this.source;
        TransportContext transportContext = (TransportContext) this.data;
        EventInternal eventInternal = (EventInternal) this.extra;
        SQLiteEventStore eventStore = (SQLiteEventStore) scheduler.eventStore;
        Object[] args = {transportContext.priority, eventInternal.transportName, transportContext.backendName};
        String tag = com.facebook.appevents.i_2.o("SQLiteEventStore");
        // Log level 3 is Log.DEBUG, so the message is formatted only when debug logging is enabled
        // for the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", args));
        }
        long longValue = ((Long) eventStore.inTransaction(new TaggedCallback(eventStore, eventInternal, transportContext, 6))).longValue();
        ((WorkScheduler) scheduler.workScheduler).schedule(transportContext, 1, false);
        return null;
    }

    /**
     * Consent failure handler with slots (ConsentManager, onCanShowAds, onDisableAds): after
     * logging the error, exactly one callback runs, onCanShowAds when preferences.c() returns true
     * and onDisableAds otherwise.
     */
    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError requestConsentError) {
        ConsentManager consentManager = (ConsentManager) this.source;
        kotlin.jvm.functions.Function0 onCanShowAds = (kotlin.jvm.functions.Function0) this.data;
        kotlin.jvm.functions.Function0 onDisableAds = (kotlin.jvm.functions.Function0) this.extra;
        com.facebook.login.j_2 companion = ConsentManager.companion;
        Intrinsics.checkNotNullParameter(consentManager, "this$0");
        Intrinsics.checkNotNullParameter(onCanShowAds, "$onCanShowAds");
        Intrinsics.checkNotNullParameter(onDisableAds, "$onDisableAds");
        Log.d("CMP", "gatherConsent: " + requestConsentError.getMessage());
        if (consentManager.preferences.c()) {
            Log.e("CMP", "requestConsentError canShowAds");
            onCanShowAds.invoke();
            return;
        }
        Log.e("CMP", "requestConsentError disableAds");
        onDisableAds.invoke();
    }

    /**
     * Native ad handler with slots (NativeAdsManager, optional builder, id string): the previous
     * ad is destroyed before its reference is overwritten, the new ad gets a paid-event listener
     * built from the id, and the builder, if any, receives the ad.
     */
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdsManager c = (NativeAdsManager) this.source;
        kotlin.jvm.functions.Function1 builder = (kotlin.jvm.functions.Function1) this.data;
        String idNativeAds = (String) this.extra;
        Intrinsics.checkNotNullParameter(c, "this$0");
        Intrinsics.checkNotNullParameter(idNativeAds, "$idNativeAds");
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        NativeAd previousAd = c.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        c.nativeAd = nativeAd;
        nativeAd.setOnPaidEventListener(new com.facebook.i_2(idNativeAds));
        if (builder != null) {
            builder.invoke(nativeAd);
        }
    }

    /**
     * Remote-config continuation with slots (RemoteConfig, fetch task, activated task). It
     * resolves to false when the fetch failed or produced nothing. Otherwise it stores the fetched
     * config in activatedConfigs and continues with ActivationContinuation on the config's
     * executor.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        RemoteConfig remoteConfig = (RemoteConfig) this.source;
        Task fetchedTask = (Task) this.data;
        Task activatedTask = (Task) this.extra;
        remoteConfig.getClass();
        if (fetchedTask.isSuccessful()) {
            if (fetchedTask.getResult() != null) {
                ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
                if (activatedTask.isSuccessful()) {
                    ConfigContainer activated = (ConfigContainer) activatedTask.getResult();
                    // Equal fetchTime values end here with false, so put() is reached only when
                    // fetchTime differs or no activated config is available.
                    if (activated != null && fetched.fetchTime.equals(activated.fetchTime)) {
                        return Tasks.forResult(Boolean.FALSE);
                    }
                }
                return remoteConfig.activatedConfigs.put(fetched).continueWith(remoteConfig.executor, new ActivationContinuation(remoteConfig));
            }
        }
        return Tasks.forResult(Boolean.FALSE);
    }
}
