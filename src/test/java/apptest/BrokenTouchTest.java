/*
 * Robolectric tests of the broken-screen home and the touch-crack prank. They check that the home
 * opens on the touch page and that a bottom card switches page and icons. They follow a crack from
 * its grid through preview and success into the touch screen and the BrokenScreenService overlay
 * window. They also check that the stop broadcast stops both services, and that picking without
 * overlay permission shows the permission dialog instead of the preview.
 */
package apptest;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.cracktouch.CrackTouchScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.main.HomeBrokenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview.PreviewActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.services.BrokenScreenService;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.services.SensorService;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Utils.BroadCast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.cyreren.CyreRenFragment;
import app.theme.ThemeSelectFragment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The broken-screen home and the touch-crack prank. */
@RunWith(RobolectricTestRunner.class)
public class BrokenTouchTest {

    /**
     * Gives the resource id the drawable was created from: the background when asked, otherwise
     * the ImageView's image.
     */
    private static int drawableRes(View v, boolean background) {
        return shadowOf(background ? v.getBackground() : ((ImageView) v).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void brokenEntryShowsTouchPage() {
        HomeBrokenActivity home = BrokenFlow.openHome();
        // Item 0 is the default branch of ViewPagerAdapter, the touch page.
        assertEquals(0, home.binding.vpApp.getCurrentItem());
        assertTrue(BrokenFlow.page(home, CyreRenFragment.class).isResumed());
        assertEquals(R.drawable.ic_touch_sl, drawableRes(home.binding.ivTouch, false));
        // The touch page's grid holds seven pictures.
        assertEquals(7, ((androidx.recyclerview.widget.RecyclerView) BrokenFlow.page(home, CyreRenFragment.class)
                .requireView().findViewById(R.id.rvBroken)).getAdapter().getItemCount());
    }

    @Test
    public void fireCardSelectsFirePage() {
        HomeBrokenActivity home = BrokenFlow.openHome();
        home.binding.lnFire.performClick();
        // The fire card selects item 2, ThemeSelectFragment in the adapter's order.
        assertEquals(2, home.binding.vpApp.getCurrentItem());
        assertTrue(BrokenFlow.page(home, ThemeSelectFragment.class).isResumed());
        assertEquals(R.drawable.ic_fire_sl, drawableRes(home.binding.ivFire, false));
        // The touch icon drops back to its unselected image when another card is chosen.
        assertEquals(R.drawable.ic_handtap, drawableRes(home.binding.ivTouch, false));
        assertEquals(home.getColor(R.color._00294f), home.binding.tvFire.getCurrentTextColor());
    }

    @Test
    public void thirdCrackSetStartTouchShowsOverlay() {
        ShadowSettings.setCanDrawOverlays(true);
        // The media player shadow needs media info for each data source it is given. Every source
        // here reports a 300 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        HomeBrokenActivity home = BrokenFlow.openHome();
        BrokenFlow.pick(BrokenFlow.page(home, CyreRenFragment.class), 2);
        Activity preview = BrokenFlow.next(home);
        assertTrue(preview instanceof PreviewActivity);
        Activity crackTouch = BrokenFlow.next(BrokenFlow.setThenStart(preview));
        assertTrue(crackTouch instanceof CrackTouchScreenActivity);

        long now = SystemClock.uptimeMillis();
        // One down touch is enough to finish the screen and start the service.
        crackTouch.findViewById(R.id.touchArea).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        assertTrue(crackTouch.isFinishing());
        Intent start = shadowOf(crackTouch).getNextStartedService();
        assertEquals(BrokenScreenService.class.getName(), start.getComponent().getClassName());
        // Position 2 becomes id 3, and later img_cr3.
        assertEquals(3, start.getIntExtra("id", 0));

        ServiceController<BrokenScreenService> running = Robolectric.buildService(BrokenScreenService.class, start).create().startCommand(0, 1);
        BrokenScreenService service = running.get();
        // The service has gone to the foreground with a notification.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        View crack = null;
        // Searches every window the service added and keeps the first view with the brokenwindow
        // id.
        for (View window : ((ShadowWindowManagerImpl) shadowOf(wm)).getViews()) {
            crack = crack != null ? crack : window.findViewById(R.id.brokenwindow);
        }
        assertEquals(R.drawable.img_cr3, drawableRes(crack, true));
        // After the service is destroyed, its wake lock is expected to be released.
        running.destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void stopBroadcastStopsBothServices() {
        // No flow has run first, yet both stops are recorded: BrokenScreenService first, then
        // SensorService.
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, BroadCast.class));
        ShadowLooper.idleMainLooper();
        assertEquals(BrokenScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(SensorService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void pickWithoutOverlayPermissionShowsDialog() {
        // With overlays denied, picking must not reach the preview.
        ShadowSettings.setCanDrawOverlays(false);
        HomeBrokenActivity home = BrokenFlow.openHome();
        BrokenFlow.pick(BrokenFlow.page(home, CyreRenFragment.class), 2);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.swOverlay).performClick();
        List<String> opened = new ArrayList<>();
        // Drains every activity started by the switch click and records each action. The test only
        // needs the overlay settings screen among them.
        for (Intent i = shadowOf(home).getNextStartedActivity(); i != null; i = shadowOf(home).getNextStartedActivity()) {
            opened.add(i.getAction());
        }
        assertTrue(opened.toString(), opened.contains(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        // The home stays open behind the settings screen.
        assertFalse(home.isFinishing());
    }
}
