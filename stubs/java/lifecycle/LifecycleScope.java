// RxLife stand-in (RxLife.toMain(owner)), under the name the review and beta lists use.
package lifecycle;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleScope {
    public static LifecycleBinder<Object> from(LifecycleOwner owner) {
        return LifecycleBinder.of(owner);
    }
}
