/*
 * Turns IM messages and plain title/text pairs into system notifications, and reads a chat target
 * back out of a notification intent. showMessageNotification fills a PushNotificationMessage from
 * a Rong Message and passes it to NotifyHelper. showNotification relies on buildNotification, and
 * the two must share one channel id. Every method is static and the class keeps no state.
 */
package com.xm98.msg.call;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.xm98.common.bean.IMUser;
import com.xm98.common.bean.User;
import com.xm98.core.util.ContextUtils;
import com.xm98.core.util.CoreExtensionsKt;
import com.xm98.im.util.MessageUtilsKt;
import com.xm98.msg.ui.adapter.MsgAdapter;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushNotificationMessage;

public class NotificationHelper {

    /**
     * Only content whose class carries a MessageTag with a nonzero flag produces a notification;
     * content with no such annotation, or with flag 0, is dropped without any notice.
     */
    public static void showMessageNotification(Context context, Message message) {
        MessageContent content = message.getContent();
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (tag != null && tag.flag() != 0) {
            //处理通知
            String summary = MsgAdapter.summarize(content, message.getMessageDirection() == Message.MessageDirection.RECEIVE);
            // The user comes from the message content and may be null; then the sender fields stay
            // unset and the summary is not formatted with a nickname.
            IMUser IMUser = MessageUtilsKt.getUser(content);

            PushNotificationMessage pushNotificationMessage = new PushNotificationMessage();
            pushNotificationMessage.setObjectName(tag.value());
            pushNotificationMessage.setConversationType(RongPushClient.ConversationType.PRIVATE);
            pushNotificationMessage.setTargetId(message.getTargetId());

            if (IMUser != null) {
                String nickName = IMUser.getNickName();
                summary = CoreExtensionsKt.safeFormat(summary, nickName);
                pushNotificationMessage.setTargetUserName(nickName);
                pushNotificationMessage.setSenderName(nickName);
                // A missing photo becomes Uri.EMPTY, so the portrait is never null once a user
                // exists.
                pushNotificationMessage.setSenderPortrait(IMUser.getPhoto() == null ? Uri.EMPTY : Uri.parse(IMUser.getPhoto()));
            }

            pushNotificationMessage.setReceivedTime(System.currentTimeMillis());
            pushNotificationMessage.setSenderId(message.getSenderUserId());
            // Reads the sender name set in the user branch above, so this line must stay after
            // that branch.
            pushNotificationMessage.setPushTitle(pushNotificationMessage.getSenderName());
            pushNotificationMessage.setPushContent(summary);
            // Message id 57, for example, gives the push id "57".
            pushNotificationMessage.setPushId(String.valueOf(message.getMessageId()));
            pushNotificationMessage.setPushFlag(PushNotificationMessage.PushSourceType.LOCAL_MESSAGE.name());
            pushNotificationMessage.setSourceType(PushNotificationMessage.PushSourceType.LOCAL_MESSAGE);
            NotifyHelper.showPushNotification(context, pushNotificationMessage);
        }
    }

    /**
     * 从intent中解析出对应的数据，没有targetId时返回null
     */
    public static User parseUserFromIntent(Context context, Intent intent) {
        String name, userId, photo = null;
        int identityCode = 0;
        // Extras take priority: if the intent has any extras the data URI is ignored, so extras
        // lacking targetId yield null even when the URI has one.
        Bundle extras = intent.getExtras();
        if (extras == null) {
            Uri uri = intent.getData();
            if (uri != null) {
                name = uri.getQueryParameter("name");
                userId = uri.getQueryParameter("targetId");
                identityCode = ContextUtils.parseIntOrDefault(uri.getQueryParameter("msg_identity_code"), 0);
            } else {
                name = null;
                userId = null;
            }
            //关闭所有通知
            cancelAll(context);
        } else {
            name = extras.getString("name");
            userId = extras.getString("targetId");
            photo = extras.getString("photo");
            identityCode = extras.getInt("msg_identity_code", 0);
        }
        if (userId == null) {
            return null;
        }
        // Only the extras path can supply a photo; an absent one is stored as an empty string,
        // while the nickname may remain null.
        if (photo == null) {
            photo = "";
        }
        // For example, no extras and data ?targetId=42 give userId "42", nickname null, photo ""
        // and an identity code from parseIntOrDefault with default 0.
        User user = new User();
        user.setNickName(name);
        user.setPhoto(photo);
        user.setUserId(userId);
        user.setIdentityCode(identityCode);
        return user;
    }

    private static void cancelAll(Context context) {
        NotifyHelper.cancelAll(context);
    }

    public static void showNotification(Context context, String title, String message, String tickerText, PendingIntent pendingIntent, int notificationId, int defaults) {
        if (tickerText == null) {
            // A null ticker is replaced by the string resource named rc_notification_ticker_text
            // in the app package; that resource must exist, since getIdentifier returns 0 for an
            // unknown name and getString(0) throws Resources.NotFoundException.
            tickerText = context.getResources().getString(context.getResources().getIdentifier("rc_notification_ticker_text", "string", context.getPackageName()));
        }

        Notification notification = buildNotification(context, title, message, tickerText, pendingIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8 and later need a channel, and this id must equal the one given to the
                // builder in buildNotification. Re-creating an existing channel is allowed but
                // keeps its original sound and vibration settings.
                NotificationChannel channel = new NotificationChannel("pick what channel", context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(null, null);
                channel.enableVibration(false);
                notificationManager.createNotificationChannel(channel);
            }
            // A later call with the same notificationId replaces this notification.
            notificationManager.notify(notificationId, notification);
        }
    }

    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    private static Notification buildNotification(Context context, String title, String message, String tickerText, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder;

        boolean largeIconAvailable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        int rc_notification_small_icon;

        Resources res = context.getResources();
        String package_name = context.getPackageName();

        rc_notification_small_icon = res.getIdentifier("notification_small_icon", "drawable", package_name);

        // Falls back to the app icon when no drawable named notification_small_icon exists
        // (getIdentifier gives 0) or the device is below API 21.
        if (rc_notification_small_icon <= 0 || !largeIconAvailable) {
            rc_notification_small_icon = context.getApplicationInfo().icon;
        }

        // An app icon that is not a BitmapDrawable, for example an adaptive icon, is drawn into a
        // bitmap.
        Drawable appIcon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        Bitmap largeIcon;
        if (appIcon instanceof BitmapDrawable) {
            largeIcon = ((BitmapDrawable) appIcon).getBitmap();
        } else {
            // Intrinsic size is -1 for drawables without one and createBitmap rejects sizes below
            // 1, so each side is clamped; a -1 by -1 drawable gives a 1x1 bitmap.
            largeIcon = Bitmap.createBitmap(Math.max(1, appIcon.getIntrinsicWidth()), Math.max(1, appIcon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(largeIcon);
            appIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            appIcon.draw(canvas);
        }

        builder = new NotificationCompat.Builder(context,"pick what channel");
        builder.setLargeIcon(largeIcon)
                .setSmallIcon(rc_notification_small_icon)
                .setTicker(tickerText)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        //去掉自定义声音
        builder.setSound(null);
        // The empty pattern and null sound keep the notification silent where builder settings
        // apply rather than a channel's.
        builder.setVibrate(new long[0]);
        return builder.build();
    }

    /**
     * Returns the AudioManager ringer mode: RINGER_MODE_SILENT 0, RINGER_MODE_VIBRATE 1 or
     * RINGER_MODE_NORMAL 2. It assumes the audio service is available.
     */
    public static int getRingerMode2(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getRingerMode();
    }
}
