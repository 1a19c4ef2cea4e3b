/*
 * Holds a Double return value and a call status in one JNA structure, the result that
 * UniffiForeignFutureCompleteF64 delivers to native code.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * FieldOrder sets the native layout as returnValue then callStatus, and it must match the native
 * struct field by field.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultF64(
    @JvmField internal var `returnValue`: Double = 0.0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Copies both fields from other; callStatus is assigned by reference, so both structs then
     * share one status object.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureResultF64) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }

    /**
     * Passed by value through JNA; a default instance holds returnValue 0.0 and a new
     * UniffiRustCallStatus.ByValue.
     */
    class UniffiByValue(
        `returnValue`: Double = 0.0,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultF64(`returnValue`,`callStatus`,), Structure.ByValue
}
