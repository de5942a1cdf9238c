// AppLovin MAX stand-in: a loaded ad (none ever loads).
package com.applovin.mediation;

public interface MaxAd {
}
