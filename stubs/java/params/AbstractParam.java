// RxHttp stand-in (AbstractParam): url, method and headers of one request. A url without a scheme
// is an api id and goes to the default domain, app.net.ApiConfig.baseUrl.
package params;

import app.net.ApiConfig;
import calls.CallFactory;
import request.CachePolicy;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class AbstractParam<P> implements CallFactory {
    public String url;
    public final String method;
    /** Switches the global parameter assembly on or off; none is registered, so it changes nothing. */
    public boolean assemblyEnabled = true;
    public Headers.Builder headersBuilder;

    protected AbstractParam(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public abstract RequestBody getRequestBody();

    public void addDefaultDomainIfAbsent() {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = ApiConfig.baseUrl + url;
        }
    }

    public Request buildRequest() {
        addDefaultDomainIfAbsent();
        Request.Builder builder = new Request.Builder().url(url).method(method, getRequestBody());
        if (headersBuilder != null) {
            builder.headers(headersBuilder.build());
        }
        return builder.build();
    }

    @Override
    public Call newCall() {
        return CachePolicy.instance.client.newCall(buildRequest());
    }
}
