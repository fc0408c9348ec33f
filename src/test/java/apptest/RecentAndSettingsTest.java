/*
 * Robolectric tests for the Recent tab's rows and the call settings page of MenuActivity. They
 * reuse FakeMenuTest's helpers to seed CallDatabaseHelper and lay out lists. Row actions are
 * checked through ShadowAlarmManager: the scheduled trigger times, what is copied back into the
 * database, and the activity result. Settings are checked through the default SharedPreferences
 * keys each control writes, such as phone_ring_time, torch, home and vibrate. Exact alarms are
 * allowed before each test, and one test withdraws that permission.
 */
package apptest;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.MenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.calls.CallDatabaseHelper;
import model.CallRecord;

import static apptest.FakeMenuTest.idle;
import static apptest.FakeMenuTest.openMenu;
import static apptest.FakeMenuTest.recentList;
import static apptest.FakeMenuTest.saveCall;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Recent tab's rows (call again, delete, paging) and the call settings tab. */
@RunWith(RobolectricTestRunner.class)
public class RecentAndSettingsTest {

    @Before
    public void allowExactAlarms() {
        Networks.name(false);
        // Allowed by default so scheduling succeeds;
        // callNowWithoutExactAlarmPermissionSavesNothing turns it off again.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    /**
     * Searches only the rows currently laid out and throws AssertionError when none matches, so a
     * bare call such as row(list, "Bob") is itself an assertion.
     */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView caller = row.findViewById(R.id.Caller_Name);
            if (caller != null && name.contentEquals(caller.getText())) return row;
        }
        throw new AssertionError("no row for " + name);
    }

    private static ShadowAlarmManager alarms(Context context) {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void longPressThenDeleteRemovesOneRow() {
        saveCall("Alice", "10 sec");
        saveCall("Bob", "10 sec");
        MenuActivity menu = openMenu(MenuActivity.TAB_RECENT);
        View alice = row(recentList(menu), "Alice");
        // A long press reveals the row's own delete icon, which is then tapped.
        alice.findViewById(R.id.card_view).performLongClick();
        alice.findViewById(R.id.imgDeleteItemRecent).performClick();

        RecyclerView list = recentList(menu);
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, "Bob");
        // Only Alice's record is removed from the database; Bob's is left.
        List<CallRecord> left = new CallDatabaseHelper(menu).getAllCalls();
        assertEquals(1, left.size());
        assertEquals("Bob", left.get(0).getContactName());
    }

    @Test
    public void callNowSavesACopyAndSchedulesIt() {
        saveCall("Alice", "10 sec");
        MenuActivity menu = openMenu(MenuActivity.TAB_RECENT);
        long before = System.currentTimeMillis();
        // before is read first, so the alarm's trigger must fall within 2 seconds of the tap.
        row(recentList(menu), "Alice").findViewById(R.id.schedule_call_now_LV).performClick();

        List<ShadowAlarmManager.ScheduledAlarm> set = alarms(menu).getScheduledAlarms();
        assertEquals(1, set.size());
        assertTrue(Math.abs(set.get(0).getTriggerAtMs() - before) < 2000);
        // Calling now saves a copy of the row, so two records exist afterwards.
        assertEquals(2, new CallDatabaseHelper(menu).getAllCalls().size());
        // It also finishes with result 1, the code HomeFakeActivity uses to reopen the menu on
        // Recent.
        assertEquals(1, shadowOf(menu).getResultCode());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void callAfterUsesTheRowsDelayOrFiveMinutes() {
        saveCall("Alice", "10 sec");
        MenuActivity menu = openMenu(MenuActivity.TAB_RECENT);
        long before = System.currentTimeMillis();
        row(recentList(menu), "Alice").findViewById(R.id.schedule_call_after_LV).performClick();
        long delay = alarms(menu).getScheduledAlarms().get(0).getTriggerAtMs() - before;
        // A "10 sec" label gives a delay of about 10 seconds; the window from 9000 up to 12000 ms
        // allows for the run time.
        assertTrue("delay " + delay, delay >= 9000 && delay < 12000);

        // A label that is a date rather than a duration falls back to five minutes.
        saveCall("Bob", "13-12-2024 10:00 AM");
        MenuActivity again = openMenu(MenuActivity.TAB_RECENT);
        before = System.currentTimeMillis();
        row(recentList(again), "Bob").findViewById(R.id.schedule_call_after_LV).performClick();
        // The application shares one alarm manager, so the first alarm is still listed. Taking the
        // latest trigger picks the five-minute one, since it lies far beyond ten seconds.
        long latest = 0;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms(again).getScheduledAlarms()) {
            latest = Math.max(latest, alarm.getTriggerAtMs());
        }
        delay = latest - before;
        // Five minutes is 300000 ms; the window from 299000 up to 302000 ms allows for timing
        // slack.
        assertTrue("delay " + delay, delay >= 299000 && delay < 302000);
    }

    @Test
    public void callAfterKeepsTheTappedRowsOwnPhoto() {
        saveCall("Alice", "10 sec", "/sdcard/alice.png");
        saveCall("Bob", "10 sec");
        MenuActivity menu = openMenu(MenuActivity.TAB_RECENT);
        row(recentList(menu), "Bob").findViewById(R.id.schedule_call_after_LV).performClick();
        for (CallRecord call : new CallDatabaseHelper(menu).getAllCalls()) {
            // The copy made from Bob's row must carry Bob's empty photo, and Alice's path must
            // stay only on Alice's record.
            assertEquals(call.getContactName().equals("Alice") ? "/sdcard/alice.png" : "", call.getPhotoUri());
        }
    }

    @Test
    public void longPressedRowScrolledAwayLeavesNoDeleteIconOnOtherRows() {
        for (int i = 0; i < 10; i++) saveCall("Caller " + i, "10 sec");
        MenuActivity menu = openMenu(MenuActivity.TAB_RECENT);
        RecyclerView list = recentList(menu);
        // Only the row at adapter position 0 is long-pressed.
        list.getChildAt(0).findViewById(R.id.card_view).performLongClick();
        for (int i = 1; i < 10; i++) {
            list.scrollToPosition(i);
            // A 300-pixel viewport keeps few rows on screen, so scrolling recycles the
            // long-pressed row's view into other positions; those must not show the delete icon.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 300);
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                if (list.getChildAdapterPosition(row) > 0) {
                    assertEquals(View.GONE, row.findViewById(R.id.imgDeleteItemRecent).getVisibility());
                }
            }
        }
    }

    @Test
    public void callNowWithoutExactAlarmPermissionSavesNothing() {
        // Without exact-alarm permission, call now must show a dialog and neither save a copy nor
        // schedule an alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        saveCall("Alice", "10 sec");
        MenuActivity menu = openMenu(MenuActivity.TAB_RECENT);
        row(recentList(menu), "Alice").findViewById(R.id.schedule_call_now_LV).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, new CallDatabaseHelper(menu).getAllCalls().size());
        assertTrue(alarms(menu).getScheduledAlarms().isEmpty());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextTenRows() {
        for (int i = 0; i < 12; i++) saveCall("Caller " + i, "10 sec");
        MenuActivity menu = openMenu(MenuActivity.TAB_RECENT);
        RecyclerView list = recentList(menu);
        // Rows load ten at a time, so twelve saved calls first show ten.
        assertEquals(10, list.getAdapter().getItemCount());
        // Reaching the last loaded row and laying out again triggers the next page; idle then runs
        // the posted load.
        list.scrollToPosition(9);
        recentList(menu);
        idle();
        list = recentList(menu);
        assertEquals(12, list.getAdapter().getItemCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 12; i++) {
            list.scrollToPosition(i);
            recentList(menu);
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.Caller_Name)).getText().toString());
        }
        // Twelve distinct names show that the second page adds the remaining two calls without
        // repeating rows from the first.
        assertEquals(12, names.size());
    }

    @Test
    public void ringTimeTwentyIsStoredAndCarriedByTheNextCall() {
        // Robolectric's settings shadow reports the overlay permission as granted for the whole
        // flow.
        ShadowSettings.setCanDrawOverlays(true);
        MenuActivity menu = openMenu(MenuActivity.TAB_NEW_CALL);
        menu.findViewById(R.id.clSetting).performClick();
        idle();
        menu.findViewById(R.id.phone_call_ring_layout).performClick();
        // rb20 is the 20-second choice, and txtDone confirms the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.rb20).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDone).performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(menu);
        assertEquals(20, prefs.getInt("phone_ring_time", 0));
        assertEquals("End call after 20s", ((TextView) menu.findViewById(R.id.tv_phone_call_ring)).getText().toString());

        menu.findViewById(R.id.clAddCall).performClick();
        idle();
        ((EditText) menu.findViewById(R.id.edtNameContact)).setText("Erin");
        ((EditText) menu.findViewById(R.id.edtNumber)).setText("555");
        menu.findViewById(R.id.mcvAddCall).performClick();
        List<CallRecord> calls = new CallDatabaseHelper(menu).getAllCalls();
        assertEquals(1, calls.size());
        // A call added after the change stores the saved ring time of 20.
        assertEquals(20, calls.get(0).getRingTime());
    }

    @Test
    public void ringTimeDoneWithoutATapKeepsTheSavedChoice() {
        // The saved choice is written before the menu opens, so the dialog starts from 60.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("phone_ring_time", 60).commit();
        MenuActivity menu = openMenu(MenuActivity.TAB_NEW_CALL);
        menu.findViewById(R.id.clSetting).performClick();
        idle();
        menu.findViewById(R.id.phone_call_ring_layout).performClick();
        // Tapping Done without picking another option must leave 60 stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtDone).performClick();
        assertEquals(60, PreferenceManager.getDefaultSharedPreferences(menu).getInt("phone_ring_time", 0));
    }

    @Test
    public void torchWithoutCameraPermissionStaysOffUntilOkAsksForIt() {
        MenuActivity menu = openMenu(MenuActivity.TAB_SETTING);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(menu);
        menu.findViewById(R.id.llFalshLight).performClick();
        // Without CAMERA permission the torch stays "off", and a dialog explains why.
        assertEquals("off", prefs.getString("torch", "off"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        // OK in that dialog requests exactly the CAMERA permission.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(menu).getLastRequestedPermission().requestedPermissions);

        shadowOf(menu).grantPermissions(Manifest.permission.CAMERA);
        menu.findViewById(R.id.llFalshLight).performClick();
        // Once the permission is granted, the same tap turns the torch "on".
        assertEquals("on", prefs.getString("torch", "off"));
    }

    @Test
    public void switchesFlipTheirSavedPrefs() {
        MenuActivity menu = openMenu(MenuActivity.TAB_SETTING);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(menu);
        menu.findViewById(R.id.llGoHome).performClick();
        // One tap on the home row stores the string "true".
        assertEquals("true", prefs.getString("home", ""));
        menu.findViewById(R.id.vibrate_layout).performClick();
        assertEquals("off", prefs.getString("vibrate", ""));
        menu.findViewById(R.id.vibrate_layout).performClick();
        // Each tap on the vibrate row flips the stored value between "off" and "on".
        assertEquals("on", prefs.getString("vibrate", ""));
    }
}
