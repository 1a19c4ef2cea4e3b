/*
 * Lays out five callback slots for JNA in the FieldOrder sequence: the free and clone hooks, then
 * setAssets, setPerpetuals and setLists. Each field is public through @JvmField because JNA reads
 * structure fields reflectively. Renaming a field without updating FieldOrder would make JNA
 * reject the structure.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// Table of callback function pointers handed to native code for the GemSearchStore interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "setAssets", "setPerpetuals", "setLists")
internal open class UniffiVTableCallbackInterfaceGemSearchStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var setAssets: UniffiCallbackInterfaceGemSearchStoreMethod0? = null,
    @JvmField var setPerpetuals: UniffiCallbackInterfaceGemSearchStoreMethod1? = null,
    @JvmField var setLists: UniffiCallbackInterfaceGemSearchStoreMethod2? = null,
): Structure() {
    /**
     * Marks a copy that JNA passes by value. Its constructor only forwards the five slots to the
     * parent in the same order.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        setAssets: UniffiCallbackInterfaceGemSearchStoreMethod0? = null,
        setPerpetuals: UniffiCallbackInterfaceGemSearchStoreMethod1? = null,
        setLists: UniffiCallbackInterfaceGemSearchStoreMethod2? = null,
    ): UniffiVTableCallbackInterfaceGemSearchStore(
        uniffiFree,
        uniffiClone,
        setAssets,
        setPerpetuals,
        setLists,
    ), Structure.ByValue

    /**
     * Overwrites all five slots with other's references, so nothing from the previous contents
     * remains.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemSearchStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        setAssets = other.setAssets
        setPerpetuals = other.setPerpetuals
        setLists = other.setLists
    }

}
