// Stand-in for the ad service's AdListener: the stand-in ad view never loads an ad, so it never
// calls onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
