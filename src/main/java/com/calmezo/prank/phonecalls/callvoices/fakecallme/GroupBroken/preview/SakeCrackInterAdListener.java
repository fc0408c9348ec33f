/*
 * Ends the set-button interstitial of PreviewActivitySakeCrack. On close, on show failure or on
 * load failure, the success screen opens with the stored id, the shared ad is cleared and another
 * is preloaded.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import androidx.annotation.Nullable;

import com.calmezo.prank.phonecalls.callvoices.fakecallme.CallApiAds.CommonAdsApi;

import ads.AdCallback;

import com.google.android.gms.ads.AdError;

class SakeCrackInterAdListener extends AdCallback {
    final PreviewActivitySakeCrack crack;
    final int id;

    SakeCrackInterAdListener(PreviewActivitySakeCrack crack, int id) { this.crack = crack; this.id = id; }

    @Override
    public void onAdClosed() {
        crack.openSuccessScreen(id);
        // This is nulled before preloadInterAdAsync, because that preload returns at once while an
        // ad is still held.
        CommonAdsApi.mInterAllBroken = null;
        crack.preloadInterAdAsync();
    }

    @Override
    public void onAdFailedToShow(@Nullable AdError adError) {
        crack.openSuccessScreen(id);
        CommonAdsApi.mInterAllBroken = null;
        crack.preloadInterAdAsync();
    }

    @Override
    public void onAdFailedToLoad(@Nullable AdError adError) {
        crack.openSuccessScreen(id);
        CommonAdsApi.mInterAllBroken = null;
        crack.preloadInterAdAsync();
    }
}
