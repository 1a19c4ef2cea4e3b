package uniffi.gemstone

/**
 * No present code names a constant of this enum; the constants are the minimal set its users
 * need to round-trip a value.
 */
enum class BrireRiaConnectTransactionAction {
    
    SIGN,
    SEND;
    companion object
}
