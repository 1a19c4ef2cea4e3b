package unnamed

import uniffi.gemstone.GemPreferencesServiceInterface
import uniffi.gemstone.GemWidgetCoin
import uniffi.gemstone.GemWidgetServiceInterface
import uniffi.gemstone.GemWidgetSize

/**
 * Where the home-screen price widget gets its coins: the native core's widget service, priced in
 * the currency the user chose in the app.
 */
class WidgetFeed(
    @JvmField val widgetService: GemWidgetServiceInterface,
    @JvmField val preferences: GemPreferencesServiceInterface,
) {
    suspend fun coins(size: GemWidgetSize): List<GemWidgetCoin> = widgetService.coins(size, preferences.getCurrency())
}
