/*
 * Runs as a foreground service that listens to the accelerometer and, each time a reading is
 * strong enough, starts BrokenScreenService with the id it was launched with. onCreate sets up the
 * notification channel and the foreground notification with a partial wake lock. onStartCommand
 * stores the intent and registers the listener, and onSensorChanged checks each reading against a
 * threshold. onDestroy releases the wake lock, unregisters the listener and drops foreground
 * status.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Utils.BroadCast;

public class SensorService extends Service implements SensorEventListener {

    SensorManager sensorManager;

    int sensorId;

    /**
     * Kept so that each sensor event can read "idSensor"; while it is null, as after a sticky
     * restart, readings are ignored.
     */
    private Intent startIntent;

    private Sensor sensor;

    private PowerManager.WakeLock wakeLock;


    private void showForegroundNotification(Context context) {

        RemoteViews notiCollapsed = new RemoteViews(context.getPackageName(), R.layout.item_noti_small);
        RemoteViews notiCollapsedCustom = new RemoteViews(context.getPackageName(), R.layout.item_notificationbar);

        Intent stopIntent = new Intent(context, BroadCast.class);
        // Same request code 12 and target as the overlay service's stop action, so both
        // notifications fire an equal PendingIntent.
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(context, 12, stopIntent, PendingIntent.FLAG_IMMUTABLE );
        notiCollapsedCustom.setOnClickPendingIntent(R.id.tvStop, stopPendingIntent);


        Notification notification;
        notification = new NotificationCompat.Builder(context, "CHANNEL_SS")
                .setSmallIcon(R.drawable.img_logo)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(notiCollapsed)
                .setCustomBigContentView(notiCollapsedCustom)
                .build();



        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myApp:notificationLock");
        // Acquired without a timeout; only onDestroy releases it.
        wakeLock.acquire();

        // Not wrapped in a try, so a failure here propagates out of onCreate.
        startForeground(1, notification);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_SS", "ServiceChannel", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Notification Channel for the Service");

            // Create the NotificationManager and create the channel
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        showForegroundNotification(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        // Unregistering stops onSensorChanged calls, so this instance starts BrokenScreenService
        // no further times.
        sensorManager.unregisterListener(this);
        stopForeground(true);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (startIntent != null && event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Squared acceleration divided by squared standard gravity
            if ((((event.values[0] * event.values[0]) + (event.values[1] * event.values[1]) + (event.values[2] * event.values[2])) / 96.17039f) >= 2f) {

                Intent i = new Intent(SensorService.this, BrokenScreenService.class);
                i.putExtra("id", startIntent.getIntExtra("idSensor", 0));
                // Every qualifying event calls startService again; while BrokenScreenService is
                // running this only triggers its onStartCommand, not a new onCreate, so the
                // vibration and sound are not repeated.
                startService(i);

            }
        }
    }

    @Override
    public void onStart(Intent intent, int startid) {
        // Looks up the default accelerometer and registers this service at the normal sampling
        // rate.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, accelerometer,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {



        // A null intent arrives when the system restarts the service after
        // START_STICKY.
        sensorId = intent != null ? intent.getIntExtra("idSensor", 0) : 0;
        Log.e("idSensor startCommand", ""+sensorId);
        startIntent = intent;

        // A device without an accelerometer returns null; no listener is then registered and the
        // service idles with its notification.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }

        // On a restart the intent is null, so sensorId becomes 0 and startIntent stays null, which
        // disables triggering until a new start command arrives.
        return START_STICKY;
    }
}
