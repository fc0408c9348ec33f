/*
 * Robolectric tests for the home screen's Back handling and for each row of the settings screen.
 * Activities are built in the JVM, and the tests follow the intents those activities start. At an
 * open count of 3, Back on home shows a plain exit dialog. At a count of 4 it shows a RateDialog
 * until the app is marked rated, then the exit dialog. Settings rows are checked either by reading
 * the queued intent or by building the next screen with StartFlowTest.next. The default Locale is
 * put back after each test because language picks change it for the whole JVM.
 */
package apptest;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;


import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.LanguageActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.MainActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.SettingActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

import app.device.AppUtils;
import app.device.LocaleManager;
import app.device.PrefsStore;
import dialog.RateDialog;

import static apptest.StartFlowTest.next;
import static apptest.StartFlowTest.pickLanguage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's Back (rate or exit) and the Settings rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Read when JUnit builds the test instance, before the test body runs, so it holds the default
     * the test started with.
     */
    private final Locale locale = Locale.getDefault();
    /**
     * Used as the Context for preferences, the saved language and string lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void nameNetworks() {
        // Passes true here, whereas VideoFlow.setUp passes false for the video tests.
        Networks.name(true);
    }

    @After
    public void restoreLocale() {
        // Picking a language calls into the JVM-wide default Locale, as the de checks below show;
        // without this, a German pick would leak into later tests' text checks.
        Locale.setDefault(locale);
    }

    /**
     * The count must be in preferences before setup() runs, since the Back behaviour asserted
     * below follows the value home reads; each call builds a fresh home.
     */
    private MainActivity homeAtOpenCount(int count) {
        PrefsStore.putPrefInt(app, AppUtils.KEY_OPEN_COUNT, count);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void backOnHomeAtOpenCountThreeShowsExitDialogWhoseQuitButtonClosesTheApp() {
        // Count 3 leads to the exit dialog, not to a RateDialog.
        MainActivity home = homeAtOpenCount(3);
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertFalse(exit instanceof RateDialog);

        // mcvButton1 only closes the dialog and leaves home running; mcvButton2, after a second
        // Back, finishes home.
        exit.findViewById(R.id.mcvButton1).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.mcvButton2).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void lowRatingMailsFeedbackAndMarksRatedSoBackThenOffersExit() {
        // Count 4 makes Back show a RateDialog; the cast fails if it does not.
        MainActivity home = homeAtOpenCount(4);
        home.onBackPressed();
        RateDialog rate = (RateDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.rbRating)).setRating(2);
        rate.findViewById(R.id.btnRate).performClick();

        // The started intent wraps the mail intent in EXTRA_INTENT; the inner one is a SENDTO to
        // the feedback address, and a rating of 2 appears in its mailto URI as Rate : 2.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getData().toString().startsWith("mailto:" + AppUtils.feedbackEmail));
        assertTrue(mail.getData().toString().contains("Rate : 2"));
        // A low rating still marks the app rated, so a new home at the same count 4 offers the
        // exit dialog instead of rating again.
        assertTrue(AppUtils.isRated(app));

        homeAtOpenCount(4).onBackPressed();
        assertFalse(ShadowDialog.getLatestDialog() instanceof RateDialog);
    }

    @Test
    public void settingsBackReturnsOkAndHomeRebuildsItsAdArea() {
        MainActivity home = homeAtOpenCount(1);
        home.binding.settingIcon.performClick();
        SettingActivity settings = (SettingActivity) next(home);
        settings.binding.imgBack.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());

        // RESULT_OK is handed to home by hand because the two activities are built separately;
        // idling then lets home refill nativeHomeContainer before its child count is read.
        shadowOf(home).receiveResult(new Intent(home, SettingActivity.class), Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(1, home.binding.nativeHomeContainer.getChildCount());
    }

    @Test
    public void languagePickedInSettingsIsSavedAndShownBySettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.llLanguage.performClick();
        LanguageActivity language = (LanguageActivity) next(settings);
        // pickLanguage matches the visible row text, so the list must show the name German here.
        pickLanguage(language, "German");
        language.findViewById(R.id.imgDone).performClick();

        // Done from Settings leads back to home, not to the intro, and applies de both to
        // preferences and to the JVM default.
        assertTrue(next(language) instanceof MainActivity);
        assertEquals("de", LocaleManager.getSavedLanguage(app));
        assertEquals("de", Locale.getDefault().getLanguage());
        // A fresh SettingActivity reads the saved language, so its label shows German without any
        // state carried from the first instance.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("German", again.binding.tvTextLanguage.getText().toString());
    }

    @Test
    public void languageDoneWithoutATapKeepsTheSavedLanguage() {
        // Saved language and JVM default differ on purpose: Done without a tap must keep de rather
        // than take on the current default en.
        LocaleManager.setLanguage("de", app);
        Locale.setDefault(Locale.ENGLISH);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.llLanguage.performClick();
        LanguageActivity language = (LanguageActivity) next(settings);
        language.findViewById(R.id.imgDone).performClick();
        assertEquals("de", LocaleManager.getSavedLanguage(app));
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Share starts an ACTION_CHOOSER whose EXTRA_INTENT is an ACTION_SEND carrying a store
        // details URL built from this app's package name.
        settings.binding.llShare.performClick();

        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void privacyPolicyOpensTheWebPage() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.binding.llAbout.performClick();

        WebViewActivity page = (WebViewActivity) next(settings);
        // The expected URL is read from the privacy_policy_url resource, so changing that string
        // needs no change here.
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(page.binding.webView).getLastLoadedUrl());
    }
}
