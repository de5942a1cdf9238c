// RxHttp stand-in (RxHttp.postBody): a raw-body POST to url, under the name the Daily and fourth lists use.
package network;

public final class HttpClient {
    public static HttpRequest create(String url) {
        return new HttpRequest(url);
    }
}
