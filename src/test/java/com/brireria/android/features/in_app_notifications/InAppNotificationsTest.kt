package com.brireria.android.features.in_app_notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.data.services.store.database.GemDatabase
import com.brireria.android.data.services.store.database.entities.DbWallet
import com.brireria.android.features.in_app_notifications.viewmodels.InAppNotificationsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.CoreListItem
import uniffi.gemstone.Currency
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemNotificationRow
import uniffi.gemstone.GemNotificationService
import uniffi.gemstone.InAppNotification
import uniffi.gemstone.NoHandle
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.FromNotification
import unnamed.InAppNotificationRepository
import unnamed.NotificationLaunch
import unnamed.PushMessages
import unnamed.SessionRepository
import unnamed.WalletSession

/**
 * Notifications: a push message shown as a system notification opens the app with the message
 * (read back as the first commit's FromNotification), and the in-app inbox lists the current
 * wallet's stored notifications newest first, marks them read, and reports a failed refresh.
 */
@RunWith(RobolectricTestRunner::class)
class InAppNotificationsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, GemDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun aShownPushMessageOpensTheAppWithItsTypeAndData() {
        val id = PushMessages(context).show("BTC received", "0.1 BTC", "transaction", "{\"walletId\":\"w1\"}")!!
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(id)
        val started = shadowOf(posted.contentIntent).savedIntent

        assertEquals(FromNotification("transaction", "{\"walletId\":\"w1\"}"), NotificationLaunch.fromIntent(started))
        assertEquals(null, NotificationLaunch.fromIntent(android.content.Intent(android.content.Intent.ACTION_MAIN)))
    }

    private fun wallet(id: String) = Wallet(id, null, "Wallet $id", 1, WalletType.MULTICOIN, emptyList(), false, null, WalletSource.CREATE)

    private fun notification(walletId: String, id: String, createdAt: Long) =
        InAppNotification(walletId, null, createdAt, CoreListItem(id, "Title $id", null, null, null, null, null, null))

    @Test
    fun theInboxListsTheCurrentWalletsNotificationsNewestFirstAndMarksThemRead() {
        runBlocking {
            for (walletId in listOf("w1", "w2")) {
                db.walletsDao().insert(DbWallet(walletId, "Wallet $walletId", null, unnamed.WalletType.Multicoin, 0, false, 0, unnamed.WalletSource.Create, null))
            }
        }
        val repository = InAppNotificationRepository(db.inAppNotificationsDao())
        runBlocking {
            repository.saveNotifications(listOf(notification("w1", "old", 100), notification("w1", "new", 200), notification("w2", "other", 300)))
        }
        val sessions = object : SessionRepository {
            override val session: StateFlow<WalletSession?> = MutableStateFlow(WalletSession(wallet("w1"), Currency.USD))
            override fun getSession(): WalletSession = session.value!!
        }
        val shown = mutableListOf<List<String>>()
        val model = InAppNotificationsViewModel(GemNotificationService(NoHandle), repository, sessions, Dispatchers.Unconfined) { list ->
            shown += list.map { it.item.id }
            list.map { GemNotificationRow(it.item.id, it.createdAt, it.item.title, null, null, null, null, null, null) }
        }
        repeat(1000) {
            if (model.notifications.value.isNotEmpty()) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(listOf("new", "old"), model.notifications.value.map { it.id })
        assertTrue(model.state.value is GemLoadState.Error)

        model.markRead(500)
        // The write runs on Room's executor: the counts are read once it landed.
        runBlocking { withTimeoutOrNull(20_000) { db.inAppNotificationsDao().getUnreadCount("w1").first { it == 0 } } }
        runBlocking {
            assertEquals(0, db.inAppNotificationsDao().getUnreadCount("w1").first())
            assertEquals(1, db.inAppNotificationsDao().getUnreadCount("w2").first())
        }
    }
}
