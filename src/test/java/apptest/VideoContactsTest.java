/*
 * Robolectric tests for the fake video-call contact list. They cover adding contacts through the
 * add screen, editing one from its bottom sheet, the favourites and recent tabs, the missing-name
 * check and the permission dialog. VideoFlow.setUp runs before each test to grant permissions,
 * register the media provider and clear static tab and sheet flags. Contacts are either written
 * straight into PersonDatabase or entered through the screens. Results are checked both in the
 * database, through stored, and in the rows of a freshly opened main screen.
 */
package apptest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.AddContactScreenActivityFV;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.MainScreenActivityFV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import database.CallLogger;
import database.PersonDatabase;
import fakecall.video.SheetHolder;
import model.PersonInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video-call contacts, adding and editing one, favourites. */
@RunWith(RobolectricTestRunner.class)
public class VideoContactsTest {

    @Before
    public void setUp() {
        // Static fields keep their values from one test to the next, so the flags the screens
        // share are reset here before every test.
        VideoFlow.setUp();
    }

    private static List<PersonInfo> stored() {
        // A new PersonDatabase reads back what the screens wrote; the tests index the result by
        // insertion order, Anna at 0 and Ben at 1.
        return new PersonDatabase(RuntimeEnvironment.getApplication()).getAllContacts();
    }

    /** Fills the add screen: name, number, a gallery picture and a gallery video, then Save. */
    private static void addThroughScreen(MainScreenActivityFV main, String name, String number) throws Exception {
        // The add button starts AddContactScreenActivityFV, which next builds with the intent main
        // started.
        main.findViewById(R.id.btn_add_contact).performClick();
        AddContactScreenActivityFV add = (AddContactScreenActivityFV) VideoFlow.next(main);
        ShadowActivity screen = shadowOf(add);
        add.binding.nameInput.setText(name);
        add.binding.numberInput.setText(number);

        add.binding.avatar.performClick();
        // The avatar opens a source dialog, and its gallery choice starts an activity for result;
        // the reply is faked with a file URI to a real PNG in the cache.
        ShadowDialog.getLatestDialog().findViewById(R.id.mcvGallery).performClick();
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(VideoFlow.picture(name))));

        // The video reply is a content URI on the test MediaProvider, which answers with the URI's
        // path. For Anna the stored path becomes /sdcard/Movies/Anna.mp4, and the label shows the
        // bare name Anna.
        add.binding.btnAddVideo.performClick();
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://apptest.media/sdcard/Movies/" + name + ".mp4")));
        assertEquals(name, add.binding.videoText.getText().toString());

        // Save finishes the add screen and starts the main screen again, as the class-name check
        // confirms.
        add.binding.btnSave.performClick();
        assertTrue(add.isFinishing());
        assertEquals(MainScreenActivityFV.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addedContactsAreListed() throws Exception {
        MainScreenActivityFV main = VideoFlow.openMain();
        // An empty database shows the no-contact placeholder.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ln_no_contact).getVisibility());

        addThroughScreen(main, "Anna", "0111");
        addThroughScreen(main, "Ben", "0222");

        // Anna, added first, sits at index 0; her image path ends with the gallery file name, and
        // her call type is video.
        PersonInfo anna = stored().get(0);
        assertEquals("/sdcard/Movies/Anna.mp4", anna.getVideoPath());
        assertEquals("video", anna.getCallType());
        assertTrue(anna.getImage().endsWith("Anna.png"));
        // Rows are read from a new main screen, so they reflect what the database holds rather
        // than the screen that did the adding.
        MainScreenActivityFV again = VideoFlow.openMain();
        assertEquals(Arrays.asList("Anna", "Ben"), VideoFlow.rows(again, R.id.rcv_contact, R.id.tv_person_name));
    }

    @Test
    public void favouritesTabShowsOnlyMarkedContacts() throws Exception {
        VideoFlow.contact("Anna", "0111");
        VideoFlow.contact("Ben", "0222");
        MainScreenActivityFV main = VideoFlow.openMain();

        // Row 1 is Ben; the tap opens his sheet, and its favourite button sets his stored
        // favourite field to the string 1.
        VideoFlow.tapContact(main, 1);
        assertEquals("Ben", ((TextView) main.findViewById(R.id.personName)).getText().toString());
        main.findViewById(R.id.btnFavourite).performClick();
        assertEquals("1", stored().get(1).getFavourite());

        // This click switches the main screen to its favourites tab; after idling, the list holds
        // only Ben and the add button is hidden.
        main.binding.btnFavourite.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Ben"), VideoFlow.rows(main, R.id.rcv_contact, R.id.tv_person_name));
        assertEquals(View.GONE, main.findViewById(R.id.btn_add_contact).getVisibility());
    }

    /** Ben's logged call tapped in the Recent tab, which opens his sheet. */
    private static MainScreenActivityFV recentRowTapped() throws Exception {
        VideoFlow.contact("Ben", "0222");
        // One call-log entry for Ben gives the Recent tab a row at position 0 to tap.
        new CallLogger(RuntimeEnvironment.getApplication()).addCallLog("Ben", "0222", "01/02", "10:00:00 am", 1, 1);
        MainScreenActivityFV main = VideoFlow.openMain();
        main.binding.btnRecent.performClick();
        ShadowLooper.idleMainLooper();
        // The list helper measures and lays out the RecyclerView first; without that, no view
        // holder would exist for position 0.
        VideoFlow.list(main, R.id.historyRecyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        return main;
    }

    @Test
    public void contactsTabAfterRecentRowAndSettingsShowsContacts() throws Exception {
        MainScreenActivityFV main = recentRowTapped();
        // After the recent-row tap, going to Settings and then back to Contacts must still leave a
        // SheetHolder in container.
        main.binding.btnSetting.performClick();
        main.binding.btnContact.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SheetHolder);
    }

    @Test
    public void videoSectionOpenedAgainAfterRecentRowShowsContacts() throws Exception {
        MainScreenActivityFV main = recentRowTapped();
        // The old screen is finished, and a new main screen must also open on the contacts
        // SheetHolder after the recent-row tap.
        main.finish();
        MainScreenActivityFV again = VideoFlow.openMain();
        ShadowLooper.idleMainLooper();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SheetHolder);
    }

    @Test
    public void editFromSheetRenamesContact() throws Exception {
        VideoFlow.contact("Anna", "0111");
        VideoFlow.contact("Ben", "0222");
        MainScreenActivityFV main = VideoFlow.openMain();

        VideoFlow.tapContact(main, 1);
        main.findViewById(R.id.btnEditContact).performClick();
        // Edit opens the same add screen, filled in with Ben's current name.
        AddContactScreenActivityFV edit = (AddContactScreenActivityFV) VideoFlow.next(main);
        EditText name = edit.binding.nameInput;
        assertEquals("Ben", name.getText().toString());
        name.setText("Bella");
        edit.binding.btnSave.performClick();

        // The count stays at two, so editing updates Ben in place instead of adding Bella as a
        // third contact.
        assertEquals(2, stored().size());
        MainScreenActivityFV again = VideoFlow.openMain();
        assertEquals(Arrays.asList("Anna", "Bella"), VideoFlow.rows(again, R.id.rcv_contact, R.id.tv_person_name));
    }

    @Test
    public void editingAnAudioOnlyContactKeepsItAnAudioCall() throws Exception {
        // Cara has an empty string where contact() puts the video path, an .mp3 path in a later
        // argument, and call type audio.
        new PersonDatabase(RuntimeEnvironment.getApplication()).addContact("Cara", "0333",
                VideoFlow.picture("Cara").getPath(), "", "FILE", "", "/sdcard/Music/Cara.mp3", "0", "audio");
        MainScreenActivityFV main = VideoFlow.openMain();
        VideoFlow.tapContact(main, 0);
        main.findViewById(R.id.btnEditContact).performClick();
        AddContactScreenActivityFV edit = (AddContactScreenActivityFV) VideoFlow.next(main);
        // Saving without any change must keep the type audio rather than turn Cara into a video
        // contact.
        edit.binding.btnSave.performClick();
        assertEquals("audio", stored().get(0).getCallType());
    }

    @Test
    public void saveWithoutNameMarksItAndAddsNothing() {
        AddContactScreenActivityFV add = Robolectric.buildActivity(AddContactScreenActivityFV.class).setup().get();
        add.binding.numberInput.setText("0111");
        // Only a number is entered, so the name is empty on Save.
        add.binding.btnSave.performClick();

        // Both name error views are shown, the screen stays open and nothing reaches the database.
        assertEquals(View.VISIBLE, add.binding.nameErrorText.getVisibility());
        assertEquals(View.VISIBLE, add.binding.nameErrorIcon.getVisibility());
        assertFalse(add.isFinishing());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void refusingPermissionsClosesScreen() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Denying CAMERA after setUp granted it makes the main screen show its dialog with no
        // fragment added yet.
        app.denyPermissions(android.Manifest.permission.CAMERA);
        MainScreenActivityFV main = VideoFlow.openMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, main.getSupportFragmentManager().getFragments().size());

        // Cancel in that dialog finishes the main screen.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(main.isFinishing());
    }
}
