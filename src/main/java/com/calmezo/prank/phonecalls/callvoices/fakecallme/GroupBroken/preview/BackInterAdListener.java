/*
 * Handles the back-button interstitial of PreviewActivity: every outcome closes the preview. After
 * a close or a show failure, the shared static slot is emptied before a new preload starts,
 * because a preload only loads into an empty slot.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import androidx.annotation.Nullable;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import ads.AdCallback;

import com.google.android.gms.ads.AdError;

class BackInterAdListener extends AdCallback {
    final PreviewActivity activity;

    BackInterAdListener(PreviewActivity previewActivity) {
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
