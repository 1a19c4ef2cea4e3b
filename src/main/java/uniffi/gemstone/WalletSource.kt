/*
 * Enumerates two wallet sources, CREATE and IMPORT, as fixed constants.
 */
package uniffi.gemstone

enum class WalletSource {
    CREATE,
    IMPORT;

    companion object
}
