// RxHttp stand-in (StreamParser): writes the response body to the factory's stream and emits its result (the file path).
package parsers;

import java.io.IOException;

import okhttp3.Response;
import streams.OutputStreamFactory;
import streams.StreamsKt;

public final class StreamParser<T> implements Parser<T> {
    public final OutputStreamFactory<T> factory;

    public StreamParser(OutputStreamFactory<T> factory) {
        this.factory = factory;
    }

    @Override
    public T onParse(Response response) throws IOException {
        StreamsKt.copyToAndClose(response.body().byteStream(), factory.openOutputStream(), null);
        return factory.result();
    }
}
