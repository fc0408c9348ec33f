/*
 * Fills or hides the ad container of PreviewSuccessActivitySakeCrack when a native ad request
 * finishes. A failure hides the container. A loaded ad is inflated into the home-success layout
 * with a gradient call-to-action background, then attached, populated and logged as an impression.
 */
package com.calmezo.prank.phonecalls.callvoices.fakecallme.GroupBroken.preview;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ads.sapp.admob.AdmobManager;
import com.calmezo.prank.phonecalls.callvoices.R;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import listener.NativeAdListener;

import tracking.AdTracker;

class SakeCrackNativeAdListener extends NativeAdListener {
    final PreviewSuccessActivitySakeCrack activity;

    SakeCrackNativeAdListener(PreviewSuccessActivitySakeCrack activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
        // INVISIBLE rather than GONE, so the rest of the layout keeps its position.
        activity.binding.nativeLangLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.layout_native_show_home_success, null);
        // The inflated layout must contain a view with the id ad_call_to_action, or this call
        // throws a NullPointerException.
        adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_gradient_install_home_and_success));
        activity.binding.nativeLangLayout.removeAllViews();
        activity.binding.nativeLangLayout.addView(adView);
        // Populating after attaching means the ad view is already in the view hierarchy when its
        // assets are bound.
        AdmobManager.getInstance().populateNativeAdView(nativeAd, adView);
        AdTracker.logImpression(adView, "OT");
    }
}
