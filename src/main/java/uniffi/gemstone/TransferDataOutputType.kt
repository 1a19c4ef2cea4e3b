/*
 * Lists the two output types, ENCODED_TRANSACTION and SIGNATURE, each with a fixed ordinal.
 */
package uniffi.gemstone

enum class TransferDataOutputType {
    ENCODED_TRANSACTION,
    SIGNATURE;

    companion object
}
