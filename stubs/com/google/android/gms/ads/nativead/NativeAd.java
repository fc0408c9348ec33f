// Stand-in for Google Mobile Ads' NativeAd (not served); none is ever loaded in this build.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
