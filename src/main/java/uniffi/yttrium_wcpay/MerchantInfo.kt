package uniffi.yttrium_wcpay

/**
 * The merchant a payment goes to: its name and, when it has one, the URL of its icon.
 */
data class MerchantInfo (
    val `name`: kotlin.String, 
    val `iconUrl`: kotlin.String?
) {
    companion object
}
