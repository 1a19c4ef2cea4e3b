/*
 * Lays out, for JNA, the native table of function pointers for a preferences store callback
 * interface: uniffiFree and uniffiClone, then get, set and deletePreferences. The FieldOrder
 * sequence must match the native struct.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// A JNA Structure that holds the vtable of a callback interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "get", "set", "deletePreferences")
internal open class UniffiVTableCallbackInterfaceBrireRiaPreferencesStore(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
    @JvmField internal var `get`: UniffiCallbackInterfaceBrireRiaPreferencesStoreMethod0? = null, 
    @JvmField internal var `set`: UniffiCallbackInterfaceBrireRiaPreferencesStoreMethod1? = null, 
    @JvmField internal var `deletePreferences`: UniffiCallbackInterfaceBrireRiaPreferencesStoreMethod2? = null, 
): Structure() {
    /**
     * Overwrites each of the five slots with other's value in place; a slot left out here would
     * keep its old pointer.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceBrireRiaPreferencesStore) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `get` = other.`get`
        `set` = other.`set`
        `deletePreferences` = other.`deletePreferences`
    }
    
    /**
     * Structure.ByValue makes JNA pass this subclass by value rather than by pointer, and each
     * null default becomes a null function pointer.
     */
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
        `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
        `get`: UniffiCallbackInterfaceBrireRiaPreferencesStoreMethod0? = null, 
        `set`: UniffiCallbackInterfaceBrireRiaPreferencesStoreMethod1? = null, 
        `deletePreferences`: UniffiCallbackInterfaceBrireRiaPreferencesStoreMethod2? = null, 
    ): UniffiVTableCallbackInterfaceBrireRiaPreferencesStore(`uniffiFree`, `uniffiClone`, `get`, `set`, `deletePreferences`), Structure.ByValue
}
