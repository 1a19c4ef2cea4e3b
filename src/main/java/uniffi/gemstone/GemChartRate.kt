/*
 * Describes a chart exchange rate as unknown, pending, or a known numeric value.
 */
package uniffi.gemstone

public sealed class GemChartRate {

    object Unknown : GemChartRate()
    object Pending : GemChartRate()
    data class Known(
        val rate: kotlin.Double,
    ) : GemChartRate() {
        public companion object
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Known) return false

            // compareTo rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 apart,
            // matching how Double hashes.
            if (rate.compareTo(other.rate) != 0) return false

            return true
        }

        public override fun hashCode(): Int {
            var result: Int = rate.hashCode()
            return result
        }

        public override fun toString(): String = "Known(" +
        "rate=$rate" +
        ")"

    }

    public companion object
}
