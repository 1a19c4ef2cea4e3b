/*
 * The six row kinds a tooltip cell can name, open through volume.
 */
package uniffi.gemstone

enum class GemCandleTooltipRow {
    OPEN,
    HIGH,
    LOW,
    CLOSE,
    CHANGE,
    VOLUME;
    companion object
}
