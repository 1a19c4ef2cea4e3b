/*
 * Wraps a transaction header together with a flag marking it as reserved.
 */
package uniffi.gemstone

data class GemConfirmHeader(
    val `header`: GemTransactionHeader, 
    val `isReserved`: Boolean
) {
    companion object
}
