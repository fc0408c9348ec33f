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
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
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
import app.ui.adapters.MiAdapter;

import app.callbacks.ItemClickCallback;

import base.BaseCallActivity;

import model.QuickReplyItem;

import java.util.ArrayList;
import java.util.List;

public class OppoScreenActivity extends BaseCallActivity {
    /**
     * Seconds the answered call lasts before the screen closes itself; static, so a value read
     * from one launch's extras stays for later instances. The default 5400 is 90 minutes.
     */
    private static int talkTime = 5400;
    private static int ringTime = 40;
    private String phoneNumber = "";
    private String callerName = "";
    private String contactImagePath;
    private String soundPath = "";
    private String ringPath = "";
    private MediaPlayer ringPlayer;
    private Thread workerThread;
    private CameraFlashBlinker callState;
    private TorchBlinker sessionTracker;
    private ImageView contactPhoto;
    ImageView speakerButton;
    private ImageView answerButton;
    private ImageView declineButton;
    ImageView messageIcon;
    private ImageView endCallButton;
    private TextView callDurationText;
    RecyclerView quickReplyList;
    private long talkSeconds;
    TextView phoneNumberText;
    Animation slideDownAnim;
    Animation slideDownDeclineAnim;
    Animation arrowAnim;
    long referenceTime = 0;
    /**
     * Static, so it is shared by every instance; onDestroy reads it to decide whether to post a
     * missed-call notification.
     */
    public static Boolean callFinished = false;
    private int touchOffsetY;
    private RingtonePlayer speakerController;
    RelativeLayout answerLayout;
    RelativeLayout rejectLayout;
    RelativeLayout messageLayout;
    ImageView guideArrow;
    String callVibrate;
    String callSound;
    int ringFrequency;
    int mediaSoundFreq;
    String callFlash = "";
    private Vibrator vibrator;
    View callInfoLayout;
    RelativeLayout blackFullscreenLayout;
    private AudioManager audioManager;
    ImageView closeMessageButton;
    private CallNotificationHelper callRecordManager;
    long createdTime;
    LinearLayout endCallLayout;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Starts true and becomes false only after an answer swipe; onDestroy restores the screen and
     * unregisters the proximity sensor only while it is false.
     */
    Boolean callAnswered = true;
    final Handler uiHandler = new Handler();
    /**
     * Posted for ringTime seconds in initView and removed when the call is answered, so an
     * unanswered call ends on its own after ringTime seconds.
     */
    private final Runnable autoEndRunnable = () -> endCallAndReset();

    LinearLayout arrowLayout;
    private String callHomeScreen = "";
    String ringerMode;
    private String speakerState = "speakerOff";
    private ProximityScreenController callCleaner;
    String deviceModel = "";
    View mainLayout;

    private void initCallCleaner() {
        callCleaner = new ProximityScreenController(this);
    }

    /**
     * Static so the anonymous timer Runnable can advance the counter through the activity
     * reference it is handed.
     */
    static void incrementTalkTime(OppoScreenActivity activityTalkTime) {
        activityTalkTime.talkSeconds += 1L;
    }

    private void startCallStateThread() {
        // Both start methods share one field, so only the most recently started thread stays
        // referenced.
        workerThread = new Thread(callState);
        workerThread.start();
    }

    private void startSessionThread() {
        workerThread = new Thread(sessionTracker);
        workerThread.start();
    }

    /**
     * Modes other than the three handled leave ringerMode unchanged.
     */
    private void readRingerMode() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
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
     * Runs when nobody answers in time. It resets callFinished to false, so onDestroy may also
     * post a missed-call notification for a timestamped launch.
     */
    private void endCallAndReset() {
        callAnswered = true;
        callFinished = false;
        callState.stopRequested = true;
        sessionTracker.stopRequested = true;
        if (ringPlayer != null) {
            stopRingtone();
        }
        if ("on".equals(callVibrate)) {
            vibrator.cancel();
        }
        // finish() is overridden to finishAndRemoveTask(), so this also drops the task from
        // recents.
        finish();

        if ("true".equals(callHomeScreen)) {
            callRecordManager.cancelAll();
            // Clears the ongoing-call notification before showing the missed one, so only the
            // missed call stays visible.
            callRecordManager.showMissedCallNotification(callerName,phoneNumber);
            finishAffinity();
        }
    }



    private void playRingtone() {
        // An empty or null ringPath falls back to the system default ringtone URI; both branches
        // otherwise behave the same.
        if (ringPath!=null && !ringPath.isEmpty()){
            try {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                Log.e("ring", String.valueOf(notification));
                // The Ringtone is only logged; the sound itself comes from the looping MediaPlayer
                // below.
                Ringtone r = RingtoneManager.getRingtone(this, Uri.parse(ringPath));
                Log.e("ringtones", String.valueOf(r));
                if (ringerMode.equals("normal")) {
                    // MediaPlayer plays on the music stream by default, so its volume is set here
                    // rather than the ringer stream.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ringFrequency, 0);
                    ringPlayer = MediaPlayer.create(this, Uri.parse(ringPath));
                    ringPlayer.setLooping(true);
                    ringPlayer.start();
                    Log.e("ring play", "ringtone  play");
                    if ("off".equals(callVibrate)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("silent")) {
                    if ("on".equals(callVibrate)) {
                        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        // 1000 milliseconds
                        long[] milliseconds = {1000, 1000, 1000, 1000, 1000};
                        // 0 - repeat from the start of the pattern
                        final int indexInPatternToRepeat = 0;
                        // The first element is the initial delay, then on and off alternate,
                        // giving 1 s off, 1 s on, repeating from index 0 until cancelled.
                        vibrator.vibrate(milliseconds, indexInPatternToRepeat);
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
        }else {
            try {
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
                    if ("off".equals(callVibrate)) {
                        vibrator.cancel();
                    }
                } else if (ringerMode.equals("silent")) {
                    if ("on".equals(callVibrate)) {
                        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        // 1000 milliseconds
                        long[] milliseconds = {1000, 1000, 1000, 1000, 1000};
                        // 0 - repeat from the start of the pattern
                        final int indexInPatternToRepeat = 0;
                        vibrator.vibrate(milliseconds, indexInPatternToRepeat);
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
        initCallCleaner();
        callRecordManager = new CallNotificationHelper(this);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initListeners() {

        // All three swipe listeners share touchOffsetY; each ACTION_DOWN resets it, so only one
        // button can be dragged at a time.
        answerLayout.setOnTouchListener(new OnTouchListener() {
            float downX = 0, moveX = 0, downY = 0, moveY = 0;

            @SuppressLint("UseCompatLoadingForDrawables")
            public boolean onTouch(View v, MotionEvent event) {
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        answerLayout.clearAnimation();
                        guideArrow.clearAnimation();
                        guideArrow.setVisibility(View.GONE);
                        LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) v.getLayoutParams();
                        // get the touch location
                        touchOffsetY = (int) (rawY - lParams.topMargin);
                        break;

                    case MotionEvent.ACTION_UP:
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) answerLayout.getLayoutParams();
                        // Releasing always snaps the button back to its resting place before the
                        // swipe is judged.
                        layoutParams.topMargin = 0;
                        answerLayout.setLayoutParams(layoutParams);
                        answerLayout.startAnimation(slideDownAnim);
                        guideArrow.setVisibility(View.VISIBLE);
                        guideArrow.startAnimation(arrowAnim);
                        // Coordinates are local to the view. The swipe counts only when the finger
                        // ended more than one view height above where it went down. With height
                        // 200 and downY 150, moveY must be below -50.
                        if (moveY + v.getHeight() < downY) {
                            getWindow().setStatusBarColor(getResources().getColor(R.color.mi_call_color));
                            callRecordManager.cancelAll();
                            callState.stopRequested = true;
                            sessionTracker.stopRequested = true;
                            callAnswered = false;
                            callCleaner.enableProximityIfAvailable();
                            guideArrow.clearAnimation();
                            endCallLayout.setVisibility(View.VISIBLE);
                            mainLayout.setBackground(getResources().getDrawable(R.drawable.img_bg_oppo_2));
                            contactPhoto.setImageResource(R.drawable.ic_avatar);
                            guideArrow.setVisibility(View.GONE);
                            answerButton.setVisibility(View.GONE);
                            declineButton.setVisibility(View.GONE);
                            messageIcon.setVisibility(View.GONE);
                            quickReplyList.setVisibility(View.GONE);
                            closeMessageButton.setVisibility(View.GONE);
                            // Cancels the 40-second auto end so an answered call is not closed as
                            // unanswered.
                            uiHandler.removeCallbacks(autoEndRunnable);
                            loadContactImage(false);

                            if ("on".equals(callVibrate)) {
                                vibrator.cancel();
                            }

                            if (ringPlayer != null) {
                                stopRingtone();
                            }

                            endCallButton.setVisibility(View.VISIBLE);
                            // On a stored "Xiaomi" model the music player starts at once with the
                            // speaker marked on, and no speaker toggle listener is installed.
                            if ("Xiaomi".equalsIgnoreCase(deviceModel)) {
                                Log.e("Xiaomi speaker", "==>");
                                speakerController.startMusicPlayer();
                                speakerState = "speakerOn";
                            } else {
                                // The voice clip plays only when the launch supplied a sound path.
                                if (!soundPath.equals("")) {
                                    speakerController.startVoicePlayer();
                                }
                                speakerButton.setOnClickListener(new OnClickListener() {
                                    // Kept inside the listener, so every answer swipe installs a
                                    // fresh listener that starts with the speaker off.
                                    private boolean speakerOn = false;
                                    int iconRes;

                                    @Override
                                    public void onClick(View v) {

                                        if (!speakerOn) {
                                            if (!soundPath.equals("")) {
                                                speakerState = "speakerOn";
                                                speakerController.pauseVoicePlayer();
                                                speakerController.startMusicPlayer();
                                            }
                                            speakerOn = true;
                                            iconRes = R.drawable.ic_speak_on_oppo;
                                        } else {
                                            if (!soundPath.equals("")) {
                                                speakerState = "speakerOff";
                                                speakerController.pauseMusicPlayer();
                                                speakerController.startVoicePlayer();
                                            }
                                            speakerOn = false;
                                            iconRes = R.drawable.ic_speak_oppo;
                                        }
                                        speakerButton.setImageResource(iconRes);

                                    }
                                });
                            }
                            // Marks the call as handled so onDestroy posts no missed-call
                            // notification.
                            callFinished = true;
                            uiHandler.postDelayed(new Runnable() {
                                public void run() {
                                    // Formats talkSeconds as mm:ss, dropping whole hours; 125 s
                                    // shows "02:05". The first tick after 10 ms shows "00:00",
                                    // then it advances once per second.
                                    String time = String.format("%02d:%02d",
                                            talkSeconds % 3600 / 60,
                                            talkSeconds % 60);
                                    incrementTalkTime(OppoScreenActivity.this);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        callDurationText.setTypeface(getResources().getFont(R.font.poppins_600));
                                    }

                                    callDurationText.setText(String.valueOf(time));
                                    uiHandler.postDelayed(this, 1000);
                                }
                            }, 10);
                            // Ends the answered call after talkTime seconds, e.g. 5400 * 1000L =
                            // 5,400,000 ms. The long multiplier keeps large values from
                            // overflowing int. A missing extra reads as 0, so the screen closes
                            // almost at once.
                            uiHandler.postDelayed(new Runnable() {
                                public void run() {
                                    finish();
                                    if (!soundPath.equals("")) {
                                        speakerController.destroyMusicPlayer();
                                        speakerController.releaseVoicePlayer();
                                        speakerController.releaseMusicPlayer();
                                    }

                                }
                            }, talkTime * 1000L);
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        moveX = event.getX();
                        moveY = event.getY();

                        LinearLayout.LayoutParams lParams2 = (LinearLayout.LayoutParams) v.getLayoutParams();
                        lParams2.topMargin = rawY - touchOffsetY;
                        v.setLayoutParams(lParams2);
                        break;

                }
                return true;
            }
        });


        rejectLayout.setOnTouchListener(new OnTouchListener() {
            float downX = 0, moveX = 0, downY = 0, moveY = 0;

            public boolean onTouch(View v, MotionEvent event) {
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        rejectLayout.clearAnimation();
                        LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) v.getLayoutParams();
                        // get the touch location
                        touchOffsetY = (int) (rawY - lParams.topMargin);
                        break;

                    case MotionEvent.ACTION_UP:
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rejectLayout.getLayoutParams();
                        layoutParams.topMargin = 0;
                        rejectLayout.setLayoutParams(layoutParams);
                        rejectLayout.startAnimation(slideDownDeclineAnim);
                        // Same upward-swipe threshold as the answer button.
                        if (moveY + v.getHeight() < downY) {
                            callAnswered = true;
                            // Counted as handled, so declining does not leave a missed-call
                            // notification.
                            callFinished = true;
                            callState.stopRequested = true;
                            sessionTracker.stopRequested = true;
                            if ("on".equals(callVibrate)) {
                                vibrator.cancel();
                            }
                            if (ringPlayer != null) {
                                stopRingtone();
                            }
                            finish();

                            // Only launches flagged to return home clear notifications and close
                            // every activity in the task.
                            if ("true".equals(callHomeScreen)) {
                                callRecordManager.cancelAll();
                                finishAffinity();
                            }
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        moveX = event.getX();
                        moveY = event.getY();
                        LinearLayout.LayoutParams lParams2 = (LinearLayout.LayoutParams) v.getLayoutParams();
                        lParams2.topMargin = rawY - touchOffsetY;
                        v.setLayoutParams(lParams2);
                        break;
                }
                return true;
            }
        });


        messageLayout.setOnTouchListener(new OnTouchListener() {
            float downX = 0, moveX = 0, downY = 0, moveY = 0;

            @SuppressLint("UseCompatLoadingForDrawables")
            public boolean onTouch(View v, MotionEvent event) {
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        messageLayout.clearAnimation();
                        LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) v.getLayoutParams();
                        // get the touch location
                        touchOffsetY = (int) (rawY - lParams.topMargin);
                        break;

                    case MotionEvent.ACTION_UP:

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) messageLayout.getLayoutParams();
                        layoutParams.topMargin = 0;
                        messageLayout.setLayoutParams(layoutParams);
                        messageLayout.startAnimation(slideDownDeclineAnim);

                        // A successful swipe here swaps the incoming-call controls for the
                        // quick-reply list.
                        if (moveY + v.getHeight() < downY) {

                            getWindow().setStatusBarColor(getResources().getColor(R.color.mi_call_color));
                            guideArrow.setVisibility(View.GONE);
                            answerButton.setVisibility(View.GONE);
                            declineButton.setVisibility(View.GONE);
                            messageIcon.setVisibility(View.GONE);
                            mainLayout.setBackground(getResources().getDrawable(R.drawable.img_bg_oppo_2));
                            quickReplyList.setVisibility(View.VISIBLE);
                            closeMessageButton.setVisibility(View.VISIBLE);
                            quickReplyList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            quickReplyList.setAdapter(new MiAdapter(OppoScreenActivity.this, buildQuickReplies(), new ItemClickCallback() {
                                @Override
                                public void onItemClick(int position) {

                                    if (ringPlayer != null) {
                                        stopRingtone();
                                    }

                                    if ("on".equals(callVibrate)) {
                                        vibrator.cancel();
                                    }
                                    callAnswered = true;
                                    callFinished = true;
                                    callState.stopRequested = true;
                                    sessionTracker.stopRequested = true;

                                    finish();
                                    if ("true".equals(callHomeScreen)) {
                                        Log.e("close activity", "message");
                                        callRecordManager.cancelAll();
                                        finishAffinity();
                                    }
                                }
                            }));

                            // Set as soon as the list opens, so even after the close button brings
                            // the controls back, onDestroy treats the call as handled.
                            callFinished = true;
                            closeMessageButton.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    getWindow().setStatusBarColor(getResources().getColor(R.color.mi_call_color));
                                    mainLayout.setBackgroundResource(R.drawable.img_bg_oppo_2);
                                    quickReplyList.setVisibility(View.GONE);
                                    messageLayout.startAnimation(slideDownDeclineAnim);
                                    guideArrow.setVisibility(View.VISIBLE);
                                    answerButton.setVisibility(View.VISIBLE);
                                    declineButton.setVisibility(View.VISIBLE);
                                    messageIcon.setVisibility(View.VISIBLE);
                                    quickReplyList.setVisibility(View.GONE);
                                    closeMessageButton.setVisibility(View.GONE);
                                }
                            });

                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        moveX = event.getX();
                        moveY = event.getY();
                        LinearLayout.LayoutParams lParams2 = (LinearLayout.LayoutParams) v.getLayoutParams();
                        lParams2.topMargin = rawY - touchOffsetY;
                        v.setLayoutParams(lParams2);
                        break;
                }
                return true;
            }
        });

        endCallButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                callAnswered = true;

                // Players exist to release only when a sound path was supplied.
                if (!soundPath.equals("")) {
                    speakerController.destroyMusicPlayer();
                    speakerController.releaseVoicePlayer();
                    speakerController.releaseMusicPlayer();
                }

                if ("on".equals(callVibrate)) {
                    vibrator.cancel();
                }
                callState.stopRequested = true;
                sessionTracker.stopRequested = true;
                finish();

                if ("true".equals(callHomeScreen)) {
                    Log.e("close activity", "mi");
                    callRecordManager.cancelAll();
                    finishAffinity();
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oppo;
    }

    /**
     * Five replies in fixed order; the last one is the write-your-own entry.
     */
    public List<QuickReplyItem> buildQuickReplies() {
        List<QuickReplyItem> messages = new ArrayList<>();
        String[] texts = {
                getResources().getString(R.string.can_not_talk_now_whats_up),
                getResources().getString(R.string.i_will_call_you_right_back),
                getResources().getString(R.string.i_will_call_you_later),
                getResources().getString(R.string.can_not_talk_now_call_me_later),
                getResources().getString(R.string.write_your_own)
        };

        for (String text : texts) {
            QuickReplyItem item = new QuickReplyItem();
            item.text = text;
            messages.add(item);
        }

        return messages;
    }


    @Override
    public void finish() {
        // Every finish() in this class removes the whole task instead of just the activity.
        super.finishAndRemoveTask();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void loadContactImage(boolean z) {
        // A null path uses the bundled default avatar; the boolean argument is not used.
        if (contactImagePath != null) {
            contactPhoto.setImageURI(Uri.parse(contactImagePath));
        } else {
            contactPhoto.setImageDrawable(getResources().getDrawable(R.drawable.xiaomi_default_small_avatar));
        }
    }

    public void stopRingtone() {
        try {
            if ("on".equals(callVibrate)) {
                vibrator.cancel();
            }
            // stop() can throw IllegalStateException when the player is in the wrong state; it is
            // caught so the call can still end.
            ringPlayer.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        uiHandler.removeCallbacksAndMessages(null);
        // The speaker players are released only when a voice sound path was supplied.
        if (!soundPath.equals("")) {
            speakerController.destroyMusicPlayer();
            speakerController.releaseVoicePlayer();
            speakerController.releaseMusicPlayer();
        }
        try {
            vibrator.cancel();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        // Runs on every destroy, so no call notification outlives the screen.
        callRecordManager.cancelAll();

        if (callAnswered.equals(false)) {
            callCleaner.restoreScreen(this);
        } else {
            Log.e("onDestroy", "onDestroy");
        }
        callCleaner.unregisterSensor();

        if (!soundPath.equals("")) {
            speakerController.destroyMusicPlayer();
            speakerController.releaseVoicePlayer();
        }

        // referenceTime stays 0, so this branch means the launch carried a positive createdTime.
        // There a missed-call notification appears unless the call was answered, declined or
        // replied to.
        if (createdTime > referenceTime) {
            Log.e("created", "==>" + createdTime);
            if (callFinished.equals(false)) {
                callRecordManager.showMissedCallNotification(callerName,phoneNumber);
            }

        } else {
            callFinished = true;
            // Without a timestamp the call is marked finished and vibration is stopped
            // unconditionally.
            vibrator.cancel();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns true, so all key presses are consumed here. Volume down also silences
        // the ringtone or vibration.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                speakerController.decreaseVolume(speakerState);
                if (ringPlayer != null) {

                    stopRingtone();
                } else {
                    if ("on".equals(callVibrate)) {
                        vibrator.cancel();
                    }

                }


                return true;
            default:
                return true;
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Volume up is handled on release rather than press; it adjusts whichever player
                // speakerState names and silences ringing.
                speakerController.increaseVolume(speakerState);
                if (ringPlayer != null) {
                    stopRingtone();
                } else {
                    if ("on".equals(callVibrate)) {
                        vibrator.cancel();
                    }
                }

                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-posted on every resume so the ongoing-call notification returns after the activity
        // comes back.
        callRecordManager.showCallNotification(callerName,phoneNumber);
        if (callAnswered.equals(false)) {
            callCleaner.registerSensor();
        }



    }

    @Override
    public void onStop() {
        super.onStop();
        // Notifications are cleared on stop only while AppStateChecker is disabled.
        if (AppStateChecker.getEnabled() == false) {
            callRecordManager.cancelAll();
        }

        if (callAnswered.equals(false)) {
            callCleaner.restoreScreen(this);
            callCleaner.unregisterSensor();
        } else {
            Log.e("onStop", "onStop");
        }

    }

    @Override
    @SuppressLint({"InvalidWakeLockTag", "SetTextI18n"})
    protected void initView() {

        // Registered with the ad lifecycle manager so it can treat this call screen differently.
        AdLifecycleManager.getInstance().disableResumeAd(OppoScreenActivity.class);
        getWindow().setStatusBarColor(getResources().getColor(R.color.mi_call_color));
        audioManager = (AudioManager) getApplicationContext().getSystemService(getApplicationContext().AUDIO_SERVICE);

        Window window = getWindow();
        readRingerMode();
        phoneNumberText = findViewById(R.id.phoneNumber);
        TextView callerNameText = findViewById(R.id.callerName);
        slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.anim_down);
        slideDownDeclineAnim = AnimationUtils.loadAnimation(this, R.anim.anim_down_decline);
        arrowAnim = AnimationUtils.loadAnimation(this, R.anim.anim_down_arrow);
        contactPhoto = findViewById(R.id.contactPhoto);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        // Saved model name; "Xiaomi" switches the answer path to the music player.
        deviceModel = prefs.getString("modelName", "");
        Log.e("device Name", deviceModel);

        answerButton = findViewById(R.id.callActionAnswer);
        declineButton = findViewById(R.id.callActionDecline);
        messageIcon = findViewById(R.id.imgMess);
        closeMessageButton = findViewById(R.id.msg_cancle);
        endCallButton = findViewById(R.id.endCall);
        callDurationText = findViewById(R.id.callDuration);
        quickReplyList = findViewById(R.id.recyclerView);
        answerLayout = findViewById(R.id.answer_layout);
        arrowLayout = findViewById(R.id.linearLayout_arrow);
        endCallLayout = findViewById(R.id.endcall_layout);
        rejectLayout = findViewById(R.id.reject_layout);
        guideArrow = findViewById(R.id.guide_arrow);
        callInfoLayout = findViewById(R.id.callInfoLayout);
        speakerButton = findViewById(R.id.mi_speaker);
        messageLayout = findViewById(R.id.message_layout);
        blackFullscreenLayout = findViewById(R.id.incall_fullscreen_black);
        mainLayout = findViewById(R.id.samsung_main_layout);

        try {

            // A launch without extras throws here; the catch keeps the field defaults set above.
            callerName = this.getIntent().getExtras().getString("name");
            phoneNumber = this.getIntent().getExtras().getString("number");
            soundPath = this.getIntent().getExtras().getString("path");
            ringPath = this.getIntent().getExtras().getString("ringPath");
            contactImagePath = this.getIntent().getExtras().getString("contactImage");
            ringTime = this.getIntent().getExtras().getInt("ringTime");
            talkTime = this.getIntent().getExtras().getInt("talkTime");
            callSound = this.getIntent().getExtras().getString("call_sound");
            callVibrate = this.getIntent().getExtras().getString("call_vibrate");
            ringFrequency = this.getIntent().getExtras().getInt("ring_freq");
            callFlash = this.getIntent().getExtras().getString("call_flash");
            callHomeScreen = this.getIntent().getExtras().getString("call_home_screen");
            mediaSoundFreq = this.getIntent().getExtras().getInt("call_media_sound_freq");
            createdTime = this.getIntent().getExtras().getLong("createdTime");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Built after the extras are read so it receives the sound path and the media volume
        // level.
        speakerController = new RingtonePlayer(this, soundPath, mediaSoundFreq);

        // These flags let the call screen show over the lock screen and wake the display.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        // Starts the ringTime-second no-answer countdown.
        uiHandler.postDelayed(autoEndRunnable, ringTime * 1000L);
        loadContactImage(false);
        answerLayout.startAnimation(slideDownAnim);
        rejectLayout.startAnimation(slideDownDeclineAnim);
        messageLayout.startAnimation(slideDownDeclineAnim);
        guideArrow.startAnimation(arrowAnim);
        phoneNumberText.setText(getResources().getString(R.string.mobile) + " " + this.phoneNumber);
        callerNameText.setText(this.callerName);

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // 1000 milliseconds
        long[] milliseconds = {1000, 1000, 1000, 1000, 1000};
        // 0 - repeat from the start of the pattern
        final int indexInPatternToRepeat = 0;
        // Vibration always starts here; playRingtone cancels it afterward when call_vibrate is
        // "off".
        vibrator.vibrate(milliseconds, indexInPatternToRepeat);

        playRingtone();

        // Both blinkers are created before the flash check, because the stop handlers set their
        // flags even when the flash is off.
        callState = CameraFlashBlinker.getInstance();
        sessionTracker = new TorchBlinker(this);

        // Without "on" the flash threads never start.
        if (!"on".equals(callFlash)) {
            return;
        }

        // Below Android M, the camera is opened once to check it exists and is released before the
        // blinker thread uses it. Newer versions use the torch blinker instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The probe is skipped when the blinker is already running and would be holding the
            // camera.
            if (!callState.running) {

                try {
                    // start the camera and make sure it isn't null
                    Camera cam = Camera.open();
                    if (cam == null) {
                        return;
                    }

                    // release the camera
                    cam.release();
                } catch (RuntimeException e) {
                    // thrown if the camera can't be opened
                    Log.e("Camera Error: ", e.getMessage());
                    // A camera that cannot be opened means no flash thread is started.
                    return;   // exit the method
                }
            }

            startCallStateThread();
            return;
        }
        startSessionThread();
    }
}
