package unnamed

import com.brireria.android.data.services.store.database.SupportMessagesDao
import com.brireria.android.data.services.store.database.entities.toDb
import com.brireria.android.data.services.store.database.entities.toSupportMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import uniffi.gemstone.GemSupportStore
import uniffi.gemstone.SupportMessage
import uniffi.gemstone.SupportMessageStatus
import uniffi.gemstone.SupportTyping
import uniffi.gemstone.SupportTypingStatus

/**
 * The support chat: its messages in the database, and whether an agent is typing now (kept in
 * memory only; it is live state of the open chat).
 */
class SupportMessageRepository(@JvmField val supportMessagesDao: SupportMessagesDao) : GemSupportStore {
    private val typingState = MutableStateFlow<SupportTyping?>(null)

    /** The agent typing now, or null. */
    val typing: StateFlow<SupportTyping?> = typingState

    override fun clearTyping() {
        typingState.value = null
    }

    override fun updateTyping(typing: SupportTyping) {
        typingState.value = if (typing.status == SupportTypingStatus.ON) typing else null
    }

    /** Messages still being sent, other than [exceptIds], failed. */
    override suspend fun failPendingMessages(exceptIds: List<String>) {
        val except = exceptIds.toSet()
        val failed = supportMessagesDao.getMessages().first()
            .filter { it.status == SupportMessageStatus.SENDING.name && it.id !in except }
            .map { it.copy(status = SupportMessageStatus.FAILED.name) }
        if (failed.isNotEmpty()) {
            supportMessagesDao.insert(failed)
        }
    }

    /** Stores the message under [id] (the local id of a message being sent is replaced). */
    override suspend fun saveMessage(id: String, message: SupportMessage) {
        supportMessagesDao.insert(listOf(message.copy(id = id).toDb()))
    }

    override suspend fun saveMessages(messages: List<SupportMessage>) {
        supportMessagesDao.insert(messages.map { it.toDb() })
    }

    /** The stored messages, oldest first. */
    suspend fun messages(): List<SupportMessage> = supportMessagesDao.getMessages().first().map { it.toSupportMessage() }
}
