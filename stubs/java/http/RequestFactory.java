// RxHttp stand-in (RxHttp.postBody): a raw-body POST to url, under the name the review and beta lists use.
package http;

public final class RequestFactory {
    public static RequestBuilder create(String url) {
        return new RequestBuilder(url);
    }
}
