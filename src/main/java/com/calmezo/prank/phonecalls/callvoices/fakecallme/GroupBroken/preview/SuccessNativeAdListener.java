/*
 * Puts a loaded native ad into the native container of PreviewSuccessActivity, or hides that
 * container when loading fails. The activity hands this listener to AdmobManager.loadNativeAd.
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

class SuccessNativeAdListener extends NativeAdListener {
    final PreviewSuccessActivity activity;

    SuccessNativeAdListener(PreviewSuccessActivity activity) { this.activity = activity; }

    @Override
    public void onAdFailedToLoad(@Nullable LoadAdError adError) {
        // INVISIBLE rather than GONE keeps the container's space, so the layout stays put without
        // an ad.
        activity.binding.nativeLangLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // The cast needs a NativeAdView as the layout root. Inflating with no parent means the
        // view is added to the container by hand below.
        NativeAdView adViewNative = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.layout_native_show_home_success, null);
        adViewNative.findViewById(R.id.ad_call_to_action).setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_gradient_install_home_and_success));
        // Removing old views first keeps a single ad view in the container if this runs again.
        activity.binding.nativeLangLayout.removeAllViews();
        activity.binding.nativeLangLayout.addView(adViewNative);
        AdmobManager.getInstance().populateNativeAdView(nativeAd, adViewNative);
        AdTracker.logImpression(adViewNative, "OT");
    }
}
