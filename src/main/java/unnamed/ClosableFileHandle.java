/*
 * Pairs a file with its codec and records closing in an atomic flag. close neither deletes nor
 * touches the file, and repeated calls just leave the flag true.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class ClosableFileHandle implements Closeable {
    public final File file;
    public final FileCodec codec;
    public final AtomicBoolean closed;

    public ClosableFileHandle(File file, FileCodec fileCodec) {
        this.file = file;
        this.codec = fileCodec;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        this.closed.set(true);
    }
}
