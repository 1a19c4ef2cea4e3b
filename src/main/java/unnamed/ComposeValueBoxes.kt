package unnamed

import androidx.compose.ui.unit.IntOffset

/**
 * Boxes compose-ui's value classes for the Java lambdas that return them through a plain Function
 * (the `Modifier.offset { }` block returns an IntOffset): their constructors and box members are
 * internal or mangled, so Java cannot build the boxed value itself.
 */
object ComposeValueBoxes {
    /** The IntOffset whose packed value is [packed]: x in the high 32 bits, y in the low 32 bits. */
    @JvmStatic fun boxIntOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
}
