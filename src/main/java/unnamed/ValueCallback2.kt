package unnamed

/** A one-value callback handed to screens (e.g. "continue with this target"). */
class ValueCallback2(@JvmField val handler: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        handler(value)
    }
}
