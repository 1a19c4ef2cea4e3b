/*
 * Describes, as a JNA structure, a native table of twelve callback slots for an asset store: the
 * uniffiFree and uniffiClone slots first, then ten store operations. An instance is filled either
 * through the constructor or by copying another instance with uniffiSetValue. The nested
 * UniffiByValue variant lets the same layout be passed by value instead of through a pointer. JNA
 * reads the declared field order to lay out memory, so the Kotlin declarations, this annotation
 * list and the native struct must stay aligned.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * JNA places fields in memory in exactly this order, so adding, removing or reordering a name here
 * without the same change on the native side shifts every later slot.
 */
@Structure.FieldOrder(
    "uniffiFree",
    "uniffiClone",
    "getAssetIds",
    "getAssets",
    "getWalletAssets",
    "getAssetBasics",
    "saveAssets",
    "saveAsset",
    "setBuyableAssets",
    "setSellableAssets",
    "setSwappableAssets",
    "setStakeableAssets"
)
internal open class UniffiVTableCallbackInterfaceGemAssetStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var getAssetIds: UniffiCallbackInterfaceGemAssetStoreMethod0? = null,
    @JvmField var getAssets: UniffiCallbackInterfaceGemAssetStoreMethod1? = null,
    @JvmField var getWalletAssets: UniffiCallbackInterfaceGemAssetStoreMethod2? = null,
    @JvmField var getAssetBasics: UniffiCallbackInterfaceGemAssetStoreMethod3? = null,
    @JvmField var saveAssets: UniffiCallbackInterfaceGemAssetStoreMethod4? = null,
    @JvmField var saveAsset: UniffiCallbackInterfaceGemAssetStoreMethod5? = null,
    @JvmField var setBuyableAssets: UniffiCallbackInterfaceGemAssetStoreMethod6? = null,
    @JvmField var setSellableAssets: UniffiCallbackInterfaceGemAssetStoreMethod7? = null,
    @JvmField var setSwappableAssets: UniffiCallbackInterfaceGemAssetStoreMethod8? = null,
    @JvmField var setStakeableAssets: UniffiCallbackInterfaceGemAssetStoreMethod9? = null,
) : Structure() {
    /**
     * Copies each of the twelve slots from other, field by field; this changes only the Java-side
     * fields, so native memory reflects them only once JNA writes the structure.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemAssetStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getAssetIds = other.getAssetIds
        getAssets = other.getAssets
        getWalletAssets = other.getWalletAssets
        getAssetBasics = other.getAssetBasics
        saveAssets = other.saveAssets
        saveAsset = other.saveAsset
        setBuyableAssets = other.setBuyableAssets
        setSellableAssets = other.setSellableAssets
        setSwappableAssets = other.setSwappableAssets
        setStakeableAssets = other.setStakeableAssets
    }

    /**
     * Same layout and defaults as the parent, marked Structure.ByValue so JNA passes or returns
     * the whole struct inline rather than as a pointer.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getAssetIds: UniffiCallbackInterfaceGemAssetStoreMethod0? = null,
        getAssets: UniffiCallbackInterfaceGemAssetStoreMethod1? = null,
        getWalletAssets: UniffiCallbackInterfaceGemAssetStoreMethod2? = null,
        getAssetBasics: UniffiCallbackInterfaceGemAssetStoreMethod3? = null,
        saveAssets: UniffiCallbackInterfaceGemAssetStoreMethod4? = null,
        saveAsset: UniffiCallbackInterfaceGemAssetStoreMethod5? = null,
        setBuyableAssets: UniffiCallbackInterfaceGemAssetStoreMethod6? = null,
        setSellableAssets: UniffiCallbackInterfaceGemAssetStoreMethod7? = null,
        setSwappableAssets: UniffiCallbackInterfaceGemAssetStoreMethod8? = null,
        setStakeableAssets: UniffiCallbackInterfaceGemAssetStoreMethod9? = null,
    ) : UniffiVTableCallbackInterfaceGemAssetStore(
        uniffiFree = uniffiFree,
        uniffiClone = uniffiClone,
        getAssetIds = getAssetIds,
        getAssets = getAssets,
        getWalletAssets = getWalletAssets,
        getAssetBasics = getAssetBasics,
        saveAssets = saveAssets,
        saveAsset = saveAsset,
        setBuyableAssets = setBuyableAssets,
        setSellableAssets = setSellableAssets,
        setSwappableAssets = setSwappableAssets,
        setStakeableAssets = setStakeableAssets,
    ), Structure.ByValue
}
