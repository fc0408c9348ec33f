// Stand-in for the ad library's native-ad callback (not served): the result of a native ad load.
package listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdListener {
    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
    }

    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
    }
}
