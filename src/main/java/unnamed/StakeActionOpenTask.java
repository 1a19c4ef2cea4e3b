/*
 * Deferred callback that, when invoked, passes the action item's kind and the open action's
 * destination to a two-argument handler. Both values are read at invocation time rather than at
 * construction, so they reflect the objects' state at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import uniffi.gemstone.GemStakeAction;
import uniffi.gemstone.GemStakeActionItem;
import uniffi.gemstone.GemStakeActionKind;
import uniffi.gemstone.GemStakeDestination;

public final class StakeActionOpenTask implements Function0 {
    public final Function2 onAction;
    public final GemStakeActionItem item;
    public final GemStakeAction.Open open;

    public StakeActionOpenTask(Function2 lambda, GemStakeActionItem item, GemStakeAction.Open open) {
        this.onAction = lambda;
        this.item = item;
        this.open = open;
    }
    @Override
    public final Object invoke() {
        GemStakeActionKind kind = item.getKind();
        GemStakeDestination destination = open.getDestination();
        onAction.invoke(kind, destination);
        return Unit.INSTANCE;
    }
}
