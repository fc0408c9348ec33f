/*
 * Robolectric tests for the first-run path: splash, then the language list, the intro pages and
 * the permission screen, and finally home. They also cover the shortcuts that skip parts of that
 * path. A test walks the chain in order with next, which reads the intent the previous activity
 * started and builds its target with that intent. The open count and language flag in preferences
 * decide where splash goes. On a fresh install it goes to the language list; with a count of 1 and
 * the flag set, it goes straight home. next and pickLanguage are also used by SettingsTest, and
 * the default Locale is restored after each test.
 */
package apptest;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.IntroActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.LanguageActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.LanguageStartActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.MainActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.PermissionActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.SettingActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.SplashActivity1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import app.device.AppUtils;
import app.device.LocaleManager;
import app.device.PrefsStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, splash -> language -> intro -> permissions -> home. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Captured at instance creation, so it holds the default from before any language pick in the
     * test.
     */
    private final Locale locale = Locale.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void nameNetworks() {
        // Same call and value as in SettingsTest, run before each test here.
        Networks.name(true);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Starts the activity that {@code from} started last. */
    static Activity next(Activity from) {
        // Idling first runs work the previous screen posted to the main looper, so a start made
        // from a posted task is already queued when it is read.
        ShadowLooper.idleMainLooper();
        // Each call takes one queued intent off the list, so two next calls for a single start
        // fail the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started by " + from.getClass().getSimpleName(), intent);
        try {
            // Only explicit intents work: the class comes from the intent's component name, and
            // the activity is built with that same intent through setup(), so its extras arrive as
            // in a real launch.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class becomes a test failure instead of a checked exception, so callers
            // need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Taps the row of a language list that shows {@code name}. */
    static void pickLanguage(Activity screen, String name) {
        // Idling lets the adapter lay out its rows; only rows currently attached as children are
        // searched, so a name not laid out is reported as missing.
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row view must itself be a TextView; any other row layout would throw
            // ClassCastException here.
            TextView row = (TextView) list.getChildAt(i);
            if (row.getText().toString().equals(name)) {
                row.performClick();
                return;
            }
        }
        // Reached only when no attached row shows the exact name, letter case included.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void firstLaunchGoesThroughLanguageIntroAndPermissionsToHome() {
        // On a fresh install, splash leads to LanguageStartActivity and has already counted this
        // open as 1.
        Activity language = next(Robolectric.buildActivity(SplashActivity1.class).setup().get());
        assertTrue(language instanceof LanguageStartActivity);
        assertEquals(1, AppUtils.getOpenCount(app));

        pickLanguage(language, "French");
        language.findViewById(R.id.imgDone).performClick();
        // Done stores fr and starts the intro, which opens on its first page with title1.
        IntroActivity intro = (IntroActivity) next(language);
        assertEquals("fr", LocaleManager.getSavedLanguage(app));
        assertEquals(app.getString(R.string.title1), intro.binding.titleText.getText().toString());

        // Two Next taps move from page one to page three, the last, where the start button becomes
        // visible.
        intro.binding.nextButton.performClick();
        intro.binding.nextButton.performClick();
        assertEquals(app.getString(R.string.title3), intro.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, intro.binding.startButton.getVisibility());
        intro.binding.startButton.performClick();

        PermissionActivity permissions = (PermissionActivity) next(intro);
        // Continue moves on to home even though no permission was granted in this test.
        permissions.binding.txtContinue.performClick();
        MainActivity home = (MainActivity) next(permissions);
        assertEquals(View.VISIBLE, home.binding.settingIcon.getVisibility());
        assertEquals(View.VISIBLE, home.binding.fakeIcon.getVisibility());
        assertEquals(View.VISIBLE, home.binding.brokenIcon.getVisibility());
    }

    @Test
    public void pickedLanguageShowsItsTextsUntilEnglishIsPickedInSettings() {
        Activity language = next(Robolectric.buildActivity(SplashActivity1.class).setup().get());
        pickLanguage(language, "German");
        language.findViewById(R.id.imgDone).performClick();
        IntroActivity intro = (IntroActivity) next(language);
        // The German intro title shows that the picked language reaches resources before the intro
        // inflates its views.
        assertEquals("Fake-Anrufe", intro.binding.titleText.getText().toString());

        // Settings is built directly rather than reached from home; its language row opens
        // LanguageActivity, not the start-flow LanguageStartActivity.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.llLanguage.performClick();
        LanguageActivity languages = (LanguageActivity) next(settings);
        pickLanguage(languages, "English");
        languages.findViewById(R.id.imgDone).performClick();
        MainActivity home = (MainActivity) next(languages);
        // The first child of llHomeEntries is the fake-call entry, and its second child holds the
        // label; the English text shows the switch back took effect.
        ViewGroup fakeEntry = (ViewGroup) ((ViewGroup) home.findViewById(R.id.llHomeEntries)).getChildAt(0);
        assertEquals("Fake Call", ((TextView) fakeEntry.getChildAt(1)).getText().toString());
    }

    @Test
    public void secondLaunchGoesStraightHomeInTheSavedLanguage() {
        // Count 1 plus the language flag mark a finished first run, so splash goes home, raises
        // the count to 2 and applies the saved es locale.
        PrefsStore.putPrefInt(app, AppUtils.KEY_OPEN_COUNT, 1);
        PrefsStore.putPrefBoolean(app, PrefsStore.languageKey, true);
        LocaleManager.saveLanguage(app, "es");

        assertTrue(next(Robolectric.buildActivity(SplashActivity1.class).setup().get()) instanceof MainActivity);
        assertEquals(2, AppUtils.getOpenCount(app));
        assertEquals("es", Locale.getDefault().getLanguage());
    }

    @Test
    public void saveWithNoLanguagePickedShowsToastAndStays() {
        LanguageStartActivity language = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        // No row has been tapped, so Done only shows a toast: nothing is started and the screen
        // stays open.
        language.findViewById(R.id.imgDone).performClick();

        assertEquals(app.getString(R.string.please_select_a_language), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(language).getNextStartedActivity());
        assertFalse(language.isFinishing());
    }

    @Test
    public void laterSaveWithEveryPermissionHeldGoesHome() {
        // With a count of 2, every listed permission granted and overlay drawing allowed, Done
        // skips the intro and permission screens and goes straight home.
        PrefsStore.putPrefInt(app, AppUtils.KEY_OPEN_COUNT, 2);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        LanguageStartActivity language = Robolectric.buildActivity(LanguageStartActivity.class).setup().get();
        pickLanguage(language, "German");
        language.findViewById(R.id.imgDone).performClick();

        assertTrue(next(language) instanceof MainActivity);
    }

    @Test
    public void permissionToggleAsksForItsPermissionAndShowsItsState() {
        PermissionActivity permissions = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Tapping the camera switch requests CAMERA, and the switch keeps its off drawable while
        // no grant has been reported.
        permissions.binding.imgCameraPer.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(permissions).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(R.drawable.ic_switch_off, shadowOf(permissions.binding.imgCameraPer.getDrawable()).getCreatedFromResId());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The grant is set on the shadow first, then the result callback is called by hand with
        // request code 1 and result 0, which is PERMISSION_GRANTED, so the switch redraws as on.
        permissions.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertEquals(R.drawable.ic_switch_on, shadowOf(permissions.binding.imgCameraPer.getDrawable()).getCreatedFromResId());
    }
}
