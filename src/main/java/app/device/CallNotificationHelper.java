/*
 * Posts an ongoing call notification and a missed-call notification through Android's
 * NotificationManager. Both show methods pick their path from Build.VERSION.SDK_INT. On API 26+
 * they first register the "CallAssistant" channel with high importance and post under a random id.
 * Older versions post plain builder notifications under fixed ids. The manager field is shared
 * state: cancelAll only acts once a show path has stored a manager in it.
 */
package app.device;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.calmezo.prank.phonecalls.callvoices.R;

import java.util.Random;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.MenuActivity;

public class CallNotificationHelper {
    /**
     * Set by showCallNotification on either path and by the pre-26 path of
     * showMissedCallNotification; the 26+ missed-call path uses a local manager and leaves this
     * field untouched.
     */
    private NotificationManager notificationManager;
    private int priority = NotificationManager.IMPORTANCE_HIGH, importance = NotificationManager.IMPORTANCE_MAX;
    Context context;
    private ContentResolver contentResolver;

    public CallNotificationHelper(Context context) {
        this.context = context;
        contentResolver = context.getContentResolver();
    }

    private int getSmallIconRes() {
        return R.drawable.ic_notifi;
    }

    private int getLargeIconRes() {
        return R.drawable.ic_notifi;
    }

    private int getAccentIconRes() {
        return R.drawable.ic_notifi;
    }


    /**
     * Removes every notification this app has posted, not only the call ones; does nothing until a
     * show call has assigned the field.
     */
    public void cancelAll() {
        if (notificationManager != null)
            notificationManager.cancelAll();
    }

    public void showCallNotification(String from, String to) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so the
            // value from the first registration stays in effect.
            NotificationChannel notificationChannel = new NotificationChannel("CallAssistant", "CallAssistant", priority);

            // setOngoing(true) keeps the user from swiping the notification away, so it stays
            // until it is cancelled in code, for example by cancelAll.
            Notification notification = mBuilder
                    .setSmallIcon(getSmallIconRes())
                    .setTicker("CallAssistant")
                    .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                    .setContentTitle(from)
                    .setOngoing(true)
                    .setSmallIcon(getAccentIconRes())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), getLargeIconRes()))
                    .setContentText(to)
                    .setChannelId("CallAssistant")
                    .setColorized(true)
                    .build();
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            // Ids fall in 0 to 199; two posts that draw the same id replace each other, otherwise
            // each call adds a separate notification.
            int uniqueId = new Random().nextInt(200);
            notificationManager.notify(uniqueId, notification);
        } else {

            mBuilder= new NotificationCompat.Builder(context);
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            mBuilder.setSmallIcon(R.drawable.ic_call);
            mBuilder.setOngoing(true);
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.img_logo));
            mBuilder.setContentTitle(from);
            mBuilder.setContentText(to);

            Notification varNotification = mBuilder.build();

            // Fixed id 1001, so a second call replaces the first ongoing notification instead of
            // adding another.
            notificationManager.notify(1001, varNotification);

        }


    }

    /**
     * Tapping opens MenuActivity with the task cleared; any failure while building or
     * posting is swallowed, so nothing is shown.
     */
    public void showMissedCallNotification(String from, String to) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        NotificationManager notificationManager;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {

                Intent intent = new Intent(context, MenuActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Request code 0 with FLAG_UPDATE_CURRENT makes every missed-call notification
                // share one PendingIntent; FLAG_IMMUTABLE keeps its receiver from altering the
                // intent.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                NotificationChannel notificationChannel = new NotificationChannel("CallAssistant", "CallAssistant", priority);

                // The content text appends the localized missed_call string after a space, so to =
                // "12345" shows "12345 " followed by that text; setAutoCancel removes the
                // notification once tapped.
                Notification notification = mBuilder
                        .setSmallIcon(getSmallIconRes())
                        .setTicker("CallAssistant")
                        .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                        .setAutoCancel(true)
                        .setContentTitle(from)
                        .setContentIntent(pendingIntent)
                        .setSmallIcon(getSmallIconRes())
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), getLargeIconRes()))
                        .setContentText(to + " " + context.getResources().getString(R.string.missed_call))
                        .setChannelId("CallAssistant")
                        .setColorized(true)
                        .build();

                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                notificationManager.createNotificationChannel(notificationChannel);

                // Uses the same 0 to 199 random ids as the ongoing call, so a missed-call post can
                // replace an ongoing call notification that drew the same id.
                int uniqueId = new Random().nextInt(200);
                notificationManager.notify(uniqueId, notification);
            } catch (Exception e) {

            }

        } else {
            try {
                mBuilder = new NotificationCompat.Builder(context);
                // Unlike the 26+ branch, this stores the manager in the field, which lets
                // cancelAll reach it later.
                this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                mBuilder.setSmallIcon(R.drawable.ic_call);
                mBuilder.setContentTitle(from);
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.img_logo));
                mBuilder.setContentText(to + " " + context.getResources().getString(R.string.missed_call));
                mBuilder.setAutoCancel(true);
                Intent intent = new Intent(context, MenuActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                mBuilder.setContentIntent(pendingIntent);
                Notification varNotification = mBuilder.build();
                // Fixed id 1002 differs from the ongoing call's 1001, so on older devices both can
                // show at once, and a new missed call replaces the previous one.
                this.notificationManager.notify(1002, varNotification);
            } catch (Exception e) {

            }

        }
    }

}
