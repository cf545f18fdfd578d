/*
 * Keeps a weak set of objects that failed while the feature was enabled, so isCrashed can answer
 * later without keeping those objects alive. An entry disappears once its object is garbage
 * collected.
 */
package app.fensatix;

import analysis.ExceptionAnalyzer;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.FacebookSdk;
import com.facebook.UserSettingsManager;
import com.facebook.internal.instrument.InstrumentData$Type;

import app.dispatch.CrashReportFile;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class FensaTix {

	public static final Set crashedObjects =
		Collections.newSetFromMap(new WeakHashMap());

	/**
	 * Starts false, so crashes are ignored until something sets it.
	 */
	public static boolean enabled;

	/**
	 * Does nothing while disabled; otherwise marks o, and only when auto-logging is on analyzes the
	 * crash and saves a report.
	 */
	public static final void handleCrash(Object o, Throwable crash) {
		Intrinsics.checkNotNullParameter(o, "o");
		if (!enabled) {
			return;
		}
		// The object is marked before the auto-logging check, so isCrashed returns true even when
		// no report is saved.
		crashedObjects.add(o);
		FacebookSdk sdk = FacebookSdk.INSTANCE;
		if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
			ExceptionAnalyzer.analyze(crash);
			InstrumentData$Type t =
				InstrumentData$Type.FensaTix;
			Intrinsics.checkNotNullParameter(t, "t");
			new CrashReportFile(crash, t).save();
		}
	}

	public static final boolean isCrashed(Object o) {
		Intrinsics.checkNotNullParameter(o, "o");
		return crashedObjects.contains(o);
	}
}
