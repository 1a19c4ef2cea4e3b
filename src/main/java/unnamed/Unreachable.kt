package unnamed

/** The failure of a `when` over a sealed type that met none of its cases (kotlin's NoWhenBranchMatchedException). */
object Unreachable {
    @JvmStatic
    fun throwNoBranch(): Nothing = throw NoWhenBranchMatchedException()
}
