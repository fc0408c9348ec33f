/*
 * Success screen for the crack-touch flow. It loads a native ad into its container, and its start
 * button opens CrackTouchScreenActivity with the id it received. The ad load needs network, native
 * ids, nativeEnabled and AdTracker.canShowAds; SuccessNativeAdListener then fills or hides the
 * container.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import android.content.Intent;
import android.view.View;

import app.binding.PreviewSuccessBinding;

import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.cracktouch.CrackTouchScreenActivity;

import app.device.NetworkUtils;

import base.BaseActivity;

import config.AdConfig;

import tracking.AdTracker;

public class PreviewSuccessActivity extends BaseActivity<PreviewSuccessBinding> {

    @Override
    public PreviewSuccessBinding inflateBinding() {
        return PreviewSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        loadNativeAdAsync();
        // The "id" extra, or 0 when it is absent, is passed on unchanged.
        int fixId = getIntent().getIntExtra("id", 0);
        binding.startButton.setOnClickListener(v -> openCrackTouchScreen(fixId, v));
    }

    /**
     * This is empty, so calling closeActivity leaves this screen open.
     */
    @Override
    public void closeActivity() {

    }

    @Override
    public void initData() {
    }

    private void openCrackTouchScreen(int fixedId, View v) {
        Intent intent = new Intent(this, CrackTouchScreenActivity.class);
        intent.putExtra("id", fixedId);
        startActivity(intent);
        // finishAffinity clears this screen and the ones below it in the task, so going back from
        // the next screen does not return here.
        finishAffinity();
    }

    public void loadNativeAdAsync() {
        new Thread(() -> runOnUiThread(this::loadNativeAd)).start();
    }

    /**
     * Posted to the UI thread from a worker thread, so the else and catch branches may change
     * view visibility directly.
     */
    private void loadNativeAd() {
        try {
            // Any false condition, or any exception thrown while checking or starting the load,
            // leaves the container INVISIBLE, which keeps its space.
            if (NetworkUtils.isOnline(this) && CommonAdsApi.listIDAdsNativeAllBroken.size() != 0 && AdConfig.nativeEnabled && AdTracker.getInstance().canShowAds(this)) {
                AdmobManager.getInstance().loadNativeAd(this, CommonAdsApi.listIDAdsNativeAllBroken, new SuccessNativeAdListener(this));
            } else binding.nativeLangLayout.setVisibility(View.INVISIBLE);
        } catch (Exception e) { e.printStackTrace(); binding.nativeLangLayout.setVisibility(View.INVISIBLE); }
    }
}
