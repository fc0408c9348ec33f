/*
 * Receives the intro interstitial's close event and continues to IntroActivity.openNextScreen,
 * whichever way the ad ends.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity;

import ads.AdCallback;

class InterAdCallback extends AdCallback {
    final IntroActivity introActivity;

    InterAdCallback(IntroActivity activity) {
        this.introActivity = activity;
    }

    @Override
    public void onAdClosed() {
        introActivity.openNextScreen();
    }
}
