/*
 * Unboxing it before it has been read throws a NullPointerException.
 */
package app.share2;

/** The vibration setting (pref gcVibration), kept once read; null until then. */
public final class AppSettings {
    public static Boolean vibration;
}
