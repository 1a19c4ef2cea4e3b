package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.IOException;

// Deferred action: builds element descriptors for an enum descriptor, or writes an error code for a stream.
public final class StreamTask implements Function0 {
    public final int count;
    public final byte kind;
    public final Object payload;
    public final Object target;

    /**
     * kind 1 writes an error code for a stream; count holds the stream id.
     */
    public StreamTask(wf4 handler, int streamId, r93 errorCode) {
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
                v47 serialClass = (e93) t;
                SerialDescriptor[] carray = new SerialDescriptor[i];
                for (int a = 0; a < i; a++) {
                    // Each descriptor is named "<prefix>.<element name>"; with the prefix "E" and
                    // an element "A", the name is "E.A".
                    carray[a] = ko3.u(prefix + '.' + serialClass.e[a], dh9.W0, new SerialDescriptor[0]);
                }
                return carray;
            }
            default: {
                wf4 handler = (wf4) p;
                r93 errorCode = (r93) t;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // An IOException from writing is turned into a PROTOCOL_ERROR through the
                    // handler instead of being thrown.
                    handler.n1.H(i, errorCode);
                } catch (IOException error) {
                    r93 protocolError = r93.PROTOCOL_ERROR;
                    handler.p(protocolError, protocolError, error);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind 0 builds element descriptors; count must not be larger than the element names that
     * serialClass provides.
     */
    public StreamTask(int count, String prefix, e93 serialClass) {
        this.kind = 0;
        this.count = count;
        this.payload = prefix;
        this.target = serialClass;
    }
}
