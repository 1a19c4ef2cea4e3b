package com.brireria.android

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.brireria.android.data.services.store.database.TransactionsDao
import com.brireria.android.features.activities.viewmodels.TransactionsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ItemsLoaded
import unnamed.ItemsUpdated
import unnamed.SessionRepository
import unnamed.TransactionRepository
import uniffi.gemstone.GemAddressStore
import uniffi.gemstone.GemEmptyStateAction
import uniffi.gemstone.GemEmptyStateText
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemTransactionFilter
import uniffi.gemstone.GemTransactionsServiceInterface
import uniffi.gemstone.Transaction
import uniffi.gemstone.TransactionDirection
import uniffi.gemstone.TransactionState
import uniffi.gemstone.TransactionType
import java.math.BigInteger

/**
 * The activity filter's rule, through the activity's view model built as ActivityRoute
 * builds it, over the started app's store and the native core's filter session: the events the
 * first commit's filter sheet sends (EventRouter kinds 17/18: ItemsLoaded with chain ids,
 * ItemsUpdated with kinds; the empty state's ClearFiltersAction) narrow and restore the rows.
 * A chain picked in the sheet itself, and its Clear, are ActivityStartTest's.
 * Every wait is bounded (settle: about 20 s at most).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class ActivityFilterTest {
    private val store = ViewModelStore()
    private lateinit var vm: TransactionsViewModel

    private val rowIds get() = vm.rows.value.map { it.id }.toSet()

    @Before
    fun startWithTransactions() {
        importPhraseWallet()
        start()
        val registry = app().registry()
        val sessions = registry.sessionRepository.get() as SessionRepository
        val walletId = sessions.session.value!!.wallet.id
        val repository = registry.transactionRepository.get() as TransactionRepository
        runBlocking(Dispatchers.IO) {
            repository.addTransactions(
                walletId,
                listOf(
                    tx("ethereum_0xaa", "ethereum", TransactionType.TRANSFER, TransactionDirection.INCOMING),
                    tx("bitcoin_ff01", "bitcoin", TransactionType.TRANSFER, TransactionDirection.OUTGOING),
                    tx("ethereum_0xbb", "ethereum", TransactionType.SWAP, TransactionDirection.OUTGOING),
                ),
            )
        }
        val factory = viewModelFactory {
            initializer {
                TransactionsViewModel(
                    sessions,
                    registry.transactionsDao.get() as TransactionsDao,
                    registry.transactionsService.get() as GemTransactionsServiceInterface,
                    Dispatchers.IO,
                    registry.addressStore.get() as GemAddressStore,
                )
            }
        }
        vm = ViewModelProvider.create(store, factory)[TransactionsViewModel::class]
        settle { vm.session.value != null && rowIds.size == 3 }
    }

    @After
    fun leaveScreens() {
        store.clear()
        close()
    }

    /** A kind narrows by the transaction types it stands for, and together with a chain both must hold. */
    @Test
    fun kindFilterCombinesWithChain() {
        vm.onEvent(ItemsUpdated(listOf(GemTransactionFilter.SWAPS)))
        settle { rowIds == setOf("ethereum_0xbb") }

        vm.onEvent(ItemsUpdated(listOf(GemTransactionFilter.TRANSFERS)))
        settle { rowIds == setOf("ethereum_0xaa", "bitcoin_ff01") }
        vm.onEvent(ItemsLoaded(listOf("ethereum")))
        settle { rowIds == setOf("ethereum_0xaa") }
    }

    /** No row passing the filter shows the search's empty state, whose action clears the filter. */
    @Test
    fun noMatchShowsClearFiltersEmptyState() {
        vm.onEvent(ItemsLoaded(listOf("bitcoin")))
        vm.onEvent(ItemsUpdated(listOf(GemTransactionFilter.SWAPS)))
        settle { vm.phase.value is GemListPhase.Empty }
        val state = (vm.phase.value as GemListPhase.Empty).state
        assertEquals(GemEmptyStateText.SEARCH_ACTIVITY_TITLE, state.title)
        assertEquals(listOf(GemEmptyStateAction.CLEAR_FILTERS), state.actions)
        assertTrue(vm.rows.value.isEmpty())
    }

    private fun tx(id: String, assetId: String, type: TransactionType, direction: TransactionDirection) = Transaction(
        id, assetId, "0xfrom", "0xto", null, type, TransactionState.CONFIRMED, null, null, BigInteger.ZERO, assetId,
        BigInteger("1000"), null, direction, null, null, null, null, System.currentTimeMillis(),
    )
}
