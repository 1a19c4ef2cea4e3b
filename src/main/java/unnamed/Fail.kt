// kotlinx.serialization.UnknownFieldException is internal to Kotlin callers (public on the JVM);
// the generated serializers throw it, and so do these helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException

/**
 * Throws for branches that must not be reached: an exhaustive `when` that met a value it does not
 * list, or a decoded tag outside the known range. Every member throws (Nothing in Kotlin).
 */
object Fail {
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun noBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun unexpected(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun b(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun throwIllegalState(): Nothing = throw IllegalStateException()

    /** An invalid value read from outside, with its description. */
    @JvmStatic fun fail(message: String): Nothing = throw RuntimeException(message)

    @JvmStatic fun raise(message: String): Nothing = throw RuntimeException(message)

    @JvmStatic fun withMessage(message: String): Nothing = throw RuntimeException(message)

    @JvmStatic fun log(message: String): Nothing = throw RuntimeException(message)

    @JvmStatic fun m(message: String): Nothing = throw RuntimeException(message)

    @JvmStatic fun invalid(message: String): Nothing = throw RuntimeException(message)

    /** A stored value that maps to no enum constant. */
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun unknownField(index: Int): Nothing = throw UnknownFieldException(index)

    /** A state error whose message is built from three parts, e.g. "Wallet has no " + type + " account". */
    @JvmStatic fun raise(prefix: Any?, value: Any?, suffix: Any?): Nothing =
        throw IllegalStateException(prefix.toString() + value + suffix)
}
