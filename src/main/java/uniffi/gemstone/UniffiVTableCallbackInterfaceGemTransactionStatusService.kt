/*
 * Wraps, for JNA, a native table of three nullable entries: uniffiFree, uniffiClone and track,
 * with UniffiByValue passing it by value and uniffiSetValue copying all three from another
 * instance.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * Native layout follows this order, with track last.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "track")
internal open class UniffiVTableCallbackInterfaceGemTransactionStatusService(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var track: UniffiCallbackInterfaceGemTransactionStatusServiceMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        track: UniffiCallbackInterfaceGemTransactionStatusServiceMethod0? = null,
    ) : UniffiVTableCallbackInterfaceGemTransactionStatusService(uniffiFree, uniffiClone, track, ), Structure.ByValue

   /**
    * Copies all three entries; nulls in other also become null here.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemTransactionStatusService) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        track = other.track
    }

}
