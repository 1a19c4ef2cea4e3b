package uniffi.gemstone

data class GemDay (
    val `year`: kotlin.Int, 
    val `month`: kotlin.UInt, 
    val `day`: kotlin.UInt
) {
    /**
     * This day as today, with the calendar day before it as yesterday (across month and year ends).
     */
    fun `boundaries`(): GemDayBoundaries {
        val previous = java.time.LocalDate.of(`year`, `month`.toInt(), `day`.toInt()).minusDays(1)
        return GemDayBoundaries(this, GemDay(previous.year, previous.monthValue.toUInt(), previous.dayOfMonth.toUInt()))
    }
    
    companion object
}
