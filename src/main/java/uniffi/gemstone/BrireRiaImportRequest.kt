/*
 * Immutable input for an import, with an optional chain and name record.
 */
package uniffi.gemstone

data class BrireRiaImportRequest (
    val kind: BrireRiaImportKind,
    val chain: String?,
    val input: String,
    val nameRecord: NameRecord?,
    val defaultName: String,
    val source: WalletSource
) {
    companion object
}
