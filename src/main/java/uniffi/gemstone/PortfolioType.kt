/*
 * Separates two portfolio kinds, wallet and perpetuals, as a fixed enum.
 */
package uniffi.gemstone

enum class PortfolioType {
    
    WALLET,
    PERPETUALS;
    companion object
}
