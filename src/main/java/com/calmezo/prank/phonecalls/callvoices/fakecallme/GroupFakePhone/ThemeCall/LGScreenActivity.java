/*
 * Simulates an incoming phone call in an LG-styled screen: it rings, vibrates and can blink the
 * camera flash until the user answers, rejects, sends a quick reply, or the ring timeout ends the
 * call. initView reads the call settings from the launching intent's extras, starts vibration, the
 * ringtone and an optional flash thread, and posts endCallRunnable to fire after ringTime seconds.
 * initListeners wires the answer gesture, which cancels that timeout, starts voice playback and a
 * once-per-second call timer, and schedules the end of the call after talkTime seconds. The flags
 * endRequested and the static callAnswered record how the call ended, and onStop, onResume and
 * onDestroy read them to choose between restoring the screen and posting a missed-call
 * notification. initView must run before initListeners because the listeners use the views and
 * helpers it assigns.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.admob.AdLifecycleManager;
import com.calmezo.prank.phonecalls.callvoices.R;

import app.callbacks.ItemClickCallback;

import base.BaseCallActivity;

import app.device.CallNotificationHelper;
import app.device.CameraFlashBlinker;
import app.device.ProximityScreenController;
import app.device.RingtonePlayer;
import app.device.AppStateChecker;
import app.device.TorchBlinker;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.SamsungAdapter;

import model.QuickReplyItem;

public class LGScreenActivity extends BaseCallActivity {

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    private RelativeLayout backgroundLayout;
    private String phoneNumber = "";
    private String callerName = "";
    private TextView timeText;
    private ImageView answerButton;
    private ImageView rejectButton;
    private ImageView messageButton;
    private Animation ringAnimation;
    private ImageView answerRing;
    private ImageView answerRing2;
    private ImageView receiveRing;
    private ImageView speakerIcon;
    private TextView speakerText;
    View endCallButton;
    private String vibrateSetting;
    private ProximityScreenController screenHelper;
    private MediaPlayer ringtonePlayer;
    private android.os.Vibrator vibrator;
    private String ringerMode;
    private RingtonePlayer audioController;
    private int mediaSoundFreq;
    private String contactImagePath;
    private ImageView photoView;
    private TextView incomingText;
    Animation pulseAnimation;
    private View speakerLayout;
    private Thread timerThread;
    private int ringFreq;
    private CameraFlashBlinker appState;
    private TorchBlinker ringHelper;
    private CallNotificationHelper callManager;
    private long createdTime;
    LinearLayout endCallLayout;
    RelativeLayout receiveLayout;
    String formattedTime;
    /**
     * Static, so it is shared by every instance of this screen. endCall sets it false; answering,
     * rejecting, ending or opening the quick replies sets it true. onDestroy posts a missed-call
     * notification only when it is false and createdTime is positive.
     */
    public static Boolean callAnswered = false;
    long minutes;
    long seconds;
    /**
     * Holds either "speakerOff" or "speakerOn" and is passed to audioController's volume methods
     * so they adjust the matching player.
     */
    private String speakerState = "speakerOff";
    private AudioManager audioManager;
    private String deviceModel = "";
    /**
     * Seconds since the call was answered. The timer runnable reads it to build the mm:ss text and
     * then advances it through incrementElapsed.
     */
    private long elapsedSeconds;
    private PowerManager.WakeLock wakeLock;

    RecyclerView contactList;
    RelativeLayout contactListLayout;
    private ImageView messageCancelButton;

    private void initHelpers() {
        screenHelper = new ProximityScreenController(this);
    }

    /**
     * Static helper so the anonymous timer runnable can advance the counter on the outer instance.
     */
    static void incrementElapsed(LGScreenActivity screen) {
        screen.elapsedSeconds++;
    }

    /**
     * Used when the flash setting is on and the SDK is below M. timerThread is shared with
     * startPatternThread, but initView starts only one of the two.
     */
    private void startFlashThread() {
        timerThread = new Thread(appState);
        timerThread.start();
    }

    /**
     * The M-and-later flash path runs the TorchBlinker on its own thread. It stops when its
     * stopRequested flag is set by one of the end paths.
     */
    private void startPatternThread() {
        timerThread = new Thread(ringHelper);
        timerThread.start();
    }

    /**
     * Turns the system ringer mode into the string that playRingtone branches on. Ringtone
     * playback happens only for "normal", while "silent" and "vibrate" change only the vibration.
     */
    private void readRingerMode() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = am.getRingerMode();
        if (ringerMode == AudioManager.RINGER_MODE_SILENT) {
            Log.e("MyApp", "Silent mode");
            this.ringerMode = "silent";
        } else if (ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
            Log.e("MyApp", "Vibrate mode");
            this.ringerMode = "vibrate";
        } else if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            Log.e("MyApp", "Normal mode");
            this.ringerMode = "normal";
        }
    }

    /**
     * Both limits are in seconds and are static, so initView overwrites them for every instance.
     * A missing extra makes Bundle.getInt return 0, so a ringTime of 0 ends the call as soon as
     * the handler runs, and a talkTime of 0 ends the answered call at once.
     */
    private static int talkTime = 5400;

    private static int ringTime = 40;

    private String audioPath = "";
    private String ringPath = "";
    String flashSetting = "";
    /**
     * Starts true and becomes false only through the answer gesture. While it is false, onResume
     * registers the proximity sensor and onStop and onDestroy restore the screen.
     */
    private Boolean endRequested = true;
    /**
     * When this is "true", every end path also clears notifications and calls finishAffinity, so
     * the activities below in the same task close too.
     */
    private String returnHome = "";
    /**
     * Runs from endCallRunnable when the ring timeout fires without an answer. It sets
     * callAnswered to false so the call counts as missed, and stops both flash helpers through
     * their stopRequested flags. When returnHome is "true" it also posts the missed-call
     * notification itself, and onDestroy may post another if createdTime is positive.
     */
    private void endCall() {
        endRequested = true;
        callAnswered = false;
        appState.stopRequested = true;
        ringHelper.stopRequested = true;
        if (ringtonePlayer != null) {
            stopRingtone();
        }
        if ("on".equals(vibrateSetting)) {
            vibrator.cancel();
        }
        // finish is overridden below to finishAndRemoveTask, so the task also leaves the recents
        // list. finishAffinity then closes the other activities that share the affinity.
        finish();
        if ("true".equals(returnHome)) {
            callManager.cancelAll();
            callManager.showMissedCallNotification(callerName, phoneNumber);
            finishAffinity();
        }
    }

    /**
     * Declines the ringing call. It sets callAnswered to true so onDestroy does not report a
     * missed call, and unlike endCall it posts no notification.
     */
    private void onRejectClick(View view) {
        endRequested = true;
        callAnswered = true;
        appState.stopRequested = true;
        ringHelper.stopRequested = true;
        if (ringtonePlayer != null) {
            stopRingtone();
        }
        if ("on".equals(vibrateSetting)) {
            vibrator.cancel();
        }
        finish();
        if ("true".equals(returnHome)) {
            callManager.cancelAll();
            finishAffinity();
        }
    }

    /**
     * Hangs up an answered call. The three audio players are released only when a voice path was
     * given, because audioController plays nothing when audioPath is empty.
     */
    private void onEndCallClick(View view) {
        endRequested = true;
        callAnswered = true;
        appState.stopRequested = true;
        ringHelper.stopRequested = true;
        if (!audioPath.equals("")) {
            audioController.destroyMusicPlayer();
            audioController.releaseVoicePlayer();
            audioController.releaseMusicPlayer();
        }
        if ("on".equals(vibrateSetting)) {
            vibrator.cancel();
        }
        finish();
        if ("true".equals(returnHome)) {
            callManager.cancelAll();
            finishAffinity();
        }
    }

    /**
     * Uses the ringPath extra as the ringtone URI when it is non-empty, and the system default
     * ringtone otherwise. In "normal" mode it sets STREAM_MUSIC to ringFreq and loops a
     * MediaPlayer on that URI. MediaPlayer.create returns null for a URI it cannot play, and the
     * NullPointerException that follows lands in the catch, leaving ringtonePlayer null so the
     * later stop checks skip it. The Ringtone objects are only logged.
     */
    private void playRingtone() {
        if (ringPath != null && !ringPath.isEmpty()) {
            try {
                Uri alerts = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                Log.e("ring", String.valueOf(alerts));
                Ringtone ringtone1 = RingtoneManager.getRingtone(this, Uri.parse(ringPath));
                Log.e("ringtones", String.valueOf(ringtone1));
                if (ringerMode.equals("normal")) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ringFreq, 0);
                    ringtonePlayer = MediaPlayer.create(this, Uri.parse(ringPath));
                    ringtonePlayer.setLooping(true);
                    ringtonePlayer.start();
                    Log.e("ring play", "ringtone  play");
                    // Vibration is already running from initView, so it is cancelled here when
                    // the setting is "off".
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("silent")) {
                    if ("on".equals(vibrateSetting)) {
                        vibrator = (android.os.Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        // A repeat index of 0 loops the whole pattern of alternating 1000 ms off
                        // and 1000 ms on until cancel is called.
                        vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);
                    }
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("vibrate")) {
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Uri alerts = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                Log.e("ring", String.valueOf(alerts));
                Ringtone ringtone1 = RingtoneManager.getRingtone(this, alerts);
                Log.e("ringtones", String.valueOf(ringtone1));
                if (ringerMode.equals("normal")) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ringFreq, 0);
                    ringtonePlayer = MediaPlayer.create(this, alerts);
                    ringtonePlayer.setLooping(true);
                    ringtonePlayer.start();
                    Log.e("ring play", "ringtone  play");
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("silent")) {
                    if ("on".equals(vibrateSetting)) {
                        vibrator = (android.os.Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);
                    }
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("vibrate")) {
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created on the thread that constructs the activity, so its runnables run on the UI thread.
     * It carries the ring timeout, the call timer and the talk timeout, and onDestroy clears all
     * three.
     */
    final Handler uiHandler = new Handler();
    /**
     * Kept in a field so the answer gesture can remove this exact instance from uiHandler.
     */
    private final Runnable endCallRunnable = (Runnable) () -> endCall();

    @Override
    public void onPrepare() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lg;
    }

    @Override
    protected void initCallManager() {
        initHelpers();
        callManager = new CallNotificationHelper(this);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListeners() {
        // The call is answered on ACTION_UP, however far the finger moved. ACTION_DOWN only swaps
        // the idle ring animation for the press animation.
        answerButton.setOnTouchListener(
                new View.OnTouchListener() {
                    float downX = 0;
                    float moveX = 0;
                    float downY = 0;
                    float moveY = 0;

                    @SuppressLint("UseCompatLoadingForDrawables")
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        int action = event.getAction();

                        float x = event.getRawX();
                        float y = event.getRawY();
                        if (action == MotionEvent.ACTION_DOWN) {
                            downX = event.getX();
                            downY = event.getY();

                            receiveRing.setVisibility(View.VISIBLE);
                            receiveRing.startAnimation(ringAnimation);
                            answerRing.clearAnimation();
                            answerRing2.clearAnimation();
                            answerRing.setVisibility(View.GONE);
                            answerRing2.setVisibility(View.GONE);

                        } else if (action == MotionEvent.ACTION_MOVE) {
                            moveX = event.getX();
                            moveY = event.getY();
                        } else if (action == MotionEvent.ACTION_UP) {

                            // Everything up to the talk-timeout post below switches the screen
                            // from ringing to in-call. endRequested becomes false so the proximity
                            // handling in onResume, onStop and onDestroy applies.
                            backgroundLayout.setBackgroundColor(getResources().getColor(R.color.LG_color));
                            callManager.cancelAll();
                            endRequested = false;
                            appState.stopRequested = true;
                            ringHelper.stopRequested = true;
                            screenHelper.enableProximityIfAvailable();
                            incomingText.clearAnimation();
                            incomingText.setVisibility(View.INVISIBLE);

                            endCallLayout.setVisibility(View.VISIBLE);
                            timeText.setVisibility(View.VISIBLE);
                            receiveLayout.setVisibility(View.GONE);
                            // Without this line the ring timeout would still fire during the
                            // answered call and end it through endCall as missed.
                            uiHandler.removeCallbacks(endCallRunnable);
                            if (contactImagePath == null) {
                                photoView.setImageDrawable(getResources().getDrawable(R.drawable.ic_avatar));
                            } else if (contactImagePath.isEmpty()) {
                                photoView.setImageDrawable(getResources().getDrawable(R.drawable.ic_avatar));
                            } else {
                                loadContactImage(false);
                            }
                            if (ringtonePlayer != null) {
                                stopRingtone();
                            }
                            if ("on".equals(vibrateSetting)) {
                                vibrator.cancel();
                            }

                            // Compares the "modelName" preference. For "Xiaomi" the music player
                            // starts straight away with the speaker on, and no speaker toggle
                            // listener is attached.
                            if ("Xiaomi".equalsIgnoreCase(deviceModel)) {
                                Log.e("Xiaomi speaker", "==>");
                                audioController.startMusicPlayer();
                                speakerState = "speakerOn";
                            } else {
                                // Calls start on the earpiece-side voice player. The speaker
                                // toggle below swaps it for the music player.
                                if (!audioPath.equals("")) {
                                    audioController.startVoicePlayer();
                                }

                                // speakerOn starts false, so the first click turns the speaker on.
                                // The players are swapped only when a voice path exists, but the
                                // icon and text colour change either way.
                                speakerLayout.setOnClickListener(new View.OnClickListener() {

                                    private boolean speakerOn;
                                    int textColor;
                                    int iconRes;

                                    @Override
                                    public void onClick(View v) {

                                        if (speakerOn) {
                                            if (!audioPath.equals("")) {
                                                speakerState = "speakerOff";
                                                audioController.pauseMusicPlayer();
                                                audioController.startVoicePlayer();
                                            }

                                            textColor = getResources().getColor(R.color.color_FFFFFF);
                                            iconRes = R.drawable.ic_speaker_lg;
                                            speakerOn = false;
                                        } else {
                                            if (!audioPath.equals("")) {
                                                speakerState = "speakerOn";
                                                audioController.pauseVoicePlayer();
                                                audioController.startMusicPlayer();
                                            }

                                            textColor = getResources().getColor(R.color.color_FFFFFF);
                                            iconRes = R.drawable.ic_speker_on_lg;
                                            speakerOn = true;
                                        }

                                        speakerText.setTextColor(textColor);
                                        speakerIcon.setImageResource(iconRes);
                                    }
                                });


                            }
                            // Set before the timers so that onDestroy will not report this call as
                            // missed.
                            callAnswered = true;
                            // The first run after 10 ms shows 00:00, then the runnable reposts
                            // itself every second. For example, 75 elapsed seconds gives minutes 1
                            // and seconds 15, shown as "01:15". The hours are dropped by the %
                            // 3600, so 3725 seconds shows "02:05".
                            uiHandler.postDelayed(new Runnable() {
                                @Override
                                @SuppressLint("DefaultLocale")
                                public void run() {
                                    minutes = (elapsedSeconds % 3600) / 60;
                                    seconds = elapsedSeconds % 60;
                                    formattedTime = String.format("%02d:%02d", minutes, seconds);
                                    incrementElapsed(LGScreenActivity.this);
                                    timeText.setText(formattedTime);
                                    uiHandler.postDelayed(this, 1000);
                                }
                            }, 10);
                            // Ends the answered call after talkTime seconds. The 1000L keeps the
                            // multiply in long, so the default of 5400 gives 5,400,000 ms, which
                            // is 90 minutes. This path calls finish directly without changing
                            // endRequested or callAnswered.
                            uiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                    if (!audioPath.equals("")) {
                                        audioController.destroyMusicPlayer();
                                        audioController.releaseVoicePlayer();
                                        audioController.releaseMusicPlayer();
                                    }

                                }
                            }, talkTime * 1000L);
                        }
                        // Returning true for every event keeps the whole gesture coming to this
                        // view, so ACTION_MOVE and ACTION_UP arrive after ACTION_DOWN.
                        return true;
                    }


                }
        );

        rejectButton.setOnClickListener(view -> onRejectClick(view));
        endCallButton.setOnClickListener(view -> onEndCallClick(view));
        // Opens the quick-reply list in place of the answer controls. Picking any reply ends the
        // call much like a reject.
        messageButton.setOnClickListener(new View.OnClickListener() {
            private void hideQuickReplies(View v) {

                contactListLayout.setVisibility(View.GONE);
                receiveLayout.setVisibility(View.VISIBLE);
            }

            // Builds four reply items from string resources in a fixed order, and the adapter
            // shows them in that order.
            public List<QuickReplyItem> buildQuickReplies() {
                List<QuickReplyItem> quickReplies = new ArrayList<>();

                for (String text : new String[]{
                        getResources().getString(R.string.can_not_talk_now_whats_up),
                        getResources().getString(R.string.i_will_call_you_right_back),
                        getResources().getString(R.string.i_will_call_you_later),
                        getResources().getString(R.string.can_not_talk_now_call_me_later)
                }) {
                    QuickReplyItem quickReply = new QuickReplyItem();
                    quickReply.text = text;
                    quickReplies.add(quickReply);
                }

                return quickReplies;
            }

            @Override
            public void onClick(View view) {
                receiveLayout.setVisibility(View.GONE);
                contactListLayout.setVisibility(View.VISIBLE);
                callAnswered = true;
                contactList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                contactList.setAdapter(new SamsungAdapter(LGScreenActivity.this, buildQuickReplies(), new ItemClickCallback() {
                    @Override
                    public void onItemClick(int position) {
                        if (ringtonePlayer != null) {
                            stopRingtone();
                        }
                        if ("on".equals(vibrateSetting)) {
                            vibrator.cancel();
                        }
                        endRequested = true;

                        appState.stopRequested = true;
                        ringHelper.stopRequested = true;
                        finish();
                        if ("true".equals(returnHome)) {
                            callManager.cancelAll();
                            finishAffinity();
                        }
                    }
                }));
                // The cancel listener is attached inside this click handler, so the cancel button
                // does nothing until the list has been opened once.
                messageCancelButton.setOnClickListener((v) -> hideQuickReplies(v));
            }
        });
    }

    /**
     * Every finish() call in this class, including those from handler runnables, goes through here
     * and removes the task from recents.
     */
    @Override
    public void finish() {
        super.finishAndRemoveTask();
    }

    /**
     * The final cleanup for every exit path. It clears pending handler work so the timers cannot
     * fire after destroy, releases the players, cancels vibration and clears notifications.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        uiHandler.removeCallbacksAndMessages(null);
        if (!audioPath.equals("")) {
            audioController.destroyMusicPlayer();
            audioController.releaseVoicePlayer();
            audioController.releaseMusicPlayer();
        }
        // Wrapped in a try so that a RuntimeException from the vibrator cannot stop the rest of
        // the cleanup.
        try {
            vibrator.cancel();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        callManager.cancelAll();
        // Only an answered call turns off endRequested, so only then is the proximity-darkened
        // screen put back.
        if (endRequested.equals(false)) {
            screenHelper.restoreScreen(this);
        } else {
            Log.e("onDestroy", "onDestroy");
        }
        screenHelper.unregisterSensor();
        // getLong returns 0 when the createdTime extra is missing, which takes the else branch:
        // the call is marked answered so no missed-call notification is posted.
        if (createdTime > 0) {
            Log.e("created", "==>" + createdTime);
            if (callAnswered.equals(false)) {
                callManager.showMissedCallNotification(callerName, phoneNumber);
            }
        } else {
            callAnswered = true;
            vibrator.cancel();
        }
        wakeLock.release();
    }

    /**
     * Returns true for every key code, so default key handling such as Back never runs while this
     * screen is shown. Volume down lowers the volume of the active player and silences the
     * ringing, or cancels the vibration if no ringtone player exists.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioController.decreaseVolume(speakerState);
                if (ringtonePlayer != null) {
                    stopRingtone();
                } else if ("on".equals(vibrateSetting)) {
                    vibrator.cancel();
                }

                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                return true;
        }
        return true;
    }

    /**
     * Mirrors onKeyDown, but volume up acts on key release, raising the volume and silencing the
     * ringing. Every key up is consumed as well.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioController.increaseVolume(speakerState);
                if (ringtonePlayer != null) {
                    stopRingtone();
                } else if ("on".equals(vibrateSetting)) {
                    vibrator.cancel();
                }

                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return true;
        }
        return true;
    }

    /**
     * Reposts the ongoing-call notification on every resume. The proximity sensor is registered
     * only after the call has been answered.
     */
    @Override
    protected void onResume() {
        super.onResume();
        callManager.showCallNotification(callerName, phoneNumber);
        if (endRequested.equals(false)) {
            screenHelper.registerSensor();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The notification is cleared on stop unless AppStateChecker is enabled.
        if (!AppStateChecker.getEnabled()) {
            callManager.cancelAll();
        }
        // For an answered call, stopping the activity undoes the proximity screen-off and releases
        // the sensor. onResume registers the sensor again.
        if (endRequested.equals(false)) {
            screenHelper.restoreScreen(this);
            screenHelper.unregisterSensor();
        } else {
            Log.e("onStop", "onStop");
        }
    }

    /**
     * Shows the contact photo from a URI string. Callers already handle the null and empty cases
     * with the default avatar.
     */
    public void loadContactImage(boolean isCircle) {
        if (contactImagePath != null) {
            photoView.setImageURI(Uri.parse(contactImagePath));
        }
    }


    /**
     * MediaPlayer.stop throws IllegalStateException, a RuntimeException, in an invalid state, and
     * the catch absorbs it. ringtonePlayer is not set to null afterwards, so the later null checks
     * still call stop again.
     */
    public void stopRingtone() {
        try {
            if ("on".equals(vibrateSetting)) {
                vibrator.cancel();
            }
            ringtonePlayer.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The order inside matters. readRingerMode runs before playRingtone, and the vibrator is
     * started before playRingtone because playRingtone may cancel it. appState and ringHelper are
     * assigned before any listener or end path can set their stopRequested flags.
     */
    @SuppressLint({"InvalidWakeLockTag", "UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    protected void initView() {

        AdLifecycleManager.getInstance().disableResumeAd(LGScreenActivity.class);
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.LG_color));
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        Window window = this.getWindow();
        readRingerMode();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        backgroundLayout = findViewById(R.id.samsung_main_layout);
        TextView numberText = LGScreenActivity.this.findViewById(R.id.lg_numberTV);
        TextView nameText = LGScreenActivity.this.findViewById(R.id.lg_nameTV);
        photoView = findViewById(R.id.lg_photoIV);
        incomingText = findViewById(R.id.lg_incomingTV);
        timeText = findViewById(R.id.lg_timeTV);
        answerButton = findViewById(R.id.lg_answer);
        rejectButton = findViewById(R.id.lg_reject);
        receiveLayout = LGScreenActivity.this.findViewById(R.id.lg_receive_layout);
        endCallLayout = findViewById(R.id.lg_endcall_layout);

        messageButton = findViewById(R.id.msg_img);
        endCallButton = findViewById(R.id.lg_end_call);
        contactList = findViewById(R.id.lg_recyclerView);
        contactListLayout = findViewById(R.id.lg_recyclerview_layout);
        messageCancelButton = findViewById(R.id.lg_msg_cancle);
        answerRing = findViewById(R.id.lg_answer_ring);
        answerRing2 = findViewById(R.id.lg_answer_ring2);
        receiveRing = findViewById(R.id.lg_receive_call_ring);
        speakerLayout = findViewById(R.id.lg_speaker_layout);
        speakerIcon = findViewById(R.id.lg_speaker);
        speakerText = findViewById(R.id.lg_speaker_text);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        // This preference picks the Xiaomi speaker branch when the call is answered.
        deviceModel = prefs.getString("modelName", "");

        // If getExtras() returns null, the NullPointerException skips every remaining read. The
        // fields then keep their initial values, and ringTime and talkTime keep the values left by
        // any earlier instance because they are static.
        try {
            callerName = getIntent().getExtras().getString("name");
            phoneNumber = getIntent().getExtras().getString("number");
            audioPath = getIntent().getExtras().getString("path");
            ringPath = getIntent().getExtras().getString("ringPath");
            contactImagePath = getIntent().getExtras().getString("contactImage");
            ringTime = getIntent().getExtras().getInt("ringTime");
            talkTime = getIntent().getExtras().getInt("talkTime");
            vibrateSetting = getIntent().getExtras().getString("call_vibrate");
            ringFreq = getIntent().getExtras().getInt("ring_freq");

            flashSetting = getIntent().getExtras().getString("call_flash");
            returnHome = getIntent().getExtras().getString("call_home_screen");

            mediaSoundFreq = getIntent().getExtras().getInt("call_media_sound_freq");
            createdTime = getIntent().getExtras().getLong("createdTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created after the extras are read so it gets the voice path and the media volume.
        audioController = new RingtonePlayer(this, audioPath, mediaSoundFreq);
        pulseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.call_status_pulse);

        incomingText.startAnimation(pulseAnimation);

        Animation answerAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.call_btn_animation);
        answerRing.setVisibility(View.VISIBLE);
        answerRing2.setVisibility(View.VISIBLE);
        answerRing.startAnimation(answerAnimation);
        answerRing2.startAnimation(answerAnimation);
        numberText.setText(getResources().getString(R.string.mobile) + " " + phoneNumber);
        nameText.setText(callerName);

        ringAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lg_call_receive_ring_animation);
        // A proximity screen-off lock that is not reference counted, so a single release ends it
        // however many times it was acquired. It is created here and released in onDestroy.
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "Tag");
        // These window flags let the screen appear over the lock screen and wake the display, as a
        // real incoming call would.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        wakeLock.setReferenceCounted(false);

        // The unanswered-call timeout. For example, ringTime 40 gives 40,000 ms before endCall
        // runs. The answer gesture removes this callback.
        uiHandler.postDelayed(endCallRunnable, ringTime * 1000L);
        if (contactImagePath == null) {
            this.photoView.setImageDrawable(getResources().getDrawable(R.drawable.ic_avatar));
        } else if (contactImagePath.isEmpty()) {
            this.photoView.setImageDrawable(getResources().getDrawable(R.drawable.ic_avatar));
        } else {
            loadContactImage(false);
        }


        // Vibration always starts here. playRingtone then cancels it when the vibrate setting is
        // "off".
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);

        playRingtone();
        appState = CameraFlashBlinker.getInstance();
        ringHelper = new TorchBlinker(this);

        // Below Android M, the legacy Camera is opened and released at once to check that it is
        // available. If open returns null or throws, the method returns and no flash thread
        // starts. When a blinker is already running, the check is skipped. M and later use the
        // TorchBlinker thread instead.
        if ("on".equals(flashSetting)) {
            // Before Android M the legacy camera must be available for the flash
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (!appState.running) {
                    try {
                        Camera c = Camera.open();
                        if (c == null)
                            return;
                        c.release();
                    } catch (RuntimeException exception) {
                        Log.e("Camera Error: ", exception.getMessage());
                        return;
                    }
                }
                startFlashThread();
            } else {
                startPatternThread();
            }
        }
    }

}
