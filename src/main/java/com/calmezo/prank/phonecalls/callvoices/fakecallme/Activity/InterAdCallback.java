package com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;

import ads.AdCallback;

/**
 * Continues navigation once the interstitial is dismissed or could not be shown.
 */
class InterAdCallback extends AdCallback {
    final IntroActivity introActivity;

    InterAdCallback(IntroActivity activity) {
        this.introActivity = activity;
    }

    @Override
    public void onAdClosed() {
        introActivity.openNextScreen();
    }

    @Override
    public void onAdFailedToShow(@Nullable AdError adError) {
        introActivity.openNextScreen();
    }
}
