/*
 * Declares no members beyond an empty companion object, so implementing it requires no methods.
 */
package uniffi.gemstone

interface GemBalanceServiceInterface {
    

    companion object
}
