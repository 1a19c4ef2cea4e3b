/*
 * A deferred action with two modes fixed by the constructor used, which sets kind. The same three
 * fields carry different data in each mode: payload, target and count hold a name prefix, an enum
 * descriptor and an element count in kind 0, and an HTTP/2 connection, an error code and a stream
 * id in kind 1. Kind 0 returns an array of object descriptors, while kind 1 resets the stream and
 * returns Unit.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;

// Deferred action: builds element descriptors for an enum descriptor, or writes an error code for a stream.
public final class StreamTask implements Function0 {
    public final int count;
    public final byte kind;
    public final Object payload;
    public final Object target;

    public StreamTask(Http2Connection handler, int streamId, ErrorCode errorCode) {
        this.kind = 1;
        this.payload = handler;
        this.count = streamId;
        this.target = errorCode;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        java.lang.Object t = this.target;
        int i = this.count;
        java.lang.Object p = this.payload;
        switch (k) {
            case 0: {
                // Builds one descriptor per element, named "<prefix>.<element name>".
                String prefix = (String) p;
                PluginGeneratedSerialDescriptor serialClass = (EnumDescriptor) t;
                // count must not exceed the enum's element count, since getElementName is called
                // for every index below it. For example, count 2 and prefix "P" over elements A
                // and B give "P.A" and "P.B".
                SerialDescriptor[] carray = new SerialDescriptor[i];
                for (int a = 0; a < i; a++) {
                    carray[a] = SerialDescriptorsKt.buildSerialDescriptor(prefix + '.' + serialClass.getElementName(a), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return carray;
            }
            default: {
                Http2Connection handler = (Http2Connection) p;
                ErrorCode errorCode = (ErrorCode) t;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The stream is reset by writing the stored error code through the
                    // connection's writer.
                    handler.getWriter().rstStream(i, errorCode);
                } catch (IOException error) {
                    ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
                    // An IOException from that write closes the whole connection, passing
                    // PROTOCOL_ERROR as both connection and stream code along with the cause.
                    handler.close$okhttp(protocolError, protocolError, error);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public StreamTask(int count, String prefix, EnumDescriptor serialClass) {
        this.kind = 0;
        this.count = count;
        this.payload = prefix;
        this.target = serialClass;
    }
}
