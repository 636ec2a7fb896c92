// Stand-in for the ad service's AdSize: the ad service is not rebuilt here, and no ad is shown.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Carries no dimensions, unlike the real BANNER of 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
