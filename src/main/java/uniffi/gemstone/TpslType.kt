package uniffi.gemstone

/**
 * Two-value enum choosing TAKE_PROFIT or STOP_LOSS, with ordinals in declaration order.
 */
enum class TpslType {
    
    TAKE_PROFIT,
    STOP_LOSS;
    companion object
}
