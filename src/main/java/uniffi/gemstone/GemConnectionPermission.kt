/*
 * Enumerates two permission values; their declaration order sets each constant's ordinal.
 */
package uniffi.gemstone

enum class GemConnectionPermission {
    
    VIEW_BALANCE,APPROVAL_REQUESTS;
    companion object
}
