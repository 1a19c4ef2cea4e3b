/*
 * Declares the native layout of the Logger callback table: the free, clone and log function
 * pointers, in that order. The log slot takes the object handle, the message buffer, a return slot
 * that it leaves unused and a call status for reporting failure. uniffiSetValue copies all three
 * slots from another table.
 */
package uniffi.yttrium_wcpay

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure

// Slot 0 of the Logger vtable: log(message), synchronous, nothing written to uniffiOutReturn.
internal interface UniffiCallbackInterfaceLoggerMethod0: Callback {
    /**
     * Failure is reported by setting code and error_buf on uniffiCallStatus, as
     * uniffiTraitInterfaceCall does.
     */
    fun callback(
        `uniffiHandle`: Long,
        `message`: RustBuffer.ByValue,
        `uniffiOutReturn`: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}

// A JNA Structure that holds the vtable of the Logger callback interface.
@Structure.FieldOrder("uniffiFree", "uniffiClone", "log")
internal open class UniffiVTableCallbackInterfaceLogger(
    @JvmField internal var `uniffiFree`: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var `uniffiClone`: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var `log`: UniffiCallbackInterfaceLoggerMethod0? = null,
): Structure() {
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceLogger) {
        `uniffiFree` = other.`uniffiFree`
        `uniffiClone` = other.`uniffiClone`
        `log` = other.`log`
    }

    /**
     * This subclass is for places where the table is passed by value rather than by pointer.
     */
    class UniffiByValue(
        `uniffiFree`: UniffiCallbackInterfaceFree? = null,
        `uniffiClone`: UniffiCallbackInterfaceClone? = null,
        `log`: UniffiCallbackInterfaceLoggerMethod0? = null,
    ): UniffiVTableCallbackInterfaceLogger(`uniffiFree`, `uniffiClone`, `log`), Structure.ByValue
}
