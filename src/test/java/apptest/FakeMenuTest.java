/*
 * Robolectric tests covering the way from the main screen through the fake-call home to the
 * voice-call menu. They also cover the menu's Recent tab, calls kept from an older database
 * version, reopening the menu on Recent after a result of 1, and the Back rule for unsaved input.
 * The static helpers saveCall, idle, openMenu and recentList are package-wide:
 * RecentAndSettingsTest imports them statically. Records go straight into CallDatabaseHelper and
 * are checked through the views a RecyclerView lays out, so every list read first needs a manual
 * layout pass.
 */
package apptest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.MainActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.HomeFakeActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.MenuActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.MainScreenActivityFV;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.custom_view.NonSwipeableViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.calls.CallDatabaseHelper;
import app.voicesettings.CallSetupFragment;
import model.CallRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fake-call home, the voice-call menu and its Back rule. */
@RunWith(RobolectricTestRunner.class)
public class FakeMenuTest {

    @Before
    public void offline() {
        // Each test starts with Networks.name(false).
        Networks.name(false);
    }

    static void saveCall(String name, String timeLabel) {
        // Saves a call with an empty photo path.
        saveCall(name, timeLabel, "");
    }

    /**
     * The timeLabel argument is what a Recent row shows as its scheduleText, and
     * RecentAndSettingsTest shows it also sets the "call after" delay. The number is always
     * "0123456", and the created time is the current clock.
     */
    static void saveCall(String name, String timeLabel, String photo) {
        Context context = RuntimeEnvironment.getApplication();
        new CallDatabaseHelper(context).saveCall(new CallRecord(name, "0123456", timeLabel, "Samsung", "", "",
                System.currentTimeMillis(), 1, 40, 5400, "on", "on", 15, "off", "false", 15, "RECURRING_NO", 0, photo, "No Repeat"));
    }

    static void idle() {
        // Runs the main looper's pending tasks, so posted work such as tab switches and list loads
        // finishes before the test asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MenuActivity openMenu(int tab) {
        // EXTRA_TAB picks the page the menu opens on, for example TAB_RECENT or TAB_SETTING.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class).putExtra(MenuActivity.EXTRA_TAB, tab)).setup().get();
        idle();
        return menu;
    }

    static RecyclerView recentList(Activity activity) {
        // The views are never drawn here, so the list is measured and laid out by hand at 1080 by
        // 2000 pixels to create its child rows. Callers repeat this after any data change.
        RecyclerView list = activity.findViewById(R.id.rv_ruleList);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    @Test
    public void homeFakeEntryOpensMenuOnNewCallTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fake icon must start HomeFakeActivity; the captured intent is then used to build it.
        main.binding.fakeIcon.performClick();
        Intent toHome = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeFakeActivity.class.getName(), toHome.getComponent().getClassName());

        HomeFakeActivity home = Robolectric.buildActivity(HomeFakeActivity.class, toHome).setup().get();
        home.findViewById(R.id.btn_video_call).performClick();
        // The video button opens MainScreenActivityFV; only the started class is checked.
        assertEquals(MainScreenActivityFV.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_voice_call).performClick();
        Intent toMenu = shadowOf(home).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), toMenu.getComponent().getClassName());

        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, toMenu).setup().get();
        idle();
        NonSwipeableViewPager pager = menu.findViewById(R.id.vpNewCall);
        // Entering from home must land on the New call page, whose first fragment is
        // CallSetupFragment, with the title "New call".
        assertEquals(MenuActivity.TAB_NEW_CALL, pager.getCurrentItem());
        assertTrue(menu.getSupportFragmentManager().getFragments().get(0) instanceof CallSetupFragment);
        assertEquals("New call", ((TextView) menu.findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void recentTabListsSavedCallsAndDeleteAllEmptiesIt() {
        saveCall("Alice", "10 sec");
        saveCall("Bob", "1 min");
        MenuActivity menu = openMenu(MenuActivity.TAB_NEW_CALL);
        menu.findViewById(R.id.clRecent).performClick();
        idle();
        RecyclerView list = recentList(menu);
        assertEquals(2, list.getAdapter().getItemCount());
        // Bob was saved after Alice but shows at child 0, so newest records come first.
        View bob = list.getChildAt(0);
        assertEquals("Bob", ((TextView) bob.findViewById(R.id.Caller_Name)).getText().toString());
        assertEquals("0123456", ((TextView) bob.findViewById(R.id.Caller_Number)).getText().toString());
        assertEquals("1 min", ((TextView) bob.findViewById(R.id.scheduleText)).getText().toString());

        menu.findViewById(R.id.imgDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // mcvButton2 is the confirming button of the delete-all dialog; the list, the empty label
        // and the database must all empty together.
        dialog.findViewById(R.id.mcvButton2).performClick();
        assertEquals(0, recentList(menu).getAdapter().getItemCount());
        assertTrue(menu.findViewById(R.id.txtEmpty).isShown());
        assertTrue(new CallDatabaseHelper(menu).getAllCalls().isEmpty());
    }

    @Test
    public void recentTabListsCallsSavedBeforeAnUpgrade() {
        // A version 6 table: it lacks the version 7 columns recurringMode, datetimeCreated, photo
        // and weekofday.
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("CallList_Provider", 0, null);
        old.execSQL("CREATE TABLE call(call_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,number TEXT,time TEXT,"
                + "title TEXT,path TEXT,ringpath TEXT,caltime TEXT,fakeid TEXT,ringtime TEXT,talktime TEXT,sound TEXT,"
                + "vibrate TEXT,ring_freq TEXT,flashlight TEXT,homescreen TEXT,media_sound_freq TEXT)");
        old.execSQL("INSERT INTO call(name, number, time, title) VALUES ('Carol', '0123456', '5 min', 'Samsung')");
        // Marking the file as version 6 makes the helper treat it as older than its current
        // schema; the test passes only if Carol's row survives the upgrade and is listed.
        old.setVersion(6);
        old.close();

        MenuActivity menu = openMenu(MenuActivity.TAB_NEW_CALL);
        menu.findViewById(R.id.clRecent).performClick();
        idle();
        RecyclerView list = recentList(menu);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Carol", ((TextView) list.getChildAt(0).findViewById(R.id.Caller_Name)).getText().toString());
    }

    @Test
    public void menuClosingWithResultOneReopensOnRecentTab() {
        HomeFakeActivity home = Robolectric.buildActivity(HomeFakeActivity.class).setup().get();
        home.findViewById(R.id.btn_voice_call).performClick();
        Intent toMenu = shadowOf(home).getNextStartedActivity();
        // The record is saved before the result arrives, so the reopened Recent tab must already
        // show it.
        saveCall("Carol", "10 sec");
        // Result code 1 is what "call now" returns (see RecentAndSettingsTest), and home must
        // answer it by starting the menu again on TAB_RECENT.
        shadowOf(home).receiveResult(toMenu, 1, new Intent());
        idle();

        Intent again = shadowOf(home).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), again.getComponent().getClassName());
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, again).setup().get();
        idle();
        assertEquals(MenuActivity.TAB_RECENT, ((NonSwipeableViewPager) menu.findViewById(R.id.vpNewCall)).getCurrentItem());
        RecyclerView list = recentList(menu);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Carol", ((TextView) list.getChildAt(0).findViewById(R.id.Caller_Name)).getText().toString());
    }

    @Test
    public void backWithUnsavedInputAsksToQuit() {
        MenuActivity menu = openMenu(MenuActivity.TAB_NEW_CALL);
        ((EditText) menu.findViewById(R.id.edtNameContact)).setText("Dave");
        menu.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // While the quit dialog shows, the menu must stay open.
        assertFalse(menu.isFinishing());

        ShadowDialog.getLatestDialog().findViewById(R.id.mcvButton2).performClick();
        assertTrue(menu.isFinishing());
        // Confirming the quit finishes the menu with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(menu).getResultCode());
    }

    @Test
    public void backWithoutInputLeavesAtOnce() {
        MenuActivity menu = openMenu(MenuActivity.TAB_NEW_CALL);
        menu.onBackPressed();
        // With an empty form, Back finishes at once with no dialog.
        assertTrue(menu.isFinishing());
    }
}
