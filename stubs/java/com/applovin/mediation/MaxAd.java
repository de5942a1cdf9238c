package com.applovin.mediation;

/** AppLovin MAX stand-in: a loaded ad (none ever loads). */
public interface MaxAd {
}
