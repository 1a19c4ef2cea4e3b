package unnamed

import io.reactivex.exceptions.Exceptions

/** Error checks shared by stream, message and reflection code. */
object ErrorReporter {
    /**
     * Rethrows errors that must never be swallowed (VirtualMachineError, ThreadDeath,
     * LinkageError); any other throwable returns so the caller can collect or route it.
     */
    @JvmStatic fun report(t: Throwable) {
        Exceptions.throwIfFatal(t)
    }

    /** An argument the callee refuses, with the reason. */
    @JvmStatic fun report(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun log(message: String): Nothing = throw RuntimeException(message)

    @JvmStatic fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
