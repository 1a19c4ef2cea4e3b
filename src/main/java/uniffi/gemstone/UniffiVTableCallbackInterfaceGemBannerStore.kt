/*
 * Holds the five-slot callback table for a banner store as a JNA structure, with the shared free
 * and clone pair and three banner operations, plus a copy helper and a by-value subclass.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * The order of these names fixes each slot's offset, so getState must stay third to match the
 * native layout.
 */
@Structure.FieldOrder(
    "uniffiFree",
    "uniffiClone",
    "getState",
    "setState",
    "addBanners"
)
internal open class UniffiVTableCallbackInterfaceGemBannerStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var getState: UniffiCallbackInterfaceGemBannerStoreMethod0? = null,
    @JvmField var setState: UniffiCallbackInterfaceGemBannerStoreMethod1? = null,
    @JvmField var addBanners: UniffiCallbackInterfaceGemBannerStoreMethod2? = null,
) : Structure() {
    /**
     * Replaces all five slots at once, including any that are null in other.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemBannerStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getState = other.getState
        setState = other.setState
        addBanners = other.addBanners
    }

    /**
     * Marks the same layout for by-value passing without adding fields.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getState: UniffiCallbackInterfaceGemBannerStoreMethod0? = null,
        setState: UniffiCallbackInterfaceGemBannerStoreMethod1? = null,
        addBanners: UniffiCallbackInterfaceGemBannerStoreMethod2? = null,
    ) : UniffiVTableCallbackInterfaceGemBannerStore(
        uniffiFree = uniffiFree,
        uniffiClone = uniffiClone,
        getState = getState,
        setState = setState,
        addBanners = addBanners,
    ), Structure.ByValue
}
