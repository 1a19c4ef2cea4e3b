/*
 * Stores and reads the wallets' transactions for the native core's state tracker through
 * TransactionsDao. Core transactions become database rows through toDb and come back through
 * toTransaction, with amounts kept as decimal strings. Every lookup by wallet and id goes through
 * stored, which takes the DAO flow's current value. updateTransaction reads and writes inside one
 * transactionRunner transaction; updateTransactionHash does not. Deleting a transaction and
 * listing pending ones throw Unsupported.
 */
package unnamed

import com.brireria.android.data.services.store.database.StoreTransactionRunner
import com.brireria.android.data.services.store.database.TransactionsDao
import com.brireria.android.data.services.store.database.entities.DbTransaction
import com.brireria.android.data.services.store.database.entities.DbTransactionAsset
import kotlinx.coroutines.flow.first
import uniffi.gemstone.GemPendingTransaction
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.GemTransactionStateStore
import uniffi.gemstone.GemTransactionStateUpdate
import uniffi.gemstone.Transaction
import uniffi.gemstone.TransactionDirection
import uniffi.gemstone.TransactionState
import uniffi.gemstone.TransactionType
import java.math.BigInteger

/**
 * The wallets' transactions as the native core records and tracks them. States, types and
 * directions are stored under the core's enum names.
 */
class TransactionRepository(
    @JvmField val transactionsDao: TransactionsDao,
    @JvmField val transactionRunner: StoreTransactionRunner,
) : GemTransactionStateStore {
    override suspend fun addTransactions(walletId: String, transactions: List<Transaction>) {
        // One timestamp is taken for the whole batch, so every saved row gets the same updatedAt.
        val now = System.currentTimeMillis()
        // Each transaction is linked to its asset and its fee asset. When both ids are equal,
        // distinct leaves one link instead of two.
        transactionsDao.save(
            transactions.map { it.toDb(walletId, now) },
            transactions.flatMap { tx -> listOf(tx.assetId, tx.feeAssetId).distinct().map { DbTransactionAsset(tx.id, it) } },
        )
    }

    override suspend fun deleteTransaction(walletId: String, transactionId: String) {
        throw GemServiceException.Unsupported("deleting a transaction: no delete query in TransactionsDao")
    }

    override suspend fun getPendingTransactions(states: List<TransactionState>): List<GemPendingTransaction> {
        throw GemServiceException.Unsupported("pending transactions of all wallets: no such query in TransactionsDao")
    }

    /**
     * A missing row gives null. A stored name that is no TransactionState constant makes valueOf
     * throw IllegalArgumentException.
     */
    override suspend fun getState(walletId: String, transactionId: String): TransactionState? =
        stored(walletId, transactionId)?.let { TransactionState.valueOf(it.state) }

    override suspend fun getTransaction(walletId: String, transactionId: String): GemPendingTransaction? =
        stored(walletId, transactionId)?.let { GemPendingTransaction(walletId, it.toTransaction()) }

    /** Stores the new state (and the amounts the update carries); false when there is no such transaction. */
    override suspend fun updateTransaction(walletId: String, transactionId: String, update: GemTransactionStateUpdate): Boolean =
        transactionRunner.runInTransaction {
            // A missing row ends the runner block with false, so nothing is written.
            val row = stored(walletId, transactionId) ?: return@runInTransaction false
            val now = System.currentTimeMillis()
            // Each field the update leaves null keeps its stored value, while the state is always
            // replaced and updatedAt set to now. For example, fee null and value 5 keep the old
            // fee and store value as "5".
            val changed = row.copy(
                state = update.state.name,
                fee = update.fee?.toString() ?: row.fee,
                value = update.value?.toString() ?: row.value,
                blockNumber = update.blockNumber ?: row.blockNumber,
                metadata = update.metadata ?: row.metadata,
                estimatedConfirmationInSeconds = update.confirmationEtaSeconds?.toLong() ?: row.estimatedConfirmationInSeconds,
                updatedAt = now,
            )
            // The update's asset links are saved together with the row. A null assetIds list adds
            // no links.
            transactionsDao.save(
                listOf(changed),
                update.assetIds.orEmpty().map { DbTransactionAsset(transactionId, it) },
            )
            true
        }

    override suspend fun updateTransactionHash(walletId: String, transactionId: String, hash: String) {
        // Unlike updateTransaction, a missing row throws NotFound here, and the read and the
        // insert are not wrapped in transactionRunner.
        val row = stored(walletId, transactionId) ?: throw GemServiceException.NotFound("transaction $transactionId")
        transactionsDao.insert(listOf(row.copy(hash = hash, updatedAt = System.currentTimeMillis())))
    }

    /**
     * first() reads a single value from the flow, so each lookup reads once and does not keep
     * observing.
     */
    private suspend fun stored(walletId: String, transactionId: String): DbTransaction? =
        transactionsDao.getTransaction(walletId, transactionId).first()?.transaction
}

/**
 * The hash is the id's text after its first underscore: "a_b_c" gives "b_c", and an id with no
 * underscore is used whole. A null block number or sequence is stored as an empty string.
 */
internal fun Transaction.toDb(walletId: String, now: Long) = DbTransaction(
    id = id,
    walletId = walletId,
    hash = id.substringAfter('_', id),
    assetId = assetId,
    feeAssetId = feeAssetId,
    owner = from,
    recipient = to,
    contract = contract,
    metadata = metadata,
    state = state.name,
    type = transactionType.name,
    blockNumber = blockNumber.orEmpty(),
    sequence = sequence.orEmpty(),
    fee = fee.toString(),
    value = value.toString(),
    payload = memo,
    direction = direction.name,
    createdAt = createdAt,
    updatedAt = now,
    estimatedConfirmationInSeconds = null,
)

/**
 * Reverses toDb. An empty block number or sequence becomes null again, and an amount string that
 * is not an integer becomes zero. UTXO lists and data are not stored, so they come back null.
 */
fun DbTransaction.toTransaction() = Transaction(
    id = id,
    assetId = assetId,
    from = owner,
    to = recipient,
    contract = contract,
    transactionType = TransactionType.valueOf(type),
    state = TransactionState.valueOf(state),
    blockNumber = blockNumber.ifEmpty { null },
    sequence = sequence.ifEmpty { null },
    fee = fee.toBigIntegerOrNull() ?: BigInteger.ZERO,
    feeAssetId = feeAssetId,
    value = value.toBigIntegerOrNull() ?: BigInteger.ZERO,
    memo = payload,
    direction = TransactionDirection.valueOf(direction),
    utxoInputs = null,
    utxoOutputs = null,
    metadata = metadata,
    data = null,
    createdAt = createdAt,
)
