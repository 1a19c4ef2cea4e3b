/*
 * Holds an Int return value and a call status in one JNA structure, the result that
 * UniffiForeignFutureCompleteI32 hands to native code.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * FieldOrder defines the native layout as returnValue then callStatus, and it must match the
 * native struct.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureResultI32(
    @JvmField internal var `returnValue`: Int = 0,
    @JvmField internal var `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Copies both fields from other; callStatus is assigned by reference, so both structs share
     * one status object.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureResultI32) {
        `returnValue` = other.`returnValue`
        `callStatus` = other.`callStatus`
    }

    /**
     * Passed by value through JNA; a default instance holds returnValue 0 and a new
     * UniffiRustCallStatus.ByValue.
     */
    class UniffiByValue(
        `returnValue`: Int = 0,
        `callStatus`: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureResultI32(`returnValue`,`callStatus`,), Structure.ByValue
}
