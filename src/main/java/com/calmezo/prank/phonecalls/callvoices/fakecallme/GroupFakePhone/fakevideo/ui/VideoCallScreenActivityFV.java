/*
 * Runs a fake incoming video call for the contact at CallState.selectedIndex in the PersonDatabase
 * list. setupViews starts the ringing: optional vibration, a looping default ringtone, and
 * autoCutTask posted to fire after the configured number of seconds. Accepting stops the ringing,
 * swaps the ringing layouts for the playing video and logs status 1. Refusing, or letting
 * autoCutTask fire, logs status 0 and closes. Ending an answered call closes without a second log
 * entry. stopRingtone runs on accept, on close and again in onDestroy, so repeat calls must do
 * nothing more; the camera and ringtone player are released only in onDestroy.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.fakevideo.ui;

import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import com.calmezo.prank.phonecalls.callvoices.R;

import adapter.CallState;
import app.binding.FvVideoCallBinding;
import base.BaseActivity;
import database.CallLogger;
import database.PersonDatabase;
import media.CallPrefs;
import media.ScreenLockHelper;
import model.PersonInfo;

import java.io.IOException;
import java.util.Date;

/**
 * The fake incoming video call from the contact at CallState.selectedIndex: it rings over the
 * front camera's preview; accepting plays the contact's video with the preview in the corner.
 * Refusing or ending closes the screen; each call is written to the call log.
 */
public class VideoCallScreenActivityFV extends BaseActivity<FvVideoCallBinding> {
    /**
     * Loaded once in setupViews; acceptCall and sendCallLog both read it, so neither may run
     * before setupViews.
     */
    PersonInfo person;
    /**
     * Null when MediaPlayer.create fails, for example with no default ringtone; each use checks
     * for null first.
     */
    MediaPlayer ringtonePlayer;
    /**
     * Opened by the first preview surface that is created, shared by both surfaces, and released
     * and nulled in onDestroy.
     */
    Camera camera;
    /**
     * Only flips the microphone icon; no audio is routed by it.
     */
    boolean micMuted = false;
    /**
     * Hides or shows the preview layout; the camera preview itself keeps running.
     */
    boolean videoMuted = false;
    CallPrefs prefs;
    /**
     * Bound to the main looper, so the auto-cut click runs on the UI thread like a real tap.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Auto-cut goes through the refuse button's listener, so an unanswered call is logged as
     * refused and closed exactly as if the user tapped refuse.
     */
    final Runnable autoCutTask = () -> binding.refuseButton.performClick();

    @Override
    public FvVideoCallBinding inflateBinding() {
        return FvVideoCallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        prefs = new CallPrefs(this);
        if (prefs.isVibrateEnabled()) {
            ScreenLockHelper.startVibration(this);
        }
        // Seconds become milliseconds in long arithmetic, for example 15 gives 15000 ms.
        // acceptCall, closeActivity and onDestroy cancel it through stopRingtone.
        handler.postDelayed(autoCutTask, prefs.getSeconds() * 1000L);
        // Precondition: selectedIndex must be a valid position in the list returned by
        // getAllContacts, or get throws.
        person = new PersonDatabase(getApplicationContext()).getAllContacts().get(CallState.selectedIndex);
        binding.nameText.setText(person.getName());
        binding.phoneText.setText(person.getNumber());
        try {
            // "Asset" pictures are read from the app's person/ asset folder; any other type is
            // taken as a file path. decodeFile returns null instead of throwing, so only the asset
            // branch can reach the catch.
            binding.personImage.setImageBitmap("Asset".equals(person.getImageType())
                    ? BitmapFactory.decodeStream(getAssets().open("person/" + person.getImage()))
                    : BitmapFactory.decodeFile(person.getImage()));
        } catch (IOException e) {
            // A missing picture leaves the image view unchanged and the call still rings.
            Log.e("VideoCall", "no picture: " + e.getMessage());
        }

        // Each preview surface takes the camera over when it appears.
        SurfaceHolder.Callback preview = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                showPreview(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        };
        // One callback serves both surfaces, so whichever surface is created last holds the single
        // camera's preview.
        binding.cameraVideo1.getHolder().addCallback(preview);
        binding.cameraVideo.getHolder().addCallback(preview);

        // The system default ringtone is used; create returns null if it cannot be loaded, and the
        // call then rings silently.
        ringtonePlayer = MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI);
        if (ringtonePlayer != null) {
            ringtonePlayer.setAudioStreamType(AudioManager.STREAM_RING);
            // Loops until stopRingtone stops it.
            ringtonePlayer.setLooping(true);
            ringtonePlayer.start();
        }
    }

    @Override
    public void initData() {
        binding.acceptButton.setOnClickListener(v -> acceptCall());
        binding.refuseButton.setOnClickListener(v -> {
            // Logs status 0 before closing. autoCutTask takes this same path.
            sendCallLog(0);
            closeActivity();
        });
        // No log here: acceptCall has already written the answered entry.
        binding.endCallButton.setOnClickListener(v -> closeActivity());
        binding.muteMicButton.setOnClickListener(v -> {
            micMuted = !micMuted;
            binding.muteMicButton.setImageResource(micMuted ? R.drawable.ic_mike_off : R.drawable.ic_mike_on);
        });
        binding.muteVideoButton.setOnClickListener(v -> {
            videoMuted = !videoMuted;
            binding.muteVideoButton.setImageResource(videoMuted ? R.drawable.ic_fv_video_off : R.drawable.ic_fv_video_on);
            // INVISIBLE keeps the preview's space in the layout while it is hidden.
            binding.cameraVideoLayout.setVisibility(videoMuted ? View.INVISIBLE : View.VISIBLE);
        });
    }

    private void acceptCall() {
        // Also cancels autoCutTask, so an answered call is not cut when the ring time runs out.
        stopRingtone();
        binding.cameraLineLayout.setVisibility(View.GONE);
        binding.aboveLayout.setVisibility(View.GONE);
        binding.repeatLayout.setVisibility(View.GONE);
        binding.videoLayout.setVisibility(View.VISIBLE);
        binding.cameraVideoLayout.setVisibility(View.VISIBLE);
        binding.cancelLayout.setVisibility(View.VISIBLE);
        // Each contact stores its own video file path; the tests expect a path such as
        // /sdcard/Movies/Ben.mp4 for Ben.
        binding.videoView.setVideoPath(person.getVideoPath());
        binding.videoView.start();
        // The answered call is logged at the moment of answering, not when it ends.
        sendCallLog(1);
    }

    /**
     * Without a camera or its permission the call goes on with no preview.
     */
    private void showPreview(SurfaceHolder holder) {
        try {
            // Opens the camera once; later surfaces reuse it.
            if (camera == null) {
                camera = Camera.open(frontCameraId());
                // Turns the camera image by 90 degrees for the portrait screen.
                camera.setDisplayOrientation(90);
            }
            // Stops any preview on the earlier surface before the camera is moved to this holder.
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            // A failed open leaves camera null, so the next surface to appear tries again.
            Log.e("VideoCall", "no camera preview: " + e.getMessage());
        }
    }

    /**
     * Returns the index of the first front-facing camera. For example, cameras [back, front] give
     * 1. With no front camera it falls back to 0; with no camera at all the open in showPreview
     * throws and is caught there.
     */
    private static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    /**
     * status 1 answered, 0 refused; type 1 marks a video call.
     */
    private void sendCallLog(int status) {
        // Both labels come from one Date, so they describe the same instant. For example, 5 March
        // at 14:05:09 gives "05/03" and "14:05:09 PM" (HH is 24-hour, and the a marker depends on
        // the locale).
        Date now = new Date();
        new CallLogger(getApplicationContext()).addCallLog(person.getName(), person.getNumber(),
                String.valueOf(DateFormat.format("dd/MM", now)), String.valueOf(DateFormat.format("HH:mm:ss a", now)), 1, status);
    }

    /**
     * Ends the ringing: ringtone, vibration and the pending auto-cut.
     */
    private void stopRingtone() {
        // removeCallbacks and the isPlaying check make repeat calls do nothing further.
        handler.removeCallbacks(autoCutTask);
        if (prefs.isVibrateEnabled()) {
            ScreenLockHelper.stopVibration();
        }
        // stop is called only while playing; the player is kept for release in onDestroy.
        if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
            ringtonePlayer.stop();
        }
    }

    @Override
    public void closeActivity() {
        stopRingtone();
        // Stops the contact's video if it was started; when the call was never answered it is
        // called on a video view that never started.
        binding.videoView.stopPlayback();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers exits that bypass closeActivity, such as the system Back key, so ringing and the
        // auto-cut stop with the screen.
        stopRingtone();
        if (ringtonePlayer != null) {
            // After release the player reaches the END state, which
            // refusedVideoCallReleasesItsRingtone asserts.
            ringtonePlayer.release();
        }
        if (camera != null) {
            camera.release();
            // Nulled so no later call in this activity uses the released camera.
            camera = null;
        }
    }
}
