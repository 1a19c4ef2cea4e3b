package unnamed

import uniffi.gemstone.BrireRiaSessionServiceInterface
import uniffi.gemstone.GemNavigationService
import uniffi.gemstone.GemNavigationTarget
import uniffi.gemstone.GemPushNotification
import uniffi.gemstone.GemPushNotificationServiceInterface

/**
 * Opens what a push notification points at: the native core turns the notification into a
 * navigation target for the current session.
 */
class PushSubscriptionManager(
    @JvmField val navigationService: GemNavigationService,
    @JvmField val pushNotificationService: GemPushNotificationServiceInterface,
    @JvmField val sessionService: BrireRiaSessionServiceInterface,
) {
    suspend fun open(notification: GemPushNotification): GemNavigationTarget = navigationService.openNotification(notification)
}
