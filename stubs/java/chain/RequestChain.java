// RxLife stand-in (RxLife.toMain(owner)), under the name the review screen uses: with(owner).bind(source).bind(onNext, onError).
package chain;

import androidx.lifecycle.LifecycleOwner;

import lifecycle.LifecycleBinder;

public final class RequestChain {
    public static LifecycleBinder<Object> with(LifecycleOwner owner) {
        return LifecycleBinder.of(owner);
    }
}
