// RxHttp stand-in (RxHttp.postBody): a raw-body POST to url, under the name the Gallery pages use.
package http;

public final class HttpClient {
    public static HttpRequest newRequest(String url) {
        return new HttpRequest(url);
    }
}
