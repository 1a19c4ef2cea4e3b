/*
 * Defines the JNA layout of the notification-store callback table: free and clone slots, then
 * saveNotifications, markNotificationsRead and hasUnreadNotifications, each nullable and
 * defaulting to null. Callers fill it through the constructor or by copying another table with
 * uniffiSetValue, and use UniffiByValue where the table travels by value.
 */
package uniffi.gemstone

import com.sun.jna.Structure

/**
 * Slot positions come from this list, so adding a method means updating both the list and the
 * native struct in the same order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "saveNotifications", "markNotificationsRead", "hasUnreadNotifications")
internal open class UniffiVTableCallbackInterfaceGemNotificationStore(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var saveNotifications: UniffiCallbackInterfaceGemNotificationStoreMethod0? = null,
    @JvmField internal var markNotificationsRead: UniffiCallbackInterfaceGemNotificationStoreMethod1? = null,
    @JvmField internal var hasUnreadNotifications: UniffiCallbackInterfaceGemNotificationStoreMethod2? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        saveNotifications: UniffiCallbackInterfaceGemNotificationStoreMethod0? = null,
        markNotificationsRead: UniffiCallbackInterfaceGemNotificationStoreMethod1? = null,
        hasUnreadNotifications: UniffiCallbackInterfaceGemNotificationStoreMethod2? = null,
    ) : UniffiVTableCallbackInterfaceGemNotificationStore(uniffiFree, uniffiClone, saveNotifications, markNotificationsRead, hasUnreadNotifications), Structure.ByValue

    /**
     * A field-by-field copy, so this instance keeps its own backing memory while taking other's
     * callbacks.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGemNotificationStore) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        saveNotifications = other.saveNotifications
        markNotificationsRead = other.markNotificationsRead
        hasUnreadNotifications = other.hasUnreadNotifications
    }

}
