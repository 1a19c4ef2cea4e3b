// kotlinx.serialization.UnknownFieldException is internal to Kotlin callers (public on the JVM);
// the generated serializers throw it, and so do these helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException

/**
 * Shared throw sites. Each member throws and never returns; in Kotlin callers it types as
 * Nothing, so it can end a `catch` or `when` branch that must yield a value.
 */
object ExceptionHelper {
    /** A failure with the exception that caused it, e.g. an enum tag outside the declared range. */
    @JvmStatic fun report(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)

    @JvmStatic fun fail(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)

    @JvmStatic fun log(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)

    @JvmStatic fun logError(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)

    @JvmStatic fun throwWithMessage(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)

    @JvmStatic fun throwWithCause(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)

    @JvmStatic fun error(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)

    @JvmStatic fun m(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)

    /** A serializer met an element index that its descriptor does not declare. */
    @JvmStatic fun throwUnknownField(index: Int): Nothing = throw UnknownFieldException(index)

    @JvmStatic fun throwUnknownIndex(index: Int): Nothing = throw UnknownFieldException(index)

    @JvmStatic fun unknownIndex(index: Int): Nothing = throw UnknownFieldException(index)

    @JvmStatic fun unknownField(index: Int): Nothing = throw UnknownFieldException(index)

    /** A precondition on the arguments failed (a drag start that was handed transfer data). */
    @JvmStatic fun raise(): Nothing = throw IllegalArgumentException("Failed requirement.")

    /**
     * Reached only through a call whose receiver class was removed from the build, so it stands
     * where a `throw null` stood: a NullPointerException.
     */
    @JvmStatic fun rethrow(): Nothing = throw NullPointerException()
}
