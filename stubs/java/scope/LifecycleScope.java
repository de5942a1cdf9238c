// RxLife stand-in (RxLife.toMain(owner)), under the name the Gallery pages use.
package scope;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableSource;
import lifecycle.LifecycleBinder;

public final class LifecycleScope {
    public final LifecycleOwner owner;

    private LifecycleScope(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static LifecycleScope lifecycle(LifecycleOwner owner) {
        return new LifecycleScope(owner);
    }

    public <T> LifecycleBinder<T> from(ObservableSource<T> source) {
        return LifecycleBinder.of(owner).bind(source);
    }
}
