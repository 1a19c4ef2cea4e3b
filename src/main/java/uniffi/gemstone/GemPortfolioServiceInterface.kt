/*
 * Contract for a portfolio service: a Boolean showPerpetuals check over a wallet type and chains,
 * and a suspending refresh returning a GemPortfolioResult.
 */
package uniffi.gemstone

public interface GemPortfolioServiceInterface {
    
    fun `showPerpetuals`(`walletType`: WalletType, `chains`: List<Chain>): kotlin.Boolean
    
    suspend fun `refresh`(`wallet`: Wallet, `request`: GemPortfolioRequest): GemPortfolioResult
    
    companion object
}
