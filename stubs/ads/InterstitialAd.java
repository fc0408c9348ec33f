// Stand-in for the ad library's held interstitial (not served): no interstitial ever becomes ready.
package ads;

public class InterstitialAd {
    public boolean isReady() {
        return false;
    }
}
