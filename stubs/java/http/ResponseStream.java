package http;

import calls.CallFactory;

/** RxHttp stand-in (ObservableCall of toObservableString), under the name CheckActivity and CloseBetaActivity use. */
public final class ResponseStream extends HttpResponse {
    public ResponseStream(CallFactory callFactory) {
        super(callFactory);
    }
}
