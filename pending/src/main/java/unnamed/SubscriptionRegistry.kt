/*
 * Maps chat ids to subscription targets under a lock and posts status events to the matching
 * target. When the status is 4, it also asks a provided notifier to react.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.launch
import javax.inject.Provider

public class SubscriptionRegistry(provider: Provider<*>) {
    @JvmField val provider: Provider<*> = provider
    @JvmField val lock = Any()
    @JvmField val subscriptions: LinkedHashMap<KeyWrapper, GroupKey> = LinkedHashMap()

    fun dispatchEvent(chatId: String, status: Int, deleted: Boolean) {
        // Only the lookup is locked, and posting happens outside the lock. An unknown chat id does
        // nothing.
        val target = synchronized(this.lock) {
            this.subscriptions[KeyWrapper(chatId)]
        }
        target?.run {
            events.post(StatusEvent(status, deleted))
            if (status == 4) {
                val notifier = provider.get() as ChatNotifier
                if (Build.VERSION.SDK_INT <= 36) {
                    notifier.scope.launch { notifier.onStatusChanged(chatId) }
                }
            }
        }
    }
}
