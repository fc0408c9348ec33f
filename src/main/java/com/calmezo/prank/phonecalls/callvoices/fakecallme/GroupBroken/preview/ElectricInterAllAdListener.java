/*
 * Handles the set-button interstitial of PreviewActivityElectric and carries the id chosen at the
 * tap. Each outcome opens the success screen with that id. A close or a show failure also empties
 * the shared static slot and then starts a preload, which only loads into an empty slot.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import androidx.annotation.Nullable;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import ads.AdCallback;

import com.google.android.gms.ads.AdError;

class ElectricInterAllAdListener extends AdCallback {
    final PreviewActivityElectric activity;
    final int id;

    ElectricInterAllAdListener(PreviewActivityElectric previewActivity, int i) {
        this.activity = previewActivity;
        this.id = i;
    }

    @Override
    public void onAdClosed() {
        activity.openSuccessScreen(this.id);
        CommonAdsApi.mInterAllBroken = null;
        activity.preloadInterAllAsync();
    }

    @Override
    public void onAdFailedToLoad(@Nullable AdError adError) {
        activity.openSuccessScreen(this.id);
    }

    @Override
    public void onAdFailedToShow(@Nullable AdError adError) {
        activity.openSuccessScreen(this.id);
        CommonAdsApi.mInterAllBroken = null;
        activity.preloadInterAllAsync();
    }
}
