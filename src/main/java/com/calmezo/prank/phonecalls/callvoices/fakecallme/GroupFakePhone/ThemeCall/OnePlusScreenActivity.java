/*
 * Shows a full-screen fake incoming call that rings, vibrates and can blink the flash until the
 * user drags the central button down to answer or up to decline, slides the clock or message
 * button up to pick a canned reply, or lets a timer based on the ring time end it as missed.
 * initView reads the call settings from the intent extras, starts the sound, vibration, flash and
 * animations, and posts the ring timeout on the shared handler. initListeners wires the touch and
 * click handlers. Answering cancels that timeout, starts a once-per-second duration counter and a
 * talk-time timer, and hands playback to the RingtonePlayer. callHandled and the static callEnded
 * record how the call ended, and onResume, onStop and onDestroy read them to drive the proximity
 * handling and the missed-call notification.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PorterDuff;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.ClockAdapter;

import base.BaseCallActivity;

import com.ads.sapp.admob.AdLifecycleManager;
import com.calmezo.prank.phonecalls.callvoices.R;

import easing.EaseInterpolator;
import easing.EaseType;

import app.callbacks.ItemClickCallback;

import model.QuickReplyItem;

import app.device.CallNotificationHelper;
import app.device.CameraFlashBlinker;
import app.device.ProximityScreenController;
import app.device.RingtonePlayer;
import app.device.AppStateChecker;
import app.device.TorchBlinker;

import java.util.ArrayList;
import java.util.List;

public class OnePlusScreenActivity extends BaseCallActivity {

    private ImageView contactPhoto;
    private AudioManager audioManager;
    private Vibrator vibrator;
    private ImageButton callActionButton;
    private ImageView endCallButton;
    LinearLayout endCallLayout;
    private TextView answerText, declineText, callStatus, callDuration,ignoreCallText,slideMsgText;
    /**
     * Plays the answered call's audio from audioPath at mediaSoundFreq. The end-call button, the
     * talk-time timer and onDestroy release its players only when audioPath is non-empty.
     */
    private RingtonePlayer speakerController;
    private Button messageButton, clockButton,cancelClockButton,cancelMessageButton,clockBgButton,messageBgButton;
    /**
     * Comes from the "call_vibrate" extra. The code tests only "on" and "off", so any other value,
     * null included, matches neither branch and leaves vibration as it is.
     */
    private String vibrateSetting;
    /**
     * Flash blinker that runs on playbackThread on API 23 and up. The timeout and each answer,
     * decline, reply and end-call handler set its stopRequested flag to end the blinking.
     */
    private TorchBlinker dismissHelper;
    /**
     * An empty audioPath means there is no answer audio, and the speakerController calls guarded
     * by it are skipped. An empty or null ringPath makes playRingtone fall back to the system
     * default ringtone.
     */
    private String audioPath = "", ringPath = "";
    /**
     * Only the value "on" starts a flash blinker in initView.
     */
    String flashSetting = "";
    private ImageView guideUpArrow1, guideUpArrow2, guideDownArrow1, guideDownArrow2;
    private Animation blinkAnimation, samsungBlinkAnimation,ringAnimation;
    /**
     * Holds the thread of whichever blinker was started. Stopping is signalled through the
     * blinkers' stopRequested flags, not through this reference.
     */
    private Thread playbackThread;
    /**
     * Obtained from CameraFlashBlinker.getInstance(). Its running flag decides whether initView
     * probes the camera before starting the blinker below API 23.
     */
    private CameraFlashBlinker callState;
    /**
     * readRingerMode sets ringerMode to "silent", "vibrate" or "normal" before playRingtone
     * compares it. callHomeScreen comes from an extra, and only "true" makes exit paths also
     * cancel notifications and call finishAffinity.
     */
    private String ringerMode,callHomeScreen ="";
    private ProximityScreenController sessionHelper;
    /**
     * Seconds since the call was answered. The duration ticker formats the value first and then
     * increments it, so the first text shown is 00:00.
     */
    long elapsedSeconds;
    RecyclerView messageRecyclerView;
    private RecyclerView clockRecyclerView;
    private RelativeLayout messageListLayout,clockListLayout;
    private ViewGroup receiveLayout;
    /**
     * measureScreen fills these once receiveLayout has been laid out. Until then both are 0.
     */
    int screenWidth, screenHeight;
    /**
     * Stays true except on the answer path, which sets it to false. onResume, onStop and onDestroy
     * use false to register, unregister and restore the proximity screen handling.
     */
    private Boolean callHandled = true;
    /**
     * Shared by all three drag listeners. Each listener writes them on its own ACTION_DOWN, and
     * only the call button's ACTION_MOVE reads touchOffsetY.
     */
    private int touchOffsetX, touchOffsetY;
    /**
     * Either "speakerOn" or "speakerOff". It is passed to the volume methods so they act on the
     * player that is currently in use.
     */
    private String speakerState = "speakerOff";
    private ImageView speakerIcon;
    private TextView  speakerText;
    private View speakerLayout;
    /**
     * Read from the default shared preferences under "modelName". One specific value makes the
     * answer path start the music player directly and install no speaker toggle.
     */
    private String modelName = "";
    /**
     * Volume index applied to STREAM_MUSIC just before the ring starts in normal ringer mode.
     */
    private int ringFrequency;
    private CallNotificationHelper callHelper;
    /**
     * Comes from the "createdTime" extra. A value above 0 makes onDestroy show a missed-call
     * notification if callEnded is still false; otherwise onDestroy sets callEnded to true.
     */
    private long createdTime;
    /**
     * Created only in normal ringer mode, and stays null if MediaPlayer.create fails. Every caller
     * checks it for null before calling stopRingtone.
     */
    private MediaPlayer ringPlayer;
    private String phoneNumber = "", callerName = "", contactImage;
    /**
     * Talk time in seconds, defaulting to 90 * 60 = 5400, or 90 minutes. initView overwrites it
     * from the "talkTime" extra, and because it is static the value carries over to later
     * instances in the same process.
     */
    private static int talkTime = 90 * 60;
    /**
     * Ring time in seconds before finishRunnable ends the call, defaulting to 40. It is static and
     * overwritten from the "ringTime" extra in initView.
     */
    private static int ringTime = 40;
    private long minutes, seconds;
    private String durationText;
    /**
     * Public and static, so it outlives this instance. Answer, decline, reply, slide and end-call
     * paths set it to true, the ring timeout sets it to false, and onDestroy reads it to decide on
     * a missed-call notification.
     */
    public static Boolean callEnded = false;
    /**
     * Wiggles the call button sideways until the first touch cancels it. ACTION_UP restarts it.
     */
    ObjectAnimator translationAnimator;
    private int mediaSoundFreq;
    /**
     * Kept in a field so the cancel buttons of both reply lists can restart the same pulse on
     * callStatus.
     */
    Animation statusPulseAnimation;
    /**
     * A proximity screen-off wake lock built in initView and released in onDestroy.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Created during field initialisation, so it is bound to the looper of the thread building the
     * activity. It carries the ring timeout, the duration ticker and the talk-time finish, and
     * onDestroy clears them all at once.
     */
    final Handler handler = new Handler();

    // Ends the ringing screen when nobody answers within the ring time
    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            // Leaving callEnded false marks the call as unanswered, which onDestroy's missed-call
            // check reads when createdTime > 0.
            callEnded = false;
            callHandled = true;
            // Setting both stop flags ends whichever flash blinker was started. Setting one that
            // never ran has no visible effect here.
            callState.stopRequested = true;

            dismissHelper.stopRequested = true;
            // ringPlayer exists only when the ring played in normal ringer mode, hence the null
            // check.
            if (ringPlayer != null) {
                stopRingtone();
            }
            if ("on".equals(vibrateSetting)) {
                vibrator.cancel();
            }

            // finish removes the whole task here. With callHomeScreen set to "true", the call
            // notification is then replaced by a missed-call notification, and finishAffinity
            // closes the remaining activities of the task.
            finish();
            if ("true".equals(callHomeScreen)){
                callHelper.cancelAll();
                callHelper.showMissedCallNotification(callerName, phoneNumber);
                finishAffinity();
            }
        }
    };

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * Called from initCallManager; the answer path and onDestroy use sessionHelper without a null
     * check, so it must exist before any touch event arrives.
     */
    private void initSessionHelper() {
        // Builds the controller that the answer path, onResume, onStop and onDestroy use for
        // proximity sensor registration and screen restore.
        sessionHelper = new ProximityScreenController(this);
    }

    /**
     * Runs the CameraFlashBlinker on a new thread. It is used below API 23, after the camera has
     * been probed.
     */
    private void startCameraFlash() {
        playbackThread = new Thread(callState);
        playbackThread.start();
    }

    /**
     * Runs the TorchBlinker on a new thread. initView uses it on API 23 and up.
     */
    private void startLedFlash() {
        playbackThread = new Thread(dismissHelper);
        playbackThread.start();
    }

    /**
     * Converts the system ringer mode to the string that playRingtone compares with equals, so it
     * must run first.
     */
    private void readRingerMode() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // getRingerMode returns one of the three constants tested below, so one branch sets
        // ringerMode.
        int ringerModePref = am.getRingerMode();
        if (ringerModePref == AudioManager.RINGER_MODE_SILENT) {
            Log.e("MyApp", "Silent mode");
            ringerMode = "silent";
        } else if (ringerModePref == AudioManager.RINGER_MODE_VIBRATE) {
            Log.e("MyApp", "Vibrate mode");
            ringerMode = "vibrate";
        } else if (ringerModePref == AudioManager.RINGER_MODE_NORMAL) {
            Log.e("MyApp", "Normal mode");
            ringerMode = "normal";
        }
    }

    private void measureScreen() {
        // getWidth and getHeight return 0 before layout, which is why initView calls this through
        // receiveLayout.post.
        screenWidth = receiveLayout.getWidth();
        screenHeight = receiveLayout.getHeight();
    }

    /**
     * Plays from ringPath when it is non-empty, otherwise from the default ringtone URI, then acts
     * on ringerMode. Normal mode sets the music volume and loops a MediaPlayer. Silent mode
     * restarts vibration when vibrateSetting is "on". Vibrate mode plays nothing. In every mode,
     * "off" cancels the vibration that initView started. Any exception, including the one caused
     * by a null from MediaPlayer.create, is caught and printed, which leaves ringPlayer null.
     */
    private void playRingtone() {

        if (ringPath != null && !ringPath.isEmpty()) {
            try {

                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                Log.e("ring", String.valueOf(notification));

                // This Ringtone object is only logged. The sound itself comes from the MediaPlayer
                // created below.
                Ringtone r = RingtoneManager.getRingtone(this, Uri.parse(ringPath));
                Log.e("ringtones", String.valueOf(r));
                if (ringerMode.equals("normal")) {

                    // MediaPlayer.create plays on the music stream by default, so the ring volume
                    // is set on that stream. Flag 0 shows no volume UI.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ringFrequency, 0);

                    ringPlayer = MediaPlayer.create(this, Uri.parse(ringPath));
                    // Looping keeps the ring going until stopRingtone runs or the activity is
                    // destroyed.
                    ringPlayer.setLooping(true);
                    ringPlayer.start();
                    Log.e("ring play", "ringtone  play");
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }

                } else if (ringerMode.equals("silent")) {
                    if ("on".equals(vibrateSetting)) {
                        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        // The pattern's values alternate between waiting and vibrating, 1000 ms
                        // each. Repeat index 0 loops the whole pattern until vibrator.cancel.
                        vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);
                    }
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("vibrate")) {
                    // In vibrate mode the vibration already running from initView simply
                    // continues, unless the setting is "off".
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                }

            } catch (Exception e) {

                e.printStackTrace();
            }

        } else {

            try {

                // This branch always uses the system default ringtone, and otherwise follows the
                // same ringer-mode rules as the ringPath branch above.
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                Log.e("ring", String.valueOf(notification));
                Ringtone r = RingtoneManager.getRingtone(this, notification);
                Log.e("ringtones", String.valueOf(r));

                if (ringerMode.equals("normal")) {

                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ringFrequency, 0);

                    ringPlayer = MediaPlayer.create(this, notification);
                    ringPlayer.setLooping(true);
                    ringPlayer.start();
                    Log.e("ring play", "ringtone  play");
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("silent")) {
                    if ("on".equals(vibrateSetting)) {
                        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        // Restarts the same endless 1000 ms on/off pattern used in initView.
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
     * Builds the two remind-later entries shown in the clock list. Only each item's text is filled
     * in.
     */
    public List<QuickReplyItem> getDelayOptions() {
        List<QuickReplyItem> options = new ArrayList<>();
        String[] options_list = {
                getResources().getString(R.string.after_10_min),
                getResources().getString(R.string.after_an_hour)
        };
        for (String options_option : options_list) {
            QuickReplyItem option = new QuickReplyItem();
            option.text = options_option;
            options.add(option);
        }
        return options;
    }

    /**
     * Builds the four quick-reply entries shown in the message list. The message list uses the
     * same adapter class as the clock list.
     */
    public List<QuickReplyItem> getMessageOptions() {
        List<QuickReplyItem> options = new ArrayList<>();
        String[] options_list = {
                getResources().getString(R.string.can_not_talk_now_whats_up),
                getResources().getString(R.string.i_will_call_you_right_back),
                getResources().getString(R.string.i_will_call_you_later),
                getResources().getString(R.string.can_not_talk_now_call_me_later)
        };
        for (String options_option : options_list) {
            QuickReplyItem option = new QuickReplyItem();
            option.text = options_option;
            options.add(option);
        }
        return options;
    }

    /**
     * Reads the extras, starts the ring, vibration, animations and optional flash, and schedules
     * the ring timeout. The listeners are attached separately in initListeners.
     */
    @Override
    @SuppressLint({"InvalidWakeLockTag", "SetTextI18n"})
    protected void initView() {
        // Must run before anything that depends on this activity being registered with AdLifecycleManager.
        AdLifecycleManager.getInstance().disableResumeAd(OnePlusScreenActivity.class);
        getWindow().setStatusBarColor(getResources().getColor(R.color.vivo_color));

        audioManager = (AudioManager) getApplicationContext().getSystemService(
                Context.AUDIO_SERVICE);
        final Window window = getWindow();
        // Must run before playRingtone, which calls equals on ringerMode.
        readRingerMode();
        TextView phoneNumberView = findViewById(R.id.phoneNumber);
        TextView callerNameView = findViewById(R.id.callerName);
        contactPhoto = findViewById(R.id.contactPhoto);
        PowerManager manager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock is only created here. Reference counting is turned off further down, so one
        // release in onDestroy ends it.
        wakeLock = manager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "Tag");
        endCallButton = findViewById(R.id.end_call);
        answerText = findViewById(R.id.text_ans);
        declineText = findViewById(R.id.text_decline);
        ignoreCallText = findViewById(R.id.ignore_call_text);
        slideMsgText =  findViewById(R.id.slide_msg_text);
        callStatus = findViewById(R.id.callStatus);
        endCallLayout = findViewById(R.id.endcall_layout);
        callDuration = findViewById(R.id.callDuration);
        messageButton = findViewById(R.id.incall_call_msg);
        clockButton = findViewById(R.id.incall_call_clock);
        messageListLayout = findViewById(R.id.recyclerView_layout);
        cancelMessageButton = findViewById(R.id.cancle_text_message);
        clockListLayout = findViewById(R.id.clock_recyclerView_layout);
        clockRecyclerView = findViewById(R.id.recyclerView_clock);
        cancelClockButton = findViewById(R.id.cancle_clock_message);
        clockBgButton = findViewById(R.id.incall_call_clock_bg);
        messageBgButton = findViewById(R.id.incall_call_msg_bg);
        messageRecyclerView = findViewById(R.id.recyclerView);
        speakerLayout = findViewById(R.id.oneplus_speaker_layout);
        speakerIcon = findViewById(R.id.oneplus_speaker);
        speakerText = findViewById(R.id.oneplus_speaker_text);

        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
        samsungBlinkAnimation = AnimationUtils.loadAnimation(this, R.anim.samsung_blink_animation);
        ringAnimation = AnimationUtils.loadAnimation(this, R.anim.op_ring_animation);
        guideUpArrow1 = findViewById(R.id.guide_uparrow1);
        guideUpArrow2 = findViewById(R.id.guide_uparrow2);
        guideDownArrow1 = findViewById(R.id.guide_downarrow1);
        guideDownArrow2 = findViewById(R.id.guide_downarrow2);

        Resources res = getResources();
        int color = res.getColor(R.color.call_btn);
        guideDownArrow1.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        guideDownArrow2.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        int color1 = res.getColor(R.color.reject_btn);
        guideUpArrow1.setColorFilter(color1, PorterDuff.Mode.SRC_ATOP);
        guideUpArrow2.setColorFilter(color1, PorterDuff.Mode.SRC_ATOP);

        guideUpArrow1.startAnimation(blinkAnimation);
        guideUpArrow2.startAnimation(samsungBlinkAnimation);
        guideDownArrow1.startAnimation(blinkAnimation);
        guideDownArrow2.startAnimation(samsungBlinkAnimation);

        // If getExtras returns null, the first line throws, the exception is caught, and every
        // field keeps its default: empty paths, 40 s ring and 5400 s talk. A missing int extra
        // reads as 0, and a missing string extra reads as null.
        try {
            callerName = getIntent().getExtras().getString("name");
            phoneNumber = getIntent().getExtras().getString("number");
            audioPath = getIntent().getExtras().getString("path");
            ringPath = getIntent().getExtras().getString("ringPath");
            contactImage = getIntent().getExtras().getString("contactImage");
            ringTime = getIntent().getExtras().getInt("ringTime");
            talkTime = getIntent().getExtras().getInt("talkTime");
            vibrateSetting = getIntent().getExtras().getString("call_vibrate");
            ringFrequency = getIntent().getExtras().getInt("ring_freq");
            flashSetting = getIntent().getExtras().getString("call_flash");
            callHomeScreen = getIntent().getExtras().getString("call_home_screen");
            mediaSoundFreq = getIntent().getExtras().getInt("call_media_sound_freq");
            createdTime = getIntent().getExtras().getLong("createdTime");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Built after the extras so it receives the real audioPath and mediaSoundFreq.
        speakerController = new RingtonePlayer(OnePlusScreenActivity.this, audioPath, mediaSoundFreq);
        prefs = PreferenceManager.getDefaultSharedPreferences(OnePlusScreenActivity.this);
        prefsEditor = prefs.edit();
        modelName = prefs.getString("modelName", "");

        // These flags let the call screen appear over the lock screen and switch the display on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        wakeLock.setReferenceCounted(false);
        // The timeout is in milliseconds. For example, ringTime 40 gives 40 * 1000L = 40000 ms. A
        // ringTime of 0 from a missing extra posts it with no delay.
        handler.postDelayed(finishRunnable, ringTime * 1000L);

        loadContactImage(false);

        statusPulseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.call_status_pulse);
        callStatus.startAnimation(statusPulseAnimation);
        
        receiveLayout = findViewById(R.id.receive_layout);
        callActionButton = receiveLayout.findViewById(R.id.callActionButton);
        // Moves the button 0 to 5 to 0 pixels along X over 1500 ms, after a 100 ms delay, forever,
        // with elastic easing.
        translationAnimator = ObjectAnimator.ofFloat(callActionButton, "translationX", new float[]{0, 5, 0});
        translationAnimator.setInterpolator(new EaseInterpolator(EaseType.ELASTIC_IN_OUT));
        translationAnimator.setStartDelay(100);
        translationAnimator.setDuration(1500);
        translationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        translationAnimator.start();

        // Posting defers the measurement until after the first layout pass, when receiveLayout has
        // a real size.
        receiveLayout.post(() -> {

            measureScreen();
        });

        phoneNumberView.setText((getResources().getString(R.string.mobile)) + " " + phoneNumber);
        callerNameView.setText(callerName);
        // Vibration starts here whatever vibrateSetting is. playRingtone then cancels it for
        // "off", and a null setting leaves it running until a cancel.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);

        playRingtone();

        // Both blinkers are created whether or not flash is on, because every exit path sets their
        // stopRequested flags.
        callState = CameraFlashBlinker.getInstance();
        dismissHelper = new TorchBlinker(this);

        if ("on".equals(flashSetting)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                startLedFlash();
            } else {

                // Below API 23 the camera is probed only when the blinker is not already running.
                // Camera.open returning null or throwing makes initView return without starting
                // the flash. The probe releases the camera at once.
                if (!callState.running) {
                    try {
                        Camera camera = Camera.open();
                        if (camera == null) {
                            return;
                        }
                        camera.release();
                    } catch (RuntimeException ex) {
                        Log.e("Camera Error: ", ex.getMessage());
                        return;
                    }
                }

                startCameraFlash();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListeners() {


        // Drags the call button vertically by changing its top margin. Moves give a live accept or
        // decline preview, and release decides between answering, declining and snapping back.
        callActionButton.setOnTouchListener(new View.OnTouchListener() {

            // These are listener fields, so they keep their values across the events of a gesture.
            // startY and lastY are in the button's own coordinates.
            float startX = 0, lastX = 0;
            float startY = 0, lastY = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The sideways wiggle is stopped as soon as the button is touched.
                translationAnimator.cancel();
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                guideDownArrow2.clearAnimation();
                guideDownArrow1.clearAnimation();
                guideUpArrow2.clearAnimation();
                guideUpArrow1.clearAnimation();

                guideUpArrow2.setVisibility(View.GONE);
                guideUpArrow1.setVisibility(View.GONE);
                guideDownArrow1.setVisibility(View.GONE);
                guideDownArrow2.setVisibility(View.GONE);
                answerText.setVisibility(View.VISIBLE);
                declineText.setVisibility(View.VISIBLE);

                // Masking drops the pointer index bits so that multi-touch variants still match
                // the basic action codes.
                switch (event.getAction()
                        & event.ACTION_MASK
                ) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();

                        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view
                                .getLayoutParams();

                        // Stores the distance between the finger and the margin. For example, a
                        // press at raw Y 900 with topMargin 0 gives touchOffsetY 900.
                        touchOffsetX = x - lParams.leftMargin;
                        touchOffsetY = y - lParams.topMargin;

                        break;

                    case MotionEvent.ACTION_UP:
                        // Every release resets the icon, the wiggle, the blinking arrows and the
                        // hint texts, even when the release then answers or declines.
                        callActionButton.setImageResource(R.drawable.img_call_oneplus);

                        translationAnimator.start();

                        guideDownArrow2.setVisibility(View.VISIBLE);
                        guideDownArrow1.setVisibility(View.VISIBLE);
                        guideUpArrow2.setVisibility(View.VISIBLE);
                        guideUpArrow1.setVisibility(View.VISIBLE);
                        guideUpArrow1.startAnimation(blinkAnimation);
                        guideUpArrow2.startAnimation(samsungBlinkAnimation);
                        guideDownArrow1.startAnimation(blinkAnimation);
                        guideDownArrow2.startAnimation(samsungBlinkAnimation);

                        answerText.setVisibility(View.GONE);
                        declineText.setVisibility(View.GONE);
                        // Zeroing both margins snaps the button back to its layout position.
                        RelativeLayout.LayoutParams img = (RelativeLayout.LayoutParams) callActionButton.getLayoutParams();
                        img.topMargin = 0;
                        img.bottomMargin = 0;
                        callActionButton.setLayoutParams(img);

                        // Dragged down far enough: answer the call
                        if (lastY - view.getWidth() > startY) {
                            callHelper.cancelAll();
                            // From here on, callHandled false makes onResume, onStop and onDestroy
                            // manage the proximity screen handling for the ongoing call.
                            callHandled = false;
                            callState.stopRequested = true;
                            dismissHelper.stopRequested = true;
                            sessionHelper.enableProximityIfAvailable();

                            callStatus.clearAnimation();
                            callStatus.setVisibility(View.GONE);
                            guideDownArrow1.clearAnimation();
                            guideDownArrow2.clearAnimation();
                            guideUpArrow1.clearAnimation();
                            guideUpArrow2.clearAnimation();

                            guideDownArrow2.setVisibility(View.GONE);
                            guideDownArrow1.setVisibility(View.GONE);
                            guideUpArrow1.setVisibility(View.GONE);
                            guideUpArrow2.setVisibility(View.GONE);
                            messageButton.setVisibility(View.GONE);
                            clockButton.setVisibility(View.GONE);
                            answerText.setVisibility(View.GONE);
                            declineText.setVisibility(View.GONE);
                            // callEnded true stops onDestroy from posting a missed-call
                            // notification for an answered call.
                            callEnded = true;
                            callDuration.setVisibility(View.VISIBLE);
                            callActionButton.setVisibility(View.GONE);
                            endCallLayout.setVisibility(View.VISIBLE);
                            // Removing the ring timeout keeps it from ending the call that has
                            // just been answered. Only that runnable is removed.
                            handler.removeCallbacks(finishRunnable);
                            loadContactImage(false);
                            if (ringPlayer != null) {
                                stopRingtone();
                            }
                            if ("on".equals(vibrateSetting)) {
                                vibrator.cancel();
                            }

                            // For this model value, answering goes straight to the music player in
                            // speaker mode, and the speaker layout gets no click listener.
                            if ("Xiaomi".equalsIgnoreCase(modelName)) {
                                Log.e("Xiaomi speaker", "==>");
                                speakerController.startMusicPlayer();
                                speakerState = "speakerOn";
                            } else {

                                // With an empty audioPath nothing plays after answering, but the
                                // duration counter still runs.
                                if (!audioPath.equals("")) {
                                    speakerController.startVoicePlayer();
                                }

                                // Toggles between the voice player and the music player. The icon
                                // and colour flip on every tap, while the player switch and
                                // speakerState change only when audioPath is non-empty.
                                speakerLayout.setOnClickListener(new View.OnClickListener() {

                                    int colorValue, iconResId;
                                    // Starts false, so the first tap turns the speaker on.
                                    private boolean speakerOn;

                                    @Override
                                    public void onClick(View v) {
                                        if (!speakerOn) {
                                            speakerOn = true;

                                            if (!audioPath.equals("")) {
                                                speakerState = "speakerOn";
                                                speakerController.pauseVoicePlayer();
                                                speakerController.startMusicPlayer();
                                            }
                                            iconResId = R.drawable.ic_speaker_on_ss;
                                            colorValue = getResources().getColor(R.color.color_4DD700);

                                        } else {
                                            speakerOn = false;

                                            if (!audioPath.equals("")) {
                                                speakerState = "speakerOff";
                                                speakerController.pauseMusicPlayer();
                                                speakerController.startVoicePlayer();
                                            }
                                            iconResId = R.drawable.ic_speaker_ss;
                                            colorValue = getResources().getColor(R.color.white);


                                        }
                                        speakerIcon.setImageResource(iconResId);
                                        speakerText.setTextColor(colorValue);

                                    }
                                });
                            }

                            // Starts the duration ticker after 10 ms. For example, elapsedSeconds
                            // 125 gives minutes (125 % 3600) / 60 = 2 and seconds 5, shown as
                            // "02:05". Whole hours are dropped, so 3725 also shows "02:05".
                            handler.postDelayed(new Runnable() {
                                @SuppressLint("DefaultLocale")
                                @Override
                                public void run() {
                                    minutes = (elapsedSeconds % 3600) / 60;
                                    seconds = elapsedSeconds % 60;
                                    durationText = String.format("%02d:%02d", minutes, seconds);
                                    elapsedSeconds++;
                                    callDuration.setText(durationText);
                                    // The ticker reposts itself every second until onDestroy
                                    // clears the handler.
                                    handler.postDelayed(this, 1000);

                                }
                            }, 10);
                            // Ends the answered call after talkTime seconds. For example, the
                            // default 5400 gives a delay of 5400000 ms.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                    if (!audioPath.equals("")) {
                                        speakerController.destroyMusicPlayer();
                                        speakerController.releaseVoicePlayer();
                                        speakerController.releaseMusicPlayer();
                                    }


                                }
                            }, (long) talkTime * 1000);
                        // Dragged up far enough: decline the call
                        } else if (lastY + view.getWidth() < startY) {

                            // callEnded true means onDestroy posts no missed-call notification for
                            // a declined call.
                            callEnded = true;
                            callHandled = true;
                            callState.stopRequested = true;
                            dismissHelper.stopRequested = true;
                            if (ringPlayer != null) {
                                stopRingtone();
                            }
                            if ("on".equals(vibrateSetting)) {
                                vibrator.cancel();
                            }
                            guideDownArrow1.clearAnimation();
                            guideDownArrow2.clearAnimation();
                            guideUpArrow1.clearAnimation();
                            guideUpArrow2.clearAnimation();

                            answerText.setVisibility(View.GONE);
                            declineText.setVisibility(View.GONE);
                            guideDownArrow2.setVisibility(View.GONE);
                            guideDownArrow1.setVisibility(View.GONE);
                            guideUpArrow1.setVisibility(View.GONE);
                            guideUpArrow2.setVisibility(View.GONE);
                            callActionButton.setVisibility(View.GONE);

                            finish();
                            if ("true".equals(callHomeScreen)) {
                                callHelper.cancelAll();

                                finishAffinity();
                            }

                        }

                        break;

                    // Moves the button with the finger, keeping the grab point. For example,
                    // touchOffsetY 900 and raw Y 1000 give topMargin 100.
                    case MotionEvent.ACTION_MOVE:
                        lastX = event.getX();
                        lastY = event.getY();
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view
                                .getLayoutParams();


                        params.topMargin = y - touchOffsetY;
                        params.bottomMargin = 0;
                        view.setLayoutParams(params);

                        // Previews the outcome during the drag. About 50 px up shows the decline
                        // state, and more than 20 px down shows the accept state. The final
                        // decision on release uses the button width instead.
                        if (lastY + 50 < startY) {

                            answerText.setVisibility(View.GONE);
                            declineText.setVisibility(View.VISIBLE);
                            guideDownArrow1.clearAnimation();
                            guideDownArrow2.clearAnimation();
                            guideUpArrow1.clearAnimation();
                            guideUpArrow2.clearAnimation();
                            guideDownArrow2.setVisibility(View.GONE);
                            guideDownArrow1.setVisibility(View.GONE);
                            guideUpArrow1.setVisibility(View.GONE);
                            guideUpArrow2.setVisibility(View.GONE);
                            callActionButton.setImageResource(R.drawable.ic_decline_oneplus);

                        } else if (lastY - 20 > startY) {
                            answerText.setVisibility(View.VISIBLE);
                            declineText.setVisibility(View.GONE);
                            guideDownArrow1.clearAnimation();
                            guideDownArrow2.clearAnimation();
                            guideUpArrow1.clearAnimation();
                            guideUpArrow2.clearAnimation();
                            guideDownArrow2.setVisibility(View.GONE);
                            guideDownArrow1.setVisibility(View.GONE);
                            guideUpArrow1.setVisibility(View.GONE);
                            guideUpArrow2.setVisibility(View.GONE);
                            callActionButton.setImageResource(R.drawable.ic_accept_oneplus);
                        }

                        break;
                }

                return true;
            }
        });


        // Unlike the call button, the clock button is not moved. Only the vertical distance
        // between press and release is measured, against a fixed 300 px.
        clockButton.setOnTouchListener(new View.OnTouchListener() {

            float startX = 0, lastX = 0;
            float startY = 0, lastY = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();


                switch (event.getAction()
                        & event.ACTION_MASK
                ) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        // A press shows the animated background copy and the hint text in place of
                        // the button. ACTION_UP restores them.
                        ignoreCallText.setVisibility(View.VISIBLE);
                        clockBgButton.setVisibility(View.VISIBLE);
                        clockButton.setVisibility(View.GONE);
                        clockBgButton.startAnimation(ringAnimation);
                        RelativeLayout.LayoutParams lParams1 = (RelativeLayout.LayoutParams) view
                                .getLayoutParams();

                        touchOffsetX = x - lParams1.leftMargin;
                        touchOffsetY = y - lParams1.topMargin;
                        break;

                    case MotionEvent.ACTION_UP:
                        clockBgButton.setVisibility(View.GONE);
                        clockBgButton.clearAnimation();
                        clockButton.setVisibility(View.VISIBLE);
                        ignoreCallText.setVisibility(View.GONE);
                        // Slid up far enough: show the remind-me-later options
                        if (lastY + 300 < startY) {

                            // Sliding only opens the list. The ring, vibration, flash and timeout
                            // keep running until an item is chosen, so an idle list still ends
                            // through finishRunnable.
                            callEnded = true;
                            clockButton.setVisibility(View.GONE);
                            messageButton.setVisibility(View.GONE);
                            callStatus.clearAnimation();
                            callStatus.setVisibility(View.GONE);
                            guideDownArrow1.clearAnimation();
                            guideDownArrow2.clearAnimation();
                            guideUpArrow1.clearAnimation();
                            guideUpArrow2.clearAnimation();

                            answerText.setVisibility(View.GONE);
                            declineText.setVisibility(View.GONE);
                            guideDownArrow2.setVisibility(View.GONE);
                            guideDownArrow1.setVisibility(View.GONE);
                            guideUpArrow1.setVisibility(View.GONE);
                            guideUpArrow2.setVisibility(View.GONE);
                            ignoreCallText.setVisibility(View.GONE);
                            callActionButton.setVisibility(View.GONE);
                            clockListLayout.setVisibility(View.VISIBLE);
                            clockRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            // Each item ends the call the same way, and the clicked position is
                            // not read.
                            clockRecyclerView.setAdapter(new ClockAdapter(OnePlusScreenActivity.this, getDelayOptions(), new ItemClickCallback() {
                                @Override
                                public void onItemClick(int position) {
                                    if (ringPlayer != null) {
                                        stopRingtone();
                                    }
                                    if ("on".equals(vibrateSetting)) {
                                        vibrator.cancel();
                                    }

                                    callHandled = true;
                                    callState.stopRequested = true;
                                    dismissHelper.stopRequested = true;
                                    finish();

                                    if ("true".equals(callHomeScreen)){
                                        callHelper.cancelAll();
                                        finishAffinity();
                                    }
                                }
                            }));

                            // Cancel brings back the ringing screen's controls and animations and
                            // hides the list. The sound and timeout were never stopped.
                            cancelClockButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callStatus.setVisibility(View.VISIBLE);
                                    callStatus.startAnimation(statusPulseAnimation);
                                    clockButton.setVisibility(View.VISIBLE);
                                    messageButton.setVisibility(View.VISIBLE);
                                    guideDownArrow2.setVisibility(View.VISIBLE);
                                    guideDownArrow1.setVisibility(View.VISIBLE);
                                    guideUpArrow2.setVisibility(View.VISIBLE);
                                    guideUpArrow1.setVisibility(View.VISIBLE);
                                    guideUpArrow1.startAnimation(blinkAnimation);
                                    guideUpArrow2.startAnimation(samsungBlinkAnimation);
                                    guideDownArrow1.startAnimation(blinkAnimation);
                                    guideDownArrow2.startAnimation(samsungBlinkAnimation);
                                    clockBgButton.setVisibility(View.GONE);
                                    clockBgButton.clearAnimation();
                                    callActionButton.setVisibility(View.VISIBLE);
                                    clockListLayout.setVisibility(View.GONE);
                                }
                            });
                        }

                        break;

                    case MotionEvent.ACTION_MOVE:
                        lastX = event.getX();
                        lastY = event.getY();
                        break;
                }
                return true;
            }
        });
        // Works like the clock button's listener, except that it opens the quick-reply list built
        // by getMessageOptions.
        messageButton.setOnTouchListener(new View.OnTouchListener() {

            float startX = 0, lastX = 0;
            float startY = 0, lastY = 0;

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                int x = (int) event.getRawX();
                int y = (int) event.getRawY();


                switch (event.getAction()
                        & event.ACTION_MASK
                ) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        messageBgButton.setVisibility(View.VISIBLE);
                        messageButton.setVisibility(View.GONE);
                        slideMsgText.setVisibility(View.VISIBLE);
                        messageBgButton.startAnimation(ringAnimation);
                        RelativeLayout.LayoutParams lParams1 = (RelativeLayout.LayoutParams) view
                                .getLayoutParams();

                        touchOffsetX = x - lParams1.leftMargin;
                        touchOffsetY = y - lParams1.topMargin;
                        break;

                    case MotionEvent.ACTION_UP:
                        messageBgButton.setVisibility(View.GONE);
                        messageBgButton.clearAnimation();
                        messageButton.setVisibility(View.VISIBLE);
                        slideMsgText.setVisibility(View.GONE);
                        // Slid up far enough: show the quick reply messages
                        if (lastY + 300 < startY) {

                            callEnded = true;
                            clockButton.setVisibility(View.GONE);
                            messageButton.setVisibility(View.GONE);
                            callStatus.clearAnimation();
                            callStatus.setVisibility(View.GONE);
                            guideDownArrow1.clearAnimation();
                            guideDownArrow2.clearAnimation();
                            guideUpArrow1.clearAnimation();
                            guideUpArrow2.clearAnimation();

                            answerText.setVisibility(View.GONE);
                            declineText.setVisibility(View.GONE);
                            guideDownArrow2.setVisibility(View.GONE);
                            guideDownArrow1.setVisibility(View.GONE);
                            guideUpArrow1.setVisibility(View.GONE);
                            guideUpArrow2.setVisibility(View.GONE);
                            slideMsgText.setVisibility(View.GONE);
                            callActionButton.setVisibility(View.GONE);
                            messageListLayout.setVisibility(View.VISIBLE);
                            messageRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            // As in the clock list, every message item ends the call the same way.
                            messageRecyclerView.setAdapter(new ClockAdapter(OnePlusScreenActivity.this, getMessageOptions(), new ItemClickCallback() {
                                @Override
                                public void onItemClick(int position) {
                                    if (ringPlayer != null) {
                                        stopRingtone();
                                    }
                                    if ("on".equals(vibrateSetting)) {
                                        vibrator.cancel();
                                    }

                                    callHandled = true;
                                    callState.stopRequested = true;
                                    dismissHelper.stopRequested = true;
                                    finish();

                                    if ("true".equals(callHomeScreen)){
                                        callHelper.cancelAll();
                                        finishAffinity();
                                    }
                                }
                            }));
                            // Restores the ringing screen exactly as the clock list's cancel does,
                            // but hides the message list instead.
                            cancelMessageButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callStatus.setVisibility(View.VISIBLE);
                                    callStatus.startAnimation(statusPulseAnimation);
                                    clockButton.setVisibility(View.VISIBLE);
                                    messageButton.setVisibility(View.VISIBLE);
                                    guideDownArrow2.setVisibility(View.VISIBLE);
                                    guideDownArrow1.setVisibility(View.VISIBLE);
                                    guideUpArrow2.setVisibility(View.VISIBLE);
                                    guideUpArrow1.setVisibility(View.VISIBLE);
                                    guideUpArrow1.startAnimation(blinkAnimation);
                                    guideUpArrow2.startAnimation(samsungBlinkAnimation);
                                    guideDownArrow1.startAnimation(blinkAnimation);
                                    guideDownArrow2.startAnimation(samsungBlinkAnimation);
                                    messageBgButton.setVisibility(View.GONE);
                                    messageBgButton.clearAnimation();
                                    callActionButton.setVisibility(View.VISIBLE);
                                    messageListLayout.setVisibility(View.GONE);
                                }
                            });
                        }

                        break;

                    case MotionEvent.ACTION_MOVE:
                        lastX = event.getX();
                        lastY = event.getY();
                        break;
                }
                return true;
            }
        });

        // Hangs up a call that the answer path made visible by showing endCallLayout. Players are
        // released only when there was audio to play.
        endCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callEnded = true;
                callHandled = true;
                callState.stopRequested = true;

                dismissHelper.stopRequested = true;
                if (!audioPath.equals("")) {
                    speakerController.destroyMusicPlayer();
                    speakerController.releaseVoicePlayer();
                    speakerController.releaseMusicPlayer();
                }
                if ("on".equals(vibrateSetting)) {
                    vibrator.cancel();
                }

                finish();
                if ("true".equals(callHomeScreen)){
                    callHelper.cancelAll();
                    finishAffinity();
                }

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_plus;
    }

    @Override
    public void onPrepare() {

    }

    /**
     * Creates the proximity controller and the notification helper. Handlers and lifecycle methods
     * call both without null checks.
     */
    @Override
    protected void initCallManager() {
        initSessionHelper();
        callHelper = new CallNotificationHelper(this);
    }

    /**
     * Shows the contact image from its URI string. When contactImage is null, the layout's default
     * image stays. The flag argument does not change the result.
     */
    public void loadContactImage(boolean isRingtone) {
        if ((contactImage) != null) {
            contactPhoto.setImageURI(Uri.parse(contactImage));
        }

    }

    /**
     * Callers check that ringPlayer is non-null. A RuntimeException thrown by stop, such as one
     * from a player that never started, is caught and printed.
     */
    public void stopRingtone() {
        try {
            if ("on".equals(vibrateSetting)) {
                vibrator.cancel();
            }

            ringPlayer.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every finish call in this activity therefore also removes the task from the recents list.
     */
    @Override
    public void finish() {
        super.finishAndRemoveTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every pending runnable on the handler at once: the ring timeout, the duration
        // ticker and the talk-time finish.
        handler.removeCallbacksAndMessages(null);
        if (!audioPath.equals("")) {
            speakerController.destroyMusicPlayer();
            speakerController.releaseVoicePlayer();
            speakerController.releaseMusicPlayer();
        }
        try {
            vibrator.cancel();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        callHelper.cancelAll();

        // Only an answered call changed the screen through the proximity controller, so only then
        // is it restored here.
        if (callHandled.equals(false)) {
            sessionHelper.restoreScreen(this);
        } else {
            Log.e("onDestroy", "onDestroy");
        }
        sessionHelper.unregisterSensor();

        // With createdTime above 0, a call that reaches this point with callEnded false, as after
        // the ring timeout, gets a missed-call notification.
        if (createdTime > 0) {
            Log.e("created", "==>" + createdTime);
            if (callEnded.equals(false)) {
                callHelper.showMissedCallNotification(callerName, phoneNumber);
            }

        } else {
            callEnded = true;
            vibrator.cancel();
        }

        // The lock was made non-reference-counted in initView, so this single release ends it.
        wakeLock.release();

    }


    /**
     * Volume down changes the current player's volume and then silences the ring, or the vibration
     * when vibrateSetting is "on". Every key returns true without calling super, so no key gets
     * the default handling here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:

                speakerController.decreaseVolume(speakerState);
                if (ringPlayer != null) {
                    stopRingtone();
                    return true;
                }
                if ("on".equals(vibrateSetting)) {
                    vibrator.cancel();
                    return true;
                }

        }

        return true;
    }

    /**
     * Volume up acts on key release, while volume down acts on key press. Apart from that the
     * logic mirrors onKeyDown.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                speakerController.increaseVolume(speakerState);
                if (ringPlayer != null) {
                    stopRingtone();
                    return true;
                }
                if ("on".equals(vibrateSetting)) {
                    vibrator.cancel();
                    return true;
                }

        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The call notification is shown again on every resume, and onStop or an exit path cancels
        // it.
        callHelper.showCallNotification(callerName, phoneNumber);
        // onStop unregisters the proximity sensor for an answered call, and this re-registers it
        // when the screen returns.
        if (callHandled.equals(false)) {
            sessionHelper.registerSensor();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // AppStateChecker decides whether the call notification stays while the screen is hidden.
        if (!AppStateChecker.getEnabled()) {
            callHelper.cancelAll();
        }

        // For an answered call, leaving the screen restores the display and stops listening to the
        // proximity sensor until onResume.
        if (callHandled.equals(false)) {
            sessionHelper.restoreScreen(this);
            sessionHelper.unregisterSensor();
        } else {
            Log.e("onStop", "onStop");
        }
    }

}
