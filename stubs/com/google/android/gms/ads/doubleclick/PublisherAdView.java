// Stand-in for the ad service's PublisherAdView: an empty view that takes the size, unit, request
// and listener and loads no ad, since the ad service is not rebuilt here.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends View {

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... sizes) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Returns without any check in this stub. The real view throws IllegalStateException when
     * loadAd comes before its ad size and unit id are set.
     */
    public void loadAd(PublisherAdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }
}
