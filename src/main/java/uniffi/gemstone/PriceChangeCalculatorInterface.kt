/*
 * Declares pnlText, which takes a formatted amount and an optional percentage and returns nullable
 * text.
 */
package uniffi.gemstone

public interface PriceChangeCalculatorInterface {
    fun `pnlText`(`formattedAmount`: kotlin.String, `formattedPercentage`: kotlin.String?): kotlin.String?

    companion object
}
