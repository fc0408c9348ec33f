package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import androidx.annotation.Nullable;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import d2.AdCallback;

import e2.AdError;

/**
 * Ad callback for the back interstitial; every outcome finishes the preview screen.
 */
class FireBackAdListener extends AdCallback {
    final PreviewActivityFire fire;

    FireBackAdListener(PreviewActivityFire fire) { this.fire = fire; }

    @Override
    public void onAdClosed() {
        fire.finishWithResult();
        // Clearing the shared back ad lets checkBackAdPreload load a new one.
        CommonAdsApi.mInterBackBrokenScreen = null;
        fire.preloadBackAdAsync();
    }

    @Override
    public void onAdFailedToShow(@Nullable AdError adError) {
        // The back ad is kept here, unlike after close or load failure.
        fire.finishWithResult();
    }

    @Override
    public void onAdFailedToLoad(@Nullable AdError adError) {
        fire.finishWithResult();
        CommonAdsApi.mInterBackBrokenScreen = null;
        fire.preloadBackAdAsync();
    }
}
