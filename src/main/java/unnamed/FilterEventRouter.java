package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The activity filter sheet's selection callbacks: kinds 17 and 18 of the merged EventRouter (its
 * other kinds do not compile yet): the picked chains go to the screen's event callback as
 * ItemsLoaded, the picked transaction kinds as ItemsUpdated. When EventRouter compiles,
 * TransactionsFilterContent builds it again and this class goes.
 */
public final class FilterEventRouter implements Function1 {
    public final byte kind;
    public final Function1 callback;

    public FilterEventRouter(Function1 function1, byte kind) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 17) {
            this.callback.invoke(new ItemsLoaded((List) obj));
        } else {
            this.callback.invoke(new ItemsUpdated((List) obj));
        }
        return Unit.INSTANCE;
    }
}
