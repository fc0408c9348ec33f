/*
 * Ends the back-ad flow of PreviewActivityFire. Whether the shared back interstitial closes, fails
 * to show or fails to load, the activity finishes, the shared ad is dropped and a fresh one is
 * preloaded.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import androidx.annotation.Nullable;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import ads.AdCallback;

import com.google.android.gms.ads.AdError;

class FireBackAdListener extends AdCallback {
    final PreviewActivityFire fire;

    FireBackAdListener(PreviewActivityFire fire) { this.fire = fire; }

    @Override
    public void onAdClosed() {
        fire.closeActivity();
        // This is cleared before preloading because the preload check returns early while the
        // field is non-null.
        CommonAdsApi.mInterBackBrokenScreen = null;
        fire.preloadBackAdAsync();
    }

    @Override
    public void onAdFailedToShow(@Nullable AdError adError) {
        // The back ad is cleared here, as after close or load failure.
        fire.closeActivity();
        CommonAdsApi.mInterBackBrokenScreen = null;
        fire.preloadBackAdAsync();
    }

    @Override
    public void onAdFailedToLoad(@Nullable AdError adError) {
        fire.closeActivity();
        CommonAdsApi.mInterBackBrokenScreen = null;
        fire.preloadBackAdAsync();
    }
}
