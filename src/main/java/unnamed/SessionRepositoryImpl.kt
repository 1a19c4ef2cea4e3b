package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import uniffi.gemstone.BrireRiaSessionStore
import uniffi.gemstone.BrireRiaStore
import uniffi.gemstone.GemCurrencyServiceInterface
import uniffi.gemstone.GemPreferencesObserver
import uniffi.gemstone.GemPreferencesServiceInterface
import uniffi.gemstone.Wallet

/**
 * The session built from the stores the native core writes: the current wallet id from the
 * session store, the wallet itself from the wallet store and the currency from preferences. The
 * session is re-read whenever preferences change (a new currency) and on [refresh], which the app
 * calls after the current wallet changed.
 */
class SessionRepositoryImpl(
    private val sessionStore: BrireRiaSessionStore,
    private val wallets: BrireRiaStore,
    private val preferences: GemPreferencesServiceInterface,
    @Suppress("unused") private val currencyService: GemCurrencyServiceInterface,
) : SessionRepository, AppCoroutineScope, WalletSessionHolder, WalletConnectSessionStore {
    private val current = MutableStateFlow<WalletSession?>(null)

    override val session: StateFlow<WalletSession?> = current.asStateFlow()

    /** The session flow under the name the stream and wallet collectors read. */
    override val state: StateFlow<WalletSession?>
        get() = session

    /** The current wallet, once per change of wallet. */
    override val walletFlow: Flow<Wallet?> = session.map { it?.wallet }.distinctUntilChanged()

    override fun currentWallet(): Wallet? = current.value?.wallet

    /** Only a currency change can come from preferences; the wallet stays the one loaded last. */
    private val observer = object : GemPreferencesObserver {
        override fun onPreferencesChanged() {
            val loaded = current.value ?: return
            val currency = preferences.getCurrency()
            if (currency != loaded.currency) {
                current.value = loaded.copy(currency = currency)
            }
        }
    }

    init {
        preferences.setObserver(observer)
    }

    override fun getSession(): WalletSession =
        current.value ?: throw IllegalStateException("No current wallet session")

    /**
     * Loads the current wallet. A current id whose wallet is gone (deleted elsewhere) gives no
     * session, the same as no id at all.
     */
    suspend fun refresh(): WalletSession? {
        val walletId = sessionStore.getCurrentWalletId()
        val wallet = walletId?.let { wallets.getWallet(it) }
        val next = wallet?.let { WalletSession(it, preferences.getCurrency()) }
        current.value = next
        return next
    }
}
