/*
 * Robolectric tests that drive the shake, fire and electric pranks from MainActivity through the
 * BrokenFlow helpers. The shake tests start SensorService and feed it accelerometer readings,
 * checking whether BrokenScreenService is started. The fire and electric tests reach their
 * activity, check the chosen effect and its notification, then send the stop broadcast. setUp and
 * tearDown set and clear shared global state around each test.
 */
package apptest;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.electric.ElectricScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.fire.FireTouchScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.main.HomeBrokenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.services.BrokenScreenService;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.services.SensorService;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Utils.BroadCast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSettings;

import app.electric.ElectricThemeFragment;
import app.shake.ShakeCrackFragment;
import app.theme.ThemeSelectFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shake, fire and electric pranks. */
@RunWith(RobolectricTestRunner.class)
public class BrokenEffectsTest {

    @Before
    public void setUp() {
        // Overlays are allowed, so picking a picture goes on to the preview instead of the
        // permission dialog.
        ShadowSettings.setCanDrawOverlays(true);
        // Fails a run-time receiver registered without RECEIVER_EXPORTED / NOT_EXPORTED, as SDK 34+ does.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
    }

    @After
    public void tearDown() {
        // Clears the system property so later tests in the same JVM run without the export-flag
        // check.
        System.clearProperty("robolectric.validateReceiverExportFlags");
    }

    /** Shake page: fourth crack, Set, Start; returns the running SensorService and its sensor manager's shadow. */
    private SensorService startShake(ShadowSensorManager[] sensors) {
        HomeBrokenActivity home = BrokenFlow.openHome();
        home.binding.lnShake.performClick();
        // Position 3 is the fourth picture. The service later reports it as id 4, so the id is the
        // position plus one.
        BrokenFlow.pick(BrokenFlow.page(home, ShakeCrackFragment.class), 3);
        Activity success = BrokenFlow.setThenStart(BrokenFlow.next(home));
        // On the shake path, the success screen's Start starts a service rather than an activity.
        Intent start = shadowOf(success).getNextStartedService();
        assertEquals(SensorService.class.getName(), start.getComponent().getClassName());
        Context app = RuntimeEnvironment.getApplication();
        // The array serves as an out-parameter, because the method already returns the service.
        sensors[0] = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // The accelerometer is added before the service is created, so the service finds a default
        // sensor to listen to.
        sensors[0].addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1.
        return Robolectric.buildService(SensorService.class, start).create().startCommand(0, 1).get();
    }

    private static void shake(ShadowSensorManager sensors, float x) {
        Sensor accelerometer = ((SensorManager) ((Context) RuntimeEnvironment.getApplication())
                .getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Delivers one reading to every registered listener, with only the x axis non-zero.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{x, 0f, 0f}).build());
    }

    @Test
    public void strongShakeStartsBrokenScreenWithId() {
        ShadowSensorManager[] sensors = new ShadowSensorManager[1];
        SensorService service = startShake(sensors);
        assertTrue(sensors[0].hasListener(service));
        shake(sensors[0], 14f);
        Intent broken = shadowOf(service).getNextStartedService();
        assertEquals(BrokenScreenService.class.getName(), broken.getComponent().getClassName());
        // 4 is the picked position 3 plus one.
        assertEquals(4, broken.getIntExtra("id", 0));
    }

    @Test
    public void weakShakeStartsNothing() {
        ShadowSensorManager[] sensors = new ShadowSensorManager[1];
        SensorService service = startShake(sensors);
        // 13.8 starts nothing while 14 does, so the shake threshold lies between the two values
        // these tests use.
        shake(sensors[0], 13.8f);
        assertNull(shadowOf(service).getNextStartedService());
    }

    private static void stop() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, BroadCast.class));
        // The broadcast is only delivered once the main looper runs.
        ShadowLooper.idleMainLooper();
    }

    private static int notificationCount(Activity a) {
        return shadowOf((NotificationManager) a.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size();
    }

    @Test
    public void fireStartShowsChosenFireWhereTouchedAndStopFinishes() {
        HomeBrokenActivity home = BrokenFlow.openHome();
        home.binding.lnFire.performClick();
        // Position 1 arrives as idFire 2 and draws fire_effect_2, again position plus one.
        BrokenFlow.pick(BrokenFlow.page(home, ThemeSelectFragment.class), 1);
        // next(home) opens the preview. setThenStart returns the success screen, and the final
        // next opens the screen that Start launched.
        Activity fire = BrokenFlow.next(BrokenFlow.setThenStart(BrokenFlow.next(home)));
        assertTrue(fire instanceof FireTouchScreenActivity);
        assertEquals(2, fire.getIntent().getIntExtra("idFire", 0));
        assertEquals(1, notificationCount(fire));
        // The most recently created wake lock is no longer held by the time the fire screen is up.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        ViewGroup container = fire.findViewById(R.id.fireContainer);
        long now = SystemClock.uptimeMillis();
        // A single down touch at (200, 300). The test then expects the flame as the container's
        // first child.
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 300, 0));
        ImageView flame = (ImageView) container.getChildAt(0);
        assertEquals(R.drawable.fire_effect_2, shadowOf(flame.getDrawable()).getCreatedFromResId());

        assertFalse(fire.isFinishing());
        stop();
        assertTrue(fire.isFinishing());
    }

    @Test
    public void electricStartShowsChosenEffectAndStopFinishes() {
        HomeBrokenActivity home = BrokenFlow.openHome();
        home.binding.lnElec.performClick();
        // Position 4 gives electric_effect_5.
        BrokenFlow.pick(BrokenFlow.page(home, ElectricThemeFragment.class), 4);
        Activity electric = BrokenFlow.next(BrokenFlow.setThenStart(BrokenFlow.next(home)));
        assertTrue(electric instanceof ElectricScreenActivity);
        ImageView effect = electric.findViewById(R.id.ivElectric);
        assertEquals(R.drawable.electric_effect_5, shadowOf(effect.getDrawable()).getCreatedFromResId());
        assertEquals(1, notificationCount(electric));

        assertFalse(electric.isFinishing());
        stop();
        assertTrue(electric.isFinishing());
    }
}
