/*
 * Broadcast receiver that calls NotificationScheduler.schedule with its context when it gets the
 * TIME_SET action, which the system sends after the clock is changed, and ignores every other
 * action.
 */
package com.renmerio.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class TimeChangedReceiver extends BroadcastReceiver {

    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual("android.intent.action.TIME_SET", intent.getAction())) {
            NotificationScheduler.schedule(context);
        }
    }
}
