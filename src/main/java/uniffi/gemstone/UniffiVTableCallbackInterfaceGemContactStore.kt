/*
 * Describes a JNA structure holding six nullable slots, two lifecycle entries then four
 * contact-store operations, in one fixed native order.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * JNA lays fields out in exactly this order; with 8-byte pointers deleteContact, the sixth slot,
 * sits at byte 40, so reordering shifts every later offset.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "getAddresses", "saveContact", "updateContact", "deleteContact")
internal open class UniffiVTableCallbackInterfaceGemContactStore(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var getAddresses: UniffiCallbackInterfaceGemContactStoreMethod0? = null,
    @JvmField internal var saveContact: UniffiCallbackInterfaceGemContactStoreMethod1? = null,
    @JvmField internal var updateContact: UniffiCallbackInterfaceGemContactStoreMethod2? = null,
    @JvmField internal var deleteContact: UniffiCallbackInterfaceGemContactStoreMethod3? = null,
) : Structure() {
    /**
     * Copies slot references, not the objects behind them; native memory reflects the change only
     * after JNA writes the structure.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemContactStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        getAddresses = other.getAddresses
        saveContact = other.saveContact
        updateContact = other.updateContact
        deleteContact = other.deleteContact
    }

    /**
     * The Structure.ByValue marker makes JNA copy the whole table when it is passed, instead of
     * passing a pointer to it.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        getAddresses: UniffiCallbackInterfaceGemContactStoreMethod0? = null,
        saveContact: UniffiCallbackInterfaceGemContactStoreMethod1? = null,
        updateContact: UniffiCallbackInterfaceGemContactStoreMethod2? = null,
        deleteContact: UniffiCallbackInterfaceGemContactStoreMethod3? = null,
    ): UniffiVTableCallbackInterfaceGemContactStore(uniffiFree,uniffiClone,getAddresses,saveContact,updateContact,deleteContact,
        ), Structure.ByValue
}
