/*
 * Declares the three price-alert formatting operations; each returns a nullable result, and
 * PriceAlertFormatter returns null once its native object is gone.
 */
package uniffi.gemstone

public interface PriceAlertFormatterInterface {
    fun `alertId`(`alert`: PriceAlert): kotlin.String?
    fun `assetAlerts`(`asset`: Asset, `price`: Price?, `alerts`: List<PriceAlertData>, `priceCurrency`: Currency, `state`: GemLoadState): GemAssetPriceAlerts?
    fun `list`(`alerts`: List<PriceAlertData>, `priceCurrency`: Currency, `state`: GemLoadState): GemPriceAlertList?

    companion object
}
