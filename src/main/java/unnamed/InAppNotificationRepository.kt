/*
 * Backs the native core's notification store with the DAO. Saving converts each notification with
 * toDb and inserts the list. Marking read passes the wallet and the cut-off straight through.
 */
package unnamed

import com.brireria.android.data.services.store.database.InAppNotificationsDao
import com.brireria.android.data.services.store.database.entities.toDb
import kotlinx.coroutines.flow.first
import uniffi.gemstone.GemNotificationStore
import uniffi.gemstone.InAppNotification

/** The in-app notification inbox of each wallet. */
class InAppNotificationRepository(@JvmField val inAppNotificationsDao: InAppNotificationsDao) : GemNotificationStore {
    override suspend fun saveNotifications(notifications: List<InAppNotification>) {
        inAppNotificationsDao.insert(notifications.map { it.toDb() })
    }

    /** Marks the wallet's unread notifications read as of [createdBefore]. */
    override suspend fun markNotificationsRead(walletId: String, createdBefore: Long) {
        inAppNotificationsDao.markRead(walletId, createdBefore)
    }

    /**
     * first() suspends until the count flow emits once and then stops collecting. Any count above
     * zero gives true.
     */
    override suspend fun hasUnreadNotifications(walletId: String): Boolean =
        inAppNotificationsDao.getUnreadCount(walletId).first() > 0
}
