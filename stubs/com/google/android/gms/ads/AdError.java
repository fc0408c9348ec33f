// Stand-in for Google Mobile Ads' AdError (not served): why an ad could not load or show.
package com.google.android.gms.ads;

public class AdError {
}
