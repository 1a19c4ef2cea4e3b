/*
 * Token standards and asset kinds, from native coins to perpetual and spot assets.
 */
package uniffi.gemstone

enum class AssetType {
    
    NATIVE,
    ERC20,
    BEP20,
    SPL,
    SPL2022,
    TRC20,
    TIP20,
    TOKEN,
    IBC,
    JETTON,
    SYNTH,
    ASA,
    PERPETUAL,
    SPOT;
    companion object
}
