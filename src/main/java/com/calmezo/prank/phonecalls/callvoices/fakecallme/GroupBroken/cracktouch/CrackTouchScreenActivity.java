/*
 * Catches one touch. The first finger-down anywhere on the touch area passes the crack id to
 * BrokenScreenService and closes this screen, so the service draws the effect, not this activity.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.cracktouch;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.services.BrokenScreenService;

/**
 * Waits for a touch anywhere on the screen, then starts BrokenScreenService with the chosen crack
 * id ("id", 1 to 7) and leaves.
 */
public class CrackTouchScreenActivity extends AppCompatActivity {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crack_touch);
        // A missing extra gives 0, and that value is passed on to the service unchanged.
        int id = getIntent().getIntExtra("id", 0);
        findViewById(R.id.touchArea).setOnTouchListener((v, event) -> {
            // Only ACTION_DOWN reacts. Other actions, such as moves and lifts, are consumed and do
            // nothing.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Intent intent = new Intent(this, BrokenScreenService.class);
                intent.putExtra("id", id);
                startService(intent);
                finish();
            }
            // Returning true consumes every event, so the rest of the gesture keeps coming to this
            // view.
            return true;
        });
    }
}
