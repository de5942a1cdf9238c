// RxHttp stand-in (FileRequestBody): the bytes of a file from an offset, as a request body.
package upload;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class FileRequestBody extends RequestBody {
    public final File file;
    public final long skipSize;
    public final MediaType mediaType;

    public FileRequestBody(File file, long skipSize, MediaType mediaType) {
        this.file = file;
        this.skipSize = skipSize;
        this.mediaType = mediaType;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return file.length() - skipSize;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            okio.BufferedSource buffered = Okio.buffer(source);
            buffered.skip(skipSize);
            sink.writeAll(buffered);
        }
    }
}
