// RxHttp stand-in (ObservableCall of toObservableString): the call of a request, emitting its answer as a String.
package http;

import calls.CallFactory;
import requests.RequestCall;

public class HttpResponse extends RequestCall<String> {
    public HttpResponse(CallFactory callFactory) {
        super(callFactory);
    }
}
