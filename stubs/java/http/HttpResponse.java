package http;

import calls.CallFactory;
import requests.RequestCall;

/** RxHttp stand-in (ObservableCall of toObservableString): the call of a request, emitting its answer as a String. */
public class HttpResponse extends RequestCall<String> {
    public HttpResponse(CallFactory callFactory) {
        super(callFactory);
    }
}
