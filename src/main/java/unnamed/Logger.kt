package unnamed

/**
 * Throws IllegalStateException with the given message: used for a handle used after it was
 * destroyed, a call counter about to overflow, or a value outside the known set.
 */
object Logger {
    @JvmStatic fun log(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun w(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun warning(message: String): Nothing = throw IllegalStateException(message)
}
