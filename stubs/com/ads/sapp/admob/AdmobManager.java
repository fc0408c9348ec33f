// Stand-in for the com.ads.sapp AdMob wrapper (not served): native loads fail, banners show nothing.
package com.ads.sapp.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import listener.NativeAdListener;

public class AdmobManager {
    private static final AdmobManager INSTANCE = new AdmobManager();

    public static AdmobManager getInstance() {
        return INSTANCE;
    }

    /** Reports a failed load to the listener on the main thread, as the ad SDK does. */
    public void loadNativeAd(Context context, List<String> adUnitIds, NativeAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError()));
    }

    /** Never reached: no native ad is ever loaded. */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    /** Shows nothing. */
    public void loadBanner(Activity activity, List<String> adUnitIds) {
    }
}
