/*
 * Describes a JNA structure with nine nullable slots: the two lifecycle entries that open each of
 * these tables, then seven developer-store operations. Building it fills every slot at once, and
 * uniffiSetValue overwrites an existing table in place.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * These names must match the property names exactly, since JNA looks fields up by these strings;
 * with 8-byte pointers the nine slots span 72 bytes and updateBannerStates starts at byte 64.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "clearTransactions", "clearTokens", "clearDelegations", "clearValidators", "clearPrices", "clearBanners", "updateBannerStates")
internal open class UniffiVTableCallbackInterfaceGemDeveloperStore(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var clearTransactions: UniffiCallbackInterfaceGemDeveloperStoreMethod0? = null,
    @JvmField internal var clearTokens: UniffiCallbackInterfaceGemDeveloperStoreMethod1? = null,
    @JvmField internal var clearDelegations: UniffiCallbackInterfaceGemDeveloperStoreMethod2? = null,
    @JvmField internal var clearValidators: UniffiCallbackInterfaceGemDeveloperStoreMethod3? = null,
    @JvmField internal var clearPrices: UniffiCallbackInterfaceGemDeveloperStoreMethod4? = null,
    @JvmField internal var clearBanners: UniffiCallbackInterfaceGemDeveloperStoreMethod5? = null,
    @JvmField internal var updateBannerStates: UniffiCallbackInterfaceGemDeveloperStoreMethod6? = null,
) : Structure() {
    /**
     * Overwrites every slot in place rather than replacing the object, so any holder of this
     * instance sees the new references; a null in other clears the matching slot here.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemDeveloperStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        clearTransactions = other.clearTransactions
        clearTokens = other.clearTokens
        clearDelegations = other.clearDelegations
        clearValidators = other.clearValidators
        clearPrices = other.clearPrices
        clearBanners = other.clearBanners
        updateBannerStates = other.updateBannerStates
    }

    /**
     * Forwards every argument unchanged to the parent constructor, and omitted ones stay null; the
     * ByValue marker tells JNA to copy all nine slots when the struct is passed by value.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        clearTransactions: UniffiCallbackInterfaceGemDeveloperStoreMethod0? = null,
        clearTokens: UniffiCallbackInterfaceGemDeveloperStoreMethod1? = null,
        clearDelegations: UniffiCallbackInterfaceGemDeveloperStoreMethod2? = null,
        clearValidators: UniffiCallbackInterfaceGemDeveloperStoreMethod3? = null,
        clearPrices: UniffiCallbackInterfaceGemDeveloperStoreMethod4? = null,
        clearBanners: UniffiCallbackInterfaceGemDeveloperStoreMethod5? = null,
        updateBannerStates: UniffiCallbackInterfaceGemDeveloperStoreMethod6? = null,
    ): UniffiVTableCallbackInterfaceGemDeveloperStore(uniffiFree,uniffiClone,clearTransactions,clearTokens,clearDelegations,clearValidators,clearPrices,clearBanners,updateBannerStates,
        ), Structure.ByValue
}
