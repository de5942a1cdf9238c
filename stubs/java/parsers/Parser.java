// RxHttp stand-in (Parser): turns a successful response into the value a request emits.
package parsers;

import java.io.IOException;

import okhttp3.Response;

public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
