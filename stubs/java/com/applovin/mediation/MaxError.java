package com.applovin.mediation;

/** AppLovin MAX stand-in: why an ad failed (always no fill here). */
public interface MaxError {
    int getCode();

    String getMessage();
}
