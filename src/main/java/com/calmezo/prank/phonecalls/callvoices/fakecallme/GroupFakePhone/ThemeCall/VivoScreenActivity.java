/*
 * Shows a full-screen simulated incoming call that rings, vibrates and can blink the camera flash,
 * and then either times out, is declined by an upward drag, is deferred through a call-back-later
 * or quick-reply list, or is answered by a downward drag. initView reads the call settings from
 * the intent extras, starts the sound, vibration, flash thread and ring timeout, and finds the
 * views that initListeners later wires, so initListeners has to run after it. Answering switches
 * to the in-call layout, starts voice playback through RingtonePlayer, a per-second duration
 * counter and an automatic hang-up after the talk time. Each exit sets stopRequested on both flash
 * blinkers, silences sound and vibration and finishes the task. The callActive and callEnded flags
 * tell onResume, onStop and onDestroy whether to manage the proximity screen and whether to post a
 * missed-call notification.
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
import android.os.Bundle;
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

import app.ui.adapters.VivoAltAdapter;
import app.ui.adapters.VivoAdapter;

import model.QuickReplyItem;

import java.util.ArrayList;
import java.util.List;

public class VivoScreenActivity extends BaseCallActivity {
    /**
     * The three dot animations are shared among six dot views by startDotAnimations, and pulseAnim
     * drives the call status text; all of them are loaded in initView, so they stay null until it
     * has run.
     */
    Animation blinkAnim, pulseAnim, samsungBlinkAnim, arrowBlinkAnim;
    SharedPreferences.Editor prefsEditor;
    private ImageView declineButton;
    View msgCancel, clockCancel, ignoreCallButton;
    RecyclerView clockRecyclerView, msgRecyclerView;
    View upDotLayout, downDotLayout;
    private ImageView firstDot, secondDot, thirdDot, fourthDot, fifthDot, sixthDot;
    View msgLayout, clockLayout;
    private MediaPlayer ringPlayer;
    private Thread ringThread;
    private AudioManager audioManager;
    private PowerManager.WakeLock wakeLock;
    private String callerName = "";
    private String ringtonePath = "";
    private String phoneNumber = "";
    private String audioPath = "";
    private String durationText;
    TextView phoneNumberView;
    private TextView callStatusView;
    TextView callerNameView;
    private ViewGroup callLayout;
    private ImageView answerButton;
    private ImageView endCallIcon;
    private ImageView speakerIcon;
    private ImageView contactPhotoView;
    private String contactImagePath;
    private ImageView answerKnob;
    private ImageView ring1Icon;
    private ImageView ring2Icon;
    private ImageView slideButton;
    private TextView speakerText;
    private View speakerLayout;
    private TextView msgText;
    private TextView clockView;
    LinearLayout endCallLayout;
    /**
     * Filled by a runnable posted on callLayout in initView, so both values are 0 until that first
     * layout pass has finished.
     */
    int callLayoutWidth;
    int callLayoutHeight;
    /**
     * Distance between the raw touch point and the knob's margin at ACTION_DOWN; ACTION_MOVE
     * subtracts it so the knob keeps the same grip point under the finger.
     */
    private int touchOffsetY;
    private int touchOffsetX;
    String flashSetting = "";
    private TextView durationView;
    private String ringerMode;
    private int ringVolume;
    private String vibrateSetting;
    private Vibrator vibrator;
    /**
     * Flash blinker run on its own thread on API level M and above; setting stopRequested is how
     * every path in this class stops it.
     */
    private TorchBlinker callHelper;
    /**
     * Singleton flash blinker used below API level M; its running flag lets initView skip the
     * camera check when a blink loop is already active.
     */
    private CameraFlashBlinker callSettings;
    /**
     * Built while the activity object is constructed on the main thread, so the ring timeout, the
     * call timer and the auto hang-up all run on the UI thread, and onDestroy can drop all of them
     * with one removeCallbacksAndMessages(null).
     */
    final Handler handler = new Handler();
    Animation ring1Anim;
    Animation ring2Anim;
    private String homeScreenSetting = "";
    private int mediaSoundFreq;
    private RingtonePlayer speakerController;
    /**
     * Passed to the volume key handlers so RingtonePlayer knows which player to adjust; it changes
     * to "speakerOn" only after the call has been answered.
     */
    private String speakerState = "speakerOff";

    private CallNotificationHelper callLogger;
    private ProximityScreenController callNotifier;
    private long durationMinutes;
    private long secondsPart;
    /**
     * Counts seconds since the answer; the timer runnable formats the value before it increments
     * it, so the first text shown is 00:00.
     */
    long elapsedSeconds;
    SharedPreferences prefs;
    // Closes the incoming call screen when the ring time runs out unanswered
    private final Runnable ringTimeoutTask = new Runnable() {
        // Leaves callEnded false, which makes onDestroy post a missed-call notification when
        // createdTime is positive. callSettings and callHelper are set later in initView than this
        // task is posted, but the main-thread handler only runs it after initView returns, even
        // with a delay of 0.
        public void run() {

            callActive = true;
            callEnded = false;

            callSettings.stopRequested = true;
            callHelper.stopRequested = true;
            if (ringPlayer != null) {
                stopRingtone();
            }
            if ("on".equals(vibrateSetting)) {
                vibrator.cancel();
            }
            finish();
             // Notifications are cleared first so that only the missed-call one remains, and
             // finishAffinity then closes the app's other activities in this task.
             if ("true".equals(homeScreenSetting)) {
                callLogger.cancelAll();
                callLogger.showMissedCallNotification(callerName, phoneNumber);
                finishAffinity();
            }
        }
    };

    /**
     * Read from the "createdTime" extra; onDestroy considers a missed-call notification only when
     * this value is above 0, and otherwise just marks the call ended.
     */
    private long createdTime;
    /**
     * Stored in seconds and read from the intent in initView. The default of 90 * 60 is 5400
     * seconds, or 90 minutes, before the answered call closes itself.
     */
    private static int talkDuration = 90 * 60;
    /**
     * Ring time in seconds before ringTimeoutTask fires. initView overwrites it with the
     * "ringTime" extra, and Bundle.getInt gives 0 when that key is absent, which posts the timeout
     * with no delay. Because the field is static, the last value read carries over to later
     * instances.
     */
    private static int ringDuration = 40;
    /**
     * Static, so every instance shares it. True means the call was handled (declined, deferred,
     * answered or hung up), and onDestroy then posts no missed-call notification.
     */
    public static Boolean callEnded = false;
    /**
     * Set to false only when the call is answered by dragging down; while it is false, onResume
     * registers the proximity sensor, and onStop and onDestroy restore the screen.
     */
    private Boolean callActive = true;

    /**
     * Converts the system ringer mode into one of three strings that playRingtone compares
     * against; it must run before playRingtone, which calls equals on ringerMode.
     */
    private void readRingerMode() {
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = audioManager.getRingerMode();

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
     * Picks the sound source: a non-empty ringtonePath is parsed as a Uri, and otherwise the
     * system default ringtone Uri is used; after that both branches act the same. In normal mode
     * it sets the volume and loops a MediaPlayer, while silent and vibrate modes play no sound.
     * initView has already started vibrating before calling this, so the cancel calls here are
     * what stop vibration when the setting is "off".
     */
    private void playRingtone() {
        if (ringtonePath != null && !ringtonePath.isEmpty()) {
            try {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                Log.e("ring", String.valueOf(notification));
                // The Ringtone object is fetched only so it can be logged; playback goes through
                // the MediaPlayer below.
                Ringtone r = RingtoneManager.getRingtone(this, Uri.parse(ringtonePath));
                Log.e("ringtones", String.valueOf(r));
                if (ringerMode.equals("normal")) {
                    // The music stream volume is set to the ring_freq extra, with flags 0 so no
                    // volume panel is shown.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ringVolume, 0);
                    ringPlayer = MediaPlayer.create(this, Uri.parse(ringtonePath));
                    ringPlayer.setLooping(true);
                    ringPlayer.start();
                    Log.e("ring play", "ringtone  play");
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("silent")) {
                    if ("on".equals(vibrateSetting)) {
                        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
                        // The first entry is the initial delay, and the remaining entries
                        // alternate between on and off, all in milliseconds; repeat index 0 loops
                        // the whole pattern until cancel is called. This gives a 1 second wait, a
                        // 1 second buzz, a 1 second pause, and so on.
                        vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);
                    }
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("vibrate") && ("off".equals(vibrateSetting))) {
                    vibrator.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                Log.e("ring", String.valueOf(notification));
                Ringtone r = RingtoneManager.getRingtone(this, notification);
                Log.e("ringtones", String.valueOf(r));
                if (ringerMode.equals("normal")) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ringVolume, 0);
                    ringPlayer = MediaPlayer.create(this, notification);
                    ringPlayer.setLooping(true);
                    ringPlayer.start();
                    Log.e("ring play", "ringtone  play");
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("silent")) {
                    if ("on".equals(vibrateSetting)) {
                        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);
                    }
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("vibrate") && ("off".equals(vibrateSetting))) {
                    vibrator.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The proximity controller is used only after answering: it is enabled on answer, its sensor
     * is registered in onResume, and it is released in onStop and onDestroy.
     */
    private void initNotifier() {
        callNotifier = new ProximityScreenController(this);
    }


    /**
     * Runs the singleton blinker on a new thread; ringThread keeps only the latest thread, and
     * stopping it depends on stopRequested.
     */
    private void startLegacyFlashThread() {
        ringThread = new Thread(callSettings);
        ringThread.start();
    }


    private void startFlashThread() {
        ringThread = new Thread(callHelper);
        ringThread.start();
    }

    @Override
    public void onPrepare() {

    }

    /**
     * onResume, onStop and onDestroy all call callLogger and callNotifier, so both must be created
     * before those callbacks run.
     */
    @Override
    protected void initCallManager() {
        initNotifier();
        callLogger = new CallNotificationHelper(this);
    }

    private String modelName = "";

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListeners() {
        // Dragging the button down answers the call, dragging it up declines it
        slideButton.setOnTouchListener(new View.OnTouchListener() {
            // Last touch positions in the button's own coordinates. As fields of the listener they
            // keep their values from one gesture to the next, so ACTION_UP compares dY against the
            // most recent move it saw.
            float dY = 0, mY = 0;
            float dX = 0, mX = 0;

            // Every event, whatever its action, first hides the ring icons, the dot rows and the
            // slide button and shows the knob; ACTION_UP puts the resting state back. Returning
            // true always consumes the gesture.
            public boolean onTouch(View view, MotionEvent event) {
                final int X = (int) event.getRawX();
                final int Y = (int) event.getRawY();
                ring1Icon.clearAnimation();
                ring2Icon.clearAnimation();
                ring1Icon.setVisibility(View.GONE);
                ring2Icon.setVisibility(View.GONE);
                upDotLayout.setVisibility(View.GONE);
                downDotLayout.setVisibility(View.GONE);

                clearDotAnimations();
                upDotLayout.setVisibility(View.GONE);
                downDotLayout.setVisibility(View.GONE);
                answerKnob.setVisibility(View.VISIBLE);
                slideButton.setVisibility(View.GONE);

                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        dX = event.getX();
                        dY = event.getY();
                        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams)
                                view.getLayoutParams();
                        // For example, a raw Y of 800 with a top margin of 600 gives an offset of
                        // 200; a later move to raw Y 700 sets the knob's top margin to 500.
                        touchOffsetX = X - lParams.leftMargin;
                        touchOffsetY = Y - lParams.topMargin;
                        break;
                    case MotionEvent.ACTION_UP:
                        ring1Icon.setVisibility(View.VISIBLE);
                        ring2Icon.setVisibility(View.VISIBLE);
                        answerKnob.setVisibility(View.GONE);
                        answerButton.setVisibility(View.VISIBLE);
                        endCallIcon.setVisibility(View.VISIBLE);
                        ring1Icon.startAnimation(ring1Anim);
                        ring2Icon.startAnimation(ring2Anim);
                        upDotLayout.setVisibility(View.VISIBLE);
                        downDotLayout.setVisibility(View.VISIBLE);

                        startDotAnimations();
                        slideButton.setVisibility(View.VISIBLE);

                        // Snaps the knob back to the top before the outcome is decided.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) answerKnob.getLayoutParams();
                        layoutParams.topMargin = 0;
                        layoutParams.bottomMargin = 0;
                        answerKnob.setLayoutParams(layoutParams);
                        System.out.println("abcd  : " + mY + " " + view.getHeight() + "    " + dY);
                        // A drag counts only once it passes the button's width beyond its start
                        // point. For example, with a width of 120 and dY of 300, the call ends
                        // when mY is below 180 and is answered when mY is above 420; anything in
                        // between only restores the ringing screen.
                        if (mY + view.getWidth() < dY) {
                            // The upward drag ends the call without answering it; setting
                            // callEnded to true keeps onDestroy from posting a missed-call
                            // notification.
                            callActive = true;
                            callEnded = true;
                            callSettings.stopRequested = true;
                            callHelper.stopRequested = true;

                            if (ringPlayer != null) {
                                stopRingtone();
                            }
                            if ("on".equals(vibrateSetting)) {
                                vibrator.cancel();
                            }
                            finish();
                            if ("true".equals(homeScreenSetting)) {
                                callLogger.cancelAll();
                                finishAffinity();
                            }


                        } else if (mY - view.getWidth() > dY) {
                            // Answer branch: it drops the ringing notification, sets callActive to
                            // false so the lifecycle callbacks manage the proximity screen, swaps
                            // the ringing controls for the in-call layout, and removes the ring
                            // timeout so the call is not closed as missed.
                            callLogger.cancelAll();
                            callActive = false;

                            callSettings.stopRequested = true;
                            callHelper.stopRequested = true;
                            callNotifier.enableProximityIfAvailable();
                            callStatusView.clearAnimation();
                            callerNameView.setVisibility(View.GONE);
                            phoneNumberView.setVisibility(View.GONE);
                            // After the answer, the status line shows the caller's name in place
                            // of the separate name and number views.
                            callStatusView.setText(callerName);
                            answerButton.setVisibility(View.GONE);
                            endCallIcon.setVisibility(View.GONE);
                            ring1Icon.clearAnimation();
                            ring2Icon.clearAnimation();
                            ring1Icon.setVisibility(View.GONE);
                            ring2Icon.setVisibility(View.GONE);
                            answerKnob.setVisibility(View.GONE);
                            clearDotAnimations();
                            downDotLayout.setVisibility(View.GONE);
                            upDotLayout.setVisibility(View.GONE);
                            slideButton.setVisibility(View.GONE);
                            msgText.setVisibility(View.INVISIBLE);
                            clockView.setVisibility(View.INVISIBLE);
                            callEnded = true;
                            endCallLayout.setVisibility(View.VISIBLE);

                            durationView.setVisibility(View.VISIBLE);

                            handler.removeCallbacks(ringTimeoutTask);
                            loadContactPhoto(false);
                            if (ringPlayer != null) {
                                stopRingtone();
                            }
                            if ("on".equals(vibrateSetting)) {
                                vibrator.cancel();
                            }
                            // For this one stored model name, the music player starts at once with
                            // the speaker on, and no speaker toggle is wired. Every other model
                            // starts the voice player when an audio path exists and gets the
                            // toggle below.
                            if ("Xiaomi".equalsIgnoreCase(modelName)) {
                                Log.e("Xiaomi speaker", "==>");
                                speakerController.startMusicPlayer();
                                speakerState = "speakerOn";

                            } else {
                                if (!audioPath.equals("")) {
                                    speakerController.startVoicePlayer();
                                }
                                speakerLayout.setOnClickListener(new View.OnClickListener() {
                                    // Starts as false for each new listener, so the first tap
                                    // turns the speaker on.
                                    private boolean speakerOn;

                                    @Override
                                    public void onClick(View view) {

                                        int iconRes, textColor;
                                        // Each tap switches between RingtonePlayer's voice and
                                        // music players and records the choice in speakerState for
                                        // the volume keys; with an empty audioPath, only the icon
                                        // and the text colour change.
                                        if (!this.speakerOn) {

                                            if (!audioPath.equals("")) {
                                                speakerState = "speakerOn";
                                                speakerController.pauseVoicePlayer();
                                                speakerController.startMusicPlayer();
                                            }
                                            iconRes = R.drawable.ic_speaker_on_vivo;
                                            textColor = getResources().getColor(R.color.color_0F6DF0);
                                            speakerOn = true;
                                        } else {

                                            if (!audioPath.equals("")) {
                                                speakerState = "speakerOff";
                                                speakerController.pauseMusicPlayer();
                                                speakerController.startVoicePlayer();
                                            }

                                            iconRes = R.drawable.ic_speaker_vivo;
                                            textColor = getResources().getColor(R.color.white);
                                            speakerOn = false;
                                        }

                                        speakerIcon.setImageResource(iconRes);
                                        speakerText.setTextColor(textColor);

                                    }
                                });
                            }
                            declineButton.setVisibility(View.VISIBLE);
                            // Starts the call timer 10 ms after answering; it reposts itself every
                            // second until onDestroy clears the handler.
                            handler.postDelayed(new Runnable() {

                                @SuppressLint({"SetTextI18n", "DefaultLocale"})
                                public void run() {

                                    // Minutes wrap every hour because hours are never shown: 125
                                    // seconds gives 02:05, and 3725 seconds also gives 02:05.
                                    durationMinutes = (elapsedSeconds % 3600) / 60;
                                    secondsPart = elapsedSeconds % 60;
                                    durationText = String.format("%02d:%02d", durationMinutes, secondsPart);
                                    elapsedSeconds++;
                                    durationView.setText("SIM1  " + durationText);

                                    handler.postDelayed(this, 1000);
                                }
                            }, 10);

                            // Ends the answered call after talkDuration seconds; with the default
                            // of 5400 the delay is 5,400,000 ms, and multiplying by a long keeps
                            // large talk times from overflowing int.
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    finish();
                                    if (!audioPath.equals("")) {
                                        speakerController.destroyMusicPlayer();
                                        speakerController.releaseVoicePlayer();
                                        speakerController.releaseMusicPlayer();

                                    }
                                }
                            }, talkDuration * 1000L);
                        }


                        break;
                    // Moves the knob vertically with the finger and, once it is past the
                    // threshold, shows only the icon for the action that release would trigger,
                    // together with a red or green ring image.
                    case MotionEvent.ACTION_MOVE:
                        mX = event.getX();
                        mY = event.getY();
                        final int Xx = (int) event.getRawX();
                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) answerKnob.getLayoutParams();

                        layoutParams1.topMargin = Y - touchOffsetY;
                        layoutParams1.bottomMargin = 0;
                        answerKnob.setLayoutParams(layoutParams1);

                        if (mY + view.getWidth() < dY) {
                            answerButton.setVisibility(View.GONE);
                            endCallIcon.setVisibility(View.VISIBLE);
                            answerKnob.setImageResource(R.drawable.vivos1_red_ring);

                        } else if (mY - view.getWidth() > dY) {
                            endCallIcon.setVisibility(View.GONE);
                            answerButton.setVisibility(View.VISIBLE);
                            answerKnob.setImageResource(R.drawable.vivos1_green_ring);

                        }
                        break;
                }
                return true;
            }
        });


        // Hang-up button for the answered call: it releases all RingtonePlayer players when an
        // audio path was set and marks the call ended, so no missed-call notification follows.
        declineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callActive = true;
                callEnded = true;
                callSettings.stopRequested = true;
                callHelper.stopRequested = true;

                if (!audioPath.equals("")) {
                    speakerController.destroyMusicPlayer();
                    speakerController.releaseVoicePlayer();
                    speakerController.releaseMusicPlayer();

                }
                if ("on".equals(vibrateSetting)) {
                    vibrator.cancel();
                }
                finish();

                if ("true".equals(homeScreenSetting)) {
                    callLogger.cancelAll();
                    finishAffinity();
                }
            }
        });


        // Opens the call-back-later panel. It hides the ringing controls, stops the status pulse
        // and sets callEnded, so closing from here posts no missed-call notification; ringing and
        // vibration go on until an option is picked.
        clockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                answerButton.setVisibility(View.INVISIBLE);
                callStatusView.clearAnimation();
                callStatusView.setVisibility(View.GONE);
                endCallIcon.setVisibility(View.INVISIBLE);
                callEnded = true;
                msgText.setVisibility(View.INVISIBLE);
                clockView.setVisibility(View.INVISIBLE);
                slideButton.setVisibility(View.GONE);
                ring1Icon.clearAnimation();
                ring2Icon.clearAnimation();
                ring1Icon.setVisibility(View.GONE);
                ring2Icon.setVisibility(View.GONE);
                answerKnob.setVisibility(View.GONE);
                clockLayout.setVisibility(View.VISIBLE);
                clockRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                // Any option ends the call the same way: the ringtone and vibration stop, both
                // blinkers are asked to stop and the task is finished.
                clockRecyclerView.setAdapter(new VivoAdapter(VivoScreenActivity.this, getLaterCallOptions(), new ItemClickCallback() {
                    @Override
                    public void onItemClick(int position) {
                        if (ringPlayer != null) {
                            stopRingtone();
                        }
                        if ("on".equals(vibrateSetting)) {
                            vibrator.cancel();
                        }
                        callActive = true;
                        callSettings.stopRequested = true;
                        callHelper.stopRequested = true;
                        finish();

                        if ("true".equals(homeScreenSetting)) {
                            callLogger.cancelAll();
                            finishAffinity();
                        }

                    }
                }));

                // Cancel brings back the ringing controls and animations but leaves callEnded
                // true.
                clockCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        answerButton.setVisibility(View.VISIBLE);
                        endCallIcon.setVisibility(View.VISIBLE);
                        clockView.setVisibility(View.VISIBLE);
                        msgText.setVisibility(View.VISIBLE);
                        ring1Icon.setVisibility(View.VISIBLE);
                        ring2Icon.setVisibility(View.VISIBLE);
                        ring1Icon.startAnimation(ring1Anim);
                        ring2Icon.startAnimation(ring2Anim);

                        callStatusView.setVisibility(View.VISIBLE);

                        callStatusView.startAnimation(pulseAnim);

                        slideButton.setVisibility(View.VISIBLE);
                        clockLayout.setVisibility(View.GONE);
                    }
                });
            }
        });

        // Opens the quick-reply panel, which works like the call-back-later panel and adds an
        // ignore button that ends the call the same way a reply does.
        msgText.setOnClickListener(new View.OnClickListener() {
            // Used by the ignore button; it matches what picking a reply does.
            private void onBackClick(View v) {
                if (ringPlayer != null) {
                    stopRingtone();
                }
                if ("on".equals(vibrateSetting)) {
                    vibrator.cancel();
                }
                callActive = true;
                callSettings.stopRequested = true;
                callHelper.stopRequested = true;

                finish();

                if ("true".equals(homeScreenSetting)) {
                    callLogger.cancelAll();
                    finishAffinity();
                }

            }

            @Override
            public void onClick(View v) {
                answerButton.setVisibility(View.GONE);
                endCallIcon.setVisibility(View.GONE);
                clockView.setVisibility(View.GONE);
                msgText.setVisibility(View.GONE);
                callStatusView.clearAnimation();
                callStatusView.setVisibility(View.GONE);
                ring1Icon.clearAnimation();
                ring2Icon.clearAnimation();
                ring1Icon.setVisibility(View.GONE);
                ring2Icon.setVisibility(View.GONE);
                answerKnob.setVisibility(View.GONE);
                slideButton.setVisibility(View.GONE);
                msgLayout.setVisibility(View.VISIBLE);
                callEnded = true;
                msgRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                msgRecyclerView.setAdapter(new VivoAltAdapter(VivoScreenActivity.this, getMessageReplyOptions(), new ItemClickCallback() {
                    @Override
                    public void onItemClick(int position) {
                        if (ringPlayer != null) {
                            stopRingtone();
                        }
                        if ("on".equals(vibrateSetting)) {
                            vibrator.cancel();
                        }
                        callActive = true;
                        callSettings.stopRequested = true;
                        callHelper.stopRequested = true;
                        finish();

                        if ("true".equals(homeScreenSetting)) {
                            callLogger.cancelAll();
                            finishAffinity();
                        }

                    }
                }));

                ignoreCallButton.setOnClickListener(button -> onBackClick(button));
                msgCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        answerButton.setVisibility(View.VISIBLE);
                        endCallIcon.setVisibility(View.VISIBLE);
                        clockView.setVisibility(View.VISIBLE);
                        msgText.setVisibility(View.VISIBLE);

                        ring1Icon.setVisibility(View.VISIBLE);
                        ring2Icon.setVisibility(View.VISIBLE);
                        ring1Icon.startAnimation(ring1Anim);
                        ring2Icon.startAnimation(ring2Anim);
                        callStatusView.setVisibility(View.VISIBLE);

                        callStatusView.startAnimation(pulseAnim);

                        slideButton.setVisibility(View.VISIBLE);
                        msgLayout.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Shows the image at contactImagePath through setImageURI; when the path is null, the layout's
     * own image stays.
     */
    public void loadContactPhoto(boolean flag) {
        if (contactImagePath != null) {
            Uri uri = Uri.parse(contactImagePath);
            contactPhotoView.setImageURI(uri);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vivo_s1;
    }

    /**
     * Stops the looping ring player and, when the vibrate setting is on, the vibration. A
     * RuntimeException from stop, such as one for a player in the wrong state, is logged rather
     * than thrown. The player is neither released nor set to null, so callers' ringPlayer != null
     * checks stay true afterwards.
     */
    public void stopRingtone() {
        try {

            if ("on".equals(vibrateSetting)) {
                vibrator.cancel();
            }
            ringPlayer.stop();
        } catch (RuntimeException re) {
            re.printStackTrace();
        }
    }

    /**
     * Every finish call in this class also removes the task, so the screen leaves the recent apps
     * list.
     */
    public void finish() {
        super.finishAndRemoveTask();
    }

    /**
     * Pending handler callbacks are removed first so the timer, timeout and auto hang-up cannot
     * fire on a destroyed activity; then the players, vibration and notifications are released.
     */
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);

        if (!audioPath.equals("")) {
            speakerController.destroyMusicPlayer();
            speakerController.releaseVoicePlayer();
            speakerController.releaseMusicPlayer();

        }
        try {

            vibrator.cancel();
        } catch (RuntimeException re) {
            re.printStackTrace();
        }

        callLogger.cancelAll();

        // An answered call (callActive false) hands the screen back from the proximity controller
        // before its sensor is unregistered.
        if (callActive.equals(false)) {
            callNotifier.restoreScreen(this);

        } else {
            Log.e("onDestroy", "onDestroy");
        }
        callNotifier.unregisterSensor();

        // A missed-call notification is posted only when createdTime is positive and callEnded is
        // still false, which is the state ringTimeoutTask leaves behind.
        if (createdTime > 0) {
            Log.e("created", "==>" + createdTime);

            if (callEnded.equals(false)) {
                callLogger.showMissedCallNotification(callerName, phoneNumber);
            }
        } else {
            // When createdTime is 0, as when the extra is missing, the call is marked ended and
            // vibration stops without any notification.
            callEnded = true;
            vibrator.cancel();
        }

        // With reference counting turned off in initView, this one release drops the lock however
        // many acquire calls came before it.
        wakeLock.release();
    }

    /**
     * Returning true for every key code marks each key-down as handled here. Volume down lowers
     * the RingtonePlayer volume for the current speakerState and silences the ringing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

            case KeyEvent.KEYCODE_VOLUME_UP:

                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:

                speakerController.decreaseVolume(speakerState);

                if (ringPlayer != null) {
                    stopRingtone();
                } else {
                    if ("on".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                }
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * Volume up acts on key-up, while volume down acts on key-down; both also silence the ringing
     * or the vibration.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:

                speakerController.increaseVolume(speakerState);

                if (ringPlayer != null) {
                    stopRingtone();
                } else {
                    if ("on".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:

                break;

        }
        return true;
    }

    /**
     * Posts the call notification again each time the screen returns to the foreground, and
     * registers the proximity sensor again once the call has been answered.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Restore notification when returned
        callLogger.showCallNotification(callerName, phoneNumber);
        if (callActive.equals(false)) {
            callNotifier.registerSensor();
        }
    }

    /**
     * Notifications are cleared on stop only when AppStateChecker.getEnabled() returns false. An
     * answered call also gives up the proximity screen here, and onResume registers it again.
     */
    public void onStop() {
        super.onStop();

        if (!AppStateChecker.getEnabled()) {
            callLogger.cancelAll();
        }

        if (callActive.equals(false)) {
            callNotifier.restoreScreen(this);

            callNotifier.unregisterSensor();

        } else {
            Log.e("onStop", "onStop");
        }


    }

    /**
     * Paired with startDotAnimations, which the ACTION_UP path and initView use to restart the
     * dots.
     */
    public void clearDotAnimations() {

        firstDot.clearAnimation();
        secondDot.clearAnimation();
        thirdDot.clearAnimation();
        fourthDot.clearAnimation();
        fifthDot.clearAnimation();
        sixthDot.clearAnimation();
    }

    /**
     * Three animations alternate over the six dots, so dots one and four, two and five, and three
     * and six blink together.
     */
    public void startDotAnimations() {
        firstDot.startAnimation(blinkAnim);
        secondDot.startAnimation(samsungBlinkAnim);
        thirdDot.startAnimation(arrowBlinkAnim);
        fourthDot.startAnimation(blinkAnim);
        fifthDot.startAnimation(samsungBlinkAnim);
        sixthDot.startAnimation(arrowBlinkAnim);
    }

    @SuppressLint({"InvalidWakeLockTag", "SetTextI18n"})
    @Override
    protected void initView() {
        AdLifecycleManager.getInstance().disableResumeAd(VivoScreenActivity.class);
        getWindow().setStatusBarColor(getResources().getColor(R.color.vivos1_status_color));
        this.audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        Window window = this.getWindow();
        readRingerMode();
        phoneNumberView = this.findViewById(R.id.lenovok5_phoneNumber);
        callerNameView = this.findViewById(R.id.lenovok5_callerName);
        contactPhotoView = this.findViewById(R.id.lenovok5_contactPhoto);
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = pm.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "Tag");
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        // The stored modelName decides which speaker behaviour the answer path uses.
        modelName = prefs.getString("modelName", "");
        ImageView imgDeclineButton = this.findViewById(R.id.imgDecline);
        declineButton = imgDeclineButton;
        callStatusView = this.findViewById(R.id.lenovok5_callStatus);

        answerButton = this.findViewById(R.id.lenovok5_incall_call_answer);
        endCallIcon = this.findViewById(R.id.lenovok5_incall_call_end);
        msgText = this.findViewById(R.id.lenovok5_incall_call_msg);
        clockView = this.findViewById(R.id.lenovok5_incall_call_clock);
        durationView = this.findViewById(R.id.lenovok5_callDuration);
        ring1Icon = this.findViewById(R.id.lenovok5_ring5);
        ring2Icon = this.findViewById(R.id.lenovok5_ring6);
        answerKnob = this.findViewById(R.id.lenovok5_ring7);
        endCallLayout = this.findViewById(R.id.lenovok5_endcall_layout);
        speakerLayout = this.findViewById(R.id.k5_speaker_layout);
        speakerIcon = this.findViewById(R.id.k5_speaker);
        speakerText = this.findViewById(R.id.k5_speaker_text);
        upDotLayout = this.findViewById(R.id.up_dot_layout);
        downDotLayout = this.findViewById(R.id.down_dot_layout);
        firstDot = this.findViewById(R.id.vivos1_dot1);
        secondDot = this.findViewById(R.id.vivos1_dot2);
        thirdDot = this.findViewById(R.id.vivos1_dot3);
        fourthDot = this.findViewById(R.id.vivos1_dot4);
        fifthDot = this.findViewById(R.id.vivos1_dot5);
        sixthDot = this.findViewById(R.id.vivos1_dot6);
        msgLayout = this.findViewById(R.id.vivo_s1_msg_layout);
        clockLayout = this.findViewById(R.id.vivo_s1_clock_layout);
        clockRecyclerView = this.findViewById(R.id.clock_vivos1_recyclerView);
        msgRecyclerView = this.findViewById(R.id.msg_vivos1_recyclerView);
        msgCancel = this.findViewById(R.id.msg_cancle);
        clockCancel = this.findViewById(R.id.clock_cancle);
        ignoreCallButton = this.findViewById(R.id.vivo_ignore_call);
        // A null extras Bundle throws on the first call and leaves every field at its default; a
        // missing key gives null from getString and 0 from getInt or getLong. The exception is
        // only logged.
        try {
            Bundle extras = getIntent().getExtras();
            callerName = getIntent().getExtras().getString("name");
            phoneNumber = getIntent().getExtras().getString("number");
            audioPath = getIntent().getExtras().getString("path");
            ringtonePath = getIntent().getExtras().getString("ringPath");
            contactImagePath = getIntent().getExtras().getString("contactImage");
            ringDuration = getIntent().getExtras().getInt("ringTime");
            talkDuration = getIntent().getExtras().getInt("talkTime");
            vibrateSetting = getIntent().getExtras().getString("call_vibrate");
            ringVolume = getIntent().getExtras().getInt("ring_freq");
            flashSetting = getIntent().getExtras().getString("call_flash");
            homeScreenSetting = getIntent().getExtras().getString("call_home_screen");
            mediaSoundFreq = getIntent().getExtras().getInt("call_media_sound_freq");
            createdTime = extras.getLong("createdTime");


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Needs audioPath and mediaSoundFreq from the extras, so it is built only after they have
        // been read.
        speakerController = new RingtonePlayer(this, audioPath, mediaSoundFreq);

        // These flags let the call screen show over the lock screen and turn the display on when
        // it opens.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        wakeLock.setReferenceCounted(false);
        // This timeout is posted before the views and animations are set up, so it is counted from
        // this point in initView.
        handler.postDelayed(ringTimeoutTask, ringDuration * 1000L);

        loadContactPhoto(false);

        // The status pulse starts here; the cancel buttons of both panels start it again.
        pulseAnim = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.call_status_pulse);
        callStatusView.startAnimation(pulseAnim);

        ring1Anim = AnimationUtils.loadAnimation(this, R.anim.vivo_ring1_anim);
        ring2Anim = AnimationUtils.loadAnimation(this, R.anim.vivo_ring2_anim);

        ring1Icon.startAnimation(ring1Anim);
        ring2Icon.startAnimation(ring2Anim);

        blinkAnim = AnimationUtils.loadAnimation(this, R.anim.blink_animation);
        samsungBlinkAnim = AnimationUtils.loadAnimation(this, R.anim.samsung_blink_animation);
        arrowBlinkAnim = AnimationUtils.loadAnimation(this, R.anim.vivo_blink_arrow_animation);

        startDotAnimations();

        this.callLayout = this.findViewById(R.id.lenovok5_relative_call_layout1);
        slideButton = this.callLayout.findViewById(R.id.lenovok5_callActionButton);

        // Width and height are read in a posted runnable because they are 0 until the layout has
        // been measured.
        this.callLayout.post(new Runnable() {
            public void run() {
                callLayoutWidth = callLayout.getWidth();
                callLayoutHeight = callLayout.getHeight();
            }
        });

        // The number is shown after the localised "mobile" label and a space.
        phoneNumberView.setText(this.getResources().getString(R.string.mobile) + " " + phoneNumber);

        callerNameView.setText(callerName);

        // Vibration starts here on every call, whatever the ringer mode, and playRingtone cancels
        // it when the setting is "off"; the vibrator has to be assigned before playRingtone, which
        // calls cancel on it.
        this.vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        this.vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);

        playRingtone();

        // Both blinkers are created even when flash is off, because every exit path writes their
        // stopRequested flags.
        this.callSettings = CameraFlashBlinker.getInstance();
        callHelper = new TorchBlinker(this);


        if ("on".equals(flashSetting)) {
            // Below API level M, the camera is opened once only to check that it is available and
            // is released before the blink thread starts; a null camera or a RuntimeException
            // returns from initView with no flash. The check is skipped when the blinker is
            // already running.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (!callSettings.running) {
                    try {
                        Camera camera = Camera.open();
                        if (camera == null) {
                            return;
                        }
                        camera.release();
                    } catch (RuntimeException re) {
                        Log.e("Camera Error: ", re.getMessage());
                        return;
                    }
                }
                startLegacyFlashThread();
            } else {
                startFlashThread();
            }

        }

    }

    /**
     * Builds the three call-back-later choices from localised strings in a fixed order; only the
     * text field of each item is set.
     */
    public List<QuickReplyItem> getLaterCallOptions() {
        List<QuickReplyItem> list = new ArrayList<>();
        for (String text : new String[]{
                getResources().getString(R.string.thirty_mintes_later),
                getResources().getString(R.string.in_one_hour),
                getResources().getString(R.string.two_hours_later)}) {
            QuickReplyItem item = new QuickReplyItem();
            item.text = text;
            list.add(item);
        }
        return list;
    }

    /**
     * Builds the five quick-reply choices the same way, ending with the custom-message entry.
     */
    public List<QuickReplyItem> getMessageReplyOptions() {
        List<QuickReplyItem> list = new ArrayList<>();
        for (String text : new String[]{
                getResources().getString(R.string.in_metting_call_back_later),
                getResources().getString(R.string.i_m_driving_call_bak_i),
                getResources().getString(R.string.i_am_busy_now_call_me_later),
                getResources().getString(R.string.sorry_not_convenient),
                getResources().getString(R.string.customize_sms_msg)}) {
            QuickReplyItem item = new QuickReplyItem();
            item.text = text;
            list.add(item);
        }
        return list;
    }

}
