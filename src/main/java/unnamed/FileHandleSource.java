package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * A source over a {@link SharedFileHandle}, reading from its own position onwards. Closing it lowers
 * the handle's count of opened sources; the last one closed after the handle itself closes the file.
 */
public final class FileHandleSource implements Source {
    public final SharedFileHandle handle;
    public long position;
    public boolean closed;

    public FileHandleSource(SharedFileHandle handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (byteCount == 0L) {
            return 0L;
        }
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
        int read;
        // File access is serialized on the handle, as its size() does.
        synchronized (this.handle) {
            RandomAccessFile file = this.handle.file;
            file.seek(this.position);
            read = file.read(bytes, 0, bytes.length);
        }
        if (read == -1) {
            return -1L;
        }
        sink.write(bytes, 0, read);
        this.position += read;
        return read;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        SharedFileHandle handle = this.handle;
        ReentrantLock lock = handle.lock;
        lock.lock();
        try {
            handle.openCount--;
            // The file stays open while the handle is open or other sources still read it.
            if (handle.openCount != 0 || !handle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (handle) {
            handle.file.close();
        }
    }
}
