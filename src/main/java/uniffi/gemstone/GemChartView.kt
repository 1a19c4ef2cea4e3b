/*
 * Bundles a chart's period, phase, refresh flag and list sections as one immutable value.
 */
package uniffi.gemstone

data class GemChartView(
    val period: ChartPeriod,
    val phase: GemChartPhase,
    val isRefreshing: Boolean,
    val sections: List<GemListSection>,
) {
    companion object
}
