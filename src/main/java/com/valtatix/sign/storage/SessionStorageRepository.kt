package com.valtatix.sign.storage

import com.valtatix.foundation.common.model.Topic
import java.util.concurrent.ConcurrentHashMap
import unnamed.NamespaceSessionRecord
import unnamed.SessionSettleRecord

/**
 * The sessions of this client by topic (in [sessions], which may be kept in a store). A session
 * counts as settled once the dapp acknowledged the settlement and while it has not expired.
 */
class SessionStorageRepository(private val sessions: MutableMap<String, SessionSettleRecord> = ConcurrentHashMap()) {

    fun insertSession(session: SessionSettleRecord) {
        sessions[session.topic.value] = session
    }

    fun getSession(topic: Topic): SessionSettleRecord? = sessions[topic.value]

    fun getListOfSettledSessions(): List<SessionSettleRecord> =
        sessions.values.filter { it.isAcknowledged && !it.expiry.isExpired() }.sortedBy { it.expiry.seconds }

    fun getAllSessions(): List<SessionSettleRecord> = sessions.values.toList()

    /**
     * Whether a dapp may use the session: it exists and has not expired. The dapp's first request
     * can come right behind its acknowledgement of the settlement, so acknowledgement is not asked.
     */
    fun isSessionUsable(topic: Topic): Boolean = sessions[topic.value]?.let { !it.expiry.isExpired() } ?: false

    fun isSessionValid(topic: Topic): Boolean = sessions[topic.value]?.let { it.isAcknowledged && !it.expiry.isExpired() } ?: false

    fun acknowledgeSession(topic: Topic) {
        sessions.computeIfPresent(topic.value) { _, session -> session.copy(isAcknowledged = true) }
    }

    fun updateSessionNamespaces(topic: Topic, namespaces: Map<String, NamespaceSessionRecord>) {
        sessions.computeIfPresent(topic.value) { _, session -> session.copy(sessionNamespaces = LinkedHashMap(namespaces)) }
    }

    fun deleteSession(topic: Topic): SessionSettleRecord? = sessions.remove(topic.value)
}
