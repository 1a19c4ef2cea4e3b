/*
 * Lays out, for JNA, a native table of five nullable entries: uniffiFree, uniffiClone,
 * getSwapPairs, getRecentAssetIds and getAssetIds. UniffiByValue passes this layout by value, the
 * base class by pointer, and uniffiSetValue replaces every entry with those of another instance.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * Native positions come from this list rather than from the declaration order, so getSwapPairs is
 * third and getAssetIds fifth.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getSwapPairs", "getRecentAssetIds", "getAssetIds")
internal open class UniffiVTableCallbackInterfaceGemSwapStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var getSwapPairs: UniffiCallbackInterfaceGemSwapStoreMethod0? = null,
    @JvmField var getRecentAssetIds: UniffiCallbackInterfaceGemSwapStoreMethod1? = null,
    @JvmField var getAssetIds: UniffiCallbackInterfaceGemSwapStoreMethod2? = null,
) : Structure() {
    /**
     * Passes the same five entries to native code by value rather than by address.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getSwapPairs: UniffiCallbackInterfaceGemSwapStoreMethod0? = null,
        getRecentAssetIds: UniffiCallbackInterfaceGemSwapStoreMethod1? = null,
        getAssetIds: UniffiCallbackInterfaceGemSwapStoreMethod2? = null,
    ) : UniffiVTableCallbackInterfaceGemSwapStore(uniffiFree, uniffiClone, getSwapPairs, getRecentAssetIds, getAssetIds, ), Structure.ByValue

   /**
    * Assigns Java fields only; JNA writes them to native memory later.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemSwapStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getSwapPairs = other.getSwapPairs
        getRecentAssetIds = other.getRecentAssetIds
        getAssetIds = other.getAssetIds
    }

}
