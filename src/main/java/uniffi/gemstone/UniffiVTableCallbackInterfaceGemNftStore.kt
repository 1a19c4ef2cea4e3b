/*
 * Gives the NFT store callback table a JNA layout: free and clone slots, then one nullable slot
 * each for saveNfts, getAssetData and saveAsset.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * This list, not declaration order, fixes each slot's offset, so it has to mirror the native
 * struct exactly.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "saveNfts", "getAssetData", "saveAsset")
internal open class UniffiVTableCallbackInterfaceGemNftStore(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var saveNfts: UniffiCallbackInterfaceGemNftStoreMethod0? = null,
    @JvmField internal var getAssetData: UniffiCallbackInterfaceGemNftStoreMethod1? = null,
    @JvmField internal var saveAsset: UniffiCallbackInterfaceGemNftStoreMethod2? = null,
) : Structure() {
    /**
     * Passing this subclass makes JNA copy all five slots by value rather than hand over an
     * address.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        saveNfts: UniffiCallbackInterfaceGemNftStoreMethod0? = null,
        getAssetData: UniffiCallbackInterfaceGemNftStoreMethod1? = null,
        saveAsset: UniffiCallbackInterfaceGemNftStoreMethod2? = null,
    ) : UniffiVTableCallbackInterfaceGemNftStore(uniffiFree, uniffiClone, saveNfts, getAssetData, saveAsset), Structure.ByValue

    /**
     * Overwrites all five slots with other's values; a null slot in other clears the matching slot
     * here.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemNftStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        saveNfts = other.saveNfts
        getAssetData = other.getAssetData
        saveAsset = other.saveAsset
    }

}
