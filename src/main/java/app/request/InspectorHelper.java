package app.request;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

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
                        // Any state outside 1 to 5 throws a NullPointerException, since throw null
                        // throws that.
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

    public static ValueElementSequence addDpProperty(float value, ValueElementSequence sequence, String name,
            InspectorInfo inspectorInfo) {
        // Stores value boxed as Dp under name in sequence, then returns inspectorInfo's
        // properties, not sequence.
        sequence.set(name, Dp.box_impl(value));
        return inspectorInfo.getProperties();
    }
}
