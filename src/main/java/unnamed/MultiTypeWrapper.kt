package unnamed

/**
 * Holds one object for a caller that needs it later: the application for the service registry,
 * a DAO for a repository. [secondary] reads the same object under the name its readers use.
 */
class MultiTypeWrapper @JvmOverloads constructor(
    @JvmField val wrapped: Any?,
    @JvmField val kind: Byte = 0,
) {
    val secondary: Any?
        get() = wrapped
}
