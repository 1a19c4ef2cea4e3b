/*
 * Payment request with a required address; amount, memo, label, references and asset id are all
 * nullable.
 */
package uniffi.gemstone

data class PaymentRequest (
    val `address`: kotlin.String, 
    val `amount`: PaymentAmount?, 
    val `memo`: kotlin.String?, 
    val `label`: kotlin.String?, 
    val `references`: List<kotlin.String>?, 
    val `assetId`: AssetId?
) {
    companion object
}
