/*
 * Handles the set-button interstitial of PreviewActivity and keeps the id from the tap, so each
 * outcome opens the success screen with that id and the flow continues. After a close or a show
 * failure, it empties the shared static slot before starting a preload, because the preload skips
 * a filled slot. Each path also writes a debug log line.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import android.util.Log;

import androidx.annotation.Nullable;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import ads.AdCallback;

import com.google.android.gms.ads.AdError;

class InterAllAdListener extends AdCallback {
    final PreviewActivity activity;
    final int id;

    InterAllAdListener(PreviewActivity previewActivity, int i) {
        this.activity = previewActivity;
        this.id = i;
    }

    @Override
    public void onAdClosed() {
        activity.openSuccessScreen(this.id);
        CommonAdsApi.mInterAllBroken = null;
        activity.preloadInterAllAsync();
        Log.e("Lumi", "1");
    }

    @Override
    public void onAdFailedToLoad(@Nullable AdError adError) {
        activity.openSuccessScreen(this.id);
        Log.e("Lumi", "3");
    }

    @Override
    public void onAdFailedToShow(@Nullable AdError adError) {
        activity.openSuccessScreen(this.id);
        CommonAdsApi.mInterAllBroken = null;
        activity.preloadInterAllAsync();
        Log.e("Lumi", "2");
    }
}
