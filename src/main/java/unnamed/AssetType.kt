package unnamed

/**
 * The app's asset standard. The asset table stores the constant name, e.g. "ERC20".
 */
enum class AssetType {
    NATIVE,
    ERC20,
    BEP20,
    SPL,
    SPL2022,
    TRC20,
    TIP20,
    ASA,
    SPOT,
    JETTON,
    SYNTH,
    IBC,
    TOKEN,
    PERPETUAL,
}
