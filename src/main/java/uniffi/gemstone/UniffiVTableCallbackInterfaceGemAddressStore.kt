/*
 * Lays out for JNA a table of five nullable callbacks: uniffiFree, uniffiClone, then
 * getAddressName, saveAddressNames and deleteAddressNames, each typed by its own callback
 * interface. Each slot defaults to null. UniffiByValue passes the whole table by value.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * Reordering these names moves the callbacks to different native slots, so the order must match
 * the native table slot for slot.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getAddressName", "saveAddressNames", "deleteAddressNames")
internal open class UniffiVTableCallbackInterfaceGemAddressStore(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var getAddressName: UniffiCallbackInterfaceGemAddressStoreMethod0? = null,
    @JvmField internal var saveAddressNames: UniffiCallbackInterfaceGemAddressStoreMethod1? = null,
    @JvmField internal var deleteAddressNames: UniffiCallbackInterfaceGemAddressStoreMethod2? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getAddressName: UniffiCallbackInterfaceGemAddressStoreMethod0? = null,
        saveAddressNames: UniffiCallbackInterfaceGemAddressStoreMethod1? = null,
        deleteAddressNames: UniffiCallbackInterfaceGemAddressStoreMethod2? = null,
    ) : UniffiVTableCallbackInterfaceGemAddressStore(uniffiFree, uniffiClone, getAddressName, saveAddressNames, deleteAddressNames), Structure.ByValue

    /**
     * Copies each of the five slot references from other without duplicating the callback objects,
     * so both tables then point at the same callbacks.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemAddressStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getAddressName = other.getAddressName
        saveAddressNames = other.saveAddressNames
        deleteAddressNames = other.deleteAddressNames
    }

}
