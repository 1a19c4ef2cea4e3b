/*
 * Provides the native table for a preferences-store callback: uniffiFree and uniffiClone, then
 * get, set, remove and clear, six slots in the annotated order. The annotation, the constructor,
 * uniffiSetValue and UniffiByValue all list the same six names. A change to one slot therefore has
 * to be made in all four places.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// A JNA Structure that holds the vtable of a callback interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "get", "set", "remove", "clear")
internal open class UniffiVTableCallbackInterfaceGemPreferencesStore(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
    @JvmField internal var `get`: UniffiCallbackInterfaceGemPreferencesStoreMethod0? = null, 
    @JvmField internal var `set`: UniffiCallbackInterfaceGemPreferencesStoreMethod1? = null, 
    @JvmField internal var `remove`: UniffiCallbackInterfaceGemPreferencesStoreMethod2? = null, 
    @JvmField internal var `clear`: UniffiCallbackInterfaceGemPreferencesStoreMethod3? = null, 
): Structure() {
    /**
     * Overwrites all six slots from other; a null slot in other becomes null here too.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemPreferencesStore) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `get` = other.`get`
        `set` = other.`set`
        `remove` = other.`remove`
        `clear` = other.`clear`
    }
    
    /**
     * JNA passes this subclass by value, and its positional arguments map to the parent in slot
     * order.
     */
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null, 
        `uniffiClone`: UniffiCallbackInterfaceClone? = null, 
        `get`: UniffiCallbackInterfaceGemPreferencesStoreMethod0? = null, 
        `set`: UniffiCallbackInterfaceGemPreferencesStoreMethod1? = null, 
        `remove`: UniffiCallbackInterfaceGemPreferencesStoreMethod2? = null, 
        `clear`: UniffiCallbackInterfaceGemPreferencesStoreMethod3? = null, 
    ): UniffiVTableCallbackInterfaceGemPreferencesStore(`uniffiFree`, `uniffiClone`, `get`, `set`, `remove`, `clear`), Structure.ByValue
}
