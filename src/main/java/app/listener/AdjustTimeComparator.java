/*
 * Sorts AmusementStructure items by adjustTime in descending order, so the item with the largest
 * adjustTime comes first.
 */
package app.listener;

import JalraFen.GC9Gc9G9.entity.AmusementStructure;
import JalraFen.GC9Gc9G9.fragment.CompleteFragment;

import java.util.Comparator;

public final class AdjustTimeComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {

        // Both arguments must be AmusementStructure, or the cast throws ClassCastException.
        // Example: first 5 and second 3 returns -1, so the item with 5 sorts ahead.
        AmusementStructure first = (AmusementStructure) obj;
        AmusementStructure second = (AmusementStructure) obj2;

        int defaultType = CompleteFragment.DEFAULT_TYPE;
        // 按 adjustTime 降序排列，相等时返回 0
        return first.adjustTime < second.adjustTime ? 1 : (first.adjustTime > second.adjustTime ? -1 : 0);

    }
}
