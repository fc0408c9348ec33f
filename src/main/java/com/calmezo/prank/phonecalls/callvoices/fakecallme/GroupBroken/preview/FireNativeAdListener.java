/*
 * Receives the result of a native ad request made by PreviewSuccessActivityFire and updates that
 * activity's ad container. On failure the container is hidden. On success an ad view is inflated,
 * styled, placed in the container, filled and logged as an impression.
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

class FireNativeAdListener extends NativeAdListener {
    final PreviewSuccessActivityFire activity;

    FireNativeAdListener(PreviewSuccessActivityFire activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
        // INVISIBLE keeps the container's space in the layout, so the rest of the screen does not
        // shift when no ad arrives.
        activity.binding.nativeLangLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // The cast requires the layout's root to be a NativeAdView; passing null as parent means
        // the inflated view takes no layout params from the container.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.layout_native_show_home_success, null);
        adView.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_gradient_install_home_and_success));
        // Clearing first keeps a single ad view in the container if this callback fires more than
        // once.
        activity.binding.nativeLangLayout.removeAllViews();
        activity.binding.nativeLangLayout.addView(adView);
        AdmobManager.getInstance().populateNativeAdView(nativeAd, adView);
        AdTracker.logImpression(adView, "OT");
    }
}
