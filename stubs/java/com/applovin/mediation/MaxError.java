// AppLovin MAX stand-in: why an ad failed (always no fill here).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
