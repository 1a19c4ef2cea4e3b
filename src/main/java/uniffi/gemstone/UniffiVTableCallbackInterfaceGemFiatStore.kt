/*
 * Describes a JNA structure with three nullable slots, two lifecycle entries and one fiat-store
 * operation, laid out in the declared field order.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * With 8-byte pointers setTransactions sits at byte 16, making the struct 24 bytes.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "setTransactions")
internal open class UniffiVTableCallbackInterfaceGemFiatStore(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var setTransactions: UniffiCallbackInterfaceGemFiatStoreMethod0? = null,
) : Structure() {
    /**
     * Shallow copy of all three slot references from other into this table.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemFiatStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        setTransactions = other.setTransactions
    }

    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        setTransactions: UniffiCallbackInterfaceGemFiatStoreMethod0? = null,
    ): UniffiVTableCallbackInterfaceGemFiatStore(uniffiFree,uniffiClone,setTransactions,
        ), Structure.ByValue
}
