// RxHttp stand-in (ParseException): an answer that carries an error code from the server.
package errors;

import java.io.IOException;

public final class ApiException extends IOException {
    public final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }
}
