/*
 * Holds one shared composable lambda built from KeyedActionFunction kind 11, under a fixed key and
 * with tracking off.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultTheme {
    public static final ComposableLambda DEFAULT = new ComposableLambdaImpl(1322319421, false, new KeyedActionFunction((byte) 11));
}
