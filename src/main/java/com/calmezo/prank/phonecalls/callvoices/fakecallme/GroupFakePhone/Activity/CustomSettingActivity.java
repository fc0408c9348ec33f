/*
 * Lets the user adjust how a fake incoming call behaves: how long it rings, how long the talk
 * lasts, the vibrate and sound switches, and the ring and music volumes, each previewed live.
 * setupViews queues the banner ad, then bindViews loads saved preferences and current system
 * volumes into the widgets, and bindListeners wires the sliders, switches and two choice dialogs;
 * bindViews must run first because the listeners and dialogs use the views, preferences and editor
 * it sets. Each dialog keeps a tentative index that its Done button turns into a stored value and
 * a static position. Slider moves and volume keys change system stream volumes and ringer mode and
 * play a preview through a Ringtone or one of two MediaPlayers, which are stopped before each new
 * preview and in onStop. Ring time, talk time and vibrate are committed at once, while slider
 * values and the sound setting are committed only in onStop.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.AdLifecycleManager;
import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;
import com.mohammedalaa.seekbar.RangeSeekBarView;

import app.binding.ActivityCustomSettingsBinding;
import app.binding.RingTimeDialogBinding;
import app.binding.TalkTimeDialogBinding;
import app.device.NetworkUtils;

import base.BaseActivity;

import config.AdConfig;

import com.mohammedalaa.seekbar.RangeSeekBarListener;

import java.io.IOException;

public class CustomSettingActivity extends BaseActivity<ActivityCustomSettingsBinding> {
    /**
     * Index 0 to 5 of the ring time option, where 0 is 10 seconds and 5 is 60. It is static, so it
     * is shared by every instance and outlives the activity. An unknown saved ring time leaves it
     * at its last value.
     */
    public static int ringTimePosition = 3;
    /**
     * Index 0 to 5 of the talk time option, 0 for 10 minutes up to 4 for 50 minutes, and 5 for
     * None. Like ringTimePosition it is static and survives this activity.
     */
    public static int talkTimePosition = 5;
    /**
     * Talk time in seconds as stored under "talk_time": 600 per 10 minutes, so 600 to 3000, with
     * 5400 used for the None option.
     */
    int talkTime;
    RelativeLayout talkTimeLayout;
    /**
     * Label that goes with talkTime, such as "30 min" or "None". It is stored under
     * "talk_time_minute", and the talk time dialog picks its checked option from this label.
     */
    private String talkTimeMinute;
    TextView talkTimeText;
    /**
     * Either "on" or "off". It mirrors vibrateOn and is committed every time the switch is tapped.
     */
    String vibrateSetting;
    RelativeLayout vibrateLayout;
    TextView vibrateText;
    /**
     * Ring stream volume read when the views are bound. It replaces any saved slider value that
     * differs from it.
     */
    int initialRingVolume;
    private SharedPreferences prefs;
    private AudioManager ringAudioManager;
    private MediaPlayer beepPlayer;
    SharedPreferences.Editor prefsEditor;
    private AudioManager mediaAudioManager;
    private MediaPlayer mediaPlayer;
    RangeSeekBarView mediaSeekBar;
    /**
     * Music slider value. It is written to "media_seekbar_value" in onStop.
     */
    private int mediaVolume;
    ImageView mediaIcon;
    int initialMediaVolume;
    RelativeLayout phoneRingLayout;
    TextView ringTimeText;
    /**
     * Seconds before the fake call ends unanswered: 10, 20, 30, 40, 50 or 60. It is stored under
     * "phone_ring_time", with 40 as the default.
     */
    int ringTime;
    /**
     * Ringtone URI string from "ringtonePathUri". If it is empty, playRingtone uses the system
     * default ringtone.
     */
    private String ringtonePath;
    private Ringtone ringtone;
    RelativeLayout ringtoneLayout;
    ImageView ringIcon;
    RangeSeekBarView ringSeekBar;
    /**
     * Ring slider value. It is written to "seekbar_value" in onStop.
     */
    private int ringVolume;
    /**
     * Song URI string from "song". If it is empty, music previews play the bundled beep instead of
     * the file.
     */
    private String songPath;
    /**
     * Either "on" or "off". The sound switch text comes from the ringer mode, not from this value,
     * and this value is committed only in onStop.
     */
    String soundSetting;
    RelativeLayout soundLayout;
    TextView soundText;
    /**
     * Empty until a slider moves, then "ringSound" or "mediaSound". It decides which stream the
     * volume keys adjust; while it is empty those keys change nothing.
     */
    String activeSound = "";
    /**
     * One of "", "silent", "vibrate" or "normal", set by updateRingerMode. The setRinger methods
     * branch on it, so it must be refreshed just before they are called.
     */
    private String ringerMode = "";
    /**
     * Sound switch state: 1 shows ON and 0 shows OFF. The ring slider, the volume keys and the
     * switch itself all update it.
     */
    private int soundOn = 0;
    /**
     * Vibrate switch state, 1 for on and 0 for off. It stays 0 unless the saved "vibrate" value is
     * "on".
     */
    private int vibrateOn = 0;

    /**
     * Choice held while the talk time dialog is open. It is set from the checked option when the
     * dialog opens, so pressing Done with no tap keeps the shown choice.
     */
    private int talkTimeIndex = 5;

    /**
     * Choice held while the ring time dialog is open. Like talkTimeIndex, it is set from the
     * checked option when the dialog opens.
     */
    private int ringTimeIndex = 3;

    /**
     * It only records the tentative choice and clears the other options. Nothing is saved until
     * Done calls confirmRingTime, and cancelling the dialog saves nothing.
     */
    private void pickRingTime50(RingTimeDialogBinding ringTimeDialogBinding, View view) {
        this.ringTimeIndex = 4;
        checkOnlyRingTime(ringTimeDialogBinding.radio50, ringTimeDialogBinding);
    }

    private void pickRingTime60(RingTimeDialogBinding ringTimeDialogBinding, View view) {
        this.ringTimeIndex = 5;
        checkOnlyRingTime(ringTimeDialogBinding.radio60, ringTimeDialogBinding);
    }

    /**
     * Maps the tentative index to seconds as index times 10 plus 10; for example, index 4 gives
     * 50. It then shows the End_call_after text with "50s", writes 50 to "phone_ring_time" and
     * dismisses the dialog. An index outside 0 to 5 would leave ringTime unchanged, but the dialog
     * only ever sets 0 to 5.
     */
    private void confirmRingTime(Dialog dialog, View view) {
        if (this.ringTimeIndex == 0) {
            ringTimePosition = 0;
            this.ringTime = 10;
        } else if (this.ringTimeIndex == 1) {
            ringTimePosition = 1;
            this.ringTime = 20;
        } else if (this.ringTimeIndex == 2) {
            ringTimePosition = 2;
            this.ringTime = 30;
        } else if (this.ringTimeIndex == 3) {
            ringTimePosition = 3;
            this.ringTime = 40;
        } else if (this.ringTimeIndex == 4) {
            ringTimePosition = 4;
            this.ringTime = 50;
        } else if (this.ringTimeIndex == 5) {
            ringTimePosition = 5;
            this.ringTime = 60;
        }
        this.ringTimeText.setText(getResources().getString(R.string.End_call_after) + " " + this.ringTime + "s");
        this.prefsEditor.putInt("phone_ring_time", this.ringTime);
        // commit writes to disk synchronously, so the value is stored before the dialog closes.
        this.prefsEditor.commit();
        dialog.dismiss();
    }

    @SuppressLint({"SetTextI18n"})
    private void bindViews() {
        // Both managers come from the same audio service name, and the code reads the music stream
        // through either one of them.
        this.ringAudioManager = (AudioManager) getApplicationContext().getSystemService("audio");
        this.mediaAudioManager = (AudioManager) getApplicationContext().getSystemService("audio");
        this.phoneRingLayout = findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.phone_call_ring_layout);
        this.ringtoneLayout = findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.ringtone_layout);
        this.soundLayout = findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.sound_layout);
        this.vibrateLayout = findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.vibrate_layout);
        this.talkTimeLayout = findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.talk_time_layout);
        this.ringSeekBar = findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.seekbar);
        this.mediaSeekBar = findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.media_seekbar);
        this.ringTimeText = findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.phone_ring_time_text);
        this.soundText = findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.sound_text);
        this.vibrateText = findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.vibrate_text);
        this.talkTimeText = findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.talktime_text);
        this.ringIcon = findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.ringtone_img);
        this.mediaIcon = findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.media_sonud_img);
        // The ringer mode is read before refreshSoundSwitch further down. With an empty
        // ringerMode, that method would leave the sound switch as the layout set it.
        updateRingerMode();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.prefsEditor = this.prefs.edit();
        this.ringtonePath = this.prefs.getString("ringtonePathUri", "");
        this.songPath = this.prefs.getString("song", "");
        // The defaults match the dialogs' defaults: 40 seconds of ringing, and 5400 seconds, which
        // is the None option, for talk time.
        this.ringTime = this.prefs.getInt("phone_ring_time", 40);
        this.talkTime = this.prefs.getInt("talk_time", 5400);
        this.talkTimeMinute = this.prefs.getString("talk_time_minute", "");
        this.soundSetting = this.prefs.getString("sound", "on");
        this.vibrateSetting = this.prefs.getString("vibrate", "on");
        this.initialRingVolume = this.ringAudioManager.getStreamVolume(AudioManager.STREAM_RING);
        this.initialMediaVolume = this.ringAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Whatever the saved slider value is, the ring slider always starts at the live system
        // ring volume. For example, a saved value of 15 with a current volume of 7 gives 7.
        this.ringVolume = this.prefs.getInt("seekbar_value", 15);
        if (this.ringVolume != this.initialRingVolume) {
            this.ringVolume = this.initialRingVolume;
        }
        // The same applies to music: the saved value only survives when it already equals the live
        // music volume.
        this.mediaVolume = this.prefs.getInt("media_seekbar_value", this.initialMediaVolume);
        if (this.mediaVolume != this.initialMediaVolume) {
            this.mediaVolume = this.initialMediaVolume;
        }
        // The ring slider's range comes from the device's ring stream maximum, while the music
        // slider is fixed at 0 to 15.
        this.ringSeekBar.setMaxValue(this.ringAudioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        this.ringSeekBar.setCurrentValue(this.ringVolume);
        this.mediaSeekBar.setMaxValue(15);
        this.mediaSeekBar.setCurrentValue(this.mediaVolume);
        // Only a zero volume swaps in the muted icon; otherwise the layout's own icon stays.
        if (this.ringVolume == 0) {
            this.ringIcon.setImageResource(com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_not_ring_custom_setting);
        }
        if (this.mediaVolume == 0) {
            this.mediaIcon.setImageResource(com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_not_volume_custom_setting);
        }
        refreshSoundSwitch();
        // Any saved value other than "on" shows OFF and leaves vibrateOn at 0.
        if (this.vibrateSetting.equals("on")) {
            this.vibrateOn = 1;
            this.vibrateText.setText(com.calmezo.prank.phonecalls.callvoices.R.string.ON);
            binding.imgVibrate.setImageDrawable(ContextCompat.getDrawable(this, com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_switch_on));
        } else {
            this.vibrateText.setText(com.calmezo.prank.phonecalls.callvoices.R.string.OFF);
            binding.imgVibrate.setImageDrawable(ContextCompat.getDrawable(this, com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_switch_off));
        }
        // Converts the stored seconds back to an option index; for example, 30 becomes 2. A value
        // outside the six options leaves the static index unchanged.
        if (this.ringTime == 10) {
            ringTimePosition = 0;
        } else if (this.ringTime == 20) {
            ringTimePosition = 1;
        } else if (this.ringTime == 30) {
            ringTimePosition = 2;
        } else if (this.ringTime == 40) {
            ringTimePosition = 3;
        } else if (this.ringTime == 50) {
            ringTimePosition = 4;
        } else if (this.ringTime == 60) {
            ringTimePosition = 5;
        }
        // Converts the stored seconds to an index; for example, 1800 seconds, which is 30 minutes,
        // gives 2.
        if (this.talkTime == 600) {
            talkTimePosition = 0;
        } else if (this.talkTime == 1200) {
            talkTimePosition = 1;
        } else if (this.talkTime == 1800) {
            talkTimePosition = 2;
        } else if (this.talkTime == 2400) {
            talkTimePosition = 3;
        } else if (this.talkTime == 3000) {
            talkTimePosition = 4;
        } else if (this.talkTime == 5400) {
            talkTimePosition = 5;
        }
        this.ringTimeText.setText(getResources().getString(com.calmezo.prank.phonecalls.callvoices.R.string.End_call_after) + " " + this.ringTime + "s");
        // With 5400 the screen shows the none string resource and stops here. Any other value
        // shows End_call_after followed by the stored minute label.
        if (this.talkTime == 5400) {
            this.talkTimeText.setText(com.calmezo.prank.phonecalls.callvoices.R.string.none);
            return;
        }
        this.talkTimeText.setText(getResources().getString(com.calmezo.prank.phonecalls.callvoices.R.string.End_call_after) + " " + this.talkTimeMinute);
    }

    /**
     * The banner stays hidden if the device is offline, if no banner IDs were fetched, or if
     * banners are turned off in AdConfig. Otherwise it loads the ad with the fetched IDs and shows
     * the view.
     */
    private void loadBannerAd() {
        if (!NetworkUtils.isOnline(CustomSettingActivity.this) || CommonAdsApi.listIDAdsBanner.size() == 0 || !AdConfig.bannerEnabled) {
            findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.banner).setVisibility(View.GONE);
        }else {
            AdmobManager.getInstance().loadBanner(CustomSettingActivity.this, CommonAdsApi.listIDAdsBanner);
            findViewById(com.calmezo.prank.phonecalls.callvoices.R.id.banner).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The ad must be loaded and the view shown on the main thread, so the call from the worker
     * thread in setupViews is posted back here.
     */
    private void loadBannerAdOnUi() {
        runOnUiThread(() -> loadBannerAd());
    }

    /**
     * Like the other pick methods, it only sets the tentative index and clears the other options;
     * confirmRingTime saves the result.
     */
    private void pickRingTime10(RingTimeDialogBinding ringTimeDialogBinding, View view) {
        this.ringTimeIndex = 0;
        checkOnlyRingTime(ringTimeDialogBinding.radio10, ringTimeDialogBinding);
    }

    private void pickRingTime20(RingTimeDialogBinding ringTimeDialogBinding, View view) {
        this.ringTimeIndex = 1;
        checkOnlyRingTime(ringTimeDialogBinding.radio20, ringTimeDialogBinding);
    }

    private void pickRingTime30(RingTimeDialogBinding ringTimeDialogBinding, View view) {
        this.ringTimeIndex = 2;
        checkOnlyRingTime(ringTimeDialogBinding.radio30, ringTimeDialogBinding);
    }

    private void pickRingTime40(RingTimeDialogBinding ringTimeDialogBinding, View view) {
        this.ringTimeIndex = 3;
        checkOnlyRingTime(ringTimeDialogBinding.radio40, ringTimeDialogBinding);
    }

    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    private void bindListeners() {
        // Every listener below uses views and fields that bindViews assigns, so this must run
        // after bindViews.
        binding.imgBack.setOnClickListener(this::onBackClicked);
        this.mediaSeekBar.setOnRangeSeekBarViewChangeListener(new RangeSeekBarListener() {
            @Override
            public void onStopTrackingTouch(RangeSeekBarView rangeSeekBarView, int value) {
            }

            @Override
            public void onValueChanged(RangeSeekBarView rangeSeekBarView, int value, boolean fromUser) {
                // Changing a stream volume may throw SecurityException on devices where the app
                // has no Do Not Disturb access. The exception is printed and the remaining steps
                // are skipped.
                try {
                    CustomSettingActivity.this.stopRingtone();
                    CustomSettingActivity.this.stopMediaPlayer();
                    CustomSettingActivity.this.stopBeep();
                    // From now on the volume keys act on the music stream.
                    CustomSettingActivity.this.activeSound = "mediaSound";
                    CustomSettingActivity.this.mediaVolume = value;
                    if (CustomSettingActivity.this.mediaVolume == 0) {
                        CustomSettingActivity.this.mediaIcon.setImageResource(com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_not_volume_custom_setting);
                    } else {
                        CustomSettingActivity.this.mediaIcon.setImageResource(com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_volume_custom_setting);
                    }
                    if (!CustomSettingActivity.this.songPath.equals("")) {
                        CustomSettingActivity.this.playMediaFile(value);
                    } else {
                        CustomSettingActivity.this.playMediaSound(value);
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBarView rangeSeekBarView, int value) {
            }
        });
        this.ringSeekBar.setOnRangeSeekBarViewChangeListener(new RangeSeekBarListener() {
            @Override
            public void onStopTrackingTouch(RangeSeekBarView rangeSeekBarView, int value) {
            }

            @Override
            public void onValueChanged(RangeSeekBarView rangeSeekBarView, int value, boolean fromUser) {
                try {
                    CustomSettingActivity.this.activeSound = "ringSound";
                    CustomSettingActivity.this.updateRingerMode();
                    CustomSettingActivity.this.ringVolume = value;
                    if (CustomSettingActivity.this.ringVolume == 0) {
                        CustomSettingActivity.this.ringIcon.setImageResource(com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_not_ring_custom_setting);
                        CustomSettingActivity.this.setRingerVibrate();
                        CustomSettingActivity.this.soundText.setText(com.calmezo.prank.phonecalls.callvoices.R.string.OFF);
                        CustomSettingActivity.this.soundOn = 0;
                        CustomSettingActivity.this.binding.imgSound.setImageDrawable(ContextCompat.getDrawable(CustomSettingActivity.this, com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_switch_off));
                    } else {
                        CustomSettingActivity.this.ringIcon.setImageResource(com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_ring_custom_setting);
                        CustomSettingActivity.this.setRingerNormal();
                        CustomSettingActivity.this.soundText.setText(com.calmezo.prank.phonecalls.callvoices.R.string.ON);
                        CustomSettingActivity.this.soundOn = 1;
                        CustomSettingActivity.this.binding.imgSound.setImageDrawable(ContextCompat.getDrawable(CustomSettingActivity.this, com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_switch_on));
                    }
                    CustomSettingActivity.this.playRingtone(value);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBarView rangeSeekBarView, int value) {
            }
        });
        // Both dialogs are built fresh on every tap, so their radio buttons always start from the
        // saved preference.
        binding.phoneCallRingLayout.setOnClickListener(this::showRingTimeDialog);
        binding.talkTimeLayout.setOnClickListener(this::showTalkTimeDialog);
        binding.imgSound.setOnClickListener(this::toggleRingSwitch);
        binding.imgVibrate.setOnClickListener(this::toggleVibrate);
    }

    /**
     * The checked option comes from the committed preference, not from the ringTime field, so a
     * choice left without pressing Done does not reappear next time.
     */
    private void showRingTimeDialog(View view) {
        RingTimeDialogBinding dialogBinding = RingTimeDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        // The feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background lets the layout's own shape show.
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touching outside cannot close the dialog. The back key can, and it saves nothing.
        dialog.setCanceledOnTouchOutside(false);
        // Any value that matches none of the first five options, 60 included, checks the 60 second
        // option; for example, a stored 45 shows as 60.
        int savedRingTime = this.prefs.getInt("phone_ring_time", 40);
        if (savedRingTime == 10) {
            dialogBinding.radio10.setChecked(true);
            this.ringTimeIndex = 0;
        } else if (savedRingTime == 20) {
            dialogBinding.radio20.setChecked(true);
            this.ringTimeIndex = 1;
        } else if (savedRingTime == 30) {
            dialogBinding.radio30.setChecked(true);
            this.ringTimeIndex = 2;
        } else if (savedRingTime == 40) {
            dialogBinding.radio40.setChecked(true);
            this.ringTimeIndex = 3;
        } else if (savedRingTime == 50) {
            dialogBinding.radio50.setChecked(true);
            this.ringTimeIndex = 4;
        } else {
            dialogBinding.radio60.setChecked(true);
            this.ringTimeIndex = 5;
        }
        dialogBinding.radio10.setOnClickListener(p -> { pickRingTime10(dialogBinding, p);});
        dialogBinding.radio20.setOnClickListener(p -> { pickRingTime20(dialogBinding, p);});
        dialogBinding.radio30.setOnClickListener(p -> { pickRingTime30(dialogBinding, p);});
        dialogBinding.radio40.setOnClickListener(p -> { pickRingTime40(dialogBinding, p);});
        dialogBinding.radio50.setOnClickListener(p -> { pickRingTime50(dialogBinding, p);});
        dialogBinding.radio60.setOnClickListener(p -> { pickRingTime60(dialogBinding, p);});
        dialogBinding.textDone.setOnClickListener(p -> {confirmRingTime(dialog, p);});
        dialog.show();
    }

    /**
     * It records the tentative choice only; confirmTalkTime saves it when Done is pressed.
     */
    private void pickTalkTime10Min(TalkTimeDialogBinding talkTimeDialogBinding, View view) {
        this.talkTimeIndex = 0;
        checkOnlyTalkTime(talkTimeDialogBinding.rb10, talkTimeDialogBinding);
    }

    private void pickTalkTime20Min(TalkTimeDialogBinding talkTimeDialogBinding, View view) {
        this.talkTimeIndex = 1;
        checkOnlyTalkTime(talkTimeDialogBinding.rb20, talkTimeDialogBinding);
    }

    private void pickTalkTime30Min(TalkTimeDialogBinding talkTimeDialogBinding, View view) {
        this.talkTimeIndex = 2;
        checkOnlyTalkTime(talkTimeDialogBinding.rb30, talkTimeDialogBinding);
    }

    private void pickTalkTime40Min(TalkTimeDialogBinding talkTimeDialogBinding, View view) {
        this.talkTimeIndex = 3;
        checkOnlyTalkTime(talkTimeDialogBinding.rb40, talkTimeDialogBinding);
    }

    private void pickTalkTime50Min(TalkTimeDialogBinding talkTimeDialogBinding, View view) {
        this.talkTimeIndex = 4;
        checkOnlyTalkTime(talkTimeDialogBinding.rb50, talkTimeDialogBinding);
    }

    private void pickTalkTimeNone(TalkTimeDialogBinding talkTimeDialogBinding, View view) {
        this.talkTimeIndex = 5;
        checkOnlyTalkTime(talkTimeDialogBinding.rbNone, talkTimeDialogBinding);
    }

    /**
     * Maps the tentative index to seconds and a label; for example, index 2 gives 1800 seconds and
     * "30 min". Index 5 stores 5400 and "None", and the label is then shown by itself instead of
     * after End_call_after. Both keys are committed together, so the dialog's label lookup and the
     * stored seconds agree.
     */
    private void confirmTalkTime(Dialog dialog, View view) {
        if (this.talkTimeIndex == 0) {
            talkTimePosition = 0;
            this.talkTime = 600;
            this.talkTimeMinute = "10 min";
        } else if (this.talkTimeIndex == 1) {
            talkTimePosition = 1;
            this.talkTime = 1200;
            this.talkTimeMinute = "20 min";
        } else if (this.talkTimeIndex == 2) {
            talkTimePosition = 2;
            this.talkTime = 1800;
            this.talkTimeMinute = "30 min";
        } else if (this.talkTimeIndex == 3) {
            talkTimePosition = 3;
            this.talkTime = 2400;
            this.talkTimeMinute = "40 min";
        } else if (this.talkTimeIndex == 4) {
            talkTimePosition = 4;
            this.talkTime = 3000;
            this.talkTimeMinute = "50 min";
        } else if (this.talkTimeIndex == 5) {
            talkTimePosition = 5;
            this.talkTime = 5400;
            this.talkTimeMinute = "None";
        }
        if (this.talkTime == 5400) {
            this.talkTimeText.setText(this.talkTimeMinute);
        } else {
            this.talkTimeText.setText(getResources().getString(com.calmezo.prank.phonecalls.callvoices.R.string.End_call_after) + " " + this.talkTimeMinute);
        }
        this.prefsEditor.putInt("talk_time", this.talkTime);
        this.prefsEditor.putString("talk_time_minute", this.talkTimeMinute);
        Log.e("talk_time", "->" + this.talkTime);
        this.prefsEditor.commit();
        dialog.dismiss();
    }

    /**
     * Unlike the ring dialog, it finds the checked option from the stored label, not from the
     * stored seconds.
     */
    private void showTalkTimeDialog(View view) {
        TalkTimeDialogBinding dialogBinding = TalkTimeDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        // It starts above 4, so any label the switch does not match falls through to the None
        // option. For example, "None", or the empty string used by bindViews, both end up as index
        // 5.
        char savedChoice = 65535;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        String savedLabel = this.prefs.getString("talk_time_minute", "None");
        switch (savedLabel) {
            case "10 min":
                savedChoice = 0;
                break;
            case "20 min":
                savedChoice = 1;
                break;
            case "30 min":
                savedChoice = 2;
                break;
            case "40 min":
                savedChoice = 3;
                break;
            case "50 min":
                savedChoice = 4;
                break;
            default:
                break;
        }
        if (savedChoice == 0) {
            dialogBinding.rb10.setChecked(true);
        } else if (savedChoice == 1) {
            dialogBinding.rb20.setChecked(true);
        } else if (savedChoice == 2) {
            dialogBinding.rb30.setChecked(true);
        } else if (savedChoice == 3) {
            dialogBinding.rb40.setChecked(true);
        } else if (savedChoice == 4) {
            dialogBinding.rb50.setChecked(true);
        } else {
            dialogBinding.rbNone.setChecked(true);
        }
        // A matched label keeps its index 0 to 4, and the sentinel becomes 5. This means Done with
        // no tap saves the same option that is shown checked.
        this.talkTimeIndex = savedChoice <= 4 ? savedChoice : 5;
        dialogBinding.rb10.setOnClickListener(p-> {pickTalkTime10Min(dialogBinding, p);});
        dialogBinding.rb20.setOnClickListener(p-> {pickTalkTime20Min(dialogBinding, p);});
        dialogBinding.rb30.setOnClickListener(p-> {pickTalkTime30Min(dialogBinding, p);});
        dialogBinding.rb40.setOnClickListener(p-> {pickTalkTime40Min(dialogBinding, p);});
        dialogBinding.rb50.setOnClickListener(p-> {pickTalkTime50Min(dialogBinding, p);});
        dialogBinding.rbNone.setOnClickListener(p-> {pickTalkTimeNone(dialogBinding, p);});
        dialogBinding.txtDone.setOnClickListener(p-> {confirmTalkTime(dialog, p);});
        dialog.show();
    }

    /**
     * It refreshes the ringer mode first, because the setRinger methods act only from particular
     * modes. Turning on moves a silent or vibrate ringer to normal and puts the slider at maximum.
     * Turning off moves a normal ringer to vibrate. soundSetting is committed only in onStop, and
     * a SecurityException from the mode change is printed with the later steps skipped.
     */
    private void toggleRingSwitch(View view) {
        try {
            updateRingerMode();
            if (this.soundOn == 0) {
                this.soundOn = 1;
                setRingerNormalMax();
                this.soundSetting = "on";
                this.soundText.setText(com.calmezo.prank.phonecalls.callvoices.R.string.ON);
                return;
            }
            setRingerVibrate();
            this.soundSetting = "off";
            this.soundText.setText(com.calmezo.prank.phonecalls.callvoices.R.string.OFF);
            this.soundOn = 0;
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void onBackClicked(View view) {
        closeActivity();
    }

    /**
     * It flips only the stored preference and the switch image; the device's ringer mode is not
     * touched here. The new value is committed at once.
     */
    private void toggleVibrate(View view) {
        if (this.vibrateOn == 0) {
            this.vibrateOn = 1;
            this.vibrateSetting = "on";
            this.vibrateText.setText(com.calmezo.prank.phonecalls.callvoices.R.string.ON);
            binding.imgVibrate.setImageDrawable(ContextCompat.getDrawable(this, com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_switch_on));
        } else {
            this.vibrateOn = 0;
            this.vibrateSetting = "off";
            this.vibrateText.setText(com.calmezo.prank.phonecalls.callvoices.R.string.OFF);
            binding.imgVibrate.setImageDrawable(ContextCompat.getDrawable(this, com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_switch_off));
        }
        this.prefsEditor.putString("vibrate", this.vibrateSetting);
        this.prefsEditor.commit();
        Log.e("vibrate", this.vibrateSetting);
    }

    @Override
    public void setupViews() {
        new Thread(() -> {loadBannerAdOnUi();}).start();
        bindViews();
        bindListeners();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Every key is consumed because the method always returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // This adjusts whichever stream the user touched last and shows the system volume UI. It
        // does nothing before either slider was moved.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (this.activeSound.equals("ringSound")) {
                this.ringAudioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                // The minus 1 and plus 1 cancel out, so the slider and the preview get the ring
                // volume as it is after lowering.
                this.ringSeekBar.setCurrentValue((this.ringAudioManager.getStreamVolume(AudioManager.STREAM_RING) - 1) + 1);
                playRingtone((this.ringAudioManager.getStreamVolume(AudioManager.STREAM_RING) - 1) + 1);
                updateRingerMode();
                // It reads the ringVolume field, not the stream, so the switch turns off only once
                // that field holds 0.
                if (this.ringVolume == 0) {
                    setRingerVibrate();
                    this.soundText.setText(com.calmezo.prank.phonecalls.callvoices.R.string.OFF);
                    this.soundOn = 0;
                    this.binding.imgSound.setImageDrawable(ContextCompat.getDrawable(this, com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_switch_off));
                }
            } else if (this.activeSound.equals("mediaSound")) {
                this.mediaAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                // Reads back the music volume after lowering, then restarts the same kind of
                // preview as the music slider would: the saved song, or the beep if no song is
                // set.
                this.mediaSeekBar.setCurrentValue((this.ringAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - 1) + 1);
                int streamVolume = (this.ringAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - 1) + 1;
                if (!this.songPath.equals("")) {
                    stopMediaPlayer();
                    playMediaFile(streamVolume);
                } else {
                    stopBeep();
                    playMediaSound(streamVolume);
                }
            }
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdLifecycleManager.getInstance().enableResumeAd(CustomSettingActivity.class);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.prefsEditor.putInt("seekbar_value", this.ringVolume);
        this.prefsEditor.putInt("media_seekbar_value", this.mediaVolume);
        Log.e("seekbar_value", "->" + this.ringVolume);
        Log.e("media_seekbar_value", "->" + this.mediaVolume);
        this.prefsEditor.putString("sound", this.soundSetting);
        Log.e("sound", this.soundSetting);
        this.prefsEditor.commit();
        stopBeep();
        stopMediaPlayer();
        stopRingtone();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Handled on key release. Raising the ring stream always returns the phone to normal
        // ringing and turns the sound switch on.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Returning true from onKeyDown for every key means the system does not apply its own
            // volume change, so the volume up press is handled here on release.
            if (this.activeSound.equals("ringSound")) {
                this.ringAudioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                this.ringSeekBar.setCurrentValue((this.ringAudioManager.getStreamVolume(AudioManager.STREAM_RING) + 1) - 1);
                playRingtone((this.ringAudioManager.getStreamVolume(AudioManager.STREAM_RING) + 1) - 1);
                updateRingerMode();
                setRingerNormal();
                this.soundText.setText(com.calmezo.prank.phonecalls.callvoices.R.string.ON);
                this.binding.imgSound.setImageDrawable(ContextCompat.getDrawable(this, com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_switch_on));
                this.soundOn = 1;
            } else if (this.activeSound.equals("mediaSound")) {
                this.mediaAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                this.mediaSeekBar.setCurrentValue((this.ringAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + 1) - 1);
                // The plus 1 and minus 1 cancel out, leaving the music volume after raising.
                int streamVolume = (this.ringAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + 1) - 1;
                if (!this.songPath.equals("")) {
                    stopMediaPlayer();
                    playMediaFile(streamVolume);
                } else {
                    stopBeep();
                    playMediaSound(streamVolume);
                }
            }
        }
        return true;
    }

    @Override
    public void initData() {

    }

    /**
     * It plays the bundled beep resource, then sets the music stream to the given volume, so the
     * volume changes after playback has started. Callers stop the earlier beep first.
     */
    public void playMediaSound(int i) {
        this.beepPlayer = new MediaPlayer();
        MediaPlayer create = MediaPlayer.create(this, com.calmezo.prank.phonecalls.callvoices.R.raw.beep_01a);
        this.beepPlayer = create;
        create.start();
        this.ringAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
    }

    /**
     * An empty or null path falls back to the system default ringtone. Otherwise the saved URI is
     * played. In both cases other previews stop first, and the ring volume is set just before play.
     */
    public void playRingtone(int i) {
        String str = this.ringtonePath;
        if (str == null || str.isEmpty()) {
            stopRingtone();
            stopMediaPlayer();
            stopBeep();
            this.ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            this.ringAudioManager.setStreamVolume(AudioManager.STREAM_RING, i, 0);
            this.ringtone.play();
            return;
        }
        stopRingtone();
        stopMediaPlayer();
        stopBeep();
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        this.ringtone = RingtoneManager.getRingtone(this, Uri.parse(this.ringtonePath));
        this.ringAudioManager.setStreamVolume(AudioManager.STREAM_RING, i, 0);
        this.ringtone.play();
    }

    /**
     * If setDataSource or prepare fails, the error is printed and start is still tried. Any
     * RuntimeException from start is also printed, so the music volume is set in every case.
     */
    public void playMediaFile(int i) {
        MediaPlayer mediaPlayer2 = new MediaPlayer();
        this.mediaPlayer = mediaPlayer2;
        try {
            mediaPlayer2.setDataSource(this, Uri.parse(this.songPath));
            this.mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            this.mediaPlayer.start();
        } catch (RuntimeException e2) {
            e2.printStackTrace();
        }
        // The volume is set after start, as in playMediaSound.
        this.ringAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
    }

    /**
     * Only acts when the phone is in normal mode. It sets the vibrate ringer mode and syncs the
     * slider to the resulting ring volume. Silent or vibrate are left as they are.
     */
    public void setRingerVibrate() {
        if (this.ringerMode.equals("normal")) {
            this.ringAudioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
            this.ringSeekBar.setCurrentValue(this.ringAudioManager.getStreamVolume(AudioManager.STREAM_RING));
        } else if (this.ringerMode.equals("silent")) {
        } else {
            if (this.ringerMode.equals("vibrate")) {
            }
        }
    }

    @Override
    public ActivityCustomSettingsBinding inflateBinding() {
        return ActivityCustomSettingsBinding.inflate(getLayoutInflater());
    }

    /**
     * The slider is synced to whatever ring volume the system restores.
     */
    public void setRingerNormal() {
        if (this.ringerMode.equals("normal")) {
            return;
        }
        if (this.ringerMode.equals("silent")) {
            this.ringAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            this.ringSeekBar.setCurrentValue(this.ringAudioManager.getStreamVolume(AudioManager.STREAM_RING));
        } else if (this.ringerMode.equals("vibrate")) {
            this.ringAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            this.ringSeekBar.setCurrentValue(this.ringAudioManager.getStreamVolume(AudioManager.STREAM_RING));
        }
    }

    /**
     * Unlike setRingerNormal, it moves the slider to the ring stream's maximum rather than to the
     * restored volume. The stream volume itself is not set here.
     */
    public void setRingerNormalMax() {
        if (this.ringerMode.equals("normal")) {
            return;
        }
        if (this.ringerMode.equals("silent")) {
            this.ringAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            this.ringSeekBar.setCurrentValue(this.ringAudioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        } else if (this.ringerMode.equals("vibrate")) {
            this.ringAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            this.ringSeekBar.setCurrentValue(this.ringAudioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        }
    }

    /**
     * Any RuntimeException from stop or release is caught and printed, so onStop and the previews
     * can call this without knowing whether a beep is playing.
     */
    public void stopBeep() {
        try {
            if (this.beepPlayer != null) {
                this.beepPlayer.stop();
                this.beepPlayer.release();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as stopBeep, but for the song player.
     */
    public void stopMediaPlayer() {
        try {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.stop();
                this.mediaPlayer.release();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    // Unchecks every talk time option except the chosen one.
    public void checkOnlyTalkTime(RadioButton radioButton, TalkTimeDialogBinding talkTimeDialogBinding) {
        // The buttons are compared by reference, so the argument must be one of this binding's own
        // buttons; any other button clears all six.
        if (radioButton != talkTimeDialogBinding.rb10) {
            talkTimeDialogBinding.rb10.setChecked(false);
        }
        if (radioButton != talkTimeDialogBinding.rb20) {
            talkTimeDialogBinding.rb20.setChecked(false);
        }
        if (radioButton != talkTimeDialogBinding.rb30) {
            talkTimeDialogBinding.rb30.setChecked(false);
        }
        if (radioButton != talkTimeDialogBinding.rb40) {
            talkTimeDialogBinding.rb40.setChecked(false);
        }
        if (radioButton != talkTimeDialogBinding.rb50) {
            talkTimeDialogBinding.rb50.setChecked(false);
        }
        if (radioButton != talkTimeDialogBinding.rbNone) {
            talkTimeDialogBinding.rbNone.setChecked(false);
        }
    }

    // Unchecks every ring time option except the chosen one.
    public void checkOnlyRingTime(RadioButton radioButton, RingTimeDialogBinding ringTimeDialogBinding) {
        // Compared by reference like checkOnlyTalkTime, so passing a button from another dialog
        // would clear every option.
        if (radioButton != ringTimeDialogBinding.radio10) {
            ringTimeDialogBinding.radio10.setChecked(false);
        }
        if (radioButton != ringTimeDialogBinding.radio20) {
            ringTimeDialogBinding.radio20.setChecked(false);
        }
        if (radioButton != ringTimeDialogBinding.radio30) {
            ringTimeDialogBinding.radio30.setChecked(false);
        }
        if (radioButton != ringTimeDialogBinding.radio40) {
            ringTimeDialogBinding.radio40.setChecked(false);
        }
        if (radioButton != ringTimeDialogBinding.radio50) {
            ringTimeDialogBinding.radio50.setChecked(false);
        }
        if (radioButton != ringTimeDialogBinding.radio60) {
            ringTimeDialogBinding.radio60.setChecked(false);
        }
    }

    /**
     * Only stops playback; the Ringtone object is replaced by the next preview.
     */
    public void stopRingtone() {
        if (this.ringtone != null) {
            this.ringtone.stop();
        }
    }

    /**
     * Mirrors the system ringer mode. A mode other than silent, vibrate or normal keeps the
     * previous string. Before the first call that string is empty, so the setRinger methods do
     * nothing.
     */
    public void updateRingerMode() {
        // The "audio" name is the value of Context.AUDIO_SERVICE, so this is the same audio
        // service the other managers use.
        int currentMode = ((AudioManager) getSystemService("audio")).getRingerMode();
        if (currentMode == AudioManager.RINGER_MODE_SILENT) {
            Log.e("MyApp", "Silent mode");
            this.ringerMode = "silent";
        } else if (currentMode == AudioManager.RINGER_MODE_VIBRATE) {
            Log.e("MyApp", "Vibrate mode");
            this.ringerMode = "vibrate";
        } else if (currentMode == AudioManager.RINGER_MODE_NORMAL) {
            Log.e("MyApp", "Normal mode");
            this.ringerMode = "normal";
        }
    }

    @Override
    public void onDestroy() {
        // The ringtone is always stopped here. The two MediaPlayers are stopped only when a song
        // path is set.
        super.onDestroy();
        stopRingtone();
        if (!this.songPath.equals("")) {
            stopMediaPlayer();
            stopBeep();
        }
    }

    /**
     * Sets the sound switch from the current ringer mode: ON for normal, and OFF for silent or
     * vibrate. With an empty mode nothing changes. It reads only ringerMode, so updateRingerMode
     * must run before it.
     */
    private void refreshSoundSwitch() {
        String str = this.ringerMode;
        switch (str) {
            case "normal":
                this.soundText.setText(com.calmezo.prank.phonecalls.callvoices.R.string.ON);
                this.binding.imgSound.setImageDrawable(ContextCompat.getDrawable(this, com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_switch_on));
                this.soundOn = 1;
                break;
            case "silent":
            case "vibrate":
                this.soundText.setText(com.calmezo.prank.phonecalls.callvoices.R.string.OFF);
                this.soundOn = 0;
                this.binding.imgSound.setImageDrawable(ContextCompat.getDrawable(this, com.calmezo.prank.phonecalls.callvoices.R.drawable.ic_switch_off));
                break;
            default:
                break;
        }
    }
}
