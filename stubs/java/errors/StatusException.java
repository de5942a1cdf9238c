// RxHttp stand-in (HttpStatusCodeException): an answer whose HTTP status is not 2xx; its localized message is the status code.
package errors;

import java.io.IOException;

import okhttp3.Response;

public final class StatusException extends IOException {
    public final int statusCode;

    public StatusException(Response response) {
        super(response.code() + " " + response.message() + ", " + response.request().url());
        statusCode = response.code();
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(statusCode);
    }
}
