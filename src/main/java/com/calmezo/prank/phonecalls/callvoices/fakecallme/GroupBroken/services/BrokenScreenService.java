/*
 * Runs as a foreground service that draws a full-screen, semi-transparent overlay on top of other
 * apps, and vibrates once and plays a sound when created. Each start command picks a crack image
 * for the overlay from the "id" extra while the display is in portrait. A partial wake lock is
 * taken with the foreground notification and released, together with the overlay, in onDestroy.
 * The overlay window takes neither touch nor focus, so input still reaches whatever is underneath.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Utils.BroadCast;

public class BrokenScreenService extends Service {

    WindowManager windowManager;

    View overlayView;

    LayoutParams layoutParams;

    NotificationManager notificationManager;

    ImageView brokenImage;

    /**
     * The last id received by onStartCommand; values 1 to 7 select an image, and other values
     * leave the background unchanged.
     */
    int crackId;

    /**
     * Acquired in showForegroundNotification and released in onDestroy only if it is still held.
     */
    PowerManager.WakeLock wakeLock;



    private void showForegroundNotification(Context context) {

        RemoteViews notiCollapsed = new RemoteViews(context.getPackageName(), R.layout.item_noti_small);

        RemoteViews notiCollapsedCustom = new RemoteViews(context.getPackageName(), R.layout.item_notificationbar);

        Intent stopIntent = new Intent(context, BroadCast.class);
        // Tapping the tvStop view in the expanded notification sends a broadcast to BroadCast;
        // FLAG_IMMUTABLE means whoever fires the PendingIntent cannot fill in or alter the intent.
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(context, 12, stopIntent, PendingIntent.FLAG_IMMUTABLE);
        notiCollapsedCustom.setOnClickPendingIntent(R.id.tvStop, stopPendingIntent);


        Notification notification;
        // The channel id must match the one created in onCreate, because on Android O and later a
        // notification posted to an unknown channel is not shown.
        notification = new NotificationCompat.Builder(context, "CHANNEL_ID")
                .setSmallIcon(R.drawable.img_logo)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(notiCollapsed)
                .setCustomBigContentView(notiCollapsedCustom)
                .build();





        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myApp:notificationLock");
        // acquire() is called with no timeout. The lock is released in onDestroy.
        wakeLock.acquire();


        try {
            // Any exception from startForeground is swallowed, so in that case the service carries
            // on without foreground status.
            startForeground(1, notification);
        } catch (Exception ignored) {
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onCreate() {
        super.onCreate();

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel is created before showForegroundNotification is called below, which posts to
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "ServiceChannel", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Notification Channel for the Service");

            // Create the NotificationManager and create the channel
            notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }


        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the window manager, not a view group, becomes its
        // container.
        overlayView = layoutInflater.inflate(R.layout.brokenwindow, null);

        showForegroundNotification(this);


        // Before O the legacy TYPE_PHONE window type is used; from O on, app overlays must use
        // TYPE_APPLICATION_OVERLAY.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.TYPE_PHONE,
                    LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCHABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.RGBA_8888);
        } else {
            layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.TYPE_APPLICATION_OVERLAY,
                    LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCHABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.RGBA_8888);
        }
        layoutParams.x = 0;
        layoutParams.y = 0;
        // Alpha 0.8 lets about 20% of the screen below show through the whole overlay; with
        // FLAG_NOT_TOUCHABLE and FLAG_NOT_FOCUSABLE set above, touches and key input go to the
        // windows underneath.
        layoutParams.alpha = 0.8f;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        brokenImage = overlayView.findViewById(R.id.brokenwindow);
        // The overlay appears here, before any crack image has been chosen in onStartCommand.
        windowManager.addView(overlayView, layoutParams);
        Vibrator vibrator=(Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 500 ms once per service creation, not once per start command.
        vibrator.vibrate(500);
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.sound);
        mediaPlayer.start();
        mediaPlayer.setVolume(5f,5f);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isHeld guard avoids the RuntimeException that release throws on a lock that is not
        // held.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        WindowManager windowManager = this.windowManager;

        // Both branches remove the same overlay view; the else branch fetches the window manager
        // again when the field is null, and both branches clear the field after removal.
        if (windowManager != null) {
            windowManager.removeView(overlayView);
            this.windowManager = null;
        } else {
            this.windowManager = (WindowManager) this.getSystemService(WINDOW_SERVICE);
            this.windowManager.removeView(overlayView);
            this.windowManager = null;
        }
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // On a sticky restart the intent is null, so this line throws, the catch swallows the
            // exception and the freshly inflated overlay keeps no crack image.
            crackId = intent.getIntExtra("id",0);
            Log.e("test id", "" + crackId);
            // In landscape (90 or 270) no image is set, so a crack chosen earlier in portrait
            // stays, while a first start in landscape shows none.
            int rotation = windowManager.getDefaultDisplay().getRotation();
            switch (rotation) {
                case Surface.ROTATION_90:
                case Surface.ROTATION_270:
                    break;
                case Surface.ROTATION_0:
                case Surface.ROTATION_180:
                    // Example: id 3 in portrait sets img_cr3; ids 6 and 7 map to img_cr7 and
                    // img_cr6 respectively, and any id outside 1 to 7, including the default 0,
                    // keeps the current background.
                    if(crackId == 1) {
                        brokenImage.setBackgroundResource(R.drawable.img_cr1);
                    }
                    else if (crackId == 2){
                        brokenImage.setBackgroundResource(R.drawable.img_cr2);
                    }
                    else if (crackId == 3){
                        brokenImage.setBackgroundResource(R.drawable.img_cr3);
                    }
                    else if (crackId == 4){
                        brokenImage.setBackgroundResource(R.drawable.img_cr4);
                    }
                    else if (crackId == 5){
                        brokenImage.setBackgroundResource(R.drawable.img_cr5);
                    }
                    else if (crackId == 6){
                        brokenImage.setBackgroundResource(R.drawable.img_cr7);
                    }
                    else if (crackId == 7){
                        brokenImage.setBackgroundResource(R.drawable.img_cr6);
                    }
                    break;
                default:
                    break;
            }

        }
        catch (Exception e){

        }
        // START_STICKY asks the system to recreate the service after it is killed, redelivering a
        // null intent.
        return START_STICKY;
    }
}
