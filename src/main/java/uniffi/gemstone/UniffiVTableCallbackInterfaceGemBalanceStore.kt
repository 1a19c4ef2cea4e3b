/*
 * Mirrors the asset-store table for a balance store: a JNA structure with eight callback slots,
 * the free and clone slots first, then six balance operations. Values are set in the constructor
 * or copied from another instance, and UniffiByValue offers the by-value form of the same layout.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * Memory order follows this list, not the constructor order; here both agree, and both must keep
 * agreeing with the native definition.
 */
@Structure.FieldOrder(
    "uniffiFree",
    "uniffiClone",
    "getAvailableBalances",
    "getBalanceAssetIds",
    "addBalances",
    "updateBalances",
    "getEnabledAssetIds",
    "setAssetConfiguration"
)
/**
 * Nullable slots left at their null default become null pointers in the native struct.
 */
internal open class UniffiVTableCallbackInterfaceGemBalanceStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var getAvailableBalances: UniffiCallbackInterfaceGemBalanceStoreMethod0? = null,
    @JvmField var getBalanceAssetIds: UniffiCallbackInterfaceGemBalanceStoreMethod1? = null,
    @JvmField var addBalances: UniffiCallbackInterfaceGemBalanceStoreMethod2? = null,
    @JvmField var updateBalances: UniffiCallbackInterfaceGemBalanceStoreMethod3? = null,
    @JvmField var getEnabledAssetIds: UniffiCallbackInterfaceGemBalanceStoreMethod4? = null,
    @JvmField var setAssetConfiguration: UniffiCallbackInterfaceGemBalanceStoreMethod5? = null,
) : Structure() {
    /**
     * Overwrites all eight slots with other's values and leaves other unchanged; nothing is
     * merged, so a null in other clears the matching slot here too.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemBalanceStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getAvailableBalances = other.getAvailableBalances
        getBalanceAssetIds = other.getBalanceAssetIds
        addBalances = other.addBalances
        updateBalances = other.updateBalances
        getEnabledAssetIds = other.getEnabledAssetIds
        setAssetConfiguration = other.setAssetConfiguration
    }

    /**
     * By-value subclass: forwards each argument to the parent constructor and adds the
     * Structure.ByValue marker for inline passing.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getAvailableBalances: UniffiCallbackInterfaceGemBalanceStoreMethod0? = null,
        getBalanceAssetIds: UniffiCallbackInterfaceGemBalanceStoreMethod1? = null,
        addBalances: UniffiCallbackInterfaceGemBalanceStoreMethod2? = null,
        updateBalances: UniffiCallbackInterfaceGemBalanceStoreMethod3? = null,
        getEnabledAssetIds: UniffiCallbackInterfaceGemBalanceStoreMethod4? = null,
        setAssetConfiguration: UniffiCallbackInterfaceGemBalanceStoreMethod5? = null,
    ) : UniffiVTableCallbackInterfaceGemBalanceStore(
        uniffiFree = uniffiFree,
        uniffiClone = uniffiClone,
        getAvailableBalances = getAvailableBalances,
        getBalanceAssetIds = getBalanceAssetIds,
        addBalances = addBalances,
        updateBalances = updateBalances,
        getEnabledAssetIds = getEnabledAssetIds,
        setAssetConfiguration = setAssetConfiguration,
    ), Structure.ByValue
}
