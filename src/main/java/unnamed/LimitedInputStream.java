/*
 * Wraps a stream and stops delivering data after 1048577 bytes. The remaining budget is tracked
 * across reads, skips and mark/reset, and once it is spent, reads report end of stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public long remaining = 1048577L;
    public long markedRemaining = -1L;

    public LimitedInputStream(InputStream input) {
        super(input);
    }

    public int read() throws IOException {
        // With a budget of 0 this reports end of stream, even if the wrapped stream has more data.
        if (this.remaining == 0L) {
            return -1;
        } else {
            int result = this.in.read();
            if (result != -1) {
                --this.remaining;
            }

            return result;
        }
    }

    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        if (this.remaining == 0L) {
            return -1;
        } else {
            // Caps each request at the budget. For example, with 10 bytes left and 4096 asked for,
            // only 10 are requested.
            int length = (int)Math.min((long)byteCount, this.remaining);
            int read = this.in.read(buffer, byteOffset, length);
            if (read != -1) {
                this.remaining -= (long)read;
            }

            return read;
        }
    }

    public long skip(long byteCount) throws IOException {
        long length = Math.min(byteCount, this.remaining);
        long skipped = this.in.skip(length);
        this.remaining -= skipped;
        return skipped;
    }

    public int available() throws IOException {
        // Never reports more bytes than the budget allows.
        return (int)Math.min((long)this.in.available(), this.remaining);
    }

    public synchronized void mark(int readlimit) {
        this.in.mark(readlimit);
        // Saves the budget so that reset can restore it. The value -1 means no mark has been set.
        this.markedRemaining = this.remaining;
    }

    public synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.markedRemaining == -1L) {
            throw new IOException("Mark not set");
        } else {
            this.in.reset();
            this.remaining = this.markedRemaining;
        }
    }
}
