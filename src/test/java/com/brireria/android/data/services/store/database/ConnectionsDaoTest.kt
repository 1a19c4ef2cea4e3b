package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.DbFixtures.wallet
import com.brireria.android.data.services.store.database.entities.DbConnection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Chain
import unnamed.WalletConnectionState

@RunWith(RobolectricTestRunner::class)
class ConnectionsDaoTest {
    private val db = DbFixtures.open()
    private val dao = db.connectionsDao()

    @After
    fun close() = db.close()

    private fun connection(id: String, sessionId: String, chains: List<Chain>) = DbConnection(
        id = id, walletId = "w1", sessionId = sessionId, state = WalletConnectionState.Started, chains = chains,
        createdAt = 1, expireAt = 2, appName = "Dapp $id", appDescription = "", appUrl = "https://$id",
        appIcon = "", redirectNative = null, redirectUniversal = "https://$id/r",
    )

    @Test
    fun sessionsAreFoundAndDeletedByIdOrSessionId() = runBlocking {
        db.walletsDao().insert(wallet("w1"))
        dao.insert(listOf(connection("c1", "s1", listOf(Chain("ethereum"), Chain("solana"))), connection("c2", "s2", emptyList())))
        dao.insert(connection("c3", "s3", listOf(Chain("bitcoin"))))

        assertEquals(listOf(Chain("ethereum"), Chain("solana")), dao.getBySessionId("s1")!!.chains)
        assertEquals(emptyList<Chain>(), dao.getBySessionId("c2")!!.chains)
        assertEquals("https://c3/r", dao.getConnection("c3").first()!!.redirectUniversal)

        dao.update(dao.getBySessionId("c1")!!.copy(state = WalletConnectionState.Active, expireAt = 99))
        val active = dao.getConnections().first { it.id == "c1" }
        assertEquals(WalletConnectionState.Active, active.state)
        assertEquals(99L, active.expireAt)

        dao.delete(listOf("s1", "c2"))
        assertEquals(listOf("c3"), dao.getAll().first().map { it.id })
        dao.deleteAll(listOf(connection("c3", "changed", emptyList())))
        assertNull(dao.getConnection("c3").first())

        dao.insert(connection("c4", "s4", emptyList()))
        dao.deleteAll()
        assertTrue(dao.getConnections().isEmpty())
    }
}
