package uniffi.gemstone

data class TransactionUtxoInput (
    val `address`: String, 
    val `value`: BigInteger
) {
    companion object
}
