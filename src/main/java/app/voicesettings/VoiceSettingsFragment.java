/*
 * Settings screen for a simulated incoming call. It loads the saved torch, go-home, vibrate,
 * sound, ring-time and talk-time choices and the current device volumes into switch images, labels
 * and two seek bars, and writes each change back to the default SharedPreferences when the user
 * taps. In onViewCreated, loadSettings runs before setupListeners, so prefs, prefsEditor,
 * audioManager and songPath are set before any handler reads them. The ring bar drives the system
 * ringer mode and the STREAM_RING volume and previews a ringtone. The media bar drives
 * STREAM_MUSIC and previews a saved song or a beep. Ring time and talk time are picked in dialogs
 * that hold a pending index until Done is tapped, and onStop saves the volumes and sound state and
 * stops every preview.
 */
package app.voicesettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.binding.FragmentSettingBinding;
import app.binding.RingTimeDialogBinding;
import app.binding.TalkTimeDialogBinding;
import app.device.AnalyticsLogger;
import app.device.NetworkUtils;

import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity.CustomSettingActivity;
import com.mohammedalaa.seekbar.RangeSeekBarView;

import config.AdConfig;
import com.mohammedalaa.seekbar.RangeSeekBarListener;

import java.io.IOException;

public class VoiceSettingsFragment extends Fragment {

    /**
     * Static, so the value is shared by every instance of this fragment. loadSettings maps a saved
     * ring time of 10, 20, 30, 40, 50 or 60 seconds to 0 through 5 and leaves the index unchanged
     * for any other saved number.
     */
    public static int ringTimeIndex = 3;
    /**
     * Static like ringTimeIndex. A saved talk time of 600, 1200, 1800, 2400, 3000 or 5400 seconds
     * maps to 0 through 5.
     */
    public static int talkTimeIndex = 5;
    /**
     * Hold the current media-bar previews so the next bar move, onStop or onDestroy can stop and
     * release them.
     */
    MediaPlayer beepPlayer;
    MediaPlayer songPlayer;
    /**
     * The ring-bar preview; playRingtonePreview stops the previous one before assigning a new one.
     */
    Ringtone ringtone;
    /**
     * Set from the application context in loadSettings. audioManager makes every stream-volume and
     * ringer-mode change, while refreshRingerMode fetches its own manager from the activity.
     */
    AudioManager audioManager, audioManagerBackup;
    FragmentSettingBinding binding;
    /**
     * String flags mirrored from preferences: "on" or "off" for vibrate, sound and torch, and
     * "true" or "false" for home. ringtonePath and songPath are empty when no custom sound is
     * saved.
     */
    String homeValue, vibrateState, soundState, ringtonePath, songPath;
    private String torchState;
    /**
     * Text shown after the "End call after" prefix, such as "10 min", or "None" when the talk time
     * is 5400 s.
     */
    String talkTimeLabel;
    /**
     * Created once in loadSettings and shared by every handler and onStop; each change is written
     * with a synchronous commit.
     */
    SharedPreferences.Editor prefsEditor;
    SharedPreferences prefs;
    /**
     * phoneRingTime is in seconds, 10 to 60 in steps of 10. talkTime is in seconds, 600 to 3000 in
     * steps of 600, or 5400 for no limit. The volume fields hold stream levels.
     */
    int mediaVolume, ringVolume, maxRingVolume, maxMediaVolume, phoneRingTime, talkTime;
    boolean hasFlash = false;
    /**
     * torchStatus and homeStatus are 0 or 1 and decide which way the next tap flips.
     * ringTimeChoice holds the ring dialog's pending pick until Done.
     */
    private int torchStatus = 0, homeStatus = 0, ringTimeChoice = 3;
    /**
     * lastSoundType records which bar moved last, "ringSound" or "mediaSound". ringerModeName
     * holds "normal", "silent" or "vibrate" as set by refreshRingerMode and keeps its old value
     * for any other mode.
     */
    String proPurchased = "", lastSoundType = "", ringerModeName = "";
    /**
     * talkTimeChoice is the talk dialog's pending index. ringState is 1 while the sound switch
     * shows ON, and vibrateStatusIndex is 1 while vibrate is on.
     */
    int talkTimeChoice = 5, ringState = 0, vibrateStatusIndex = 0;

    private Activity activity;
    private Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the binding in a field so every later method can reach the views; no view state is
        // set here.
        binding = FragmentSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setupListeners, because it creates prefs, prefsEditor and audioManager
        // and reads songPath, all of which the listeners use.
        loadSettings();
        setupListeners();
    }

    // Set up all listeners
    @SuppressLint({"RestrictedApi", "SetTextI18n"})
    private void setupListeners() {
        // Row taps go to method references below; the two seek bars get listeners that receive the
        // new level.
        binding.llFalshLight.setOnClickListener(this::onTorchClick);
        binding.llGoHome.setOnClickListener(this::onHomeClick);
        binding.phoneCallRingLayout.setOnClickListener(this::showRingTimeDialog);
        binding.talkTimeLayout.setOnClickListener(this::showTalkTimeDialog);
        binding.soundLayout.setOnClickListener(this::onRingToggle);
        binding.vibrateLayout.setOnClickListener(this::onVibrateToggle);

        // On a move, the ringer mode is read again. Level 0 then switches a normal ringer to
        // vibrate and shows the sound switch OFF, and any other level switches silent or vibrate
        // back to normal and shows ON. The level is then applied to STREAM_RING and previewed.
        binding.sbRingVolume.setOnRangeSeekBarViewChangeListener(new RangeSeekBarListener() {
            @Override
            public void onValueChanged(RangeSeekBarView seekBar, int progress, boolean isFromUser) {
                // Changing the ringer mode can throw SecurityException, for example when Do Not
                // Disturb access has not been granted. The exception is only logged, and the views
                // keep whatever state they reached.
                try {
                    lastSoundType = "ringSound";
                    // Must come before muteRinger and restoreRinger, since both branch on
                    // ringerModeName.
                    refreshRingerMode();
                    ringVolume = progress;
                    // Example: dragging from 5 to 0 with the ringer normal sets vibrate mode,
                    // ringState 0 and the OFF switch; dragging back to 3 sets normal mode and
                    // ringState 1.
                    if (ringVolume == 0) {
                        binding.imgRingVolume.setImageResource(R.drawable.ic_not_ring_custom_setting);
                        muteRinger();
                        binding.tvSound.setText(R.string.OFF);
                        ringState = 0;
                        binding.imgSound.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_off));
                    } else {
                        binding.imgRingVolume.setImageResource(R.drawable.ic_ring_custom_setting);
                        restoreRinger();
                        binding.tvSound.setText(R.string.ON);
                        ringState = 1;
                        binding.imgSound.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_on));
                    }
                    // Runs after the mode change, so the preview plays at the new level; progress
                    // itself is the value passed to setStreamVolume.
                    playRingtonePreview(progress);
                } catch (SecurityException e2) {
                    e2.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBarView seekBar, int progress) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBarView seekBar, int progress) {
            }
        });

        // Each move first stops all three previews. It then records the level, swaps the icon at
        // 0, and plays either the saved song or, when no song is saved, a short beep, setting
        // STREAM_MUSIC to the level.
        binding.sbMediaVolume.setOnRangeSeekBarViewChangeListener(new RangeSeekBarListener() {
            @Override
            public void onValueChanged(RangeSeekBarView seekBar, int progress, boolean isFromUser) {
                try {
                    stopRingtone();
                    stopSongPreview();
                    stopBeep();
                    lastSoundType = "mediaSound";
                    mediaVolume = progress;
                    if (mediaVolume == 0) {
                        binding.imgMediaVolume.setImageResource(R.drawable.ic_not_volume_custom_setting);
                    } else {
                        binding.imgMediaVolume.setImageResource(R.drawable.ic_volume_custom_setting);
                    }
                    // An empty songPath, which is loadSettings' default, selects the beep.
                    if (!songPath.equals("")) {
                        playSongPreview(progress);
                    } else {
                        playBeep(progress);
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBarView seekBar, int progress) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBarView seekBar, int progress) {
            }
        });
    }

    // Load settings from SharedPreferences
    @SuppressLint("SetTextI18n")
    private void loadSettings() {
        // Defaults when a key is absent: torch "off", home "false", ring time 40 s, talk time 5400
        // s (no limit), and sound and vibrate "on".
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // This local shadows the homeValue field, which only onHomeClick writes.
        String homeValue = prefs.getString("home", "false");
        torchState = prefs.getString("torch", "off");
        if (torchState.equals("on")) {
            binding.imgFlashlight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_on));
            torchStatus = 1;
        } else {
            binding.imgFlashlight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_off));
            torchStatus = 0;
        }

        if (homeValue.equals("true")) {
            homeStatus = 1;
            binding.imgGoHome.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_on));
        } else {
            homeStatus = 0;
            binding.imgGoHome.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_off));
        }

        // The single editor used by every handler and by onStop.
        prefsEditor = prefs.edit();
        // Sets ringerModeName before restoreSavedRingerState reads it further down.
        refreshRingerMode();
        audioManager = (AudioManager) activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioManagerBackup = (AudioManager) activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        proPurchased = prefs.getString("yearlyGoPro", "");
        ringtonePath = prefs.getString("ringtonePathUri", "");
        songPath = prefs.getString("song", "");
        phoneRingTime = prefs.getInt("phone_ring_time", 40);
        talkTime = prefs.getInt("talk_time", 5400);
        talkTimeLabel = prefs.getString("talk_time_minute", "");
        soundState = prefs.getString("sound", "on");
        vibrateState = prefs.getString("vibrate", "on");

        // These read the current volume, not the stream maximum, so the "max" fields hold whatever
        // level the device has now.
        maxRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        maxMediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Whatever was saved is replaced by the current stream level whenever the two differ, so
        // the bar starts at the device's level. Example: a saved 15 with the ring stream at 7
        // gives ringVolume 7.
        ringVolume = prefs.getInt("seekbar_value", 15);
        if (ringVolume != maxRingVolume) ringVolume = maxRingVolume;
        mediaVolume = prefs.getInt("media_seekbar_value", maxMediaVolume);
        if (mediaVolume != maxMediaVolume) mediaVolume = maxMediaVolume;

        // The ring bar's range is the stream's own maximum, so its values pass straight to
        // setStreamVolume.
        binding.sbRingVolume.setMaxValue(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        binding.sbRingVolume.setCurrentValue(ringVolume);
        // The media bar's upper bound is fixed at 15 rather than read from getStreamMaxVolume(STREAM_MUSIC).
        // If a device's music stream has a different maximum, the values passed to setStreamVolume
        // will not line up with the bar.
        binding.sbMediaVolume.setMaxValue(15);
        binding.sbMediaVolume.setCurrentValue(mediaVolume);
        // Only the zero-level icons are set here; any other level keeps the icon the layout starts
        // with.
        if (ringVolume == 0) binding.imgRingVolume.setImageResource(R.drawable.ic_not_ring_custom_setting);
        if (mediaVolume == 0) binding.imgMediaVolume.setImageResource(R.drawable.ic_not_volume_custom_setting);

        // The sound switch follows the live ringer mode, not the saved "sound" string.
        restoreSavedRingerState();
        // Any value other than "on" shows OFF and leaves vibrateStatusIndex unchanged.
        if (vibrateState.equals("on")) {
            vibrateStatusIndex = 1;
            binding.tvVibrate.setText(R.string.ON);
            binding.imgVibrate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_on));
        } else {
            binding.tvVibrate.setText(R.string.OFF);
            binding.imgVibrate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_off));
        }

        // A saved ring time outside 10 to 60 in steps of 10 leaves ringTimeIndex at its previous
        // value, which is initially 3.
        if (phoneRingTime == 10) ringTimeIndex = 0;
        else if (phoneRingTime == 20) ringTimeIndex = 1;
        else if (phoneRingTime == 30) ringTimeIndex = 2;
        else if (phoneRingTime == 40) ringTimeIndex = 3;
        else if (phoneRingTime == 50) ringTimeIndex = 4;
        else if (phoneRingTime == 60) ringTimeIndex = 5;

        // A talk time not in the list leaves talkTimeIndex unchanged, initially 5.
        if (talkTime == 600) talkTimeIndex = 0;
        else if (talkTime == 1200) talkTimeIndex = 1;
        else if (talkTime == 1800) talkTimeIndex = 2;
        else if (talkTime == 2400) talkTimeIndex = 3;
        else if (talkTime == 3000) talkTimeIndex = 4;
        else if (talkTime == 5400) talkTimeIndex = 5;

        // Built by concatenation; with the default of 40 the label is the prefix followed by "
        // 40s". A talk time of 5400 shows the none string instead of a prefixed label.
        binding.tvPhoneCallRing.setText(getResources().getString(R.string.End_call_after) + " " + phoneRingTime + "s");
        if (talkTime == 5400) binding.tvTalkTime.setText(R.string.none);
        else binding.tvTalkTime.setText(getResources().getString(R.string.End_call_after) + " " + talkTimeLabel);
    }

    // Handle torch toggle
    private void onTorchClick(View v) {
        // Without camera permission the torch stays off: the permission dialog is shown and
        // nothing is saved.
        if (torchStatus == 0) {
            // Permission is checked on every attempt to switch on; switching off needs none.
            if (!hasCameraPermission()) {
                showPermissionDialog();
                // The image is reset to off and torchStatus stays 0, so the next tap checks
                // permission again.
                binding.imgFlashlight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_off));
                return;
            }
            torchState = "on";
            binding.imgFlashlight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_on));
            torchStatus = 1;
        } else {
            torchState = "off";
            binding.imgFlashlight.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_off));
            torchStatus = 0;
        }
        // Both directions store "on" or "off" under "torch", the strings loadSettings compares
        // against.
        prefsEditor.putString("torch", torchState);
        prefsEditor.commit();
    }

    // Handle home toggle
    private void onHomeClick(View v) {
        // Flips homeStatus and stores "true" or "false" under "home", the strings loadSettings
        // compares against.
        if (homeStatus == 0) {
            binding.imgGoHome.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_on));
            homeValue = "true";
            homeStatus = 1;
        } else {
            binding.imgGoHome.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_off));
            homeValue = "false";
            homeStatus = 0;
        }
        prefsEditor.putString("home", homeValue);
        prefsEditor.commit();
    }

    // Talk time dialog options
    private void onTalkTime10Selected(TalkTimeDialogBinding talkTimeBinding, View v) {
        // Each option handler records its index in talkTimeChoice and unchecks the other five
        // buttons; nothing is stored until Done.
        talkTimeChoice = 0;
        selectTalkTimeOption(talkTimeBinding.rb10, talkTimeBinding);
    }

    private void onTalkTime20Selected(TalkTimeDialogBinding talkTimeBinding, View v) {
        talkTimeChoice = 1;
        selectTalkTimeOption(talkTimeBinding.rb20, talkTimeBinding);
    }

    private void onTalkTime30Selected(TalkTimeDialogBinding talkTimeBinding, View v) {
        talkTimeChoice = 2;
        selectTalkTimeOption(talkTimeBinding.rb30, talkTimeBinding);
    }

    private void onTalkTime40Selected(TalkTimeDialogBinding talkTimeBinding, View v) {
        talkTimeChoice = 3;
        selectTalkTimeOption(talkTimeBinding.rb40, talkTimeBinding);
    }

    private void onTalkTime50Selected(TalkTimeDialogBinding talkTimeBinding, View v) {
        talkTimeChoice = 4;
        selectTalkTimeOption(talkTimeBinding.rb50, talkTimeBinding);
    }

    private void onTalkTimeNoneSelected(TalkTimeDialogBinding talkTimeBinding, View v) {
        talkTimeChoice = 5;
        selectTalkTimeOption(talkTimeBinding.rbNone, talkTimeBinding);
    }

    // Confirm talk time selection
    private void confirmTalkTime(Dialog dialog, View v) {
        // Maps the pending index to seconds and a label, for example choice 2 gives 1800 s and "30
        // min". It also copies the index into the static CustomSettingActivity.talkTimePosition.
        if (talkTimeChoice == 0) {
            CustomSettingActivity.talkTimePosition = 0;
            talkTime = 600;
            talkTimeLabel = "10 min";
        } else if (talkTimeChoice == 1) {
            CustomSettingActivity.talkTimePosition = 1;
            talkTime = 1200;
            talkTimeLabel = "20 min";
        } else if (talkTimeChoice == 2) {
            CustomSettingActivity.talkTimePosition = 2;
            talkTime = 1800;
            talkTimeLabel = "30 min";
        } else if (talkTimeChoice == 3) {
            CustomSettingActivity.talkTimePosition = 3;
            talkTime = 2400;
            talkTimeLabel = "40 min";
        } else if (talkTimeChoice == 4) {
            CustomSettingActivity.talkTimePosition = 4;
            talkTime = 3000;
            talkTimeLabel = "50 min";
        } else if (talkTimeChoice == 5) {
            CustomSettingActivity.talkTimePosition = 5;
            talkTime = 5400;
            talkTimeLabel = "None";
        }
        // 5400 s means no limit, so the bare "None" label is shown without the prefix.
        if (talkTime == 5400) binding.tvTalkTime.setText(talkTimeLabel);
        else binding.tvTalkTime.setText(getResources().getString(R.string.End_call_after) + " " + talkTimeLabel);
        // Both the seconds and the label are stored; showTalkTimeDialog later preselects a button
        // from the label, not from the seconds.
        prefsEditor.putInt("talk_time", talkTime);
        prefsEditor.putString("talk_time_minute", talkTimeLabel);
        Log.e("talk_time", "->" + talkTime);
        prefsEditor.commit();
        // Done is the only button that stores a choice. Touching outside does not close the
        // dialog, but Back can, which leaves the earlier stored value.
        dialog.dismiss();
    }

    // Show talk time dialog
    private void showTalkTimeDialog(View v) {
        // A new binding and dialog are built on each tap, and the listeners below capture this
        // call's instances.
        AnalyticsLogger.logEvent(context, "voice_setting_talk_click");
        TalkTimeDialogBinding talkTimeBinding = TalkTimeDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(talkTimeBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Full width and content height, with a transparent window so only the layout's own
            // background shows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        // Preselects from the saved label. Any unrecognized label, including the "None" default,
        // checks rbNone and sets choice 5.
        String selected = prefs.getString("talk_time_minute", "None");
        switch (selected) {
            case "10 min":
                talkTimeBinding.rb10.setChecked(true);
                talkTimeChoice = 0;
                break;
            case "20 min":
                talkTimeBinding.rb20.setChecked(true);
                talkTimeChoice = 1;
                break;
            case "30 min":
                talkTimeBinding.rb30.setChecked(true);
                talkTimeChoice = 2;
                break;
            case "40 min":
                talkTimeBinding.rb40.setChecked(true);
                talkTimeChoice = 3;
                break;
            case "50 min":
                talkTimeBinding.rb50.setChecked(true);
                talkTimeChoice = 4;
                break;
            default:
                talkTimeBinding.rbNone.setChecked(true);
                talkTimeChoice = 5;
                break;
        }
        talkTimeBinding.rb10.setOnClickListener(view -> onTalkTime10Selected(talkTimeBinding, view));
        talkTimeBinding.rb20.setOnClickListener(view -> onTalkTime20Selected(talkTimeBinding, view));
        talkTimeBinding.rb30.setOnClickListener(view -> onTalkTime30Selected(talkTimeBinding, view));
        talkTimeBinding.rb40.setOnClickListener(view -> onTalkTime40Selected(talkTimeBinding, view));
        talkTimeBinding.rb50.setOnClickListener(view -> onTalkTime50Selected(talkTimeBinding, view));
        talkTimeBinding.rbNone.setOnClickListener(view -> onTalkTimeNoneSelected(talkTimeBinding, view));
        // Done receives this dialog so confirmTalkTime can dismiss it after storing.
        talkTimeBinding.txtDone.setOnClickListener(view -> confirmTalkTime(dialog, view));
        dialog.show();

    }

    // Handle ringer toggle
    private void onRingToggle(View v) {
        // Reads the current mode before flipping. Turning on returns a silent or vibrate ringer to
        // normal with the bar at the stream maximum, and turning off switches a normal ringer to
        // vibrate.
        try {
            refreshRingerMode();
            if (ringState == 0) {
                ringState = 1;
                setRingerToMax();
                // soundState is only held in the field here; onStop writes it under "sound".
                soundState = "on";
                binding.tvSound.setText(R.string.ON);
            } else {
                muteRinger();
                soundState = "off";
                binding.tvSound.setText(R.string.OFF);
                ringState = 0;
            }
        } catch (SecurityException e3) {
            e3.printStackTrace();
            // If setRingerToMax throws, ringState has already become 1. If muteRinger throws,
            // ringState stays 1, because the assignment to 0 comes after it.
            Toast.makeText(activity, "You cannot use this feature", Toast.LENGTH_SHORT).show();
        }
    }

    // Handle vibrate toggle
    private void onVibrateToggle(View v) {
        // vibrateStatusIndex mirrors the saved state (loadSettings), so each tap flips it.
        if (vibrateStatusIndex == 0) {
            vibrateStatusIndex = 1;
            vibrateState = "on";
            binding.tvVibrate.setText(R.string.ON);
            binding.imgVibrate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_on));
        } else {
            vibrateStatusIndex = 0;
            vibrateState = "off";
            binding.tvVibrate.setText(R.string.OFF);
            binding.imgVibrate.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_off));
        }
        // Stored at once under "vibrate", while the sound state waits for onStop.
        prefsEditor.putString("vibrate", vibrateState);
        prefsEditor.commit();
        Log.e("vibrate", vibrateState);
    }

    // Ring time dialog options
    private void onRingTime10Selected(RingTimeDialogBinding ringTimeBinding, View v) {
        // Same pattern as the talk-time options: record the pending index, uncheck the other radio
        // buttons, and store nothing until Done.
        ringTimeChoice = 0;
        selectRingTimeOption(ringTimeBinding.radio10, ringTimeBinding);
    }

    private void onRingTime20Selected(RingTimeDialogBinding ringTimeBinding, View v) {
        ringTimeChoice = 1;
        selectRingTimeOption(ringTimeBinding.radio20, ringTimeBinding);
    }

    private void onRingTime30Selected(RingTimeDialogBinding ringTimeBinding, View v) {
        ringTimeChoice = 2;
        selectRingTimeOption(ringTimeBinding.radio30, ringTimeBinding);
    }

    private void onRingTime40Selected(RingTimeDialogBinding ringTimeBinding, View v) {
        ringTimeChoice = 3;
        selectRingTimeOption(ringTimeBinding.radio40, ringTimeBinding);
    }

    private void onRingTime50Selected(RingTimeDialogBinding ringTimeBinding, View v) {
        ringTimeChoice = 4;
        selectRingTimeOption(ringTimeBinding.radio50, ringTimeBinding);
    }

    private void onRingTime60Selected(RingTimeDialogBinding ringTimeBinding, View v) {
        ringTimeChoice = 5;
        selectRingTimeOption(ringTimeBinding.radio60, ringTimeBinding);
    }

    // Confirm ring time selection
    private void confirmRingTime(Dialog dialog, View v) {
        // Choice 0 sets ringTimeIndex where the other branches set
        // CustomSettingActivity.ringTimePosition. Changing one branch does not change how the others
        // are handled.
        if (ringTimeChoice == 0) {
            ringTimeIndex = 0;
            phoneRingTime = 10;
        } else if (ringTimeChoice == 1) {
            CustomSettingActivity.ringTimePosition = 1;
            phoneRingTime = 20;
        } else if (ringTimeChoice == 2) {
            CustomSettingActivity.ringTimePosition = 2;
            phoneRingTime = 30;
        } else if (ringTimeChoice == 3) {
            CustomSettingActivity.ringTimePosition = 3;
            phoneRingTime = 40;
        } else if (ringTimeChoice == 4) {
            CustomSettingActivity.ringTimePosition = 4;
            phoneRingTime = 50;
        } else if (ringTimeChoice == 5) {
            CustomSettingActivity.ringTimePosition = 5;
            phoneRingTime = 60;
        }
        // The label gets an "s" suffix; for example, choice 4 gives the prefix followed by " 50s".
        binding.tvPhoneCallRing.setText(getResources().getString(R.string.End_call_after) + " " + phoneRingTime + "s");
        // Only the seconds are stored, and showRingTimeDialog preselects a button from that
        // number.
        prefsEditor.putInt("phone_ring_time", phoneRingTime);
        Log.e("phone_ring_time", "->" + phoneRingTime);
        prefsEditor.commit();
        dialog.dismiss();
    }

    // Show ring time dialog
    private void showRingTimeDialog(View v) {
        // Built afresh on each tap, like the talk-time dialog.
        AnalyticsLogger.logEvent(context, "voice_setting_ring_click");
        RingTimeDialogBinding ringTimeBinding = RingTimeDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(ringTimeBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        // Any saved value other than 10, 20, 30, 40 or 50 checks the 60 s button and sets choice
        // 5.
        int savedRingTime = prefs.getInt("phone_ring_time", 40);
        if (savedRingTime == 10) {
            ringTimeBinding.radio10.setChecked(true);
            ringTimeChoice = 0;
        } else if (savedRingTime == 20) {
            ringTimeBinding.radio20.setChecked(true);
            ringTimeChoice = 1;
        } else if (savedRingTime == 30) {
            ringTimeBinding.radio30.setChecked(true);
            ringTimeChoice = 2;
        } else if (savedRingTime == 40) {
            ringTimeBinding.radio40.setChecked(true);
            ringTimeChoice = 3;
        } else if (savedRingTime == 50) {
            ringTimeBinding.radio50.setChecked(true);
            ringTimeChoice = 4;
        } else {
            ringTimeBinding.radio60.setChecked(true);
            ringTimeChoice = 5;
        }
        ringTimeBinding.radio10.setOnClickListener(view -> onRingTime10Selected(ringTimeBinding, view));
        ringTimeBinding.radio20.setOnClickListener(view -> onRingTime20Selected(ringTimeBinding, view));
        ringTimeBinding.radio30.setOnClickListener(view -> onRingTime30Selected(ringTimeBinding, view));
        ringTimeBinding.radio40.setOnClickListener(view -> onRingTime40Selected(ringTimeBinding, view));
        ringTimeBinding.radio50.setOnClickListener(view -> onRingTime50Selected(ringTimeBinding, view));
        ringTimeBinding.radio60.setOnClickListener(view -> onRingTime60Selected(ringTimeBinding, view));
        ringTimeBinding.textDone.setOnClickListener(view -> confirmRingTime(dialog, view));
        dialog.show();

    }

    // Handle permission dialog OK
    private void onPermissionDialogOk(Dialog dialog, View view) {
        // Asks for CAMERA with request code 0, which onRequestPermissionsResult matches. The torch
        // stays off, so the user must tap again after granting.
        dialog.dismiss();
        requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 0);
        binding.imgFlashlight.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_switch_off));
        // Shows the activity's banner view again, hidden by showPermissionDialog, only when the
        // device is online, at least one banner ID is listed and banners are enabled in AdConfig;
        // otherwise the banner stays gone.
        if (NetworkUtils.isOnline(activity) && CommonAdsApi.listIDAdsBanner.size() != 0 && AdConfig.bannerEnabled) {
            activity.findViewById(R.id.banner).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(R.id.banner).setVisibility(View.GONE);
        }
    }

    // Reflect the current ringer mode in the sound switch
    private void restoreSavedRingerState() {
        // Any other value, such as an empty string, leaves the switch and ringState untouched.
        switch (ringerModeName) {
            case "normal":
                binding.tvSound.setText(R.string.ON);
                binding.imgSound.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_on));
                ringState = 1;
                break;
            case "silent":
            case "vibrate":
                binding.tvSound.setText(R.string.OFF);
                ringState = 0;
                binding.imgSound.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_switch_off));
                break;
        }
    }

    public void refreshRingerMode() {
        // "audio" is the value of Context.AUDIO_SERVICE. This manager comes from the activity, not
        // from the application context used for audioManager.
        int vol = ((AudioManager) activity.getSystemService("audio")).getRingerMode();
        // A mode outside the three checked keeps the previous ringerModeName.
        if (vol == AudioManager.RINGER_MODE_SILENT) {
            Log.e("MyApp", "Silent mode");
            ringerModeName = "silent";
        } else if (vol == AudioManager.RINGER_MODE_VIBRATE) {
            Log.e("MyApp", "Vibrate mode");
            ringerModeName = "vibrate";
        } else if (vol == AudioManager.RINGER_MODE_NORMAL) {
            Log.e("MyApp", "Normal mode");
            ringerModeName = "normal";
        }
    }

    /**
     * playEvent becomes the STREAM_MUSIC level, set just after playback starts. The player is kept
     * in beepPlayer so stopBeep can release it.
     */
    public void playBeep(int playEvent) {
        beepPlayer = new MediaPlayer();
        beepPlayer = MediaPlayer.create(context, R.raw.beep_01a);
        beepPlayer.start();
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, playEvent, 0);
    }

    public void playRingtonePreview(int volumeLevel) {
        try {
            // Both paths stop the other previews, set STREAM_RING to volumeLevel and play; they
            // differ only in which URI is used.
            if (ringtonePath == null || ringtonePath.isEmpty()) {
                stopRingtone();
                stopSongPreview();
                stopBeep();
                // With no custom ringtone saved, the system default is previewed.
                ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                audioManager.setStreamVolume(AudioManager.STREAM_RING, volumeLevel, 0);
                ringtone.play();
                return;
            }
            stopRingtone();
            stopSongPreview();
            stopBeep();
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            ringtone = RingtoneManager.getRingtone(context, Uri.parse(ringtonePath));
            audioManager.setStreamVolume(AudioManager.STREAM_RING, volumeLevel, 0);
            ringtone.play();
        } catch (Exception e) {
            // Any exception from resolving the URI through play() is shown as a short toast of its
            // message instead of propagating.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void playSongPreview(int previewEvent) {
        // A new player on each call; the media listener has already stopped and released the
        // previous one.
        songPlayer = new MediaPlayer();
        try {
            songPlayer.setDataSource(context, Uri.parse(songPath));
            songPlayer.prepare();
        } catch (IOException e) {
            // A failed load is only logged. The start attempt and the volume change still run, and
            // a runtime exception from start() is logged too.
            e.printStackTrace();
        }
        try {
            songPlayer.start();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, previewEvent, 0);
    }

    public void stopRingtone() {
        // Null until the first ring preview.
        if (ringtone != null) {
            ringtone.stop();
        }
    }

    /**
     * Only a normal ringer changes, to vibrate. The bar is then re-synced to the stream volume the
     * system reports after the change.
     */
    public void muteRinger() {
        // Relies on an up-to-date ringerModeName; both callers run refreshRingerMode first.
        if (ringerModeName.equals("normal")) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
            binding.sbRingVolume.setCurrentValue(audioManager.getStreamVolume(AudioManager.STREAM_RING));
        } else if (ringerModeName.equals("silent")) {
            // already silent: nothing to change
        } else if (ringerModeName.equals("vibrate")) {
            // already vibrating: nothing to change
        }
    }

    /**
     * The bar is re-synced to whatever volume the system restores.
     */
    public void restoreRinger() {
        // Silent and vibrate are handled alike: both go back to normal.
        if (ringerModeName.equals("normal")) {
            // already ringing: nothing to change
        } else if (ringerModeName.equals("silent")) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            binding.sbRingVolume.setCurrentValue(audioManager.getStreamVolume(AudioManager.STREAM_RING));
        } else if (ringerModeName.equals("vibrate")) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            binding.sbRingVolume.setCurrentValue(audioManager.getStreamVolume(AudioManager.STREAM_RING));
        }
    }

    public void setRingerToMax() {
        // Differs from restoreRinger only in moving the bar to the stream's maximum instead of its
        // current volume. A normal ringer is left as it is, with the bar unchanged.
        if (ringerModeName.equals("normal")) {
            // already ringing: nothing to change
        } else if (ringerModeName.equals("silent")) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            binding.sbRingVolume.setCurrentValue(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        } else if (ringerModeName.equals("vibrate")) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            binding.sbRingVolume.setCurrentValue(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        }
    }

    public void stopBeep() {
        // Calls stop() and then release(). The field still refers to the released player, so a
        // later call throws IllegalStateException, which the catch logs.
        try {
            if (beepPlayer != null) {
                beepPlayer.stop();
                beepPlayer.release();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void stopSongPreview() {
        // Same stop-then-release pattern as stopBeep, with the same logged exception on a repeated
        // call.
        try {
            if (songPlayer != null) {
                songPlayer.stop();
                songPlayer.release();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void selectTalkTimeOption(RadioButton selected, TalkTimeDialogBinding talkTimeBinding) {
        // Compares by reference and unchecks every button except selected. The selected button is
        // not set here, because the click has already checked it.
        if (selected != talkTimeBinding.rb10) {
            talkTimeBinding.rb10.setChecked(false);
        }
        if (selected != talkTimeBinding.rb20) {
            talkTimeBinding.rb20.setChecked(false);
        }
        if (selected != talkTimeBinding.rb30) {
            talkTimeBinding.rb30.setChecked(false);
        }
        if (selected != talkTimeBinding.rb40) {
            talkTimeBinding.rb40.setChecked(false);
        }
        if (selected != talkTimeBinding.rb50) {
            talkTimeBinding.rb50.setChecked(false);
        }
        if (selected != talkTimeBinding.rbNone) {
            talkTimeBinding.rbNone.setChecked(false);
        }
    }

    public void selectRingTimeOption(RadioButton selected, RingTimeDialogBinding ringTimeBinding) {
        // Same scheme for the six ring-time buttons.
        if (selected != ringTimeBinding.radio10) {
            ringTimeBinding.radio10.setChecked(false);
        }
        if (selected != ringTimeBinding.radio20) {
            ringTimeBinding.radio20.setChecked(false);
        }
        if (selected != ringTimeBinding.radio30) {
            ringTimeBinding.radio30.setChecked(false);
        }
        if (selected != ringTimeBinding.radio40) {
            ringTimeBinding.radio40.setChecked(false);
        }
        if (selected != ringTimeBinding.radio50) {
            ringTimeBinding.radio50.setChecked(false);
        }
        if (selected != ringTimeBinding.radio60) {
            ringTimeBinding.radio60.setChecked(false);
        }
    }

    public void showPermissionDialog() {
        // Hides the banner while the full-screen dialog is up; onPermissionDialogOk decides
        // whether to show it again.
        activity.findViewById(R.id.banner).setVisibility(View.GONE);
        Dialog permissionDialog = new Dialog(context);
        permissionDialog.setContentView(R.layout.dialog_permission);
        if (permissionDialog.getWindow() != null) {
            permissionDialog.getWindow().setGravity(Gravity.CENTER);
            permissionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Not cancelable, so the OK card is the only way out, and it always leads to the
        // permission request.
        permissionDialog.setCancelable(false);
        CardView permissionOk = permissionDialog.findViewById(R.id.btnOK);
        permissionOk.setOnClickListener(view -> onPermissionDialogOk(permissionDialog, view));
        permissionDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The volumes and sound state are saved here instead of on each change, and the three
        // previews are stopped when the screen stops.
        prefsEditor.putInt("seekbar_value", ringVolume);
        prefsEditor.putInt("media_seekbar_value", mediaVolume);
        prefsEditor.putString("sound", soundState);
        prefsEditor.commit();
        stopBeep();
        stopSongPreview();
        stopRingtone();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 0, the camera request from onPermissionDialogOk, is handled here.
        if (requestCode != 0) {
            return;
        }
        // An empty result array means the request was interrupted, and it is treated like a
        // denial.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            torchStatus = 0;
            binding.imgFlashlight.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_switch_off));
            Toast.makeText(activity, "Permission Denied for the Camera", Toast.LENGTH_SHORT).show();
            return;
        }
        // A grant only updates hasFlash. The torch stays off until the next tap, which then passes
        // the permission check.
        hasFlash = activity.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ringtone is stopped in every case. The song and beep players are stopped here only
        // when a song path is saved, while onStop has already stopped all three.
        stopRingtone();
        if (!songPath.equals("")) {
            stopSongPreview();
            stopBeep();
        }
    }


    public boolean hasCameraPermission() {
        // Checks against the application context and is true only for PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(activity.getApplicationContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

    }


}
