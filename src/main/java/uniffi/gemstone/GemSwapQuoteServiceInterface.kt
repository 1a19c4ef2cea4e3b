/*
 * Contract for a swap quote service: amount and slippage helpers, pair selection, a session
 * factory, and suspending calls that fetch quotes, refresh pair data, suggest a pair and build
 * transfer data.
 */
package uniffi.gemstone

import java.math.BigInteger

public interface GemSwapQuoteServiceInterface {
    
    /**
     * The result is nullable, so callers must handle the case where no amount comes back.
     */
    fun `amountForPercent`(`available`: BigInteger, `percent`: kotlin.UInt): BigInteger?
    
    fun `getCurrency`(): Currency?
    
    suspend fun `getQuotes`(`input`: GemSwapQuoteInput): List<SwapperQuote>?
    
    fun `isAvailable`(): Boolean
    
    fun `newSession`(): GemSwapSession
    
    suspend fun `refreshPair`(`assetIds`: List<AssetId>): List<GemSwapPairFailure>?
    
    fun `selectPairAsset`(`selection`: GemSwapPairSelection, `side`: GemSwapSide, `assetId`: AssetId): GemSwapPairSelection
    
    /**
     * Takes a nullable value of the same type that slippageBps returns.
     */
    fun `setSlippageBps`(`bps`: kotlin.UInt?)
    
    fun `slippageBps`(): kotlin.UInt?
    
    suspend fun `suggestPair`(`payAssetId`: AssetId?): GemSwapPairSuggestion?
    
    suspend fun `transferData`(`quote`: SwapperQuote): GemTransferData?
    
    companion object
}
