/*
 * Subclass of kotlinx.coroutines ChannelFlow that adds no behaviour. Its constructor forwards all
 * six arguments unchanged to the superclass constructor.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public final class BufferedChannelFlow extends ChannelFlow {
    public BufferedChannelFlow(QueryResult2 queryResult2, FlowCollectorContext flowCollectorContext, BufferOverflow bufferOverflow, boolean broadcastImp, int i, DefaultOptions defaultOptions) {
        super(queryResult2, flowCollectorContext, bufferOverflow, broadcastImp, i, defaultOptions);
    }
}
