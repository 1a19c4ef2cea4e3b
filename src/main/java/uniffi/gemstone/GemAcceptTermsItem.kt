/*
 * The terms items to accept: self-custody, recovery and responsibility.
 */
package uniffi.gemstone

enum class GemAcceptTermsItem {
    
    SELF_CUSTODY,
    RECOVERY,
    RESPONSIBILITY;
    companion object
}
