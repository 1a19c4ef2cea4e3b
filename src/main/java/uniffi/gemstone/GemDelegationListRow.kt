/*
 * Holds one delegation row's display values; balance is required, while fiat and both reward
 * values may be null.
 */
package uniffi.gemstone

data class GemDelegationListRow (
    val validator: GemValidatorRow, 
    val status: GemDelegationStatus, 
    val balance: GemFormattedNumber, 
    val fiat: GemFormattedNumber?, 
    val rewards: GemFormattedNumber?, 
    val rewardsFiat: GemFormattedNumber?
) {
    companion object
}
