/*
 * Ends the set-button interstitial of PreviewActivityFire. On close, on show failure or on load
 * failure, the success screen opens with the stored id, the shared ad is dropped and another is
 * preloaded.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import androidx.annotation.Nullable;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import ads.AdCallback;

import com.google.android.gms.ads.AdError;

class FireInterAdListener extends AdCallback {
    final PreviewActivityFire fire;
    final int id;

    FireInterAdListener(PreviewActivityFire fire, int id) { this.fire = fire; this.id = id; }

    @Override
    public void onAdClosed() {
        fire.openSuccessScreen(id);
        // This must be nulled before preloadInterAdAsync, whose preload returns at once while an
        // ad is still held.
        CommonAdsApi.mInterAllBroken = null;
        fire.preloadInterAdAsync();
    }

    @Override
    public void onAdFailedToShow(@Nullable AdError adError) {
        fire.openSuccessScreen(id);
        CommonAdsApi.mInterAllBroken = null;
        fire.preloadInterAdAsync();
    }

    @Override
    public void onAdFailedToLoad(@Nullable AdError adError) {
        fire.openSuccessScreen(id);
        CommonAdsApi.mInterAllBroken = null;
        fire.preloadInterAdAsync();
    }
}
