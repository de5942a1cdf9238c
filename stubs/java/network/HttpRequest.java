// RxHttp stand-in (RxHttpBodyParam) under the name the Daily and fourth lists use: toObservable() gives its call.
package network;

public final class HttpRequest extends http.HttpRequest {
    public HttpRequest(String url) {
        super(url);
    }

    public ResponseSource toObservable() {
        return new ResponseSource(this);
    }
}
