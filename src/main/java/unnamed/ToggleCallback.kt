package unnamed

/**
 * The one-argument callbacks of the compiled code that take a switch's new state, merged by R8
 * into one class; [kind] picks the body and the captured values are its arguments.
 */
class ToggleCallback(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(checked: Any?): Any? {
        when (kind.toInt()) {
            else -> throw IllegalStateException("no toggle of kind $kind")
        }
    }
}
