package app.fensatix;

import analysis.ExceptionAnalyzer;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.b0_2;
import com.facebook.internal.instrument.InstrumentData$Type;
import com.facebook.k_2;

import app.dispatch.CrashReportFile;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class FensaTix {

	/**
	 * Weak keys keep this set from holding crashed objects alive.
	 */
	public static final Set crashedObjects =
		Collections.newSetFromMap(new WeakHashMap());

	public static boolean enabled;

	/**
	 * Does nothing while disabled; otherwise marks o, and only when b0_2.c() is true analyzes the
	 * crash and saves a report.
	 */
	public static final void handleCrash(Object o, Throwable crash) {
		Intrinsics.checkNotNullParameter(o, "o");
		if (!enabled) {
			return;
		}
		crashedObjects.add(o);
		k_2 sdk = k_2.a;
		if (b0_2.c()) {
			ExceptionAnalyzer.analyze(crash);
			InstrumentData$Type t =
				InstrumentData$Type.FensaTix;
			Intrinsics.checkNotNullParameter(t, "t");
			new CrashReportFile(crash, t).save();
		}
	}

	/**
	 * Ignores enabled, and an entry vanishes once its object is collected.
	 */
	public static final boolean isCrashed(Object o) {
		Intrinsics.checkNotNullParameter(o, "o");
		return crashedObjects.contains(o);
	}
}
