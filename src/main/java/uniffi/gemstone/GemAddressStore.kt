/*
 * Declares suspending storage for address names: look one up by chain and address, save updates,
 * and delete.
 */
package uniffi.gemstone

/**
 * @suppress
 */
public interface GemAddressStore {
    suspend fun deleteAddressNames(names: List<AddressName>)
    suspend fun getAddressName(chain: String, address: String): AddressName?
    suspend fun saveAddressNames(updates: List<GemAddressNameUpdate>)
    
    companion object
    
}
