/*
 * Function1 callback that forwards an incoming value into a SharedFlowSink, with kind choosing how
 * the argument is read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResultForwarder implements Function1 {
    /**
     * 0 expects a PackedOffset and emits its raw value. 1 and any other value both expect a
     * ResponseCollector and handle it in the same way.
     */
    public final byte kind;
    public final SharedFlowSink sink;

    public ResultForwarder(SharedFlowSink destination, byte kind) {
        this.kind = kind;
        this.sink = destination;
    }

    @Override
    public Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SharedFlowSink destination = this.sink;
        switch (b) {
            case 0:
                PackedOffset offset = (PackedOffset) obj;
                destination.emitValue(offset.value, SinkOptions.DEFAULT);
                return unit;
            case 1:
                ResponseCollector collector = (ResponseCollector) obj;
                destination.emitResult(ResponseMapper.toResult(collector, false));
                // Closed only after toResult has read it, so the emitted result is built before
                // the collector is released.
                collector.close();
                return unit;
            default:
                ResponseCollector collector2 = (ResponseCollector) obj;
                destination.emitResult(ResponseMapper.toResult(collector2, false));
                collector2.close();
                return unit;
        }
    }
}
