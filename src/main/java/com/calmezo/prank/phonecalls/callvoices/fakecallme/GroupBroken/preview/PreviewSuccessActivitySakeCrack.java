/*
 * Shows the same preview layout with a native ad, but its start button launches SensorService
 * carrying the id under "idSensor" and then closes the task's activities. The id is read from the
 * launching intent's "id" extra, defaulting to 0. The ad flow mirrors the fire preview, with
 * SakeCrackNativeAdListener handling the response.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import android.content.Intent;
import android.view.View;

import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.services.SensorService;

import app.binding.PreviewSuccessBinding;

import app.device.NetworkUtils;

import base.BaseActivity;

import config.AdConfig;

import tracking.AdTracker;

public class PreviewSuccessActivitySakeCrack extends BaseActivity<PreviewSuccessBinding> {

    private void startSensorService(int idSensor, View v) {
        Intent i = new Intent(PreviewSuccessActivitySakeCrack.this, SensorService.class);
        i.putExtra("idSensor", idSensor);
        // Starts a background service rather than an activity, so after finishAffinity no screen
        // of this app remains on top while SensorService keeps running and reads "idSensor" from
        // this intent.
        startService(i);
        finishAffinity();
    }

    private void loadNativeAd() {
        try {
            // Being offline, an empty id list, a disabled flag, a tracker refusal or any thrown
            // exception all leave the container invisible.
            if (NetworkUtils.isOnline(this) && CommonAdsApi.listIDAdsNativeAllBroken.size() !=0 && AdConfig.nativeEnabled && AdTracker.getInstance().canShowAds(this)) {
                AdmobManager.getInstance().loadNativeAd(this, CommonAdsApi.listIDAdsNativeAllBroken, new SakeCrackNativeAdListener(this));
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
        int idSensor = getIntent().getIntExtra("id", 0);
        binding.startButton.setOnClickListener(v -> startSensorService(idSensor, v));
    }

    @Override
    public void closeActivity(){

    }

    @Override
    public PreviewSuccessBinding inflateBinding() {
        return PreviewSuccessBinding.inflate(getLayoutInflater());
    }
    public void loadAdInBackground() {
        // Posts straight back to the main thread; the worker thread does no ad work itself.
        new Thread(() -> runOnUiThread(this::loadNativeAd)).start();
    }

}
