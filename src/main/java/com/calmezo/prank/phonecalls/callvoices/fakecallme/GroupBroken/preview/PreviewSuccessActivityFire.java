/*
 * Shows a preview screen with a native ad and a start button; pressing start opens
 * FireTouchScreenActivity with the "idFire" value this screen was launched with. The ad request
 * runs only when the device is online, the ad id list is non-empty, the config flag is on and the
 * tracker allows ads. FireNativeAdListener handles the response.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import android.content.Intent;
import android.view.View;

import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.fire.FireTouchScreenActivity;

import app.binding.PreviewSuccessBinding;

import app.device.NetworkUtils;

import base.BaseActivity;

import config.AdConfig;

import tracking.AdTracker;

public class PreviewSuccessActivityFire extends BaseActivity<PreviewSuccessBinding> {

    private void openFireScreen(int idFire, View v) {
        Intent i = new Intent(PreviewSuccessActivityFire.this, FireTouchScreenActivity.class);
        // Forwards the id under the same key it was read from; it is 0 when the launching intent
        // carried none.
        i.putExtra("idFire", idFire);
        startActivity(i);
        // Closes this activity along with those below it in the task that share its affinity, so
        // back navigation from the fire screen does not land here.
        finishAffinity();
    }

    /**
     * Posted to the UI thread from a worker thread. If any condition fails or an exception is
     * thrown, the ad container is hidden instead.
     */
    private void loadNativeAd() {
        try {
            // The checks short-circuit left to right: being offline or having an empty id list
            // stops evaluation before the flag and the tracker are consulted.
            if (NetworkUtils.isOnline(this) && CommonAdsApi.listIDAdsNativeAllBroken.size() !=0 && AdConfig.nativeEnabled && AdTracker.getInstance().canShowAds(this)) {
                AdmobManager.getInstance().loadNativeAd(this, CommonAdsApi.listIDAdsNativeAllBroken, new FireNativeAdListener(this));
            } else {
                binding.nativeLangLayout.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.nativeLangLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupViews() {
        loadAdInBackground();
        // Read once when the views are set up and captured by the click lambda.
        int idFire = getIntent().getIntExtra("idFire", 0);
        binding.startButton.setOnClickListener(v -> openFireScreen(idFire, v));
    }

    @Override
    public void closeActivity(){

    }

    @Override
    public PreviewSuccessBinding inflateBinding() {
        return PreviewSuccessBinding.inflate(getLayoutInflater());
    }

    public void loadAdInBackground() {
        // The thread only posts loadNativeAd to the main thread, so the checks and the request run
        // there, after the current main-thread work such as setupViews has returned.
        new Thread(() -> runOnUiThread(this::loadNativeAd)).start();
    }

}
