/*
 * Maps the notification-permissions callback table onto a JNA structure with four nullable slots:
 * the free and clone entries and one each for isAvailable and requestPermissionsOrOpenSettings.
 * The by-value subclass and uniffiSetValue work as in the other callback tables.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * The native table must list exactly these four entries in this order; an extra or missing slot
 * misaligns the ones after it.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "isAvailable", "requestPermissionsOrOpenSettings")
internal open class UniffiVTableCallbackInterfaceGemNotificationPermissions(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var isAvailable: UniffiCallbackInterfaceGemNotificationPermissionsMethod0? = null,
    @JvmField internal var requestPermissionsOrOpenSettings: UniffiCallbackInterfaceGemNotificationPermissionsMethod1? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        isAvailable: UniffiCallbackInterfaceGemNotificationPermissionsMethod0? = null,
        requestPermissionsOrOpenSettings: UniffiCallbackInterfaceGemNotificationPermissionsMethod1? = null,
    ) : UniffiVTableCallbackInterfaceGemNotificationPermissions(uniffiFree, uniffiClone, isAvailable, requestPermissionsOrOpenSettings), Structure.ByValue

    /**
     * Copies all four slots from other, nulls included.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemNotificationPermissions) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        isAvailable = other.isAvailable
        requestPermissionsOrOpenSettings = other.requestPermissionsOrOpenSettings
    }

}
