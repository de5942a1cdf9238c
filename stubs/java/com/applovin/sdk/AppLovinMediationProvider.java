package com.applovin.sdk;

/** AppLovin stand-in: mediation provider names. */
public final class AppLovinMediationProvider {
    public static final String MAX = "max";
}
