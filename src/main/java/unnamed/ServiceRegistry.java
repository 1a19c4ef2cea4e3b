/*
 * Dependency container that keeps one Dagger Provider per service, DAO, store and client, and
 * serves their objects through the entry-point interfaces it implements. The constructor stores
 * the host and lifecycle module, then fills each provider field. Most come from TextJoiner.create
 * with this registry and a numeric index; indices 1, 5 and 164 go through ServiceProviderFactory
 * wrapped in DoubleCheck, and three fields at the end are cached constructor references or
 * lambdas. The get methods hand back a provider's object after rejecting null, while the create
 * methods build a new object on every call from objects pulled out of the providers. Because
 * factories receive this before construction ends, they can use a provider field only once it has
 * been assigned.
 */
package unnamed;

import com.brireria.android.data.services.store.database.AccountsDao;
import com.brireria.android.data.services.store.database.AssetsDao;
import com.brireria.android.data.services.store.database.BalancesDao;
import com.brireria.android.data.services.store.database.NftDao;
import com.brireria.android.data.services.store.database.PricesDao;
import com.brireria.android.data.services.store.database.SearchDao;
import com.brireria.android.data.services.store.database.WalletsDao;

import uniffi.gemstone.GemAssetDiscoveryService;
import uniffi.gemstone.GemAssetSelectionService;
import uniffi.gemstone.GemBalanceService;
import uniffi.gemstone.GemBannerService;
import uniffi.gemstone.GemChainSettingsService;
import uniffi.gemstone.GemConfigService;
import uniffi.gemstone.GemExplorerService;
import uniffi.gemstone.GemFiatQuoteService;
import uniffi.gemstone.GemFiatService;
import uniffi.gemstone.GemGateway;
import uniffi.gemstone.GemKeystore;
import uniffi.gemstone.GemNameService;
import uniffi.gemstone.GemNodeService;
import uniffi.gemstone.GemPerpetualService;
import uniffi.gemstone.GemPreferencesService;
import uniffi.gemstone.GemRecentActivityService;
import uniffi.gemstone.GemSearchService;
import uniffi.gemstone.GemSignMessageService;
import uniffi.gemstone.GemSwapService;
import uniffi.gemstone.BrireRiaConnectService;
import uniffi.gemstone.BrireRiaHomeService;
import uniffi.gemstone.BrireRiaPreferencesService;
import uniffi.gemstone.BrireRiaService;
import uniffi.gemstone.BrireRiaSessionService;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ServiceRegistry implements ApplicationEntryPoint, WalletEntryPoint, ActivityEntryPoint, ServiceEntryPoint, WorkerEntryPoint {
    public final ServiceRegistry self = this;
    /**
     * Supplies the Android context that createPriceRepository passes to each new
     * KeystoreAuthenticator.
     */
    public final ServiceHost host;
    public final RegistryModule lifecycle;
    /**
     * Index 4; getDatabaseHolder reads it, and createSignMessageService reaches it through that
     * method.
     */
    public final Provider databaseHolder;
    public final Provider database;
    /**
     * Read by createWalletRepository and createWalletDao, which both cast its object to
     * WalletsDao; only createWalletDao rejects a null one.
     */
    public final Provider walletsDao;
    public final Provider appStore;
    public final Provider platformStoreProvider;
    public final Provider httpClientConfig;
    public final Provider alienProvider;
    public final Provider secureStore;
    public final Provider deviceKeyService;
    public final Provider deviceApiClient;
    public final Provider preferencesStore;
    public final Provider secureStorage;
    /**
     * Read by createWalletRepository on each call, and by the portfolioRepository provider once,
     * on that provider's first get.
     */
    public final Provider accountsDao;
    public final Provider assetsDao;
    public final Provider transactionRunner;
    public final Provider walletDatabase;
    /**
     * Cast to BrireRiaSessionService and required to be non-null by the asset selection, fiat
     * quote and wallet home builders.
     */
    public final Provider walletSessionService;
    public final Provider subscriptionService;
    /**
     * Cast to GemPreferencesService by the asset selection and wallet home builders;
     * walletPreferencesService is a separate provider of a different type.
     */
    public final Provider preferencesService;
    public final Provider flag;
    /**
     * A Dagger DelegateFactory: it exists before its target, its get throws IllegalStateException
     * until setDelegate has run, and setDelegate may run only once.
     */
    public final DelegateFactory callbacks;
    public final Provider notificationPreferences;
    public final Provider notificationPermissions;
    public final Provider instanceProvider;
    public final Provider deviceInfoRepository;
    public final Provider applicationPreferences;
    public final Provider deviceInfoService;
    public final Provider lazyEntry;
    public final Provider pricesDao;
    public final Provider priceRepository;
    public final Provider priceService;
    public final Provider currencyService;
    public final Provider walletSessionHolder;
    public final Provider sessionRepository;
    public final Provider apiClient;
    public final Provider priceAlertsDao;
    public final Provider priceAlertFormatter;
    public final Provider priceAlertRepository;
    public final Provider priceAlertStore;
    public final Provider gemApiClient;
    public final Provider nodesDao;
    public final Provider nodeService;
    public final Provider gateway;
    public final Provider assetRepository;
    public final Provider assetStore;
    public final Provider assetsService;
    public final Provider priceAlertService;
    public final Provider balancesDao;
    public final Provider balanceStore;
    public final Provider gemConnectionService;
    public final Provider connectionManager;
    public final Provider streamSubscriptionService;
    /**
     * Shared by three builders, asset selection, fiat quote and wallet home, each of which casts
     * its object to GemBalanceService and throws NullPointerException on null.
     */
    public final Provider balanceService;
    public final Provider transactionsDao;
    public final Provider transactionRepository;
    public final Provider addressesDao;
    public final Provider addressRepository;
    public final Provider addressStore;
    public final Provider nameService;
    public final Provider walletPreferencesService;
    public final Provider staticApiClient;
    public final Provider stakeDao;
    public final Provider stakeStore;
    public final Provider gemStakeStore;
    public final Provider explorerService;
    public final Provider configService;
    public final Provider stakeService;
    public final Provider nftDao;
    public final Provider nftStore;
    public final Provider nftService;
    public final Provider paymentService;
    public final Provider transactionStateService;
    public final Provider transactionStatusTracker;
    public final Provider transactionsService;
    public final Provider perpetualDao;
    public final Provider perpetualPositionDao;
    public final Provider perpetualRepository;
    public final Provider recentActivityService;
    public final Provider perpetualService;
    public final Provider fiatTransactionsDao;
    public final Provider fiatTransactionRepository;
    public final Provider fiatStore;
    public final Provider fiatService;
    public final Provider inAppNotificationsDao;
    public final Provider inAppNotificationRepository;
    public final Provider notificationStore;
    public final Provider notificationService;
    public final Provider supportMessagesDao;
    public final Provider supportMessageRepository;
    public final Provider supportStore;
    public final Provider fileStore;
    public final Provider supportService;
    public final Provider bannersDao;
    public final Provider bannerRepository;
    public final Provider bannerStore;
    public final Provider bannerService;
    public final Provider walletConfigurationService;
    public final Provider gemStreamService;
    public final Provider streamServiceInterface;
    public final Provider priceBackendRegistry;
    public final Provider connectionService;
    public final Provider nodeConnection;
    public final Provider errorHandler;
    public final Provider perpetualServiceInterface;
    public final Provider dispatcher;
    public final Provider perpetualBundle;
    public final Provider swapServiceBundle;
    public final Provider accountManager;
    public final Provider searchDao;
    public final Provider searchIndexer;
    public final Provider provider109;
    public final Provider walletConnectSessionStore;
    public final Provider provider108;
    public final Provider provider113;
    public final Provider provider114;
    public final Provider connectionsDao;
    public final Provider connectionRepository;
    public final Provider simulationService;
    public final Provider scanService;
    public final Provider chainRegistry;
    /**
     * Cast to GemKeystore and required to be non-null, only by createSignMessageService.
     */
    public final Provider keystore;
    public final Provider legacyPasswordMigrator;
    /**
     * Index 125; createPriceRepository casts its object to ConfigStore for every
     * KeystoreAuthenticator it builds.
     */
    public final Provider configStore;
    /**
     * Index 120; getWalletConnectService serves this provider's object after a null check.
     */
    public final Provider walletConnectService;
    public final Provider provider119;
    public final Provider chainService;
    public final Provider walletConnectRepository;
    public final Provider provider115;
    public final Provider deeplinkService;
    public final Provider navigationService;
    public final Provider appUpdateService;
    public final Provider appUpdateServiceInterface;
    public final Provider provider132;
    public final Provider appUpdateHolder;
    public final Provider provider133;
    public final Provider provider135;
    public final Provider pushNotificationService;
    public final Provider pushNotificationServiceInterface;
    public final Provider walletSessionServiceInterface;
    public final Provider paymentServiceInterface;
    public final Provider confirmServiceProvider;
    public final Provider avatarService;
    /**
     * Index 142; getWalletService serves this provider's object after a null check.
     */
    public final Provider walletService;
    public final Provider provider141;
    public final Provider assetDiscoveryService;
    public final Provider keyboardMonitorProvider;
    public final Provider swapper;
    public final Provider swapService;
    public final Provider provider146;
    public final Provider assetListDao;
    public final Provider searchStore;
    public final Provider searchService;
    public final Provider provider152;
    public final Provider provider153;
    public final Provider confirmServiceInterface;
    public final Provider provider154;
    public final Provider biddingHookServiceProvider;
    public final Provider contactsDao;
    public final Provider contactRepository;
    public final Provider contactStore;
    public final Provider contactService;
    public final Provider provider161;
    public final Provider provider162;
    public final Provider provider163;
    public final Provider updateChecker;
    public final Provider securityService;
    public final Provider provider165;
    public final Provider walletKeyStore;
    public final Provider webviewBidInterfaceProvider;
    public final Provider dpcV2Provider;
    public final Provider portfolioStore;
    public final Provider billingReceiverProvider;
    public final Provider query1Provider;
    public final Provider authService;
    public final Provider provider173;
    public final Provider appLifecycleObserverProvider;
    public final Provider securityRepository;
    public final Provider permissionsCheckProvider;
    public final Provider provider178;
    public final Provider provider179;
    public final Provider devAppCheckProvider;
    public final Provider transactionDetailsService;
    public final Provider provider181;
    public final Provider provider183;
    public final Provider provider184;
    /**
     * Read by the factory but bound at no index: the session holder under the name the services
     * that follow the session use, and three objects of the wallet home and portfolio screens.
     */
    public final Provider appScope;
    public final Provider exchangeStore;
    public final Provider portfolioCache;
    public final Provider portfolioRepository;

    /**
     * Assigns host and lifecycle before any provider, since every factory below receives this.
     * Provider fields are assigned in a fixed sequence that does not follow their indices. A
     * factory that read a provider field while being created would see null for any field assigned
     * after it, so a new provider belongs after the fields it uses.
     */
    public ServiceRegistry(ServiceHost host, RegistryModule lifecycle) {
        this.host = host;
        this.lifecycle = lifecycle;
        // The index passed to TextJoiner.create, not the field name or position, identifies the
        // binding: databaseHolder is 4, database is 3 and walletsDao is 2, assigned in that order.
        this.databaseHolder = TextJoiner.create(this, 4);
        this.database = TextJoiner.create(this, 3);
        this.walletsDao = TextJoiner.create(this, 2);
        this.appStore = TextJoiner.create(this, 10);
        this.platformStoreProvider = TextJoiner.create(this, 9);
        this.httpClientConfig = TextJoiner.create(this, 8);
        this.alienProvider = TextJoiner.create(this, 7);
        this.secureStore = TextJoiner.create(this, 12);
        this.deviceKeyService = TextJoiner.create(this, 11);
        this.deviceApiClient = TextJoiner.create(this, 6);
        this.preferencesStore = TextJoiner.create(this, 16);
        this.secureStorage = TextJoiner.create(this, 15);
        this.accountsDao = TextJoiner.create(this, 18);
        this.assetsDao = TextJoiner.create(this, 19);
        this.transactionRunner = TextJoiner.create(this, 20);
        this.walletDatabase = TextJoiner.create(this, 17);
        this.walletSessionService = TextJoiner.create(this, 14);
        this.subscriptionService = TextJoiner.create(this, 13);
        this.preferencesService = TextJoiner.create(this, 22);
        this.flag = TextJoiner.create(this, 23);
        // Created empty ahead of the next six providers and given its target only after them, so
        // those providers may hold a reference to it before it can produce anything.
        this.callbacks = new DelegateFactory();
        this.notificationPreferences = TextJoiner.create(this, 27);
        this.notificationPermissions = TextJoiner.create(this, 26);
        this.instanceProvider = TextJoiner.create(this, 25);
        this.deviceInfoRepository = TextJoiner.create(this, 24);
        this.applicationPreferences = TextJoiner.create(this, 28);
        this.deviceInfoService = TextJoiner.create(this, 21);
        // Index 5 wrapped in DoubleCheck becomes the callbacks target, so every get on callbacks
        // after this statement reaches one instance, built on first use.
        DelegateFactory.setDelegate(this.callbacks, DoubleCheck.provider(new ServiceProviderFactory(this, 5)));
        // Index 1 also goes through DoubleCheck instead of TextJoiner.create, so repeated gets on
        // lazyEntry return the object built on the first get.
        this.lazyEntry = DoubleCheck.provider(new ServiceProviderFactory(this, 1));
        this.pricesDao = TextJoiner.create(this, 35);
        this.priceRepository = TextJoiner.create(this, 34);
        this.priceService = TextJoiner.create(this, 33);
        this.currencyService = TextJoiner.create(this, 32);
        this.walletSessionHolder = TextJoiner.create(this, 31);
        this.sessionRepository = TextJoiner.create(this, 30);
        this.apiClient = TextJoiner.create(this, 39);
        this.priceAlertsDao = TextJoiner.create(this, 42);
        this.priceAlertFormatter = TextJoiner.create(this, 43);
        this.priceAlertRepository = TextJoiner.create(this, 41);
        this.priceAlertStore = TextJoiner.create(this, 40);
        this.gemApiClient = TextJoiner.create(this, 45);
        this.nodesDao = TextJoiner.create(this, 48);
        this.nodeService = TextJoiner.create(this, 47);
        this.gateway = TextJoiner.create(this, 46);
        this.assetRepository = TextJoiner.create(this, 50);
        this.assetStore = TextJoiner.create(this, 49);
        this.assetsService = TextJoiner.create(this, 44);
        this.priceAlertService = TextJoiner.create(this, 38);
        this.balancesDao = TextJoiner.create(this, 53);
        this.balanceStore = TextJoiner.create(this, 52);
        this.gemConnectionService = TextJoiner.create(this, 56);
        this.connectionManager = TextJoiner.create(this, 55);
        this.streamSubscriptionService = TextJoiner.create(this, 54);
        this.balanceService = TextJoiner.create(this, 51);
        this.transactionsDao = TextJoiner.create(this, 59);
        this.transactionRepository = TextJoiner.create(this, 58);
        this.addressesDao = TextJoiner.create(this, 63);
        this.addressRepository = TextJoiner.create(this, 62);
        this.addressStore = TextJoiner.create(this, 61);
        this.nameService = TextJoiner.create(this, 60);
        this.walletPreferencesService = TextJoiner.create(this, 64);
        this.staticApiClient = TextJoiner.create(this, 68);
        this.stakeDao = TextJoiner.create(this, 71);
        this.stakeStore = TextJoiner.create(this, 70);
        this.gemStakeStore = TextJoiner.create(this, 69);
        this.explorerService = TextJoiner.create(this, 72);
        this.configService = TextJoiner.create(this, 73);
        this.stakeService = TextJoiner.create(this, 67);
        this.nftDao = TextJoiner.create(this, 76);
        this.nftStore = TextJoiner.create(this, 75);
        this.nftService = TextJoiner.create(this, 74);
        this.paymentService = TextJoiner.create(this, 77);
        this.transactionStateService = TextJoiner.create(this, 66);
        this.transactionStatusTracker = TextJoiner.create(this, 65);
        this.transactionsService = TextJoiner.create(this, 57);
        this.perpetualDao = TextJoiner.create(this, 80);
        this.perpetualPositionDao = TextJoiner.create(this, 81);
        this.perpetualRepository = TextJoiner.create(this, 79);
        this.recentActivityService = TextJoiner.create(this, 82);
        this.perpetualService = TextJoiner.create(this, 78);
        this.fiatTransactionsDao = TextJoiner.create(this, 86);
        this.fiatTransactionRepository = TextJoiner.create(this, 85);
        this.fiatStore = TextJoiner.create(this, 84);
        this.fiatService = TextJoiner.create(this, 83);
        this.inAppNotificationsDao = TextJoiner.create(this, 90);
        this.inAppNotificationRepository = TextJoiner.create(this, 89);
        this.notificationStore = TextJoiner.create(this, 88);
        this.notificationService = TextJoiner.create(this, 87);
        this.supportMessagesDao = TextJoiner.create(this, 94);
        this.supportMessageRepository = TextJoiner.create(this, 93);
        this.supportStore = TextJoiner.create(this, 92);
        this.fileStore = TextJoiner.create(this, 95);
        this.supportService = TextJoiner.create(this, 91);
        this.bannersDao = TextJoiner.create(this, 100);
        this.bannerRepository = TextJoiner.create(this, 99);
        this.bannerStore = TextJoiner.create(this, 98);
        this.bannerService = TextJoiner.create(this, 97);
        this.walletConfigurationService = TextJoiner.create(this, 96);
        // Indices 37 and 36 are created only after 38 through 100; the sequence, not the number,
        // decides when each field becomes non-null.
        this.gemStreamService = TextJoiner.create(this, 37);
        this.streamServiceInterface = TextJoiner.create(this, 36);
        this.priceBackendRegistry = TextJoiner.create(this, 101);
        this.connectionService = TextJoiner.create(this, 102);
        this.nodeConnection = TextJoiner.create(this, 29);
        this.errorHandler = TextJoiner.create(this, 104);
        this.perpetualServiceInterface = TextJoiner.create(this, 105);
        this.dispatcher = TextJoiner.create(this, 106);
        this.perpetualBundle = TextJoiner.create(this, 103);
        this.swapServiceBundle = TextJoiner.create(this, 107);
        // Index 0 is assigned here, after the providers for indices 1 through 107, not first.
        this.accountManager = TextJoiner.create(this, 0);
        this.searchDao = TextJoiner.create(this, 110);
        this.searchIndexer = TextJoiner.create(this, 111);
        this.provider109 = TextJoiner.create(this, 109);
        this.walletConnectSessionStore = TextJoiner.create(this, 112);
        this.provider108 = TextJoiner.create(this, 108);
        this.provider113 = TextJoiner.create(this, 113);
        this.provider114 = TextJoiner.create(this, 114);
        this.connectionsDao = TextJoiner.create(this, 118);
        this.connectionRepository = TextJoiner.create(this, 117);
        this.simulationService = TextJoiner.create(this, 121);
        this.scanService = TextJoiner.create(this, 122);
        this.chainRegistry = TextJoiner.create(this, 123);
        this.keystore = TextJoiner.create(this, 124);
        this.legacyPasswordMigrator = TextJoiner.create(this, 126);
        this.configStore = TextJoiner.create(this, 125);
        this.walletConnectService = TextJoiner.create(this, 120);
        this.provider119 = TextJoiner.create(this, 119);
        this.chainService = TextJoiner.create(this, 127);
        this.walletConnectRepository = TextJoiner.create(this, 116);
        this.provider115 = TextJoiner.create(this, 115);


        this.deeplinkService = TextJoiner.create(this, 128);
        this.navigationService = TextJoiner.create(this, 129);


        this.appUpdateService = TextJoiner.create(this, 131);
        this.appUpdateServiceInterface = TextJoiner.create(this, 130);
        this.provider132 = TextJoiner.create(this, 132);
        this.appUpdateHolder = TextJoiner.create(this, 134);
        this.provider133 = TextJoiner.create(this, 133);
        this.provider135 = TextJoiner.create(this, 135);
        this.pushNotificationService = TextJoiner.create(this, 138);
        this.pushNotificationServiceInterface = TextJoiner.create(this, 137);
        // Index 139 is a provider separate from walletSessionService at index 14; the builders in
        // this class read only the latter.
        this.walletSessionServiceInterface = TextJoiner.create(this, 139);
        this.paymentServiceInterface = TextJoiner.create(this, 140);
        this.confirmServiceProvider = TextJoiner.create(this, 136);
        this.avatarService = TextJoiner.create(this, 143);
        this.walletService = TextJoiner.create(this, 142);
        this.provider141 = TextJoiner.create(this, 141);
        this.assetDiscoveryService = TextJoiner.create(this, 145);
        this.keyboardMonitorProvider = TextJoiner.create(this, 144);
        this.swapper = TextJoiner.create(this, 148);
        this.swapService = TextJoiner.create(this, 147);
        this.provider146 = TextJoiner.create(this, 146);
        this.assetListDao = TextJoiner.create(this, 149);
        this.searchStore = TextJoiner.create(this, 151);
        this.searchService = TextJoiner.create(this, 150);
        this.provider152 = TextJoiner.create(this, 152);
        this.provider153 = TextJoiner.create(this, 153);
        this.confirmServiceInterface = TextJoiner.create(this, 155);
        this.provider154 = TextJoiner.create(this, 154);
        this.biddingHookServiceProvider = TextJoiner.create(this, 156);
        this.contactsDao = TextJoiner.create(this, 157);
        this.contactRepository = TextJoiner.create(this, 160);
        this.contactStore = TextJoiner.create(this, 159);
        this.contactService = TextJoiner.create(this, 158);
        this.provider161 = TextJoiner.create(this, 161);
        this.provider162 = TextJoiner.create(this, 162);
        this.provider163 = TextJoiner.create(this, 163);
        // Index 164 is cached through ServiceProviderFactory and DoubleCheck, like indices 1 and
        // 5, while indices 165 through 184 go back to TextJoiner.create.
        this.updateChecker = DoubleCheck.provider(new ServiceProviderFactory(this, 164));
        this.securityService = TextJoiner.create(this, 166);
        this.provider165 = TextJoiner.create(this, 165);
        this.walletKeyStore = TextJoiner.create(this, 168);
        this.webviewBidInterfaceProvider = TextJoiner.create(this, 167);
        this.dpcV2Provider = TextJoiner.create(this, 169);
        this.portfolioStore = TextJoiner.create(this, 171);
        this.billingReceiverProvider = TextJoiner.create(this, 170);
        this.query1Provider = TextJoiner.create(this, 172);
        this.authService = TextJoiner.create(this, 174);
        this.provider173 = TextJoiner.create(this, 173);
        this.appLifecycleObserverProvider = TextJoiner.create(this, 175);
        this.securityRepository = TextJoiner.create(this, 177);
        this.permissionsCheckProvider = TextJoiner.create(this, 176);
        this.provider178 = TextJoiner.create(this, 178);
        this.provider179 = TextJoiner.create(this, 179);
        this.devAppCheckProvider = TextJoiner.create(this, 180);
        this.transactionDetailsService = TextJoiner.create(this, 182);
        this.provider181 = TextJoiner.create(this, 181);
        this.provider183 = TextJoiner.create(this, 183);
        this.provider184 = TextJoiner.create(this, 184);
        // The session holder is one object, so appScope hands out the same instance as binding 31.
        this.appScope = this.walletSessionHolder;
        // DoubleCheck makes this provider call the no-argument ExchangeStore constructor at most
        // once, on the first get, and return that same object afterward; PortfolioCache below
        // works the same way.
        this.exchangeStore = DoubleCheck.provider((Provider<ExchangeStore>) ExchangeStore::new);
        this.portfolioCache = DoubleCheck.provider((Provider<PortfolioCache>) PortfolioCache::new);
        // The lambda reads accountsDao when the repository is first requested, not during
        // construction, so it relies on accountsDao being assigned by then, as it is above; the
        // repository built at that point is cached and returned on every later get.
        this.portfolioRepository = DoubleCheck.provider((Provider<PortfolioRepository>) () -> new PortfolioRepository((AccountsDao) this.accountsDao.get()));
    }

    /**
     * Builds a new DurationScaleHolder on every call from the assets and search DAOs, passing them
     * as their providers return them, with no null check.
     */
    public final DurationScaleHolder createAssetSearch() {
        return new DurationScaleHolder((AssetsDao) this.assetsDao.get(), (SearchDao) this.searchDao.get());
    }

    /**
     * Returns a new KeystoreAuthenticator per call, built from the host's context and the
     * ConfigStore held by configStore; createSignMessageService calls it once for each signer it
     * builds.
     */
    public final KeystoreAuthenticator createPriceRepository() {
        return new KeystoreAuthenticator(this.host.context, (ConfigStore) this.configStore.get());
    }

    /**
     * Fetches all seven services before checking any, so every provider's get runs even when an
     * earlier one yields null. The first null in argument order, say searchService, then ends the
     * call with a message-less NullPointerException, and no service is built.
     */
    public final GemAssetSelectionService createAssetSelectionService() {

        GemSearchService searchService = (GemSearchService) this.searchService.get();

        GemBalanceService balanceService = (GemBalanceService) this.balanceService.get();

        GemRecentActivityService recentActivityService = (GemRecentActivityService) this.recentActivityService.get();

        GemPreferencesService preferencesService = (GemPreferencesService) this.preferencesService.get();


        GemPerpetualService perpetualService = (GemPerpetualService) this.perpetualService.get();
        BrireRiaSessionService walletSessionService = (BrireRiaSessionService) this.walletSessionService.get();

        GemSwapService swapService = (GemSwapService) this.swapService.get();

        if (searchService == null) throw new NullPointerException();
        if (balanceService == null) throw new NullPointerException();
        if (recentActivityService == null) throw new NullPointerException();
        if (preferencesService == null) throw new NullPointerException();
        if (perpetualService == null) throw new NullPointerException();
        if (walletSessionService == null) throw new NullPointerException();
        if (swapService == null) throw new NullPointerException();
        return new GemAssetSelectionService(searchService, balanceService, recentActivityService, preferencesService, perpetualService, walletSessionService, swapService);
    }

    /**
     * Same fetch-then-check order with three inputs; a null gateway, for example, is caught only
     * after the node and explorer services have been fetched and checked.
     */
    public final GemChainSettingsService createChainSettingsService() {

        GemNodeService nodeService = (GemNodeService) this.nodeService.get();

        GemExplorerService explorerService = (GemExplorerService) this.explorerService.get();

        GemGateway gateway = (GemGateway) this.gateway.get();

        if (nodeService == null) throw new NullPointerException();
        if (explorerService == null) throw new NullPointerException();
        if (gateway == null) throw new NullPointerException();
        return new GemChainSettingsService(nodeService, explorerService, gateway);
    }

    /**
     * Builds a new GemFiatQuoteService per call from five providers; three of them, balance,
     * session and recent activity, are the same fields createAssetSelectionService reads.
     */
    public final GemFiatQuoteService createFiatQuoteService() {

        GemFiatService fiatService = (GemFiatService) this.fiatService.get();

        GemBalanceService balanceService = (GemBalanceService) this.balanceService.get();

        BrireRiaSessionService walletSessionService = (BrireRiaSessionService) this.walletSessionService.get();

        GemRecentActivityService recentActivityService = (GemRecentActivityService) this.recentActivityService.get();

        GemConfigService configService = (GemConfigService) this.configService.get();

        if (fiatService == null) throw new NullPointerException();
        if (balanceService == null) throw new NullPointerException();
        if (walletSessionService == null) throw new NullPointerException();
        if (recentActivityService == null) throw new NullPointerException();
        if (configService == null) throw new NullPointerException();
        return new GemFiatQuoteService(fiatService, balanceService, walletSessionService, recentActivityService, configService);
    }

    /**
     * Besides three fetched services, it builds a signer before any null check. getDatabaseHolder
     * runs first and throws NullPointerException on a null holder, so that error is thrown even
     * when nameService is also null.
     */
    public final GemSignMessageService createSignMessageService() {

        GemNameService nameService = (GemNameService) this.nameService.get();

        GemExplorerService explorerService = (GemExplorerService) this.explorerService.get();

        GemKeystore keystore = (GemKeystore) this.keystore.get();

        DatabaseHolder databaseHolder = getDatabaseHolder();
        KeystoreAuthenticator priceRepository = createPriceRepository();
        // A new AppWalletSigner per call pairs the shared database holder with a freshly built
        // KeystoreAuthenticator; being a just-created object, it needs no null check.
        AppWalletSigner appWalletSigner = new AppWalletSigner(databaseHolder, priceRepository);

        if (nameService == null) throw new NullPointerException();
        if (explorerService == null) throw new NullPointerException();
        if (keystore == null) throw new NullPointerException();
        return new GemSignMessageService(nameService, explorerService, keystore, appWalletSigner);
    }

    /**
     * Returns the walletConnectService object cast to BrireRiaConnectService, throwing
     * NullPointerException rather than returning null.
     */
    public final BrireRiaConnectService getWalletConnectService() {

        BrireRiaConnectService brireRiaConnectService = (BrireRiaConnectService) this.walletConnectService.get();

        if (brireRiaConnectService == null)
            throw new NullPointerException();
        return brireRiaConnectService;
    }

    /**
     * Six providers feed a new BrireRiaHomeService. The two preference services come from
     * different fields with different types, BrireRiaPreferencesService before
     * GemPreferencesService, matching the constructor's argument order.
     */
    public final BrireRiaHomeService createWalletHomeService() {

        GemBalanceService balanceService = (GemBalanceService) this.balanceService.get();

        GemAssetDiscoveryService assetDiscoveryService = (GemAssetDiscoveryService) this.assetDiscoveryService.get();

        GemBannerService bannerService = (GemBannerService) this.bannerService.get();

        BrireRiaPreferencesService walletPreferencesService = (BrireRiaPreferencesService) this.walletPreferencesService.get();

        GemPreferencesService preferencesService = (GemPreferencesService) this.preferencesService.get();

        BrireRiaSessionService walletSessionService = (BrireRiaSessionService) this.walletSessionService.get();

        if (balanceService == null) throw new NullPointerException();
        if (assetDiscoveryService == null)
            throw new NullPointerException();
        if (bannerService == null) throw new NullPointerException();
        if (walletPreferencesService == null)
            throw new NullPointerException();
        if (preferencesService == null) throw new NullPointerException();
        if (walletSessionService == null)
            throw new NullPointerException();
        return new BrireRiaHomeService(balanceService, assetDiscoveryService, bannerService, walletPreferencesService, preferencesService, walletSessionService);
    }

    /**
     * Same contract as getWalletConnectService, for the walletService provider cast to
     * BrireRiaService.
     */
    public final BrireRiaService getWalletService() {

        BrireRiaService brireRiaService = (BrireRiaService) this.walletService.get();

        if (brireRiaService == null) throw new NullPointerException();
        return brireRiaService;
    }

    /**
     * Builds a new NftAssetsSource per call over the NFT DAO, which is passed without a null
     * check.
     */
    public final NftAssetsSource createNftRepository() {
        return new NftAssetsSource((NftDao) this.nftDao.get());
    }

    /**
     * Casts the errorHandler provider's object and turns a null into NullPointerException, so
     * callers never receive null.
     */
    public final ErrorHandler getErrorHandler() {
        ErrorHandler errorHandler = (ErrorHandler) this.errorHandler.get();

        if (errorHandler == null) throw new NullPointerException();
        return errorHandler;
    }

    /**
     * Same contract as getErrorHandler, for the swapServiceBundle provider at index 107.
     */
    public final SwapServiceBundle getSwapServiceBundle() {
        SwapServiceBundle swapServiceBundle = (SwapServiceBundle) this.swapServiceBundle.get();

        if (swapServiceBundle == null) throw new NullPointerException();
        return swapServiceBundle;
    }

    /**
     * Reads index 4 and rejects null; createSignMessageService relies on this check running before
     * its own checks.
     */
    public final DatabaseHolder getDatabaseHolder() {
        DatabaseHolder database = (DatabaseHolder) this.databaseHolder.get();

        if (database == null) throw new NullPointerException();
        return database;
    }

    /**
     * Pairs the balances and prices DAOs in a new BalanceRepository on each call, without null
     * checks.
     */
    public final BalanceRepository createBalanceRepository() {
        return new BalanceRepository((BalancesDao) this.balancesDao.get(), (PricesDao) this.pricesDao.get());
    }

    /**
     * Builds a new LocalPreferencesAdapter per call from the wallets DAO and the accounts DAO.
     */
    public final LocalPreferencesAdapter createWalletRepository() {
        return new LocalPreferencesAdapter((WalletsDao) this.walletsDao.get(), (AccountsDao) this.accountsDao.get());
    }

    /**
     * Rejects a null wallets DAO before building, then sets the new holder's walletsDao field
     * after construction, so the holder is complete only once that assignment runs; each call
     * returns a fresh holder.
     */
    public final WalletDaoHolder createWalletDao() {
        WalletsDao delegate = (WalletsDao) this.walletsDao.get();

        if (delegate == null) throw new NullPointerException();
        WalletDaoHolder parcelWriter = new WalletDaoHolder();
        parcelWriter.walletsDao = delegate;
        return parcelWriter;
    }
}
