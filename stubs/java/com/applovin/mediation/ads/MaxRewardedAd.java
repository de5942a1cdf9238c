// AppLovin MAX stand-in: a rewarded ad that never becomes ready; loadAd fails with no fill, showAd does nothing.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardedAd {
    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Context context) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.report(adUnitId, listener);
    }

    /**
     * Always false, as nothing ever loads; AppLovin's turns true once an ad has loaded.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd(Activity activity) {
    }
}
