// AppLovin MAX stand-in: a reward (none is ever granted).
package com.applovin.mediation;

public interface MaxReward {
}
