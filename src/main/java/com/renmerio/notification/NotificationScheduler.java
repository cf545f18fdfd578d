/*
 * schedule finds the next time the reminder's hour occurs and registers a repeating RTC_WAKEUP
 * alarm that broadcasts back to this receiver. onReceive picks one random text and image pair,
 * makes sure the channel exists, and posts the notification. The reminder's id is the request code
 * of both PendingIntents and also the notification id, so each post replaces the one before.
 */
package com.renmerio.notification;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fingerprint.animation.theme.app.lock.R;
import com.renmerio.ui.splash.SplashActivity;

import java.util.Calendar;
import java.util.Random;

/**
 * The reminder of NotificationEnum.NOTIFICATION1: schedule sets an alarm at the enum's next hour,
 * repeating every dayRepeat days; when the alarm fires this receiver posts the notification,
 * whose tap and button open the app.
 */
public final class NotificationScheduler extends BroadcastReceiver {
    private static final String CHANNEL_ID = "reminder";

    public static void schedule(Context context) {
        NotificationEnum reminder = NotificationEnum.NOTIFICATION1;
        long now = System.currentTimeMillis();
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(now);
        next.set(Calendar.HOUR_OF_DAY, reminder.getHour());
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // Suppose the hour is 20. At 21:15 today's 20:00 has passed, so the alarm starts tomorrow
        // at 20:00; at 19:00 it fires today. A time exactly equal to now also rolls over to the
        // next day.
        if (next.getTimeInMillis() <= now) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        // The same PendingIntent each time, so a new schedule replaces the earlier alarm.
        PendingIntent alarm = PendingIntent.getBroadcast(context, reminder.getId(),
                new Intent(context, NotificationScheduler.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // With dayRepeat 2 the interval is two days in milliseconds. Since Android 4.4,
        // setRepeating delivers inexactly, so the notification may arrive after the hour.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(),
                reminder.getDayRepeat() * AlarmManager.INTERVAL_DAY, alarm);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationEnum reminder = NotificationEnum.NOTIFICATION1;
        // One index for both lists, so the text and its image go together.
        int index = new Random().nextInt(reminder.getTitle().size());
        // An empty title list makes nextInt throw. The image list must be at least as long as the
        // title list, or get(index) can throw IndexOutOfBoundsException.
        int text = (Integer) reminder.getTitle().get(index);
        int image = (Integer) reminder.getImage().get(index);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8. Creating a channel that already exists only updates
        // its name, so running this on every receive changes nothing else.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launch = new Intent(context, SplashActivity.class);
        // NEW_TASK is required to start an activity from a receiver's context. CLEAR_TOP brings an
        // existing SplashActivity to the front instead of stacking another copy.
        launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Because the request code is the same and FLAG_UPDATE_CURRENT is set, later posts update
        // this PendingIntent instead of creating another.
        PendingIntent open = PendingIntent.getActivity(context, reminder.getId(), launch,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel removes the notification when its body is tapped; the action button does
        // not dismiss it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), image))
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(text))
                .setContentIntent(open)
                .addAction(0, context.getString(reminder.getTextButton()), open)
                .setAutoCancel(true);
        manager.notify(reminder.getId(), builder.build());
    }
}
