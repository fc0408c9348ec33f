/*
 * Handles the result of the intro screen's native ad load, reading and changing IntroActivity's
 * binding, slide list and adapter directly. Both callbacks post their work with runOnUiThread,
 * since the load was started from a worker thread. A loaded ad fills the intro container and a
 * failure hides it. Either way, the fourth slide and its dot are dropped if the device is offline
 * by then.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.Activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.device.NetworkUtils;

import listener.NativeAdListener;

import tracking.AdTracker;

class NativeAdCallback extends NativeAdListener {
    final IntroActivity introActivity;

    NativeAdCallback(IntroActivity activity) {
        this.introActivity = activity;
    }

    private void showFallbackPage() {
        introActivity.binding.nativeIntroContainer.setVisibility(View.INVISIBLE);
        if (!NetworkUtils.isOnline(introActivity) && introActivity.imageList.size() > 3) {
            introActivity.imageList.remove(3);
            introActivity.adapter.setSlides(introActivity.imageList);
            introActivity.binding.circle4.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates a new ad view and clears any earlier ad from the container before adding it. It
     * then fills the view from the NativeAd and records an impression tagged "IN".
     */
    private void showNativeAd(NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(introActivity).inflate(R.layout.layout_native_show_dark, null);
        introActivity.binding.nativeIntroContainer.removeAllViews();
        introActivity.binding.nativeIntroContainer.addView(adView);
        AdmobManager.getInstance().populateNativeAdView(nativeAd, adView);
        AdTracker.logImpression(adView, "IN");

        if (!NetworkUtils.isOnline(introActivity) && introActivity.imageList.size() > 3) {
            introActivity.imageList.remove(3);
            introActivity.adapter.setSlides(introActivity.imageList);
            introActivity.binding.circle4.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
        introActivity.runOnUiThread(this::showFallbackPage);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        introActivity.runOnUiThread(() -> showNativeAd(nativeAd));
    }
}
