/*
 * Blanks and locks an activity's screen while the proximity sensor reports something near, and
 * restores it when far. The constructor registers this listener at once, but onSensorChanged only
 * acts after enableProximityIfAvailable has set sensorType. Each event then passes through
 * handleSensorEvent to handleNear or handleFar. The context must be an Activity whose layout holds
 * sensors_layout_black and samsung_main_layout, because both views are looked up by id and their
 * parents are walked.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.calmezo.prank.phonecalls.callvoices.R;

public class ProximityScreenController implements SensorEventListener {

    private Sensor proximitySensor;
    Context context;
    private SensorManager sensorManager;
    /**
     * Looked up again on each sensor event and null until the first one, which restoreScreen
     * allows for.
     */
    private View blackOverlay;
    private int sensorType;

    public ProximityScreenController(Context context) {
        this.context = context;
        registerSensor();
    }

    /**
     * Sets enabled on every descendant but not on viewGroup itself; an empty group is left as it
     * is.
     */
    public static void setViewGroupEnabled(ViewGroup viewGroup, boolean enabled) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setViewGroupEnabled((ViewGroup) child, enabled);
            }
        }
    }

    /**
     * Needs blackOverlay already found; BRIGHTNESS_OVERRIDE_NONE hands brightness back to the
     * system, and every view under samsung_main_layout's parent is enabled again.
     */
    private void handleFar(WindowManager.LayoutParams lp, Activity activity) {
        blackOverlay.setVisibility(View.GONE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(lp);
        View view = activity.findViewById(R.id.samsung_main_layout);
        setViewGroupEnabled((ViewGroup) view.getParent(), true);
        Log.e("onSensorChanged", "FAR");
    }

    /**
     * Turns the backlight off through the window brightness, shows the black overlay fullscreen
     * and disables every view under the overlay's parent, so they ignore touches.
     */
    private void handleNear(WindowManager.LayoutParams lp, Activity activity) {
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_OFF;
        activity.getWindow().setAttributes(lp);
        blackOverlay.setVisibility(View.VISIBLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = activity.findViewById(R.id.sensors_layout_black);
        setViewGroupEnabled((ViewGroup) view.getParent(), false);
        Log.e("onSensorChanged", "NEAR");
    }


    public void enableProximityIfAvailable() {
        // Without a sensor the type stays 0 and no events act.
        if (isSensorAvailable(Sensor.TYPE_PROXIMITY))
            sensorType = Sensor.TYPE_PROXIMITY;
    }

    /**
     * Returns true when the device has a default sensor of the given type.
     */
    public boolean isSensorAvailable(int sensorType) {
        boolean isAvailable = sensorManager.getDefaultSensor(sensorType) != null;
        Log.d("checkSensorAvailability", isAvailable + "");
        return isAvailable;

    }

    public void registerSensor() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // With no proximity sensor, the sensor passed here is null and no events arrive.
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregisterSensor() {
        // Removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(this);

    }

    /**
     * Does what handleFar does but tolerates a null overlay, so it can run before any sensor
     * event.
     */
    public void restoreScreen(Activity activity) {
        Log.e("MYAPP", "it is unlocked");
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (blackOverlay != null)
            blackOverlay.setVisibility(View.GONE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(lp);
        View view = activity.findViewById(R.id.samsung_main_layout);
        setViewGroupEnabled((ViewGroup) view.getParent(), true);
    }


    void handleSensorEvent(Activity ctx, SensorEvent event) {
        WindowManager.LayoutParams lp = ctx.getWindow().getAttributes();
        blackOverlay = ctx.findViewById(R.id.sensors_layout_black);
        PowerManager pm = (PowerManager) ctx.getSystemService(Context.POWER_SERVICE);
        float value = event.values[0];

        Log.e("Print Value", "--->" + event.values.toString() + "----->" + value);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23, a reading of 1.0 or less counts as near: 0.0 and 1.0 are near, 5.0 is
            // far. Below API 23 only exactly 0.0 is near, so a sensor reporting 1.0 reads as far
            // there.
            if (event.values[0] <= 1.0) {
                handleNear(lp, ctx);
            } else {
                handleFar(lp, ctx);
            }

        } else {
            if (event.values[0] == 0.0f) {
                handleNear(lp, ctx);

            } else {
                handleFar(lp, ctx);

            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Events that arrive before enableProximityIfAvailable runs are dropped here; the cast
        // below requires the constructor's context to be an Activity.
        if (event.sensor.getType() == sensorType) {
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                Activity activity = (Activity) context;
                handleSensorEvent(activity, event);
            }
        }
    }

}
