/*
 * Shows a full-screen electric effect chosen by the "idElect" extra and posts a notification
 * through IncomingCallNotifier. onCreate registers a receiver for the "Stop_Electric" broadcast
 * and posts the notification. onDestroy unregisters the receiver and cancels the notifications, so
 * both last exactly as long as the activity.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.electric;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmezo.prank.phonecalls.callvoices.R;

import app.device.IncomingCallNotifier;

/**
 * Shows the chosen electric effect ("idElect", 1 to 6) over the screen, posts the stop
 * notification and finishes when the "Stop_Electric" broadcast arrives.
 */
public class ElectricScreenActivity extends AppCompatActivity {
    /**
     * Indexed by id minus one: id 1 shows electric_effect_1 and id 6 shows electric_effect_6.
     */
    static final int[] EFFECTS = {R.drawable.electric_effect_1, R.drawable.electric_effect_2, R.drawable.electric_effect_3,
            R.drawable.electric_effect_4, R.drawable.electric_effect_5, R.drawable.electric_effect_6};

    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_screen);
        int idElect = getIntent().getIntExtra("idElect", 0);
        ImageView effect = findViewById(R.id.ivElectric);
        // Ids outside 1 to 6 show nothing, like the crack ids in BrokenScreenService.
        if (idElect >= 1 && idElect <= EFFECTS.length) {
            effect.setImageResource(EFFECTS[idElect - 1]);
        }
        // From API 33 the registration can state whether the receiver is exported.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Older versions only
        // have the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(stopReceiver, new IntentFilter("Stop_Electric"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(stopReceiver, new IntentFilter("Stop_Electric"));
        }
        IncomingCallNotifier.showNotification(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the registration in onCreate. Without it the receiver would outlive the
        // activity and leak.
        unregisterReceiver(stopReceiver);
        IncomingCallNotifier.cancelNotifications();
    }
}
