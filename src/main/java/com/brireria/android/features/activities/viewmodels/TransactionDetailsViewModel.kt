package com.brireria.android.features.activities.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.TransactionsDao
import com.brireria.android.data.services.store.database.entities.DbTransactionExtended
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import uniffi.gemstone.GemAddressStore
import uniffi.gemstone.GemTransactionDetailRows
import uniffi.gemstone.GemTransactionDetailsServiceInterface
import uniffi.gemstone.TransactionExtended
import uniffi.gemstone.WalletType
import uniffi.gemstone.transactionDetailSections
import unnamed.ListSection
import unnamed.SessionRepository
import unnamed.toAsset
import unnamed.toAssetPrice
import unnamed.toPrice
import unnamed.toTransaction

/**
 * One stored transaction of a wallet (the transaction route's): its rows as the native core words
 * them (title, state, amount, the other party, fee, date, memo, the explorer's page), kept current
 * with the store, and the screen's sections of those rows.
 */
class TransactionDetailsViewModel(
    private val sessionRepository: SessionRepository,
    transactionsDao: TransactionsDao,
    private val detailsService: GemTransactionDetailsServiceInterface,
    private val addressStore: GemAddressStore,
    dispatcher: CoroutineDispatcher,
    walletId: String,
    transactionId: String,
) : ViewModel() {
    /** The transaction's rows; null until it is read, or when the wallet holds no such transaction. */
    val rows: StateFlow<GemTransactionDetailRows?> = transactionsDao.getTransaction(walletId, transactionId)
        .map { stored -> stored?.let { detailsService.detailRows(it.toExtended(), sessionRepository.session.value?.wallet?.walletType ?: WalletType.MULTICOIN) } }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The sections of the rows, each with its position as its id (the first commit's mapping). */
    val sections: StateFlow<List<ListSection>> = rows
        .map { rows -> rows?.let { transactionDetailSections(it).mapIndexed { index, section -> ListSection(index.toString(), null, section.rows, 2) } }.orEmpty() }
        .flowOn(dispatcher)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The stored transaction as the core reads it, with the names the app knows for its sender and recipient. */
    private suspend fun DbTransactionExtended.toExtended(): TransactionExtended {
        val chain = asset.chain.id
        return TransactionExtended(
            recordId = transaction.recordId.toULong(),
            transaction = transaction.toTransaction(),
            asset = asset.toAsset(),
            feeAsset = feeAsset.toAsset(),
            price = price?.toPrice(),
            feePrice = feePrice?.toPrice(),
            assets = listOf(asset.toAsset(), feeAsset.toAsset()).distinctBy { it.id },
            prices = listOfNotNull(price, feePrice).mapNotNull { it.toAssetPrice() },
            fromAddress = addressStore.getAddressName(chain, transaction.owner),
            toAddress = addressStore.getAddressName(chain, transaction.recipient),
            confirmationEtaSeconds = transaction.estimatedConfirmationInSeconds?.toUInt(),
        )
    }
}
