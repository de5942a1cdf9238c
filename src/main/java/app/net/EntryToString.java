/*
 * Formats a Map.Entry of Strings as "key=value", so the entry ("a", "1") becomes "a=1"; non-String
 * keys or values throw ClassCastException.
 */
package app.net;

import java.util.Map;
import java.util.function.Function;

public final class EntryToString implements Function {

    @Override
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        return ((String) entry.getKey()) + "=" + ((String) entry.getValue());
    }

}
