/*
 * A zero-argument action that polls a channel without suspending. It returns the next element, or
 * null when no element is ready or the channel has failed or closed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;

public final class TryReceiveAction implements Function0 {
    public final byte variant;
    public final Channel channel;

    public TryReceiveAction(Channel channel, byte b) {
        this.variant = b;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        // Both branches poll in the same way. Variant 0 casts the element to ReceivedValue, and
        // every other byte casts it to AccumulatedStats.
        switch (this.variant) {
            case 0:
                return (ReceivedValue) ChannelResult.getOrNull_impl(this.channel.tryReceive_PtdJZtk());
            default:
                return (AccumulatedStats) ChannelResult.getOrNull_impl(this.channel.tryReceive_PtdJZtk());
        }
    }
}
