// RxHttp stand-in (RxHttpBodyParam, made by RxHttp.postBody(url)): a POST of a raw text body to an
// api id under the default domain. Subscribing to it sends it and emits the answer as a String.
package http;

import calls.BodyCallFactory;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import okhttp3.Call;
import params.BodyParam;

public class HttpRequest extends Observable<String> implements BodyCallFactory {
    public final BodyParam param;
    private HttpResponse response;

    public HttpRequest(String url) {
        param = new BodyParam(url);
    }

    public HttpRequest setBody(String body) {
        param.body = body;
        return this;
    }

    public void prepare() {
        param.addDefaultDomainIfAbsent();
    }

    /**
     * RxHttp's execute returns an okhttp Response; this returns the String call, cached for
     * getResponse.
     */
    public HttpResponse execute() {
        response = new HttpResponse(this);
        return response;
    }

    public HttpResponse getResponse() {
        return response != null ? response : execute();
    }

    @Override
    public Call newCall() {
        return param.newCall();
    }

    @Override
    protected void subscribeActual(Observer<? super String> observer) {
        new HttpResponse(this).subscribe(observer);
    }
}
