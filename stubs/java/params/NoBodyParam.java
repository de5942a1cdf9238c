package params;

import okhttp3.RequestBody;

/** RxHttp stand-in (NoBodyParam): a GET request. */
public final class NoBodyParam extends AbstractParam<NoBodyParam> {
    public NoBodyParam(String url) {
        super(url, "GET");
    }

    @Override
    public RequestBody getRequestBody() {
        return null;
    }
}
