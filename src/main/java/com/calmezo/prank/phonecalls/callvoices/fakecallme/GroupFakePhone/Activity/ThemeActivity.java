/*
 * Lets the user choose one of six phone themes from a grid and returns the choice to the caller.
 * setupViews posts the banner check to the UI thread, fills the grid through PhoneAdapter and
 * wires Back and Done. The adapter reports taps through setSelectedIndex, which is the only writer
 * of the shared selection. Done returns the index under "result" and the theme label under
 * "title", and it also stores the label through PrefsStore.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupFakePhone.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.ads.sapp.admob.AdmobManager;
import com.ads.sapp.admob.AdLifecycleManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import app.binding.ActivitySelectPhoneThemeBinding;

import app.device.NetworkUtils;
import app.device.PrefsStore;

import app.ui.adapters.PhoneAdapter;

import base.BaseActivity;

import config.AdConfig;

public class ThemeActivity extends BaseActivity<ActivitySelectPhoneThemeBinding> {

    GridView themeGrid;
    String phoneName;
    String[] themeNames;
    /**
     * Parallel to themeNames, so index i of one must match index i of the other. Both must keep
     * the same order and length.
     */
    int[] themeImages = {
            R.drawable.img_oppo_home,
            R.drawable.img_theme_ss,
            R.drawable.img_theme_vivo,
            R.drawable.img_theme_op,
            R.drawable.img_bg_lg_home,
            R.drawable.img_theme_rm
    };
    /**
     * Starts at 0, so Done with no tap returns the first theme. It becomes -1 only if the adapter
     * passes -1 to setSelectedIndex.
     */
    private int selectedIndex = 0;

    private void setClickListeners() {
        binding.imgBack.setOnClickListener(this::closeScreen);
        binding.mcvDone.setOnClickListener(this::returnSelectedTheme);
    }

    private void initGrid() {
        // Read from the "namePhone" extra and handed to the adapter. It is null when the caller
        // sends no such extra.
        phoneName = getIntent().getStringExtra("namePhone");
        themeGrid = findViewById(R.id.simpleGridView);
        themeNames = new String[]{
                getResources().getString(R.string.oppo),
                getResources().getString(R.string.samsung),
                getResources().getString(R.string.vivo),
                getResources().getString(R.string.Oneplus),
                getResources().getString(R.string.LG),
                getResources().getString(R.string.realme)};
        // The adapter gets setSelectedIndex as its callback, so a tap in the grid updates the
        // value that Done reads.
        PhoneAdapter phoneAdapter = new PhoneAdapter(this, themeImages, themeNames, this::setSelectedIndex, true, phoneName);
        themeGrid.setAdapter(phoneAdapter);
    }

    private void closeScreen(View view) {
        finish();
    }

    /**
     * With -1 the screen closes without setting a result. Otherwise the index selects both the
     * returned title and the stored label.
     */
    private void returnSelectedTheme(View view) {
        if (selectedIndex == -1) {
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("result", selectedIndex);
            intent.putExtra("title", themeNames[selectedIndex]);
            PrefsStore.putPrefString(this, PrefsStore.themeLabel, themeNames[selectedIndex]);
            setResult(RESULT_OK, intent);
            finish();
            finish();
        }
    }

    private void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /**
     * Loads the banner only when the device is online, banner IDs exist and banners are enabled.
     * Otherwise the banner view is hidden.
     */
    private void showBannerAd() {
        if (NetworkUtils.isOnline(ThemeActivity.this)) {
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
        runOnUiThread(ThemeActivity.this::showBannerAd);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupViews() {
        new Thread(this::postBannerAd).start();
        initGrid();
        setClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdLifecycleManager.getInstance().enableResumeAd(ThemeActivity.class);
    }

    @Override
    public ActivitySelectPhoneThemeBinding inflateBinding() {
        return ActivitySelectPhoneThemeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
