/*
 * Describes a JNA structure with seven nullable slots, two lifecycle entries then five
 * device-platform operations, whose field order fixes the native layout.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * With 8-byte pointers each slot takes 8 bytes, so getCurrency, the seventh, sits at byte 48 and
 * the whole struct is 56 bytes.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "deviceId", "deviceInfo", "pushToken", "isPushEnabled", "getCurrency")
internal open class UniffiVTableCallbackInterfaceGemDevicePlatform(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var deviceId: UniffiCallbackInterfaceGemDevicePlatformMethod0? = null,
    @JvmField internal var deviceInfo: UniffiCallbackInterfaceGemDevicePlatformMethod1? = null,
    @JvmField internal var pushToken: UniffiCallbackInterfaceGemDevicePlatformMethod2? = null,
    @JvmField internal var isPushEnabled: UniffiCallbackInterfaceGemDevicePlatformMethod3? = null,
    @JvmField internal var getCurrency: UniffiCallbackInterfaceGemDevicePlatformMethod4? = null,
) : Structure() {
    /**
     * Assigns all seven slots, lifecycle ones included, so the copy is complete; leaving out a
     * line here would keep that slot's earlier reference.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemDevicePlatform) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        deviceId = other.deviceId
        deviceInfo = other.deviceInfo
        pushToken = other.pushToken
        isPushEnabled = other.isPushEnabled
        getCurrency = other.getCurrency
    }

    /**
     * Default arguments let a caller supply only some slots; the rest are written as null pointers
     * when JNA passes the struct.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        deviceId: UniffiCallbackInterfaceGemDevicePlatformMethod0? = null,
        deviceInfo: UniffiCallbackInterfaceGemDevicePlatformMethod1? = null,
        pushToken: UniffiCallbackInterfaceGemDevicePlatformMethod2? = null,
        isPushEnabled: UniffiCallbackInterfaceGemDevicePlatformMethod3? = null,
        getCurrency: UniffiCallbackInterfaceGemDevicePlatformMethod4? = null,
    ): UniffiVTableCallbackInterfaceGemDevicePlatform(uniffiFree,uniffiClone,deviceId,deviceInfo,pushToken,isPushEnabled,getCurrency,
        ), Structure.ByValue
}
