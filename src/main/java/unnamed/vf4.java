/*
 * Writes an HTTP/2 PING frame with the ack flag set and two payload words on an OkHttp connection
 * each time it is invoked. If the write fails, the connection is closed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class vf4 implements Function0 {
    public final Http2Connection e;
    public final int s;
    public final int X;

    public vf4(Http2Connection connection, int payload1, int payload2) {
        this.e = connection;
        this.s = payload1;
        this.X = payload2;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.e;
        int payload1 = this.s;
        int payload2 = this.X;
        try {
            // true is the ack flag, and payload1 and payload2 become the frame's two 32-bit opaque
            // data words.
            connection.getWriter().ping(true, payload1, payload2);
        } catch (IOException e) {
            // PROTOCOL_ERROR is given as both the connection and the stream error code, and the
            // IOException is passed along as the cause.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.close$okhttp(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
