/*
 * Holds one session as immutable data: two string ids, state, chains, createdAt and expireAt as
 * Long values, and metadata.
 */
package uniffi.gemstone

data class WalletConnectionSession (
    val `id`: kotlin.String, 
    val `sessionId`: kotlin.String, 
    val `state`: WalletConnectionState, 
    val `chains`: List<Chain>, 
    val `createdAt`: Long, 
    val `expireAt`: Long, 
    val `metadata`: ApplicationMetadata
) {
    companion object
}
