package com.briratro.presentation.mobile.android.sprite.ui.utility;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.LaunchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton that stacks alerts into a single notification until clearNotify is
 * called.
 */
public class AlertNotificationManager {

    /**
     * Every alert is posted under this one id, so each post replaces the notification already
     * shown.
     */
    private static int NOTIFICATION_ID = 99;

    private static final String EVENT_CLEAR_NOTIFY_ERROR = "AlertNotificationManager_clearNotify_error";
    private static final String EVENT_CREATE_NOTIFICATION_ERROR = "AlertNotificationManager_createNotificationBuilder_error";

    /**
     * Alerts received since the last clearNotify. Access is guarded by synchronizing on this list.
     */
    private List<String> alerts;

    private static AlertNotificationManager instance = null;

    public static final String NOTIFICATION_MANAGER_INTENT_KEY = "NotificationManager.NOTIFICATION_MANAGER_INTENT_KEY";
    public static final String STANDARD_NOTIFICATIONS_CHANNEL_ID = "standardNotificationsChannelId";

    private AlertNotificationManager() {
        this.alerts = new ArrayList<>();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized AlertNotificationManager getInstance() {
        if (instance == null) {
            instance = new AlertNotificationManager();
        }

        return instance;
    }

    /**
     * Send a notification based on an alert
     *
     * @param ctx        The current context of the application
     * @param newAlertId The alert text shown in the notification
     */
    public void sendNotify(Context ctx, String newAlertId) {
        // Adding, counting and posting run under one lock, so the title count matches the lines
        // listed.
        synchronized (this.alerts) {
            this.alerts.add(newAlertId);

            NotificationManager notificationManager =
                    (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = createNotificationBuilder(ctx);

            if (this.alerts.size() == 1) {
                // This is the first notification stacking up.  For now, just display the
                // alert details in notification.
                mBuilder.setContentTitle(ctx.getString(R.string.new_alert_title));
            } else {
                // This is not our first notification stacking up, show the count
                mBuilder.setContentTitle(
                        ctx.getString(R.string.multiple_notifications_title, this.alerts.size()));
            }
            // Primary text in the notification
            mBuilder.setContentText(newAlertId);

            // If we have more than one item in the list, we'll consolidate to a single message
            if (this.alerts.size() > 1) {
                // With two or more alerts, the single-alert text is replaced by a summary and
                // every alert is listed in the expanded view. For example, the third alert gives a
                // title with count 3 and three inbox lines.
                mBuilder.setContentText(ctx.getString(R.string.multiple_notifications_message));

                // Show the list of alerts in the notification
                NotificationCompat.InboxStyle inbox = new NotificationCompat.InboxStyle();
                inbox.setSummaryText(ctx.getString(R.string.app_name));
                for (String alert : this.alerts) {
                    inbox.addLine(alert);
                }
                // Moves events into the big view
                inbox.setBigContentTitle(ctx.getString(R.string.multiple_notifications_expanded_title));
                mBuilder.setStyle(inbox);
            }

            // Reusing NOTIFICATION_ID updates the existing notification instead of adding a new
            // one.
            notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }

    public void clearNotify(Context ctx) {
        synchronized (this.alerts) {
            // The list is cleared before the try, so the count resets even if cancelling fails.
            this.alerts.clear();
        }

        try {
            NotificationManager notificationManager =
                    (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            // Removes every notification this app has posted, not only the alert notification.
            notificationManager.cancelAll();
        } catch (Exception e) {
            // Failures are only tracked, not rethrown.
            AppUIShareData.getInstance().trackError(EVENT_CLEAR_NOTIFY_ERROR, e.getMessage());
        }
    }

    /**
     * Create the new NotificationBuilder object for details about the alert
     *
     * @param ctx The current context of the application
     * @return NotificationBuilder object that defines how to interact with it
     */
    private NotificationCompat.Builder createNotificationBuilder(Context ctx) {
        NotificationCompat.Builder mBuilder = null;
        try {
            Intent notificationIntent = new Intent(ctx, LaunchActivity.class);
            // Reopens LaunchActivity as a launcher entry. The extra lets it tell that it was
            // opened from this notification.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.putExtra(NOTIFICATION_MANAGER_INTENT_KEY, true);
            notificationIntent.setAction(Intent.ACTION_MAIN);
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            // FLAG: FLAG_UPDATE_CURRENT to update the intent on existing one
            PendingIntent contentIntent = PendingIntent.getActivity(ctx, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // Build the notification
            // FLAG: DEFAULT_ALL to use all of the possible defaults
            mBuilder = new NotificationCompat.Builder(ctx, STANDARD_NOTIFICATIONS_CHANNEL_ID);
            mBuilder.setSmallIcon(R.drawable.ico_notification);
            mBuilder.setContentIntent(contentIntent);
            mBuilder.setAutoCancel(true);
            // Overwritten by the setDefaults call at the end, which leaves only DEFAULT_SOUND or
            // nothing.
            mBuilder.setDefaults(Notification.DEFAULT_ALL);

            // Set the user preferences on notifications, which comes by default
            // in the alert preferences.
            SharedPreferences prefs = ctx.getSharedPreferences("all_preferences", Context.MODE_PRIVATE);
            // Starts empty, so vibration and default lights are never part of the final defaults.
            int notificationFlags = 0;
            // Both preferences count as enabled when they have never been set.
            boolean soundEnabled = prefs.getBoolean("prefNotificationsSoundOnOff", true);
            boolean lightsEnabled = prefs.getBoolean("prefNotificationsLightsOnOff", true);
            if (lightsEnabled) {
                // Blue light, on for 100 ms and off for 2000 ms.
                mBuilder.setLights(Color.BLUE, 100, 2000);
            }
            // Default sound is only kept when both sound and lights are enabled
            if (soundEnabled) {
                if (lightsEnabled) {
                    notificationFlags = Notification.DEFAULT_SOUND;
                }
                // With sound enabled, the default notification ringtone is set explicitly even
                // when lights are off.
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                mBuilder.setSound(soundUri);
            }
            mBuilder.setDefaults(notificationFlags);
        } catch (Exception e) {
            AppUIShareData.getInstance().trackError(EVENT_CREATE_NOTIFICATION_ERROR, e.getMessage());
        }

        // Null if the builder constructor threw. If a later step threw, the builder is only partly
        // configured.
        return mBuilder;
    }

}
