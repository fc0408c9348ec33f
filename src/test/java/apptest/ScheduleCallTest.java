/*
 * Drives the New call tab end to end: each test fills the CallSetupFragment form in a fresh
 * MenuActivity, presses a button, then checks the records CallDatabaseHelper holds and the alarms
 * in the shadowed AlarmManager. fireAlarm carries the chain on by hand: it sends the scheduled
 * alarm's PendingIntent, builds CallService from the service intent that broadcast started, and
 * returns the activity intent the service launched. Setup grants exact alarms and overlays and
 * leaves networks offline; teardown clears the helper's shared instance so tests do not share a
 * database.
 */
package apptest;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.SplashActivity1;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.MenuActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.ThemeActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Service.CallService;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.LGScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.SamsungScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.Calendar;
import java.util.List;

import app.calls.CallDatabaseHelper;
import app.voicesettings.CallSetupFragment;
import model.CallRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A call added on the New call tab, its alarm, receiver, service and call screen. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleCallTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MenuActivity menu;

    @Before
    public void openNewCallTab() {
        // Exact alarms and drawing over other apps both read as allowed for every test.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowSettings.setCanDrawOverlays(true);
        Networks.name(false);
        menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        idle();
    }

    /** The helper keeps one instance per process; each test has a fresh database file. */
    @After
    public void forgetDatabase() throws Exception {
        // Reflection on the private static field; setting it to null makes the next use build a
        // new helper instead of reusing the one from the previous test.
        java.lang.reflect.Field instance = CallDatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static void idle() {
        // Runs the main-looper tasks already due without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View tab() {
        // Looked up afresh on every call, so it follows the current menu, which
        // ringtoneSwitchFollowsTheRingPref replaces; requireView throws if the fragment has no
        // view.
        for (androidx.fragment.app.Fragment page : menu.getSupportFragmentManager().getFragments()) {
            if (page instanceof CallSetupFragment) return page.requireView();
        }
        throw new AssertionError("no New call tab");
    }

    private void fill(String name, String number) {
        ((EditText) tab().findViewById(R.id.edtNameContact)).setText(name);
        ((EditText) tab().findViewById(R.id.edtNumber)).setText(number);
    }

    /** Phone style → ThemeActivity: tap the style at that grid position, Done, result back to the tab. */
    private void pickStyle(int position) {
        tab().findViewById(R.id.txtNamePhone).performClick();
        // The tab starts the picker for a result; that request is replayed into a ThemeActivity
        // built here, and the picker's result goes back to the menu under the same request.
        Intent request = shadowOf(menu).getNextStartedActivityForResult().intent;
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class, request).setup().get();
        GridView grid = themes.findViewById(R.id.simpleGridView);
        // getView builds the cell for that position without depending on the grid's own children.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.clItemPhone).performClick();
        themes.findViewById(R.id.mcvDone).performClick();
        shadowOf(menu).receiveResult(request, Activity.RESULT_OK, shadowOf(themes).getResultIntent());
    }

    /** "After" → the first choice of the popup, "10 sec". */
    private void chooseTenSeconds() {
        tab().findViewById(R.id.llTest).performClick();
        idle();
        RecyclerView options = CallSetupFragment.timePopup.getContentView().findViewById(R.id.rvPopupSpinner);
        // The popup's list is measured and laid out by hand so its adapter binds rows; before
        // layout findViewHolderForAdapterPosition has no holder to return.
        options.measure(0, 0);
        options.layout(0, 0, 400, 1000);
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mcvTime).performClick();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
    }

    /** The alarm goes off: its broadcast reaches CallReceiver, which starts CallService. */
    private Intent fireAlarm() throws Exception {
        // getNextScheduledAlarm also removes the alarm from the shadow's list, so later reads see
        // only alarms set after this one fired.
        alarms().getNextScheduledAlarm().operation.send();
        idle();
        Intent service = shadowOf(app).getNextStartedService();
        // Robolectric records a service start without creating the service, so it is built and
        // started here with flags 0 and start id 1.
        Robolectric.buildService(CallService.class, service).create().startCommand(0, 1);
        // Every looper is drained, not only the main one, so work the service posts elsewhere also
        // finishes before the started activity is read.
        for (Looper looper : ShadowLooper.getAllLoopers()) shadowOf(looper).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void addCallAfterTenSecondsSetsTheAlarmThatOpensTheSamsungScreen() throws Exception {
        fill("Alice", "0123456");
        pickStyle(1);
        chooseTenSeconds();
        // Taken before the click, so trigger time minus this is the delay from adding; 9 to 12 s
        // accepts the 10 s choice plus the test's own run time.
        long before = System.currentTimeMillis();
        tab().findViewById(R.id.mcvAddCall).performClick();

        List<CallRecord> calls = new CallDatabaseHelper(app).getAllCalls();
        assertEquals(1, calls.size());
        assertEquals("Alice", calls.get(0).getContactName());
        assertEquals("0123456", calls.get(0).getContactNumber());
        assertEquals("SAMSUNG", calls.get(0).getTheme());
        long delay = alarms().peekNextScheduledAlarm().triggerAtTime - before;
        assertTrue("delay " + delay, delay >= 9000 && delay < 12000);
        // Adding a call sets the menu's result code to 1.
        assertEquals(1, shadowOf(menu).getResultCode());

        Intent screen = fireAlarm();
        assertEquals(SamsungScreenActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("Alice", screen.getStringExtra("name"));
        assertEquals("0123456", screen.getStringExtra("number"));
        // The createdTime extra carries the stored record's creation time, tying the screen to its
        // record.
        assertEquals(new CallDatabaseHelper(app).getAllCalls().get(0).getDatetimeCreated(), screen.getLongExtra("createdTime", 0));
    }

    @Test
    public void dailyCallIsMovedOnADayAfterItRings() throws Exception {
        fill("Bob", "555");
        tab().findViewById(R.id.txtSelectAll).performClick();
        tab().findViewById(R.id.mcvAddCall).performClick();
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(new CallDatabaseHelper(app).getAllCalls().get(0).getCallTime());
        // Calendar.DATE adds one calendar day, keeping the clock time even on a day that is not 24
        // hours long.
        next.add(Calendar.DATE, 1);

        // fireAlarm consumed the first alarm, so the next one read below is the one set for the
        // moved call.
        fireAlarm();
        CallRecord moved = new CallDatabaseHelper(app).getAllCalls().get(0);
        assertEquals("RECURRING_DAILY", moved.getMode());
        assertEquals(next.getTimeInMillis(), moved.getCallTime());
        assertEquals(next.getTimeInMillis(), alarms().getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void weeklyCallFallsOnTheChosenDay() {
        fill("Eve", "888");
        // Only Wednesday is selected, making the call weekly; its time must fall after the click
        // and at most seven days later.
        tab().findViewById(R.id.txtWed).performClick();
        long before = System.currentTimeMillis();
        tab().findViewById(R.id.mcvAddCall).performClick();

        CallRecord call = new CallDatabaseHelper(app).getAllCalls().get(0);
        assertEquals("RECURRING_WEEKLY", call.getMode());
        assertEquals(Calendar.WEDNESDAY, call.getCalendar().get(Calendar.DAY_OF_WEEK));
        assertTrue(call.getCallTime() + " " + before, call.getCallTime() > before && call.getCallTime() <= before + 7 * AlarmManager.INTERVAL_DAY);
        assertEquals(call.getCallTime(), alarms().getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void shortcutOpensTheStylesScreen() {
        fill("Carol", "777");
        pickStyle(4);
        tab().findViewById(R.id.mcvCreateShortcut).performClick();

        // The pinned shortcut's intent opens SplashActivity1, which must go straight to the chosen
        // style's screen with the name and number from the form.
        Intent shortcut = menu.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        SplashActivity1 splash = Robolectric.buildActivity(SplashActivity1.class, shortcut).setup().get();
        Intent screen = shadowOf(splash).getNextStartedActivity();
        assertEquals(LGScreenActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("Carol", screen.getStringExtra("name"));
        assertEquals("777", screen.getStringExtra("number"));
    }

    @Test
    public void emptyNumberSavesNothing() {
        fill("Dan", "");
        tab().findViewById(R.id.mcvAddCall).performClick();

        // An empty number shows the txtEmptyNumber warning and stops before anything is stored or
        // scheduled.
        assertEquals(View.VISIBLE, tab().findViewById(R.id.txtEmptyNumber).getVisibility());
        assertTrue(new CallDatabaseHelper(app).getAllCalls().isEmpty());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    /** Pref "ring" is the ringtone list's position; -1 shows its switch off, as 0 does. */
    @Test
    public void ringtoneSwitchFollowsTheRingPref() {
        // commit writes synchronously, and a new MenuActivity is built after it so its tab is
        // created with these values; radio 3 shows the sound switch on.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("ring", -1).putInt("radio", 3).commit();
        MenuActivity again = Robolectric.buildActivity(MenuActivity.class).setup().get();
        idle();
        menu = again;
        ImageView ringSwitch = tab().findViewById(R.id.imgSwitchRingtone);
        // getCreatedFromResId reports which drawable resource each switch was given.
        assertEquals(R.drawable.ic_switch_off, shadowOf(ringSwitch.getDrawable()).getCreatedFromResId());
        ImageView soundSwitch = tab().findViewById(R.id.imgSwitchSound);
        assertEquals(R.drawable.ic_switch_on, shadowOf(soundSwitch.getDrawable()).getCreatedFromResId());
    }
}
