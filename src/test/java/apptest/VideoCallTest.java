/*
 * Robolectric tests for the fake video-call screens, driven from MainScreenActivityFV through the
 * VideoFlow helper with the two contacts Anna and Ben. They cover answering and ending a video
 * call, a timer alarm that opens the call, the call-history list, and how the auto-end and vibrate
 * settings rule both the video and the voice call screens. Timing is checked by advancing the main
 * looper by exact seconds. Cleanup is checked through ShadowMediaPlayer states and the looper's
 * queue of scheduled tasks. CallLogger is read directly to check each call's logged name and
 * status.
 */
package apptest;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.receiver.VoiceReceiverFV;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.MainScreenActivityFV;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.VideoCallScreenActivityFV;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui.VoiceCallScreenActivityFV;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import database.CallLogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video call, its timer, the voice call, call history and video-call settings. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Contacts are added in this order, and tapContact(main, 1) picks Ben throughout.
     */
    @Before
    public void setUp() throws Exception {
        VideoFlow.setUp();
        VideoFlow.contact("Anna", "0111");
        VideoFlow.contact("Ben", "0222");
    }

    @Test
    public void videoCallPlaysContactVideoAndIsListedInRecent() {
        MainScreenActivityFV main = VideoFlow.openMain();
        VideoFlow.tapContact(main, 1);
        main.findViewById(R.id.btnVideoCall).performClick();

        VideoCallScreenActivityFV call = (VideoCallScreenActivityFV) VideoFlow.next(main);
        assertEquals("Ben", call.binding.nameText.getText().toString());
        assertEquals("0222", call.binding.phoneText.getText().toString());
        // Accepting writes the only history entry; ending the call adds none, so exactly one entry
        // remains.
        call.binding.acceptButton.performClick();
        assertEquals(View.VISIBLE, call.binding.videoLayout.getVisibility());
        // The video view must be given the tapped contact's own video path.
        assertEquals("/sdcard/Movies/Ben.mp4", shadowOf(call.binding.videoView).getVideoPath());
        call.binding.endCallButton.performClick();
        assertTrue(call.isFinishing());

        assertEquals(1, new CallLogger(app).getAllHistory().size());
        main.binding.btnRecent.performClick();
        ShadowLooper.idleMainLooper();
        // The Recent list is rebuilt from CallLogger, so it shows the one logged call, Ben's.
        assertEquals(Collections.singletonList("Ben"), VideoFlow.rows(main, R.id.historyRecyclerView, R.id.tv_history_name));
    }

    @Test
    public void timerAlarmOpensVideoCallOfThatContact() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        MainScreenActivityFV main = VideoFlow.openMain();
        VideoFlow.tapContact(main, 1);
        main.findViewById(R.id.btnSetTimer).performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        ((NumberPicker) timer.findViewById(R.id.numberS)).setValue(5);
        long now = System.currentTimeMillis();
        timer.findViewById(R.id.btn_done).performClick();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(now + 5000, alarm.getTriggerAtMs(), 1000);
        // Firing the alarm by hand stands in for the wait; the resulting start must open the video
        // call for the contact tapped before the timer was set.
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(app).getNextStartedActivity();
        VideoCallScreenActivityFV call = (VideoCallScreenActivityFV) VideoFlow.start(started);
        assertEquals("Ben", call.binding.nameText.getText().toString());
    }

    @Test
    public void recentRowOpensContactSheetAndDeleteAllEmptiesIt() {
        // A history row is written directly, with type 1 (video) and status 1 (answered).
        new CallLogger(app).addCallLog("Ben", "0222", "01/02", "10:00:00 am", 1, 1);
        MainScreenActivityFV main = VideoFlow.openMain();
        main.binding.btnRecent.performClick();
        ShadowLooper.idleMainLooper();

        // Tapping the history row must open the contact sheet showing that name.
        VideoFlow.list(main, R.id.historyRecyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Ben", ((TextView) main.findViewById(R.id.personName)).getText().toString());

        main.binding.btnSetting.performClick();
        // Leaving Recent for Settings and coming back rebuilds the list before the delete-all tap.
        main.binding.btnRecent.performClick();
        ShadowLooper.idleMainLooper();
        main.binding.btnDeleteFv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mcvButton2).performClick();
        assertTrue(new CallLogger(app).getAllHistory().isEmpty());
        assertEquals(0, VideoFlow.list(main, R.id.historyRecyclerView).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ln_no_recent).getVisibility());
    }

    @Test
    public void settingsAutoEndIsWhatVoiceCallWaits() {
        MainScreenActivityFV main = VideoFlow.openMain();
        main.binding.btnSetting.performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.btn_auto_cut_call_after).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 of the auto-end list is the 45-second choice, as the label check confirms.
        shadowOf(choice).clickOnItem(2);
        assertTrue(((TextView) main.findViewById(R.id.tv_auto_cut_call_after)).getText().toString().contains("45"));
        // The vibrate switch is turned on, so the voice call below must vibrate.
        main.findViewById(R.id.btn_switch_vibrate).performClick();

        // The broadcast to VoiceReceiverFV starts the voice call screen; with no contact tapped it
        // must show Anna.
        app.sendBroadcast(new Intent(app, VoiceReceiverFV.class));
        ShadowLooper.idleMainLooper();
        VoiceCallScreenActivityFV voice = (VoiceCallScreenActivityFV) VideoFlow.start(shadowOf(app).getNextStartedActivity());
        assertEquals("Anna", voice.binding.personName.getText().toString());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        // At 44 seconds the call must still be open; one more second reaches the 45-second
        // auto-end, which must also stop vibration and log Anna's call.
        ShadowLooper.idleMainLooper(44, TimeUnit.SECONDS);
        assertFalse(voice.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(voice.isFinishing());
        assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertEquals("Anna", new CallLogger(app).getAllHistory().get(0).getName());
    }

    @Test
    public void refusedVideoCallReleasesItsRingtone() {
        List<MediaPlayer> players = new ArrayList<>();
        // The create listener records every MediaPlayer made from here on, including the ringtone
        // the call screen creates.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MainScreenActivityFV main = VideoFlow.openMain();
        VideoFlow.tapContact(main, 1);
        main.findViewById(R.id.btnVideoCall).performClick();
        ShadowLooper.idleMainLooper();
        ActivityController<VideoCallScreenActivityFV> call = Robolectric.buildActivity(VideoCallScreenActivityFV.class, shadowOf(main).getNextStartedActivity()).setup();
        call.get().binding.refuseButton.performClick();
        // Driving the activity through destroy runs onDestroy, whose release must leave the first
        // created player in the END state.
        call.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    /**
     * Starts a voice call the way the receiver does, then builds the started activity through
     * setup so the test can later drive its lifecycle.
     */
    private ActivityController<VoiceCallScreenActivityFV> voiceCall() {
        app.sendBroadcast(new Intent(app, VoiceReceiverFV.class));
        ShadowLooper.idleMainLooper();
        return Robolectric.buildActivity(VoiceCallScreenActivityFV.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void voiceCallLeftAtOnceLeavesNoPlayerOrTimerRunning() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<VoiceCallScreenActivityFV> voice = voiceCall();
        // Back is pressed while the call still rings, before any answer.
        voice.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(voice.get().isFinishing());
        voice.pause().stop().destroy();

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(players.isEmpty());
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
        // Five more seconds of looper time must find every player released and no main-looper task
        // still scheduled; a zero next-task time means the queue is empty.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void voiceCallWithoutADefaultRingtoneStillAnswers() {
        // Loading the default ringtone URI fails with an IOException, as on a device that has
        // none.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI), new IOException("no ringtone"));
        VoiceCallScreenActivityFV voice = voiceCall().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        voice.findViewById(R.id.acceptcell).performClick();
        assertEquals(View.VISIBLE, voice.findViewById(R.id.endCallLay).getVisibility());
        // Even without a ringtone, accepting must show the in-call layout and log status 1
        // (answered).
        assertEquals(1, new CallLogger(app).getAllHistory().get(0).getStatus());
    }

    @Test
    public void settingsAutoEndAndVibrateRuleTheVideoCall() {
        MainScreenActivityFV main = VideoFlow.openMain();
        main.binding.btnSetting.performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.btn_auto_cut_call_after).performClick();
        // Item 0 is the 15-second choice: the call must survive 14 seconds and end at 15.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        main.findViewById(R.id.btn_switch_vibrate).performClick();
        // Returning to the contacts tab makes the contact list tappable again after the settings
        // page.
        main.binding.btnContact.performClick();
        ShadowLooper.idleMainLooper();
        VideoFlow.tapContact(main, 1);
        main.findViewById(R.id.btnVideoCall).performClick();

        VideoCallScreenActivityFV call = (VideoCallScreenActivityFV) VideoFlow.next(main);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS);
        assertFalse(call.isFinishing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(call.isFinishing());
        assertFalse(shadowOf(vibrator).isVibrating());
        // The auto-end goes through refuse, so the logged status is 0 and vibration has stopped.
        assertEquals(0, new CallLogger(app).getAllHistory().get(0).getStatus());
    }
}
