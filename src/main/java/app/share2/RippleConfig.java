/*
 * A static object field that stays null until assigned, so readers must handle that case.
 */
package app.share2;

/** The fill animation chosen in Settings (pref gcRippleType: 1 Ripple, 0 None), kept once read. */
public final class RippleConfig {
    public static RippleType rippleType;
}
