/*
 * BiConsumer that appends each key, cast to String, to the target list and ignores the value, so
 * passing it to a map's forEach collects the map's keys.
 */
package app.animation;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public final class StringCollector implements BiConsumer {
    public final ArrayList target;

    @Override // java.util.function.BiConsumer
    public final void accept(Object key, Object value) {
        this.target.add((String) key);
    }

    public StringCollector(ArrayList arrayList) {
        this.target = arrayList;
    }
}
