/*
 * Pairs a chart header with a date stored as a Long, as one value compared and hashed on both
 * fields.
 */
package uniffi.gemstone

public data class GemChartSelection(
    val header: GemChartHeader,
    val date: kotlin.Long,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GemChartSelection) return false

        if (header != other.header) return false
        if (date != other.date) return false

        return true
    }

    public override fun hashCode(): Int {
        var result: Int = header.hashCode()
        // Long's hash folds its upper and lower 32 bits together, so dates that differ only in
        // their high bits can still collide.
        result = 31 * result + (date.hashCode())
        return result
    }

    public override fun toString(): String = "GemChartSelection(" +
        "header=$header, " +
        "date=$date" +
        ")"

    public companion object
}
