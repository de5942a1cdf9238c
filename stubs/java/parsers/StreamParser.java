// RxHttp stand-in (StreamParser): writes the response body to the factory's stream and emits its result (the file path).
package parsers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import streams.OutputStreamFactory;

public final class StreamParser<T> implements Parser<T> {
    public final OutputStreamFactory<T> factory;

    public StreamParser(OutputStreamFactory<T> factory) {
        this.factory = factory;
    }

    @Override
    public T onParse(Response response) throws IOException {
        try (InputStream in = response.body().byteStream(); OutputStream out = factory.openOutputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        return factory.result();
    }
}
