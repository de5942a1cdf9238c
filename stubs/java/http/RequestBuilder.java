// RxHttp stand-in (RxHttpBodyParam) under the name the review, beta and attribution calls use: build() gives the request, execute() its call.
package http;

public final class RequestBuilder extends HttpRequest {
    public RequestBuilder(String url) {
        super(url);
    }

    public HttpRequest build() {
        return this;
    }

    @Override
    public ResponseStream execute() {
        return new ResponseStream(this);
    }
}
