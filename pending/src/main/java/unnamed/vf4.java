package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;

/**
 * Runnable that sends a frame through the connection's writer; a write failure closes the
 * connection with a protocol error.
 */
public final class vf4 implements Function0 {
    public final wf4 e;
    public final int s;
    public final int X;

    public vf4(wf4 connection, int payload1, int payload2) {
        this.e = connection;
        this.s = payload1;
        this.X = payload2;
    }

    @Override
    public final Object invoke() {
        wf4 connection = this.e;
        int payload1 = this.s;
        int payload2 = this.X;
        try {
            connection.n1.D(payload1, payload2, true);
        } catch (IOException e) {
            r93 errorCode = r93.PROTOCOL_ERROR;
            // The same error code is used both for the local side and the peer.
            connection.p(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
