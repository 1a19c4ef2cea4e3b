/*
 * Lists the five roles a party can take in a transaction.
 */
package uniffi.gemstone

enum class GemTransactionParticipantRole {
    SENDER,
    RECIPIENT,
    CONTRACT,
    VALIDATOR,
    PROVIDER;

    companion object
}
