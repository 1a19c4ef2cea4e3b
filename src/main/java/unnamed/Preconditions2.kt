package unnamed

import com.squareup.moshi.JsonDataException

/**
 * Failures of the JSON adapters and a few argument checks. Every member throws (Nothing in
 * Kotlin).
 */
object Preconditions2 {
    /** toJson was handed null by an adapter that does not accept it. */
    @JvmStatic fun failNullValue(): Nothing =
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    @JvmStatic fun throwNullValue(): Nothing =
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    /** fromJson collected missing or null properties; the message lists them, one a line. */
    @JvmStatic fun failWithErrors(message: String): Nothing = throw JsonDataException(message)

    @JvmStatic fun fail(message: String): Nothing = throw JsonDataException(message)

    @JvmStatic fun throwError(message: String): Nothing = throw JsonDataException(message)

    @JvmStatic fun fail(message: String, value: Any?): Nothing = throw IllegalArgumentException(message + value)

    /** A reflective call failed: rethrown unchecked with the failure as its cause. */
    @JvmStatic fun handleException(e: Exception): Nothing = throw RuntimeException(e)
}
