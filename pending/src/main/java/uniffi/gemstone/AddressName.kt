package uniffi.gemstone

data class AddressName (
    val `chain`: String, 
    val `address`: String, 
    val `name`: String, 
    val `addressType`: AddressType, 
    val `status`: VerificationStatus, 
    val `imageUrl`: kotlin.String?
) {
    companion object
}
