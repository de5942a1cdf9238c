package com.applovin.mediation;

/** AppLovin MAX stand-in: rewarded-ad callbacks. */
public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
