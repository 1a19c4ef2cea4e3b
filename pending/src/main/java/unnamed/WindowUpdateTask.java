package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;

/**
 * Sends one flow-control window update for a stream when invoked.
 */
public final class WindowUpdateTask implements Function0 {
    public final ConnectionHandler connection;
    public final long windowSizeIncrement;
    public final int streamId;

    public WindowUpdateTask(ConnectionHandler connectionHandler, int streamId, long windowSizeIncrement) {
        connection = connectionHandler;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }

    @Override
    public final Object invoke() {
        try {
            // If the write fails, the whole connection is closed with PROTOCOL_ERROR as both error
            // codes and the IO exception as the cause.
            connection.writer.windowUpdate(streamId, windowSizeIncrement);
        } catch (IOException e) {
            ConnectionErrorCode errorCode = ConnectionErrorCode.PROTOCOL_ERROR;
            connection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
