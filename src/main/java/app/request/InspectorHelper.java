/*
 * Sorts coordinator request states into final and non-final. PairRequestCoordinator calls it to
 * decide whether to pause or clear a child.
 */
package app.request;

public final class InspectorHelper {
    // States 4 (succeeded) and 5 (failed) are final; 1 to 3 are not.
    public static boolean isFinalState(int state) {
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state == 4) {
                        return true;
                    }

                    if (state != 5) {
                        // Any value outside 1 to 5 throws NullPointerException.
                        throw null;
                    }

                    return true;
                }

                return false;
            }

            return false;
        }

        return false;
    }
}
