package com.applovin.mediation;

/** AppLovin MAX stand-in: a reward (none is ever granted). */
public interface MaxReward {
}
