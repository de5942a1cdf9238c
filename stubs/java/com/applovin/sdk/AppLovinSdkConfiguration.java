// AppLovin stand-in: what a finished initialisation reports (nothing).
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
