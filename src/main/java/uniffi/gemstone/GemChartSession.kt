package uniffi.gemstone

data class GemChartSession (
    val `period`: ChartPeriod, 
    val `currency`: Currency, 
    val `rate`: GemChartRate, 
    val `chart`: GemChart?, 
    val `error`: GemServiceException?, 
    val `isLoading`: kotlin.Boolean, 
    val `isRefreshing`: kotlin.Boolean, 
    val `zoom`: GemChartZoom
) {
    companion object
}
