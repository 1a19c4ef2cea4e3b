/*
 * Holds the outcome for one chart request: the request itself, an optional rate, a load state and
 * an optional chart.
 */
package uniffi.gemstone

public data class GemChartResult(
    val request: GemChartRequest,
    val rate: kotlin.Double?,
    val state: GemLoadState,
    val chart: GemChart?,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GemChartResult) return false

        if (request != other.request) return false
        if (rate != other.rate) return false
        if (state != other.state) return false
        if (chart != other.chart) return false

        return true
    }

    public override fun hashCode(): Int {
        var result: Int = request.hashCode()
        // A null rate or chart adds 0; e.g. request hash 5 and a null rate give 155 before the
        // state hash is mixed in.
        result = 31 * result + (rate?.hashCode() ?: 0)
        result = 31 * result + (state.hashCode())
        result = 31 * result + (chart?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String = "GemChartResult(" +
        "request=$request, " +
        "rate=$rate, " +
        "state=$state, " +
        "chart=$chart" +
        ")"

    public companion object
}
