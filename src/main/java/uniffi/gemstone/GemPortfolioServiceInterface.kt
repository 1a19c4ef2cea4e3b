package uniffi.gemstone

public interface GemPortfolioServiceInterface {
    
    fun `showPerpetuals`(`walletType`: WalletType, `chains`: List<Chain>): kotlin.Boolean
    
    companion object
}
