package unnamed

/** Throws for a state the code cannot be in (Nothing in Kotlin; the compiled code's throw helpers). */
object Failures {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
