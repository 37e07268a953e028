/*
 * Posts one status-bar notice per private conversation from a push message and removes it later,
 * using an id derived from the conversation's target id. Static switches set from outside are read
 * each time a notice is posted: with notify off nothing is posted, and the sound and vibrate
 * switches choose the notification defaults. NotificationHelper does the actual posting and
 * cancelling.
 */
package com.xm98.msg.call;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.xm98.msg.ui.activity.ConversationActivity;

import io.rong.push.notification.PushNotificationMessage;

/**
 * Posts and clears the status-bar notices of private messages, one per conversation, following
 * the notify / sound / vibrate switches of the settings.
 */
public class NotifyHelper {

    /**
     * Switches shared by the whole process; all three start on, so notices are shown and vibrate
     * until a setter turns them off.
     */
    private static boolean notifyEnabled = true;
    private static boolean soundEnabled = true;
    private static boolean vibrateEnabled = true;
    private static Uri soundUri;

    public static void setNotifyEnabled(boolean enabled) {
        notifyEnabled = enabled;
    }

    public static void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    public static void setVibrateEnabled(boolean enabled) {
        vibrateEnabled = enabled;
    }

    public static void setSoundUri(Uri uri) {
        soundUri = uri;
    }

    /** Tapping the notice opens the conversation with its sender (see NotificationHelper.parseUserFromIntent). */
    public static void showPushNotification(Context context, PushNotificationMessage message) {
        if (!notifyEnabled) {
            return;
        }
        Intent intent = new Intent(context, ConversationActivity.class)
                .putExtra("targetId", message.getTargetId())
                .putExtra("name", message.getTargetUserName())
                .putExtra("photo", message.getSenderPortrait() == null ? null : message.getSenderPortrait().toString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // One id serves as both the PendingIntent request code and the notice id. A new message
        // from the same target therefore replaces the earlier notice, and FLAG_UPDATE_CURRENT
        // refreshes its extras. FLAG_IMMUTABLE is required when the app targets Android 12 or
        // later.
        int id = notificationId(message.getTargetId());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The default sound is requested only when sound is on and no URI has been given to
        // setSoundUri. For example, sound and vibrate on with no URI gives DEFAULT_SOUND |
        // DEFAULT_VIBRATE, and a set URI leaves only DEFAULT_VIBRATE.
        int defaults = (soundEnabled && soundUri == null ? Notification.DEFAULT_SOUND : 0)
                | (vibrateEnabled ? Notification.DEFAULT_VIBRATE : 0);
        NotificationHelper.showNotification(context, message.getPushTitle(), message.getPushContent(),
                message.getPushContent(), pendingIntent, id, defaults);
    }

    public static void cancelNotifications(Context context, String targetId) {
        NotificationHelper.cancelNotification(context, notificationId(targetId));
    }

    public static void cancelAll(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /**
     * A null target id maps to 0. Otherwise String.hashCode gives the same value for the same
     * target each time, which is what lets cancelNotifications find the notice that
     * showPushNotification posted.
     */
    private static int notificationId(String targetId) {
        return targetId == null ? 0 : targetId.hashCode();
    }
}
