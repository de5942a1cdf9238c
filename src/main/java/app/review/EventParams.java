/*
 * Wraps one Bundle. put and putString behave identically, and a repeated key overwrites the
 * earlier value, as Bundle does.
 */
package app.review;

import android.os.Bundle;

/** Collects the parameters of one analytics event. */
public final class EventParams {
    public final Bundle bundle = new Bundle();

    public void put(String key, String value) {
        bundle.putString(key, value);
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    /** The value comes first, the key second. */
    public void putInt(int value, String key) {
        bundle.putInt(key, value);
    }
}
