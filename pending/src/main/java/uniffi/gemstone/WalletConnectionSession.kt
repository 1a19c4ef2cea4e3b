package uniffi.gemstone

data class WalletConnectionSession (
    val `id`: String, 
    val `sessionId`: String, 
    val `state`: WalletConnectionState, 
    val `chains`: List<Chain>, 
    val `createdAt`: Long, 
    val `expireAt`: Long, 
    val `metadata`: ApplicationMetadata
) {
    companion object
}
