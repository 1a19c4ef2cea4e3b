/*
 * Wraps Compose's rememberComposableLambda so callers pass only a key, the lambda body and the
 * current composer, with tracking always switched on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The obfuscated name of rememberComposableLambda(key, tracked = true, block). */
public final class gv5 {
    private gv5() {
    }

    public static ComposableLambda J(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
