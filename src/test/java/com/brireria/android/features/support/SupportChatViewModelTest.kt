/*
 * Runs SupportChatViewModel against an in-memory Room database behind SupportMessageRepository and
 * a fake support service whose refresh can be made to fail as offline. The model receives a fixed
 * grouping function and the UTC zone, so device settings do not affect it. The test waits with
 * settle until the first load fails, checks the phase and the error text, then sends whitespace
 * and checks that nothing reached the service.
 */
package com.brireria.android.features.support

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.data.services.store.database.GemDatabase
import com.brireria.android.features.support.viewmodels.SupportChatViewModel
import com.brireria.android.settle
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemPushState
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.GemSupportBubbleSide
import uniffi.gemstone.GemSupportChatGroup
import uniffi.gemstone.GemSupportServiceInterface
import uniffi.gemstone.SupportMessage
import unnamed.SupportMessageRepository

/**
 * The support chat over the app's message store (Room): blank text is not sent, and a failed
 * first load is shown as the chat's error.
 */
@RunWith(RobolectricTestRunner::class)
class SupportChatViewModelTest {
    /**
     * A fresh database for each test instance; allowMainThreadQueries lets DAO calls run on the
     * test thread without Room rejecting them.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), GemDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = SupportMessageRepository(db.supportMessagesDao())

    /**
     * Closes the database after each test.
     */
    @After
    fun close() = db.close()

    private inner class Service : GemSupportServiceInterface {
        var failRefresh = false
        val sent = mutableListOf<String>()
        override suspend fun enableNotifications(): GemPushState? = null
        override suspend fun imageFile(url: String): String = url
        override suspend fun refresh(fromTimestamp: ULong): GemLoadState {
            // While the flag is set, every refresh throws the offline error, including the first
            // load.
            if (failRefresh) throw GemServiceException.Offline()
            return GemLoadState.Data
        }
        override suspend fun retryMessage(message: SupportMessage) {}
        override suspend fun sendImage(image: ByteArray) {}
        override suspend fun sendText(content: String) {
            sent += content
        }
        // Resumes from the newest createdAt among the stored messages, or from zero when there are
        // none.
        override fun syncFromTimestamp(messages: List<SupportMessage>): ULong = (messages.maxOfOrNull { it.createdAt } ?: 0L).toULong()
    }

    private fun model(service: Service) = SupportChatViewModel(
        ApplicationProvider.getApplicationContext(), service, repository, Dispatchers.Unconfined,
        groups = { list -> list.map { GemSupportChatGroup(GemSupportBubbleSide.OUTGOING, emptyList()) } },
        zone = { ZoneOffset.UTC },
    )

    @Test
    fun blankTextIsNotSentAndAFailedFirstLoadIsTheChatsError() {
        val service = Service().apply { failRefresh = true }
        val model = model(service)
        settle { model.phase.value is GemListPhase.Error }
        assertTrue(model.phase.value is GemListPhase.Error)
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The error is the generic error and try-again strings joined by one space, not the
        // exception's wording.
        assertEquals(app.getString(com.duewallet.app.R.string.errors_error_occurred) + " " + app.getString(com.duewallet.app.R.string.common_try_again), model.error.value)

        // join waits for the send job to end before the check that the service got nothing.
        runBlocking { model.sendText("   ").join() }
        assertTrue(service.sent.isEmpty())
    }
}
