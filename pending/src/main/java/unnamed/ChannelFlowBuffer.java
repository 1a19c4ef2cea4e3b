/*
 * A final buffer type with no behavior of its own: its only constructor passes all eleven
 * arguments to BufferBase unchanged and in the same order.
 */
package unnamed;

public final class ChannelFlowBuffer extends BufferBase {
    public ChannelFlowBuffer(
            OwnerContext context,
            SourceRef source,
            int capacity,
            OverflowPolicy onBufferOverflow,
            boolean fuse,
            SymbolName scope,
            DefaultOptions options,
            BufferConfig config,
            int bufferSize,
            boolean lazy,
            ColorStop colorStop) {
        super(context, source, capacity, onBufferOverflow, fuse, scope, options, config, bufferSize, lazy, colorStop);
    }
}
