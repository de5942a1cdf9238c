package lifecycle;

import androidx.lifecycle.LifecycleOwner;

/** RxLife stand-in (RxLife.toMain(owner)), under the name the review and beta lists use. */
public final class LifecycleScope {
    public static LifecycleBinder<Object> from(LifecycleOwner owner) {
        return LifecycleBinder.of(owner);
    }
}
