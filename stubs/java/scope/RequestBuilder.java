// RxLife stand-in (RxLife.toMain(owner)), under the name the Daily, My Painting and fourth lists use.
package scope;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableSource;
import lifecycle.LifecycleBinder;

public final class RequestBuilder {
    public final LifecycleOwner owner;

    private RequestBuilder(LifecycleOwner owner) {
        this.owner = owner;
    }

    public static RequestBuilder with(LifecycleOwner owner) {
        return new RequestBuilder(owner);
    }

    public <T> LifecycleBinder<T> observe(ObservableSource<T> source) {
        return LifecycleBinder.of(owner).bind(source);
    }
}
