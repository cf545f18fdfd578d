/*
 * Checks the reminder chain end to end. A clock-change broadcast must leave a repeating alarm set
 * for the next 9:00 that repeats every two days. Firing that alarm must post notification 111 with
 * the app name, one of two body texts, an action button and a content intent that opens the splash
 * screen. The main looper is idled after the broadcast and after the fire so that the receivers
 * they reach have run.
 */
package com.renmerio.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NotificationSchedulerTest {

    @Test
    public void clockChangeSchedulesReminderThatPostsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ACTION_TIME_CHANGED is the system broadcast for a manual clock change; the test expects
        // the app to schedule its reminder in response.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
        // peekNextScheduledAlarm returns the earliest alarm without removing it, so the same alarm
        // can be fired below.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        long untilAlarm = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // The next 9:00 is later today or tomorrow. At 10:30, for example, it is 22.5 hours away,
        // so it is never more than one day ahead.
        assertTrue(untilAlarm > 0 && untilAlarm <= AlarmManager.INTERVAL_DAY);
        assertEquals(2 * AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(111);
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // Either of the two body texts is accepted.
        assertTrue(text.equals(app.getString(R.string.body_noti1)) || text.equals(app.getString(R.string.body_noti2)));
        assertEquals(app.getString(R.string.experience_now), notification.actions[0].title.toString());
        // The content intent is a PendingIntent; its shadow gives back the Intent it wraps.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
    }
}
