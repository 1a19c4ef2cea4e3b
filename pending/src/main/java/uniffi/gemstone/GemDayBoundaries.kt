package uniffi.gemstone

data class GemDayBoundaries (
    val `today`: GemDay, 
    val `yesterday`: GemDay
) {
    companion object
}
