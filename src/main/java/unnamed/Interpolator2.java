/*
 * Interface pairing a readiness check and a float mapping with a resolve call that takes a
 * MutatePriority, a block and a continuation; two flags default to true.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Interpolator2 {
    public boolean isReady();

    public default boolean isEnabled() {
        return true;
    }

    public Object resolve(MutatePriority context, Function2 block, ContinuationImpl continuation);

    public default boolean isCancellable() {
        return true;
    }

    public float interpolate(float input);
}
