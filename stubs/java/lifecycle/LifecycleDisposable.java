// RxLife stand-in (the observer behind RxLife.toMain): a subscription whose results arrive on the
// main thread and that is disposed when its LifecycleOwner is destroyed. Subscribe on the main thread.
package lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class LifecycleDisposable implements Disposable, LifecycleEventObserver {
    private final Disposable upstream;

    <T> LifecycleDisposable(LifecycleOwner owner, Observable<T> source, Consumer<? super T> onNext,
                            Consumer<? super Throwable> onError) {
        upstream = source.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError);
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            upstream.dispose();
        } else {
            owner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            upstream.dispose();
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
