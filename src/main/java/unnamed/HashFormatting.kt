package unnamed

/**
 * The text step R8 outlined from LinearGradientShader's toString.
 */
object HashFormatting {
    /** The builder with the remaining parts appended, as text. */
    @JvmStatic
    fun finish(builder: StringBuilder, first: String, second: String, last: String): String =
        builder.append(first).append(second).append(last).toString()
}
