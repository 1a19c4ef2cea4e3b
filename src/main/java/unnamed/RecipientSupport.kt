package unnamed

import com.brireria.android.data.services.store.database.ContactsDao
import com.brireria.android.features.contacts.viewmodels.ContactsViewModel.Companion.toData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaStore
import uniffi.gemstone.GemNameInputStep
import uniffi.gemstone.GemNameRecordState
import uniffi.gemstone.GemNameServiceInterface
import uniffi.gemstone.GemRecipientSection
import uniffi.gemstone.GemRecipientServiceInterface
import uniffi.gemstone.WalletAddressItem
import uniffi.gemstone.WalletListItem

/** What the recipient field's validation found (see [RejectedRecipient], [RecipientError]). */
interface RecipientValidation

/** A failure other than a refused recipient, as the screen shows it. */
data class RecipientError(@JvmField val error: ErrorType) : RecipientValidation

/** The recipient screen's asset: loading until the current wallet's view of the asset is read. */
sealed interface RecipientState

data object RecipientLoading : RecipientState

data class RecipientReady(@JvmField val assetInfo: AssetInfo) : RecipientState

/**
 * Resolves a typed name (e.g. "alice.eth") to the name record of the selected chain. The name
 * service decides whether the input is a name and after which pause to look it up; a newer input
 * cancels a lookup still running.
 */
class RecipientResolver(
    private val service: GemNameServiceInterface,
    private val scope: CoroutineScope,
) {
    private val state = MutableStateFlow<GemNameRecordState>(GemNameRecordState.None)

    @JvmField
    val recordFlow: StateFlow<GemNameRecordState> = state

    private var lookup: Job? = null

    fun fetch(chain: Chain?, input: String) {
        val step = service.nameInputStep(state.value, input, chain?.id) ?: return
        when (step) {
            GemNameInputStep.Unchanged -> Unit
            GemNameInputStep.Reset -> reset()
            is GemNameInputStep.Resolve -> {
                lookup?.cancel()
                if (chain == null) {
                    state.value = GemNameRecordState.None
                    return
                }
                state.value = GemNameRecordState.Loading(step.name, chain.id)
                lookup = scope.launch {
                    delay(step.debounceMilliseconds.toLong())
                    val resolved = runCatching { service.getNameRecord(step.name, chain.id) }.getOrNull() ?: GemNameRecordState.Error
                    state.value = service.resolvedState(state.value, step.name, chain.id, resolved) ?: resolved
                }
            }
        }
    }

    fun reset() {
        lookup?.cancel()
        lookup = null
        state.value = GemNameRecordState.None
    }
}

/**
 * The recipient field's validity for the combined input: the typed text, the resolved name record
 * and the selected chain. Without a chain nothing is valid.
 */
class RecipientValidationCombiner(
    private val controller: RecipientController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (String, GemNameRecordState, Chain?) -> Boolean {
    override suspend fun invoke(query: String, record: GemNameRecordState, chain: Chain?): Boolean = when (kind.toInt()) {
        else -> chain != null && controller.checkRecipient(query, record, chain)?.isValid == true
    }
}

/**
 * The people and wallets a transfer can go to: the other wallets' addresses and the contacts'
 * addresses on the asset's chain, in the sections the recipient service orders them in.
 */
class RecipientBook(
    @JvmField val contactsDao: ContactsDao,
    @JvmField val wallets: BrireRiaStore,
    @JvmField val recipientService: GemRecipientServiceInterface,
) {
    suspend fun getContacts(assetInfo: AssetInfo?): List<GemRecipientSection> {
        if (assetInfo == null) return emptyList()
        val chain = assetInfo.account.asset.chain.id
        val walletItems = wallets.getWallets()
            .filter { it.id != assetInfo.account.walletId }
            .mapNotNull { wallet ->
                val account = wallet.accounts.firstOrNull { it.chain == chain } ?: return@mapNotNull null
                WalletAddressItem(WalletListItem(wallet.id, wallet.name, wallet.index, wallet.isPinned, wallet.imageUrl), account.address)
            }
        val contacts = contactsDao.getContacts().first().map { it.toData() }
        return recipientService.recipientSections(walletItems, chain, contacts).orEmpty()
    }
}

/** The name a completed lookup resolved; none while loading or when the input is not a name. */
val GemNameRecordState.name: String?
    get() = (this as? GemNameRecordState.Complete)?.record?.name
