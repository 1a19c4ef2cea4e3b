/*
 * Bundles a WalletConnection with a GemConnectionRow; as a data class it gets value equality and
 * copy.
 */
package uniffi.gemstone

data class GemConnection (
    val connection: WalletConnection, 
    val row: GemConnectionRow
) {
    companion object {}
}
