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

/**
 * A single object graph for the application: it implements every entry-point interface, so each
 * app layer reads its dependencies from this one instance and shares the same providers.
 */
public final class ServiceRegistry implements ApplicationEntryPoint, WalletEntryPoint, ActivityEntryPoint, ServiceEntryPoint, WorkerEntryPoint {
    /**
     * Reference to this graph, handed out where the graph itself is the dependency.
     */
    public final ServiceRegistry self = this;
    public final ServiceHost host;
    public final CompatHelper lifecycle;
    public final InstanceProvider databaseHolder;
    public final InstanceProvider database;
    public final InstanceProvider walletsDao;
    public final InstanceProvider appStore;
    public final InstanceProvider platformStoreProvider;
    public final InstanceProvider httpClientConfig;
    public final InstanceProvider alienProvider;
    public final InstanceProvider secureStore;
    public final InstanceProvider deviceKeyService;
    public final InstanceProvider deviceApiClient;
    public final InstanceProvider preferencesStore;
    public final InstanceProvider secureStorage;
    public final InstanceProvider accountsDao;
    public final InstanceProvider assetsDao;
    public final InstanceProvider transactionRunner;
    public final InstanceProvider walletDatabase;
    public final InstanceProvider walletSessionService;
    public final InstanceProvider subscriptionService;
    public final InstanceProvider preferencesService;
    public final InstanceProvider flag;
    public final Context2 callbacks;
    public final InstanceProvider notificationPreferences;
    public final InstanceProvider notificationPermissions;
    public final InstanceProvider instanceProvider;
    public final InstanceProvider deviceInfoRepository;
    public final InstanceProvider applicationPreferences;
    public final InstanceProvider deviceInfoService;
    public final InstanceProvider lazyEntry;
    public final InstanceProvider pricesDao;
    public final InstanceProvider priceRepository;
    public final InstanceProvider priceService;
    public final InstanceProvider currencyService;
    public final InstanceProvider walletSessionHolder;
    public final InstanceProvider sessionRepository;
    public final InstanceProvider apiClient;
    public final InstanceProvider priceAlertsDao;
    public final InstanceProvider priceAlertFormatter;
    public final InstanceProvider priceAlertRepository;
    public final InstanceProvider priceAlertStore;
    public final InstanceProvider gemApiClient;
    public final InstanceProvider nodesDao;
    public final InstanceProvider nodeService;
    public final InstanceProvider gateway;
    public final InstanceProvider assetRepository;
    public final InstanceProvider assetStore;
    public final InstanceProvider assetsService;
    public final InstanceProvider priceAlertService;
    public final InstanceProvider balancesDao;
    public final InstanceProvider balanceStore;
    public final InstanceProvider gemConnectionService;
    public final InstanceProvider connectionManager;
    public final InstanceProvider streamSubscriptionService;
    public final InstanceProvider balanceService;
    public final InstanceProvider transactionsDao;
    public final InstanceProvider transactionRepository;
    public final InstanceProvider addressesDao;
    public final InstanceProvider addressRepository;
    public final InstanceProvider addressStore;
    public final InstanceProvider nameService;
    public final InstanceProvider walletPreferencesService;
    public final InstanceProvider staticApiClient;
    public final InstanceProvider stakeDao;
    public final InstanceProvider stakeStore;
    public final InstanceProvider gemStakeStore;
    public final InstanceProvider explorerService;
    public final InstanceProvider configService;
    public final InstanceProvider stakeService;
    public final InstanceProvider nftDao;
    public final InstanceProvider nftStore;
    public final InstanceProvider nftService;
    public final InstanceProvider paymentService;
    public final InstanceProvider transactionStateService;
    public final InstanceProvider transactionStatusTracker;
    public final InstanceProvider transactionsService;
    public final InstanceProvider perpetualDao;
    public final InstanceProvider perpetualPositionDao;
    public final InstanceProvider perpetualRepository;
    public final InstanceProvider recentActivityService;
    public final InstanceProvider perpetualService;
    public final InstanceProvider fiatTransactionsDao;
    public final InstanceProvider fiatTransactionRepository;
    public final InstanceProvider fiatStore;
    public final InstanceProvider fiatService;
    public final InstanceProvider inAppNotificationsDao;
    public final InstanceProvider inAppNotificationRepository;
    public final InstanceProvider notificationStore;
    public final InstanceProvider notificationService;
    public final InstanceProvider supportMessagesDao;
    public final InstanceProvider supportMessageRepository;
    public final InstanceProvider supportStore;
    public final InstanceProvider fileStore;
    public final InstanceProvider supportService;
    public final InstanceProvider bannersDao;
    public final InstanceProvider bannerRepository;
    public final InstanceProvider bannerStore;
    public final InstanceProvider bannerService;
    public final InstanceProvider walletConfigurationService;
    public final InstanceProvider gemStreamService;
    public final InstanceProvider streamServiceInterface;
    public final InstanceProvider priceBackendRegistry;
    public final InstanceProvider connectionService;
    public final InstanceProvider nodeConnection;
    public final InstanceProvider errorHandler;
    public final InstanceProvider perpetualServiceInterface;
    public final InstanceProvider dispatcher;
    public final InstanceProvider perpetualBundle;
    public final InstanceProvider swapServiceBundle;
    public final InstanceProvider accountManager;
    public final InstanceProvider searchDao;
    public final InstanceProvider searchIndexer;
    public final InstanceProvider provider109;
    public final InstanceProvider walletConnectSessionStore;
    public final InstanceProvider provider108;
    public final InstanceProvider provider113;
    public final InstanceProvider provider114;
    public final InstanceProvider connectionsDao;
    public final InstanceProvider connectionRepository;
    public final InstanceProvider simulationService;
    public final InstanceProvider scanService;
    public final InstanceProvider chainRegistry;
    public final InstanceProvider keystore;
    public final InstanceProvider legacyPasswordMigrator;
    public final InstanceProvider configStore;
    public final InstanceProvider walletConnectService;
    public final InstanceProvider provider119;
    public final InstanceProvider chainService;
    public final InstanceProvider walletConnectRepository;
    public final InstanceProvider provider115;
    public final InstanceProvider deeplinkService;
    public final InstanceProvider navigationService;
    public final InstanceProvider appUpdateService;
    public final InstanceProvider appUpdateServiceInterface;
    public final InstanceProvider provider132;
    public final InstanceProvider appUpdateHolder;
    public final InstanceProvider provider133;
    public final InstanceProvider provider135;
    public final InstanceProvider pushNotificationService;
    public final InstanceProvider pushNotificationServiceInterface;
    public final InstanceProvider walletSessionServiceInterface;
    public final InstanceProvider paymentServiceInterface;
    public final InstanceProvider confirmServiceProvider;
    public final InstanceProvider avatarService;
    public final InstanceProvider walletService;
    public final InstanceProvider provider141;
    public final InstanceProvider assetDiscoveryService;
    public final InstanceProvider keyboardMonitorProvider;
    public final InstanceProvider swapper;
    public final InstanceProvider swapService;
    public final InstanceProvider provider146;
    public final InstanceProvider assetListDao;
    public final InstanceProvider searchStore;
    public final InstanceProvider searchService;
    public final InstanceProvider provider152;
    public final InstanceProvider provider153;
    public final InstanceProvider confirmServiceInterface;
    public final InstanceProvider provider154;
    public final InstanceProvider biddingHookServiceProvider;
    public final InstanceProvider contactsDao;
    public final InstanceProvider contactRepository;
    public final InstanceProvider contactStore;
    public final InstanceProvider contactService;
    public final InstanceProvider provider161;
    public final InstanceProvider provider162;
    public final InstanceProvider provider163;
    public final InstanceProvider updateChecker;
    public final InstanceProvider securityService;
    public final InstanceProvider provider165;
    public final InstanceProvider walletKeyStore;
    public final InstanceProvider webviewBidInterfaceProvider;
    public final InstanceProvider dpcV2Provider;
    public final InstanceProvider portfolioStore;
    public final InstanceProvider billingReceiverProvider;
    public final InstanceProvider query1Provider;
    public final InstanceProvider authService;
    public final InstanceProvider provider173;
    public final InstanceProvider appLifecycleObserverProvider;
    public final InstanceProvider securityRepository;
    public final InstanceProvider permissionsCheckProvider;
    public final InstanceProvider provider178;
    public final InstanceProvider provider179;
    public final InstanceProvider devAppCheckProvider;
    public final InstanceProvider transactionDetailsService;
    public final InstanceProvider provider181;
    public final InstanceProvider provider183;
    public final InstanceProvider provider184;

    /**
     * Every provider is built with this registry and an integer index. The index picks which
     * binding the provider resolves, so the field-to-index pairing must stay exact. For example,
     * walletsDao uses 2 and accountsDao uses 18. Swapping two indices makes the casts in the
     * factory methods below fail at run time, not at compile time.
     */
    public ServiceRegistry(ServiceHost host, CompatHelper lifecycle) {
        this.host = host;
        this.lifecycle = lifecycle;
        // Fields are assigned in dependency order, not index order. A provider is created after
        // the providers it reads from, so moving a line above one it depends on can leave it
        // holding an unset field.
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
        // The callbacks holder is created empty here. Its delegate is attached only once providers
        // 21 to 28 exist, which lets those providers take it before its real content can be built.
        this.callbacks = new Context2();
        this.notificationPreferences = TextJoiner.create(this, 27);
        this.notificationPermissions = TextJoiner.create(this, 26);
        this.instanceProvider = TextJoiner.create(this, 25);
        this.deviceInfoRepository = TextJoiner.create(this, 24);
        this.applicationPreferences = TextJoiner.create(this, 28);
        this.deviceInfoService = TextJoiner.create(this, 21);
        // Filling the delegate after construction closes a dependency cycle. LazyProvider defers
        // building binding 5 until the first get, by which point the providers it needs are
        // already assigned.
        Context2.setDelegate(this.callbacks, LazyProvider.of(new ServiceProviderFactory(this, 5)));
        // Binding 1 is wrapped lazily, so it is built at most once, on first use, rather than when
        // the graph is constructed.
        this.lazyEntry = LazyProvider.of(new ServiceProviderFactory(this, 1));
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
        // Unlike its neighbours, binding 164 is wrapped in LazyProvider, so its value is created
        // on first request and then reused.
        this.updateChecker = LazyProvider.of(new ServiceProviderFactory(this, 164));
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
    }

    /**
     * A new instance is created on every call. Only the DAOs inside come from shared providers.
     */
    public final DurationScaleHolder createAssetSearch() {
        return new DurationScaleHolder((AssetsDao) this.assetsDao.get(), (SearchDao) this.searchDao.get());
    }

    /**
     * Builds a new repository on each call from the host's field a and the shared config store.
     */
    public final PriceRepository createPriceRepository() {
        return new PriceRepository(this.host.context, (ConfigStore) this.configStore.get());
    }

    /**
     * All seven services are fetched before any null check. If one is missing, the
     * NullPointerException comes only after every get has run, including ones with side effects.
     * The check order decides which missing service is reported first.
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
     * Builds a new chain-settings service per call. The node, explorer and gateway instances come
     * from their providers.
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
     * Builds a new fiat-quote service per call. Any null among the five fetched services throws
     * before construction.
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
     * The signer is built before the null checks. So the database holder lookup, which throws on
     * null itself, and the price repository are created even when the name, explorer or keystore
     * service is missing.
     */
    public final GemSignMessageService createSignMessageService() {

        GemNameService nameService = (GemNameService) this.nameService.get();

        GemExplorerService explorerService = (GemExplorerService) this.explorerService.get();

        GemKeystore keystore = (GemKeystore) this.keystore.get();

        DatabaseHolder databaseHolder = getDatabaseHolder();
        PriceRepository priceRepository = createPriceRepository();
        AppWalletSigner appWalletSigner = new AppWalletSigner(databaseHolder, priceRepository);

        if (nameService == null) throw new NullPointerException();
        if (explorerService == null) throw new NullPointerException();
        if (keystore == null) throw new NullPointerException();
        return new GemSignMessageService(nameService, explorerService, keystore, appWalletSigner);
    }

    /**
     * Returns the provider's instance unchanged. A null result is rejected here, so callers never
     * get null.
     */
    public final BrireRiaConnectService getWalletConnectService() {

        BrireRiaConnectService brireRiaConnectService = (BrireRiaConnectService) this.walletConnectService.get();

        if (brireRiaConnectService == null)
            throw new NullPointerException();
        return brireRiaConnectService;
    }

    /**
     * Builds a new home service per call from six shared services. The first null found, in check
     * order, throws NullPointerException.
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
     * Returns the wallet service from its provider and fails fast on null.
     */
    public final BrireRiaService getWalletService() {

        BrireRiaService brireRiaService = (BrireRiaService) this.walletService.get();

        if (brireRiaService == null) throw new NullPointerException();
        return brireRiaService;
    }

    /**
     * A new repository on every call, wrapping the shared NftDao. No null check is made.
     */
    public final CompletionHandler createNftRepository() {
        return new CompletionHandler((NftDao) this.nftDao.get());
    }

    /**
     * Rejects a null from the provider, so callers can use the result without checking.
     */
    public final ErrorHandler getErrorHandler() {
        ErrorHandler errorHandler = (ErrorHandler) this.errorHandler.get();

        if (errorHandler == null) throw new NullPointerException();
        return errorHandler;
    }

    public final SwapServiceBundle getSwapServiceBundle() {
        SwapServiceBundle swapServiceBundle = (SwapServiceBundle) this.swapServiceBundle.get();

        if (swapServiceBundle == null) throw new NullPointerException();
        return swapServiceBundle;
    }

    /**
     * Every caller that needs the database goes through this null check, including
     * createSignMessageService.
     */
    public final DatabaseHolder getDatabaseHolder() {
        DatabaseHolder database = (DatabaseHolder) this.databaseHolder.get();

        if (database == null) throw new NullPointerException();
        return database;
    }

    /**
     * New repository per call. The DAOs are passed without a null check.
     */
    public final BalanceRepository createBalanceRepository() {
        return new BalanceRepository((BalancesDao) this.balancesDao.get(), (PricesDao) this.pricesDao.get());
    }

    /**
     * Pairs the wallets and accounts DAOs in a new adapter per call, with no null check.
     */
    public final LocalPreferencesAdapter createWalletRepository() {
        return new LocalPreferencesAdapter((WalletsDao) this.walletsDao.get(), (AccountsDao) this.accountsDao.get());
    }

    /**
     * The DAO is checked for null before it is assigned to the field, so a ParcelWriter never
     * holds a null walletsDao.
     */
    public final ParcelWriter createWalletDao() {
        WalletsDao delegate = (WalletsDao) this.walletsDao.get();

        if (delegate == null) throw new NullPointerException();
        ParcelWriter parcelWriter = new ParcelWriter();
        parcelWriter.walletsDao = delegate;
        return parcelWriter;
    }
}
