/*
 * Shows a staged incoming voice call for the contact at CallState.selectedIndex in the person
 * database, with the contact's photo, name and a looping recorded voice. setupViews loads the
 * contact, prepares the voice player, schedules a delayed default ringtone and an automatic
 * decline, and wires the accept, decline, end, mute, speaker and video buttons. Accepting cancels
 * the automatic decline, stops the ring, starts the chronometer and the voice, and logs the call
 * with type 1. Declining logs type 0 and closes the screen. onDestroy clears the shared Handler
 * and releases both players, and a pause or the back key also ends the screen.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.binding.FvVoiceCallActivityBinding;

import adapter.CallState;
import database.CallLogger;
import database.PersonDatabase;
import model.PersonInfo;
import fakecall.video.SheetHolder;
import media.CallPrefs;
import media.ScreenLockHelper;
import base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VoiceCallScreenActivityFV extends BaseActivity<FvVoiceCallActivityBinding> {
    /**
     * Found and started only when the call is accepted, so it stays null until then.
     */
    public Chronometer chronometer;
    /**
     * Counts down from Long.MAX_VALUE in one-second steps with an empty onTick, so in practice
     * onFinish is never reached and the timer only runs while the screen lives.
     */
    public CountDownTimer callTimer;
    private CallPrefs prefs;
    /**
     * Static, so it is shared by every instance of this screen. It is reassigned on each
     * setupViews and cancelled by accept or decline before it can fire a second time.
     */
    private static Runnable autoAnswerTask;
    /**
     * One static Handler carries both the auto-decline task and the delayed ringtone start.
     * Because of that, onDestroy's removeCallbacksAndMessages(null) also drops tasks posted by any
     * other instance.
     */
    private static Handler handler = new Handler();
    PersonDatabase pdb;

    ImageView personPhoto, personImageForBg;
    TextView personName, callerName;
    LinearLayout acceptCell, refCallLayout, messageLayout, endCallLayout;
    RelativeLayout recCallLayout;
    ImageView endCallButton, mikeButton, speakerButton, vidCallButton;
    /**
     * Both players are created here so that stop, isPlaying and release in the key and lifecycle
     * handlers always have an object to act on, even before setupViews replaces them.
     */
    MediaPlayer ringtonePlayer = new MediaPlayer();
    MediaPlayer voicePlayer = new MediaPlayer();
    /**
     * Filled from the display metrics in setupViews and used as the target size when decoding a
     * photo from a file path.
     */
    int screenHeight;
    int screenWidth;
    List<PersonInfo> persons = new ArrayList<PersonInfo>();
    /**
     * Holds 0 or 1 and flips on each tap of the mute button, choosing which icon is shown.
     */
    int micMuted = 0;

    /**
     * Writes one call-log row for the selected contact with the current day as dd/MM and the time
     * as HH:mm:ss with an AM/PM marker. The accept handler passes 1 and the decline handler passes
     * 0. It throws if selectedIndex is outside the persons list.
     */
    private void sendCallLog(int callType) {
        CallLogger callLogger = new CallLogger(getApplicationContext());
        Date currentTime = new Date();
        CharSequence date = DateFormat.format("dd/MM", currentTime.getTime());
        CharSequence callTime = DateFormat.format("HH:mm:ss a", currentTime.getTime());
        callLogger.addCallLog(persons.get(CallState.selectedIndex).getName(), persons.get(CallState.selectedIndex).getNumber(), String.valueOf(date), String.valueOf(callTime), 0, callType);
    }

    /**
     * Returns 1 when the image already fits. Otherwise it doubles the factor while half the size
     * divided by it still reaches the target. Example: 3000x4000 against 1080x1920 gives halves
     * 1500 and 2000, 1 passes, 2 does not (1000 < 1920), so the result is 2. A failed bounds pass
     * leaves negative sizes and also returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Reads the current speakerphone state from AudioManager rather than a field, so the icon
     * follows whatever the system reports, including the speaker-off set in setupViews.
     */
    private void toggleSpeaker(View view) {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(false);
            speakerButton.setImageResource(R.drawable.ic_call_not_speaker);
        } else {
            audioManager.setSpeakerphoneOn(true);
            speakerButton.setImageResource(R.drawable.ic_call_speaker);
        }

    }

    @Override
    public void setupViews() {
        // Keeps the display on while the fake call is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        prefs = new CallPrefs(this);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;

        // Vibration starts only when the preference is on. The accept and decline handlers check
        // the same preference before stopping it.
        if (prefs.isVibrateEnabled()) {
            ScreenLockHelper.startVibration(this);
        }

        // Ends the incoming call automatically after the configured delay
        autoAnswerTask = new Runnable() {
            @Override
            public void run() {
                if (refCallLayout != null) {
                    refCallLayout.performClick();
                }
            }
        };
        // The delay is the configured seconds converted to milliseconds, for example 15 gives
        // 15000 ms. The task runs on a later loop pass, after refCallLayout has been assigned
        // further down.
        handler.postDelayed(autoAnswerTask, prefs.getSeconds() * 1000L);

        pdb = new PersonDatabase(getApplicationContext());
        // persons must contain CallState.selectedIndex, because every later lookup in this method
        // indexes it directly.
        persons = pdb.getAllContacts();

        // Hides the bottom sheet stored statically in SheetHolder, if one has been set, so it is
        // not left open behind the call.
        BottomSheetBehavior sheetBehavior = SheetHolder.bottomSheetBehavior;
        if (sheetBehavior != null)
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        personPhoto = findViewById(R.id.personphoto);
        personName = findViewById(R.id.personname);
        callerName = findViewById(R.id.callername);
        recCallLayout = findViewById(R.id.recCallLay);
        endCallLayout = findViewById(R.id.endCallLay);
        endCallButton = findViewById(R.id.endCall);
        personImageForBg = findViewById(R.id.personimageforbg);
        mikeButton = findViewById(R.id.MikeBT);
        speakerButton = findViewById(R.id.speakerCall);
        vidCallButton = findViewById(R.id.vidCallBT);

        mikeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (micMuted == 0) {
                    mikeButton.setImageResource(R.drawable.ic_mike_off);
                    micMuted = 1;
                } else {
                    mikeButton.setImageResource(R.drawable.ic_mike_on);
                    micMuted = 0;
                }
            }
        });
        // The view argument is passed along but not read by toggleSpeaker.
        speakerButton.setOnClickListener(view -> toggleSpeaker(view));
        vidCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is sent as a String extra, and this screen finishes so only the video
                // screen remains.
                Intent intent = new Intent(VoiceCallScreenActivityFV.this, VideoCallScreenActivityFV.class);
                intent.putExtra("userId", String.valueOf(CallState.selectedIndex));
                startActivity(intent);
                finish();
            }
        });


        // An image type of "Asset" means the image name is under the assets "person/" folder; any
        // other value is treated as a file system path. A failed decode sets a null bitmap.
        if (persons.get(CallState.selectedIndex).getImageType().equals("Asset")) {
            personPhoto.setImageBitmap(decodeAssetBitmap("person/" + persons.get(CallState.selectedIndex).getImage()));
            personImageForBg.setImageBitmap(decodeAssetBitmap("person/" + persons.get(CallState.selectedIndex).getImage()));
        } else {
            personPhoto.setImageBitmap(decodeFileBitmap(persons.get(CallState.selectedIndex).getImage()));
            personImageForBg.setImageBitmap(decodeFileBitmap(persons.get(CallState.selectedIndex).getImage()));
        }
        personName.setText(persons.get(CallState.selectedIndex).getName());
        callerName.setText(persons.get(CallState.selectedIndex).getName());

        // The voice is prepared here but started only on accept. It plays on the voice-call stream
        // with the speaker off and loops until stopped. The field's initial player is released
        // before it is replaced.
        if (persons.get(CallState.selectedIndex).getImageType().equals("Asset")) {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
            voicePlayer.release();
            voicePlayer = new MediaPlayer();
            voicePlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            voicePlayer.setLooping(true);
            try {
                // Asset voices come from the assets "voice/" folder, and the descriptor's offset
                // and length point at that one entry inside the package file.
                AssetFileDescriptor afd = getAssets().openFd("voice/" + persons.get(CallState.selectedIndex).getVoicePath());
                voicePlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                voicePlayer.prepare();
            } catch (IOException e) {
                // A failed open or prepare is only printed, leaving an unprepared player that
                // later code still calls start and stop on.
                e.printStackTrace();
            }
        } else {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
            voicePlayer.release();
            voicePlayer = new MediaPlayer();
            voicePlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            voicePlayer.setLooping(true);
            try {
                // Non-asset voices are read directly from the stored path.
                voicePlayer.setDataSource(persons.get(CallState.selectedIndex).getVoicePath());
                voicePlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // These three are looked up after the player setup, yet before any delayed task or click
        // can use them.
        acceptCell = findViewById(R.id.acceptcell);
        refCallLayout = findViewById(R.id.refcall);
        messageLayout = findViewById(R.id.messageLay1);


        // The default ringtone starts 200 ms later on the main looper. Until then, and for good
        // when there is no default ringtone to open, ringtonePlayer still holds the unprepared
        // player from the field initializer.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                MediaPlayer defaultRingtone = MediaPlayer.create(VoiceCallScreenActivityFV.this, Settings.System.DEFAULT_RINGTONE_URI);
                if (defaultRingtone == null) return;
                ringtonePlayer.release();
                ringtonePlayer = defaultRingtone;
                ringtonePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                ringtonePlayer.setLooping(true);
                ringtonePlayer.start();
            }
        }, 200L);

        // Started right away and started again on accept. Decline and end call cancel it, and
        // onDestroy cancels it once more.
        callTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {

            @Override
            public void onTick(long milliseconds) {
            }

            @Override
            public void onFinish() {
                ringtonePlayer.stop();
                voicePlayer.stop();
                finish();
            }
        }.start();

        acceptCell.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The auto-decline is removed first so an answered call is not later closed
                // through refCallLayout.performClick.
                if (handler != null & autoAnswerTask != null) {
                    handler.removeCallbacks(autoAnswerTask);
                }
                if (prefs.isVibrateEnabled()) {
                    ScreenLockHelper.stopVibration();
                }
                ringtonePlayer.stop();
                callTimer.start();
                recCallLayout.setVisibility(View.GONE);
                endCallLayout.setVisibility(View.VISIBLE);

                // The base is set to the current elapsed time so the display begins at 00:00 when
                // the call is answered.
                chronometer = findViewById(R.id.chronometerd);
                chronometer.setVisibility(View.VISIBLE);
                ((Chronometer) findViewById(R.id.chronometerd)).setBase(SystemClock.elapsedRealtime());
                ((Chronometer) findViewById(R.id.chronometerd)).start();

                voicePlayer.start();
                // Type 1 marks an answered call, unlike the 0 written by decline.
                sendCallLog(1);
            }
        });

        // This handler runs both for a user tap and for the scheduled auto-decline, which triggers
        // it with performClick.
        refCallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null & autoAnswerTask != null) {
                    handler.removeCallbacks(autoAnswerTask);
                }
                if (prefs.isVibrateEnabled()) {
                    ScreenLockHelper.stopVibration();
                }
                callTimer.cancel();
                ringtonePlayer.stop();
                voicePlayer.stop();
                sendCallLog(0);
                finish();
            }
        });

        // Ends an accepted call. No log row is written here because accepting already wrote one.
        endCallButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                callTimer.cancel();
                ringtonePlayer.stop();
                voicePlayer.stop();
                finish();
            }
        });
    }

    /**
     * Decodes in two passes: the first reads only the bounds into options2, then inSampleSize is
     * chosen against the screen size and the second pass decodes the pixels. Returns null when the
     * path cannot be decoded.
     */
    public Bitmap decodeFileBitmap(String drawable2) {

        Bitmap bitmap2 = null;
        BitmapFactory.Options options2;
        try {
            options2 = new BitmapFactory.Options();
            options2.inJustDecodeBounds = true;
            Bitmap tmp = BitmapFactory.decodeFile(drawable2, options2);
            options2.inSampleSize = calculateInSampleSize(options2, screenWidth, screenHeight);
            options2.inJustDecodeBounds = false;
            tmp = BitmapFactory.decodeFile(drawable2, options2);
            bitmap2 = tmp;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bitmap2;

    }

    /**
     * Opens the asset stream and decodes it with a sample size chosen against a 300x300 target.
     * Returns null when the asset cannot be opened, and closes the stream in every case.
     */
    public Bitmap decodeAssetBitmap(String drawable2) {

        Bitmap bitmap2 = null;
        BitmapFactory.Options options2;
        AssetManager manager = getAssets();
        InputStream open = null;
        try {
            open = manager.open(drawable2);
            options2 = new BitmapFactory.Options();
            Bitmap tmp = BitmapFactory.decodeFile(drawable2, options2);
            options2.inSampleSize = calculateInSampleSize(options2, 300, 300);
            options2.inJustDecodeBounds = false;
            tmp = BitmapFactory.decodeStream(open, null, options2);
            bitmap2 = tmp;
        } catch (final IOException e) {

        } finally {
            if (open != null) {
                try {
                    open.close();
                } catch (IOException e) {
                }
            }
        }


        return bitmap2;

    }

    @Override

    protected void onDestroy() {

        super.onDestroy();
        // The delayed ringtone start, the auto-end task and the timer go with the screen.
        handler.removeCallbacksAndMessages(null);
        callTimer.cancel();

        // Only players that are still playing are stopped. The isPlaying check avoids calling stop
        // on a player that was never started. Both are then released.
        if (ringtonePlayer.isPlaying())
            ringtonePlayer.stop();

        if (voicePlayer.isPlaying())
            voicePlayer.stop();
        // Release comes after the stops, and neither player is used after this point.
        ringtonePlayer.release();
        voicePlayer.release();
    }

    /**
     * Volume keys silence only the ringtone, as on a real phone. Back stops both players and
     * closes the screen. super is still called, so the default handling of each key also runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
            ringtonePlayer.stop();
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
            ringtonePlayer.stop();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ringtonePlayer.stop();
            voicePlayer.stop();
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (ringtonePlayer.isPlaying())
            ringtonePlayer.stop();

        if (voicePlayer.isPlaying())
            voicePlayer.stop();

        finish();

    }

    @Override
    public void initData() {

    }

    @Override
    public FvVoiceCallActivityBinding inflateBinding() {
        // Inflates the generated binding for this screen's layout. The views above are still found
        // with findViewById.
        return FvVoiceCallActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void closeActivity() {

    }

}
