/*
 * Lays out seven callback slots for JNA in the FieldOrder sequence: the free and clone hooks, then
 * getValidators, saveValidators, deactivateValidators, getDelegationIds and updateDelegations. The
 * order of names in FieldOrder, not the order of constructor parameters, decides the native
 * layout. Adding a slot therefore means changing the annotation, the constructors and
 * uniffiSetValue together. Fields stay null until the constructor or uniffiSetValue sets them.
 */
package uniffi.gemstone

import com.sun.jna.Structure

// Table of callback function pointers handed to native code for the GemStakeStore interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getValidators", "saveValidators", "deactivateValidators", "getDelegationIds", "updateDelegations")
internal open class UniffiVTableCallbackInterfaceGemStakeStore(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var getValidators: UniffiCallbackInterfaceGemStakeStoreMethod0? = null,
    @JvmField var saveValidators: UniffiCallbackInterfaceGemStakeStoreMethod1? = null,
    @JvmField var deactivateValidators: UniffiCallbackInterfaceGemStakeStoreMethod2? = null,
    @JvmField var getDelegationIds: UniffiCallbackInterfaceGemStakeStoreMethod3? = null,
    @JvmField var updateDelegations: UniffiCallbackInterfaceGemStakeStoreMethod4? = null,
): Structure() {
    /**
     * By-value variant, so JNA copies all seven slots into the call instead of passing a pointer
     * to them.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getValidators: UniffiCallbackInterfaceGemStakeStoreMethod0? = null,
        saveValidators: UniffiCallbackInterfaceGemStakeStoreMethod1? = null,
        deactivateValidators: UniffiCallbackInterfaceGemStakeStoreMethod2? = null,
        getDelegationIds: UniffiCallbackInterfaceGemStakeStoreMethod3? = null,
        updateDelegations: UniffiCallbackInterfaceGemStakeStoreMethod4? = null,
    ): UniffiVTableCallbackInterfaceGemStakeStore(
        uniffiFree,
        uniffiClone,
        getValidators,
        saveValidators,
        deactivateValidators,
        getDelegationIds,
        updateDelegations,
    ), Structure.ByValue

    /**
     * Copies each of the seven slot references from other. A slot left out here would keep its old
     * callback.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemStakeStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getValidators = other.getValidators
        saveValidators = other.saveValidators
        deactivateValidators = other.deactivateValidators
        getDelegationIds = other.getDelegationIds
        updateDelegations = other.updateDelegations
    }

}
