package com.applovin.sdk;

/** AppLovin stand-in: what a finished initialisation reports (nothing). */
public final class AppLovinSdkConfiguration {
}
