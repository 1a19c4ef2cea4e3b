/*
 * Describes one autoclose field with numeric, original and formatted prices, validation and an
 * optional order id.
 */
package uniffi.gemstone

data class GemAutocloseField (
    val tpslType: TpslType,
    val price: Double?,
    val originalPrice: Double?,
    val formattedPrice: String?,
    val validation: AutocloseValidation,
    val orderId: ULong?
) {
    companion object
}
