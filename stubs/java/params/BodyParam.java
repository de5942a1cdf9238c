// RxHttp stand-in (BodyParam): a POST whose body is the given text, sent with no content type.
package params;

import okhttp3.RequestBody;

public final class BodyParam extends AbstractParam<BodyParam> {
    public String body = "";

    public BodyParam(String url) {
        super(url, "POST");
    }

    @Override
    public RequestBody getRequestBody() {
        return RequestBody.create(body, null);
    }
}
