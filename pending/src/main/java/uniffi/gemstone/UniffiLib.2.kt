package uniffi.gemstone

// Native functions that clone, construct and free handles to Rust-side objects.
class UniffiLib {
    /**
     * Each clone call returns a new Long handle that the caller must later release through the
     * matching free function. The handle passed in stays valid and still needs its own free. The
     * status object is filled in by the native side, so check it before using the returned value.
     */
    external fun uniffi_gemstone_fn_clone_gemrewardsservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemscanservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsearchservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsearchstore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsecurestore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsecurityservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemservicestatus(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsettingsservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsignmessageservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsimulationservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemstakeservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemstakestore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemstaticapiclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemstreamconnection(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemstreamservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * This takes the same handle-and-status pair as the single-line clone functions. Only the line
     * wrapping differs, so callers treat it exactly like its neighbours.
     */
    external fun uniffi_gemstone_fn_clone_gemstreamsubscriptionservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemsubscriptionservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsupportservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemsupportstore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemswapper(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemswapquoteservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemswapservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemswapstore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemtransactiondetailsservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemtransactionsservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemtransactionstateservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemtransactionstatestore(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemtransactionstatusservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemwalletconfigurationservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemwalletconnectservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemwalletconnectsigner(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemwallethomeservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemwalletpreferencesservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemwalletpreferencesstore(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemwalletservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemwalletsessionservice(
        handle: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_clone_gemwalletsessionstore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemwalletstore(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_gemwidgetservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_pricealertformatter(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_clone_pricechangecalculator(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * Status and data arrive as RustBuffer.ByValue, which hands the buffer contents across the
     * native boundary rather than a handle. The caller must not reuse or free a buffer after
     * passing it here. The result is a new handle that is released through
     * uniffi_gemstone_fn_free_alienresponse.
     */
    external fun uniffi_gemstone_fn_constructor_alienresponse_new(
        status: RustBuffer.ByValue, data: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * This constructor takes no inputs besides the status object. It still returns a handle that
     * must be freed with uniffi_gemstone_fn_free_config once it is no longer needed.
     */
    external fun uniffi_gemstone_fn_constructor_config_new(uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * Every Long argument here is a handle to an object created earlier on the native side.
     * Argument order must match the native signature exactly, because all of them share one type.
     * Swapping assets and balances, for example, would still compile and only fail or misbehave at
     * run time.
     */
    external fun uniffi_gemstone_fn_constructor_gemaddassetservice_new(
        assets: Long, balances: Long, explorer: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemaddressdetailsservice_new(
        api: Long, explorer: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemamountservice_new(
        stake: Long, preferences: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemapiclient_new(provider: Long, uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * This constructor takes nine handles. All of them share the Long type, so the compiler cannot
     * catch a handle passed in the wrong position; keep the order as declared. Each dependency
     * handle has to be live when this call is made.
     */
    external fun uniffi_gemstone_fn_constructor_gemappstartservice_new(
        config: Long, banners: Long, assets: Long, balance: Long, walletConfiguration: Long, wallet: Long,
        device: Long, support: Long, nodes: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemappupdateservice_new(
        config: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemassetconfigservice_new(uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_gemassetdetailsservice_new(
        assets: Long, balances: Long, transactions: Long, banners: Long, swap: Long, explorer: Long,
        priceAlerts: Long, stream: Long, deeplinks: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemassetdiscoveryservice_new(
        api: Long, balance: Long, transactions: Long, nft: Long, session: Long, preferences: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemassetselectionservice_new(
        search: Long, balances: Long, recentActivity: Long, preferences: Long, perpetuals: Long, session: Long,
        swap: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemassetsservice_new(
        api: Long, gateway: Long, store: Long, price: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemauthservice_new(
        api: Long, keystore: Long, password: Long, deviceKey: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemavatarservice_new(
        wallets: Long, files: Long, provider: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gembalanceservice_new(
        gateway: Long, store: Long, assets: Long, session: Long, stream: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * This mixes handle arguments with a RustBuffer.ByValue argument for platform. The buffer is
     * serialized data rather than a handle, so it is not freed with any of the free functions
     * here.
     */
    external fun uniffi_gemstone_fn_constructor_gembannerservice_new(
        store: Long, platform: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemchainservice_new(uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_gemchainsettingsservice_new(
        nodes: Long, explorer: Long, gateway: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemchartservice_new(
        api: Long, price: Long, preferences: Long, explorer: Long, priceAlerts: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemcollectibleservice_new(
        nfts: Long, avatars: Long, explorer: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemconfigservice_new(
        api: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemconfirmservice_new(
        gateway: Long, simulation: Long, scanner: Long, transactionState: Long, balance: Long, price: Long,
        assets: Long, transactionStatus: Long, walletPreferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemconfirmtransferservice_new(
        confirm: Long, explorer: Long, names: Long, keystore: Long, password: Long, recentActivity: Long,
        preferences: Long, payment: Long, swap: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemconnectionservice_new(uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_gemcontacteditorservice_new(
        contacts: Long, payments: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemcontactservice_new(
        store: Long, names: Long, files: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemcurrencyservice_new(
        prices: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemdeeplinkservice_new(uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_gemdeveloperservice_new(
        platform: Long, preferences: Long, walletPreferences: Long, transactionState: Long, transactions: Long,
        perpetual: Long, store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemdeviceapiclient_new(
        provider: Long, deviceKey: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemdevicekeyservice_new(
        store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemdeviceservice_new(
        api: Long, subscriptions: Long, platform: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemexplorerservice_new(
        preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemfiatquoteservice_new(
        fiat: Long, balances: Long, session: Long, recentActivity: Long, config: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemfiatservice_new(
        api: Long, assets: Long, store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemgateway_new(
        provider: Long, nodes: Long, preferences: Long, securePreferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * The base directory is passed as a RustBuffer.ByValue instead of a handle. This is the only
     * constructor shown whose sole input is a buffer.
     */
    external fun uniffi_gemstone_fn_constructor_gemkeystore_new(
        baseDir: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemnameservice_new(
        api: Long, store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemnavigationservice_new(
        assets: Long, balance: Long, preferences: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemnftservice_new(
        api: Long, store: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemnodeservice_new(
        store: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemnotificationservice_new(
        api: Long, store: Long, preferences: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemnotificationsservice_new(
        device: Long, preferences: Long, permissions: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gempaymentservice_new(
        provider: Long, assets: Long, balance: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemperpetualdetailsservice_new(
        perpetuals: Long, transactions: Long, assets: Long, preferences: Long, session: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemperpetualservice_new(
        gateway: Long, price: Long, store: Long, assets: Long, preferences: Long, balance: Long,
        walletPreferences: Long, session: Long, recentActivity: Long, config: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemperpetualstreamservice_new(
        perpetual: Long, connection: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemportfolioservice_new(
        api: Long, store: Long, price: Long, perpetual: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gempreferencesservice_new(
        store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gempricealertservice_new(
        api: Long, preferences: Long, store: Long, assets: Long, device: Long, permissions: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gempriceservice_new(
        store: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gempushnotificationservice_new(uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_gemreceiveservice_new(
        balances: Long, assets: Long, recentActivity: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemrecentactivityservice_new(
        store: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemrecipientservice_new(
        payments: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemrewardsservice_new(
        api: Long, auth: Long, balance: Long, session: Long, config: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemscanservice_new(api: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_gemsearchservice_new(
        api: Long, assets: Long, balance: Long, price: Long, perpetuals: Long, store: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemsecurityservice_new(uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_gemservicestatus_new(
        provider: Long, stream: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemsettingsservice_new(
        preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemsignmessageservice_new(
        names: Long, explorer: Long, keystore: Long, password: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemsimulationservice_new(
        provider: Long, nodes: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * Platform is passed as a RustBuffer.ByValue between the session and config handles. Keep that
     * position when calling, since the remaining arguments are all Long handles and a shift would
     * go unnoticed by the compiler.
     */
    external fun uniffi_gemstone_fn_constructor_gemstakeservice_new(
        gateway: Long, staticApi: Long, store: Long, assets: Long, names: Long, explorer: Long, preferences: Long,
        session: Long, platform: RustBuffer.ByValue, config: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemstaticapiclient_new(
        provider: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * This constructor takes thirteen handles and is the longest argument list shown. Every
     * argument is a Long handle, so the parameter order is the only thing that ties each value to
     * its role.
     */
    external fun uniffi_gemstone_fn_constructor_gemstreamservice_new(
        price: Long, priceAlert: Long, balance: Long, transactions: Long, nft: Long, perpetual: Long, fiat: Long,
        notifications: Long, support: Long, subscriptions: Long, session: Long, device: Long,
        walletConfiguration: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemstreamsubscriptionservice_new(
        balances: Long, alerts: Long, connection: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemsubscriptionservice_new(
        api: Long, session: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemsupportservice_new(
        api: Long, store: Long, files: Long, provider: Long, notifications: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemswapper_new(
        rpcProvider: Long, nodes: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemswapquoteservice_new(
        swap: Long, assets: Long, preferences: Long, balances: Long, stream: Long, session: Long, config: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemswapservice_new(
        swapper: Long, store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemtransactiondetailsservice_new(
        explorer: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemtransactionsservice_new(
        api: Long, assets: Long, balance: Long, store: Long, names: Long, walletPreferences: Long, session: Long,
        transactionStatus: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemtransactionstateservice_new(
        gateway: Long, store: Long, balance: Long, stake: Long, nft: Long, payments: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemwalletconfigurationservice_new(
        api: Long, banners: Long, preferences: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    /**
     * Platform is passed as a RustBuffer.ByValue after eight handles. The signer argument is a
     * handle of the type cloned by uniffi_gemstone_fn_clone_gemwalletconnectsigner.
     */
    external fun uniffi_gemstone_fn_constructor_gemwalletconnectservice_new(
        simulation: Long, scanner: Long, store: Long, signer: Long, session: Long, assets: Long, gateway: Long,
        signMessage: Long, platform: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemwallethomeservice_new(
        balances: Long, discovery: Long, banners: Long, walletPreferences: Long, preferences: Long, session: Long,
        uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemwalletpreferencesservice_new(
        store: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemwalletservice_new(
        keystore: Long, password: Long, store: Long, session: Long, appPreferences: Long, files: Long,
        preferences: Long, explorer: Long, names: Long, avatar: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemwalletsessionservice_new(
        store: Long, wallets: Long, uniffi_out_err: UniffiRustCallStatus
    ): Long

    external fun uniffi_gemstone_fn_constructor_gemwidgetservice_new(api: Long, uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_pricealertformatter_new(uniffi_out_err: UniffiRustCallStatus): Long

    external fun uniffi_gemstone_fn_constructor_pricechangecalculator_new(uniffi_out_err: UniffiRustCallStatus): Long

    /**
     * Free functions return nothing; any failure is reported only through the status object. A
     * handle must be freed exactly once, and it must not be used after that, including being
     * passed to a clone call.
     */
    external fun uniffi_gemstone_fn_free_alienprovider(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * This releases handles produced by uniffi_gemstone_fn_constructor_alienresponse_new or by a
     * clone of one.
     */
    external fun uniffi_gemstone_fn_free_alienresponse(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * This releases handles produced by uniffi_gemstone_fn_constructor_config_new.
     */
    external fun uniffi_gemstone_fn_free_config(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * This releases handles from uniffi_gemstone_fn_constructor_gemaddassetservice_new. The
     * handles passed into that constructor are separate and still need their own free calls.
     */
    external fun uniffi_gemstone_fn_free_gemaddassetservice(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * This releases handles from uniffi_gemstone_fn_constructor_gemaddressdetailsservice_new. Its
     * api and explorer dependencies are released separately.
     */
    external fun uniffi_gemstone_fn_free_gemaddressdetailsservice(handle: Long, uniffi_out_err: UniffiRustCallStatus)

    /**
     * This takes a handle of the same form as the other free functions. No constructor or clone
     * for this type appears in this class.
     */
    external fun uniffi_gemstone_fn_free_gemaddressstore(handle: Long, uniffi_out_err: UniffiRustCallStatus)

}
