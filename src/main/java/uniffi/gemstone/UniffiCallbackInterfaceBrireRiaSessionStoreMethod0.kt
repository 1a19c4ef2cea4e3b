/*
 * Declares a JNA callback that gets only a handle and writes its RustBuffer result into
 * uniffiOutReturn.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceBrireRiaSessionStoreMethod0 : com.sun.jna.Callback {
    fun callback(
        `uniffiHandle`: Long,
        uniffiOutReturn: RustBuffer,
        uniffiCallStatus: UniffiRustCallStatus,
    ): Unit
}
