/*
 * Pairs a Long handle with a free callback in a JNA structure, which async callbacks get as
 * uniffiOutDroppedCallback and can fill in.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * FieldOrder fixes the native memory layout, so handle must stay first and free second to match
 * the native struct.
 */
@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFutureDroppedCallbackStruct(
    @JvmField internal var `handle`: Long = 0.toLong(),
    @JvmField internal var `free`: UniffiForeignFutureDroppedCallback? = null,
) : Structure() {
    /**
     * Copies both fields from other; free is assigned by reference, so both structs then point at
     * the same callback object.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureDroppedCallbackStruct) {
        `handle` = other.`handle`
        `free` = other.`free`
    }

    /**
     * The ByValue subclass makes JNA pass the struct by value rather than as a pointer, with
     * defaults of handle 0 and a null free.
     */
    class UniffiByValue(
        `handle`: Long = 0.toLong(),
        `free`: UniffiForeignFutureDroppedCallback? = null,
    ): UniffiForeignFutureDroppedCallbackStruct(`handle`,`free`,), Structure.ByValue
}
