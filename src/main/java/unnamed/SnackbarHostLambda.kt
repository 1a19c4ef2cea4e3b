/*
 * Exposes a SnackbarHost bound to one SnackbarHostState as an untyped two-argument function that a
 * scaffold slot calls with its composer and change mask.
 */
package unnamed

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Snackbar slots of the screens' scaffolds; [kind] 1: the snackbar host of [hostState]. */
class SnackbarHostLambda(private val hostState: SnackbarHostState, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * An unsupported kind throws only when the body composes, not when the object is built.
     */
    private val body: @Composable () -> Unit = {
        when (kind.toInt()) {
            1 -> SnackbarHost(hostState)
            else -> throw IllegalStateException("no snackbar slot of kind $kind")
        }
    }

    /**
     * The composer must be a Composer and changed an Int. Both go straight to the
     * ComposableLambda.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as ComposableLambda).invoke(composer as Composer, changed as Int)
        return Unit
    }
}
