/*
 * Where application metadata came from; the enum has a single source.
 */
package uniffi.gemstone

enum class ApplicationMetadataSource {
    
    WALLET_CONNECT;
    companion object
}
