/*
 * Shows the Fire preview image and sends the user forward to PreviewSuccessActivityFire or back
 * out, with an interstitial on each path. Both interstitials live in static CommonAdsApi fields
 * that the SakeCrack preview also uses, and both are preloaded during setup. The set button shows
 * a loading dialog for 3 seconds, then shows the set interstitial if the counter rule allows it,
 * and otherwise opens the success screen. The back button shows the back ad if one is held and
 * otherwise closes. FireInterAdListener and FireBackAdListener finish each ad path and preload the
 * next ad.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.binding.PreviewBinding;
import app.device.AnalyticsLogger;
import app.device.NetworkUtils;

import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import ads.AdManager;

import base.BaseActivity;

import config.AdConfig;

import java.util.Objects;

public class PreviewActivityFire extends BaseActivity<PreviewBinding> {

    Dialog loadingDialog;

    @Override
    public PreviewBinding inflateBinding() {
        return PreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        AnalyticsLogger.logEvent(this, "fire_preview_view");
        // The worker thread only posts back to the UI thread, so the network check and the banner
        // visibility change both run there. GONE frees the banner's space.
        new Thread(() -> PreviewActivityFire.this.runOnUiThread(() -> {
            if (NetworkUtils.isOnline(PreviewActivityFire.this) && CommonAdsApi.listIDAdsBanner.size() != 0 && AdConfig.bannerEnabled) {
                findViewById(R.id.banner).setVisibility(View.VISIBLE);
                AdmobManager.getInstance().loadBanner(PreviewActivityFire.this,CommonAdsApi.listIDAdsBanner);
            } else findViewById(R.id.banner).setVisibility(View.GONE);
        })).start();
        preloadInterAdAsync();
        preloadBackAdAsync();
        binding.backButton.setOnClickListener(this::onExitClick);
        int idFire = getIntent().getIntExtra("idFire", 0);
        // The intent must carry an "image" byte array, because its length is read directly to
        // decode the bitmap.
        byte[] byteArray = getIntent().getByteArrayExtra("image");
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        binding.previewImage.setImageBitmap(bitmap);
        binding.setHomeScreenButton.setOnClickListener(v-> {
            AnalyticsLogger.logEvent(PreviewActivityFire.this, "fire_set_click");
            AnalyticsLogger.logEvent(PreviewActivityFire.this, "fire_set_success");
            showLoadingDialog();
            // new Handler() binds to the thread running this click, which is the UI thread, so the
            // ad step runs there after 3000 ms.
            new Handler().postDelayed(() -> dismissLoadingAndShowAd(idFire), 3000);
        });
    }

    private void dismissLoadingAndShowAd(int idFire) {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        runOnUiThread(() -> showInterAdThenOpen(idFire));
    }

    private void showInterAdThenOpen(int idFire) {
        // When offline, or when there are no inter ids, the counter is left alone and the success
        // screen opens at once.
        if (!NetworkUtils.isOnline(this) || CommonAdsApi.listIDAdsInterAllBroken.size() == 0) { openSuccessScreen(idFire); return; }
        // The count is raised before the ready checks, so taps without a ready ad still advance
        // it. Example: if interAllBrokenIds holds "2", the first tap makes the count 1 and skips
        // the ad; the second tap makes it 2 and shows a ready ad.
        AdConfig.interAllBrokenCount++;
        if (CommonAdsApi.mInterAllBroken == null) { openSuccessScreen(idFire); return; }
        if (!CommonAdsApi.mInterAllBroken.isReady()) { openSuccessScreen(idFire); return; }
        if (!AdConfig.interAllBrokenIds.contains(String.valueOf(AdConfig.interAllBrokenCount)) || !AdConfig.interAllBrokenEnabled) { openSuccessScreen(idFire); return; }
        AdManager.getInstance().showInterstitial(this, CommonAdsApi.mInterAllBroken, new FireInterAdListener(this, idFire), true);
    }

    void openSuccessScreen(int idFire) {
        Intent intent = new Intent(this, PreviewSuccessActivityFire.class);
        intent.putExtra("idFire", idFire);
        startActivity(intent);
        // finishAffinity also finishes the activities below this one in the task, so the success
        // screen is left on its own.
        finishAffinity();
    }

    void preloadInterAdAsync() {
        new Thread(this::preloadInterAd).start();
    }

    void preloadBackAdAsync() {
        new Thread(this::checkBackAdPreload).start();
    }

    private void preloadInterAd() {
        // Any ad already held in the shared field, even one not yet ready, stops a second load.
        if (CommonAdsApi.mInterAllBroken != null) return;
        if (!NetworkUtils.isOnline(this) || CommonAdsApi.listIDAdsInterAllBroken.size() == 0 || !AdConfig.interAllBrokenEnabled) return;
        runOnUiThread(this::loadInterAd);
    }

    private void loadInterAd() {
        CommonAdsApi.mInterAllBroken = AdManager.getInstance().loadInterstitial(this, CommonAdsApi.listIDAdsInterAllBroken);
    }

    public void requestExitAd() {
        runOnUiThread(this::showBackAdOrFinish);
    }

    private void checkBackAdPreload() {
        if (!NetworkUtils.isOnline(this) || CommonAdsApi.mInterBackBrokenScreen != null) return;
        if (CommonAdsApi.listIDAdsInterBackBrokenScreen.size() == 0 || !AdConfig.interBackBrokenEnabled) return;
        runOnUiThread(this::loadBackAd);
    }

    private void loadBackAd() {
        CommonAdsApi.mInterBackBrokenScreen = AdManager.getInstance().loadInterstitial(this, CommonAdsApi.listIDAdsInterBackBrokenScreen);
    }

    private void showBackAdOrFinish() {
        // The back ad is shown whenever it is non-null, with no ready check and no counter, unlike
        // the set-button ad.
        if (!NetworkUtils.isOnline(this) || CommonAdsApi.listIDAdsInterBackBrokenScreen.size() == 0 || !AdConfig.interBackBrokenEnabled) { closeActivity(); return; }
        if (CommonAdsApi.mInterBackBrokenScreen != null) {
            AdManager.getInstance().showInterstitial(this, CommonAdsApi.mInterBackBrokenScreen, new FireBackAdListener(this), true);
        } else closeActivity();
    }

    private void showLoadingDialog() {
        // A new dialog is made on each tap. It cannot be cancelled, so it stays up until
        // dismissLoadingAndShowAd or onDestroy closes it.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_loading);
        Objects.requireNonNull(loadingDialog.getWindow()).setGravity(Gravity.CENTER);
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    private void onExitClick(View v) {
        requestExitAd();
    }

    @Override
    public void closeActivity() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a dialog that is still showing if the activity ends during the 3-second wait.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void initData() {
    }
}
