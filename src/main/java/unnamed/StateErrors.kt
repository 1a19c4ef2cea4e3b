package unnamed

/** Throws IllegalStateException: a destroyed handle, a missing owner (Nothing in Kotlin). */
object StateErrors {
    @JvmStatic fun report(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
