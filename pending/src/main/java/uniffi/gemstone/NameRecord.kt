package uniffi.gemstone

data class NameRecord (
    val `name`: String, 
    val `chain`: String, 
    val `address`: String, 
    val `provider`: NameProvider
) {
    companion object
}
