package unnamed

/** Throwable helpers. */
object ExceptionUtil {
    /** The throwable's full stack trace as printed by printStackTrace, causes included. */
    @JvmStatic fun stackTraceToString(e: Throwable): String = e.stackTraceToString()
}
