/*
 * Runnable whose action is picked by type when it runs. Type 0 passes the list in second to the
 * FirstFragment in first, which builds its tabs from it; any other type does nothing.
 */
package app.listener;

import JalraFen.GC9Gc9G9.fragment.FirstFragment;

import java.util.List;

public final class FragmentRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Both fields are Object, so a wrong pairing for type 0 fails here with
                // ClassCastException when run, not when constructed.
                FirstFragment fragment = (FirstFragment) first;
                List botBeanList = (List) second;
                fragment.populateTabs(botBeanList);
                break;
            }
            default: {
                break;
            }
        }
    }

    public FragmentRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
