/*
 * Runs every test once for each of six call-screen activities, each described by a Screen with its
 * view ids and its own answer, decline and quick-reply gestures, some taps and some drags. start()
 * builds the activity from callIntent, records every MediaPlayer created and idles 50 ms; tests
 * then advance the paused clock with idle, find players by data source and read notifications from
 * the shadowed manager. A screen that finishes itself is taken through pause, stop and destroy by
 * closeFinished before its released state is checked. callIntent, tap and drag are package-level
 * so CallScreensDeviceTest reuses them.
 */
package apptest;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.LGScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.OnePlusScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.OppoScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.RealmeScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.SamsungScreenActivity;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall.VivoScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts each incoming-call screen the way CallService does and drives it as a user would:
 * ring, answer (timer, voice, speaker, end), talk-time end, missed call, decline, quick reply.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CallScreensTest {

    /**
     * Only URI strings: player() compares them with each player's DataSource, and the media info
     * provider answers for any source.
     */
    static final String RING = "content://media/ring.mp3";
    static final String VOICE = "content://media/voice.mp3";
    /**
     * Seconds, sent as the ringTime and talkTime extras; the timing tests expect the screen still
     * open 100 ms before these and finished 100 ms after.
     */
    static final int RING_TIME = 5;
    static final int TALK_TIME = 3;

    /** One screen: its class, ids and its own gestures. */
    static final class Screen {
        final Class<? extends Activity> type;
        /**
         * View ids read with findViewById on the running screen: caller name, number, call timer,
         * speaker toggle, end-call control and quick-reply list.
         */
        final int name, number, timer, speaker, end, list;
        final Consumer<Activity> answer, decline, openReplies;

        Screen(Class<? extends Activity> type, int name, int number, int timer, int speaker, int end,
               int list, Consumer<Activity> answer, Consumer<Activity> decline,
               Consumer<Activity> openReplies) {
            this.type = type;
            this.name = name;
            this.number = number;
            this.timer = timer;
            this.speaker = speaker;
            this.end = end;
            this.list = list;
            this.answer = answer;
            this.decline = decline;
            this.openReplies = openReplies;
        }

        @Override
        public String toString() {
            // The "{0}" parameter name calls this, so each run is labelled with the activity's
            // simple name.
            return type.getSimpleName();
        }
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Drags from y = 0 to y = 0 only touch and release in place; the others move the finger,
        // upward from 100 to -300, or on one shared button downward from 0 to 500 to answer and
        // upward from 500 to 0 to decline.
        return Arrays.asList(new Object[][]{
                {new Screen(LGScreenActivity.class, R.id.lg_nameTV, R.id.lg_numberTV, R.id.lg_timeTV,
                        R.id.lg_speaker_layout, R.id.lg_end_call, R.id.lg_recyclerView,
                        a -> drag(a, R.id.lg_answer, 0, 0), a -> tap(a, R.id.lg_reject),
                        a -> tap(a, R.id.msg_img))},
                {new Screen(OppoScreenActivity.class, R.id.callerName, R.id.phoneNumber, R.id.callDuration,
                        R.id.mi_speaker, R.id.endCall, R.id.recyclerView,
                        a -> drag(a, R.id.answer_layout, 100, -300), a -> drag(a, R.id.reject_layout, 100, -300),
                        a -> drag(a, R.id.message_layout, 100, -300))},
                {new Screen(OnePlusScreenActivity.class, R.id.callerName, R.id.phoneNumber, R.id.callDuration,
                        R.id.oneplus_speaker_layout, R.id.end_call, R.id.recyclerView,
                        a -> drag(a, R.id.callActionButton, 0, 500), a -> drag(a, R.id.callActionButton, 500, 0),
                        a -> drag(a, R.id.incall_call_msg, 400, 0))},
                {new Screen(RealmeScreenActivity.class, R.id.realMe_nameTV, R.id.realMe_numberTV, R.id.realMe_time,
                        R.id.realme_speaker_layout, R.id.imgDecline1, R.id.realMe_recyclerView,
                        a -> tap(a, R.id.imgAccept), a -> tap(a, R.id.imgDecline),
                        a -> tap(a, R.id.realme_msg_layout))},
                {new Screen(SamsungScreenActivity.class, R.id.samsungM40_nameTV, R.id.samsungM40_numberTV,
                        R.id.samsungM40_time, R.id.m40_speaker_layout, R.id.samsungM40_end_call,
                        R.id.samsungM40_recyclerView,
                        a -> drag(a, R.id.samsungM40_answer, 0, 0), a -> drag(a, R.id.samsungM40_reject, 0, 0),
                        a -> tap(a, R.id.message_LL))},
                {new Screen(VivoScreenActivity.class, R.id.lenovok5_callerName, R.id.lenovok5_phoneNumber,
                        R.id.lenovok5_callDuration, R.id.k5_speaker_layout, R.id.imgDecline,
                        R.id.msg_vivos1_recyclerView,
                        a -> drag(a, R.id.lenovok5_callActionButton, 0, 500),
                        a -> drag(a, R.id.lenovok5_callActionButton, 500, 0),
                        a -> tap(a, R.id.lenovok5_incall_call_msg))},
        });
    }

    private final Screen screen;
    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<? extends Activity> controller;
    private Activity activity;

    public CallScreensTest(Screen screen) {
        this.screen = screen;
    }

    /** The extras CallService puts on the screen's intent. */
    static Intent callIntent(Class<? extends Activity> type) {
        // Sound and vibrate start on and flash off; the device tests override call_flash or
        // call_vibrate on the returned intent, and contactImage is put as an explicit null String.
        return new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("name", "Alice")
                .putExtra("number", "555-0100")
                .putExtra("contactImage", (String) null)
                .putExtra("path", VOICE)
                .putExtra("ringPath", RING)
                .putExtra("ringTime", RING_TIME)
                .putExtra("talkTime", TALK_TIME)
                .putExtra("call_sound", "on")
                .putExtra("call_vibrate", "on")
                .putExtra("ring_freq", 5)
                .putExtra("call_flash", "off")
                .putExtra("call_home_screen", "false")
                .putExtra("call_media_sound_freq", 5)
                .putExtra("createdTime", System.currentTimeMillis());
    }

    static void tap(Activity a, int id) {
        // performClick returns true only when a click listener ran, so this fails on a view that
        // has none.
        assertTrue(a.findViewById(id).performClick());
    }

    /** Touches the view at fromY, moves the finger to toY and lets go there. */
    static void drag(Activity a, int id, float fromY, float toY) {
        // All three events share one down and event time and x = 20; MOVE and UP both use toY, and
        // the y values are in the view's own space because the events go straight to it.
        View v = a.findViewById(id);
        long t = SystemClock.uptimeMillis();
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, fromY}, {MotionEvent.ACTION_MOVE, toY},
                {MotionEvent.ACTION_UP, toY}}) {
            MotionEvent ev = MotionEvent.obtain(t, t, (int) e[0], 20, e[1], 0);
            v.dispatchTouchEvent(ev);
            ev.recycle();
        }
    }

    /** Lets ms pass in 10 ms steps, so frames and the screens' timers run on time. */
    static void idle(long ms) {
        // The last step takes the remainder: idle(25) runs 10, 10 and 5 ms, and idle(0) runs
        // nothing.
        for (long step = 0; step < ms; step += 10) {
            ShadowLooper.idleMainLooper(Math.min(10, ms - step), TimeUnit.MILLISECONDS);
        }
    }

    @Before
    public void start() {
        // The screens' animations repeat forever; frames then come only as the clock advances.
        ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Players are recorded in creation order, including ones the screen later releases, which
        // is why player() searches from the end.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        controller = Robolectric.buildActivity(screen.type, callIntent(screen.type)).setup();
        activity = controller.get();
        // Lets work the screen posts with a short delay during startup run before a test reads any
        // state.
        idle(50);
    }

    private MediaPlayer player(String uri) {
        DataSource source = DataSource.toDataSource(activity, Uri.parse(uri));
        // Scans newest first, so once the speaker toggle replaces the voice player the new one is
        // returned; a URI no player used throws AssertionError.
        for (int i = players.size() - 1; i >= 0; i--) {
            if (source.equals(shadowOf(players.get(i)).getDataSource())) {
                return players.get(i);
            }
        }
        throw new AssertionError("no player for " + uri);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<Notification> notifications() {
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    private boolean missedCallPosted() {
        String missed = activity.getString(R.string.missed_call);
        for (Notification n : notifications()) {
            // A missed call is recognised only by the text "<number> <missed_call>";
            // String.valueOf turns missing text into "null", which never matches.
            if (String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).equals("555-0100 " + missed)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the rest of the lifecycle of a screen that finished itself. */
    private void closeFinished() {
        // The screen must already have called finish; the controller then drives pause, stop and
        // destroy, which Robolectric does not run by itself after finish.
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void ringingShowsCallerRingsVibratesAndNotifies() {
        assertEquals("Alice", text(screen.name));
        assertEquals("Mobile 555-0100", text(screen.number));
        assertTrue(player(RING).isPlaying());
        assertTrue(shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // The incoming-call notification is expected first in the list, titled with the name
        // extra.
        Notification call = notifications().get(0);
        assertEquals("Alice", call.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void answeringStopsRingRunsTimerPlaysVoiceAndEnds() {
        screen.answer.accept(activity);
        // 2100 ms lets the timer show two whole seconds; endsWith allows anything before minutes
        // and seconds, and the message shows the actual text on failure.
        idle(2100);
        assertFalse(player(RING).isPlaying());
        assertTrue(text(screen.timer), text(screen.timer).endsWith("00:02"));
        MediaPlayer voice = player(VOICE);
        assertTrue(voice.isPlaying());

        // Toggling the speaker releases the current voice player, leaving it in END, and starts a
        // new player on the same URI, which assertNotSame tells apart.
        activity.findViewById(screen.speaker).performClick();
        MediaPlayer speaker = player(VOICE);
        assertNotSame(voice, speaker);
        assertTrue(speaker.isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(voice).getState());

        tap(activity, screen.end);
        closeFinished();
        assertFalse(speaker.isPlaying());
        assertFalse(missedCallPosted());
    }

    @Test
    public void answeredCallReleasesSensorAcrossStopAndStopsTimerWhenClosed() {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        screen.answer.accept(activity);
        idle(1100);
        // A full trip to the background and back after answering must leave the sensor listener
        // registered.
        controller.pause().stop().restart().resume();
        assertFalse(shadowOf(sensors).getListeners().isEmpty());

        tap(activity, screen.end);
        closeFinished();
        // After destroy no listener remains, and two more seconds of idle must leave the timer
        // text unchanged, so nothing still updates it.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        String shown = text(screen.timer);
        idle(2000);
        assertEquals(shown, text(screen.timer));
    }

    @Test
    public void talkTimeEndsAnsweredCall() {
        screen.answer.accept(activity);
        // Talk time counts from the answer: with 3 s the screen is open at 2900 ms and finished by
        // 3100 ms.
        idle(TALK_TIME * 1000L - 100);
        assertFalse(activity.isFinishing());
        idle(200);
        closeFinished();
        assertFalse(missedCallPosted());
    }

    @Test
    public void unansweredCallClosesWithMissedCallNotification() {
        // Ring time counts from start: open at 4900 ms, finished by 5100 ms with the ring stopped
        // and a missed call posted.
        idle(RING_TIME * 1000L - 100);
        assertFalse(activity.isFinishing());
        idle(200);
        assertFalse(player(RING).isPlaying());
        closeFinished();
        assertTrue(missedCallPosted());
    }

    @Test
    public void declineStopsRingAndFinishes() {
        screen.decline.accept(activity);
        // The ring stops at once on decline, with no idle in between.
        assertFalse(player(RING).isPlaying());
        closeFinished();
        assertFalse(missedCallPosted());
    }

    @Test
    public void quickReplyFinishesCall() {
        screen.openReplies.accept(activity);
        // 100 ms lets the list appear and lay out, so its first row exists as child 0.
        idle(100);
        RecyclerView list = activity.findViewById(screen.list);
        assertTrue(list.isShown());
        View first = list.getChildAt(0);
        assertFalse(((TextView) first.findViewById(R.id.recycler_text)).getText().toString().isEmpty());
        assertTrue(first.performClick());
        closeFinished();
        assertFalse(missedCallPosted());
    }
}
