/*
 * Lets the user pick an app language at startup and then routes to the next screen. setupViews
 * builds the language list with the device language moved first, passes the adapter's selection
 * callback into selectedLanguage, and starts a native ad load that hides or empties the ad frame
 * whenever a check fails. Pressing done requires a selection and applies and stores it through
 * LocaleManager and PrefsStore. It then chooses the intro, permission or main screen from the open
 * count, config flags and granted permissions, and finishes this activity. selectedLanguage stays
 * null until the adapter reports a choice.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.sapp.admob.AdLifecycleManager;
import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.binding.ActivityLanguageStartBinding;

import app.device.AnalyticsLogger;
import app.device.AppUtils;
import app.device.NetworkUtils;
import app.device.PrefsStore;
import app.device.LocaleManager;

import adapter.LanguageAdapter;

import base.BaseActivity;

import model.Language;

import listener.NativeAdListener;

import config.AdConfig;

import tracking.AdTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class LanguageStartActivity extends BaseActivity<ActivityLanguageStartBinding> {

    /**
     * Built by loadLanguages before the adapter is created, and the adapter receives this same
     * list.
     */
    List<Language> languages;
    RecyclerView languageList;
    RelativeLayout doneButton;
    FrameLayout adContainer;
    /**
     * Null until the adapter calls setSelectedLanguage, and onSaveClicked refuses to go on while
     * it is null or empty.
     */
    String selectedLanguage;
    private boolean languageSaved = false;

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }
    private boolean hasContactsPermission() {
        return ContextCompat.checkSelfPermission(this,Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }


    private boolean hasAudioPermission() {
        return ContextCompat.checkSelfPermission(this,Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Storage counts as granted when both legacy read and write permissions are held. Otherwise,
     * on API 33 and above, all three media read permissions must be granted instead. Below API 33
     * without the legacy pair, the result is false.
     */
    private boolean hasStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Kiểm tra Android 13 (API 33) trở lên
            return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED;
        }

        return false;
    }

    private void loadLanguages() {
        languages = new ArrayList<>();
        // Only the language part of the default locale is compared, so a device set to pt-BR still
        // matches "pt".
        String deviceLanguage = Locale.getDefault().getLanguage();

        languages.add(new Language("English", "en"));
        languages.add(new Language("China", "zh"));
        languages.add(new Language("French", "fr"));
        languages.add(new Language("German", "de"));
        languages.add(new Language("Hindi", "hi"));
        languages.add(new Language("Indonesia", "in"));
        languages.add(new Language("Portuguese", "pt"));
        languages.add(new Language("Spanish", "es"));

        // Move the device language to the top of the list
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).getCode().equals(deviceLanguage)) {
                // Inserting at 0 shifts the match from i to i+1, so removing i+1 drops the old
                // copy. For example, with device language "fr" at index 2, the list becomes fr,
                // en, zh, de and so on, and the loop goes on at index 3 without meeting fr again.
                // A match at index 0 is inserted and removed in place, which leaves the order
                // unchanged.
                languages.add(0, languages.get(i));
                languages.remove(i + 1);
            }
        }
    }

    private void setSelectedLanguage(String languageCode) {
        selectedLanguage = languageCode;
    }

    private void onSaveClicked(View v) {
        AnalyticsLogger.logEvent(this, "language_fo_save_click");
        // With no language chosen, a toast shows and the user stays on this screen.
        if (Objects.equals(selectedLanguage, "") || selectedLanguage == null || selectedLanguage.isEmpty()) {
            Toast.makeText(this, R.string.please_select_a_language, Toast.LENGTH_SHORT).show();
            return;
        }

        // Save the selected language
        LocaleManager.setLanguage(selectedLanguage, getBaseContext());

        PrefsStore.putPrefString(this,PrefsStore.itemLanguageLabel, selectedLanguage);
        languageSaved = true;
        // Cập nhật trạng thái đã chọn ngôn ngữ
        PrefsStore.putPrefBoolean(this,PrefsStore.languageKey, true);

        // The first launch always goes to the intro. Later launches go to the intro when
        // AdConfig.alwaysShowIntro is set. Otherwise, any missing one of the five checked
        // permissions sends the user to PermissionActivity. With all five granted, an open count
        // listed in AdConfig.permissionOpenCounts (compared as a string) still shows
        // PermissionActivity, and every other case opens MainActivity.
        int launchCount = AppUtils.getOpenCount(this);

        if(launchCount == 1){
            startActivity(new Intent(this, IntroActivity.class));
        }else {
            if(AdConfig.alwaysShowIntro){
                startActivity(new Intent(this, IntroActivity.class));
            }else {
                if (hasContactsPermission() && hasStoragePermission() && hasCameraPermission() && hasAudioPermission() && hasOverlayPermission()) {
                    if(AdConfig.permissionOpenCounts.contains(String.valueOf(AppUtils.getOpenCount(this)))){
                        startActivity(new Intent(this, PermissionActivity.class));
                    }else {
                        startActivity(new Intent(this, MainActivity.class));
                    }

                } else {
                    startActivity(new Intent(this, PermissionActivity.class));
                }
            }
        }

        // Finishing removes this screen from the back stack, so going back from the next screen
        // does not return here.
        finish();
    }

    /**
     * A native ad is shown in adContainer only when the device is online, the language ad ID list
     * is non-empty, nativeLanguageEnabled is set and AdTracker allows ads. Each failed check hides
     * the frame with GONE. A load failure or a thrown exception only empties the frame and leaves
     * it visible.
     */
    private void loadNativeAd() {
        try {
            if (NetworkUtils.isOnline(this)) {
                if (CommonAdsApi.listIDAdsNativeLanguage.size() != 0) {
                    if (AdConfig.nativeLanguageEnabled) {
                        if (AdTracker.getInstance().canShowAds(this)) {
                            AdmobManager.getInstance()
                                    .loadNativeAd(this, CommonAdsApi.listIDAdsNativeLanguage, new NativeAdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                                            adContainer.removeAllViews();
                                        }

                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            // The ad layout is inflated without a parent and then
                                            // swapped in, replacing whatever the frame held.
                                            NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(LanguageStartActivity.this).inflate(R.layout.layout_native_show_lang, null);
                                            adContainer.removeAllViews();
                                            adContainer.addView(nativeAdView);
                                            AdmobManager.getInstance().populateNativeAdView(nativeAd, nativeAdView);
                                            AdTracker.getInstance();
                                            AdTracker.logImpression(nativeAdView, "NA");
                                        }
                                    });
                        } else {
                            adContainer.setVisibility(View.GONE);
                        }
                    } else {
                        adContainer.setVisibility(View.GONE);
                    }
                } else {
                    adContainer.setVisibility(View.GONE);
                }
            } else {
                adContainer.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            adContainer.removeAllViews();
        }
    }


    /**
     * Before API 23 overlay permission needs no grant, so it counts as held there.
     */
    public boolean hasOverlayPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this);
    }

    @Override
    public ActivityLanguageStartBinding inflateBinding() {
        return ActivityLanguageStartBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData() {

    }

    @Override
    public void setupViews() {
        AnalyticsLogger.logEvent(this, "language_fo_open");
       languageList = findViewById(R.id.recyclerView);
       doneButton = findViewById(R.id.imgDone);

       // The list must be built before the adapter below is given it.
       loadLanguages();
        adContainer = findViewById(R.id.fr_ads_lang);
        loadNativeAdAsync();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The adapter reports picks through setSelectedLanguage, which only records the code;
        // nothing is applied until done is pressed.
        LanguageAdapter languageAdapter = new LanguageAdapter(languages, this::setSelectedLanguage,this);

        languageList.setLayoutManager(linearLayoutManager);
        languageList.setAdapter(languageAdapter);

        doneButton.setOnClickListener(this::onSaveClicked);

    }

    @Override
    public void closeActivity() {
        finishAffinity();
    }

    /**
     * A new thread posts the ad load to the UI thread, so setupViews returns without waiting for
     * it.
     */
    public void loadNativeAdAsync() {
        new Thread(() -> runOnUiThread(this::loadNativeAd)).start();
    }
    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, so the resume ad stays disabled for this screen each time it
        // returns to the foreground.
        AdLifecycleManager.getInstance().disableResumeAd(LanguageStartActivity.class);
    }
}
