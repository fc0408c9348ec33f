/*
 * Imitates an incoming-call screen: initView reads the ringer mode, pulls caller details, audio
 * paths, timings and flags from the intent extras, starts vibration, the ringtone and an optional
 * flash-blinking thread, and schedules ringTimeout to end the call after ringTime seconds. The
 * user then answers, rejects, or picks a quick reply from the message panel. Answering switches
 * the layout to an in-call view, plays the recorded audio through RingtonePlayer, runs a
 * per-second duration timer and schedules a close after talkTime seconds; the other choices stop
 * ringing and finish. The flags callAnswered and callRejected decide what onResume, onStop and
 * onDestroy do with the proximity sensor, the screen and the missed-call notification. All timed
 * work shares one Handler, which onDestroy clears.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.ThemeCall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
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

import de.hdodenhof.circleimageview.CircleImageView;

import app.callbacks.ItemClickCallback;

import base.BaseCallActivity;

import app.device.CallNotificationHelper;
import app.device.CameraFlashBlinker;
import app.device.ProximityScreenController;
import app.device.RingtonePlayer;
import app.device.AppStateChecker;
import app.device.TorchBlinker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ui.adapters.SamsungMessAdapter;

import model.QuickReplyItem;

public class SamsungScreenActivity extends BaseCallActivity {

    /**
     * Blinker used on devices below M through startLegacyFlash; every path that stops the ringing
     * sets its stopRequested flag.
     */
    private CameraFlashBlinker appState;
    /**
     * Wraps the voice and music players for the recording at filePath; it is built in initView
     * only after the extras are read, because it takes filePath and mediaSoundFreq.
     */
    private RingtonePlayer audioHelper;
    /**
     * Proximity and screen controller; its sensor is registered in onResume only after the call is
     * answered.
     */
    private ProximityScreenController notifier;
    /**
     * Blinker used on M and later through startFlash.
     */
    private TorchBlinker statusHelper;
    private TextView numberText, nameText, incomingText, timerText, composeMsgText;
    private CircleImageView photoView;
    LinearLayout endCallLayout, msgCancelButton, messageLayout, chronometerLayout;
    RelativeLayout endCallButton, receiveLayout, msgLayout, mainLayout;
    private ImageView answerButton, rejectButton;
    private View speakerLayout;
    private ImageView speakerIcon;
    private TextView speakerText;
    private AudioManager audioManager;
    private MediaPlayer ringPlayer;
    private Vibrator vibrator;
    private CallNotificationHelper callHelper;
    /**
     * Holds whichever flash thread was started; initView starts at most one per launch.
     */
    private Thread thread;
    RecyclerView mRecyclerView;
    /**
     * ringerMode is set by readRingerMode to "silent", "vibrate" or "normal"; vibrateSetting holds
     * the "on" or "off" extra, and it is always compared with the literal first so a null value
     * never throws.
     */
    private String number = "", ringerMode, vibrateSetting, callerName = "", contactImageUri;
    private Animation slideAnim;
    Animation pulseAnim;
    ImageView answerAnim, rejectAnim;
    ImageView answerBg, rejectBg;
    /**
     * Recomputed from elapsedTotal on each timer tick.
     */
    long seconds, minutes;

    /**
     * The single Handler that carries ringTimeout, the duration tick and the delayed close;
     * onDestroy removes everything queued on it.
     */
    final Handler handler = new Handler();

    private AnimationDrawable backgroundAnim;
    private int ringVolume;
    String timeText;
    /**
     * Both values are in seconds and are static, so they keep the values from the previous launch
     * when the extras cannot be read; the defaults are 5400 and 40, and a missing int extra reads
     * as 0.
     */
    private static int talkTime = 5400, ringTime = 40;
    /**
     * Public and static, so it outlives the activity instance. Answer, reject, end call and
     * opening the message panel set it true, and ringTimeout sets it false; onDestroy posts a
     * missed-call notification while it is false.
     */
    public static Boolean callAnswered = false;
    /**
     * Created in initView and released once in onDestroy; because it is not reference-counted,
     * that one release is enough.
     */
    private PowerManager.WakeLock wakeLock;
    RelativeLayout transparentLayout;
    SharedPreferences.Editor prefsEditor;
    SharedPreferences prefs;

    private void initNotifier() {
        notifier = new ProximityScreenController(this);
    }

    // Ends the call when it is not answered within the ring time.
    private final Runnable ringTimeout = new Runnable() {
        public void run() {
            callAnswered = false;
            callRejected = true;
            appState.stopRequested = true;
            statusHelper.stopRequested = true;
            if (ringPlayer != null) {
                stopRingtone();
            }
            if ("on".equals(vibrateSetting)) {
                vibrator.cancel();
            }
            finish();
            // When the home-screen option is "true", all notifications are also cleared, the
            // missed call is posted here, and every activity in the task is finished.
            if ("true".equals(homeScreenSetting)) {
                callHelper.cancelAll();
                callHelper.showMissedCallNotification(callerName, number);
                finishAffinity();
            }
        }
    };


    /**
     * filePath is the recorded-call audio from extra "path"; while it is empty, the non-Xiaomi
     * answer path and every release path leave audioHelper alone. ringPath is an optional custom
     * ringtone URI string.
     */
    private String filePath = "", ringPath = "";
    String flashSetting = "";
    /**
     * Starts true and becomes false only when the call is answered; it gates sensor registration
     * in onResume and screen restoration in onStop and onDestroy.
     */
    private Boolean callRejected = true;
    private String homeScreenSetting = "";
    private int mediaSoundFreq;
    /**
     * speakerMode tells audioHelper's volume methods which player is audible: "speakerOn" when the
     * music player plays. deviceModel comes from the "modelName" preference and is matched against
     * "Xiaomi" ignoring case.
     */
    private String speakerMode = "speakerOff", deviceModel = "";


    /**
     * Called by the duration tick after it formats the time, so the first tick shows 00:00 and the
     * counter then reads 1.
     */
    static void incrementElapsed(SamsungScreenActivity samsungScreenActivity) {
        samsungScreenActivity.elapsedTotal = samsungScreenActivity.elapsedTotal + 1;
    }

    /**
     * Whole seconds since answering, one per tick.
     */
    private long elapsedTotal;

    /**
     * Runs the CameraFlashBlinker on a new thread; blinking is ended by setting
     * appState.stopRequested.
     */
    private void startLegacyFlash() {
        thread = new Thread(appState);
        thread.start();
    }


    private void startFlash() {
        thread = new Thread(statusHelper);
        thread.start();
    }

    /**
     * Must run before playRingtone, which branches on ringerMode. Any other mode value leaves the
     * field unchanged.
     */
    private void readRingerMode() {

        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        int mode = am.getRingerMode();

        if (mode == AudioManager.RINGER_MODE_SILENT) {
            Log.e("MyApp", "Silent mode");
            ringerMode = "silent";
        } else if (mode == AudioManager.RINGER_MODE_VIBRATE) {
            Log.e("MyApp", "Vibrate mode");
            ringerMode = "vibrate";
        } else if (mode == AudioManager.RINGER_MODE_NORMAL) {
            Log.e("MyApp", "Normal mode");
            ringerMode = "normal";
        }

    }

    /**
     * On ACTION_DOWN it stops the background animation, slides in the reject highlight, hides both
     * hint animations and dims the answer button; lifting the finger anywhere ends the call.
     * Masking with ACTION_MASK removes the pointer index, so pointer events reach their own cases.
     * Returning true for every event keeps the gesture, because ACTION_UP reaches the view only if
     * ACTION_DOWN was consumed.
     */
    private boolean onRejectTouch(View v, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:

                if (backgroundAnim != null && backgroundAnim.isRunning()) {
                    backgroundAnim.stop();
                }
                rejectBg.setVisibility(View.VISIBLE);
                rejectBg.startAnimation(slideAnim);
                answerAnim.clearAnimation();
                rejectAnim.clearAnimation();
                answerAnim.setVisibility(View.GONE);
                rejectAnim.setVisibility(View.GONE);
                answerButton.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP: {

                // Removing the timeout first means it cannot later run its own finish and
                // missed-call path.
                handler.removeCallbacks(ringTimeout);
                // Setting both flags true means onDestroy posts no missed call and does not
                // restore the screen.
                callRejected = callAnswered = true;
                appState.stopRequested = true;
                statusHelper.stopRequested = true;
                if (ringPlayer != null) {
                    stopRingtone();
                }
                if ("on".equals(vibrateSetting)) {
                    vibrator.cancel();
                }
                finish();
                if ("true".equals(homeScreenSetting)) {
                    callHelper.cancelAll();
                    finishAffinity();
                }
            }
            break;
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:

                break;
        }
        return true;
    }

    /**
     * Click handler for the end button, which is visible only after answering. onDestroy repeats
     * the same audio release, and it also clears the Handler, so the tick and the delayed close
     * are not removed here.
     */
    private void onEndCallClick(View v) {

        callAnswered = callRejected = true;
        appState.stopRequested = true;
        statusHelper.stopRequested = true;
        if (!filePath.equals("")) {
            audioHelper.destroyMusicPlayer();
            audioHelper.releaseVoicePlayer();
            audioHelper.releaseMusicPlayer();
        }

        if ("on".equals(vibrateSetting)) {
            vibrator.cancel();
        }
        finish();
        if ("true".equals(homeScreenSetting)) {
            callHelper.cancelAll();
            finishAffinity();
        }


    }

    /**
     * Uses ringPath when it is non-empty and otherwise the system default ringtone. Only "normal"
     * mode creates a looping MediaPlayer, after setting STREAM_MUSIC to ringVolume from extra
     * "ring_freq". "vibrate" mode only cancels vibration when the setting is off, and "silent"
     * mode restarts vibration when it is on. If MediaPlayer.create returns null, setLooping
     * throws, the catch prints it and ringPlayer stays null; callers test ringPlayer before
     * stopping it.
     */
    private void playRingtone() {
        try {
            if (ringPath != null && !ringPath.isEmpty()) {
                try {

                    // The default URI and the Ringtone object here are only logged; playback uses
                    // ringPath.
                    Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                    Log.e("ring", String.valueOf(uri));
                    Ringtone r = RingtoneManager.getRingtone(this, Uri.parse(ringPath));
                    Log.e("ringtones", String.valueOf(r));

                    if (ringerMode.equals("normal")) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ringVolume, 0);
                        ringPlayer = MediaPlayer.create(this, Uri.parse(ringPath));
                        ringPlayer.setLooping(true);
                        ringPlayer.start();
                        Log.e("ring play", "ringtone  play");
                        if ("off".equals(vibrateSetting)) {
                            vibrator.cancel();
                        }
                    } else if (ringerMode.equals("vibrate")) {
                        if ("off".equals(vibrateSetting)) {
                            vibrator.cancel();
                        }

                    } else if (ringerMode.equals("silent")) {
                        if ("on".equals(vibrateSetting)) {
                            vibrator = ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE));
                            // In this pattern the first value is the initial delay, and the rest
                            // alternate on and off in milliseconds; repeat index 0 loops the whole
                            // pattern until cancel() is called.
                            vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);
                        }
                        if ("off".equals(vibrateSetting)) {
                            vibrator.cancel();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                Log.e("ring", String.valueOf(uri));
                Ringtone r = RingtoneManager.getRingtone(this, uri);
                Log.e("ringtones", String.valueOf(r));

                if (ringerMode.equals("normal")) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ringVolume, 0);
                    ringPlayer = MediaPlayer.create(this, uri);
                    ringPlayer.setLooping(true);
                    ringPlayer.start();
                    Log.e("ring play", "ringtone  play");
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("vibrate")) {
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }

                } else if (ringerMode.equals("silent")) {
                    if ("on".equals(vibrateSetting)) {
                        vibrator = ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE));
                        vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);
                    }
                    if ("off".equals(vibrateSetting)) {
                        vibrator.cancel();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Hook required by BaseCallActivity; nothing is prepared here.
     */
    @Override
    public void onPrepare() {

    }

    /**
     * Creates the proximity controller and the notification helper that onResume, onStop,
     * onDestroy and every end path use.
     */
    @Override
    protected void initCallManager() {
        initNotifier();
        callHelper = new CallNotificationHelper(this);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListeners() {
        // Any release of the answer button answers the call; no drag distance is checked.
        answerButton.setOnTouchListener(new View.OnTouchListener() {

            float x1 = 0, x2 = 0, y1 = 0, y2 = 0;

            @SuppressLint("UseCompatLoadingForDrawables")
            public boolean onTouch(View view, MotionEvent event) {
                int act = event.getAction();
                float X = event.getRawX();
                float Y = event.getRawY();
                switch (act) {
                    case MotionEvent.ACTION_DOWN:
                        x1 = event.getX();
                        y1 = event.getY();

                        if (backgroundAnim != null && backgroundAnim.isRunning()) {
                            backgroundAnim.stop();
                        }
                        answerBg.setVisibility(View.VISIBLE);
                        answerBg.startAnimation(slideAnim);
                        answerAnim.clearAnimation();
                        rejectAnim.clearAnimation();
                        answerAnim.setVisibility(View.GONE);
                        rejectAnim.setVisibility(View.GONE);
                        rejectButton.setAlpha(0.5f);
                        break;
                    // Switches to the in-call view: accept image, status-bar and background
                    // colour, hidden overlay and message button, timer shown. It sets callRejected
                    // false, which enables the sensor in onResume and the screen restore in onStop
                    // and onDestroy, and it stops the flash threads.
                    case MotionEvent.ACTION_UP: {

                        photoView.setImageDrawable(getResources().getDrawable(R.drawable.rouder_ss_accept));

                        getWindow().setStatusBarColor(getResources().getColor(R.color.call_receive_m40));
                        mainLayout.setBackgroundColor(getResources().getColor(R.color.call_receive_m40));
                        transparentLayout.setVisibility(View.GONE);

                        messageLayout.setVisibility(View.GONE);
                        photoView.setAlpha(1);
                        callHelper.cancelAll();
                        callRejected = false;
                        appState.stopRequested = true;
                        statusHelper.stopRequested = true;
                        // Turns on proximity handling now that the call is in progress.
                        notifier.enableProximityIfAvailable();
                        incomingText.clearAnimation();
                        incomingText.setVisibility(View.GONE);
                        endCallLayout.setVisibility(View.VISIBLE);
                        chronometerLayout.setVisibility(View.VISIBLE);
                        receiveLayout.setVisibility(View.GONE);

                        // Stops the ring timeout, so a call in progress is not later ended as
                        // missed.
                        handler.removeCallbacks(ringTimeout);

                        // When a contact image URI exists it replaces the accept drawable set
                        // above; otherwise the accept drawable stays.
                        loadContactImage(false);

                        if ("on".equals(vibrateSetting)) {
                            vibrator.cancel();
                        }
                        if (ringPlayer != null) {
                            stopRingtone();
                        }
                        // On a model named Xiaomi, the music player starts straight away and
                        // speakerMode is marked on; no speaker toggle listener is attached in that
                        // branch.
                        if ("Xiaomi".equalsIgnoreCase(deviceModel)) {
                            Log.e("Xiaomi speaker", "==>");
                            audioHelper.startMusicPlayer();
                            speakerMode = "speakerOn";

                        } else {
                            if (!filePath.equals(""))
                                audioHelper.startVoicePlayer();
                            // Each click flips speakerOn. With a recording, it pauses one player
                            // and starts the other, and updates speakerMode so the volume keys
                            // adjust the audible player. The icon and text colour change even
                            // without a recording.
                            speakerLayout.setOnClickListener(new View.OnClickListener() {

                                // Starts false, which matches the initial speakerMode of
                                // "speakerOff".
                                private boolean speakerOn;
                                int colorRes, iconRes;

                                @Override
                                public void onClick(View view) {

                                    if (!speakerOn) {
                                        if (!filePath.equals("")) {
                                            speakerMode = "speakerOn";
                                            audioHelper.pauseVoicePlayer();
                                            audioHelper.startMusicPlayer();
                                        }
                                        colorRes = getResources().getColor(R.color.color_4DD700);
                                        iconRes = R.drawable.ic_speaker_on_ss;

                                        speakerOn = true;
                                    } else {
                                        if (!filePath.equals("")) {
                                            speakerMode = "speakerOff";
                                            audioHelper.pauseMusicPlayer();
                                            audioHelper.startVoicePlayer();

                                        }
                                        colorRes = getResources().getColor(R.color.white);
                                        iconRes = R.drawable.ic_speaker_ss;
                                        speakerOn = false;
                                    }
                                    speakerIcon.setImageResource(iconRes);
                                    speakerText.setTextColor(colorRes);

                                }
                            });
                        }

                        // Prevents onDestroy from posting a missed-call notification.
                        callAnswered = true;

                        // Updates the call duration once per second.
                        handler.postDelayed(new Runnable() {
                            @SuppressLint("DefaultLocale")
                            public void run() {
                                minutes = (elapsedTotal % 3600) / 60;
                                seconds = elapsedTotal % 60;
                                timeText = String.format("%02d:%02d", minutes, seconds);
                                incrementElapsed(SamsungScreenActivity.this);
                                timerText.setText(timeText);
                                handler.postDelayed(this, 1000);
                            }
                        }, 10);

                        // Ends the call after the talk time, for example talkTime 60 gives a 60000
                        // ms delay.
                        handler.postDelayed(() -> closeCall(), (long) talkTime * 1000);

                    }
                    break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        x2 = event.getX();
                        y2 = event.getY();

                        break;
                }
                return true;
            }

            // Finishes and releases the recording players; the flags were already set when the
            // call was answered.
            void closeCall() {
                finish();
                if (!filePath.equals("")) {
                    audioHelper.destroyMusicPlayer();
                    audioHelper.releaseVoicePlayer();
                    audioHelper.releaseMusicPlayer();
                }
            }

        });

        rejectButton.setOnTouchListener((v, event) -> onRejectTouch(v, event));

        endCallButton.setOnClickListener(v -> onEndCallClick(v));

        // Opens the quick-reply panel: it dims the caller details, shows the overlay and the reply
        // list, and hides the answer controls. callAnswered becomes true here, but ringing and
        // ringTimeout continue, and ringTimeout sets the flag back to false if it fires.
        messageLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                getWindow().setStatusBarColor(getResources().getColor(R.color.msg_alpha));

                incomingText.clearAnimation();
                incomingText.setAlpha(0.4f);
                numberText.setAlpha(0.4f);
                nameText.setAlpha(0.4f);
                photoView.setAlpha(0.4f);
                transparentLayout.setVisibility(View.VISIBLE);
                receiveLayout.setVisibility(View.GONE);

                msgLayout.setVisibility(View.VISIBLE);
                messageLayout.setVisibility(View.GONE);
                callAnswered = true;
                // A new layout manager and adapter are attached each time the panel opens.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                SamsungMessAdapter rcAdapter = new SamsungMessAdapter(SamsungScreenActivity.this, buildReplies(), new ItemClickCallback() {
                    @Override
                    public void onItemClick(int p) {
                        if (ringPlayer != null) {
                            stopRingtone();
                        }
                        if ("on".equals(vibrateSetting)) {
                            vibrator.cancel();
                        }
                        handler.removeCallbacks(ringTimeout);
                        callRejected = true;
                        appState.stopRequested = true;
                        statusHelper.stopRequested = true;

                        finish();
                        if ("true".equals(homeScreenSetting)) {
                            callHelper.cancelAll();
                            finishAffinity();
                        }
                    }
                });
                mRecyclerView.setAdapter(rcAdapter);

                // Closes the panel and restores the ringing look; callAnswered stays true.
                composeMsgText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        transparentLayout.setVisibility(View.GONE);

                        incomingText.startAnimation(pulseAnim);
                        incomingText.setAlpha(1);
                        numberText.setAlpha(1);
                        nameText.setAlpha(1);
                        photoView.setAlpha(1);


                        getWindow().setStatusBarColor(getResources().getColor(R.color.m40orang));
                        msgLayout.setVisibility(View.GONE);
                        receiveLayout.setVisibility(View.VISIBLE);
                        messageLayout.setVisibility(View.VISIBLE);
                    }
                });
                // Does the same restore as the compose text.
                msgCancelButton.setOnClickListener(v1 -> {

                    getWindow().setStatusBarColor(getResources().getColor(R.color.m40orang));
                    incomingText.startAnimation(pulseAnim);
                    incomingText.setAlpha(1);
                    numberText.setAlpha(1);
                    nameText.setAlpha(1);
                    photoView.setAlpha(1);
                    transparentLayout.setVisibility(View.GONE);
                    msgLayout.setVisibility(View.GONE);
                    receiveLayout.setVisibility(View.VISIBLE);
                    messageLayout.setVisibility(View.VISIBLE);
                });
            }

            // Builds the three localized quick replies in display order, one QuickReplyItem per
            // string.
            public List<QuickReplyItem> buildReplies() {
                ArrayList<QuickReplyItem> replies = new ArrayList<>();
                for (String text : new String[]{getResources().getString(R.string.please_text_me),
                        getResources().getString(R.string.can_you_call_back_later),
                        getResources().getString(R.string.i_will_call_you_back)
                }) {
                    QuickReplyItem item = new QuickReplyItem();
                    item.text = text;
                    replies.add(item);
                }
                return replies;
            }
        });
    }

    /**
     * Order matters in this method: the ringer mode is read before playRingtone, the extras are
     * read before RingtonePlayer is built, and slideAnim is loaded before any touch can use it.
     */
    @SuppressLint({"InvalidWakeLockTag", "SetTextI18n"})
    @Override
    protected void initView() {

        AdLifecycleManager.getInstance().disableResumeAd(SamsungScreenActivity.class);


        audioManager = (AudioManager) this.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        Window window = getWindow();

        readRingerMode();
        PowerManager powermanager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        mainLayout = findViewById(R.id.samsung_main_layout);
        transparentLayout = findViewById(R.id.transparent_layout);

        numberText = findViewById(R.id.samsungM40_numberTV);
        nameText = findViewById(R.id.samsungM40_nameTV);
        photoView = findViewById(R.id.samsungM40_photoIV);
        incomingText = findViewById(R.id.samsungM40_incomingTV);
        timerText = findViewById(R.id.samsungM40_time);
        answerButton = findViewById(R.id.samsungM40_answer);
        rejectButton = findViewById(R.id.samsungM40_reject);
        endCallLayout = findViewById(R.id.samsungM40_endcall_layout);
        receiveLayout = findViewById(R.id.samsungM40_receive_layout);

        messageLayout = findViewById(R.id.message_LL);
        endCallButton = findViewById(R.id.samsungM40_end_call);
        mRecyclerView = findViewById(R.id.samsungM40_recyclerView);
        msgLayout = findViewById(R.id.samsungM40_msg_layout);
        msgCancelButton = findViewById(R.id.samsungM40_msg_cancle);

        composeMsgText = findViewById(R.id.compose_msg);

        answerAnim = findViewById(R.id.ivAnswerAnim1);
        rejectAnim = findViewById(R.id.ivRejectAnim1);
        chronometerLayout = findViewById(R.id.layoutChronometer);
        answerBg = findViewById(R.id.samsungM40_answer_bg);
        rejectBg = findViewById(R.id.samsungM40_reject_bg);

        speakerLayout = findViewById(R.id.m40_speaker_layout);
        speakerIcon = findViewById(R.id.m40_speaker);
        speakerText = findViewById(R.id.m40_speaker_text);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();

        deviceModel = prefs.getString("modelName", "");

        // If getExtras() is null, the exception is caught and the fields keep their current
        // values; ringTime and talkTime then keep the values from the last launch.
        try {
            callerName = getIntent().getExtras().getString("name");
            number = getIntent().getExtras().getString("number");
            filePath = getIntent().getExtras().getString("path");
            ringPath = getIntent().getExtras().getString("ringPath");
            contactImageUri = getIntent().getExtras().getString("contactImage");
            ringTime = getIntent().getExtras().getInt("ringTime");
            talkTime = getIntent().getExtras().getInt("talkTime");
            vibrateSetting = getIntent().getExtras().getString("call_vibrate");
            ringVolume = getIntent().getExtras().getInt("ring_freq");
            flashSetting = getIntent().getExtras().getString("call_flash");
            homeScreenSetting = getIntent().getExtras().getString("call_home_screen");

            mediaSoundFreq = getIntent().getExtras().getInt("call_media_sound_freq");

        } catch (Exception e) {
            e.printStackTrace();
        }

        audioHelper = new RingtonePlayer(SamsungScreenActivity.this, filePath, mediaSoundFreq);

        // The layout background must be an AnimationDrawable for this cast to work; its frames
        // cross-fade over 2500 ms on entry and 4500 ms on exit, and the first touch on answer or
        // reject stops it.
        backgroundAnim = (AnimationDrawable) mainLayout.getBackground();
        backgroundAnim.setEnterFadeDuration(2500);
        backgroundAnim.setExitFadeDuration(4500);
        if (backgroundAnim != null && !backgroundAnim.isRunning())
            backgroundAnim.start();

        pulseAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.call_status_pulse);
        incomingText.startAnimation(pulseAnim);

        numberText.setText(getResources().getString(R.string.mobile) + " " + number);
        nameText.setText(callerName);


        // A proximity screen-off wake lock; it is released in onDestroy.
        wakeLock = powermanager.newWakeLock((PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK), "Tag");

        // These flags let the screen show over the lock screen and turn the display on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        wakeLock.setReferenceCounted(false);

        // Example: ringTime 40 schedules the timeout 40000 ms from now.
        handler.postDelayed(ringTimeout, (long) ringTime * 1000);

        loadContactImage(false);

        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.call_btn_animation);
        answerAnim.startAnimation(anim);
        rejectAnim.startAnimation(anim);


        final Calendar c = Calendar.getInstance();
        Date date = c.getTime();

        // The slide animation is shared by the answer and reject highlights.
        slideAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.samsung_animation);

        // Vibration starts on every launch. Most paths cancel it only when vibrateSetting is on;
        // onDestroy always cancels it.
        vibrator = ((Vibrator) getSystemService(VIBRATOR_SERVICE));
        vibrator.vibrate(new long[]{1000, 1000, 1000, 1000, 1000}, 0);

        playRingtone();

        // Both blinkers are created even when flash is off, because every end path sets their
        // stopRequested flags without checking for null.
        appState = CameraFlashBlinker.getInstance();
        statusHelper = new TorchBlinker(this);
        if (!"on".equals(flashSetting)) {


        } else {

            // Below M, flashing starts only if the camera can be opened and released; the early
            // returns skip only the flash start, which is the last step here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Older devices: only start flashing if the camera can be opened.
                if (!appState.running) {
                    try {
                        // The camera is released at once so the blinker can open it itself.
                        Camera c1 = Camera.open();
                        if (c1 == null)
                            return;
                        else
                            c1.release();
                    } catch (RuntimeException e1) {
                        Log.e("Camera Error: ", e1.getMessage());
                        return;
                    }
                }
                startLegacyFlash();
            } else {
                startFlash();
            }
        }

    }

    /**
     * Layout that BaseCallActivity inflates for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activivi_samsung;
    }


    /**
     * Every finish() here, including the timeout and the delayed close, also removes the task from
     * recents.
     */
    @Override
    public void finish() {
        super.finishAndRemoveTask();
    }

    /**
     * Clears every queued Handler task, releases the recording players and vibration, and clears
     * notifications. It restores the screen only after an answered call, always unregisters the
     * sensor, posts the missed call while callAnswered is false, and releases the wake lock.
     */
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (!filePath.equals("")) {
            audioHelper.destroyMusicPlayer();
            audioHelper.releaseVoicePlayer();
            audioHelper.releaseMusicPlayer();
        }

        try {
            vibrator.cancel();
        } catch (RuntimeException throwable) {

            throwable.printStackTrace();

        }


        callHelper.cancelAll();
        // callRejected is false only after answering, so the screen is restored only then. The
        // sensor listener, registered for every call, is always removed.
        if (callRejected.equals(false)) {
            notifier.restoreScreen(this);
        } else
            Log.e("onDestroy", "onDestroy");
        notifier.unregisterSensor();

        if (callAnswered.equals(false)) {
            callHelper.showMissedCallNotification(callerName, number);
        }
        wakeLock.release();

    }

    /**
     * Volume down adjusts audioHelper for the current speakerMode and silences the ringtone, or
     * the vibration when the setting is on. Returning true for every key means all key-down
     * events, the back key included, are consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                audioHelper.decreaseVolume(speakerMode);
                if (ringPlayer != null) {
                    stopRingtone();
                    return true;
                } else {
                    if ("on".equals(vibrateSetting)) {
                        vibrator.cancel();
                        return true;
                    }
                }
                return true;
            }
        }
        return true;
    }

    /**
     * Volume up is handled on key release rather than on press; every key-up event is consumed as
     * well.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP: {
                audioHelper.increaseVolume(speakerMode);
                if (ringPlayer != null) {
                    stopRingtone();
                    return true;
                } else {
                    if ("on".equals(vibrateSetting)) {
                        vibrator.cancel();
                        return true;
                    }
                }
                return true;
            }
        }
        return true;
    }


    /**
     * Shows the ongoing-call notification on every resume; the proximity sensor is registered only
     * after answering.
     */
    protected void onResume() {
        super.onResume();
        callHelper.showCallNotification(callerName, number);
        if (callRejected.equals(false)) {
            notifier.registerSensor();
        }
    }

    /**
     * Notifications are kept only while AppStateChecker reports enabled. After an answered call,
     * stopping restores the screen and drops the sensor.
     */
    public void onStop() {
        super.onStop();
        // Notifications are cleared on stop unless AppStateChecker reports it is enabled.
        if (AppStateChecker.getEnabled() == false) {
            callHelper.cancelAll();
        }
        if (callRejected.equals(false)) {
            notifier.restoreScreen(this);
            notifier.unregisterSensor();
        } else
            Log.e("onStop", "onStop");
    }

    /**
     * Shows the contact image only when a URI was supplied; the parameter is not used.
     */
    public void loadContactImage(boolean remove) {

        if (contactImageUri != null) {
            photoView.setImageURI(Uri.parse(contactImageUri));
        }
    }

    /**
     * Callers check ringPlayer for null first; a RuntimeException from stop() is caught and
     * printed. The player is stopped but neither released nor cleared.
     */
    public void stopRingtone() {
        try {
            if ("on".equals(vibrateSetting)) {
                vibrator.cancel();
            }
            ringPlayer.stop();
        } catch (RuntimeException throwable) {

            throwable.printStackTrace();

        }

    }
}
