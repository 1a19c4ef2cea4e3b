/*
 * Declares importWalletTypes, which maps a query string to GemImportWalletTypes.
 */
package uniffi.gemstone

public interface GemChainServiceInterface {
    
    fun `importWalletTypes`(`query`: kotlin.String): GemImportWalletTypes
    
    companion object
}
