package unnamed

/**
 * A row's click: runs [action] when the row has one (the first commit's MultiActionFunction kind 8,
 * whose other kinds are not in the build).
 */
class NullableActionCall(private val action: (() -> Any?)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
