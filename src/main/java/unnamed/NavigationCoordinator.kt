package unnamed

import uniffi.gemstone.GemNavigationService

/** Where the app's entry points (notifications, payment links, deep links) are routed from. */
class NavigationCoordinator(
    @JvmField val pushSubscriptions: PushSubscriptionManager,
    @JvmField val paymentRouter: PaymentRouter,
    @JvmField val navigationService: GemNavigationService,
)
