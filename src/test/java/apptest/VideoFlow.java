/*
 * Helpers shared by the video contact tests, which drive the screens as a user would. setUp must
 * run before each test. It grants the permissions the screens ask for, allows overlay drawing and
 * gives every media source a 600000 ms duration. It also registers MediaProvider under
 * apptest.media and resets static flags of the screens and adapters. picture and contact create
 * real files and database rows, and openMain and next build activities. list lays out a
 * RecyclerView at a fixed size, so rows and tapContact can reach its view holders.
 */
package apptest;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.MainScreenActivityFV;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import a6.ContactState;
import adapter.CallState;
import adapter.ContactHistoryAdapter;
import database.PersonDatabase;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the fake video-call jobs, taken as a user takes them. */
final class VideoFlow {

    /** Answers a MediaStore-like query with the picked file's path in _data. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Only query returns data; type, insert, delete and update return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Grants what the screen asks for and resets the flags the screens share. */
    static void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The full set is granted up front, including the newer media and notification
        // permissions, so each test starts with them held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS);
        // Overlay drawing is allowed as well, alongside the permissions.
        ShadowSettings.setCanDrawOverlays(true);
        // Passes false here, where the settings and start-flow tests pass true.
        Networks.name(false);
        // Every data source reports 600000 ms duration and no preparation delay, so any path can
        // be prepared by the player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Registers the authority that the content URIs in VideoContactsTest point at.
        Robolectric.setupContentProvider(MediaProvider.class, "apptest.media");
        // These statics outlive any activity, so each is reset to its starting value.
        MainScreenActivityFV.isFavouriteTab = false;
        MainScreenActivityFV.isRecentTab = false;
        ContactState.contactsShown = false;
        ContactHistoryAdapter.openContactSheet = false;
        CallState.selectedIndex = 0;
        CallState.scrollPosition = 0;
    }

    /** A real picture file, as the gallery hands it back. */
    static File picture(String name) throws IOException {
        // The file is named after the contact in the cache dir, so a second call with the same
        // name overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 40 bitmap compressed as PNG gives a real, decodable image file.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Stores a contact with a picture and a video, as the add screen does. */
    static void contact(String name, String number) throws IOException {
        // Uses the same argument layout as a contact saved through the add screen, with the video
        // path under /sdcard/Movies and the type video.
        new PersonDatabase(RuntimeEnvironment.getApplication()).addContact(name, number,
                picture(name).getPath(), "/sdcard/Movies/" + name + ".mp4", "FILE", "", "", "0", "video");
    }

    static MainScreenActivityFV openMain() {
        MainScreenActivityFV main = Robolectric.buildActivity(MainScreenActivityFV.class).setup().get();
        // Idling runs work the screen posted during creation before callers inspect it.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Starts the activity that {@code from} started last. */
    static Activity next(Activity from) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started by " + from.getClass().getSimpleName(), intent);
        // Same steps as StartFlowTest.next, but split so start can build an activity from any
        // explicit intent.
        return start(intent);
    }

    static Activity start(Intent intent) {
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Views get no size under Robolectric unless laid out, so the list is measured and placed
        // at 1080 by 4000 pixels; without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The texts of a list's rows, read from the view {@code textId} of each. */
    static List<String> rows(Activity activity, int listId, int textId) {
        RecyclerView list = list(activity, listId);
        List<String> texts = new ArrayList<>();
        // The loop walks adapter positions, not child views, so every item must fit in the
        // laid-out area, or its holder is null.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Taps a contact row, which opens its bottom sheet. */
    static void tapContact(MainScreenActivityFV main, int position) {
        list(main, R.id.rcv_contact).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling lets the sheet that the tap opens be shown before the caller looks for its views.
        ShadowLooper.idleMainLooper();
    }
}
