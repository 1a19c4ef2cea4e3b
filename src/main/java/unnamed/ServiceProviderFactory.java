/*
 * Builds the objects of a dependency graph on request, one object per integer index, for the
 * container passed in at construction. get() splits the index into blocks of one hundred and hands
 * it to one of two switch methods, which pull each collaborator from a provider field of the
 * container, cast it to the type the constructor expects, and build or forward the result. The
 * container is the only state shared between instances of this class, and the order of
 * construction follows the order in which these provider lookups are reached. Some cases only
 * forward another provider's object under a second binding. Some wire a two-way link after
 * construction, and some derive a tuned OkHttp client from the shared base client.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.brireria.android.data.services.store.database.AccountsDao;
import com.brireria.android.data.services.store.database.AddressesDao;
import com.brireria.android.data.services.store.database.AssetListDao;
import com.brireria.android.data.services.store.database.AssetsDao;
import com.brireria.android.data.services.store.database.BalancesDao;
import com.brireria.android.data.services.store.database.BannersDao;
import com.brireria.android.data.services.store.database.ConnectionsDao;
import com.brireria.android.data.services.store.database.ContactsDao;
import com.brireria.android.data.services.store.database.FiatTransactionsDao;
import com.brireria.android.data.services.store.database.GemDatabase;
import com.brireria.android.data.services.store.database.InAppNotificationsDao;
import com.brireria.android.data.services.store.database.NftDao;
import com.brireria.android.data.services.store.database.NodesDao;
import com.brireria.android.data.services.store.database.PerpetualDao;
import com.brireria.android.data.services.store.database.PerpetualPositionDao;
import com.brireria.android.data.services.store.database.PriceAlertsDao;
import com.brireria.android.data.services.store.database.PricesDao;
import com.brireria.android.data.services.store.database.RoomStoreTransactionRunner;
import com.brireria.android.data.services.store.database.SearchDao;
import com.brireria.android.data.services.store.database.StakeDao;
import com.brireria.android.data.services.store.database.StoreTransactionRunner;
import com.brireria.android.data.services.store.database.SupportMessagesDao;
import com.brireria.android.data.services.store.database.TransactionsDao;
import com.brireria.android.data.services.store.database.WalletsDao;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideAccountsDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideAddressesDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideAssetListDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideAssetsDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideBalancesDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideBannersDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideConnectionsDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideContactsDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideFiatTransactionsDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideInAppNotificationsDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideNFTDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideNodeDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvidePerpetualDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvidePerpetualPositionDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvidePriceAlertsDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvidePricesDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideRoomFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideSearchDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideStakeDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideStoreTransactionRunnerFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideSupportMessagesDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideTransactionsDaoFactory;
import com.brireria.android.data.services.store.database.di.DatabaseModule_ProvideWalletsDaoFactory;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import uniffi.gemstone.AlienProvider;
import uniffi.gemstone.GemAddressStore;
import uniffi.gemstone.GemApiClient;
import uniffi.gemstone.GemAppStartService;
import uniffi.gemstone.GemAppUpdateService;
import uniffi.gemstone.GemAppUpdateServiceInterface;
import uniffi.gemstone.GemAssetDetailsService;
import uniffi.gemstone.GemAssetDiscoveryService;
import uniffi.gemstone.GemAssetStore;
import uniffi.gemstone.GemAssetsService;
import uniffi.gemstone.GemAuthService;
import uniffi.gemstone.GemAvatarService;
import uniffi.gemstone.GemBalanceService;
import uniffi.gemstone.GemBalanceStore;
import uniffi.gemstone.GemBannerService;
import uniffi.gemstone.GemBannerStore;
import uniffi.gemstone.GemChainService;
import uniffi.gemstone.GemChartService;
import uniffi.gemstone.GemConfigService;
import uniffi.gemstone.GemConfirmService;
import uniffi.gemstone.GemConfirmTransferService;
import uniffi.gemstone.GemConnectionService;
import uniffi.gemstone.GemConnectionServiceInterface;
import uniffi.gemstone.GemContactService;
import uniffi.gemstone.GemContactStore;
import uniffi.gemstone.GemCurrencyService;
import uniffi.gemstone.GemDeeplinkService;
import uniffi.gemstone.GemDeviceApiClient;
import uniffi.gemstone.GemDeviceKeyService;
import uniffi.gemstone.GemDeviceService;
import uniffi.gemstone.GemExplorerService;
import uniffi.gemstone.GemFiatService;
import uniffi.gemstone.GemFiatStore;
import uniffi.gemstone.GemFileStore;
import uniffi.gemstone.GemGateway;
import uniffi.gemstone.GemKeystore;
import uniffi.gemstone.GemNameService;
import uniffi.gemstone.GemNavigationService;
import uniffi.gemstone.GemNftService;
import uniffi.gemstone.GemNodeService;
import uniffi.gemstone.GemNotificationPermissions;
import uniffi.gemstone.GemNotificationService;
import uniffi.gemstone.GemNotificationStore;
import uniffi.gemstone.GemNotificationsService;
import uniffi.gemstone.GemPaymentService;
import uniffi.gemstone.GemPaymentServiceInterface;
import uniffi.gemstone.GemPerpetualService;
import uniffi.gemstone.GemPerpetualServiceInterface;
import uniffi.gemstone.GemPerpetualStreamService;
import uniffi.gemstone.GemPortfolioService;
import uniffi.gemstone.GemPortfolioStore;
import uniffi.gemstone.GemPreferencesService;
import uniffi.gemstone.GemPriceAlertService;
import uniffi.gemstone.GemPriceAlertStore;
import uniffi.gemstone.GemPriceService;
import uniffi.gemstone.GemPushNotificationService;
import uniffi.gemstone.GemPushNotificationServiceInterface;
import uniffi.gemstone.GemRecentActivityService;
import uniffi.gemstone.GemRewardsService;
import uniffi.gemstone.GemScanService;
import uniffi.gemstone.GemSearchService;
import uniffi.gemstone.GemSearchStore;
import uniffi.gemstone.GemSecureStore;
import uniffi.gemstone.GemSecurityService;
import uniffi.gemstone.GemServiceStatus;
import uniffi.gemstone.GemSettingsService;
import uniffi.gemstone.GemSimulationService;
import uniffi.gemstone.GemStakeService;
import uniffi.gemstone.GemStakeStore;
import uniffi.gemstone.GemStaticApiClient;
import uniffi.gemstone.GemStreamService;
import uniffi.gemstone.GemStreamServiceInterface;
import uniffi.gemstone.GemStreamSubscriptionService;
import uniffi.gemstone.GemSubscriptionService;
import uniffi.gemstone.GemSupportService;
import uniffi.gemstone.GemSupportStore;
import uniffi.gemstone.GemSwapQuoteService;
import uniffi.gemstone.GemSwapService;
import uniffi.gemstone.GemSwapper;
import uniffi.gemstone.GemTransactionDetailsService;
import uniffi.gemstone.GemTransactionStateService;
import uniffi.gemstone.GemTransactionsService;
import uniffi.gemstone.BrireRiaConfigurationService;
import uniffi.gemstone.BrireRiaConnectService;
import uniffi.gemstone.BrireRiaPreferencesService;
import uniffi.gemstone.BrireRiaService;
import uniffi.gemstone.BrireRiaSessionService;
import uniffi.gemstone.BrireRiaSessionServiceInterface;
import uniffi.gemstone.GemWidgetService;
import uniffi.gemstone.Platform;
import uniffi.gemstone.PriceAlertFormatter;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A provider whose get() builds one fixed kind of object, chosen by index when the provider is
 * created, from collaborators held by the container. This class keeps no cache. Every get() on a
 * constructing case makes a new object, and every forwarding case returns whatever the referenced
 * container provider returns, so any sharing of instances comes from how the container wraps its
 * providers. The casts in each case assume that the named container field supplies that type;
 * wiring a field to the wrong index surfaces as a ClassCastException only when get() runs.
 */
public final class ServiceProviderFactory implements Provider {
    /**
     * Source of every collaborator, through its provider fields and factory methods, and of the
     * Android Context through host.context. Many cases read several fields, so each lookup can
     * recursively trigger get() on another instance of this class.
     */
    public final ServiceRegistry container;
    /**
     * Selects the single object this provider builds. The shown cases cover 0 to 184, and any
     * other value reaches an AssertionError in get().
     */
    public final short index;

    public ServiceProviderFactory(ServiceRegistry container, int index) {
        this.container = container;
        // The int is narrowed to short, so values outside -32768..32767 wrap. For example, 40000
        // becomes -25536, and get() then computes -25536 / 100 = -255, which falls to the default
        // branch and throws.
        this.index = (short) index;
    }

    // Indices are handled in blocks of 100.
    @Override
    public final Object get() {
        // Integer division truncates toward zero. Index 37 gives block 0 and is built by
        // createInstance, while 137 gives block 1 and goes to createExtendedInstance. A small
        // negative index such as -5 also gives block 0, and that method's own default case then
        // rejects it.
        switch (index / 100) {
            default:
                // Blocks 2 and above, and negative blocks such as -1 from index -150, have no
                // builder. The assertion error carries the offending index to make the wiring
                // mistake visible.
                throw new AssertionError(index);
            case 0:
                return createInstance();
            case 1:
                return createExtendedInstance();
        }
    }

    /**
     * Builds the objects numbered 0 to 99. Each case returns a newly constructed object, a value
     * from a module factory, or the object returned by another container provider. Reaching the
     * default here means get() routed an index from block 0 that has no case, for example a
     * negative value.
     */
    public final Object createInstance() {
        switch (index) {
            // The account manager is assembled from five already-built services. Two of them, the
            // perpetual bundle and the swap bundle, come from the extended range (cases 103 and
            // 107), so building index 0 can pull in objects from both switch methods.
            case 0: return new AccountManager((DeviceSessionService) container.lazyEntry.get(), (NodeConnectionService) container.nodeConnection.get(), (PerpetualServiceBundle) container.perpetualBundle.get(), (SwapServiceBundle) container.swapServiceBundle.get(), (TransactionStatusTracker) container.transactionStatusTracker.get());
            case 1: return new DeviceSessionService(container.createWalletDao(), (GemDeviceService) container.callbacks.get());
            // Each DAO case follows this shape, asking the module factory for one DAO of the
            // shared GemDatabase from container.database. That means every DAO depends on the
            // database binding being resolvable first.
            case 2: return DatabaseModule_ProvideWalletsDaoFactory.provideWalletsDao((GemDatabase) container.database.get());
            // The database is built from the application Context and the holder the container
            // supplies. Every DAO case in both ranges reads container.database, which casts its
            // result to GemDatabase.
            case 3: return DatabaseModule_ProvideRoomFactory.provideRoom(container.host.context, container.getDatabaseHolder());
            case 4: return new DatabaseHolder(container.host.context);
            case 5: return new GemDeviceService((GemDeviceApiClient) container.deviceApiClient.get(), (GemSubscriptionService) container.subscriptionService.get(), (DeviceInfoService) container.deviceInfoService.get(), (GemPreferencesService) container.preferencesService.get());
            case 6: return new GemDeviceApiClient((AlienProvider) container.alienProvider.get(), (GemDeviceKeyService) container.deviceKeyService.get());
            // Wraps the shared OkHttp client from container.httpClientConfig. The scan and status
            // services (cases 122 and 175) instead wrap clients derived from that base with an
            // added call timeout.
            case 7: return new HttpClientWrapper((OkHttpClient) container.httpClientConfig.get());
            case 8: {
                Context context = container.host.context;
                // resolved for its side effect only
                container.platformStoreProvider.get();
                // Build.VERSION.RELEASE is read while the client is built, so the header value is
                // fixed for the lifetime of the returned client.
                String userAgent = "Orbit/891 Android/" + Build.VERSION.RELEASE + " Version/2.114.78";
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Keeps up to 32 idle connections, evicting any that stay idle longer than 5
                // minutes.
                builder.connectionPool(new ConnectionPool(32, 5L, TimeUnit.MINUTES));
                // The cache lives in a subdirectory of the app cache directory, which the system
                // may clear. The client then treats its cache as empty.
                File cacheDir = new File(context.getCacheDir(), "http_cache");
                // The limit is 10 × 1024 × 1024 = 10,485,760 bytes. The multiplication starts from
                // a long, so the arithmetic stays in long range.
                builder.cache(new Cache(cacheDir, 10L * 1024 * 1024));
                // A connection attempt fails after 60 seconds, while reads and writes below each
                // allow 120 seconds of inactivity. None of these bounds the whole call, which is
                // why cases 122 and 175 add a callTimeout on derived clients.
                builder.connectTimeout(60L, TimeUnit.SECONDS);
                builder.readTimeout(120L, TimeUnit.SECONDS);
                builder.writeTimeout(120L, TimeUnit.SECONDS);
                // The interceptor goes into the application-interceptor list, so it runs once per
                // call, before caching and retries. Clients later made from this one with
                // newBuilder() carry the same interceptor.
                builder.interceptors().add(new UserAgentInterceptor(userAgent));
                // Clients derived elsewhere via newBuilder() share this client's connection pool
                // and cache. That means the 32-connection pool and the 10 MB cache are common to
                // all of them.
                return builder.build();
            }
            case 9: return new PlatformStoreProvider((AppStore) container.appStore.get());
            // Returns a fixed enum constant. Case 9 passes it to PlatformStoreProvider, and case
            // 21 later reads it back through that provider's appStore field.
            case 10: return AppStore.GooglePlay;
            case 11: return new GemDeviceKeyService((GemSecureStore) container.secureStore.get());
            // The secure store is constructed directly from the Context. Case 11 feeds it to the
            // device key service, and cases 46, 125 and 406 read it through container.secureStore.
            case 12: return new EncryptedSecureStore(container.host.context);
            case 13: return new GemSubscriptionService((GemDeviceApiClient) container.deviceApiClient.get(), (BrireRiaSessionService) container.walletSessionService.get());
            case 14: return new BrireRiaSessionService((SecureStorage) container.secureStorage.get(), (WalletDatabaseRepository) container.walletDatabase.get());
            case 15: return new SecureStorage((SharedPreferencesStore) container.preferencesStore.get());
            // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app. Cases 15,
            // 22 and 47 all read this store through container.preferencesStore.
            case 16: return new SharedPreferencesStore(container.host.context.getSharedPreferences("gemstone_preferences", 0));
            // The repository receives the wallet, account and asset DAOs together with the
            // transaction runner. This lets it group writes to those tables through the runner.
            case 17: return new WalletDatabaseRepository((WalletsDao) container.walletsDao.get(), (AccountsDao) container.accountsDao.get(), (AssetsDao) container.assetsDao.get(), (StoreTransactionRunner) container.transactionRunner.get());
            case 18: return DatabaseModule_ProvideAccountsDaoFactory.provideAccountsDao((GemDatabase) container.database.get());
            case 19: return DatabaseModule_ProvideAssetsDaoFactory.provideAssetsDao((GemDatabase) container.database.get());
            // A new Room-backed runner over the shared database is handed to the module method,
            // and whatever that method returns becomes the StoreTransactionRunner binding. Cases
            // 17, 52, 58 and 79 read that binding.
            case 20: return DatabaseModule_ProvideStoreTransactionRunnerFactory.provideStoreTransactionRunner(new RoomStoreTransactionRunner((GemDatabase) container.database.get()));
            case 21: {
                // Only the appStore field of the platform provider is passed on, not the provider
                // itself.
                PlatformStoreProvider platformStoreProvider = (PlatformStoreProvider) container.platformStoreProvider.get();
                GemDeviceKeyService deviceKeyService = (GemDeviceKeyService) container.deviceKeyService.get();
                GemPreferencesService preferencesService = (GemPreferencesService) container.preferencesService.get();
                boolean flag = (Boolean) container.flag.get();
                DeviceInfoRepository deviceInfoRepository = (DeviceInfoRepository) container.deviceInfoRepository.get();
                ApplicationPreferences applicationPreferences = (ApplicationPreferences) container.applicationPreferences.get();
                // Seven collaborators are gathered first, and the unboxed flag is passed as a
                // primitive. If container.flag ever yielded null, the unboxing on the line above
                // would throw a NullPointerException before construction.
                return new DeviceInfoService(container.host.context, deviceInfoRepository, applicationPreferences, platformStoreProvider.appStore, flag, deviceKeyService, preferencesService);
            }
            case 22: return new GemPreferencesService((SharedPreferencesStore) container.preferencesStore.get());
            // The boxed constant true is returned, so callers that unbox this value never meet
            // null.
            case 23: return Boolean.TRUE;
            case 24: {
                boolean flag = (Boolean) container.flag.get();
                // DoubleCheck.lazy wraps the provider so the first get() resolves it once and
                // later calls reuse that result. Case 5 builds a GemDeviceService from a
                // DeviceInfoService, and case 21 builds that from a DeviceInfoRepository, so
                // taking the device service lazily keeps this constructor from requesting one
                // while it is being built.
                Lazy deviceServiceLazy = DoubleCheck.lazy(container.callbacks);
                Provider provider = container.instanceProvider;
                // container.instanceProvider is the same provider that case 91 casts to
                // GemNotificationsService. Wrapping it lazily defers creating that service until
                // the repository first asks for it.
                Lazy notificationsLazy = DoubleCheck.lazy(provider);
                // This is a separate private preferences file, distinct from the app-wide store of
                // case 16, so device-info values do not mix with other settings.
                SharedPreferences sharedPreferences = container.host.context.getSharedPreferences("device-info", 0);
                MultiTypeBox holder = new MultiTypeBox((byte) 17, '\0');
                holder.sharedPreferences = sharedPreferences;
                // The holder must have its sharedPreferences field set before the repository
                // receives it, which is why the assignment precedes construction.
                return new DeviceInfoRepository(holder, flag, deviceServiceLazy, notificationsLazy);
            }
            case 25: return new GemNotificationsService((GemDeviceService) container.callbacks.get(), (GemPreferencesService) container.preferencesService.get(), (GemNotificationPermissions) container.notificationPermissions.get());
            case 26: return new NotificationHandler(container.host.context, (NotificationPreferences) container.notificationPreferences.get(), (GemPreferencesService) container.preferencesService.get(), (Boolean) container.flag.get());
            case 27: return new NotificationPreferences();
            case 28: return new ApplicationPreferences();
            case 29: return new NodeConnectionService((AppCoroutineScope) container.appScope.get(), (GemStreamServiceInterface) container.streamServiceInterface.get(), (ConnectionManager) container.connectionManager.get(), (PriceBackendRegistry) container.priceBackendRegistry.get(), (GemConnectionServiceInterface) container.connectionService.get());
            // This is a forwarding binding that exposes the object from
            // container.walletSessionHolder, built by case 31, under this index. Cases 112 and 162
            // forward the same field again.
            case 30: return (SessionRepositoryImpl) container.walletSessionHolder.get();
            // createWalletRepository() is a container factory method called inline, so each build
            // of this case asks the container for a repository rather than using a provider field.
            case 31: return new SessionRepositoryImpl((SecureStorage) container.secureStorage.get(), container.createWalletRepository(), (GemPreferencesService) container.preferencesService.get(), (GemCurrencyService) container.currencyService.get());
            case 32: return new GemCurrencyService((GemPriceService) container.priceService.get());
            case 33: return new GemPriceService((PriceRepository) container.priceRepository.get(), (GemPreferencesService) container.preferencesService.get());
            case 34: return new PriceRepository((PricesDao) container.pricesDao.get(), (AssetsDao) container.assetsDao.get());
            case 35: return DatabaseModule_ProvidePricesDaoFactory.providePricesDao((GemDatabase) container.database.get());
            // This forwards container.gemStreamService, the object constructed in case 37, under a
            // second binding. The later cast through GemStreamServiceInterface in case 29 relies
            // on that object implementing the interface.
            case 36: return (GemStreamService) container.gemStreamService.get();
            // The stream service depends on thirteen services. Resolving it therefore pulls in
            // most of the price, balance, transaction, NFT, perpetual, fiat, notification and
            // support chains, together with the session, device and configuration services.
            case 37: return new GemStreamService((GemPriceService) container.priceService.get(), (GemPriceAlertService) container.priceAlertService.get(), (GemBalanceService) container.balanceService.get(), (GemTransactionsService) container.transactionsService.get(), (GemNftService) container.nftService.get(), (GemPerpetualService) container.perpetualService.get(), (GemFiatService) container.fiatService.get(), (GemNotificationService) container.notificationService.get(), (GemSupportService) container.supportService.get(), (GemStreamSubscriptionService) container.streamSubscriptionService.get(), (BrireRiaSessionService) container.walletSessionService.get(), (GemDeviceService) container.callbacks.get(), (BrireRiaConfigurationService) container.walletConfigurationService.get());
            case 38: return new GemPriceAlertService((GemDeviceApiClient) container.apiClient.get(), (GemPreferencesService) container.preferencesService.get(), (GemPriceAlertStore) container.priceAlertStore.get(), (GemAssetsService) container.assetsService.get(), (GemDeviceService) container.callbacks.get(), (GemNotificationPermissions) container.notificationPermissions.get());
            case 39: {
                AlienProvider provider = (AlienProvider) container.alienProvider.get();
                GemDeviceKeyService deviceKeyService = (GemDeviceKeyService) container.deviceKeyService.get();
                Lazy deviceServiceLazy = DoubleCheck.lazy(container.callbacks);
                // Unlike case 6, this builds a second API client that is given a preflight hook.
                // Cases that read container.apiClient receive this hooked client, while those
                // reading container.deviceApiClient receive the plain one.
                GemDeviceApiClient client = new GemDeviceApiClient(provider, deviceKeyService);
                // The preflight is attached only after the client exists. get() on the lazy
                // wrapper runs immediately, so the device service is resolved during this case
                // even though it is wrapped.
                client.setDeviceSyncPreflight((GemDeviceService) deviceServiceLazy.get());
                return client;
            }
            case 40: return (PriceAlertRepository) container.priceAlertRepository.get();
            case 41: return new PriceAlertRepository((PriceAlertsDao) container.priceAlertsDao.get(), (PriceAlertFormatter) container.priceAlertFormatter.get());
            case 42: return DatabaseModule_ProvidePriceAlertsDaoFactory.providePriceAlertsDao((GemDatabase) container.database.get());
            case 43: return new PriceAlertFormatter();
            case 44: return new GemAssetsService((GemApiClient) container.gemApiClient.get(), (GemGateway) container.gateway.get(), (GemAssetStore) container.assetStore.get(), (GemPriceService) container.priceService.get(), (GemPreferencesService) container.preferencesService.get());
            case 45: return new GemApiClient((AlienProvider) container.alienProvider.get());
            case 46: {
                AlienProvider provider = (AlienProvider) container.alienProvider.get();
                GemNodeService nodeService = (GemNodeService) container.nodeService.get();
                GemSecureStore secureStore = (GemSecureStore) container.secureStore.get();
                SharedPreferences sharedPreferences = container.host.context.getSharedPreferences("gateway_preferences", 0);
                // A new SharedPreferencesStore is made over the gateway file each time this case
                // runs. It is not the shared store from case 16, so gateway settings are kept
                // apart from the app-wide preferences.
                return new GemGateway(provider, nodeService, new SharedPreferencesStore(sharedPreferences), secureStore);
            }
            // The node store is built inline from the nodes DAO, while the app-wide preferences
            // store comes from the container.
            case 47: return new GemNodeService(new DbNodeStore((NodesDao) container.nodesDao.get()), (SharedPreferencesStore) container.preferencesStore.get());
            case 48: return DatabaseModule_ProvideNodeDaoFactory.provideNodeDao((GemDatabase) container.database.get());
            case 49: return (AssetRepository) container.assetRepository.get();
            case 50: return new AssetRepository((AssetsDao) container.assetsDao.get());
            case 51: return new GemBalanceService((GemGateway) container.gateway.get(), (GemBalanceStore) container.balanceStore.get(), (GemAssetsService) container.assetsService.get(), (BrireRiaSessionService) container.walletSessionService.get(), (GemStreamSubscriptionService) container.streamSubscriptionService.get());
            case 52: {
                AssetsDao assetsDao = (AssetsDao) container.assetsDao.get();
                return new BalanceRepositoryImpl((BalancesDao) container.balancesDao.get(), assetsDao, (StoreTransactionRunner) container.transactionRunner.get());
            }
            case 53: return DatabaseModule_ProvideBalancesDaoFactory.provideBalancesDao((GemDatabase) container.database.get());
            case 54: return new GemStreamSubscriptionService((GemBalanceStore) container.balanceStore.get(), (GemPriceAlertService) container.priceAlertService.get(), new StreamConnectionAdapter((ConnectionManager) container.connectionManager.get()));
            // This manager uses a helper keyed by the device key service and shares the base HTTP
            // client and connection service. Case 103 builds a second, independent manager over
            // the same client and connection service.
            case 55: return new ConnectionManager(new ConnectionHelper((GemDeviceKeyService) container.deviceKeyService.get(), null, (byte) 3), (OkHttpClient) container.httpClientConfig.get(), (GemConnectionService) container.gemConnectionService.get());
            case 56: return new GemConnectionService();
            case 57: return new GemTransactionsService((GemDeviceApiClient) container.apiClient.get(), (GemAssetsService) container.assetsService.get(), (GemBalanceService) container.balanceService.get(), (TransactionRepository) container.transactionRepository.get(), (GemNameService) container.nameService.get(), (BrireRiaPreferencesService) container.walletPreferencesService.get(), (BrireRiaSessionService) container.walletSessionService.get(), (TransactionStatusTracker) container.transactionStatusTracker.get());
            case 58: return new TransactionRepository((TransactionsDao) container.transactionsDao.get(), (StoreTransactionRunner) container.transactionRunner.get());
            case 59: return DatabaseModule_ProvideTransactionsDaoFactory.provideTransactionsDao((GemDatabase) container.database.get());
            case 60: return new GemNameService((GemDeviceApiClient) container.apiClient.get(), (GemAddressStore) container.addressStore.get());
            case 61: return (AddressRepository) container.addressRepository.get();
            case 62: return new AddressRepository((AddressesDao) container.addressesDao.get(), (AccountsDao) container.accountsDao.get(), (WalletsDao) container.walletsDao.get());
            case 63: return DatabaseModule_ProvideAddressesDaoFactory.provideAddressesDao((GemDatabase) container.database.get());
            case 64: return new BrireRiaPreferencesService(new WalletPreferences(container.host.context));
            case 65: {
                GemTransactionStateService stateService = (GemTransactionStateService) container.transactionStateService.get();
                // The tracker is created around the state service first, because the
                // back-reference set next needs a tracker instance to point at.
                TransactionStatusTracker tracker = new TransactionStatusTracker(stateService);
                // This back-link must be set before the tracker is returned. Otherwise the state
                // service built in case 66 would hold no tracker, because case 66 does not pass
                // one to it.
                stateService.setStatus(tracker);
                return tracker;
            }
            case 66: {
                TransactionRepository transactionRepository = (TransactionRepository) container.transactionRepository.get();
                return new GemTransactionStateService((GemGateway) container.gateway.get(), transactionRepository, (GemBalanceService) container.balanceService.get(), (GemStakeService) container.stakeService.get(), (GemNftService) container.nftService.get(), (GemPaymentService) container.paymentService.get());
            }
            // Platform.ANDROID is passed explicitly here and in cases 97 and 120, so these
            // services receive the platform as a constructor argument.
            case 67: return new GemStakeService((GemGateway) container.gateway.get(), (GemStaticApiClient) container.staticApiClient.get(), (GemStakeStore) container.gemStakeStore.get(), (GemAssetsService) container.assetsService.get(), (GemNameService) container.nameService.get(), (GemExplorerService) container.explorerService.get(), (GemPreferencesService) container.preferencesService.get(), (BrireRiaSessionService) container.walletSessionService.get(), Platform.ANDROID, (GemConfigService) container.configService.get());
            case 68: return new GemStaticApiClient((AlienProvider) container.alienProvider.get());
            case 69: return (StakeStore) container.stakeStore.get();
            case 70: return new StakeStore((StakeDao) container.stakeDao.get());
            case 71: return DatabaseModule_ProvideStakeDaoFactory.provideStakeDao((GemDatabase) container.database.get());
            case 72: return new GemExplorerService((GemPreferencesService) container.preferencesService.get());
            case 73: return new GemConfigService((GemApiClient) container.gemApiClient.get(), (GemPreferencesService) container.preferencesService.get());
            case 74: return new GemNftService((GemDeviceApiClient) container.apiClient.get(), (NftStore) container.nftStore.get(), (BrireRiaSessionService) container.walletSessionService.get());
            case 75: return new NftStore((NftDao) container.nftDao.get());
            case 76: return DatabaseModule_ProvideNFTDaoFactory.provideNFTDao((GemDatabase) container.database.get());
            case 77: return new GemPaymentService((AlienProvider) container.alienProvider.get(), (GemAssetsService) container.assetsService.get(), (GemBalanceService) container.balanceService.get());
            case 78: return new GemPerpetualService((GemGateway) container.gateway.get(), (GemPriceService) container.priceService.get(), (PerpetualRepository) container.perpetualRepository.get(), (GemAssetsService) container.assetsService.get(), (GemPreferencesService) container.preferencesService.get(), (GemBalanceService) container.balanceService.get(), (BrireRiaPreferencesService) container.walletPreferencesService.get(), (BrireRiaSessionService) container.walletSessionService.get(), (GemRecentActivityService) container.recentActivityService.get(), (GemConfigService) container.configService.get());
            case 79: return new PerpetualRepository((PerpetualDao) container.perpetualDao.get(), (PerpetualPositionDao) container.perpetualPositionDao.get(), (BalancesDao) container.balancesDao.get(), (StoreTransactionRunner) container.transactionRunner.get());
            case 80: return DatabaseModule_ProvidePerpetualDaoFactory.providePerpetualDao((GemDatabase) container.database.get());
            case 81: return DatabaseModule_ProvidePerpetualPositionDaoFactory.providePerpetualPositionDao((GemDatabase) container.database.get());
            case 82: return new GemRecentActivityService(new RecentActivityRepository((AssetsDao) container.assetsDao.get()), (BrireRiaSessionService) container.walletSessionService.get());
            case 83: return new GemFiatService((GemDeviceApiClient) container.apiClient.get(), (GemAssetsService) container.assetsService.get(), (GemFiatStore) container.fiatStore.get());
            case 84: return (FiatTransactionRepository) container.fiatTransactionRepository.get();
            case 85: return new FiatTransactionRepository((FiatTransactionsDao) container.fiatTransactionsDao.get());
            case 86: return DatabaseModule_ProvideFiatTransactionsDaoFactory.provideFiatTransactionsDao((GemDatabase) container.database.get());
            case 87: return new GemNotificationService((GemDeviceApiClient) container.apiClient.get(), (GemNotificationStore) container.notificationStore.get(), (BrireRiaPreferencesService) container.walletPreferencesService.get(), (BrireRiaSessionService) container.walletSessionService.get());
            case 88: return (InAppNotificationRepository) container.inAppNotificationRepository.get();
            case 89: return new InAppNotificationRepository((InAppNotificationsDao) container.inAppNotificationsDao.get());
            case 90: return DatabaseModule_ProvideInAppNotificationsDaoFactory.provideInAppNotificationsDao((GemDatabase) container.database.get());
            // The notifications service arrives through container.instanceProvider, the same
            // provider case 24 wraps lazily. Here it is resolved eagerly, as soon as this support
            // service is built.
            case 91: return new GemSupportService((GemDeviceApiClient) container.apiClient.get(), (GemSupportStore) container.supportStore.get(), (GemFileStore) container.fileStore.get(), (AlienProvider) container.alienProvider.get(), (GemNotificationsService) container.instanceProvider.get());
            case 92: return (SupportMessageRepository) container.supportMessageRepository.get();
            case 93: return new SupportMessageRepository((SupportMessagesDao) container.supportMessagesDao.get());
            case 94: return DatabaseModule_ProvideSupportMessagesDaoFactory.provideSupportMessagesDao((GemDatabase) container.database.get());
            // The file resolver is created inline and owned solely by this image loader.
            case 95: return new ImageLoader(new FileResolver(container.host.context, (byte) 1));
            case 96: return new BrireRiaConfigurationService((GemDeviceApiClient) container.apiClient.get(), (GemBannerService) container.bannerService.get(), (BrireRiaPreferencesService) container.walletPreferencesService.get());
            case 97: return new GemBannerService((GemBannerStore) container.bannerStore.get(), Platform.ANDROID);
            case 98: return (BannerRepository) container.bannerRepository.get();
            case 99: return new BannerRepository((BannersDao) container.bannersDao.get());
            // An index from 0 to 99 with no case would reach here. Every value in that range has a
            // case, so this is hit only by negative indexes routed here from block 0.
            default: throw new AssertionError(index);
        }
    }

    /**
     * Builds the objects numbered 100 to 184. The two time-unit locals are set before the switch
     * but used only by the call-timeout cases 122 and 175.
     */
    private Object createExtendedInstance() {
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        DurationUnit seconds = DurationUnit.SECONDS;
        switch (index) {
            case 100: return DatabaseModule_ProvideBannersDaoFactory.provideBannersDao((GemDatabase) container.database.get());
            case 101: return new PriceBackendRegistry();
            // Forwards the connection service from container.gemConnectionService, constructed in
            // case 56, under a second binding.
            case 102: return (GemConnectionService) container.gemConnectionService.get();
            case 103: {
                PerpetualPriceSource priceSource = new PerpetualPriceSource((AppCoroutineScope) container.appScope.get(), (ErrorHandler) container.errorHandler.get(), (GemPerpetualServiceInterface) container.perpetualServiceInterface.get(), (CoroutineDispatcher) container.dispatcher.get());
                GemPerpetualService perpetualService = (GemPerpetualService) container.perpetualService.get();
                GemNodeService nodeService = (GemNodeService) container.nodeService.get();
                OkHttpClient httpClientConfig = (OkHttpClient) container.httpClientConfig.get();
                GemConnectionService connectionService = (GemConnectionService) container.gemConnectionService.get();
                // This is a fresh ConnectionManager whose interceptor is built from the node
                // service. It is separate from the container's manager in case 55, though both
                // share the base HTTP client and the connection service.
                ConnectionManager connectionManager = new ConnectionManager(new ConnectionInterceptor(nodeService, null, (byte) 5), httpClientConfig, connectionService);
                // The stream service wraps a PerpetualStream over the local manager just created,
                // so perpetual streaming runs over that dedicated manager.
                GemPerpetualStreamService perpetualStreamService = new GemPerpetualStreamService(perpetualService, new PerpetualStream(connectionManager));
                // The bundle receives the same local connectionManager instance that feeds the
                // perpetual stream. Callers that reach the manager through the bundle therefore
                // see the one the stream uses.
                return new PerpetualServiceBundle(priceSource, perpetualService, perpetualStreamService, connectionManager);
            }
            case 104: return new ErrorHandler((GemPreferencesService) container.preferencesService.get());
            case 105: return (GemPerpetualService) container.perpetualService.get();
            case 106: {
                CoroutineDispatcher io = Dispatchers.getIO();
                // Throws a NullPointerException if the IO dispatcher were ever null, so a null can
                // never enter the container under this binding.
                Preconditions.checkNotNullFromProvides(io);
                return io;
            }
            case 107: {
                GemConnectionService connectionService = (GemConnectionService) container.gemConnectionService.get();
                PriceBackendRegistry registry = (PriceBackendRegistry) container.priceBackendRegistry.get();
                // The local backend comes first in the array and the registry second. ListFactory
                // builds the list from that array, so any order-sensitive lookup over backends
                // tries the local one first.
                List backends = ListFactory.listOf(new PriceBackend[]{new LocalPriceBackend(container.host.context), registry});
                // The registry used here is the container's shared PriceBackendRegistry from case
                // 101, the same one case 29 passes to NodeConnectionService.
                return new SwapServiceBundle(backends, connectionService);
            }
            case 108: return new DiscoveryRepository((PortfolioCache) container.portfolioCache.get(), (PortfolioRepository) container.portfolioRepository.get(), (ErrorHandler) container.errorHandler.get());
            case 109: return new ContentSyncRepository(container.createAssetSearch(), (SearchIndexer) container.searchIndexer.get());
            case 110: return DatabaseModule_ProvideSearchDaoFactory.provideSearchDao((GemDatabase) container.database.get());
            case 111: return new SearchIndexer((AppCoroutineScope) container.appScope.get());
            case 112: return (SessionRepositoryImpl) container.walletSessionHolder.get();
            case 113: return new TransactionsIndexRepository((AppCoroutineScope) container.appScope.get(), (SearchIndexer) container.searchIndexer.get(), new TransactionsAdapter((TransactionsDao) container.transactionsDao.get()));
            case 114: return new GemWidgetService((GemApiClient) container.gemApiClient.get());
            // Only the events field of the repository from container.walletConnectRepository is
            // kept. The holder exposes whatever that repository instance publishes, and it does
            // not retain the repository itself.
            case 115: return new StreamFlowHolder(((WalletConnectRepository) container.walletConnectRepository.get()).events);
            case 116: return new WalletConnectRepository((ConnectionRepository) container.connectionRepository.get(), (WalletConnectSessionStore) container.walletConnectSessionStore.get(), (BrireRiaConnectService) container.walletConnectService.get(), (GemChainService) container.chainService.get());
            case 117: return new ConnectionRepository((WalletDatabaseRepository) container.walletDatabase.get(), (ConnectionsDao) container.connectionsDao.get());
            case 118: return DatabaseModule_ProvideConnectionsDaoFactory.provideConnectionsDao((GemDatabase) container.database.get());
            // getWalletConnectService() is a container method called inline, not a provider
            // lookup.
            case 119: return new WalletConnectFactory(container.host.context, container.getWalletConnectService());
            case 120: return new BrireRiaConnectService((GemSimulationService) container.simulationService.get(), (GemScanService) container.scanService.get(), (ConnectionRepository) container.connectionRepository.get(), (ChainRegistry) container.chainRegistry.get(), (BrireRiaSessionService) container.walletSessionService.get(), (GemAssetsService) container.assetsService.get(), (GemGateway) container.gateway.get(), container.createSignMessageService(), Platform.ANDROID);
            case 121: return new GemSimulationService((AlienProvider) container.alienProvider.get(), (GemNodeService) container.nodeService.get());
            case 122: {
                OkHttpClient httpClientConfig = (OkHttpClient) container.httpClientConfig.get();
                GemDeviceKeyService deviceKeyService = (GemDeviceKeyService) container.deviceKeyService.get();
                OkHttpClient.Builder builder = httpClientConfig.newBuilder();
                // The timeout comes from a shared constant counted in seconds.
                long timeout = AppConstants.shortTimeoutSeconds;
                // The two DurationMath results are passed as the seconds and nanosecond-adjustment
                // arguments of Duration.ofSeconds. If the constant were 30, the duration would be
                // 30 seconds, and toMillis() on the next line would give 30000.
                Duration duration = Duration.ofSeconds(DurationMath.toLong(timeout, seconds), DurationMath.nanosecondsComponent(timeout));
                // callTimeout bounds the whole call, including DNS, connect, redirects and reading
                // the body. Without it only the per-phase 60 and 120 second limits of the base
                // client would apply.
                builder.callTimeout(duration.toMillis(), milliseconds);
                // The scan service gets its own API client over this time-limited HTTP client. It
                // does not use the container's apiClient, so it has no device-sync preflight.
                return new GemScanService(new GemDeviceApiClient(new HttpClientWrapper(builder.build()), deviceKeyService));
            }
            case 123: return new ChainRegistry();
            // The keystore is rooted at the app's private data directory path, converted to a
            // String. Case 168 roots WalletKeyStore at the same directory.
            case 124: return new GemKeystore(container.host.context.getDataDir().toString());
            case 125: {
                Context context = container.host.context;
                GemSecureStore secureStore = (GemSecureStore) container.secureStore.get();
                LegacyPasswordMigrator migrator = (LegacyPasswordMigrator) container.legacyPasswordMigrator.get();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) container.dispatcher.get();
                // This is a private preferences file named for configuration. It is separate from
                // the app-wide store and from the device-info file of case 24.
                SharedPreferences sharedPreferences = context.getSharedPreferences("config", 0);
                MultiTypeBox holder = new MultiTypeBox((byte) 17, '\0');
                holder.sharedPreferences = sharedPreferences;
                // The holder's preferences are assigned before construction, matching case 24, so
                // the config store never sees a holder without a backing file.
                return new ConfigStore(holder, secureStore, migrator, dispatcher);
            }
            // The migrator uses the container's database holder and a wallet DAO from
            // createWalletDao(), which case 1 also calls, each time through the container method.
            case 126: return new LegacyPasswordMigrator((DatabaseHolder) container.databaseHolder.get(), container.createWalletDao());
            case 127: return new GemChainService();
            case 128: return new GemDeeplinkService();
            case 129: return new GemNavigationService((GemAssetsService) container.assetsService.get(), (GemBalanceService) container.balanceService.get(), (GemPreferencesService) container.preferencesService.get(), (BrireRiaSessionService) container.walletSessionService.get());
            // Forwards container.appUpdateService, constructed in case 131. Cases 133, 135 and 163
            // likewise forward container.appUpdateHolder under further bindings.
            case 130: return (GemAppUpdateService) container.appUpdateService.get();
            case 131: return new GemAppUpdateService((GemConfigService) container.configService.get(), (GemPreferencesService) container.preferencesService.get());
            case 132: return (GemStakeService) container.stakeService.get();
            case 133: return (AppUpdateHolder) container.appUpdateHolder.get();
            case 134: return new AppUpdateHolder((GemAppUpdateService) container.appUpdateService.get(), (PlatformStoreProvider) container.platformStoreProvider.get());
            case 135: return (AppUpdateHolder) container.appUpdateHolder.get();
            // The push subscription manager and the payment router are created inline and owned by
            // this coordinator. The navigation service is passed both into the manager and
            // directly to the coordinator.
            case 136: return new NavigationCoordinator(new PushSubscriptionManager((GemNavigationService) container.navigationService.get(), (GemPushNotificationServiceInterface) container.pushNotificationServiceInterface.get(), (BrireRiaSessionServiceInterface) container.walletSessionServiceInterface.get()), new PaymentRouter((AppCoroutineScope) container.appScope.get(), (GemPaymentServiceInterface) container.paymentServiceInterface.get()), (GemNavigationService) container.navigationService.get());
            case 137: return (GemPushNotificationService) container.pushNotificationService.get();
            case 138: return new GemPushNotificationService();
            case 139: return (BrireRiaSessionService) container.walletSessionService.get();
            case 140: return (GemPaymentService) container.paymentService.get();
            case 141: return new GemAppStartService((GemConfigService) container.configService.get(), (GemBannerService) container.bannerService.get(), (GemAssetsService) container.assetsService.get(), (GemBalanceService) container.balanceService.get(), (BrireRiaConfigurationService) container.walletConfigurationService.get(), (BrireRiaService) container.walletService.get(), (GemDeviceService) container.callbacks.get(), (GemSupportService) container.supportService.get(), (GemNodeService) container.nodeService.get());
            // This builds a new WalletSigner from the database holder and a fresh price
            // repository. Cases 154 and 174 each build their own signer the same way, so no signer
            // instance is shared between these services.
            case 142: return new BrireRiaService((GemKeystore) container.keystore.get(), new WalletSigner(container.getDatabaseHolder(), container.createPriceRepository()), (WalletDatabaseRepository) container.walletDatabase.get(), (BrireRiaSessionService) container.walletSessionService.get(), (GemPreferencesService) container.preferencesService.get(), (GemFileStore) container.fileStore.get(), (BrireRiaPreferencesService) container.walletPreferencesService.get(), (GemExplorerService) container.explorerService.get(), (GemNameService) container.nameService.get(), (GemAvatarService) container.avatarService.get());
            case 143: return new GemAvatarService((WalletDatabaseRepository) container.walletDatabase.get(), (GemFileStore) container.fileStore.get(), (AlienProvider) container.alienProvider.get());
            // Several parts are created inline: the paging source, the banner source, and the
            // balance, NFT and wallet-home objects from container factory methods. That means each
            // build of this service gets fresh instances of them.
            case 144: return new DiscoveryService((AppCoroutineScope) container.appScope.get(), (ExchangeStore) container.exchangeStore.get(), new AssetPagingSource((AssetsDao) container.assetsDao.get(), (byte) 0), container.createBalanceRepository(), new BannersSource((BannersDao) container.bannersDao.get()), container.createNftRepository(), (ErrorHandler) container.errorHandler.get(), container.createWalletHomeService());
            case 145: return new GemAssetDiscoveryService((GemDeviceApiClient) container.apiClient.get(), (GemBalanceService) container.balanceService.get(), (GemTransactionsService) container.transactionsService.get(), (GemNftService) container.nftService.get(), (BrireRiaSessionService) container.walletSessionService.get(), (BrireRiaPreferencesService) container.walletPreferencesService.get());
            case 146: return new GemAssetDetailsService((GemAssetsService) container.assetsService.get(), (GemBalanceService) container.balanceService.get(), (GemTransactionsService) container.transactionsService.get(), (GemBannerService) container.bannerService.get(), (GemSwapService) container.swapService.get(), (GemExplorerService) container.explorerService.get(), (GemPriceAlertService) container.priceAlertService.get(), (GemStreamSubscriptionService) container.streamSubscriptionService.get(), (GemDeeplinkService) container.deeplinkService.get(), (BrireRiaSessionService) container.walletSessionService.get());
            case 147: return new GemSwapService((GemSwapper) container.swapper.get(), new SwapStore((AssetsDao) container.assetsDao.get(), (TransactionsDao) container.transactionsDao.get()));
            case 148: return new GemSwapper((AlienProvider) container.alienProvider.get(), (GemNodeService) container.nodeService.get());
            case 149: return DatabaseModule_ProvideAssetListDaoFactory.provideAssetListDao((GemDatabase) container.database.get());
            case 150: return new GemSearchService((GemApiClient) container.gemApiClient.get(), (GemAssetsService) container.assetsService.get(), (GemBalanceService) container.balanceService.get(), (GemPriceService) container.priceService.get(), (GemPerpetualService) container.perpetualService.get(), (GemSearchStore) container.searchStore.get());
            case 151: return new SearchRepository((SearchDao) container.searchDao.get(), (AssetListDao) container.assetListDao.get());
            case 152: return new GemChartService((GemApiClient) container.gemApiClient.get(), (GemPriceService) container.priceService.get(), (GemPreferencesService) container.preferencesService.get(), (GemExplorerService) container.explorerService.get(), (GemPriceAlertService) container.priceAlertService.get());
            case 153: return new NftRepository((AppCoroutineScope) container.appScope.get(), new MultiTypeWrapper((NftDao) container.nftDao.get()), (GemNftService) container.nftService.get());
            // The confirm service comes from container.confirmServiceInterface but is cast to the
            // concrete GemConfirmService. If that binding ever supplied another implementation,
            // the cast would throw.
            case 154: return new GemConfirmTransferService((GemConfirmService) container.confirmServiceInterface.get(), (GemExplorerService) container.explorerService.get(), (GemNameService) container.nameService.get(), (GemKeystore) container.keystore.get(), new WalletSigner(container.getDatabaseHolder(), container.createPriceRepository()), (GemRecentActivityService) container.recentActivityService.get(), (GemPreferencesService) container.preferencesService.get(), (GemPaymentService) container.paymentService.get(), (GemSwapService) container.swapService.get());
            case 155: return new GemConfirmService((GemGateway) container.gateway.get(), (GemSimulationService) container.simulationService.get(), (GemScanService) container.scanService.get(), (GemTransactionStateService) container.transactionStateService.get(), (GemBalanceService) container.balanceService.get(), (GemPriceService) container.priceService.get(), (GemAssetsService) container.assetsService.get(), (TransactionStatusTracker) container.transactionStatusTracker.get(), (BrireRiaPreferencesService) container.walletPreferencesService.get());
            case 156: return new SecurityPolicy();
            case 157: return DatabaseModule_ProvideContactsDaoFactory.provideContactsDao((GemDatabase) container.database.get());
            case 158: return new GemContactService((GemContactStore) container.contactStore.get(), (GemNameService) container.nameService.get(), (GemFileStore) container.fileStore.get());
            case 159: return (ContactRepository) container.contactRepository.get();
            case 160: {
                ContactsDao contactsDao = (ContactsDao) container.contactsDao.get();
                // resolved but not passed on
                container.addressesDao.get();
                return new ContactRepository(contactsDao);
            }
            case 161: return (GemNameService) container.nameService.get();
            case 162: return (SessionRepositoryImpl) container.walletSessionHolder.get();
            case 163: return (AppUpdateHolder) container.appUpdateHolder.get();
            case 164: return new UpdateChecker(container.host.context, (PlatformStoreProvider) container.platformStoreProvider.get(), (GemAppUpdateServiceInterface) container.appUpdateServiceInterface.get());
            case 165: return (GemSecurityService) container.securityService.get();
            case 166: return new GemSecurityService();
            // The security provider gets a wallet DAO from createWalletDao(), the database holder
            // and the WalletKeyStore. It therefore shares the data-directory keystore root of case
            // 168.
            case 167: return new SecurityProvider(container.host.context, container.createWalletDao(), container.getDatabaseHolder(), (WalletKeyStore) container.walletKeyStore.get());
            case 168: return new WalletKeyStore(container.host.context.getDataDir().toString());
            case 169: return (PerpetualServiceBundle) container.perpetualBundle.get();
            case 170: return new GemPortfolioService((GemDeviceApiClient) container.apiClient.get(), (GemPortfolioStore) container.portfolioStore.get(), (GemPriceService) container.priceService.get(), (GemPerpetualService) container.perpetualService.get(), (GemPreferencesService) container.preferencesService.get());
            case 171: return new AssetCacheRepository((AssetsDao) container.assetsDao.get());
            case 172: return new GemSettingsService((GemPreferencesService) container.preferencesService.get());
            case 173: return new GemRewardsService((GemDeviceApiClient) container.apiClient.get(), (GemAuthService) container.authService.get(), (GemBalanceService) container.balanceService.get(), (BrireRiaSessionService) container.walletSessionService.get(), (GemConfigService) container.configService.get());
            // The auth service gets its own new WalletSigner, separate from those made in cases
            // 142 and 154.
            case 174: return new GemAuthService((GemDeviceApiClient) container.apiClient.get(), (GemKeystore) container.keystore.get(), new WalletSigner(container.getDatabaseHolder(), container.createPriceRepository()), (GemDeviceKeyService) container.deviceKeyService.get());
            case 175: {
                OkHttpClient httpClientConfig = (OkHttpClient) container.httpClientConfig.get();
                ConnectionManager connectionManager = (ConnectionManager) container.connectionManager.get();
                OkHttpClient.Builder builder = httpClientConfig.newBuilder();
                // Same derivation as case 122, but using a different seconds constant, so this
                // client can have a different overall call limit.
                long timeout = AppConstants.ttlSeconds;
                Duration duration = Duration.ofSeconds(DurationMath.toLong(timeout, seconds), DurationMath.nanosecondsComponent(timeout));
                builder.callTimeout(duration.toMillis(), milliseconds);
                // The status service checks both HTTP, through the time-limited client, and
                // streaming, through an adapter over the container's shared ConnectionManager from
                // case 55 rather than the perpetual one.
                return new GemServiceStatus(new HttpClientWrapper(builder.build()), new StreamConnectionAdapter(connectionManager));
            }
            case 176: return (SecurityRepository) container.securityRepository.get();
            case 177: return new SecurityRepository((SupportMessageRepository) container.supportMessageRepository.get());
            case 178: return (SecurityRepository) container.securityRepository.get();
            case 179: return new SystemInfoProvider(container.host.context);
            case 180: return new GemSwapQuoteService((GemSwapService) container.swapService.get(), (GemAssetsService) container.assetsService.get(), (GemPreferencesService) container.preferencesService.get(), (GemBalanceService) container.balanceService.get(), (GemStreamSubscriptionService) container.streamSubscriptionService.get(), (BrireRiaSessionService) container.walletSessionService.get(), (GemConfigService) container.configService.get());
            case 181: return (GemTransactionDetailsService) container.transactionDetailsService.get();
            case 182: return new GemTransactionDetailsService((GemExplorerService) container.explorerService.get(), (GemPreferencesService) container.preferencesService.get());
            // The address store over the wallets DAO is created inline and owned solely by these
            // settings.
            case 183: return new WalletSettings((AppCoroutineScope) container.appScope.get(), new WalletAddressStore((WalletsDao) container.walletsDao.get()));
            case 184: return new WalletSyncHelper(container.host.context);
            // An index in block 1 from 185 to 199 has no case and reaches this assertion.
            default: throw new AssertionError(index);
        }
    }
}
