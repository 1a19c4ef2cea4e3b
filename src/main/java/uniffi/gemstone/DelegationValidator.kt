/*
 * Immutable record of a validator's chain, id, name, activity flag, commission, APR and provider
 * type.
 */
package uniffi.gemstone

data class DelegationValidator (
    val chain: String, 
    val id: String, 
    val name: String, 
    val isActive: Boolean, 
    val commission: Double, 
    val apr: Double, 
    val providerType: StakeProviderType
) {
    companion object
}
