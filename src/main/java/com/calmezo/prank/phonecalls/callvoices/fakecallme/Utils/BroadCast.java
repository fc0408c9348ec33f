/*
 * Shuts down the app's running effects whenever any broadcast reaches it, since the intent's
 * action is never checked. It stops the broken-screen and sensor services, then sends
 * "Stop_Electric" and "Stop_Fire" broadcasts for other receivers in the app.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.Utils;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.services.BrokenScreenService;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.services.SensorService;

public class BroadCast extends BroadcastReceiver {

    public BroadCast() {
    }

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Stopping a service that isn't running returns false and changes nothing.
        Intent brokenScreenIntent = new Intent(context, BrokenScreenService.class);
        context.stopService(brokenScreenIntent);
        Intent sensorIntent = new Intent(context, SensorService.class);
        context.stopService(sensorIntent);

        // setPackage limits delivery to receivers inside this app.
        Intent stopElectricIntent = new Intent().setAction("Stop_Electric").setPackage(context.getPackageName());
        context.sendBroadcast(stopElectricIntent);

        Intent stopFireIntent = new Intent().setAction("Stop_Fire").setPackage(context.getPackageName());
        context.sendBroadcast(stopFireIntent);
    }
}
