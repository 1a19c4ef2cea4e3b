/*
 * Pairs a scanned address string with an optional memo, which may be null.
 */
package uniffi.gemstone

data class GemContactScannedAddress(
    val address: String,
    val memo: String?
) {
    companion object
}
