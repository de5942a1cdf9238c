// RxHttp stand-in (ObservableCall of toObservableString), under the name CheckActivity and CloseBetaActivity use.
package http;

import calls.CallFactory;

public final class ResponseStream extends HttpResponse {
    public ResponseStream(CallFactory callFactory) {
        super(callFactory);
    }
}
