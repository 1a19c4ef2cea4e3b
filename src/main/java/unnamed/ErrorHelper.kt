package unnamed

/** Throw sites: an operation the input cannot support, and a required argument that was null. */
object ErrorHelper {
    @JvmStatic fun fail(message: String): Nothing = throw UnsupportedOperationException(message)

    @JvmStatic fun nullArgument(message: String): Nothing = throw NullPointerException(message)
}
