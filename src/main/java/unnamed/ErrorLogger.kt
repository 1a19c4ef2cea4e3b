package unnamed

/** Throws for a value that the reader does not know (Nothing in Kotlin). */
object ErrorLogger {
    @JvmStatic fun log(message: String): Nothing = throw RuntimeException(message)
}
