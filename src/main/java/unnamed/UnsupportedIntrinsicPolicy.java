/*
 * A base measure policy whose four intrinsic size queries always throw IllegalStateException with
 * the stored name as the message. These methods are final, so subclasses can supply measurement
 * but cannot supply intrinsic sizes. Any layout that asks such a policy for intrinsics therefore
 * fails.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public abstract class UnsupportedIntrinsicPolicy implements MeasurePolicy {
    public final String name;

    public UnsupportedIntrinsicPolicy(String name) {
        super();
        this.name = name;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
        // Because toString is called on name, a null name makes this throw NullPointerException
        // instead.
        throw new IllegalStateException(this.name.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
        throw new IllegalStateException(this.name.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
        throw new IllegalStateException(this.name.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
        throw new IllegalStateException(this.name.toString());
    }
}
