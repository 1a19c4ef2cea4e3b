/*
 * Implements the native core's GemConnectionStore over the connections DAO and the wallet
 * database. Sessions become DbConnection rows through toDb and come back through toSession. Each
 * row stores the owning wallet's id, the session's chains and the dapp metadata, while toDb leaves
 * the redirect fields empty. getConnection pairs a row with its wallet, and updateSession keeps
 * the stored wallet id and redirect values.
 */
package unnamed

import com.brireria.android.data.services.store.database.ConnectionsDao
import com.brireria.android.data.services.store.database.entities.DbConnection
import uniffi.gemstone.ApplicationMetadata
import uniffi.gemstone.ApplicationMetadataSource
import uniffi.gemstone.GemConnectionStore
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.WalletConnection
import uniffi.gemstone.WalletConnectionSession

/** The WalletConnect sessions of the user's wallets, one row per session with its dapp's metadata. */
class ConnectionRepository(
    @JvmField val walletDatabase: WalletDatabaseRepository,
    @JvmField val connectionsDao: ConnectionsDao,
) : GemConnectionStore {
    override suspend fun addConnection(connection: WalletConnection) {
        // The row's wallet id comes from the connection's wallet, not from the session.
        connectionsDao.insert(connection.session.toDb(connection.wallet.id))
    }

    override suspend fun deleteSessions(sessionIds: List<String>) {
        connectionsDao.delete(sessionIds)
    }

    /** The session with its wallet; null when either is gone. */
    override suspend fun getConnection(sessionId: String): WalletConnection? {
        val row = connectionsDao.getBySessionId(sessionId) ?: return null
        val wallet = walletDatabase.getWallet(row.walletId) ?: return null
        return WalletConnection(row.toSession(), wallet)
    }

    override suspend fun getSessions(): List<WalletConnectionSession> = connectionsDao.getConnections().map { it.toSession() }

    override suspend fun updateSession(session: WalletConnectionSession) {
        // An unknown session id raises NotFound rather than inserting a new row.
        val row = connectionsDao.getBySessionId(session.id) ?: throw GemServiceException.NotFound("session ${session.id}")
        // toDb writes null redirects, so without this copy every update would clear the stored
        // redirectNative and redirectUniversal.
        connectionsDao.update(session.toDb(row.walletId).copy(redirectNative = row.redirectNative, redirectUniversal = row.redirectUniversal))
    }

    /**
     * The state maps between the two WalletConnectionState enums by ordinal, so both must list
     * their constants in the same order; each chain string goes through parseChain.
     */
    private fun WalletConnectionSession.toDb(walletId: String) = DbConnection(
        id = id,
        walletId = walletId,
        sessionId = sessionId,
        state = WalletConnectionState.entries[state.ordinal],
        chains = chains.map { parseChain(it) },
        createdAt = createdAt,
        expireAt = expireAt,
        appName = metadata.name,
        appDescription = metadata.description,
        appUrl = metadata.url,
        appIcon = metadata.icon,
        redirectNative = null,
        redirectUniversal = null,
    )

    /**
     * Chains turn back into their ids, and the metadata source is always WALLET_CONNECT, whatever
     * the session came from.
     */
    private fun DbConnection.toSession() = WalletConnectionSession(
        id = id,
        sessionId = sessionId,
        state = uniffi.gemstone.WalletConnectionState.entries[state.ordinal],
        chains = chains.map { it.id },
        createdAt = createdAt,
        expireAt = expireAt,
        metadata = ApplicationMetadata(appName, appDescription, appUrl, appIcon, ApplicationMetadataSource.WALLET_CONNECT),
    )
}
