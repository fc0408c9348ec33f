/*
 * Posts one custom-layout notification with a collapsed view and an expanded view, and can clear
 * it again. The expanded view's Stop button sends a broadcast to BroadCast. showNotification
 * stores the manager in a static field, so cancelNotifications relies on an earlier
 * showNotification call.
 */
package app.device;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Utils.BroadCast;

public class IncomingCallNotifier {
    static NotificationManager notificationManager;
     public static void cancelNotifications()
    {
        // Clears every notification the app has posted, not only the one posted here.
        notificationManager.cancelAll();
    }
    public static void showNotification(Context context) {

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteViews collapsedView = new RemoteViews(context.getPackageName(),
                R.layout.item_noti_small);
        RemoteViews expandedView = new RemoteViews(context.getPackageName(),
                R.layout.item_notificationbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelId = "CHANNEL_ID";
            String channelName = "Channel Name";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            // Registered only on API 26+, under the same id the builder uses below;
            // NotificationCompat ignores the channel id on lower versions.
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(mChannel);
        }

        //stop
        expandedView.setOnClickPendingIntent(R.id.tvStop, PendingIntent.
                getBroadcast(context, 12, new Intent(context, BroadCast.class), PendingIntent.FLAG_IMMUTABLE));

        // The decorated style places both custom views inside the standard system header and icon.
        Notification notification = new NotificationCompat.Builder(context,"CHANNEL_ID")
                .setSmallIcon(R.drawable.img_logo)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(collapsedView)
                .setCustomBigContentView(expandedView)
                .build();

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Held only while the notification is posted, then released.
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myApp:notificationLock");
        wakeLock.acquire();
        try {
            // Fixed id 1, so each call replaces the previous notification rather than adding one.
            notificationManager.notify(1, notification);
        } finally {
            wakeLock.release();
        }
    }
}
