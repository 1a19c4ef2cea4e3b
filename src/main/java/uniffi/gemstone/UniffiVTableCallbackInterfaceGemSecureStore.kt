/*
 * Lays out five callback slots for JNA in the FieldOrder sequence: the free and clone hooks, then
 * get, set and remove. Instances are filled through the constructor or uniffiSetValue.
 * UniffiByValue is the form for native signatures that take the table by value.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// Table of callback function pointers handed to native code for the GemSecureStore interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "get", "set", "remove")
internal open class UniffiVTableCallbackInterfaceGemSecureStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var get: UniffiCallbackInterfaceGemSecureStoreMethod0? = null,
    @JvmField var set: UniffiCallbackInterfaceGemSecureStoreMethod1? = null,
    @JvmField var remove: UniffiCallbackInterfaceGemSecureStoreMethod2? = null,
): Structure() {
    /**
     * Forwards the five slots unchanged to the parent constructor. Only the Structure.ByValue
     * marker differs, and it tells JNA to copy the struct contents.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        get: UniffiCallbackInterfaceGemSecureStoreMethod0? = null,
        set: UniffiCallbackInterfaceGemSecureStoreMethod1? = null,
        remove: UniffiCallbackInterfaceGemSecureStoreMethod2? = null,
    ): UniffiVTableCallbackInterfaceGemSecureStore(
        uniffiFree,
        uniffiClone,
        get,
        set,
        remove,
    ), Structure.ByValue

    /**
     * Copies each of other's slot references field by field, so both tables point at the same
     * callback objects.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemSecureStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        get = other.get
        set = other.set
        remove = other.remove
    }

}
