package unnamed

/** Throws for an exhaustive `when` that met a value it does not list. */
object WhenBranchHelper {
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
