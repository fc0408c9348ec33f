/*
 * Handles the back-button interstitial of PreviewActivityElectric: every outcome closes that
 * screen. After a close or a show failure, the shared static slot is set to null first, since the
 * preload that follows only requests an ad while the slot is empty.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import androidx.annotation.Nullable;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import ads.AdCallback;

import com.google.android.gms.ads.AdError;

class ElectricBackInterAdListener extends AdCallback {
    final PreviewActivityElectric activity;

    ElectricBackInterAdListener(PreviewActivityElectric previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onAdClosed() {
        activity.closeActivity();
        CommonAdsApi.mInterBackBrokenScreen = null;
        activity.preloadBackInterAsync();
    }

    @Override
    public void onAdFailedToLoad(@Nullable AdError adError) {
        activity.closeActivity();
    }

    @Override
    public void onAdFailedToShow(@Nullable AdError adError) {
        activity.closeActivity();
        CommonAdsApi.mInterBackBrokenScreen = null;
        activity.preloadBackInterAsync();
    }
}
