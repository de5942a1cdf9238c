// RxHttp stand-in (ObservableCall): when subscribed, sends the request on OkHttp's own threads and
// emits what the parser makes of a 2xx response; any other status fails with StatusException.
// With progressEnabled, the bytes read from the body are reported as DownloadItem.
package requests;

import java.io.IOException;

import calls.CallFactory;
import converter.JsonConverter;
import download.DownloadItem;
import errors.StatusException;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import logging.LogConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;
import parsers.Parser;
import request.CachePolicy;

public class RequestCall<T> extends Observable<T> {
    public final CallFactory callFactory;
    public final Parser<T> parser;
    public boolean progressEnabled;
    Consumer<DownloadItem> progressConsumer;

    public RequestCall(CallFactory callFactory, Parser<T> parser) {
        this.callFactory = callFactory;
        this.parser = parser;
    }

    /** A call whose answer is read by the global converter as a String. */
    @SuppressWarnings("unchecked")
    public RequestCall(CallFactory callFactory) {
        this(callFactory, response -> {
            JsonConverter converter = CachePolicy.instance.converter;
            return (T) converter.convert(response.body(), String.class);
        });
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Call call;
        try {
            call = callFactory.newCall();
        } catch (Throwable e) {
            EmptyDisposable.error(e, observer);
            return;
        }
        Disposable disposable = Disposable.fromAction(call::cancel);
        observer.onSubscribe(disposable);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!disposable.isDisposed()) observer.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                T value;
                try (Response closed = response) {
                    if (LogConfig.enabled) android.util.Log.d("RxHttp", response.request() + " -> " + response.code());
                    if (!response.isSuccessful()) throw new StatusException(response);
                    value = parser.onParse(progressEnabled && progressConsumer != null ? withProgress(response) : response);
                } catch (Throwable e) {
                    if (!disposable.isDisposed()) observer.onError(e);
                    return;
                }
                if (!disposable.isDisposed()) {
                    observer.onNext(value);
                    observer.onComplete();
                }
            }
        });
    }

    private Response withProgress(Response response) {
        ResponseBody body = response.body();
        long total = body.contentLength();
        ForwardingSource counting = new ForwardingSource(body.source()) {
            long current;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                if (read > 0) current += read;
                try {
                    progressConsumer.accept(new DownloadItem(current, total));
                } catch (Throwable e) {
                    throw new IOException(e);
                }
                return read;
            }
        };
        return response.newBuilder()
                .body(ResponseBody.create(Okio.buffer(counting), body.contentType(), total)).build();
    }
}
