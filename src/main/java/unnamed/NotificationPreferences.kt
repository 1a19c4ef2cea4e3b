package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The push token the messaging service last handed the app (empty until one arrives) and whether
 * the system currently lets the app post notifications.
 */
class NotificationPreferences {
    private val token = MutableStateFlow("")

    private val permitted = MutableStateFlow(false)

    val pushToken: StateFlow<String> = token

    val isPermitted: StateFlow<Boolean> = permitted

    fun setPushToken(value: String) {
        token.value = value
    }

    fun setPermitted(value: Boolean) {
        permitted.value = value
    }
}
