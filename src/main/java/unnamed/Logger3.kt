/*
 * Collects the precondition throw sites under several names, so a failed check ends in one call.
 * The members declared to return Nothing let Kotlin callers treat the code after such a call as
 * unreachable.
 */
package unnamed

/**
 * Failed preconditions with a message. Every member throws: the argument checks throw
 * IllegalArgumentException, the state checks IllegalStateException. throwIllegalArgument and
 * throwIllegalState are Preconditions' own.
 */
object Logger3 {
    @JvmStatic fun error(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /**
     * The return type here comes from Preconditions.throwIllegalArgument rather than a declared
     * Nothing, so whether a caller's flow ends at this call depends on that function.
     */
    @JvmStatic fun throwIllegalArgument(message: String) = Preconditions.throwIllegalArgument(message)

    @JvmStatic fun r(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun logError(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun reportError(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun argumentError(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun throwInvalid(message: String): Nothing = throw IllegalArgumentException(message)

    /**
     * From here on the members throw IllegalStateException, for a wrong state rather than a wrong
     * argument.
     */
    @JvmStatic fun warn(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun warning(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun log(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun m(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun throwIllegalState(message: String) = Preconditions.throwIllegalState(message)
}
