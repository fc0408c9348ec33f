/*
 * Shows a preview image from the "image" extra, with an id from "idElect", and offers a back
 * button and a confirm button. After a three-second loading dialog, a confirm may show the
 * set-button interstitial and then always opens PreviewSuccessActivityElectric, calling
 * finishAffinity. Back may show the back interstitial, then finishes with RESULT_OK. Both ads use
 * the same static CommonAdsApi slots and AdConfig counter as PreviewActivity, so an ad preloaded
 * on either screen can be shown on the other. ElectricInterAllAdListener and
 * ElectricBackInterAdListener empty a used slot and preload again.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import app.binding.PreviewBinding;
import app.device.AnalyticsLogger;
import app.device.NetworkUtils;

import ads.AdManager;

import base.BaseActivity;

import config.AdConfig;

import java.util.Objects;

public class PreviewActivityElectric extends BaseActivity<PreviewBinding> {

    /**
     * Built on each confirm tap; it is closed before the ad step or in onDestroy.
     */
    Dialog loadingDialog;

    private void updateBanner() {
        // The banner needs a connection, a non-empty id list and the preview banner flag; if any
        // is missing, the banner view is set to GONE.
        if (NetworkUtils.isOnline(this) && CommonAdsApi.listIDAdsBanner.size() != 0 && AdConfig.bannerPreviewEnabled) {
            findViewById(R.id.banner).setVisibility(View.VISIBLE);
            AdmobManager.getInstance().loadBanner(this, CommonAdsApi.listIDAdsBanner);
        } else {
            findViewById(R.id.banner).setVisibility(View.GONE);
        }
    }

    private void loadBannerAsync() {
        runOnUiThread(this::updateBanner);
    }

    private void onBackClick(View v) {

        showBackInterAd();
    }

    private void showInterAllThenOpen(int id) {
        // Each path that skips the ad opens the success screen directly, so the tap always leads
        // somewhere.
        if (NetworkUtils.isOnline(this) && CommonAdsApi.listIDAdsInterAllBroken.size() != 0) {

            // This is the same static counter PreviewActivity increments, so counted taps on
            // either screen advance it. If interAllBrokenIds holds "2", the second counted tap
            // across both screens shows the ad. It also rises when no ad is ready.
            AdConfig.interAllBrokenCount++;
            if (CommonAdsApi.mInterAllBroken != null) {
                if (CommonAdsApi.mInterAllBroken.isReady()) {
                    if (AdConfig.interAllBrokenIds.contains(String.valueOf(AdConfig.interAllBrokenCount)) && AdConfig.interAllBrokenEnabled)
                        AdManager.getInstance().showInterstitial(this, CommonAdsApi.mInterAllBroken, new ElectricInterAllAdListener(PreviewActivityElectric.this, id), true);
                    else
                        openSuccessScreen(id);
                } else {
                    openSuccessScreen(id);
                }
            } else {
                openSuccessScreen(id);
            }
        } else {
            openSuccessScreen(id);

        }

    }

    /**
     * Called from a Handler made on the UI thread, so the posted ad step runs at once once the
     * dialog is gone.
     */
    private void dismissLoadingAndShowAd(int id) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        runOnUiThread(() -> {
            showInterAllThenOpen(id);
        });
    }

    private void onSetClick(int id, View v) {
        AnalyticsLogger.logEvent(this, "electric_set_click");
        AnalyticsLogger.logEvent(this, "electric_set_success");
        showLoadingDialog();
        // Keeps the loading dialog visible for 3000 ms before the ad step runs with the id read in
        // setupViews.
        new Handler().postDelayed(() -> {
            dismissLoadingAndShowAd(id);
        }, 3000);

    }

    private void loadInterAll() {
        CommonAdsApi.mInterAllBroken = AdManager.getInstance().loadInterstitial(this, CommonAdsApi.listIDAdsInterAllBroken);
    }

    private void loadInterAllAsync() {
        // Loads only into an empty slot, so a preload never replaces an ad that is already held.
        if (CommonAdsApi.mInterAllBroken == null && NetworkUtils.isOnline(this) && CommonAdsApi.listIDAdsInterAllBroken.size() != 0 && AdConfig.interAllBrokenEnabled) {
            runOnUiThread(this::loadInterAll);
        }
    }

    private void loadBackInterAsync() {
        if (NetworkUtils.isOnline(this) && CommonAdsApi.mInterBackBrokenScreen == null && CommonAdsApi.listIDAdsInterBackBrokenScreen.size() != 0 && AdConfig.interBackBrokenEnabled) {
            runOnUiThread(this::loadBackInter);
        }
    }

    private void loadBackInter() {
        // The result overwrites the static back-ad slot.
        CommonAdsApi.mInterBackBrokenScreen = AdManager.getInstance().loadInterstitial(this, CommonAdsApi.listIDAdsInterBackBrokenScreen);

    }

    /**
     * Any held back ad is handed to showInterstitial without a readiness check; an empty slot or
     * an unmet condition closes at once.
     */
    private void showBackInterThenFinish() {
        if (NetworkUtils.isOnline(this) && CommonAdsApi.listIDAdsInterBackBrokenScreen.size() != 0 && AdConfig.interBackBrokenEnabled) {
            if (CommonAdsApi.mInterBackBrokenScreen != null) {
                AdManager.getInstance().showInterstitial(this, CommonAdsApi.mInterBackBrokenScreen, new ElectricBackInterAdListener(PreviewActivityElectric.this), true);
            } else {
                closeActivity();
            }
        } else {
            closeActivity();

        }

    }

    /**
     * Package-private so the listeners can call it; the thread only tests the conditions and posts
     * the load to the UI thread.
     */
    final void preloadInterAllAsync() {
        new Thread(this::loadInterAllAsync).start();
    }

    final void preloadBackInterAsync() {
        new Thread(this::loadBackInterAsync).start();
    }

    private void showLoadingDialog() {
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_loading);
        // requireNonNull fails fast if the dialog has no window. The transparent background and
        // setCancelable(false) show only the layout and keep the user from dismissing it during
        // the wait.
        Objects.requireNonNull(loadingDialog.getWindow()).setGravity(Gravity.CENTER);
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    final void openSuccessScreen(int id) {
        Intent intent = new Intent(this, PreviewSuccessActivityElectric.class);
        // The key here is "idElect", which the electric success screen is expected to read.
        intent.putExtra("idElect", id);
        startActivity(intent);
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity, so back from the success screen does not return here.
        finishAffinity();
    }


    @Override
    public void setupViews() {
        AnalyticsLogger.logEvent(PreviewActivityElectric.this, "electric_preview_view");
        new Thread(this::loadBannerAsync).start();
        preloadInterAllAsync();
        preloadBackInterAsync();
        binding.backButton.setOnClickListener(this::onBackClick);
        // The id defaults to 0. The "image" extra is required because its length is read directly;
        // bytes that do not decode give a null bitmap and an empty image view.
        int id = getIntent().getIntExtra("idElect", 0);
        byte[] imgData = getIntent().getByteArrayExtra("image");
        Bitmap bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
        binding.previewImage.setImageBitmap(bitmap);

        binding.setHomeScreenButton.setOnClickListener((v) -> onSetClick(id, v));

    }

    @Override
    public void initData() {

    }

    @Override
    public void closeActivity() {
        // RESULT_OK is sent whether the back ad showed or not.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public PreviewBinding inflateBinding() {
        return PreviewBinding.inflate(getLayoutInflater());
    }

    public void showBackInterAd() {
        runOnUiThread(this::showBackInterThenFinish);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the dialog here stops its window from outliving the activity if it is destroyed
        // during the three-second delay.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
