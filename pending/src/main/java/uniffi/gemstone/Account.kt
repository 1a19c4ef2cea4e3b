package uniffi.gemstone

data class Account (
    val `chain`: String, 
    val `address`: String, 
    val `derivationPath`: String, 
    val `extendedPublicKey`: kotlin.String?
) {
    companion object
}
