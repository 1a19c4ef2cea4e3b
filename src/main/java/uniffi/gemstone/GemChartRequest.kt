/*
 * Distinguishes two kinds of chart request: a chart for a period in a currency, or just a rate in
 * a currency. Each variant compares and hashes only its own fields, and a Chart never equals a
 * Rate even when their currencies match, since the type check fails first.
 */
package uniffi.gemstone

public sealed class GemChartRequest {

    data class Chart(
        val period: ChartPeriod,
        val currency: Currency,
    ) : GemChartRequest() {
        public companion object
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Chart) return false

            if (period != other.period) return false
            if (currency != other.currency) return false

            return true
        }

        public override fun hashCode(): Int {
            var result: Int = period.hashCode()
            // Period's hash is scaled by 31 before currency's is added, so the order of the fields
            // matters to the result.
            result = 31 * result + (currency.hashCode())
            return result
        }

        public override fun toString(): String = "Chart(" +
        "period=$period, " +
        "currency=$currency" +
        ")"

    }
    data class Rate(
        val currency: Currency,
    ) : GemChartRequest() {
        public companion object
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Rate) return false

            if (currency != other.currency) return false

            return true
        }

        public override fun hashCode(): Int {
            var result: Int = currency.hashCode()
            return result
        }

        public override fun toString(): String = "Rate(" +
        "currency=$currency" +
        ")"

    }

    public companion object
}
