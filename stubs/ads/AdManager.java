// Stand-in for the ad library's interstitial and banner manager (not served): no ad is ever available.
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;

import java.util.List;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Returns a held interstitial that never becomes ready. */
    public InterstitialAd loadInterstitial(Activity activity, List<String> adUnitIds) {
        return new InterstitialAd();
    }

    /** Reports a failed show, so the caller goes on as when an ad fails. */
    public void showInterstitial(Activity activity, InterstitialAd ad, AdCallback callback, boolean reload) {
        callback.onAdFailedToShow(new AdError());
    }

    /** Shows nothing. */
    public void loadBanner(Activity activity, List<String> adUnitIds, String position) {
    }
}
