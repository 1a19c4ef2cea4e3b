package unnamed

/**
 * The hash and text steps R8 outlined from LinearGradientShader's hashCode/toString.
 */
object HashFormatting {
    /** One `31 * result + value.hashCode()` step of a hashCode over a long field: (result + hash) * factor. */
    @JvmStatic
    fun mixHash(result: Int, factor: Int, value: Long): Int = (result + value.hashCode()) * factor

    /** The builder with the remaining parts appended, as text. */
    @JvmStatic
    fun finish(builder: StringBuilder, first: String, second: String, last: String): String =
        builder.append(first).append(second).append(last).toString()
}
