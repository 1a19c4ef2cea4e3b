package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

/**
 * Every intrinsic measurement query fails, naming the policy in the exception message.
 */
public abstract class UnsupportedIntrinsicPolicy implements MeasurePolicy {
    public final String name;

    public UnsupportedIntrinsicPolicy(String name) {
        super();
        this.name = name;
    }

    @Override
    public final int a(cu4 scope, List measurables, int size) {
        throw new IllegalStateException(this.name.toString());
    }

    @Override
    public final int c(cu4 scope, List measurables, int size) {
        throw new IllegalStateException(this.name.toString());
    }

    @Override
    public final int d(cu4 scope, List measurables, int size) {
        throw new IllegalStateException(this.name.toString());
    }

    @Override
    public final int e(cu4 scope, List measurables, int size) {
        throw new IllegalStateException(this.name.toString());
    }
}
