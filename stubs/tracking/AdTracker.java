// Stand-in for the ad tracking helper (not served): ads are allowed, impressions are written to Logcat.
package tracking;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdTracker {
    private static final AdTracker INSTANCE = new AdTracker();

    public static AdTracker getInstance() {
        return INSTANCE;
    }

    public boolean canShowAds(Context context) {
        return true;
    }

    public static void logImpression(View adView, String placement) {
        Log.d("AdTracker", "impression " + placement);
    }
}
