package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Lazily supplies one of two values chosen by kind: 0 builds an error type from the target's
 * string form, any other kind reads the holder's lazy list.
 */
public final class ClosureValue extends b95 implements Function0 {
    public final Object target;
    public final byte kind;

    public ClosureValue(Object target, byte kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                String msg = ((LocalPreferencesAdapter) target).toString();
                String[] args = new String[]{msg};
                return ErrorTypeFactory.createErrorType(ErrorKinds.CANNOT_COMPUTE_ERASED_BOUND, args);
            default:
                // Every kind other than 0 lands here, so the target must then be a LazyListHolder
                // or the cast fails.
                return (List) ((LazyListHolder) target).lazyList.getValue();
        }
    }
}
