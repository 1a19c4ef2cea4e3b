/*
 * Defers one of two computations behind Function0, chosen by kind. Kind 0 builds an error type for
 * a TypeParameterUpperBoundEraser; any other kind returns a destructuring parameter's variables.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import java.util.List;

public final class ClosureValue extends Lambda implements Function0 {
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
        // target is cast according to kind, so a target that doesn't match its kind fails with
        // ClassCastException when invoke runs.
        switch (kind) {
            case 0:
                // The eraser's toString becomes the single argument of the
                // CANNOT_COMPUTE_ERASED_BOUND error type.
                String msg = ((TypeParameterUpperBoundEraser) target).toString();
                String[] args = new String[]{msg};
                return ErrorUtils.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, args);
            default:
                return (List) ((ValueParameterDescriptorImpl.WithDestructuringDeclaration) target).getDestructuringVariables();
        }
    }
}
