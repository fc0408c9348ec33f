/*
 * Lets the user pick a sound from a list or record a new one with the microphone. The list holds a
 * leading "None" entry, the device's media audio and the files in Downloads/FakePhoneCall.
 * setupViews posts the banner check to the UI thread, builds the list in initSongList and wires
 * the buttons. songNames and songPaths are parallel lists shared with the adapter, so each name
 * must be added together with its path at the same index. A take goes showRecordDialog, then
 * finishRecording or cancelRecording, then showSaveDialog. Done stores the selected position under
 * "radio" and returns the chosen path and title as the activity result.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.AdmobManager;
import com.ads.sapp.admob.AdLifecycleManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import app.binding.SaveSoundDialogBinding;
import app.binding.SelectSongBinding;
import app.binding.SoundDialogBinding;

import app.device.NetworkUtils;

import app.ui.adapters.SoundAdapter;

import base.BaseActivity;

import config.AdConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SoundActivity extends BaseActivity<SelectSongBinding> {

    private SoundAdapter songAdapter;
    /**
     * Both start empty, so the lists copied from them in initSongList hold only what addNoneOption
     * and the two loaders add.
     */
    String[] initialNames = new String[0], initialPaths = new String[0];
    /**
     * Handed to the adapter by reference. Index i of songNames labels the file at index i of
     * songPaths, and later additions appear once notifyDataSetChanged is called.
     */
    List<String> songNames, songPaths; //local and downloaded
    SharedPreferences.Editor prefsEditor;
    /**
     * recordPath is the full path of the current take and recordName its bare file name.
     * showRecordDialog sets both from one timestamp, and the cancel, save and delete steps read
     * them.
     */
    String recordPath = null,
            recordName = null;
    /**
     * Created lazily by setupRecorder and set back to null by releaseRecorder, so each take gets a
     * freshly configured recorder.
     */
    MediaRecorder recorder;
    /**
     * Guards prepare and start so a recorder that is already running is not started a second time.
     */
    boolean isRecording;
    String lastPath;
    Uri mediaUri;
    Cursor cursor;
    ContentResolver contentResolver;
    Context context;
    private String newFileName;
    private String inputName;
    /**
     * Static, so once any instance of this screen has built its list it stays true for later
     * instances. returnSelectedSong falls back to position 0 while it is false.
     */
    public static boolean initialized;
    /**
     * Kept in a field so onDestroy can stop the timer of a record dialog that is still open.
     */
    private Handler recordTimerHandler;

    /**
     * Queries every row of the external audio store and appends each row's TITLE to songNames and
     * its DATA file path to songPaths. A null cursor or an empty result only shows a toast, and
     * the lists stay as they were.
     */
    @SuppressLint("Range")
    public void loadDeviceSongs() {
        contentResolver = context.getContentResolver();
        mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        android.util.Log.e("uri", String.valueOf(mediaUri));
        cursor = contentResolver.query(mediaUri, null, null, null, null);
        if (cursor == null) {
            Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        } else if (!cursor.moveToFirst()) {
            Toast.makeText(this, getResources().getString(R.string.sound_not_found_on_the_device), Toast.LENGTH_LONG).show();
        } else {
            // The title column index is looked up once, while the DATA column index is looked up
            // again on every row.
            int songTitle = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
            do {
                lastPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                songNames.add(cursor.getString(songTitle));
                songPaths.add(lastPath);
                Log.e("p", String.valueOf(lastPath));
            }
            while (cursor.moveToNext());
        }
    }

    /**
     * initSongList calls this before either loader, so the entry sits at index 0. Its path is
     * null, so picking it returns no file.
     */
    private void addNoneOption() {
        songNames.add(getResources().getString(R.string.None));
        songPaths.add(null);
    }

    /**
     * Returns true when both legacy read and write storage permissions are granted. Otherwise, on
     * Android 13 and later, it returns true only when all three granular media permissions are
     * granted. Below Android 13 without the legacy pair it returns false.
     */
    private boolean hasStoragePermission() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED);
        }
        return false;
    }

    /**
     * Adds every file in Downloads/FakePhoneCall with ".mp3" removed from its shown name and its
     * full path kept. For example, "ring.mp3" is listed as "ring". replace drops every ".mp3" in
     * the name, so "a.mp3.mp3" becomes "a". A null listing, such as a folder that cannot be read,
     * shows the not-found toast.
     */
    private void loadDownloadedSongs() {
        File rootDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String absolutePath = rootDownload.getAbsolutePath();
        String downloadPath = absolutePath + "/FakePhoneCall/";
        File downloadDir = new File(downloadPath);
        File[] listFiles = downloadDir.listFiles();
        try {
            if (listFiles != null) {
                for (File file : listFiles) {
                    String filePath = file.getName();
                    songNames.add(filePath.replace(".mp3", ""));
                    songPaths.add(rootDownload.getAbsolutePath() + "/FakePhoneCall/" + filePath);
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.sound_not_found_on_the_device), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Configures a microphone recorder that writes a 3GPP container with AAC audio to recordPath,
     * so recordPath must be set before this runs. When a recorder already exists, it is kept as it
     * is and is not reconfigured.
     */
    public void setupRecorder() {
        if (recorder == null) {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordPath);
        }
    }

    /**
     * Shows the recording dialog and starts recording at once. The take is saved to
     * Downloads/FakePhoneCall/<millis>.mp3, and the folder is created if it is missing. Save,
     * Cancel and Back all lead to finishRecording or cancelRecording, and both of those stop the
     * timer.
     */
    public void showRecordDialog() {
        SoundDialogBinding binding = SoundDialogBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        final Handler timerHandler = new Handler();
        // Stored in a field so onDestroy can clear pending timer ticks if the screen closes while
        // recording.
        recordTimerHandler = timerHandler;
        long startTime = SystemClock.elapsedRealtime();
        Runnable timerRunnable = new Runnable() {
            @SuppressLint("DefaultLocale")
            @Override
            public void run() {
                // Elapsed time is split into fields. For example, 3,725,000 ms gives seconds 5,
                // minutes 62 % 60 = 2 and hours 1, shown as "01 : 02 : 05". Under an hour, only
                // minutes and seconds are shown.
                long millis = SystemClock.elapsedRealtime() - startTime;
                long seconds = (millis / 1000) % 60;
                long minutes = (millis / 60000) % 60;
                long hours = (millis / 3600000) % 24;
                String time;
                if (hours > 0) {
                    time = String.format("%02d  :  %02d  :  %02d", hours, minutes, seconds);
                } else {
                    time = String.format("%02d  :  %02d", minutes, seconds);
                }
                binding.timeText.setText(time);
                // Re-posts itself every second until removeCallbacks is called with this runnable.
                timerHandler.postDelayed(this, 1000);
            }
        };
        timerHandler.post(timerRunnable);
        File rootDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File downloadFolder = new File(rootDownload.getAbsolutePath() + "/FakePhoneCall/");
        if (!downloadFolder.exists()) {
            //noinspection ResultOfMethodCallIgnored
            downloadFolder.mkdirs();
        }
        // one timestamp so the saved name matches the recorded file
        long timestamp = System.currentTimeMillis();
        recordPath = rootDownload.getAbsolutePath() + "/FakePhoneCall/" + timestamp + ".mp3";
        recordName = timestamp + ".mp3";
        try {
            setupRecorder();
            // If prepare or start throws, the exception is only logged, isRecording stays false
            // and the dialog still opens.
            if (!isRecording) {
                recorder.prepare();
                recorder.start();
                isRecording = true;
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        binding.saveCard.setOnClickListener(v -> finishRecording(timerHandler, timerRunnable, dialog, v));
        binding.cancelCard.setOnClickListener(v -> cancelRecording(timerHandler, timerRunnable, dialog, v));
        // Back cancels the recording as the Cancel button does.
        dialog.setOnCancelListener(d -> cancelRecording(timerHandler, timerRunnable, dialog, null));
        dialog.show();
    }

    /**
     * The timer is removed first so the displayed time stops, and the recorder is then stopped and
     * released. The dialog is dismissed and showSaveDialog opens so the user can name the take
     * stored under recordName.
     */
    private void finishRecording(Handler timerHandler, Runnable timerRunnable, Dialog dialog, View view) {
        timerHandler.removeCallbacks(timerRunnable);
        try {
            // stop throws if nothing usable was recorded, for example on a very short take. The
            // recorder is then released and cleared all the same, so the next take gets a new one.
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            isRecording = false;
            releaseRecorder();
        }
        Toast.makeText(getBaseContext(), R.string.recording_completed, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        showSaveDialog();
    }

    /**
     * Discards the take. It removes the timer, deletes the file at recordPath and releases the
     * recorder, and no save dialog follows. The Back handler passes a null view.
     */
    private void cancelRecording(Handler timerHandler, Runnable timerRunnable, Dialog dialog, View view) {
        timerHandler.removeCallbacks(timerRunnable);
        // The file is deleted before the recorder stops. If stop throws, the recorder is still
        // released and cleared.
        File outputAudio = new File(recordPath);
        //noinspection ResultOfMethodCallIgnored
        outputAudio.delete();
        try {
            isRecording = false;
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            releaseRecorder();
        }
        Toast.makeText(getApplicationContext(), R.string.cancel_recording, Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    /**
     * Checks only RECORD_AUDIO. Storage access is checked separately by hasStoragePermission.
     */
    public boolean hasRecordPermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public SelectSongBinding inflateBinding() {
        return SelectSongBinding.inflate(getLayoutInflater());
    }

    @Override
    public void closeActivity() {

        finish();
    }

    /**
     * The background thread only posts showBannerAd back to the UI thread, so all view work stays
     * on the main thread. The list is built before the click listeners are attached.
     */
    @Override
    public void setupViews() {
        new Thread(this::postBannerAd).start();
        initSongList();
        setClickListeners();
    }

    public void setClickListeners() {
        binding.imgBack.setOnClickListener(this::closeScreen);
        binding.mcvDone.setOnClickListener(this::returnSelectedSong);
        binding.voiceRecord.setOnClickListener(this::onRecordClick);
    }

    /**
     * Creates the adapter over the two lists first, then fills them: the None entry, then device
     * audio, then the download folder. With no storage permission and an existing folder,
     * showPermissionDialog is called once per source, so two dialogs open. For example, 3 device
     * tracks and 2 downloaded files give 6 rows.
     */
    public void initSongList() {
        context = getApplicationContext();
        songNames = new ArrayList<>(Arrays.asList(initialNames));
        songPaths = new ArrayList<>(Arrays.asList(initialPaths));
        songAdapter = new SoundAdapter(context, songNames, songPaths, true, Boolean.TRUE);
        prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        binding.voiceRecord.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_FFFFFF)));
        addNoneOption();
        if (hasStoragePermission()) {
            loadDeviceSongs();
        } else {
            showPermissionDialog();
        }
        File rootDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String absolutePath = rootDownload.getAbsolutePath();
        String downloadPath = absolutePath + "/FakePhoneCall/";
        File downloadDir = new File(downloadPath);
        // A missing folder is only logged. Recordings later create it in showRecordDialog.
        if (!downloadDir.exists()) {
            Log.e("SongError", "Cannot download the song");
        } else if (hasStoragePermission()) {
            loadDownloadedSongs();
        } else {
            showPermissionDialog();
        }
        // The adapter is attached after the lists are filled, so the first draw already shows
        // every row.
        binding.songList.setAdapter(songAdapter);
        initialized = true;
    }

    /**
     * Prefills the name field with recordName, which is the timestamp followed by ".mp3". Cancel
     * deletes the take, and Save renames it and adds it to the list.
     */
    public void showSaveDialog() {
        final SaveSoundDialogBinding saveSoundDialogBinding = SaveSoundDialogBinding.inflate(getLayoutInflater());
        final Dialog dialogSave = new Dialog(this);
        dialogSave.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSave.setContentView(saveSoundDialogBinding.getRoot());
        Window windowSave = dialogSave.getWindow();
        if (windowSave != null) {
            windowSave.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            windowSave.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogSave.setCanceledOnTouchOutside(false);
        saveSoundDialogBinding.editTextQty.setText(recordName);

        saveSoundDialogBinding.mcvCancel.setOnClickListener(view -> deleteRecording(dialogSave, view));
        saveSoundDialogBinding.mcvSave.setOnClickListener(view -> saveRecording(saveSoundDialogBinding, dialogSave, view));
        dialogSave.show();
    }

    /**
     * A blank name or just ".mp3" shows a toast and keeps the dialog open. Otherwise the last
     * extension is cut when its dot is neither the first nor the last character, and ".mp3" is
     * appended. For example, "hello.wav" becomes "hello.mp3", "hello" becomes "hello.mp3" and
     * ".hidden" becomes ".hidden.mp3". The new row shows the name with ".mp3", unlike rows from
     * loadDownloadedSongs.
     */
    private void saveRecording(SaveSoundDialogBinding saveSoundDialogBinding, Dialog dialogSave, View view) {
        inputName = saveSoundDialogBinding.editTextQty.getText().toString();
        if (inputName.trim().isEmpty() || inputName.trim().equals(".mp3")) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.Please_provide_a_file_name), Toast.LENGTH_SHORT).show();
        } else {
            newFileName = saveSoundDialogBinding.editTextQty.getText().toString().trim();
            int i = newFileName.lastIndexOf(".");
            if (i > 0 && i < newFileName.length() - 1) {
                newFileName = newFileName.substring(0, i);
            }
            newFileName += ".mp3";
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.The_recording_has_been_saved_), Toast.LENGTH_SHORT).show();
            File rootDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File root = new File(rootDownload.getAbsolutePath() + "/FakePhoneCall/");
            File from = new File(root, recordName);
            File newTo = new File(root, newFileName);
            //noinspection ResultOfMethodCallIgnored
            from.renameTo(newTo);
            songNames.add(newFileName);
            songPaths.add(rootDownload.getAbsolutePath() + "/FakePhoneCall/" + newFileName);
            songAdapter.notifyDataSetChanged();
            dialogSave.dismiss();
        }
    }

    /**
     * Deletes the take at recordPath and closes the dialog without adding a row.
     */
    private void deleteRecording(Dialog dialogSave, View view) {
        File outputAudio = new File(recordPath);
        //noinspection ResultOfMethodCallIgnored
        outputAudio.delete();
        dialogSave.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the ad manager is told again each time.
        AdLifecycleManager.getInstance().enableResumeAd(SoundActivity.class);
    }
    /**
     * Hides the banner while the dialog is open. The dialog cannot be cancelled, so OK is the only
     * way out, and OK requests permissions and sets the banner visibility again.
     */
    public void showPermissionDialog() {
        findViewById(R.id.banner).setVisibility(View.GONE);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_permission);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        CardView btnOK = dialog.findViewById(R.id.btnOK);
        btnOK.setOnClickListener(view -> onPermissionDialogOk(dialog, view));
        dialog.show();
    }

    /**
     * Each tap makes at most one request: code 2 asks for storage and code 1 asks for the
     * microphone, and both codes are handled in onRequestPermissionsResult. While storage is
     * missing, the microphone is not requested. The banner is shown under the same conditions as
     * in showBannerAd but is not reloaded here.
     */
    private void onPermissionDialogOk(Dialog dialog, View view) {
        dialog.dismiss();
        // Asks for the song permissions first, then for the microphone.
        if (!hasStoragePermission()) {
            ActivityCompat.requestPermissions(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}
                    : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else if (!hasRecordPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
        if (NetworkUtils.isOnline(SoundActivity.this)) {
            if (CommonAdsApi.listIDAdsBanner.size() != 0 && AdConfig.bannerEnabled) {
                findViewById(R.id.banner).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.banner).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.banner).setVisibility(View.GONE);
        }
    }

    /**
     * Records only with microphone permission. Otherwise the permission dialog opens and the grant
     * is handled under request code 1.
     */
    private void onRecordClick(View view) {
        if (hasRecordPermission()) {
            showRecordDialog();
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's preview player, the recording timer and the recorder along with
        // the screen.
        songAdapter.stopPlayer();
        if (recordTimerHandler != null) recordTimerHandler.removeCallbacksAndMessages(null);
        releaseRecorder();
        super.onDestroy();
    }

    /**
     * The null check lets finishRecording, cancelRecording and onDestroy all call this, even after
     * the recorder is gone.
     */
    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Loads the banner only when the device is online, the banner ID list is non-empty and
     * AdConfig.bannerEnabled is set. In every other case the banner view is hidden.
     */
    private void showBannerAd() {
        if (NetworkUtils.isOnline(SoundActivity.this)) {
            if (CommonAdsApi.listIDAdsBanner.size() != 0 && AdConfig.bannerEnabled) {
                AdmobManager.getInstance().loadBanner(this, CommonAdsApi.listIDAdsBanner);
                findViewById(R.id.banner).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.banner).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.banner).setVisibility(View.GONE);
        }
    }

    private void postBannerAd() {
        runOnUiThread(this::showBannerAd);
    }

    /**
     * Stops the preview, then saves the selected position under "radio". commit writes it
     * synchronously before the screen finishes. The chosen path goes back under "song" and its
     * label under "songTitle".
     */
    private void returnSelectedSong(View view) {
        songAdapter.stopPlayer();
        String songTitle = songAdapter.getSelectedName();
        int position;
        position = songAdapter.getSelectedPosition();
        if (!initialized) {
            position = 0;
        }
        prefsEditor.putInt("radio", position);
        prefsEditor.commit();
        String targetSong = songAdapter.getSelectedUri();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("song", targetSong);
        resultIntent.putExtra("songTitle", songTitle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void closeScreen(View view) {
        finish();
    }

    /**
     * Code 1 opens the record dialog when the first result is granted. Code 2 requires the first
     * two results to be granted, then loads device audio and, if the folder exists, the download
     * folder, and finally refreshes the adapter.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    boolean grantRecordAudio = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (grantRecordAudio) {
                        showRecordDialog();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.In_order_to_function_smoothly), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 2:
                if (grantResults.length > 0) {
                    boolean grantRead = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean grantWrite = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (grantRead && grantWrite) {
                        loadDeviceSongs();
                        File rootDownload = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        String absolutePath = rootDownload.getAbsolutePath();
                        String downloadPath = absolutePath + "/FakePhoneCall/";
                        File downloadDir = new File(downloadPath);
                        if (!downloadDir.exists()) {
                            Log.e("SongError", "Cannot download the song");
                        } else {
                            loadDownloadedSongs();
                        }
                        songAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.Fake_phone_call_requires_access_Media), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops preview playback whenever the screen leaves view, not only when it is destroyed.
        songAdapter.stopPlayer();
    }

    @Override
    public void initData() {
    }
}
