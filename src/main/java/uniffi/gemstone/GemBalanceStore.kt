/*
 * Suspending storage contract for per-wallet balances, where every method takes a wallet id string
 * and most narrow their work to a list of asset ids. Callers can add, update or configure balances
 * and query available balances or enabled assets.
 */
package uniffi.gemstone

interface GemBalanceStore {

    suspend fun `addBalances`(`walletId`: kotlin.String, `assetIds`: List<kotlin.String>, `enabled`: kotlin.Boolean)

    suspend fun `getAvailableBalances`(`walletId`: kotlin.String, `assetIds`: List<kotlin.String>): List<AssetBalance>

    suspend fun `getBalanceAssetIds`(`walletId`: kotlin.String, `assetIds`: List<kotlin.String>): List<kotlin.String>

    suspend fun `getEnabledAssetIds`(`walletId`: kotlin.String): List<kotlin.String>

    suspend fun `setAssetConfiguration`(`walletId`: kotlin.String, `assetIds`: List<kotlin.String>, `configuration`: GemAssetConfiguration)

    suspend fun `updateBalances`(`walletId`: kotlin.String, `balances`: List<GemBalanceRecord>)

    companion object
}
