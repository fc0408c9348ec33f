/*
 * Shows a preview image passed in as encoded bytes and offers a back button and a confirm button.
 * A confirm tap shows a non-cancelable loading dialog for three seconds, may then show the shared
 * set-button interstitial, and in every case ends at PreviewSuccessActivity with the "id" extra,
 * using finishAffinity. A back tap may show the shared back interstitial and then finishes with
 * RESULT_OK. Both interstitials live in static CommonAdsApi fields: they are preloaded when the
 * screen is set up, and InterAllAdListener and BackInterAdListener empty a used slot and preload
 * again.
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
import android.util.Log;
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

public class PreviewActivity extends BaseActivity<PreviewBinding> {

    /**
     * Created on each confirm tap; it is dismissed before the ad step or in onDestroy.
     */
    Dialog loadingDialog;

    private void updateBanner() {
        // A request needs a connection, at least one banner id and the preview banner flag;
        // otherwise the banner view is set to GONE.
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

    /**
     * Every branch that does not show the ad opens the success screen at once, so the flow never
     * stops here. The static counter rises once per call that is online with ids, even when no ad
     * is ready. The ad shows only when the counter's new value, as a decimal string, is in
     * interAllBrokenIds: if that set holds "3", the third counted call shows the ad and the first
     * two do not.
     */
    private void showInterAllThenOpen(int id) {
        if (NetworkUtils.isOnline(this) && CommonAdsApi.listIDAdsInterAllBroken.size() != 0) {
            AdConfig.interAllBrokenCount++;
            if (CommonAdsApi.mInterAllBroken != null) {
                if (CommonAdsApi.mInterAllBroken.isReady()) {
                    if (AdConfig.interAllBrokenIds.contains(String.valueOf(AdConfig.interAllBrokenCount)) && AdConfig.interAllBrokenEnabled) {

                        AdManager.getInstance().showInterstitial(this, CommonAdsApi.mInterAllBroken, new InterAllAdListener(PreviewActivity.this, id), true);

                    } else {
                        Log.e("Lumi", "4");
                        openSuccessScreen(id);

                    }
                } else {
                    Log.e("Lumi", "5");
                    openSuccessScreen(id);

                }
            } else {
                Log.e("Lumi", "6");
                openSuccessScreen(id);

            }
        } else {
            Log.e("Lumi", "7");
            openSuccessScreen(id);

        }
    }

    /**
     * This runs from a Handler created on the UI thread, so runOnUiThread executes the ad step at
     * once, after the dialog is gone.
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
        AnalyticsLogger.logEvent(this, "touch_set_click");
        AnalyticsLogger.logEvent(this, "touch_set_success");
        showLoadingDialog();
        // The delay keeps the loading dialog up for 3000 ms before the ad step; the id was
        // captured in setupViews.
        new Handler().postDelayed(() -> {
            dismissLoadingAndShowAd(id);
        }, 3000);

    }

    private void loadInterAll() {
        // The returned object replaces whatever the static slot held.
        CommonAdsApi.mInterAllBroken = AdManager.getInstance().loadInterstitial(this, CommonAdsApi.listIDAdsInterAllBroken);
    }

    private void loadInterAllAsync() {
        // The null check on the slot stops a second load while one ad is already held.
        if (NetworkUtils.isOnline(this) && CommonAdsApi.mInterAllBroken == null && CommonAdsApi.listIDAdsInterAllBroken.size() != 0 && AdConfig.interAllBrokenEnabled) {
            runOnUiThread(this::loadInterAll);
        }
    }

    private void loadBackInterAsync() {
        if (NetworkUtils.isOnline(this) && CommonAdsApi.mInterBackBrokenScreen == null && CommonAdsApi.listIDAdsInterBackBrokenScreen.size() != 0 && AdConfig.interBackBrokenEnabled) {
            runOnUiThread(this::loadBackInter);
        }
    }

    private void loadBackInter() {
        CommonAdsApi.mInterBackBrokenScreen = AdManager.getInstance().loadInterstitial(this, CommonAdsApi.listIDAdsInterBackBrokenScreen);
    }

    private void showBackInterThenFinish() {
        // The guard closes the screen straight away when offline, without ids or with the flag
        // off; after that, a held ad that reports ready is shown, and any other case also closes.
        if (!NetworkUtils.isOnline(this) || CommonAdsApi.listIDAdsInterBackBrokenScreen.size() == 0 || !AdConfig.interBackBrokenEnabled) {
            closeActivity();
            return;
        }
        if (CommonAdsApi.mInterBackBrokenScreen != null) {
            if (CommonAdsApi.mInterBackBrokenScreen.isReady()) {

                AdManager.getInstance().showInterstitial(this, CommonAdsApi.mInterBackBrokenScreen, new BackInterAdListener(PreviewActivity.this), true);

            } else {
                closeActivity();
            }
        } else {
            closeActivity();
        }
    }

    /**
     * Package-private so the ad listeners can refill the slot; the new thread only checks the
     * conditions and posts the load back to the UI thread.
     */
    final void preloadInterAllAsync() {
        new Thread(this::loadInterAllAsync).start();
    }

    final void preloadBackInterAsync() {
        new Thread(this::loadBackInterAsync).start();
    }

    private void showLoadingDialog() {
        // requireNonNull makes a missing window fail at once. The transparent background leaves
        // only the layout visible, and setCancelable(false) stops the user from dismissing it
        // during the wait.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_loading);
        Objects.requireNonNull(loadingDialog.getWindow()).setGravity(Gravity.CENTER);
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * finishAffinity finishes this activity and those below it in the task that share its
     * affinity, so going back from the success screen does not return to this flow.
     */
    final void openSuccessScreen(int id) {
        Intent intent = new Intent(this, PreviewSuccessActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void setupViews() {
        AnalyticsLogger.logEvent(PreviewActivity.this, "touch_preview_view");
        new Thread(this::loadBannerAsync).start();
        preloadInterAllAsync();
        preloadBackInterAsync();
        binding.backButton.setOnClickListener(this::onBackClick);
        // The id defaults to 0. The "image" extra must be present, because its length is read
        // directly; bytes that cannot be decoded give a null bitmap and an empty image view.
        int id = getIntent().getIntExtra("id", 0);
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
        // RESULT_OK is reported whether or not an ad was shown.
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
        // Dismissing here stops the dialog window from outliving the activity if it is destroyed
        // during the three-second wait.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
