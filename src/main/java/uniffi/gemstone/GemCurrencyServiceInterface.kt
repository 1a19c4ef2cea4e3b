/*
 * Declares the two suspending currency operations, listing currencies and setting the currency;
 * both can fail with GemServiceException.
 */
package uniffi.gemstone

interface GemCurrencyServiceInterface {
    
    @Throws(GemServiceException::class)
    suspend fun `list`(`currency`: Currency, `locale`: Currency?, `query`: kotlin.String, `localizedNames`: Map<kotlin.String, kotlin.String>): GemCurrencyList
    
    @Throws(GemServiceException::class)
    suspend fun `setCurrency`(`currency`: Currency)
    
    companion object
}
