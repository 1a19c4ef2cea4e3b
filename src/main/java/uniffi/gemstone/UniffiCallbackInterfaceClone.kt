/*
 * Sets the JNA callback shape that takes a Long handle and returns a Long; it is declared to throw
 * InternalException.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceClone: com.sun.jna.Callback {
    @Throws(InternalException::class)
    fun callback(`handle`: Long,): Long
}
