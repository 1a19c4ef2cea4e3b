package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends one fixed event to a screen's event callback; [kind] 16: the activity filter sheet's
 * "clear" (ClearFiltersAction).
 */
public final class EventTrigger implements Function0 {
    public final Function1 onEvent;
    public final byte kind;

    public EventTrigger(Function1 onEvent, byte kind) {
        this.onEvent = onEvent;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 16) {
            throw new IllegalStateException("no event of kind " + this.kind);
        }
        this.onEvent.invoke(ClearFiltersAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
