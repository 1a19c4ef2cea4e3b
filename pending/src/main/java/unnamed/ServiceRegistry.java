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
    public final c30 host;
    public final CompatHelper lifecycle;
    public final InstanceProvider databaseHolderProvider;
    public final InstanceProvider provider3;
    public final InstanceProvider walletsDao;
    public final InstanceProvider provider10;
    public final InstanceProvider provider9;
    public final InstanceProvider provider8;
    public final InstanceProvider provider7;
    public final InstanceProvider provider12;
    public final InstanceProvider provider11;
    public final InstanceProvider provider6;
    public final InstanceProvider provider16;
    public final InstanceProvider provider15;
    public final InstanceProvider accountsDao;
    public final InstanceProvider assetsDao;
    public final InstanceProvider provider20;
    public final InstanceProvider provider17;
    public final InstanceProvider walletSessionService;
    public final InstanceProvider provider13;
    public final InstanceProvider preferencesService;
    public final InstanceProvider provider23;
    public final Context2 callbacks;
    public final InstanceProvider provider27;
    public final InstanceProvider provider26;
    public final InstanceProvider provider25;
    public final InstanceProvider provider24;
    public final InstanceProvider provider28;
    public final InstanceProvider provider21;
    public final InstanceProvider lazyEntry;
    public final InstanceProvider pricesDao;
    public final InstanceProvider provider34;
    public final InstanceProvider provider33;
    public final InstanceProvider provider32;
    public final InstanceProvider provider31;
    public final InstanceProvider provider30;
    public final InstanceProvider provider39;
    public final InstanceProvider provider42;
    public final InstanceProvider provider43;
    public final InstanceProvider provider41;
    public final InstanceProvider provider40;
    public final InstanceProvider provider45;
    public final InstanceProvider provider48;
    public final InstanceProvider nodeService;
    public final InstanceProvider gateway;
    public final InstanceProvider provider50;
    public final InstanceProvider provider49;
    public final InstanceProvider provider44;
    public final InstanceProvider provider38;
    public final InstanceProvider balancesDao;
    public final InstanceProvider provider52;
    public final InstanceProvider provider56;
    public final InstanceProvider provider55;
    public final InstanceProvider provider54;
    public final InstanceProvider balanceService;
    public final InstanceProvider provider59;
    public final InstanceProvider provider58;
    public final InstanceProvider provider63;
    public final InstanceProvider provider62;
    public final InstanceProvider provider61;
    public final InstanceProvider nameService;
    public final InstanceProvider walletPreferencesService;
    public final InstanceProvider provider68;
    public final InstanceProvider provider71;
    public final InstanceProvider provider70;
    public final InstanceProvider provider69;
    public final InstanceProvider explorerService;
    public final InstanceProvider configService;
    public final InstanceProvider provider67;
    public final InstanceProvider nftDao;
    public final InstanceProvider provider75;
    public final InstanceProvider provider74;
    public final InstanceProvider provider77;
    public final InstanceProvider provider66;
    public final InstanceProvider provider65;
    public final InstanceProvider provider57;
    public final InstanceProvider provider80;
    public final InstanceProvider provider81;
    public final InstanceProvider provider79;
    public final InstanceProvider recentActivityService;
    public final InstanceProvider perpetualService;
    public final InstanceProvider provider86;
    public final InstanceProvider provider85;
    public final InstanceProvider provider84;
    public final InstanceProvider fiatService;
    public final InstanceProvider provider90;
    public final InstanceProvider provider89;
    public final InstanceProvider provider88;
    public final InstanceProvider provider87;
    public final InstanceProvider provider94;
    public final InstanceProvider provider93;
    public final InstanceProvider provider92;
    public final InstanceProvider provider95;
    public final InstanceProvider provider91;
    public final InstanceProvider provider100;
    public final InstanceProvider provider99;
    public final InstanceProvider provider98;
    public final InstanceProvider bannerService;
    public final InstanceProvider provider96;
    public final InstanceProvider provider37;
    public final InstanceProvider provider36;
    public final InstanceProvider provider101;
    public final InstanceProvider provider102;
    public final InstanceProvider provider29;
    public final InstanceProvider errorHandlerProvider;
    public final InstanceProvider provider105;
    public final InstanceProvider provider106;
    public final InstanceProvider provider103;
    public final InstanceProvider swapServiceBundleProvider;
    public final InstanceProvider provider0;
    public final InstanceProvider searchDao;
    public final InstanceProvider provider111;
    public final InstanceProvider provider109;
    public final InstanceProvider provider112;
    public final InstanceProvider provider108;
    public final InstanceProvider provider113;
    public final InstanceProvider provider114;
    public final InstanceProvider provider118;
    public final InstanceProvider provider117;
    public final InstanceProvider provider121;
    public final InstanceProvider provider122;
    public final InstanceProvider provider123;
    public final InstanceProvider keystore;
    public final InstanceProvider provider126;
    public final InstanceProvider configStoreProvider;
    public final InstanceProvider walletConnectService;
    public final InstanceProvider provider119;
    public final InstanceProvider provider127;
    public final InstanceProvider provider116;
    public final InstanceProvider provider115;
    public final InstanceProvider assetSearchServiceProvider;
    public final InstanceProvider provider129;
    public final InstanceProvider appConfigProvider;
    public final InstanceProvider provider130;
    public final InstanceProvider provider132;
    public final InstanceProvider provider134;
    public final InstanceProvider provider133;
    public final InstanceProvider provider135;
    public final InstanceProvider provider138;
    public final InstanceProvider provider137;
    public final InstanceProvider transactionsServiceProvider;
    public final InstanceProvider infoServiceProvider;
    public final InstanceProvider confirmServiceProvider;
    public final InstanceProvider provider143;
    public final InstanceProvider walletService;
    public final InstanceProvider provider141;
    public final InstanceProvider assetDiscoveryService;
    public final InstanceProvider keyboardMonitorProvider;
    public final InstanceProvider provider148;
    public final InstanceProvider swapService;
    public final InstanceProvider provider146;
    public final InstanceProvider provider149;
    public final InstanceProvider provider151;
    public final InstanceProvider searchService;
    public final InstanceProvider provider152;
    public final InstanceProvider provider153;
    public final InstanceProvider provider155;
    public final InstanceProvider provider154;
    public final InstanceProvider biddingHookServiceProvider;
    public final InstanceProvider provider157;
    public final InstanceProvider provider160;
    public final InstanceProvider provider159;
    public final InstanceProvider provider158;
    public final InstanceProvider provider161;
    public final InstanceProvider provider162;
    public final InstanceProvider provider163;
    public final InstanceProvider provider164;
    public final InstanceProvider provider166;
    public final InstanceProvider provider165;
    public final InstanceProvider provider168;
    public final InstanceProvider webviewBidInterfaceProvider;
    public final InstanceProvider dpcV2Provider;
    public final InstanceProvider provider171;
    public final InstanceProvider billingReceiverProvider;
    public final InstanceProvider query1Provider;
    public final InstanceProvider provider174;
    public final InstanceProvider provider173;
    public final InstanceProvider appLifecycleObserverProvider;
    public final InstanceProvider permissionsV2Provider;
    public final InstanceProvider permissionsCheckProvider;
    public final InstanceProvider provider178;
    public final InstanceProvider provider179;
    public final InstanceProvider devAppCheckProvider;
    public final InstanceProvider provider182;
    public final InstanceProvider provider181;
    public final InstanceProvider provider183;
    public final InstanceProvider provider184;

    /**
     * Every provider is built with this registry and an integer index. The index picks which
     * binding the provider resolves, so the field-to-index pairing must stay exact. For example,
     * walletsDao uses 2 and accountsDao uses 18. Swapping two indices makes the casts in the
     * factory methods below fail at run time, not at compile time.
     */
    public ServiceRegistry(c30 host, CompatHelper lifecycle) {
        this.host = host;
        this.lifecycle = lifecycle;
        // Fields are assigned in dependency order, not index order. A provider is created after
        // the providers it reads from, so moving a line above one it depends on can leave it
        // holding an unset field.
        this.databaseHolderProvider = TextJoiner.create(this, 4);
        this.provider3 = TextJoiner.create(this, 3);
        this.walletsDao = TextJoiner.create(this, 2);
        this.provider10 = TextJoiner.create(this, 10);
        this.provider9 = TextJoiner.create(this, 9);
        this.provider8 = TextJoiner.create(this, 8);
        this.provider7 = TextJoiner.create(this, 7);
        this.provider12 = TextJoiner.create(this, 12);
        this.provider11 = TextJoiner.create(this, 11);
        this.provider6 = TextJoiner.create(this, 6);
        this.provider16 = TextJoiner.create(this, 16);
        this.provider15 = TextJoiner.create(this, 15);
        this.accountsDao = TextJoiner.create(this, 18);
        this.assetsDao = TextJoiner.create(this, 19);
        this.provider20 = TextJoiner.create(this, 20);
        this.provider17 = TextJoiner.create(this, 17);
        this.walletSessionService = TextJoiner.create(this, 14);
        this.provider13 = TextJoiner.create(this, 13);
        this.preferencesService = TextJoiner.create(this, 22);
        this.provider23 = TextJoiner.create(this, 23);
        // The callbacks holder is created empty here. Its delegate is attached only once providers
        // 21 to 28 exist, which lets those providers take it before its real content can be built.
        this.callbacks = new Context2();
        this.provider27 = TextJoiner.create(this, 27);
        this.provider26 = TextJoiner.create(this, 26);
        this.provider25 = TextJoiner.create(this, 25);
        this.provider24 = TextJoiner.create(this, 24);
        this.provider28 = TextJoiner.create(this, 28);
        this.provider21 = TextJoiner.create(this, 21);
        // Filling the delegate after construction closes a dependency cycle. LazyProvider defers
        // building binding 5 until the first get, by which point the providers it needs are
        // already assigned.
        Context2.setDelegate(this.callbacks, LazyProvider.of(new ServiceProviderFactory(this, 5)));
        // Binding 1 is wrapped lazily, so it is built at most once, on first use, rather than when
        // the graph is constructed.
        this.lazyEntry = LazyProvider.of(new ServiceProviderFactory(this, 1));
        this.pricesDao = TextJoiner.create(this, 35);
        this.provider34 = TextJoiner.create(this, 34);
        this.provider33 = TextJoiner.create(this, 33);
        this.provider32 = TextJoiner.create(this, 32);
        this.provider31 = TextJoiner.create(this, 31);
        this.provider30 = TextJoiner.create(this, 30);
        this.provider39 = TextJoiner.create(this, 39);
        this.provider42 = TextJoiner.create(this, 42);
        this.provider43 = TextJoiner.create(this, 43);
        this.provider41 = TextJoiner.create(this, 41);
        this.provider40 = TextJoiner.create(this, 40);
        this.provider45 = TextJoiner.create(this, 45);
        this.provider48 = TextJoiner.create(this, 48);
        this.nodeService = TextJoiner.create(this, 47);
        this.gateway = TextJoiner.create(this, 46);
        this.provider50 = TextJoiner.create(this, 50);
        this.provider49 = TextJoiner.create(this, 49);
        this.provider44 = TextJoiner.create(this, 44);
        this.provider38 = TextJoiner.create(this, 38);
        this.balancesDao = TextJoiner.create(this, 53);
        this.provider52 = TextJoiner.create(this, 52);
        this.provider56 = TextJoiner.create(this, 56);
        this.provider55 = TextJoiner.create(this, 55);
        this.provider54 = TextJoiner.create(this, 54);
        this.balanceService = TextJoiner.create(this, 51);
        this.provider59 = TextJoiner.create(this, 59);
        this.provider58 = TextJoiner.create(this, 58);
        this.provider63 = TextJoiner.create(this, 63);
        this.provider62 = TextJoiner.create(this, 62);
        this.provider61 = TextJoiner.create(this, 61);
        this.nameService = TextJoiner.create(this, 60);
        this.walletPreferencesService = TextJoiner.create(this, 64);
        this.provider68 = TextJoiner.create(this, 68);
        this.provider71 = TextJoiner.create(this, 71);
        this.provider70 = TextJoiner.create(this, 70);
        this.provider69 = TextJoiner.create(this, 69);
        this.explorerService = TextJoiner.create(this, 72);
        this.configService = TextJoiner.create(this, 73);
        this.provider67 = TextJoiner.create(this, 67);
        this.nftDao = TextJoiner.create(this, 76);
        this.provider75 = TextJoiner.create(this, 75);
        this.provider74 = TextJoiner.create(this, 74);
        this.provider77 = TextJoiner.create(this, 77);
        this.provider66 = TextJoiner.create(this, 66);
        this.provider65 = TextJoiner.create(this, 65);
        this.provider57 = TextJoiner.create(this, 57);
        this.provider80 = TextJoiner.create(this, 80);
        this.provider81 = TextJoiner.create(this, 81);
        this.provider79 = TextJoiner.create(this, 79);
        this.recentActivityService = TextJoiner.create(this, 82);
        this.perpetualService = TextJoiner.create(this, 78);
        this.provider86 = TextJoiner.create(this, 86);
        this.provider85 = TextJoiner.create(this, 85);
        this.provider84 = TextJoiner.create(this, 84);
        this.fiatService = TextJoiner.create(this, 83);
        this.provider90 = TextJoiner.create(this, 90);
        this.provider89 = TextJoiner.create(this, 89);
        this.provider88 = TextJoiner.create(this, 88);
        this.provider87 = TextJoiner.create(this, 87);
        this.provider94 = TextJoiner.create(this, 94);
        this.provider93 = TextJoiner.create(this, 93);
        this.provider92 = TextJoiner.create(this, 92);
        this.provider95 = TextJoiner.create(this, 95);
        this.provider91 = TextJoiner.create(this, 91);
        this.provider100 = TextJoiner.create(this, 100);
        this.provider99 = TextJoiner.create(this, 99);
        this.provider98 = TextJoiner.create(this, 98);
        this.bannerService = TextJoiner.create(this, 97);
        this.provider96 = TextJoiner.create(this, 96);
        this.provider37 = TextJoiner.create(this, 37);
        this.provider36 = TextJoiner.create(this, 36);
        this.provider101 = TextJoiner.create(this, 101);
        this.provider102 = TextJoiner.create(this, 102);
        this.provider29 = TextJoiner.create(this, 29);
        this.errorHandlerProvider = TextJoiner.create(this, 104);
        this.provider105 = TextJoiner.create(this, 105);
        this.provider106 = TextJoiner.create(this, 106);
        this.provider103 = TextJoiner.create(this, 103);
        this.swapServiceBundleProvider = TextJoiner.create(this, 107);
        this.provider0 = TextJoiner.create(this, 0);
        this.searchDao = TextJoiner.create(this, 110);
        this.provider111 = TextJoiner.create(this, 111);
        this.provider109 = TextJoiner.create(this, 109);
        this.provider112 = TextJoiner.create(this, 112);
        this.provider108 = TextJoiner.create(this, 108);
        this.provider113 = TextJoiner.create(this, 113);
        this.provider114 = TextJoiner.create(this, 114);
        this.provider118 = TextJoiner.create(this, 118);
        this.provider117 = TextJoiner.create(this, 117);
        this.provider121 = TextJoiner.create(this, 121);
        this.provider122 = TextJoiner.create(this, 122);
        this.provider123 = TextJoiner.create(this, 123);
        this.keystore = TextJoiner.create(this, 124);
        this.provider126 = TextJoiner.create(this, 126);
        this.configStoreProvider = TextJoiner.create(this, 125);
        this.walletConnectService = TextJoiner.create(this, 120);
        this.provider119 = TextJoiner.create(this, 119);
        this.provider127 = TextJoiner.create(this, 127);
        this.provider116 = TextJoiner.create(this, 116);
        this.provider115 = TextJoiner.create(this, 115);


        this.assetSearchServiceProvider = TextJoiner.create(this, 128);
        this.provider129 = TextJoiner.create(this, 129);


        this.appConfigProvider = TextJoiner.create(this, 131);
        this.provider130 = TextJoiner.create(this, 130);
        this.provider132 = TextJoiner.create(this, 132);
        this.provider134 = TextJoiner.create(this, 134);
        this.provider133 = TextJoiner.create(this, 133);
        this.provider135 = TextJoiner.create(this, 135);
        this.provider138 = TextJoiner.create(this, 138);
        this.provider137 = TextJoiner.create(this, 137);
        this.transactionsServiceProvider = TextJoiner.create(this, 139);
        this.infoServiceProvider = TextJoiner.create(this, 140);
        this.confirmServiceProvider = TextJoiner.create(this, 136);
        this.provider143 = TextJoiner.create(this, 143);
        this.walletService = TextJoiner.create(this, 142);
        this.provider141 = TextJoiner.create(this, 141);
        this.assetDiscoveryService = TextJoiner.create(this, 145);
        this.keyboardMonitorProvider = TextJoiner.create(this, 144);
        this.provider148 = TextJoiner.create(this, 148);
        this.swapService = TextJoiner.create(this, 147);
        this.provider146 = TextJoiner.create(this, 146);
        this.provider149 = TextJoiner.create(this, 149);
        this.provider151 = TextJoiner.create(this, 151);
        this.searchService = TextJoiner.create(this, 150);
        this.provider152 = TextJoiner.create(this, 152);
        this.provider153 = TextJoiner.create(this, 153);
        this.provider155 = TextJoiner.create(this, 155);
        this.provider154 = TextJoiner.create(this, 154);
        this.biddingHookServiceProvider = TextJoiner.create(this, 156);
        this.provider157 = TextJoiner.create(this, 157);
        this.provider160 = TextJoiner.create(this, 160);
        this.provider159 = TextJoiner.create(this, 159);
        this.provider158 = TextJoiner.create(this, 158);
        this.provider161 = TextJoiner.create(this, 161);
        this.provider162 = TextJoiner.create(this, 162);
        this.provider163 = TextJoiner.create(this, 163);
        // Unlike its neighbours, binding 164 is wrapped in LazyProvider, so its value is created
        // on first request and then reused.
        this.provider164 = LazyProvider.of(new ServiceProviderFactory(this, 164));
        this.provider166 = TextJoiner.create(this, 166);
        this.provider165 = TextJoiner.create(this, 165);
        this.provider168 = TextJoiner.create(this, 168);
        this.webviewBidInterfaceProvider = TextJoiner.create(this, 167);
        this.dpcV2Provider = TextJoiner.create(this, 169);
        this.provider171 = TextJoiner.create(this, 171);
        this.billingReceiverProvider = TextJoiner.create(this, 170);
        this.query1Provider = TextJoiner.create(this, 172);
        this.provider174 = TextJoiner.create(this, 174);
        this.provider173 = TextJoiner.create(this, 173);
        this.appLifecycleObserverProvider = TextJoiner.create(this, 175);
        this.permissionsV2Provider = TextJoiner.create(this, 177);
        this.permissionsCheckProvider = TextJoiner.create(this, 176);
        this.provider178 = TextJoiner.create(this, 178);
        this.provider179 = TextJoiner.create(this, 179);
        this.devAppCheckProvider = TextJoiner.create(this, 180);
        this.provider182 = TextJoiner.create(this, 182);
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
        return new PriceRepository(this.host.a, (ConfigStore) this.configStoreProvider.get());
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
        ErrorHandler errorHandler = (ErrorHandler) this.errorHandlerProvider.get();

        if (errorHandler == null) throw new NullPointerException();
        return errorHandler;
    }

    public final SwapServiceBundle getSwapServiceBundle() {
        SwapServiceBundle swapServiceBundle = (SwapServiceBundle) this.swapServiceBundleProvider.get();

        if (swapServiceBundle == null) throw new NullPointerException();
        return swapServiceBundle;
    }

    /**
     * Every caller that needs the database goes through this null check, including
     * createSignMessageService.
     */
    public final DatabaseHolder getDatabaseHolder() {
        DatabaseHolder database = (DatabaseHolder) this.databaseHolderProvider.get();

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
