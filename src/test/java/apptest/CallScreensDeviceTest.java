/*
 * Checks the hardware side of two call screens under Robolectric: the camera torch while ringing
 * and after reject, the proximity sensor on an answered call, and the vibrate extra. Each test
 * builds a screen from CallScreensTest.callIntent with at most one extra changed, then reads the
 * outcome through the shadowed camera, sensor and vibrator services. The torch test waits in
 * wall-clock time with sleeps and polling instead of idling the looper.
 */
package apptest;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.os.Vibrator;
import android.view.View;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.LGScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.RealmeScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device side of a call screen: torch, proximity blanking and the vibrate setting. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensDeviceTest {

    @Before
    public void setUp() {
        // The screens' animations repeat forever; frames then come only as the clock advances.
        ShadowChoreographer.setPaused(true);
        // Any data source reports 60 000 ms of media and no preparation delay, so the players can
        // prepare and play with no file behind their URIs.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /**
     * Polls up to 100 times with 20 ms sleeps, about two seconds, and stops early once the
     * condition holds, then returns one final reading; a condition that never holds costs the full
     * wait and yields false.
     */
    private static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void flashBlinksTheTorchWhileRingingAndStopsOnDecline() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Registers camera id "0" with default characteristics so the screen has a torch to switch
        // and the shadow has a mode to report.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        Activity screen = Robolectric.buildActivity(LGScreenActivity.class,
                CallScreensTest.callIntent(LGScreenActivity.class).putExtra("call_flash", "on")).setup().get();

        // Only shows the torch was on at some moment within about two seconds, not that it stayed
        // on.
        assertTrue(waitFor(() -> shadowOf(cameras).getTorchMode("0")));
        CallScreensTest.tap(screen, R.id.lg_reject);
        // The 300 ms pause lets a blink step already under way settle; the 20 checks over about
        // 400 ms then show the torch stays off rather than being caught between blinks.
        Thread.sleep(300);
        for (int i = 0; i < 20; i++) {
            assertFalse(shadowOf(cameras).getTorchMode("0"));
            Thread.sleep(20);
        }
    }

    @Test
    public void proximityBlanksTheAnsweredCallScreen() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(sensors).addSensor(proximity);
        Activity screen = Robolectric.buildActivity(RealmeScreenActivity.class,
                CallScreensTest.callIntent(RealmeScreenActivity.class)).setup().get();
        // The call is answered before any sensor event is sent, since the blanking is checked on
        // the answered screen.
        CallScreensTest.tap(screen, R.id.imgAccept);
        View black = screen.findViewById(R.id.sensors_layout_black);

        // A reading of 0 counts as near: the black overlay becomes visible and the end-call view
        // imgDecline1 is disabled while it covers the screen.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[]{0f}).build());
        assertEquals(View.VISIBLE, black.getVisibility());
        assertFalse(screen.findViewById(R.id.imgDecline1).isEnabled());

        // A reading of 5 counts as far: the overlay is gone again and the end-call view accepts
        // clicks once more.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[]{5f}).build());
        assertEquals(View.GONE, black.getVisibility());
        assertTrue(screen.findViewById(R.id.imgDecline1).isEnabled());
    }

    @Test
    public void vibrateOffRingsWithoutVibrating() {
        Activity screen = Robolectric.buildActivity(LGScreenActivity.class,
                CallScreensTest.callIntent(LGScreenActivity.class).putExtra("call_vibrate", "off")).setup().get();
        // callIntent leaves call_sound on, so the call still rings; only the vibrator is expected
        // to stay idle.
        assertFalse(shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }
}
