/*
 * Declares the fiat quote service operations: availability checks, session creation and suggested
 * amounts return synchronously, while fetching quotes, looking up a quote URL and refreshing
 * transactions are suspend functions.
 */
package uniffi.gemstone

public interface GemFiatQuoteServiceInterface {

    fun `isAvailable`(`quoteType`: FiatQuoteType): kotlin.Boolean

    fun `newSession`(`quoteType`: FiatQuoteType, `amount`: kotlin.UInt?, `format`: GemNumberFormat): GemFiatSession

    /**
     * Only this method declares GemServiceException among the interface's operations.
     */
    @Throws(GemServiceException::class)
    suspend fun `quoteUrl`(`assetId`: kotlin.String, `quoteId`: kotlin.String): FiatQuoteUrl

    suspend fun `quotes`(`request`: GemFiatQuoteRequest, `assetId`: kotlin.String): GemFiatQuotesResult

    suspend fun `refreshTransactions`(): GemLoadState

    fun `suggestedAmounts`(): List<GemFiatSuggestedAmount>

    companion object
}
