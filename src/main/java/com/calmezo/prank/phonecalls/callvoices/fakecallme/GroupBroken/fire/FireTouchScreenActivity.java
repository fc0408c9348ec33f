/*
 * A touch-to-burn screen. Each finger-down inside the container adds a new ImageView of the chosen
 * fire drawable, centred on the touch point. Flames pile up and none is removed while the screen
 * is open. A "Stop_Fire" broadcast finishes the screen. onDestroy unregisters that receiver and
 * cancels the notification posted in onCreate.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.fire;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmezo.prank.phonecalls.callvoices.R;

import app.device.IncomingCallNotifier;

/**
 * Shows the chosen fire effect ("idFire", 1 to 4) wherever the screen is touched, posts the stop
 * notification and finishes when the "Stop_Fire" broadcast arrives.
 */
public class FireTouchScreenActivity extends AppCompatActivity {
    /**
     * Uses the same id-minus-one mapping: idFire 3 shows fire_effect_3.
     */
    static final int[] FIRES = {R.drawable.fire_effect_1, R.drawable.fire_effect_2, R.drawable.fire_effect_3, R.drawable.fire_effect_4};

    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_touch);
        int idFire = getIntent().getIntExtra("idFire", 0);
        FrameLayout container = findViewById(R.id.fireContainer);
        container.setOnTouchListener((v, event) -> {
            // Ids outside 1 to 4 show nothing, like the crack ids in BrokenScreenService.
            if (event.getAction() == MotionEvent.ACTION_DOWN && idFire >= 1 && idFire <= FIRES.length) {
                ImageView flame = new ImageView(this);
                flame.setImageResource(FIRES[idFire - 1]);
                // The size is read in pixels on every touch and used for both width and height, so
                // each flame is square.
                int size = getResources().getDimensionPixelSize(R.dimen.fire_effect_size);
                container.addView(flame, new FrameLayout.LayoutParams(size, size));
                // Subtracting half the size centres the flame on the finger. With a 200 px size
                // and a touch at (500, 800) in the container, the flame's top-left corner lands at
                // (400, 700).
                flame.setX(event.getX() - size / 2f);
                flame.setY(event.getY() - size / 2f);
            }
            // True consumes the whole gesture. Moves and lifts add no flames.
            return true;
        });
        // From API 33 the exported flag can be given, and RECEIVER_NOT_EXPORTED accepts the stop
        // broadcast only from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(stopReceiver, new IntentFilter("Stop_Fire"), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(stopReceiver, new IntentFilter("Stop_Fire"));
        }
        IncomingCallNotifier.showNotification(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(stopReceiver);
        IncomingCallNotifier.cancelNotifications();
    }
}
