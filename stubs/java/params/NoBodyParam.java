// RxHttp stand-in (NoBodyParam): a GET request.
package params;

import okhttp3.RequestBody;

public final class NoBodyParam extends AbstractParam<NoBodyParam> {
    public NoBodyParam(String url) {
        // Always GET here, unlike RxHttp, where the caller passes the method.
        super(url, "GET");
    }

    @Override
    public RequestBody getRequestBody() {
        return null;
    }
}
