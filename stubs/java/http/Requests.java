// RxHttp stand-in (RxHttp.postBody): a raw-body POST to url, under the name the attribution report uses.
package http;

public final class Requests {
    public static RequestBuilder create(String url) {
        return new RequestBuilder(url);
    }
}
