/*
 * Lays out, for JNA, the native table of function pointers for a session store callback interface:
 * uniffiFree and uniffiClone, then getCurrentWalletId and setCurrentWalletId. Their method types
 * are numbered 0 and 1 in that same order.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// A JNA Structure that holds the vtable of a callback interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getCurrentWalletId", "setCurrentWalletId")
internal open class UniffiVTableCallbackInterfaceBrireRiaSessionStore(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
    @JvmField internal var `getCurrentWalletId`: UniffiCallbackInterfaceBrireRiaSessionStoreMethod0? = null, 
    @JvmField internal var `setCurrentWalletId`: UniffiCallbackInterfaceBrireRiaSessionStoreMethod1? = null, 
): Structure() {
    /**
     * Copies all four slots from other; the native layout is set by FieldOrder, not by this copy
     * order.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceBrireRiaSessionStore) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `getCurrentWalletId` = other.`getCurrentWalletId`
        `setCurrentWalletId` = other.`setCurrentWalletId`
    }
    
    /**
     * A marker subclass that JNA passes by value.
     */
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
        `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
        `getCurrentWalletId`: UniffiCallbackInterfaceBrireRiaSessionStoreMethod0? = null, 
        `setCurrentWalletId`: UniffiCallbackInterfaceBrireRiaSessionStoreMethod1? = null, 
    ): UniffiVTableCallbackInterfaceBrireRiaSessionStore(`uniffiFree`, `uniffiClone`, `getCurrentWalletId`, `setCurrentWalletId`), Structure.ByValue
}
