/*
 * Runs a simulated incoming call screen. initView reads the caller details and timings from the
 * launching intent and starts vibration, a looping ringtone in normal ringer mode and optional
 * flash blinking. It also schedules timeoutRunnable to end the ring after ringTime seconds. The
 * user can accept, decline, decline with a quick reply, or silence the ring. Accepting stops the
 * alerts, starts a per-second talk timer with voice or music playback through RingtonePlayer, and
 * schedules finish after talkTime seconds. The static callActive flag and proximityEnabled are
 * shared across these paths, and onDestroy reads them to decide on a missed-call notification and
 * on undoing proximity handling.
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

import app.device.CallNotificationHelper;
import app.device.CameraFlashBlinker;
import app.device.ProximityScreenController;
import app.device.RingtonePlayer;
import app.device.AppStateChecker;
import app.device.TorchBlinker;

import app.callbacks.ItemClickCallback;
import model.QuickReplyItem;

import app.ui.adapters.MessageAdapter;

import base.BaseCallActivity;

import java.util.ArrayList;

public class RealmeScreenActivity extends BaseCallActivity {

    /**
     * Talk duration in seconds; initView overwrites it from the "talkTime" extra. Because it is
     * static, the last value read carries over to later instances. A missing key gives
     * Bundle.getInt's default of 0.
     */
    private static int talkTime = 5400;
    /**
     * Ring duration in seconds before timeoutRunnable fires. For example, 40 is posted as 40 *
     * 1000L = 40000 ms in initView.
     */
    private static int ringTime = 40;
    /**
     * Static, so it is shared across instances. Accept, decline, decline-with-message and opening
     * the message panel set it to true; timeoutRunnable sets it to false. onDestroy posts a
     * missed-call notification only while it is false.
     */
    public static Boolean callActive = false;
    /**
     * Runs when the ring time passes with no user action. callActive stays false, so onDestroy
     * also posts a missed-call notification after finish().
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {

            callActive = false;
           // Marks the call as not accepted before finish(); restoreScreen and unregisterSensor in
           // onDestroy only apply after the call was accepted.
           declined = true;
            // Both blinkers are told to stop whichever one was started, so no flash thread keeps
            // running after the screen closes.
            ringRunnable.stopRequested = true;
            callState.stopRequested = true;
            // ringtonePlayer is created only in the normal-ringer branch of playRingtone, so it is
            // null in silent or vibrate mode.
            if (ringtonePlayer != null) {
                stopRingtone();
            }
            if ("on".equals(callVibrate)) {
                vibrator.cancel();
            }
            finish();
            // homeScreenSetting comes from the "call_home_screen" extra. finishAffinity also
            // closes the other activities below this one in the task.
            if ("true".equals(homeScreenSetting)) {
                callLogger.cancelAll();
                callLogger.showMissedCallNotification(callerName, callNumber);
                finishAffinity();
            }

        }
    };
    SharedPreferences.Editor prefsEditor;
    /**
     * Scratch fields written by the talk timer runnable on each tick.
     */
    long seconds;
    String timeString;
    long minutes;
    /**
     * "on" (from the "call_flash" extra) enables flash blinking in initView.
     */
    String flashSetting = "";
    SharedPreferences prefs;
    private TextView timeText;
    private AudioManager audioManager;
    private ImageView muteIcon;
    private String contactImage;
    private ImageView photoView;
    private View speakerLayout;
    private TextView messageText;
    private TextView muteText;
    private ImageView messageIcon;
    /**
     * Voice recording path from the intent. When it is empty, every audioRouter start, pause and
     * release call is skipped.
     */
    private String audioPath = "";
    /**
     * Custom ringtone URI string; a null or empty value makes playRingtone use the system default
     * ringtone.
     */
    private String ringPath = "";
    private ImageView declineButton;
    private ImageView declineMsgButton;
    private ImageView acceptButton;

    private String callerName = "";
    private String callNumber = "";
    RecyclerView replyList;
    private TextView incomingText;
    /**
     * CameraFlashBlinker singleton, started on a thread only below API 23.
     */
    private CameraFlashBlinker callState;
    /**
     * TorchBlinker used for flash blinking on API 23 and above.
     */
    private TorchBlinker ringRunnable;
    private ProximityScreenController notifier;

    /**
     * Holds the most recently started blinker thread. The thread is stopped only through the
     * stopRequested flags, never joined.
     */
    private Thread ringThread;
    /**
     * "on" or "off", from the "call_vibrate" extra; each vibrator.cancel call is gated on this
     * value.
     */
    private String callVibrate;
    /**
     * Set by readRingerMode to "silent", "vibrate" or "normal", and null until that method runs.
     */
    private String ringerMode;
    /**
     * Volume index applied to STREAM_MUSIC before the ringtone starts.
     */
    private int ringFreq;
    private MediaPlayer ringtonePlayer;
    private Vibrator vibrator;
    TextView cancelText;
    LinearLayout muteLayout, receiveLayout, endCallLayout, msgButtonLayout;
    RelativeLayout msgLayout, msgCancelLayout;
    /**
     * Proximity wake lock, non-reference-counted, released in onDestroy.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * false only after the accept handler runs; every other exit path and onStop set it back to
     * true.
     */
    private Boolean declined = true;
    private boolean proximityEnabled = false;
    private String homeScreenSetting = "";
    /**
     * Volume value handed to RingtonePlayer for voice and music playback.
     */
    private int mediaSoundFreq;
    private CallNotificationHelper callLogger;
    private ImageView speakerIcon;
    private TextView speakerText;
    private RingtonePlayer audioRouter;
    /**
     * "speakerOn" or "speakerOff", passed to the volume methods so that RingtonePlayer adjusts the
     * output currently in use.
     */
    private String speakerState = "speakerOff";
    /**
     * Read from the "modelName" preference. "Xiaomi", compared case-insensitively, selects the
     * music-player path on accept.
     */
    private String deviceModel = "";

    private void initNotifier() {
        notifier = new ProximityScreenController(this);
    }

    /**
     * Main-thread handler that carries the timeout, the talk timer and the talk-end runnable;
     * onDestroy clears all three.
     */
    final Handler handler = new Handler();
    /**
     * Seconds counted since the call was accepted, advanced by incrementElapsed.
     */
    private long elapsed;
    Animation pulseAnimation;

    /**
     * Routes every finish() call in this class through finishAndRemoveTask, so the task is also
     * removed from the recents list.
     */
    @Override
    public void finish() {
        super.finishAndRemoveTask();
    }

    /**
     * Maps the system ringer mode to the strings that playRingtone and the mute handler switch on.
     * Any other mode value leaves the field unchanged.
     */
    public void readRingerMode() {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending runnables are dropped first, so neither the talk-end finish nor a timer tick
        // runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);

        // Release the players only when a voice path was given, which mirrors the checks that
        // start them.
        if (!audioPath.equals("")) {
            audioRouter.destroyMusicPlayer();
            audioRouter.releaseVoicePlayer();
            audioRouter.releaseMusicPlayer();
        }
        try {
            vibrator.cancel();

        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
        callLogger.cancelAll();
        // proximityEnabled is set only after accept, so the proximity handling is undone only for
        // an accepted call.
        if (proximityEnabled) {
            notifier.restoreScreen(this);
            notifier.unregisterSensor();

        } else {
            Log.e("onDestroy", "onDestroy");
        }
        // false means the screen closed without accept, decline or the message panel, for example
        // after the ring timeout.
        if (callActive.equals(false)) {

            callLogger.showMissedCallNotification(callerName, callNumber);
        }
        wakeLock.release();
    }

    /**
     * Volume down lowers playback and silences the ring. Every key returns true, so the Activity's
     * default key handling is never reached.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:

                audioRouter.decreaseVolume(speakerState);
                if (ringtonePlayer != null) {
                    stopRingtone();
                } else if ("on".equals(callVibrate)) {
                    vibrator.cancel();
                }
                return true;
            default:
                return true;
        }

    }

    /**
     * Volume up is acted on at key release, unlike volume down, which is handled on press; other
     * keys are consumed here as well.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:

                audioRouter.increaseVolume(speakerState);
                if (ringtonePlayer != null) {
                    stopRingtone();
                } else if ("on".equals(callVibrate)) {
                    vibrator.cancel();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-posts the ongoing-call notification on every resume, including a return from the
        // background.
        callLogger.showCallNotification(callerName, callNumber);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Notifications are cleared on stop unless AppStateChecker says otherwise.
        if (!AppStateChecker.getEnabled()) {
            callLogger.cancelAll();

        }
        // Any stop, even a temporary one, sets declined back to true.
        declined = true;

        Log.e("onStop", "onStop");
    }

    /**
     * contactImage is a URI string from the intent; null leaves the layout's default image.
     */
    public void loadContactImage() {

        if (contactImage != null) {

            photoView.setImageURI(Uri.parse(contactImage));

        }


    }


    /**
     * Also stops vibration when it is enabled. ringtonePlayer is not cleared, so it may be stopped
     * again later. MediaPlayer.stop throws IllegalStateException in an invalid state, and the
     * catch swallows it.
     */
    public void stopRingtone() {
        try {
            if ("on".equals(callVibrate)) {
                vibrator.cancel();
            }

            ringtonePlayer.stop();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs the CameraFlashBlinker singleton on a new thread; used below API 23.
     */
    private void startFlashBlinkLegacy() {
        ringThread = new Thread(callState);
        ringThread.start();
    }

    /**
     * Runs a TorchBlinker on a new thread; used on API 23 and above.
     */
    private void startFlashBlink() {
        ringThread = new Thread(ringRunnable);
        ringThread.start();
    }

    private void declineCall(View view) {
        // The timeout is removed first so that it cannot post a missed call or finish again after
        // this decline.
        handler.removeCallbacks(timeoutRunnable);
        declined = true;
        // Setting this to true keeps onDestroy from posting a missed-call notification for a
        // declined call.
        callActive = true;
        ringRunnable.stopRequested = true;
        callState.stopRequested = true;
        if (ringtonePlayer != null) {
            stopRingtone();
        }
        if ("on".equals(callVibrate)) {
            vibrator.cancel();
        }
        finish();
        if ("true".equals(homeScreenSetting)) {
            callLogger.cancelAll();
            finishAffinity();
        }
    }

    /**
     * Picks the custom or the default ringtone URI. Only normal ringer mode creates a looping
     * MediaPlayer. Silent mode with vibration "on" restarts the vibration pattern. The vibration
     * started in initView is cancelled whenever callVibrate is "off".
     */
    private void playRingtone() {
        if (ringPath != null && !ringPath.isEmpty()) {


            try {

                Log.e("ring", String.valueOf(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)));
                // The Ringtone is fetched only for logging; playback goes through MediaPlayer.
                Ringtone r = RingtoneManager.getRingtone(this, Uri.parse(ringPath));
                Log.e("ringtones", String.valueOf(r));

                if (ringerMode.equals("normal")) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ringFreq, 0);
                    // MediaPlayer.create returns null on failure; the NullPointerException from
                    // the next line is then caught below.
                    ringtonePlayer = MediaPlayer.create(this, Uri.parse(ringPath));
                    ringtonePlayer.setLooping(true);
                    ringtonePlayer.start();
                    Log.e("ring play", "ringtone  play");

                    // Vibration was already started unconditionally in initView, so it is
                    // cancelled here for "off".
                    if ("off".equals(callVibrate)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("silent")) {


                    if ("on".equals(callVibrate)) {
                        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        long[] pattern = {1000, 1000, 1000, 1000, 1000};


                        vibrator.vibrate(pattern, 0);
                    }

                    if ("off".equals(callVibrate)) {
                        vibrator.cancel();
                    }

                } else if (ringerMode.equals("vibrate")) {

                    if ("off".equals(callVibrate)) {
                        vibrator.cancel();
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {

                // Falls back to the system's default ringtone when no custom path was supplied.
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                Log.e("ring", String.valueOf(notification));
                Ringtone r = RingtoneManager.getRingtone(this, notification);
                Log.e("ringtones", String.valueOf(r));

                if (ringerMode.equals("normal")) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ringFreq, 0);
                    ringtonePlayer = MediaPlayer.create(this, notification);
                    ringtonePlayer.setLooping(true);
                    ringtonePlayer.start();
                    Log.e("ring play", "ringtone  play");

                    if ("off".equals(callVibrate)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("silent")) {


                    if ("on".equals(callVibrate)) {
                        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        long[] pattern = {1000, 1000, 1000, 1000, 1000};


                        vibrator.vibrate(pattern, 0);
                    }

                    if ("off".equals(callVibrate)) {
                        vibrator.cancel();
                    }

                } else if (ringerMode.equals("vibrate")) {

                    if ("off".equals(callVibrate)) {
                        vibrator.cancel();
                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPrepare() {


    }

    @Override
    protected void initCallManager() {
        // initCallManager must run before initListeners and onResume, since both use notifier and
        // callLogger.
        initNotifier();
        callLogger = new CallNotificationHelper(this);
    }

    @Override
    protected void initListeners() {


        // Re-reads the ringer mode at click time and then silences the ring. In silent mode only
        // the vibration is cancelled.
        muteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                readRingerMode();
                muteText.setTextColor(RealmeScreenActivity.this.getResources().getColor(R.color.white));
                muteIcon.setImageResource(R.drawable.ic_ring_realme);

                switch (ringerMode) {

                    case "silent":

                        vibrator.cancel();
                        break;
                    case "vibrate":

                        if (ringtonePlayer != null) {
                            stopRingtone();
                        } else {
                            vibrator.cancel();
                        }

                        break;
                    case "normal":

                        if (ringtonePlayer != null) {
                            stopRingtone();
                        }
                        break;
                }
            }
        });

        // Accepting stops every alert, switches the layout to the in-call view, starts playback
        // and the talk timer, and schedules the end of the call.
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                callLogger.cancelAll();
                declined = false;
                callState.stopRequested = true;
                ringRunnable.stopRequested = true;
                notifier.enableProximityIfAvailable();
                proximityEnabled = true;
                incomingText.clearAnimation();
                incomingText.setVisibility(View.GONE);
                endCallLayout.setVisibility(View.VISIBLE);
                timeText.setVisibility(View.VISIBLE);
                receiveLayout.setVisibility(View.GONE);

                // Removes the ring timeout so it cannot end or mark as missed a call that was
                // accepted.
                handler.removeCallbacks(timeoutRunnable);

                loadContactImage();
                // Dims the contact photo to 30% opacity for the in-call look.
                photoView.setAlpha((float) 0.3);
                if ("on".equals(callVibrate)) {
                    vibrator.cancel();
                }
                if (ringtonePlayer != null) {
                    stopRingtone();
                }

                // On this branch music playback starts at once, and no speaker toggle listener is
                // attached.
                if ("Xiaomi".equalsIgnoreCase(deviceModel)) {
                    Log.e("Xiaomi speaker", "==>");
                    audioRouter.startMusicPlayer();
                    speakerState = "speakerOn";
                } else {


                    if (!audioPath.equals("")) {
                        audioRouter.startVoicePlayer();
                    }


                    // The speaker toggle state lives in this listener instance and starts as off.
                    // The icon and color change on every click; the players switch only when a
                    // voice path exists.
                    speakerLayout.setOnClickListener(new View.OnClickListener() {
                        private boolean speakerOn;

                        int colorValue, iconRes;

                        @Override
                        public void onClick(View v) {


                            if (!speakerOn) {

                                if (!audioPath.equals("")) {
                                    speakerState = "speakerOn";
                                    audioRouter.pauseVoicePlayer();
                                    audioRouter.startMusicPlayer();

                                }

                                speakerOn = true;
                                iconRes = R.drawable.ic_speaker_rm_on;
                                colorValue = getResources().getColor(R.color.call_btn);

                            } else {

                                if (!audioPath.equals("")) {
                                    speakerState = "speakerOff";
                                    audioRouter.pauseMusicPlayer();
                                    audioRouter.startVoicePlayer();

                                }

                                speakerOn = false;
                                iconRes = R.drawable.ic_speaker_rm;
                                colorValue = getResources().getColor(R.color.white);
                            }
                            speakerIcon.setImageResource(iconRes);
                            speakerText.setTextColor(colorValue);

                        }
                    });
                }
                callActive = true;

                // First tick after 10 ms, then every 1000 ms. Minutes wrap at each hour:
                // elapsed=125 gives (125%3600)/60=2 and 125%60=5, so "02:05"; elapsed=3600 shows
                // "00:00".
                handler.postDelayed(new Runnable() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void run() {
                        minutes = (elapsed % 3600) / 60;
                        seconds = elapsed % 60;

                        timeString = String.format("%02d:%02d", minutes, seconds);
                        // The counter is incremented after formatting, so each tick shows the
                        // value from before the increment.
                        incrementElapsed(RealmeScreenActivity.this);
                        timeText.setText(timeString);
                        handler.postDelayed(this, 1000);
                    }
                }, 10);
                // Ends the call after talkTime seconds, using a long to avoid int overflow. For
                // example, 5400 becomes 5,400,000 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        if (!audioPath.equals("")) {
                            audioRouter.destroyMusicPlayer();
                            audioRouter.releaseVoicePlayer();
                            audioRouter.releaseMusicPlayer();
                        }
                    }
                }, talkTime * 1000L);

            }
        });


        // Plain decline that stops the alerts and closes without a missed-call notification.
        declineButton.setOnClickListener(this::declineCall);
        // Unlike declineCall, this path neither removes timeoutRunnable nor calls stopRingtone;
        // onDestroy's removeCallbacksAndMessages clears the pending timeout.
        declineMsgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                declined = true;
                callActive = true;
                callState.stopRequested = true;
                ringRunnable.stopRequested = true;
                if (!audioPath.equals("")) {
                    audioRouter.destroyMusicPlayer();
                    audioRouter.releaseVoicePlayer();
                    audioRouter.releaseMusicPlayer();
                }
                if ("on".equals(callVibrate)) {
                    vibrator.cancel();
                }
                finish();
                if ("true".equals(homeScreenSetting)) {
                    callLogger.cancelAll();
                    finishAffinity();
                }

            }
        });


        // Swaps the answer controls for the quick-reply list. callActive is set to true as soon as
        // the panel opens.
        msgButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                messageText.setTextColor(RealmeScreenActivity.this.getResources().getColor(R.color.white));
                messageIcon.setImageResource(R.drawable.ic_mess_realme);
                receiveLayout.setVisibility(View.GONE);
                msgLayout.setVisibility(View.VISIBLE);
                callActive = true;
                replyList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                // Any reply item ends the call the same way, whichever position was tapped.
                replyList.setAdapter(new MessageAdapter(RealmeScreenActivity.this, buildQuickReplies(), new ItemClickCallback() {
                    @Override
                    public void onItemClick(int position) {
                        if (ringtonePlayer != null) {
                            stopRingtone();
                        }
                        if ("on".equals(callVibrate)) {
                            vibrator.cancel();
                        }
                        handler.removeCallbacks(timeoutRunnable);
                        declined = true;
                        callState.stopRequested = true;
                        ringRunnable.stopRequested = true;
                        finish();
                        if ("true".equals(homeScreenSetting)) {
                            callLogger.cancelAll();
                            finishAffinity();
                        }

                    }
                }));
                // Registered again on each message-button click, replacing the earlier listener.
                // It restores the answer controls without ending the ring.
                msgCancelLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageText.setTextColor(RealmeScreenActivity.this.getResources().getColor(R.color.white));
                        messageIcon.setImageResource(R.drawable.ic_mess_realme);
                        msgLayout.setVisibility(View.GONE);
                        receiveLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

    }

    /**
     * Static helper that advances the instance's elapsed counter by one second.
     */
    static void incrementElapsed(RealmeScreenActivity mainActivity) {

        mainActivity.elapsed++;

    }

    /**
     * Builds the five quick replies, in display order, from string resources; the last entry is
     * the "customize" string.
     */
    public ArrayList buildQuickReplies() {
        ArrayList<QuickReplyItem> list = new ArrayList<>();
        String[] replyStrings = {getResources().getString(R.string.sorry_i_cant_ans_now),
                getResources().getString(R.string.can_i_call_you_back_later), getResources().getString(R.string.can_not_talk_now_can_you_call_me_later),
                getResources().getString(R.string.i_will_be_there), getResources().getString(R.string.customize)};
        for (String reply : replyStrings) {
            QuickReplyItem item = new QuickReplyItem();
            item.text = reply;
            list.add(item);
        }
        return list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realme;
    }

    @SuppressLint({"InvalidWakeLockTag", "SetTextI18n"})
    @Override
    protected void initView() {
        // Stops resume ads from showing over this call screen.
        AdLifecycleManager.getInstance().disableResumeAd(RealmeScreenActivity.class);
        getWindow().setStatusBarColor(getResources().getColor(R.color.realMe_color));
        audioManager = ((AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        Window window = this.getWindow();


        // Must run before playRingtone, which calls equals on ringerMode.
        readRingerMode();


        //ui controls fetch
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        TextView numberText = findViewById(R.id.realMe_numberTV);
        TextView nameText = findViewById(R.id.realMe_nameTV);
        photoView = findViewById(R.id.realMe_photoIV);
        incomingText = findViewById(R.id.realMe_incomingTV);

        timeText = findViewById(R.id.realMe_time);
        acceptButton = findViewById(R.id.imgAccept);
        declineButton = findViewById(R.id.imgDecline);

        endCallLayout = findViewById(R.id.realMe_endcall_layout);

        receiveLayout = findViewById(R.id.realMe_receive_layout);

        messageText = findViewById(R.id.realMe_MessageTV);
        muteText = findViewById(R.id.realMe_Mute);

        muteLayout = findViewById(R.id.realme_mute_layout);
        msgButtonLayout = findViewById(R.id.realme_msg_layout);

        messageIcon = findViewById(R.id.realme_message);
        muteIcon = findViewById(R.id.realme_mute);

        declineMsgButton = findViewById(R.id.imgDecline1);
        replyList = findViewById(R.id.realMe_recyclerView);
        msgLayout = findViewById(R.id.realMe_msg_layout);
        cancelText = findViewById(R.id.msg_cancle);
        msgCancelLayout = findViewById(R.id.realMe_msg_cancle);
        speakerLayout = findViewById(R.id.realme_speaker_layout);
        speakerIcon = findViewById(R.id.realme_speaker);
        speakerText = findViewById(R.id.realme_speaker_text);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        deviceModel = prefs.getString("modelName", "");
        //get data from bundle
        try {
            callerName = getIntent().getExtras().getString("name");
            callNumber = getIntent().getExtras().getString("number");

            audioPath = getIntent().getExtras().getString("path");
            ringPath = getIntent().getExtras().getString("ringPath");
            contactImage = getIntent().getExtras().getString("contactImage");
            ringTime = getIntent().getExtras().getInt("ringTime");
            talkTime = getIntent().getExtras().getInt("talkTime");
            callVibrate = getIntent().getExtras().getString("call_vibrate");
            ringFreq = getIntent().getExtras().getInt("ring_freq");
            flashSetting = getIntent().getExtras().getString("call_flash");
            homeScreenSetting = getIntent().getExtras().getString("call_home_screen");
            mediaSoundFreq = getIntent().getExtras().getInt("call_media_sound_freq");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built after the extras are read so that it receives audioPath and mediaSoundFreq.
        audioRouter = new RingtonePlayer(RealmeScreenActivity.this, audioPath, mediaSoundFreq);
        pulseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.call_status_pulse);
        incomingText.startAnimation(pulseAnimation);
        numberText.setText(getResources().getString(R.string.mobile) + " " + callNumber);
        nameText.setText(callerName);
        //screen config
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "Tag");
        // These flags show the call over the lock screen and turn the display on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        wakeLock.setReferenceCounted(false);
        // The ring timeout is scheduled in milliseconds; for example, ringTime 40 gives 40000 ms.
        handler.postDelayed(timeoutRunnable, ringTime * 1000L);
        //end screen config


        //set contact image
        loadContactImage();

        //vibration start

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // With repeat index 0, the pattern alternates 1 s off and 1 s on. Because it has five
        // entries, it ends on an off segment, so the wrap back to index 0 gives 2 s of silence
        // each cycle.
        long[] pattern = {1000, 1000, 1000, 1000, 1000};
        vibrator.vibrate(pattern, 0);
        //vibration end
        //start ring tone
        playRingtone();


        //screen flash incoming call start

        callState = CameraFlashBlinker.getInstance();
        ringRunnable = new TorchBlinker(this);
        if ("on".equals(flashSetting)) {
            // Below API 23 the camera is first opened and released as a probe. If the probe fails,
            // initView returns without blinking; the probe is skipped when the blinker is already
            // running.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                if (!callState.running) {
                    try {
                        Camera camera = Camera.open();
                        if (camera == null) {
                            return;
                        }
                        camera.release();
                    } catch (RuntimeException e) {
                        Log.e("Camera Error: ", e.getMessage());
                        return;
                    }
                }
                startFlashBlinkLegacy();

            } else {
                startFlashBlink();
            }

        }
        //screen flash incoming call end

    }
}
