package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Static helpers over layout Constraints passed as their packed long from Java: Constraints is a
 * value class, so its members have mangled JVM names that Java source cannot call (the first
 * commit's BoxWithConstraintsScopeImpl reads them this way).
 */
object ConstraintsValues {
    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = Constraints(a) == Constraints(b)

    @JvmStatic
    fun format(constraints: Long): String = Constraints(constraints).toString()
}
