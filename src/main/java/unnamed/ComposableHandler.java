/*
 * Modifier element whose only state is a single three-argument function kept as its handler.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ComposableHandler extends PointMath implements Modifier.Element {
    public final Function3 handler;

    public ComposableHandler(Function3 composableFunction3) {
        this.handler = composableFunction3;
    }
}
