/*
 * Fee options; TOKEN_ACCOUNT_CREATION is the only constant defined.
 */
package uniffi.gemstone

enum class FeeOption {
    
    TOKEN_ACCOUNT_CREATION;
    companion object
}
