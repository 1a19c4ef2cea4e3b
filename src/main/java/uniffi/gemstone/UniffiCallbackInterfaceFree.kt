/*
 * Sets the JNA callback shape that takes a single Long handle and returns nothing.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceFree: com.sun.jna.Callback {
    fun callback(`handle`: Long,)
}
