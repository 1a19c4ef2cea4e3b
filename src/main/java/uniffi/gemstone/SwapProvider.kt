/*
 * Enumerates swap providers, with separate constants for protocol versions such as UNISWAP_V3 and
 * UNISWAP_V4.
 */
package uniffi.gemstone

enum class SwapProvider {
    UNISWAP_V3,
    UNISWAP_V4,
    PANCAKESWAP_V3,
    AERODROME,
    PANORA,
    THORCHAIN,
    JUPITER,
    OKX,
    ACROSS,
    OKU,
    WAGMI,
    STONFI_V2,
    MAYAN,
    CHAINFLIP,
    NEAR_INTENTS,
    CETUS_CLMM,
    RELAY,
    HYPERLIQUID,
    ORCA,
    SQUID,
    MAYACHAIN,
    SWAPS_XYZ,
    BRIDGERS,
    HYPERION,
    RAYDIUM_CLMM,
    DEDUST,
    PUMP_SWAP,
    METEORA_DAMM_V2,
    SUNSWAP_V3;

    /**
     * The empty companion object lets extension functions be attached to SwapProvider from other
     * files.
     */
    companion object
}
