/*
 * Shows the SakeCrack preview image and sends the user on to PreviewSuccessActivitySakeCrack or
 * back out, with an interstitial on each path. The two interstitials sit in static CommonAdsApi
 * fields that the Fire preview also uses, and setup preloads both. Tapping the set button holds a
 * loading dialog for 3 seconds, then shows the set interstitial when the counter rule allows it,
 * and otherwise opens the success screen directly. Back shows the held back ad or closes.
 * SakeCrackInterAdListener and SakeCrackBackAdListener end each ad path and start the next
 * preload.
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

public class PreviewActivitySakeCrack extends BaseActivity<PreviewBinding> {

    Dialog loadingDialog;

    @Override
    public PreviewBinding inflateBinding() {
        return PreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        AnalyticsLogger.logEvent(this, "shake_preview_view");
        // The thread does nothing but post to the UI thread, where the online, banner-id and
        // bannerEnabled checks and the visibility change run. GONE removes the banner from the
        // layout.
        new Thread(() -> PreviewActivitySakeCrack.this.runOnUiThread(() -> {
            if (NetworkUtils.isOnline(PreviewActivitySakeCrack.this) && CommonAdsApi.listIDAdsBanner.size() != 0 && AdConfig.bannerEnabled) {
                findViewById(R.id.banner).setVisibility(View.VISIBLE);
                AdmobManager.getInstance().loadBanner(PreviewActivitySakeCrack.this,CommonAdsApi.listIDAdsBanner);
            } else findViewById(R.id.banner).setVisibility(View.GONE);
        })).start();
        preloadInterAdAsync();
        preloadBackAdAsync();
        binding.backButton.setOnClickListener(this::onExitClick);
        int id = getIntent().getIntExtra("id", 0);
        // An "image" byte array extra is required, since its length is read directly for decoding.
        byte[] byteArray = getIntent().getByteArrayExtra("image");
        Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        binding.previewImage.setImageBitmap(bitmap);
        binding.setHomeScreenButton.setOnClickListener(v-> {
            AnalyticsLogger.logEvent(PreviewActivitySakeCrack.this, "shake_set_click");
            AnalyticsLogger.logEvent(PreviewActivitySakeCrack.this, "shake_set_success");
            showLoadingDialog();
            // The Handler is created on the UI thread that runs this click, so
            // dismissLoadingAndShowAd runs there 3000 ms later.
            new Handler().postDelayed(() -> dismissLoadingAndShowAd(id), 3000);
        });
    }

    private void dismissLoadingAndShowAd(int id) {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        runOnUiThread(() -> showInterAdThenOpen(id));
    }

    private void showInterAdThenOpen(int id) {
        // When offline, or with an empty inter id list, the success screen opens without touching
        // the counter.
        if (!NetworkUtils.isOnline(this) || CommonAdsApi.listIDAdsInterAllBroken.size() == 0) { openSuccessScreen(id); return; }
        // The count rises before the null and ready checks, so a tap with no usable ad still
        // counts. Example: if interAllBrokenIds holds "3", taps one and two give counts 1 and 2
        // and skip the ad; tap three gives 3 and shows a ready ad.
        AdConfig.interAllBrokenCount++;
        if (CommonAdsApi.mInterAllBroken == null) { openSuccessScreen(id); return; }
        if (!CommonAdsApi.mInterAllBroken.isReady()) { openSuccessScreen(id); return; }
        if (!AdConfig.interAllBrokenIds.contains(String.valueOf(AdConfig.interAllBrokenCount)) || !AdConfig.interAllBrokenEnabled) { openSuccessScreen(id); return; }
        AdManager.getInstance().showInterstitial(this, CommonAdsApi.mInterAllBroken, new SakeCrackInterAdListener(this, id), true);
    }

    void openSuccessScreen(int id) {
        Intent intent = new Intent(this, PreviewSuccessActivitySakeCrack.class);
        intent.putExtra("id", id);
        startActivity(intent);
        // finishAffinity ends this activity and those below it in the task, leaving the success
        // screen alone.
        finishAffinity();
    }

    void preloadInterAdAsync() {
        new Thread(this::preloadInterAd).start();
    }

    void preloadBackAdAsync() {
        new Thread(this::checkBackAdPreload).start();
    }

    private void preloadInterAd() {
        // A held ad, ready or not, blocks another load into the shared field.
        if (CommonAdsApi.mInterAllBroken != null) return;
        if (!NetworkUtils.isOnline(this) || CommonAdsApi.listIDAdsInterAllBroken.size() == 0 || !AdConfig.interAllBrokenEnabled) return;
        // Only the checks run on the worker thread; loadInterAd is posted to the UI thread.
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
        // If the back ad is non-null it is shown without any ready check or counter; otherwise the
        // activity simply closes.
        if (!NetworkUtils.isOnline(this) || CommonAdsApi.listIDAdsInterBackBrokenScreen.size() == 0 || !AdConfig.interBackBrokenEnabled) { closeActivity(); return; }
        if (CommonAdsApi.mInterBackBrokenScreen != null) {
            AdManager.getInstance().showInterstitial(this, CommonAdsApi.mInterBackBrokenScreen, new SakeCrackBackAdListener(this), true);
        } else closeActivity();
    }

    private void showLoadingDialog() {
        // Each tap builds a new dialog. Because it is not cancelable, only dismissLoadingAndShowAd
        // or onDestroy removes it.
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
        // Dismisses the dialog if the activity is destroyed while the 3-second delay is still
        // pending.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void initData() {
    }
}
