// Stand-in for the ad library's interstitial callback (not served): the outcome of showing an interstitial.
package ads;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;

public class AdCallback {
    public void onAdClosed() {
    }

    public void onAdFailedToShow(@Nullable AdError adError) {
    }

    public void onAdFailedToLoad(@Nullable AdError adError) {
    }
}
