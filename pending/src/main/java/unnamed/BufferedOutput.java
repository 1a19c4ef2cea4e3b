/*
 * Wraps an in-memory byte buffer, and closing or flushing goes straight to that buffer, while the
 * sink field is only held here.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public final class BufferedOutput implements Closeable, Flushable {
    public ByteArrayOutputStream buffer;
    public ByteSink sink;

    @Override
    public final void close() throws IOException {
        this.buffer.close();
    }

    @Override
    public final void flush() throws IOException {
        this.buffer.flush();
    }
}
