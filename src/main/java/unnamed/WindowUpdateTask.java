/*
 * Sends an HTTP/2 window update on an OkHttp connection, granting the peer windowSizeIncrement
 * more bytes of flow-control credit on streamId. Stream 0 addresses the whole connection under
 * HTTP/2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final long windowSizeIncrement;
    public final int streamId;

    public WindowUpdateTask(Http2Connection connectionHandler, int streamId, long windowSizeIncrement) {
        connection = connectionHandler;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final Object invoke() {
        try {
            connection.getWriter().windowUpdate(streamId, windowSizeIncrement);
        } catch (IOException e) {
            // A failed write closes the whole connection, with PROTOCOL_ERROR passed as both
            // codes.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.close$okhttp(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
