// RxHttp stand-in (ObservableProgress): a call whose progress goes to a consumer on the given
// scheduler; progress and then the result are delivered in order, on one worker of it.
package requests;

import download.DownloadItem;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ProgressObservable<T> extends Observable<T> {
    public final RequestCall<T> call;
    public final Scheduler scheduler;
    public final Consumer<? super DownloadItem> progressConsumer;

    public ProgressObservable(RequestCall<T> call, Scheduler scheduler, Consumer<? super DownloadItem> progressConsumer) {
        this.call = call;
        this.scheduler = scheduler;
        this.progressConsumer = progressConsumer;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Scheduler.Worker worker = scheduler.createWorker();
        call.progressConsumer = item -> worker.schedule(() -> {
            try {
                progressConsumer.accept(item);
            } catch (Throwable e) {
                RxJavaPlugins.onError(e);
            }
        });
        call.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(Disposable.fromAction(() -> {
                    d.dispose();
                    worker.dispose();
                }));
            }

            @Override
            public void onNext(T value) {
                worker.schedule(() -> observer.onNext(value));
            }

            @Override
            public void onError(Throwable e) {
                worker.schedule(() -> {
                    observer.onError(e);
                    worker.dispose();
                });
            }

            @Override
            public void onComplete() {
                worker.schedule(() -> {
                    observer.onComplete();
                    worker.dispose();
                });
            }
        });
    }
}
