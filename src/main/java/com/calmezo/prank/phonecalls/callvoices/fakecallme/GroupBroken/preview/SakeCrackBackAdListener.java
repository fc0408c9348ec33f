/*
 * Ends the back-ad flow of PreviewActivitySakeCrack. After the shared back interstitial closes,
 * fails to show or fails to load, the activity finishes, the shared ad is cleared and a new one is
 * preloaded.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import androidx.annotation.Nullable;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import ads.AdCallback;

import com.google.android.gms.ads.AdError;

class SakeCrackBackAdListener extends AdCallback {
    final PreviewActivitySakeCrack crack;

    SakeCrackBackAdListener(PreviewActivitySakeCrack crack) { this.crack = crack; }

    @Override
    public void onAdClosed() {
        crack.closeActivity();
        // This must be cleared before preloading, because the preload check stops early while the
        // field is non-null.
        CommonAdsApi.mInterBackBrokenScreen = null;
        crack.preloadBackAdAsync();
    }

    @Override
    public void onAdFailedToShow(@Nullable AdError adError) {
        // The back ad is cleared here, as after close or load failure.
        crack.closeActivity();
        CommonAdsApi.mInterBackBrokenScreen = null;
        crack.preloadBackAdAsync();
    }

    @Override
    public void onAdFailedToLoad(@Nullable AdError adError) {
        crack.closeActivity();
        CommonAdsApi.mInterBackBrokenScreen = null;
        crack.preloadBackAdAsync();
    }
}
