package uniffi.gemstone

data class GemDayBoundaries (
    val `today`: GemDay, 
    val `yesterday`: GemDay
) {
    /**
     * TODAY or YESTERDAY when the day is one of the two boundaries, DATE for any other day.
     */
    fun `label`(`day`: GemDay): GemDayLabel = when (`day`) {
        `today` -> GemDayLabel.TODAY
        `yesterday` -> GemDayLabel.YESTERDAY
        else -> GemDayLabel.DATE
    }
    
    companion object
}
