// RxHttp stand-in (FileOutputStreamFactory): streams a download into the file at path (parent folders made) and yields the path.
package streams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileStreamFactory extends OutputStreamFactory<String> {
    public final String path;

    public FileStreamFactory(String path) {
        this.path = path;
    }

    @Override
    public OutputStream openOutputStream() throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) throw new IOException("cannot create " + parent);
        return new FileOutputStream(file);
    }

    @Override
    public String result() {
        return path;
    }
}
