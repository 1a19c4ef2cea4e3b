/*
 * Lays out four callback slots for JNA in the FieldOrder sequence: the free and clone hooks first,
 * then add and clear. Fields start as null and are filled by the constructor or by uniffiSetValue
 * before native code reads them.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// Table of callback function pointers handed to native code for the GemRecentActivityStore interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "add", "clear")
internal open class UniffiVTableCallbackInterfaceGemRecentActivityStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var add: UniffiCallbackInterfaceGemRecentActivityStoreMethod0? = null,
    @JvmField var clear: UniffiCallbackInterfaceGemRecentActivityStoreMethod1? = null,
): Structure() {
    /**
     * By-value form of the same table, so JNA copies the four slots into the call instead of
     * passing a pointer.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        add: UniffiCallbackInterfaceGemRecentActivityStoreMethod0? = null,
        clear: UniffiCallbackInterfaceGemRecentActivityStoreMethod1? = null,
    ): UniffiVTableCallbackInterfaceGemRecentActivityStore(
        uniffiFree,
        uniffiClone,
        add,
        clear,
    ), Structure.ByValue

    /**
     * Copies each slot reference from other, and nulls carry over unchanged.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemRecentActivityStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        add = other.add
        clear = other.clear
    }

}
