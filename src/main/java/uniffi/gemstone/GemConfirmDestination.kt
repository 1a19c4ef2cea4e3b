/*
 * Models a confirmation page's destination as a sealed set of variants, so an exhaustive `when`
 * covers every case. Resource wraps a resource value, while the other four each hold an address,
 * with a name that is optional for Recipient and Contract but required for Provider and Validator.
 */
package uniffi.gemstone

/**
 * Destination shown on the confirmation page.
 */
sealed class GemConfirmDestination {
    
    companion object
    
    /**
     * The fully qualified type is needed here because a bare `Resource` would resolve to this
     * nested class.
     */
    data class Resource(
        val `resource`: uniffi.gemstone.Resource
    ) : GemConfirmDestination() {
        
        companion object
    }
    data class Recipient(
        val `name`: kotlin.String?, 
        val `address`: kotlin.String
    ) : GemConfirmDestination() {
        
        companion object
    }
    data class Provider(
        val `name`: kotlin.String, 
        val `address`: kotlin.String
    ) : GemConfirmDestination() {
        
        companion object
    }
    data class Validator(
        val `name`: kotlin.String, 
        val `address`: kotlin.String
    ) : GemConfirmDestination() {
        
        companion object
    }
    data class Contract(
        val `name`: kotlin.String?, 
        val `address`: kotlin.String
    ) : GemConfirmDestination() {
        
        companion object
    }
    
}
