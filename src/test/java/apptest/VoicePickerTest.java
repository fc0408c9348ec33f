/*
 * Robolectric tests that drive SoundActivity through its lifecycle, click the OK button of
 * whatever dialog was last shown, and then check which permissions the activity asked for or what
 * its views show. Permission grants go onto the shadow of the shared application, and results are
 * handed straight to onRequestPermissionsResult. Timers are moved forward by idling the main
 * looper for a given span. Before each test, Networks.name(false) runs.
 */
package apptest;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.SoundActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The New call form's voice picker: its permissions and a recording taken there. */
@RunWith(RobolectricTestRunner.class)
public class VoicePickerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * assertArrayEquals compares element by element, so this order must match the order in which
     * the activity requests these permissions.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};

    @Before
    public void offline() {
        Networks.name(false);
    }

    /**
     * Clicks btnOK on the most recently shown dialog, so the permission dialog must be the latest
     * one when this is called.
     */
    private static void okOnPermissionDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
    }

    @Test
    public void okOnThePermissionDialogAsksForSongsThenTheMicrophone() throws IOException {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FakePhoneCall");
        // mkdirs and createNewFile each return false if the entry already exists, so this only
        // passes when neither the folder nor the file is there yet.
        assertTrue(folder.mkdirs() && new File(folder, "Hello.mp3").createNewFile());
        SoundActivity picker = Robolectric.buildActivity(SoundActivity.class).setup().get();
        okOnPermissionDialog();
        assertArrayEquals(MEDIA, shadowOf(picker).getLastRequestedPermission().requestedPermissions);

        // The grant is made before the result is delivered, so permission checks inside the
        // callback see the media permissions as held.
        shadowOf(app).grantPermissions(MEDIA);
        // One PERMISSION_GRANTED entry for each of the three MEDIA permissions.
        picker.onRequestPermissionsResult(2, MEDIA, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ListView songs = picker.findViewById(R.id.song_list);
        // The label shows the file name without .mp3: "Hello.mp3" becomes "Hello".
        assertEquals("Hello", ((TextView) songs.getChildAt(1).findViewById(R.id.label)).getText().toString());
        picker.findViewById(R.id.voice_record).performClick();
        okOnPermissionDialog();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, shadowOf(picker).getLastRequestedPermission().requestedPermissions);
    }

    /** The recording dialog's clock after three more seconds have passed. */
    private static String clockThreeSecondsOn(Dialog recording) {
        // Moving the looper clock on by three seconds runs every timer callback posted within that
        // span.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return ((TextView) recording.findViewById(R.id.txtTime)).getText().toString();
    }

    @Test
    public void recordingLeftByBackOrWithTheScreenStopsItsClock() {
        // Granting everything up front means no permission dialog appears, so the latest dialog
        // after the click is the recording dialog.
        shadowOf(app).grantPermissions(MEDIA);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<SoundActivity> picker = Robolectric.buildActivity(SoundActivity.class).setup();
        picker.get().findViewById(R.id.voice_record).performClick();
        Dialog recording = ShadowDialog.getLatestDialog();
        assertEquals("00  :  03", clockThreeSecondsOn(recording));
        recording.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.cancel_recording), ShadowToast.getTextOfLatestToast());
        // Another three seconds still shows 03, so leaving the dialog with back stopped the clock.
        assertEquals("00  :  03", clockThreeSecondsOn(recording));

        picker.get().findViewById(R.id.voice_record).performClick();
        recording = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        picker.pause().stop().destroy();
        // The clock still reads 00 after the activity is destroyed, so it never advanced.
        assertEquals("00  :  00", clockThreeSecondsOn(recording));
    }
}
