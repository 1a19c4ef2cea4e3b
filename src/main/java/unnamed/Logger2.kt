package unnamed

/**
 * Throw sites shared by iterators, decoders and generated bindings. Every member throws
 * (Nothing in Kotlin); the exception type follows what its callers check.
 */
object Logger2 {
    /** A state that should not occur, e.g. an unknown enum tag or a key used out of place. */
    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun log(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun m(message: String): Nothing = throw IllegalStateException(message)

    /** A bad argument: a value with no enum constant, a range that runs off its end. */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun report(message: String): Nothing = throw IllegalArgumentException(message)

    /** A required value was null ("Required value was null."). */
    @JvmStatic fun logWarning(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun logError(message: String): Nothing = throw IllegalArgumentException(message)

    /** Message built from a text and the offending value. */
    @JvmStatic fun log(message: String, value: Any?): Nothing = throw IllegalArgumentException(message + value)

    @JvmStatic fun reportError(prefix: String, value: Any?, suffix: String): Nothing =
        throw IllegalStateException(prefix + value + suffix)

    /** An iterator read past its end; the message is the index or the underlying message. */
    @JvmStatic fun q(message: String?): Nothing = throw NoSuchElementException(message)

    @JvmStatic fun l(): Nothing = throw NoSuchElementException()

    @JvmStatic fun reportEmpty(): Nothing = throw NoSuchElementException()

    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic fun unsupported(): Nothing = throw UnsupportedOperationException()
}
