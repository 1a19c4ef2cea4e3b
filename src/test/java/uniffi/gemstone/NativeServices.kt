/*
 * Builds the native core's services for tests on top of in-memory Kotlin stores. Each property is
 * initialised in declaration order, so every service receives the stores and services declared
 * above it. Stores the flows need keep their data in plain collections, some guarded by
 * synchronized. Every other dependency passed in comes from unused, a dynamic proxy whose calls
 * throw UnsupportedOperationException naming the interface and method. Tests seed data through
 * wallet and the public store fields, then use the public services.
 */
package uniffi.gemstone

import java.lang.reflect.Proxy

/**
 * The native services the app's registry builds, over in-memory Kotlin stores: wallets, the
 * current wallet, assets, balances, recent activity and preferences keep what the native core
 * writes; any other store fails the call that reaches it.
 */
internal open class NativeServices {
    class Preferences : GemPreferencesStore {
        val values = mutableMapOf<String, String>()
        override fun get(key: String): String? = values[key]
        override fun set(key: String, value: String) { values[key] = value }
        override fun remove(key: String) { values.remove(key) }
        override fun clear() = values.clear()
    }

    class Session : BrireRiaSessionStore {
        /**
         * Volatile, so a wallet id set on one thread is visible to reads on another.
         */
        @Volatile var current: String? = null
        override fun getCurrentWalletId(): String? = current
        override fun setCurrentWalletId(walletId: String?) { current = walletId }
    }

    class Wallets : BrireRiaStore {
        val wallets = mutableListOf<Wallet>()
        /**
         * Each accessor locks on the list, and getWallets returns a copy rather than the live
         * list.
         */
        override suspend fun getWallets(): List<Wallet> = synchronized(wallets) { wallets.toList() }
        override suspend fun getWallet(walletId: String): Wallet? = synchronized(wallets) { wallets.find { it.id == walletId } }
        override suspend fun addWallet(wallet: Wallet) { synchronized(wallets) { wallets.add(wallet) } }
        override suspend fun deleteWallet(walletId: String): Boolean = synchronized(wallets) { wallets.removeIf { it.id == walletId } }
        override suspend fun setPinned(walletId: String, pinned: Boolean) = update(walletId) { it.copy(isPinned = pinned) }
        override suspend fun setName(walletId: String, name: String) = update(walletId) { it.copy(name = name) }
        override suspend fun setImageUrl(walletId: String, imageUrl: String?) = update(walletId) { it.copy(imageUrl = imageUrl) }
        /**
         * Replaces the matching wallet with a changed copy; an unknown id changes nothing.
         */
        private fun update(id: String, change: (Wallet) -> Wallet) = synchronized(wallets) {
            val i = wallets.indexOfFirst { it.id == id }
            if (i >= 0) wallets[i] = change(wallets[i])
        }
    }

    /**
     * Only these reads are backed; every other GemAssetStore method goes to an unused proxy and
     * throws. getWalletAssets ignores the wallet id and filters and returns every asset.
     */
    class Assets : GemAssetStore by unused() {
        val assets = mutableListOf<Asset>()
        override suspend fun getAssets(assetIds: List<String>): List<Asset> = assets.filter { it.id in assetIds }
        override suspend fun getWalletAssets(walletId: String, filters: List<GemAssetFilter>): List<Asset> = assets.toList()
        override suspend fun getAssetBasics(assetIds: List<String>): List<AssetBasic> = assets.filter { it.id in assetIds }.map {
            // Every asset gets the same fixed AssetProperties and an AssetScore of 0 with
            // AssetRank.UNKNOWN.
            AssetBasic(it, AssetProperties(true, false, false, false, false, null, false, null, false, false), AssetScore(0, AssetRank.UNKNOWN), null)
        }
    }

    /** Balance rows per wallet: asset id to (enabled, pinned). */
    class Balances : GemBalanceStore by unused() {
        val rows = mutableMapOf<String, MutableMap<String, Pair<Boolean, Boolean>>>()
        /**
         * Creates a wallet's map on first use, so even a read for an unknown wallet adds an empty
         * entry. Callers hold the rows lock.
         */
        private fun of(walletId: String) = rows.getOrPut(walletId) { mutableMapOf() }
        override suspend fun addBalances(walletId: String, assetIds: List<String>, enabled: Boolean) =
            synchronized(rows) { assetIds.forEach { of(walletId).putIfAbsent(it, enabled to false) } }
        override suspend fun getBalanceAssetIds(walletId: String, assetIds: List<String>): List<String> =
            synchronized(rows) { assetIds.filter { it in of(walletId) } }
        override suspend fun getEnabledAssetIds(walletId: String): List<String> =
            synchronized(rows) { of(walletId).filterValues { it.first }.keys.toList() }
        override suspend fun setAssetConfiguration(walletId: String, assetIds: List<String>, configuration: GemAssetConfiguration) =
            synchronized(rows) {
                for (id in assetIds) {
                    // Assets without a row are skipped, not created.
                    val (enabled, pinned) = of(walletId)[id] ?: continue
                    // A null in the configuration keeps the current flag. For example, isEnabled =
                    // false with isPinned = null turns (true, true) into (false, true).
                    of(walletId)[id] = (configuration.isEnabled ?: enabled) to (configuration.isPinned ?: pinned)
                }
            }
    }

    class Recents : GemRecentActivityStore {
        val added = mutableListOf<Pair<GemRecentActivity, String>>()
        override suspend fun add(activity: GemRecentActivity, walletId: String) { synchronized(added) { added.add(activity to walletId) } }
        /**
         * Clears everything, whatever the scope and types.
         */
        override suspend fun clear(scope: GemRecentActivityScope, types: List<RecentActivityType>) { synchronized(added) { added.clear() } }
    }

    class Passwords : GemKeystorePassword {
        val wallets = mutableMapOf<String, String>()
        /**
         * Every call gets the same password, whatever createIfMissing is.
         */
        override fun getPassword(createIfMissing: Boolean): String = "shared"
        override fun getWalletPassword(walletId: String): String? = wallets[walletId]
        override fun deleteWalletPassword(walletId: String) { wallets.remove(walletId) }
        override fun authentication(): GemKeystoreAuthentication? = null
    }

    class Files : GemFileStore {
        val files = mutableMapOf<String, ByteArray>()
        override fun saveNamedFile(data: ByteArray, fileName: String): String = path(fileName).also { files[fileName] = data }
        /**
         * Generated names count from the number of stored files; with two files stored, the next
         * is file3 with the given extension.
         */
        override fun saveFile(data: ByteArray, extension: String): String = saveNamedFile(data, "file${files.size + 1}.$extension")
        /**
         * Only a path string is built; the bytes stay in the map.
         */
        override fun path(fileName: String): String = "/files/$fileName"
        override fun exists(fileName: String): Boolean = fileName in files
        override fun remove(fileName: String) { files.remove(fileName) }
    }

    class PriceAlerts : GemPriceAlertStore by unused() {
        val alerts = mutableListOf<PriceAlert>()
        /**
         * A null assetId returns every alert.
         */
        override suspend fun getPriceAlerts(assetId: String?): List<PriceAlert> = synchronized(alerts) { alerts.filter { assetId == null || it.assetId == assetId } }
        override suspend fun updatePriceAlerts(alerts: List<PriceAlert>, deleteIds: List<String>) = synchronized(this.alerts) {
            // Deletions by identifier run before additions, so an alert that is both deleted and
            // sent again ends up with its new value.
            this.alerts.removeAll { it.identifier in deleteIds }
            this.alerts.addAll(alerts)
            // addAll returns Boolean, so Unit is returned explicitly to give the method the
            // interface's return type.
            Unit
        }
    }

    val preferences = Preferences()
    val session = Session()
    val wallets = Wallets()
    val assets = Assets()
    val balances = Balances()
    val recents = Recents()

    /**
     * Shared unused proxies: any call that reaches the provider or the secure store throws.
     */
    private val provider: AlienProvider = unused()
    private val secure: GemSecureStore = unused()
    val preferencesService = GemPreferencesService(preferences)
    /**
     * Reads the current wallet id from session and looks up wallets in the in-memory list.
     */
    val sessionService = BrireRiaSessionService(session, wallets)
    private val nodes = GemNodeService(unused(), preferences)
    private val gateway = GemGateway(provider, nodes, preferences, secure)
    private val deviceApi = GemDeviceApiClient(provider, GemDeviceKeyService(secure))
    val assetsService = GemAssetsService(GemApiClient(provider), gateway, assets, GemPriceService(unused(), preferencesService), preferencesService)
    private val device = GemDeviceService(deviceApi, GemSubscriptionService(deviceApi, sessionService), unused(), preferencesService)
    /**
     * Declared before priceAlerts because that initializer takes it, and property initializers run
     * top to bottom.
     */
    val alerts = PriceAlerts()
    private val priceAlerts = GemPriceAlertService(deviceApi, preferencesService, alerts, assetsService, device, unused())
    private val stream = GemStreamSubscriptionService(balances, priceAlerts, unused())
    val balanceService = GemBalanceService(gateway, balances, assetsService, sessionService, stream)
    val recentActivityService = GemRecentActivityService(recents, sessionService)
    val navigationService = GemNavigationService(assetsService, balanceService, preferencesService, sessionService)
    val receiveService = GemReceiveService(balanceService, assetsService, recentActivityService)
    val paymentService = GemPaymentService(provider, assetsService, balanceService)
    /**
     * A second GemApiClient over the same provider; only config uses it.
     */
    private val api = GemApiClient(provider)
    private val config = GemConfigService(api, preferencesService)
    private val names = GemNameService(deviceApi, unused())
    /**
     * Its store is an unused proxy, so any call that reaches the store throws.
     */
    private val walletPreferences = BrireRiaPreferencesService(unused<BrireRiaPreferencesStore>())
    private val swap = GemSwapService(GemSwapper(provider, nodes), unused())
    private val transactions = GemTransactionsService(deviceApi, assetsService, balanceService, unused(), names, walletPreferences, sessionService, unused())
    val assetDetailsService = GemAssetDetailsService(
        assetsService, balanceService, transactions, GemBannerService(unused(), Platform.ANDROID), swap, GemExplorerService(preferencesService),
        priceAlerts, stream, GemDeeplinkService(), sessionService,
    )
    private val stake = GemStakeService(gateway, GemStaticApiClient(provider), unused(), assetsService, names, GemExplorerService(preferencesService), preferencesService, sessionService, Platform.ANDROID, config)
    val amountService = GemAmountService(stake, preferencesService, sessionService)
    val passwords = Passwords()
    val files = Files()
    private val explorer = GemExplorerService(preferencesService)
    /**
     * The keystore lives in a new temporary directory for each NativeServices instance; the other
     * stores are the in-memory ones above.
     */
    val walletService = BrireRiaService(
        GemKeystore(java.nio.file.Files.createTempDirectory("keystore").toString()), passwords, wallets, sessionService, preferencesService, files,
        walletPreferences, explorer, names, GemAvatarService(wallets, files, provider),
    )

    /**
     * Builds a Wallet from id, type and accounts, adds it to the in-memory wallets and returns it.
     * Because type comes before the vararg, accounts can only be given after an explicit type or
     * by name.
     */
    fun wallet(id: String, type: WalletType = WalletType.MULTICOIN, vararg accounts: Account) =
        Wallet(id, null, id, 1, type, accounts.toList(), false, null, WalletSource.IMPORT).also { wallets.wallets.add(it) }

    /**
     * In unused, T must be an interface for the JDK proxy. hashCode, equals and toString answer by
     * identity and type name; every other method throws.
     */
    companion object {
        /** A store or client no call here should reach: any use fails. */
        inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    "toString" -> "unused ${T::class.java.simpleName}"
                    else -> throw UnsupportedOperationException("${T::class.java.simpleName}.${method.name} is not used here")
                }
            } as T
    }
}
