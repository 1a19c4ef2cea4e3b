/*
 * Declares the four lookups that Config implements; Config forwards each one to native code
 * through its handle, so calls on a destroyed Config throw.
 */
package uniffi.gemstone

@Suppress("NAME_SHADOWING")
interface ConfigInterface {
    
    fun `getChainConfig`(`chain`: kotlin.String): ChainConfig
    
    fun `getNodeUrl`(`chain`: kotlin.String, `region`: uniffi.gemstone.NodeRegion): kotlin.String
    
    fun `getSwapConfig`(): SwapConfig
    
    fun `getWalletConnectConfig`(): WalletConnectConfig
    
    companion object
}
