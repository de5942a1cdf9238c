// RxLife stand-in (ObservableLife): an Observable bound to a LifecycleOwner; subscribe gives a LifecycleDisposable.
package lifecycle;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Consumer;

public final class LifecycleBinder<T> {
    public final LifecycleOwner owner;
    public final Observable<T> source;

    LifecycleBinder(LifecycleOwner owner, Observable<T> source) {
        this.owner = owner;
        this.source = source;
    }

    public static LifecycleBinder<Object> of(LifecycleOwner owner) {
        return new LifecycleBinder<>(owner, null);
    }

    public <R> LifecycleBinder<R> bind(ObservableSource<R> source) {
        return new LifecycleBinder<>(owner, Observable.wrap(source));
    }

    /**
     * Only the onNext/onError form exists; RxLife's forms with no consumer or with an onComplete
     * consumer are absent here.
     */
    public LifecycleDisposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return new LifecycleDisposable(owner, source, onNext, onError);
    }

    /** The same as subscribe, under the name the review screen's chain uses. */
    public LifecycleDisposable bind(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }
}
