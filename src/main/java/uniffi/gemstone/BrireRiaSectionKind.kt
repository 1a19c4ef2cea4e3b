/*
 * Gives the two kinds a section can have: pinned or wallets.
 */
package uniffi.gemstone

enum class BrireRiaSectionKind {
    PINNED,
    WALLETS;

    companion object
}
