/*
 * Enumerates four wallet types; ordinals follow declared order, starting from MULTICOIN.
 */
package uniffi.gemstone

enum class WalletType {
    MULTICOIN,
    SINGLE,
    PRIVATE_KEY,
    VIEW;

    companion object
}
