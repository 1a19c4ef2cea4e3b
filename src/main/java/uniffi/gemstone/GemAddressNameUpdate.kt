/*
 * Holds an address name with the address types it replaces.
 */
package uniffi.gemstone

public data class GemAddressNameUpdate (
    val name: AddressName, 
    val replacesTypes: List<AddressType>
)
{
    companion object
}
