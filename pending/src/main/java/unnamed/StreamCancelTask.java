/*
 * Cancels one stream of a ConnectionHandler when run, in a mode set by the kind byte. Kind 0 and
 * every kind other than 0 or 1, including the 2 fixed by the list constructor, send a CANCEL reset
 * for the stream and then remove its pending request. Kind 1 only removes the pending request.
 * Removal holds the handler's monitor, so it does not interleave with other blocks synchronized on
 * that same handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask implements Function0 {
    public final byte kind;

    /**
     * The caller picks the kind here; only 0 and 1 have a branch of their own.
     */
    public StreamCancelTask(ConnectionHandler connectionHandler, int i, Object obj, byte b) {
        this.kind = b;
        this.connection = connectionHandler;
        this.streamId = i;
    }

    public StreamCancelTask(ConnectionHandler connectionHandler, int i, List list, boolean z) {
        this.kind = (byte) 2;
        this.connection = connectionHandler;
        this.streamId = i;
    }

    public final ConnectionHandler connection;
    public final int streamId;

    @Override public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ConnectionHandler connection = this.connection;
                int i = this.streamId;
                // Dereferences observer, so a null observer throws NullPointerException before the
                // reset is written.
                connection.observer.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // If writing the reset throws IOException, the catch below swallows it and the
                    // removal after it is skipped, so the pending request stays in place.
                    connection.writer.resetStream(i, ConnectionErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.pendingRequests.remove(i);
                    }
                }
                catch(IOException unused) {
                }
                return unit;
            case 1:
                ConnectionHandler connection2 = this.connection;
                int i2 = this.streamId;
                connection2.observer.getClass();
                synchronized (connection2) {
                    connection2.pendingRequests.remove(i2);
                }
                return unit;
            default:
                ConnectionHandler connection3 = this.connection;
                int i3 = this.streamId;
                connection3.observer.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection3.writer.resetStream(i3, ConnectionErrorCode.CANCEL);
                    synchronized (connection3) {
                        connection3.pendingRequests.remove(i3);
                    }
                }
                catch(IOException unused2) {
                }
                return unit;
        }
    }
}
