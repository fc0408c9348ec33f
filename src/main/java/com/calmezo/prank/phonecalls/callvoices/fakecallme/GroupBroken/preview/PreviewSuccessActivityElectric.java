/*
 * Success screen for the electric flow. It loads a native ad into its container, and its start
 * button opens ElectricScreenActivity with the idElect it received. The ad load needs network,
 * native ids, nativeEnabled and AdTracker.canShowAds; ElectricNativeAdListener then fills or hides
 * the container.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import android.content.Intent;
import android.view.View;

import app.binding.PreviewSuccessBinding;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.electric.ElectricScreenActivity;

import app.device.NetworkUtils;

import base.BaseActivity;

import config.AdConfig;

import tracking.AdTracker;

import com.ads.sapp.admob.AdmobManager;

public class PreviewSuccessActivityElectric extends BaseActivity<PreviewSuccessBinding> {

    @Override
    public PreviewSuccessBinding inflateBinding() {
        return PreviewSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        loadNativeAdAsync();
        // The "idElect" extra, defaulting to 0, is passed on to the next screen unchanged.
        int idElect = getIntent().getIntExtra("idElect", 0);
        binding.startButton.setOnClickListener(v -> openElectricScreen(idElect, v));
    }

    /**
     * This is left empty, so calling closeActivity does not finish this screen.
     */
    @Override
    public void closeActivity() {

    }

    @Override
    public void initData() {
    }

    private void openElectricScreen(int idElect, View v) {
        Intent intent = new Intent(this, ElectricScreenActivity.class);
        intent.putExtra("idElect", idElect);
        startActivity(intent);
        // finishAffinity ends this screen and the activities below it in the task, so back from
        // ElectricScreenActivity does not land here.
        finishAffinity();
    }

    public void loadNativeAdAsync() {
        new Thread(() -> runOnUiThread(this::loadNativeAd)).start();
    }

    /**
     * Posted to the UI thread from a worker thread, so the else and catch branches may change the
     * view's visibility directly.
     */
    private void loadNativeAd() {
        try {
            // If any condition is false, or any exception is thrown while checking or starting the
            // load, the container is made INVISIBLE and keeps its layout space.
            if (NetworkUtils.isOnline(this) && CommonAdsApi.listIDAdsNativeAllBroken.size() != 0 && AdConfig.nativeEnabled && AdTracker.getInstance().canShowAds(this)) {
                AdmobManager.getInstance().loadNativeAd(this, CommonAdsApi.listIDAdsNativeAllBroken, new ElectricNativeAdListener(this));
            } else binding.nativeLangLayout.setVisibility(View.INVISIBLE);
        } catch (Exception e) { e.printStackTrace(); binding.nativeLangLayout.setVisibility(View.INVISIBLE); }
    }
}
