package uniffi.gemstone

/**
 * How a chart date label is rendered.
 */
enum class GemChartDateStyle {
    
    /**
     * Enum order must match the Rust side, since variants cross the FFI by position.
     */
    RELATIVE,
    DAY_TIME,
    DAY;
    companion object
}
