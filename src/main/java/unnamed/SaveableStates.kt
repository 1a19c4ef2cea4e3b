package unnamed

import androidx.compose.runtime.Composable

/** rememberSaveable as the compiled screens call it: (inputs, init, composer, $changed), the default saver. */
object SaveableStates {
    @Composable
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: () -> Any): Any =
        androidx.compose.runtime.saveable.rememberSaveable(*inputs, init = init)
}
