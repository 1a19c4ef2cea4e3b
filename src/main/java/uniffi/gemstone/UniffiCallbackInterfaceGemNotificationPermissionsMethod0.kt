/*
 * Synchronous callback taking only a handle; its single-byte result is written through the
 * ByteByReference out parameter.
 */
package uniffi.gemstone

import com.sun.jna.Callback
import com.sun.jna.ptr.ByteByReference

internal interface UniffiCallbackInterfaceGemNotificationPermissionsMethod0: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `uniffiOutReturn`: ByteByReference,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
