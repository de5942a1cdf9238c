// RxHttp stand-in (ObservableCall of toObservableString), under the name the Daily and fourth lists use.
package network;

import calls.CallFactory;
import http.HttpResponse;

public final class ResponseSource extends HttpResponse {
    public ResponseSource(CallFactory callFactory) {
        super(callFactory);
    }
}
