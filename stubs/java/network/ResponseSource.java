package network;

import calls.CallFactory;
import http.HttpResponse;

/** RxHttp stand-in (ObservableCall of toObservableString), under the name the Daily and fourth lists use. */
public final class ResponseSource extends HttpResponse {
    public ResponseSource(CallFactory callFactory) {
        super(callFactory);
    }
}
