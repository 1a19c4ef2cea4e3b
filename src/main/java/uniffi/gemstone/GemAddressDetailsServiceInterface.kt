/*
 * Declares a blocking lookup by chain and address and a suspending refresh.
 */
package uniffi.gemstone

public interface GemAddressDetailsServiceInterface {
    fun details(chain: String, address: String): GemAddressDetails
    suspend fun refresh(details: GemAddressDetails): GemAddressDetails
    companion object
}
