// RxHttp stand-in (OutputStreamFactory): where a streamed download goes, and what it yields.
package streams;

import java.io.IOException;
import java.io.OutputStream;

public abstract class OutputStreamFactory<T> {
    public abstract OutputStream openOutputStream() throws IOException;

    public abstract T result();
}
