/*
 * Adapts a VoidAction to a Kotlin Function0 that runs the action and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ModeAction implements Function0 {
    public final VoidAction action;
    public final byte mode;

    public ModeAction(VoidAction action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every mode value, including any outside 0 to 2, takes the same path: the action runs
        // once and Unit is returned.
        switch (mode) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
