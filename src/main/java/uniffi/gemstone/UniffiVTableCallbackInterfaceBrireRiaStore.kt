/*
 * Lays out, for JNA, the native table of function pointers for a wallet store callback interface.
 * After uniffiFree and uniffiClone come seven wallet methods, getWallets through setImageUrl.
 * Their types are numbered Method0 to Method6 in the same order as FieldOrder, which must match
 * the native struct.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// A JNA Structure that holds the vtable of a callback interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getWallets", "getWallet", "addWallet", "deleteWallet", "setPinned", "setName", "setImageUrl")
internal open class UniffiVTableCallbackInterfaceBrireRiaStore(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
    @JvmField internal var `getWallets`: UniffiCallbackInterfaceBrireRiaStoreMethod0? = null, 
    @JvmField internal var `getWallet`: UniffiCallbackInterfaceBrireRiaStoreMethod1? = null, 
    @JvmField internal var `addWallet`: UniffiCallbackInterfaceBrireRiaStoreMethod2? = null, 
    @JvmField internal var `deleteWallet`: UniffiCallbackInterfaceBrireRiaStoreMethod3? = null, 
    @JvmField internal var `setPinned`: UniffiCallbackInterfaceBrireRiaStoreMethod4? = null, 
    @JvmField internal var `setName`: UniffiCallbackInterfaceBrireRiaStoreMethod5? = null, 
    @JvmField internal var `setImageUrl`: UniffiCallbackInterfaceBrireRiaStoreMethod6? = null, 
): Structure() {
    /**
     * Copies all nine slots from other in place. When a slot is added to the class and to
     * FieldOrder, it must be copied here too, or it keeps its old value.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceBrireRiaStore) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `getWallets` = other.`getWallets`
        `getWallet` = other.`getWallet`
        `addWallet` = other.`addWallet`
        `deleteWallet` = other.`deleteWallet`
        `setPinned` = other.`setPinned`
        `setName` = other.`setName`
        `setImageUrl` = other.`setImageUrl`
    }
    
    /**
     * Holds the same fields but is marked Structure.ByValue, so JNA passes the whole table by
     * value. Each argument defaults to null, which JNA writes as a null function pointer.
     */
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
        `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
        `getWallets`: UniffiCallbackInterfaceBrireRiaStoreMethod0? = null, 
        `getWallet`: UniffiCallbackInterfaceBrireRiaStoreMethod1? = null, 
        `addWallet`: UniffiCallbackInterfaceBrireRiaStoreMethod2? = null, 
        `deleteWallet`: UniffiCallbackInterfaceBrireRiaStoreMethod3? = null, 
        `setPinned`: UniffiCallbackInterfaceBrireRiaStoreMethod4? = null, 
        `setName`: UniffiCallbackInterfaceBrireRiaStoreMethod5? = null, 
        `setImageUrl`: UniffiCallbackInterfaceBrireRiaStoreMethod6? = null, 
    ): UniffiVTableCallbackInterfaceBrireRiaStore(`uniffiFree`, `uniffiClone`, `getWallets`, `getWallet`, `addWallet`, `deleteWallet`, `setPinned`, `setName`, `setImageUrl`), Structure.ByValue
}
