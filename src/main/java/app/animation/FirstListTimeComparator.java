/*
 * Orders FirstListInfoBean entries by timeBrand, highest first, by comparing right against left; a
 * null timeBrand on the right throws NullPointerException.
 */
package app.animation;

import JalraFen.GC9Gc9G9.entity.FirstListInfoBean;

import java.util.Comparator;

public final class FirstListTimeComparator implements Comparator<FirstListInfoBean> {
    @Override
    public int compare(final FirstListInfoBean left, final FirstListInfoBean right) {
        return right.timeBrand.compareTo(left.timeBrand);
    }
}
