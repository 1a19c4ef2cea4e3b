/*
 * Loads the native gemstone library through JNA and refuses to finish loading unless the library
 * matches these bindings. The first access to IntegrityCheckingUniffiLib runs its init block. That
 * block registers every external function against the library, asks the library for its contract
 * version, and then reads one checksum for each exported constructor, free function and object
 * method. uniffiCheckContractApiVersion compares the version with 30, and uniffiCheckApiChecksums
 * compares each checksum with a fixed literal. The first disagreement throws a RuntimeException,
 * which aborts the object's initialization. Registration has to happen before either check, and
 * the version is checked before any checksum is read.
 */
package uniffi.gemstone

import com.sun.jna.Native

// A JNA Library to expose the extern-C FFI definitions.
// This is an implementation detail which will be called internally by the public API.
//
// The contract version method and all checksum methods live here and are
// called only once, when the library is loaded.
internal object IntegrityCheckingUniffiLib {
    /**
     * Runs once, the first time the object is touched. It runs inside the JVM class initializer,
     * so concurrent first callers wait on it rather than repeat it. If any step throws, the JVM
     * wraps the exception in ExceptionInInitializerError, and later uses of the object fail with
     * NoClassDefFoundError instead of retrying the checks.
     */
    init {
        // Binds every external fun below to the library symbol of the same name, in the library
        // named by findLibraryName for the component "gemstone". Renaming a declaration therefore
        // breaks its binding, and JNA raises UnsatisfiedLinkError when a named symbol cannot be
        // found. This must come before the two checks, because calling an external fun that was
        // never registered also fails with UnsatisfiedLinkError.
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "gemstone"))
        
        // Runs first, so a library built for another contract fails with the contract-version
        // message before any checksum function is called. Passing this hands the instance that is
        // still being initialized to the check.
        uniffiCheckContractApiVersion(this)
        // Reached only when the version matched. It reads the checksums in the same order as the
        // declarations below and stops at the first mismatch, so when several functions differ
        // only the earliest one is reported.
        uniffiCheckApiChecksums(this)
    }
    /**
     * Returns the library's contract version as an Int and takes no arguments.
     * uniffiCheckContractApiVersion accepts only 30.
     */
    external fun ffi_gemstone_uniffi_contract_version(
    ): Int
    /**
     * The constructor checksums start here and run alphabetically, the same order the checks use.
     * This one must report 7880, otherwise initialization stops at the very first checksum
     * comparison.
     */
    external fun uniffi_gemstone_checksum_constructor_alienresponse_new(
    ): Int
    /**
     * uniffiCheckApiChecksums expects 57980. If it gets anything else it throws before reading any
     * later checksum.
     */
    external fun uniffi_gemstone_checksum_constructor_config_new(
    ): Int
    /**
     * Accepted only when it returns 14471.
     */
    external fun uniffi_gemstone_checksum_constructor_gemaddassetservice_new(
    ): Int
    /**
     * Compared with 30386. A mismatch throws the shared checksum-mismatch RuntimeException.
     */
    external fun uniffi_gemstone_checksum_constructor_gemaddressdetailsservice_new(
    ): Int
    /**
     * Expected value 6848. It is read only after the earlier constructor checksums have all
     * matched.
     */
    external fun uniffi_gemstone_checksum_constructor_gemamountservice_new(
    ): Int
    /**
     * Must return 59280 for loading to continue.
     */
    external fun uniffi_gemstone_checksum_constructor_gemapiclient_new(
    ): Int
    /**
     * Checked against 6835. That value is close to, but distinct from, the 6848 expected for the
     * amount-service constructor above, so each constant belongs to exactly one function.
     */
    external fun uniffi_gemstone_checksum_constructor_gemappstartservice_new(
    ): Int
    /**
     * Loading continues only on 32202.
     */
    external fun uniffi_gemstone_checksum_constructor_gemappupdateservice_new(
    ): Int
    /**
     * Expected 61210. Any other Int makes the inequality true and throws.
     */
    external fun uniffi_gemstone_checksum_constructor_gemassetconfigservice_new(
    ): Int
    /**
     * Must report 64614.
     */
    external fun uniffi_gemstone_checksum_constructor_gemassetdetailsservice_new(
    ): Int
    /**
     * Compared with 26794 once, during initialization.
     */
    external fun uniffi_gemstone_checksum_constructor_gemassetdiscoveryservice_new(
    ): Int
    /**
     * Passes only at 51962.
     */
    external fun uniffi_gemstone_checksum_constructor_gemassetselectionservice_new(
    ): Int
    /**
     * Expected 4751. A result of 4752, for example, makes 4752 != 4751 true and aborts the
     * object's initialization.
     */
    external fun uniffi_gemstone_checksum_constructor_gemassetsservice_new(
    ): Int
    /**
     * Checked against 21074.
     */
    external fun uniffi_gemstone_checksum_constructor_gemauthservice_new(
    ): Int
    /**
     * Must return 32787.
     */
    external fun uniffi_gemstone_checksum_constructor_gemavatarservice_new(
    ): Int
    /**
     * Only 42360 lets initialization continue.
     */
    external fun uniffi_gemstone_checksum_constructor_gembalanceservice_new(
    ): Int
    /**
     * Compared with 60034.
     */
    external fun uniffi_gemstone_checksum_constructor_gembannerservice_new(
    ): Int
    /**
     * Expected 58463.
     */
    external fun uniffi_gemstone_checksum_constructor_gemchainservice_new(
    ): Int
    /**
     * Must equal 31892.
     */
    external fun uniffi_gemstone_checksum_constructor_gemchainsettingsservice_new(
    ): Int
    /**
     * Checked against 47560.
     */
    external fun uniffi_gemstone_checksum_constructor_gemchartservice_new(
    ): Int
    /**
     * Expected 10750. This is one apart from the 10749 required of the gateway constructor, and
     * each value is compared only with its own function's result.
     */
    external fun uniffi_gemstone_checksum_constructor_gemcollectibleservice_new(
    ): Int
    /**
     * Passes only at 1510.
     */
    external fun uniffi_gemstone_checksum_constructor_gemconfigservice_new(
    ): Int
    /**
     * Must report 62108.
     */
    external fun uniffi_gemstone_checksum_constructor_gemconfirmservice_new(
    ): Int
    /**
     * Compared with 2913.
     */
    external fun uniffi_gemstone_checksum_constructor_gemconfirmtransferservice_new(
    ): Int
    /**
     * Expected 29928.
     */
    external fun uniffi_gemstone_checksum_constructor_gemconnectionservice_new(
    ): Int
    /**
     * Only 11435 is accepted.
     */
    external fun uniffi_gemstone_checksum_constructor_gemcontacteditorservice_new(
    ): Int
    /**
     * Checked against 13724.
     */
    external fun uniffi_gemstone_checksum_constructor_gemcontactservice_new(
    ): Int
    /**
     * Must return 34385.
     */
    external fun uniffi_gemstone_checksum_constructor_gemcurrencyservice_new(
    ): Int
    /**
     * Expected 62410.
     */
    external fun uniffi_gemstone_checksum_constructor_gemdeeplinkservice_new(
    ): Int
    /**
     * Compared with 57534.
     */
    external fun uniffi_gemstone_checksum_constructor_gemdeveloperservice_new(
    ): Int
    /**
     * Passes only at 11458.
     */
    external fun uniffi_gemstone_checksum_constructor_gemdeviceapiclient_new(
    ): Int
    /**
     * Must report 12611.
     */
    external fun uniffi_gemstone_checksum_constructor_gemdevicekeyservice_new(
    ): Int
    /**
     * Expected 28414.
     */
    external fun uniffi_gemstone_checksum_constructor_gemdeviceservice_new(
    ): Int
    /**
     * Checked against 8397.
     */
    external fun uniffi_gemstone_checksum_constructor_gemexplorerservice_new(
    ): Int
    /**
     * Only 3544 is accepted.
     */
    external fun uniffi_gemstone_checksum_constructor_gemfiatquoteservice_new(
    ): Int
    /**
     * Must return 54876.
     */
    external fun uniffi_gemstone_checksum_constructor_gemfiatservice_new(
    ): Int
    /**
     * Expected 10749. See the collectible-service constructor, which is one higher.
     */
    external fun uniffi_gemstone_checksum_constructor_gemgateway_new(
    ): Int
    /**
     * Compared with 7663.
     */
    external fun uniffi_gemstone_checksum_constructor_gemkeystore_new(
    ): Int
    /**
     * Must report 53385.
     */
    external fun uniffi_gemstone_checksum_constructor_gemnameservice_new(
    ): Int
    /**
     * Expected 5234. The same literal is required of
     * gempreferencesservice_is_accept_terms_completed. Equal values are harmless because each
     * check compares one function's result with its own literal.
     */
    external fun uniffi_gemstone_checksum_constructor_gemnavigationservice_new(
    ): Int
    /**
     * Checked against 22072.
     */
    external fun uniffi_gemstone_checksum_constructor_gemnftservice_new(
    ): Int
    /**
     * Must return 56928.
     */
    external fun uniffi_gemstone_checksum_constructor_gemnodeservice_new(
    ): Int
    /**
     * Expected 47921.
     */
    external fun uniffi_gemstone_checksum_constructor_gemnotificationservice_new(
    ): Int
    /**
     * Passes only at 64856. The name differs from the constructor just above by one letter, so a
     * typo here would bind the wrong symbol or none at all.
     */
    external fun uniffi_gemstone_checksum_constructor_gemnotificationsservice_new(
    ): Int
    /**
     * Compared with 60994.
     */
    external fun uniffi_gemstone_checksum_constructor_gempaymentservice_new(
    ): Int
    /**
     * Must report 32712.
     */
    external fun uniffi_gemstone_checksum_constructor_gemperpetualdetailsservice_new(
    ): Int
    /**
     * Expected 49018.
     */
    external fun uniffi_gemstone_checksum_constructor_gemperpetualservice_new(
    ): Int
    /**
     * Checked against 7914.
     */
    external fun uniffi_gemstone_checksum_constructor_gemperpetualstreamservice_new(
    ): Int
    /**
     * Only 40508 is accepted.
     */
    external fun uniffi_gemstone_checksum_constructor_gemportfolioservice_new(
    ): Int
    /**
     * Must return 23466.
     */
    external fun uniffi_gemstone_checksum_constructor_gempreferencesservice_new(
    ): Int
    /**
     * Expected 15143.
     */
    external fun uniffi_gemstone_checksum_constructor_gempricealertservice_new(
    ): Int
    /**
     * Compared with 48931.
     */
    external fun uniffi_gemstone_checksum_constructor_gempriceservice_new(
    ): Int
    /**
     * Must report 54497.
     */
    external fun uniffi_gemstone_checksum_constructor_gempushnotificationservice_new(
    ): Int
    /**
     * Expected 38807.
     */
    external fun uniffi_gemstone_checksum_constructor_gemreceiveservice_new(
    ): Int
    /**
     * Checked against 466. A small expected value is compared exactly like the large ones.
     */
    external fun uniffi_gemstone_checksum_constructor_gemrecentactivityservice_new(
    ): Int
    /**
     * Must return 59337.
     */
    external fun uniffi_gemstone_checksum_constructor_gemrecipientservice_new(
    ): Int
    /**
     * Passes only at 37740.
     */
    external fun uniffi_gemstone_checksum_constructor_gemrewardsservice_new(
    ): Int
    /**
     * Expected 5847.
     */
    external fun uniffi_gemstone_checksum_constructor_gemscanservice_new(
    ): Int
    /**
     * Compared with 57916.
     */
    external fun uniffi_gemstone_checksum_constructor_gemsearchservice_new(
    ): Int
    /**
     * Must report 14582.
     */
    external fun uniffi_gemstone_checksum_constructor_gemsecurityservice_new(
    ): Int
    /**
     * Expected 14290.
     */
    external fun uniffi_gemstone_checksum_constructor_gemservicestatus_new(
    ): Int
    /**
     * Checked against 57095.
     */
    external fun uniffi_gemstone_checksum_constructor_gemsettingsservice_new(
    ): Int
    /**
     * Only 45488 is accepted.
     */
    external fun uniffi_gemstone_checksum_constructor_gemsignmessageservice_new(
    ): Int
    /**
     * Must return 29397.
     */
    external fun uniffi_gemstone_checksum_constructor_gemsimulationservice_new(
    ): Int
    /**
     * Expected 31402.
     */
    external fun uniffi_gemstone_checksum_constructor_gemstakeservice_new(
    ): Int
    /**
     * Compared with 34230.
     */
    external fun uniffi_gemstone_checksum_constructor_gemstaticapiclient_new(
    ): Int
    /**
     * Must report 748.
     */
    external fun uniffi_gemstone_checksum_constructor_gemstreamservice_new(
    ): Int
    /**
     * Expected 64863.
     */
    external fun uniffi_gemstone_checksum_constructor_gemstreamsubscriptionservice_new(
    ): Int
    /**
     * Checked against 53047.
     */
    external fun uniffi_gemstone_checksum_constructor_gemsubscriptionservice_new(
    ): Int
    /**
     * Must return 62241.
     */
    external fun uniffi_gemstone_checksum_constructor_gemsupportservice_new(
    ): Int
    /**
     * Passes only at 25957.
     */
    external fun uniffi_gemstone_checksum_constructor_gemswapper_new(
    ): Int
    /**
     * Expected 65479.
     */
    external fun uniffi_gemstone_checksum_constructor_gemswapquoteservice_new(
    ): Int
    /**
     * Compared with 14421.
     */
    external fun uniffi_gemstone_checksum_constructor_gemswapservice_new(
    ): Int
    /**
     * Must report 15214.
     */
    external fun uniffi_gemstone_checksum_constructor_gemtransactiondetailsservice_new(
    ): Int
    /**
     * Expected 11383.
     */
    external fun uniffi_gemstone_checksum_constructor_gemtransactionsservice_new(
    ): Int
    /**
     * Checked against 25187.
     */
    external fun uniffi_gemstone_checksum_constructor_gemtransactionstateservice_new(
    ): Int
    /**
     * Only 10259 is accepted.
     */
    external fun uniffi_gemstone_checksum_constructor_gemwalletconfigurationservice_new(
    ): Int
    /**
     * Must return 7631.
     */
    external fun uniffi_gemstone_checksum_constructor_gemwalletconnectservice_new(
    ): Int
    /**
     * Expected 1090.
     */
    external fun uniffi_gemstone_checksum_constructor_gemwallethomeservice_new(
    ): Int
    /**
     * Compared with 53671.
     */
    external fun uniffi_gemstone_checksum_constructor_gemwalletpreferencesservice_new(
    ): Int
    /**
     * Must report 28219.
     */
    external fun uniffi_gemstone_checksum_constructor_gemwalletservice_new(
    ): Int
    /**
     * Expected 16357.
     */
    external fun uniffi_gemstone_checksum_constructor_gemwalletsessionservice_new(
    ): Int
    /**
     * Checked against 55648.
     */
    external fun uniffi_gemstone_checksum_constructor_gemwidgetservice_new(
    ): Int
    /**
     * Must return 24797.
     */
    external fun uniffi_gemstone_checksum_constructor_pricealertformatter_new(
    ): Int
    /**
     * The last constructor checksum, expected to be 3797. The free-function checksums follow, in
     * the same relative order as their checks.
     */
    external fun uniffi_gemstone_checksum_constructor_pricechangecalculator_new(
    ): Int
    /**
     * The first free-function checksum, expected to be 43668. Its check runs right after the last
     * constructor check.
     */
    external fun uniffi_gemstone_checksum_func_about_view_state(
    ): Int
    /**
     * Must return 37664.
     */
    external fun uniffi_gemstone_checksum_func_activity_filters(
    ): Int
    /**
     * Expected 26817.
     */
    external fun uniffi_gemstone_checksum_func_address_copy(
    ): Int
    /**
     * Compared with 30813.
     */
    external fun uniffi_gemstone_checksum_func_alien_error_text(
    ): Int
    /**
     * Must report 48176.
     */
    external fun uniffi_gemstone_checksum_func_alien_method_to_string(
    ): Int
    /**
     * Expected 49605.
     */
    external fun uniffi_gemstone_checksum_func_application_connection_row(
    ): Int
    /**
     * Checked against 31943. The plural variant just below has its own value, 20316, so each
     * exported function is checked separately even when the names nearly match.
     */
    external fun uniffi_gemstone_checksum_func_asset_list_row(
    ): Int
    /**
     * Must return 20316.
     */
    external fun uniffi_gemstone_checksum_func_asset_list_rows(
    ): Int
    /**
     * Expected 19585.
     */
    external fun uniffi_gemstone_checksum_func_asset_menu_rows(
    ): Int
    /**
     * Compared with 12691.
     */
    external fun uniffi_gemstone_checksum_func_asset_text(
    ): Int
    /**
     * Only 38985 is accepted.
     */
    external fun uniffi_gemstone_checksum_func_autoclose_session(
    ): Int
    /**
     * Must report 8959.
     */
    external fun uniffi_gemstone_checksum_func_candle_session(
    ): Int
    /**
     * Expected 601.
     */
    external fun uniffi_gemstone_checksum_func_chain_row(
    ): Int
    /**
     * Checked against 44375.
     */
    external fun uniffi_gemstone_checksum_func_confirm_error_info(
    ): Int
    /**
     * Must return 19616.
     */
    external fun uniffi_gemstone_checksum_func_connection_proposal(
    ): Int
    /**
     * Expected 44644.
     */
    external fun uniffi_gemstone_checksum_func_connection_status(
    ): Int
    /**
     * Compared with 49748.
     */
    external fun uniffi_gemstone_checksum_func_contact_list(
    ): Int
    /**
     * Must report 13966.
     */
    external fun uniffi_gemstone_checksum_func_delegation_details(
    ): Int
    /**
     * Expected 31872.
     */
    external fun uniffi_gemstone_checksum_func_delegation_list_rows(
    ): Int
    /**
     * Checked against 52476.
     */
    external fun uniffi_gemstone_checksum_func_empty_state(
    ): Int
    /**
     * Must return 46750.
     */
    external fun uniffi_gemstone_checksum_func_enable_authentication_label(
    ): Int
    /**
     * Expected 62463. The text variant below expects 24300.
     */
    external fun uniffi_gemstone_checksum_func_estimated_duration_parts(
    ): Int
    /**
     * Compared with 24300.
     */
    external fun uniffi_gemstone_checksum_func_estimated_duration_text(
    ): Int
    /**
     * Must report 51680.
     */
    external fun uniffi_gemstone_checksum_func_fee_amount(
    ): Int
    /**
     * Expected 45108.
     */
    external fun uniffi_gemstone_checksum_func_fee_asset_id(
    ): Int
    /**
     * Checked against 1634.
     */
    external fun uniffi_gemstone_checksum_func_fiat_transaction_rows(
    ): Int
    /**
     * Must return 16463.
     */
    external fun uniffi_gemstone_checksum_func_formatted_currency(
    ): Int
    /**
     * Expected 62316.
     */
    external fun uniffi_gemstone_checksum_func_formatted_percentage(
    ): Int
    /**
     * Compared with 46953.
     */
    external fun uniffi_gemstone_checksum_func_list_phase(
    ): Int
    /**
     * Must report 42865.
     */
    external fun uniffi_gemstone_checksum_func_lock_period_from_minutes(
    ): Int
    /**
     * Expected 53219.
     */
    external fun uniffi_gemstone_checksum_func_network_asset_sections(
    ): Int
    /**
     * Checked against 15261.
     */
    external fun uniffi_gemstone_checksum_func_new_amount_session(
    ): Int
    /**
     * Must return 55412.
     */
    external fun uniffi_gemstone_checksum_func_new_receive_session(
    ): Int
    /**
     * Expected 29404.
     */
    external fun uniffi_gemstone_checksum_func_new_slippage_session(
    ): Int
    /**
     * Compared with 13742.
     */
    external fun uniffi_gemstone_checksum_func_new_terms_session(
    ): Int
    /**
     * Must report 16649.
     */
    external fun uniffi_gemstone_checksum_func_new_transactions_filter_session(
    ): Int
    /**
     * Expected 39518.
     */
    external fun uniffi_gemstone_checksum_func_notification_rows(
    ): Int
    /**
     * Checked against 29236.
     */
    external fun uniffi_gemstone_checksum_func_notifications_sections(
    ): Int
    /**
     * Must return 25250.
     */
    external fun uniffi_gemstone_checksum_func_payment_error_text(
    ): Int
    /**
     * Expected 26458.
     */
    external fun uniffi_gemstone_checksum_func_payment_verification_outcome(
    ): Int
    /**
     * Compared with 6052.
     */
    external fun uniffi_gemstone_checksum_func_pending_activity_filters(
    ): Int
    /**
     * Must report 38, the smallest literal among the free-function checks. It is compared like
     * every other value.
     */
    external fun uniffi_gemstone_checksum_func_perpetual_balance_header(
    ): Int
    /**
     * Expected 65019.
     */
    external fun uniffi_gemstone_checksum_func_perpetual_confirm_details(
    ): Int
    /**
     * Checked against 21801.
     */
    external fun uniffi_gemstone_checksum_func_perpetual_market_query(
    ): Int
    /**
     * Must return 25479.
     */
    external fun uniffi_gemstone_checksum_func_perpetual_market_sections(
    ): Int
    /**
     * Expected 43967.
     */
    external fun uniffi_gemstone_checksum_func_perpetual_position_rows(
    ): Int
    /**
     * Compared with 60634.
     */
    external fun uniffi_gemstone_checksum_func_perpetual_preview(
    ): Int
    /**
     * Must report 3714.
     */
    external fun uniffi_gemstone_checksum_func_phrase_suggestions(
    ): Int
    /**
     * Expected 25624.
     */
    external fun uniffi_gemstone_checksum_func_portfolio_session(
    ): Int
    /**
     * Checked against 22962.
     */
    external fun uniffi_gemstone_checksum_func_price_alerts_toggle_row(
    ): Int
    /**
     * Must return 19876.
     */
    external fun uniffi_gemstone_checksum_func_private_key_copy(
    ): Int
    /**
     * Expected 22672.
     */
    external fun uniffi_gemstone_checksum_func_rewards_session(
    ): Int
    /**
     * Compared with 24821.
     */
    external fun uniffi_gemstone_checksum_func_secret_phrase_copy(
    ): Int
    /**
     * Must report 32573.
     */
    external fun uniffi_gemstone_checksum_func_secret_phrase_rows(
    ): Int
    /**
     * Expected 59918.
     */
    external fun uniffi_gemstone_checksum_func_secret_screen(
    ): Int
    /**
     * Checked against 4601.
     */
    external fun uniffi_gemstone_checksum_func_security_reminder_items(
    ): Int
    /**
     * Must return 49062.
     */
    external fun uniffi_gemstone_checksum_func_signer_failure(
    ): Int
    /**
     * Expected 43404.
     */
    external fun uniffi_gemstone_checksum_func_support_chat_groups(
    ): Int
    /**
     * Compared with 28618.
     */
    external fun uniffi_gemstone_checksum_func_swap_error_display(
    ): Int
    /**
     * Must report 10764.
     */
    external fun uniffi_gemstone_checksum_func_swap_quote_details(
    ): Int
    /**
     * Expected 37029.
     */
    external fun uniffi_gemstone_checksum_func_transaction_asset_ids(
    ): Int
    /**
     * Checked against 814.
     */
    external fun uniffi_gemstone_checksum_func_transaction_detail_sections(
    ): Int
    /**
     * Must return 59777.
     */
    external fun uniffi_gemstone_checksum_func_transaction_rows(
    ): Int
    /**
     * Expected 3436.
     */
    external fun uniffi_gemstone_checksum_func_transaction_swap_pair(
    ): Int
    /**
     * Compared with 26373.
     */
    external fun uniffi_gemstone_checksum_func_wallet_asset_rows(
    ): Int
    /**
     * Must report 41694.
     */
    external fun uniffi_gemstone_checksum_func_wallet_connect_error_text(
    ): Int
    /**
     * Expected 20815.
     */
    external fun uniffi_gemstone_checksum_func_wallet_row(
    ): Int
    /**
     * The last free-function checksum, expected to be 36249. Method checksums follow, grouped by
     * owner name and ordered alphabetically.
     */
    external fun uniffi_gemstone_checksum_func_wallet_sections(
    ): Int
    /**
     * The first method checksum, expected to be 16992. From here on, each name joins an owner and
     * a method, and the checks keep this exact order.
     */
    external fun uniffi_gemstone_checksum_method_alienprovider_request(
    ): Int
    /**
     * Must return 1854.
     */
    external fun uniffi_gemstone_checksum_method_config_get_chain_config(
    ): Int
    /**
     * Expected 37172.
     */
    external fun uniffi_gemstone_checksum_method_config_get_node_url(
    ): Int
    /**
     * Compared with 15192. The same literal is also required of
     * gemnotificationstore_save_notifications, and each check still looks only at its own
     * function.
     */
    external fun uniffi_gemstone_checksum_method_config_get_swap_config(
    ): Int
    /**
     * Must report 15253.
     */
    external fun uniffi_gemstone_checksum_method_config_get_wallet_connect_config(
    ): Int
    /**
     * Expected 585.
     */
    external fun uniffi_gemstone_checksum_method_gemaddassetservice_add(
    ): Int
    /**
     * Checked against 6242.
     */
    external fun uniffi_gemstone_checksum_method_gemaddassetservice_chain_picker(
    ): Int
    /**
     * Must return 62971.
     */
    external fun uniffi_gemstone_checksum_method_gemaddassetservice_new_session(
    ): Int
    /**
     * Expected 45306.
     */
    external fun uniffi_gemstone_checksum_method_gemaddassetservice_sections(
    ): Int
    /**
     * Compared with 31719.
     */
    external fun uniffi_gemstone_checksum_method_gemaddassetservice_token(
    ): Int
    /**
     * Must report 29733.
     */
    external fun uniffi_gemstone_checksum_method_gemaddressdetailsservice_details(
    ): Int
    /**
     * Expected 59060.
     */
    external fun uniffi_gemstone_checksum_method_gemaddressdetailsservice_refresh(
    ): Int
    /**
     * Checked against 1752.
     */
    external fun uniffi_gemstone_checksum_method_gemaddressstore_delete_address_names(
    ): Int
    /**
     * Must return 396.
     */
    external fun uniffi_gemstone_checksum_method_gemaddressstore_get_address_name(
    ): Int
    /**
     * Expected 26434.
     */
    external fun uniffi_gemstone_checksum_method_gemaddressstore_save_address_names(
    ): Int
    /**
     * Compared with 54560.
     */
    external fun uniffi_gemstone_checksum_method_gemamountservice_extras(
    ): Int
    /**
     * Must report 54449. Methods named get_currency appear under several owners here, each with
     * its own expected value. This one does not share its value with any of the others.
     */
    external fun uniffi_gemstone_checksum_method_gemamountservice_get_currency(
    ): Int
    /**
     * Expected 29557.
     */
    external fun uniffi_gemstone_checksum_method_gemamountservice_new_perpetual_session(
    ): Int
    /**
     * Checked against 4161.
     */
    external fun uniffi_gemstone_checksum_method_gemamountservice_transfer_data(
    ): Int
    /**
     * Must return 18639.
     */
    external fun uniffi_gemstone_checksum_method_gemappstartservice_run(
    ): Int
    /**
     * Expected 33905. The plural method just below expects 53030.
     */
    external fun uniffi_gemstone_checksum_method_gemappstartservice_setup_wallet(
    ): Int
    /**
     * Compared with 53030.
     */
    external fun uniffi_gemstone_checksum_method_gemappstartservice_setup_wallets(
    ): Int
    /**
     * Must report 53129.
     */
    external fun uniffi_gemstone_checksum_method_gemappupdateservice_check(
    ): Int
    /**
     * Expected 38886.
     */
    external fun uniffi_gemstone_checksum_method_gemappupdateservice_is_version_higher(
    ): Int
    /**
     * Checked against 8961.
     */
    external fun uniffi_gemstone_checksum_method_gemappupdateservice_newest(
    ): Int
    /**
     * Must return 23596.
     */
    external fun uniffi_gemstone_checksum_method_gemappupdateservice_skip(
    ): Int
    /**
     * Expected 41775.
     */
    external fun uniffi_gemstone_checksum_method_gemassetconfigservice_chain_asset(
    ): Int
    /**
     * Compared with 25195.
     */
    external fun uniffi_gemstone_checksum_method_gemassetconfigservice_default_asset(
    ): Int
    /**
     * Must report 7690.
     */
    external fun uniffi_gemstone_checksum_method_gemassetconfigservice_default_asset_basic(
    ): Int
    /**
     * Expected 42558.
     */
    external fun uniffi_gemstone_checksum_method_gemassetdetailsservice_close_banner(
    ): Int
    /**
     * Checked against 5801.
     */
    external fun uniffi_gemstone_checksum_method_gemassetdetailsservice_details(
    ): Int
    /**
     * Must return 18688.
     */
    external fun uniffi_gemstone_checksum_method_gemassetdetailsservice_refresh(
    ): Int
    /**
     * Expected 62959. The same method name under gemassetselectionservice expects 54367, and under
     * gemwallethomeservice 15907.
     */
    external fun uniffi_gemstone_checksum_method_gemassetdetailsservice_set_asset_pinned(
    ): Int
    /**
     * Compared with 6855.
     */
    external fun uniffi_gemstone_checksum_method_gemassetdetailsservice_set_assets_enabled(
    ): Int
    /**
     * Must report 59196.
     */
    external fun uniffi_gemstone_checksum_method_gemassetdetailsservice_set_price_alert(
    ): Int
    /**
     * Expected 16222.
     */
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_add_recent(
    ): Int
    /**
     * Checked against 22209.
     */
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_flow(
    ): Int
    /**
     * Must return 22855. The same method name elsewhere expects different literals.
     */
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_get_currency(
    ): Int
    /**
     * Expected 11421.
     */
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_search(
    ): Int
    /**
     * Compared with 15571.
     */
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_search_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_set_asset_pinned(
    ): Int
    /**
     * Must report 14199.
     */
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_set_assets_enabled(
    ): Int
    /**
     * Expected 6845.
     */
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_set_perpetual_pinned(
    ): Int
    /**
     * Checked against 4861.
     */
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_wallet_flow(
    ): Int
    /**
     * Must return 5070.
     */
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_wallet_search_limits(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_wallet_search_results_view(
    ): Int
    /**
     * Expected 47187.
     */
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_wallet_search_view(
    ): Int
    /**
     * Compared with 63751.
     */
    external fun uniffi_gemstone_checksum_method_gemassetsservice_ensure_asset(
    ): Int
    /**
     * Must report 23220.
     */
    external fun uniffi_gemstone_checksum_method_gemassetstore_get_asset_basics(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_get_asset_ids(
    ): Int
    /**
     * Expected 49523.
     */
    external fun uniffi_gemstone_checksum_method_gemassetstore_get_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_get_wallet_assets(
    ): Int
    /**
     * Checked against 56629. The plural save_assets below expects 21810.
     */
    external fun uniffi_gemstone_checksum_method_gemassetstore_save_asset(
    ): Int
    /**
     * Must return 21810.
     */
    external fun uniffi_gemstone_checksum_method_gemassetstore_save_assets(
    ): Int
    /**
     * Expected 3890.
     */
    external fun uniffi_gemstone_checksum_method_gemassetstore_set_buyable_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_set_sellable_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_set_stakeable_assets(
    ): Int
    /**
     * Compared with 44653.
     */
    external fun uniffi_gemstone_checksum_method_gemassetstore_set_swappable_assets(
    ): Int
    /**
     * Must report 34970.
     */
    external fun uniffi_gemstone_checksum_method_gembalancestore_add_balances(
    ): Int
    external fun uniffi_gemstone_checksum_method_gembalancestore_get_available_balances(
    ): Int
    /**
     * Expected 65352.
     */
    external fun uniffi_gemstone_checksum_method_gembalancestore_get_balance_asset_ids(
    ): Int
    external fun uniffi_gemstone_checksum_method_gembalancestore_get_enabled_asset_ids(
    ): Int
    /**
     * Checked against 60399.
     */
    external fun uniffi_gemstone_checksum_method_gembalancestore_set_asset_configuration(
    ): Int
    /**
     * Must return 46806.
     */
    external fun uniffi_gemstone_checksum_method_gembalancestore_update_balances(
    ): Int
    external fun uniffi_gemstone_checksum_method_gembannerstore_add_banners(
    ): Int
    /**
     * Expected 5483.
     */
    external fun uniffi_gemstone_checksum_method_gembannerstore_get_state(
    ): Int
    /**
     * Compared with 16303.
     */
    external fun uniffi_gemstone_checksum_method_gembannerstore_set_state(
    ): Int
    /**
     * Must report 55357.
     */
    external fun uniffi_gemstone_checksum_method_gemchainservice_caip2_namespace(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainservice_caip2_references(
    ): Int
    /**
     * Expected 37450.
     */
    external fun uniffi_gemstone_checksum_method_gemchainservice_chain_list(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainservice_chain_rows(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainservice_import_wallet_types(
    ): Int
    /**
     * Checked against 32125. The node-store add_node further down expects 24517.
     */
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_add_node(
    ): Int
    /**
     * Must return 48992.
     */
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_check_node(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_delete_node(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_explorer_rows(
    ): Int
    /**
     * Expected 55993.
     */
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_new_add_node_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_new_node_list_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_node_status(
    ): Int
    /**
     * Compared with 61534.
     */
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_nodes(
    ): Int
    /**
     * Must report 4926.
     */
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_select_node(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_set_explorer_name(
    ): Int
    /**
     * Expected 48421.
     */
    external fun uniffi_gemstone_checksum_method_gemchartservice_load(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchartservice_new_session(
    ): Int
    /**
     * Checked against 32546.
     */
    external fun uniffi_gemstone_checksum_method_gemchartservice_view_state(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcollectibleservice_details(
    ): Int
    /**
     * Must return 63262. The ensure_asset methods of other owners expect other values.
     */
    external fun uniffi_gemstone_checksum_method_gemcollectibleservice_ensure_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcollectibleservice_refresh_asset(
    ): Int
    /**
     * Expected 38101.
     */
    external fun uniffi_gemstone_checksum_method_gemcollectibleservice_report(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcollectibleservice_set_wallet_avatar(
    ): Int
    /**
     * Compared with 42560.
     */
    external fun uniffi_gemstone_checksum_method_gemconfirmation_error_info(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_header(
    ): Int
    /**
     * Must report 24035. The load_options method below expects 6186.
     */
    external fun uniffi_gemstone_checksum_method_gemconfirmation_load(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_load_options(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_network_fee_screen(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_row_contents(
    ): Int
    /**
     * Expected 28735.
     */
    external fun uniffi_gemstone_checksum_method_gemconfirmation_screen(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_state(
    ): Int
    /**
     * Checked against 57299.
     */
    external fun uniffi_gemstone_checksum_method_gemconfirmation_submit(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_transfer(
    ): Int
    /**
     * Must return 11420.
     */
    external fun uniffi_gemstone_checksum_method_gemconfirmation_view_state(
    ): Int
    /**
     * Expected 16087.
     */
    external fun uniffi_gemstone_checksum_method_gemconfirmtransferservice_confirmation(
    ): Int
    /**
     * Compared with 62494.
     */
    external fun uniffi_gemstone_checksum_method_gemconnectionservice_reconnection(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconnectionservice_refresh_interval(
    ): Int
    /**
     * Must report 63018.
     */
    external fun uniffi_gemstone_checksum_method_gemconnectionservice_resets_component_health(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconnectionstore_add_connection(
    ): Int
    /**
     * Expected 56314.
     */
    external fun uniffi_gemstone_checksum_method_gemconnectionstore_delete_sessions(
    ): Int
    /**
     * Checked against 5580.
     */
    external fun uniffi_gemstone_checksum_method_gemconnectionstore_get_connection(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconnectionstore_get_sessions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconnectionstore_update_session(
    ): Int
    /**
     * Must return 20746.
     */
    external fun uniffi_gemstone_checksum_method_gemcontacteditorservice_new_address_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontacteditorservice_new_session(
    ): Int
    /**
     * Expected 2378. The contact-store save_contact below expects 6453.
     */
    external fun uniffi_gemstone_checksum_method_gemcontacteditorservice_save_contact(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontacteditorservice_scanned_address(
    ): Int
    /**
     * Compared with 10877.
     */
    external fun uniffi_gemstone_checksum_method_gemcontactservice_delete_contact(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontactservice_update_contact(
    ): Int
    /**
     * Must report 14923.
     */
    external fun uniffi_gemstone_checksum_method_gemcontactstore_delete_contact(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontactstore_get_addresses(
    ): Int
    /**
     * Expected 6453.
     */
    external fun uniffi_gemstone_checksum_method_gemcontactstore_save_contact(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontactstore_update_contact(
    ): Int
    /**
     * Checked against 38620.
     */
    external fun uniffi_gemstone_checksum_method_gemcurrencyservice_list(
    ): Int
    /**
     * Must return 1874.
     */
    external fun uniffi_gemstone_checksum_method_gemcurrencyservice_set_currency(
    ): Int
    /**
     * Expected 1385.
     */
    external fun uniffi_gemstone_checksum_method_gemdeeplinkservice_url_action(
    ): Int
    /**
     * Compared with 34358.
     */
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_activate_cancelled_banners(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_add_sample_transactions(
    ): Int
    /**
     * Must report 4324.
     */
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_banners(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_delegations(
    ): Int
    /**
     * Expected 61968.
     */
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_pending_transactions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_perpetual_markets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_preferences(
    ): Int
    /**
     * Checked against 50863. gemdeveloperstore_clear_prices expects 7661, so the service and store
     * versions are checked separately.
     */
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_prices(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_transactions(
    ): Int
    /**
     * Must return 794.
     */
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_validators(
    ): Int
    /**
     * Expected 62747.
     */
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_deeplink_url(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_delete_wallet_preferences(
    ): Int
    /**
     * Compared with 20359. The device-key service and device-platform device_id methods expect
     * 43086 and 22495.
     */
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_device_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_platform_store(
    ): Int
    /**
     * Must report 59541.
     */
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_push_token(
    ): Int
    /**
     * Expected 2553.
     */
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_reset_transactions_timestamp(
    ): Int
    /**
     * Checked against 14658.
     */
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_clear_banners(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_clear_delegations(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_clear_prices(
    ): Int
    /**
     * Must return 11785.
     */
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_clear_tokens(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_clear_transactions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_clear_validators(
    ): Int
    /**
     * Expected 13570.
     */
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_update_banner_states(
    ): Int
    /**
     * Compared with 65260.
     */
    external fun uniffi_gemstone_checksum_method_gemdeviceapiclient_set_device_sync_preflight(
    ): Int
    /**
     * Must report 43086.
     */
    external fun uniffi_gemstone_checksum_method_gemdevicekeyservice_device_id(
    ): Int
    /**
     * Expected 46725.
     */
    external fun uniffi_gemstone_checksum_method_gemdevicekeyservice_device_stream_request(
    ): Int
    /**
     * Checked against 22495.
     */
    external fun uniffi_gemstone_checksum_method_gemdeviceplatform_device_id(
    ): Int
    /**
     * Must return 35530.
     */
    external fun uniffi_gemstone_checksum_method_gemdeviceplatform_device_info(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeviceplatform_get_currency(
    ): Int
    /**
     * Expected 13266.
     */
    external fun uniffi_gemstone_checksum_method_gemdeviceplatform_is_push_enabled(
    ): Int
    /**
     * Compared with 3805.
     */
    external fun uniffi_gemstone_checksum_method_gemdeviceplatform_push_token(
    ): Int
    /**
     * Must report 56779.
     */
    external fun uniffi_gemstone_checksum_method_gemdeviceservice_synchronize_if_needed(
    ): Int
    /**
     * Expected 16541.
     */
    external fun uniffi_gemstone_checksum_method_gemfiatquoteservice_is_available(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfiatquoteservice_new_session(
    ): Int
    /**
     * Checked against 53505.
     */
    external fun uniffi_gemstone_checksum_method_gemfiatquoteservice_quote_url(
    ): Int
    /**
     * Must return 22676.
     */
    external fun uniffi_gemstone_checksum_method_gemfiatquoteservice_quotes(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfiatquoteservice_refresh_transactions(
    ): Int
    /**
     * Expected 30314.
     */
    external fun uniffi_gemstone_checksum_method_gemfiatquoteservice_suggested_amounts(
    ): Int
    /**
     * Compared with 44293.
     */
    external fun uniffi_gemstone_checksum_method_gemfiatstore_set_transactions(
    ): Int
    /**
     * Must report 46539.
     */
    external fun uniffi_gemstone_checksum_method_gemfilestore_exists(
    ): Int
    /**
     * Expected 55788.
     */
    external fun uniffi_gemstone_checksum_method_gemfilestore_path(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfilestore_remove(
    ): Int
    /**
     * Checked against 1445. save_named_file below expects 44575.
     */
    external fun uniffi_gemstone_checksum_method_gemfilestore_save_file(
    ): Int
    /**
     * Must return 44575.
     */
    external fun uniffi_gemstone_checksum_method_gemfilestore_save_named_file(
    ): Int
    /**
     * Expected 45774.
     */
    external fun uniffi_gemstone_checksum_method_gemkeystore_create_store(
    ): Int
    /**
     * Compared with 60122.
     */
    external fun uniffi_gemstone_checksum_method_gemkeystore_decode_password(
    ): Int
    /**
     * Must report 4775.
     */
    external fun uniffi_gemstone_checksum_method_gemkeystore_delete(
    ): Int
    /**
     * Expected 58278.
     */
    external fun uniffi_gemstone_checksum_method_gemkeystore_export_private_key(
    ): Int
    /**
     * Checked against 14700.
     */
    external fun uniffi_gemstone_checksum_method_gemkeystore_export_recovery_phrase(
    ): Int
    /**
     * Must return 64612.
     */
    external fun uniffi_gemstone_checksum_method_gemkeystore_keystore_id(
    ): Int
    /**
     * Expected 2341.
     */
    external fun uniffi_gemstone_checksum_method_gemkeystore_migrate_v3(
    ): Int
    /**
     * Compared with 27139.
     */
    external fun uniffi_gemstone_checksum_method_gemkeystorepassword_authentication(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemkeystorepassword_delete_wallet_password(
    ): Int
    /**
     * Must report 20191. get_wallet_password below expects 12781.
     */
    external fun uniffi_gemstone_checksum_method_gemkeystorepassword_get_password(
    ): Int
    /**
     * Expected 12781.
     */
    external fun uniffi_gemstone_checksum_method_gemkeystorepassword_get_wallet_password(
    ): Int
    /**
     * Checked against 42170.
     */
    external fun uniffi_gemstone_checksum_method_gemnameservice_get_name_record(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnameservice_name_input_step(
    ): Int
    /**
     * Must return 62386.
     */
    external fun uniffi_gemstone_checksum_method_gemnameservice_resolved_state(
    ): Int
    /**
     * Expected 46978.
     */
    external fun uniffi_gemstone_checksum_method_gemnameservice_validate_recipient(
    ): Int
    /**
     * Compared with 30281.
     */
    external fun uniffi_gemstone_checksum_method_gemnavigationservice_asset_target(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnavigationservice_open_action(
    ): Int
    /**
     * Must report 5666.
     */
    external fun uniffi_gemstone_checksum_method_gemnavigationservice_open_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnavigationservice_open_code(
    ): Int
    /**
     * Expected 27980.
     */
    external fun uniffi_gemstone_checksum_method_gemnavigationservice_open_deeplink(
    ): Int
    /**
     * Checked against 13373.
     */
    external fun uniffi_gemstone_checksum_method_gemnavigationservice_open_notification(
    ): Int
    /**
     * Must return 26092.
     */
    external fun uniffi_gemstone_checksum_method_gemnftservice_ensure_asset(
    ): Int
    /**
     * Expected 34794.
     */
    external fun uniffi_gemstone_checksum_method_gemnftservice_list_screen(
    ): Int
    /**
     * Compared with 48448.
     */
    external fun uniffi_gemstone_checksum_method_gemnftservice_refresh(
    ): Int
    /**
     * Must report 47871.
     */
    external fun uniffi_gemstone_checksum_method_gemnftstore_get_asset_data(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnftstore_save_asset(
    ): Int
    /**
     * Expected 5426.
     */
    external fun uniffi_gemstone_checksum_method_gemnftstore_save_nfts(
    ): Int
    /**
     * Checked against 64265.
     */
    external fun uniffi_gemstone_checksum_method_gemnodeservice_websocket_node_url(
    ): Int
    /**
     * Must return 24517.
     */
    external fun uniffi_gemstone_checksum_method_gemnodestore_add_node(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnodestore_delete_node(
    ): Int
    /**
     * Expected 31217.
     */
    external fun uniffi_gemstone_checksum_method_gemnodestore_get_nodes(
    ): Int
    /**
     * Compared with 25597.
     */
    external fun uniffi_gemstone_checksum_method_gemnotificationpermissions_is_available(
    ): Int
    /**
     * Must report 46904. Long names must still match the exported symbol character for character.
     */
    external fun uniffi_gemstone_checksum_method_gemnotificationpermissions_request_permissions_or_open_settings(
    ): Int
    /**
     * Expected 35355.
     */
    external fun uniffi_gemstone_checksum_method_gemnotificationservice_refresh(
    ): Int
    /**
     * Checked against 62428.
     */
    external fun uniffi_gemstone_checksum_method_gemnotificationsservice_ask_to_enable(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnotificationsservice_is_enabled(
    ): Int
    /**
     * Must return 56369.
     */
    external fun uniffi_gemstone_checksum_method_gemnotificationsservice_set_enabled(
    ): Int
    /**
     * Expected 20583.
     */
    external fun uniffi_gemstone_checksum_method_gemnotificationstore_has_unread_notifications(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnotificationstore_mark_notifications_read(
    ): Int
    /**
     * Compared with 15192, the same literal config_get_swap_config requires. Each comparison still
     * involves only this function's own result.
     */
    external fun uniffi_gemstone_checksum_method_gemnotificationstore_save_notifications(
    ): Int
    /**
     * Must report 56026.
     */
    external fun uniffi_gemstone_checksum_method_gempaymentservice_prepare(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempaymentservice_prepare_asset(
    ): Int
    /**
     * Expected 31398.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_candle_subscription(
    ): Int
    /**
     * Checked against 58439.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_candles(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_chart_period(
    ): Int
    /**
     * Must return 11305.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_close_transfer(
    ): Int
    /**
     * Expected 55491.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_details(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_is_available(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_market_subscription(
    ): Int
    /**
     * Compared with 64503.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_position_action(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_refresh(
    ): Int
    /**
     * Must report 33432.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_add_recent(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_connection_address(
    ): Int
    /**
     * Expected 17633.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_deposit_target(
    ): Int
    /**
     * Checked against 10451. The detail-service is_available above expects 13683.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_is_available(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_refresh(
    ): Int
    /**
     * Must return 31860. The perpetual-store set_pinned expects 45210.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_set_pinned(
    ): Int
    /**
     * Expected 34042.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_sync_enablement(
    ): Int
    /**
     * Compared with 62528.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_clear_perpetuals(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_get_perpetuals(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_get_position_ids(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_get_positions(
    ): Int
    /**
     * Must report 2214.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_save_perpetuals(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_set_pinned(
    ): Int
    /**
     * Expected 65385.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_update_market(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_update_positions(
    ): Int
    /**
     * Checked against 4067.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_update_prices(
    ): Int
    /**
     * Must return 19658. The stream-connection send further down expects 50642.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualstreamconnection_send(
    ): Int
    /**
     * Expected 37914.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualstreamservice_candle_update(
    ): Int
    /**
     * Compared with 65406.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualstreamservice_connected(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstreamservice_disconnected(
    ): Int
    /**
     * Must report 13637. unsubscribe below expects 14268.
     */
    external fun uniffi_gemstone_checksum_method_gemperpetualstreamservice_subscribe(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstreamservice_unsubscribe(
    ): Int
    /**
     * Expected 65316.
     */
    external fun uniffi_gemstone_checksum_method_gemportfolioservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemportfolioservice_show_perpetuals(
    ): Int
    /**
     * Checked against 32086.
     */
    external fun uniffi_gemstone_checksum_method_gemportfoliostore_get_portfolio_assets(
    ): Int
    /**
     * Must return 39841.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesobserver_on_preferences_changed(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_get_appearance(
    ): Int
    /**
     * Expected 5065.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_get_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_increment_launches_count(
    ): Int
    /**
     * Compared with 5234, the same literal the navigation-service constructor requires. Matching
     * one does not satisfy the other, because each check calls its own function.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_is_accept_terms_completed(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_is_developer_enabled(
    ): Int
    /**
     * Must report 64929.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_is_hide_balance_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_is_perpetual_enabled(
    ): Int
    /**
     * Expected 46657.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_is_push_notifications_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_notification_prompt(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_accept_terms_completed(
    ): Int
    /**
     * Checked against 47348. get_appearance above expects 46176.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_appearance(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_authentication_offered(
    ): Int
    /**
     * Must return 44525.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_developer_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_hide_balance_enabled(
    ): Int
    /**
     * Expected 62520.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_observer(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_perpetual_enabled(
    ): Int
    /**
     * Compared with 55683.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_push_notifications_enabled(
    ): Int
    /**
     * Must report 5227.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_rate_application_shown(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_setup_currency(
    ): Int
    /**
     * Expected 12078.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_should_offer_authentication(
    ): Int
    /**
     * Checked against 41411.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_should_request_review(
    ): Int
    /**
     * Must return 16722.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesstore_clear(
    ): Int
    /**
     * Expected 39239.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesstore_get(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesstore_remove(
    ): Int
    /**
     * Compared with 64915.
     */
    external fun uniffi_gemstone_checksum_method_gempreferencesstore_set(
    ): Int
    /**
     * Must report 29703.
     */
    external fun uniffi_gemstone_checksum_method_gempricealertservice_delete_price_alerts(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertservice_enable_price_alert(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertservice_get_currency(
    ): Int
    /**
     * Expected 744.
     */
    external fun uniffi_gemstone_checksum_method_gempricealertservice_is_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertservice_new_alert_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertservice_refresh(
    ): Int
    /**
     * Checked against 9373.
     */
    external fun uniffi_gemstone_checksum_method_gempricealertservice_set_auto_alert(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertservice_set_enabled(
    ): Int
    /**
     * Must return 38976.
     */
    external fun uniffi_gemstone_checksum_method_gempricealertstore_get_price_alerts(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertstore_update_price_alerts(
    ): Int
    /**
     * Expected 14116.
     */
    external fun uniffi_gemstone_checksum_method_gempricestore_convert_prices(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricestore_get_prices(
    ): Int
    /**
     * Compared with 22317. get_rates below expects 35066.
     */
    external fun uniffi_gemstone_checksum_method_gempricestore_get_rate(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricestore_get_rates(
    ): Int
    /**
     * Must report 6660.
     */
    external fun uniffi_gemstone_checksum_method_gempricestore_save_market(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricestore_save_prices(
    ): Int
    /**
     * Expected 51888.
     */
    external fun uniffi_gemstone_checksum_method_gempricestore_save_rates_and_prices(
    ): Int
    /**
     * Checked against 23259.
     */
    external fun uniffi_gemstone_checksum_method_gempushnotificationservice_parse(
    ): Int
    /**
     * Must return 24764.
     */
    external fun uniffi_gemstone_checksum_method_gemreceiveservice_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemreceiveservice_asset_state(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemreceiveservice_enable_asset(
    ): Int
    /**
     * Expected 58170.
     */
    external fun uniffi_gemstone_checksum_method_gemreceiveservice_update_asset(
    ): Int
    /**
     * Compared with 6422.
     */
    external fun uniffi_gemstone_checksum_method_gemrecentactivityservice_add_recent(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrecentactivityservice_clear(
    ): Int
    /**
     * Must report 12754.
     */
    external fun uniffi_gemstone_checksum_method_gemrecentactivityservice_view_state(
    ): Int
    /**
     * Expected 24206.
     */
    external fun uniffi_gemstone_checksum_method_gemrecentactivitystore_add(
    ): Int
    /**
     * Checked against 3972. The service-level clear above expects 18830.
     */
    external fun uniffi_gemstone_checksum_method_gemrecentactivitystore_clear(
    ): Int
    /**
     * Must return 21822.
     */
    external fun uniffi_gemstone_checksum_method_gemrecipientservice_recipient_sections(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrecipientservice_scan(
    ): Int
    /**
     * Expected 54454.
     */
    external fun uniffi_gemstone_checksum_method_gemrecipientservice_select(
    ): Int
    /**
     * Compared with 47003.
     */
    external fun uniffi_gemstone_checksum_method_gemrewardsservice_create_referral(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrewardsservice_is_available(
    ): Int
    /**
     * Must report 30585.
     */
    external fun uniffi_gemstone_checksum_method_gemrewardsservice_redeem(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrewardsservice_refresh(
    ): Int
    /**
     * Expected 37052.
     */
    external fun uniffi_gemstone_checksum_method_gemrewardsservice_use_referral_code(
    ): Int
    /**
     * Checked against 44497.
     */
    external fun uniffi_gemstone_checksum_method_gemsearchstore_set_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsearchstore_set_lists(
    ): Int
    /**
     * Must return 61911.
     */
    external fun uniffi_gemstone_checksum_method_gemsearchstore_set_perpetuals(
    ): Int
    /**
     * Expected 50624.
     */
    external fun uniffi_gemstone_checksum_method_gemsecurestore_get(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsecurestore_remove(
    ): Int
    /**
     * Compared with 39980.
     */
    external fun uniffi_gemstone_checksum_method_gemsecurestore_set(
    ): Int
    /**
     * Must report 51237.
     */
    external fun uniffi_gemstone_checksum_method_gemsecurityservice_should_relock(
    ): Int
    /**
     * Expected 63966.
     */
    external fun uniffi_gemstone_checksum_method_gemservicestatus_new_session(
    ): Int
    /**
     * Checked against 59935.
     */
    external fun uniffi_gemstone_checksum_method_gemservicestatus_status(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsettingsservice_perpetual_defaults(
    ): Int
    /**
     * Must return 44024.
     */
    external fun uniffi_gemstone_checksum_method_gemsettingsservice_perpetual_pickers(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsettingsservice_preferences_sections(
    ): Int
    /**
     * Expected 454.
     */
    external fun uniffi_gemstone_checksum_method_gemsettingsservice_sections(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsettingsservice_security_sections(
    ): Int
    /**
     * Compared with 53614. perpetual_defaults above expects 9163.
     */
    external fun uniffi_gemstone_checksum_method_gemsettingsservice_set_perpetual_defaults(
    ): Int
    /**
     * Must report 49550.
     */
    external fun uniffi_gemstone_checksum_method_gemsignmessageservice_payload_preview(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsignmessageservice_preview(
    ): Int
    /**
     * Expected 32760.
     */
    external fun uniffi_gemstone_checksum_method_gemsignmessageservice_sign(
    ): Int
    /**
     * Checked against 65345.
     */
    external fun uniffi_gemstone_checksum_method_gemsignmessageservice_with_address_names(
    ): Int
    /**
     * Must return 16872.
     */
    external fun uniffi_gemstone_checksum_method_gemstakeservice_delegation_details(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakeservice_earn_view(
    ): Int
    /**
     * Expected 8405.
     */
    external fun uniffi_gemstone_checksum_method_gemstakeservice_get_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakeservice_is_available(
    ): Int
    /**
     * Compared with 11102. refresh_earn below expects 27341.
     */
    external fun uniffi_gemstone_checksum_method_gemstakeservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakeservice_refresh_earn(
    ): Int
    /**
     * Must report 32269.
     */
    external fun uniffi_gemstone_checksum_method_gemstakeservice_stake_amount_selection(
    ): Int
    /**
     * Expected 32219. It sits close to the 32269 above but is a separate literal.
     */
    external fun uniffi_gemstone_checksum_method_gemstakeservice_stake_validator_options(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakeservice_stake_view_state(
    ): Int
    /**
     * Checked against 41055.
     */
    external fun uniffi_gemstone_checksum_method_gemstakestore_deactivate_validators(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakestore_get_delegation_ids(
    ): Int
    /**
     * Must return 4139.
     */
    external fun uniffi_gemstone_checksum_method_gemstakestore_get_validators(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakestore_save_validators(
    ): Int
    /**
     * Expected 26788.
     */
    external fun uniffi_gemstone_checksum_method_gemstakestore_update_delegations(
    ): Int
    /**
     * Compared with 56220.
     */
    external fun uniffi_gemstone_checksum_method_gemstreamconnection_is_connected(
    ): Int
    /**
     * Must report 64086.
     */
    external fun uniffi_gemstone_checksum_method_gemstreamconnection_latency(
    ): Int
    /**
     * Expected 50642.
     */
    external fun uniffi_gemstone_checksum_method_gemstreamconnection_send(
    ): Int
    /**
     * Checked against 43094. The perpetual stream service's connected expects 65406.
     */
    external fun uniffi_gemstone_checksum_method_gemstreamservice_connected(
    ): Int
    /**
     * Must return 55594.
     */
    external fun uniffi_gemstone_checksum_method_gemstreamservice_decode_event(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstreamservice_disconnected(
    ): Int
    /**
     * Expected 2347.
     */
    external fun uniffi_gemstone_checksum_method_gemstreamservice_prepare_connection(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstreamservice_sync(
    ): Int
    /**
     * Compared with 58193.
     */
    external fun uniffi_gemstone_checksum_method_gemstreamservice_update_session(
    ): Int
    /**
     * Must report 55722.
     */
    external fun uniffi_gemstone_checksum_method_gemsupportservice_enable_notifications(
    ): Int
    /**
     * Expected 25282.
     */
    external fun uniffi_gemstone_checksum_method_gemsupportservice_image_file(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportservice_refresh(
    ): Int
    /**
     * Checked against 51176.
     */
    external fun uniffi_gemstone_checksum_method_gemsupportservice_retry_message(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportservice_send_image(
    ): Int
    /**
     * Must return 33314. send_image above expects 15046.
     */
    external fun uniffi_gemstone_checksum_method_gemsupportservice_send_text(
    ): Int
    /**
     * Expected 10565.
     */
    external fun uniffi_gemstone_checksum_method_gemsupportservice_sync_from_timestamp(
    ): Int
    /**
     * Compared with 13873.
     */
    external fun uniffi_gemstone_checksum_method_gemsupportstore_clear_typing(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportstore_fail_pending_messages(
    ): Int
    /**
     * Must report 9637. The plural save_messages below expects 36834.
     */
    external fun uniffi_gemstone_checksum_method_gemsupportstore_save_message(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportstore_save_messages(
    ): Int
    /**
     * Expected 21821.
     */
    external fun uniffi_gemstone_checksum_method_gemsupportstore_update_typing(
    ): Int
    /**
     * Checked against 45490.
     */
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_amount_for_percent(
    ): Int
    /**
     * Must return 57934.
     */
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_get_currency(
    ): Int
    /**
     * Expected 10580.
     */
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_get_quotes(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_is_available(
    ): Int
    /**
     * Compared with 8385.
     */
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_new_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_refresh_pair(
    ): Int
    /**
     * Must report 52218.
     */
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_select_pair_asset(
    ): Int
    /**
     * Expected 1984. The getter slippage_bps below expects 45593.
     */
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_set_slippage_bps(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_slippage_bps(
    ): Int
    /**
     * Checked against 25539.
     */
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_suggest_pair(
    ): Int
    /**
     * Must return 60944. The amount-service transfer_data expects 4161.
     */
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_transfer_data(
    ): Int
    /**
     * Expected 46052.
     */
    external fun uniffi_gemstone_checksum_method_gemswapstore_get_asset_ids(
    ): Int
    /**
     * Compared with 50274, the same literal gemwalletservice_set_avatar_image_url requires. The
     * two are still checked independently.
     */
    external fun uniffi_gemstone_checksum_method_gemswapstore_get_recent_asset_ids(
    ): Int
    /**
     * Must report 15622.
     */
    external fun uniffi_gemstone_checksum_method_gemswapstore_get_swap_pairs(
    ): Int
    /**
     * Expected 47440.
     */
    external fun uniffi_gemstone_checksum_method_gemtransactiondetailsservice_detail_rows(
    ): Int
    /**
     * Checked against 47627.
     */
    external fun uniffi_gemstone_checksum_method_gemtransactionsservice_filter_chains(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionsservice_load_transaction(
    ): Int
    /**
     * Must return 37161.
     */
    external fun uniffi_gemstone_checksum_method_gemtransactionsservice_refresh(
    ): Int
    /**
     * Expected 32805.
     */
    external fun uniffi_gemstone_checksum_method_gemtransactionstateservice_set_status(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstateservice_stop_tracking(
    ): Int
    /**
     * Compared with 2869. track_pending below expects 48097, and the status-service track expects
     * 42806.
     */
    external fun uniffi_gemstone_checksum_method_gemtransactionstateservice_track(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstateservice_track_pending(
    ): Int
    /**
     * Must report 21445.
     */
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_add_transactions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_delete_transaction(
    ): Int
    /**
     * Expected 11504.
     */
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_get_pending_transactions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_get_state(
    ): Int
    /**
     * Checked against 31487.
     */
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_get_transaction(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_update_transaction(
    ): Int
    /**
     * Must return 4387. The plain update_transaction above expects 62638.
     */
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_update_transaction_hash(
    ): Int
    /**
     * Expected 42806.
     */
    external fun uniffi_gemstone_checksum_method_gemtransactionstatusservice_track(
    ): Int
    /**
     * Compared with 40748. The connection-store add_connection expects 37969.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_add_connection(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_application_metadata(
    ): Int
    /**
     * Must report 63665.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_authentication_accounts(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_authentication_methods(
    ): Int
    /**
     * Expected 36971.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_config_session_properties(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_connection_details(
    ): Int
    /**
     * Checked against 28315.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_connections_view(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_delete_session(
    ): Int
    /**
     * Must return 19700.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_has_sessions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_prepare_authentication(
    ): Int
    /**
     * Expected 51983.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_prepare_session_proposal(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_request_outcome(
    ): Int
    /**
     * Compared with 57828.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_session_approval(
    ): Int
    /**
     * Must report 48004. session_approval above expects 36746.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_session_rejection(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_should_process_proposal(
    ): Int
    /**
     * Expected 37225. The signer's sign_message below expects 61970.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_sign_message(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_update_sessions(
    ): Int
    /**
     * Checked against 61970.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletconnectsigner_sign_message(
    ): Int
    /**
     * Must return 29101.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletconnectsigner_sign_transaction(
    ): Int
    /**
     * Expected 64298.
     */
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_close_banner(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_collections(
    ): Int
    /**
     * Compared with 55315.
     */
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_get_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_refresh(
    ): Int
    /**
     * Must report 13524.
     */
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_refresh_nfts(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_set_asset_pinned(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_set_assets_enabled(
    ): Int
    /**
     * Expected 409.
     */
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_shows_initial_loading(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_update_balances(
    ): Int
    /**
     * Checked against 18470.
     */
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_view_state(
    ): Int
    /**
     * Must return 42936.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletpreferencesstore_delete_preferences(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletpreferencesstore_get(
    ): Int
    /**
     * Expected 55758. get above expects 61138.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletpreferencesstore_set(
    ): Int
    /**
     * Compared with 53072.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletservice_avatar_list(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_create_wallet(
    ): Int
    /**
     * Must report 45779.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletservice_current_wallet_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_default_wallet_name(
    ): Int
    /**
     * Expected 24067. The wallet-store delete_wallet expects 32385.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletservice_delete_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_export_secret(
    ): Int
    /**
     * Checked against 64360.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletservice_import_screen(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_import_wallet(
    ): Int
    /**
     * Must return 57201.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletservice_migrate_to_shared_password(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_remove_avatar_image(
    ): Int
    /**
     * Expected 49456.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletservice_rename(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_set_avatar_image(
    ): Int
    /**
     * Compared with 50274, the same literal gemswapstore_get_recent_asset_ids requires.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletservice_set_avatar_image_url(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_set_current_wallet_id(
    ): Int
    /**
     * Must report 1501.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletservice_set_pinned(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_verify_phrase_setup(
    ): Int
    /**
     * Expected 46327.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletservice_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_wallet_details(
    ): Int
    /**
     * Checked against 11212.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletservice_wallets(
    ): Int
    /**
     * Must return 14246.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_ensure_current_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_get_current_wallet(
    ): Int
    /**
     * Expected 46936.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_get_current_wallet_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_get_wallets(
    ): Int
    /**
     * Compared with 28349. require_wallet below expects 9167.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_require_current_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_require_wallet(
    ): Int
    /**
     * Must report 33796.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_set_current_wallet_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletsessionstore_get_current_wallet_id(
    ): Int
    /**
     * Expected 64806.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletsessionstore_set_current_wallet_id(
    ): Int
    /**
     * Checked against 43881.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletstore_add_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletstore_delete_wallet(
    ): Int
    /**
     * Must return 36240.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletstore_get_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletstore_get_wallets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletstore_set_image_url(
    ): Int
    /**
     * Expected 9142.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletstore_set_name(
    ): Int
    /**
     * Compared with 51071.
     */
    external fun uniffi_gemstone_checksum_method_gemwalletstore_set_pinned(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwidgetservice_coins(
    ): Int
    /**
     * Must report 58876.
     */
    external fun uniffi_gemstone_checksum_method_gemwidgetservice_refresh_interval_seconds(
    ): Int
    external fun uniffi_gemstone_checksum_method_pricealertformatter_alert_id(
    ): Int
    /**
     * Expected 4760.
     */
    external fun uniffi_gemstone_checksum_method_pricealertformatter_asset_alerts(
    ): Int
    external fun uniffi_gemstone_checksum_method_pricealertformatter_list(
    ): Int
    /**
     * The last checksum declared, expected to be 45290. Its check is the final comparison before
     * initialization completes.
     */
    external fun uniffi_gemstone_checksum_method_pricechangecalculator_pnl_text(
    ): Int
}

// The contract version these bindings are written for; the loaded library must report the same.
private fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 30
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_gemstone_uniffi_contract_version()
    // Example: a library reporting 29 makes 30 != 29 true, so the throw below fires before any
    // checksum is read. Only an exact 30 passes.
    if (bindings_contract_version != scaffolding_contract_version) {
        // Thrown from inside the object's init block. Callers therefore see it wrapped in
        // ExceptionInInitializerError, and after that the object cannot be used.
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

// Each checksum is the 16-bit checksum of one exported function's interface; a library whose
// function differs from the one these bindings were written for reports another value.
@Suppress("UNUSED_PARAMETER")
private fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    // The constructor checks come first, in declaration order. A library reporting 7881 here makes
    // 7881 != 7880 true, the throw below runs, and no later check is reached.
    if (lib.uniffi_gemstone_checksum_constructor_alienresponse_new() != 7880) {
        // Every check throws this identical message. The failing function is identified by where
        // the exception is raised in this function, not by the text.
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_config_new() != 57980) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemaddassetservice_new() != 14471) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemaddressdetailsservice_new() != 30386) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemamountservice_new() != 6848) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemapiclient_new() != 59280) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemappstartservice_new() != 6835) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemappupdateservice_new() != 32202) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemassetconfigservice_new() != 61210) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemassetdetailsservice_new() != 64614) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemassetdiscoveryservice_new() != 26794) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 51962. Like every check, it calls the library function exactly once and compares
    // the Int result with the literal.
    if (lib.uniffi_gemstone_checksum_constructor_gemassetselectionservice_new() != 51962) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemassetsservice_new() != 4751) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemauthservice_new() != 21074) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemavatarservice_new() != 32787) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gembalanceservice_new() != 42360) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gembannerservice_new() != 60034) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemchainservice_new() != 58463) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemchainsettingsservice_new() != 31892) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemchartservice_new() != 47560) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemcollectibleservice_new() != 10750) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemconfigservice_new() != 1510) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemconfirmservice_new() != 62108) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemconfirmtransferservice_new() != 2913) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemconnectionservice_new() != 29928) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemcontacteditorservice_new() != 11435) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemcontactservice_new() != 13724) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemcurrencyservice_new() != 34385) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemdeeplinkservice_new() != 62410) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemdeveloperservice_new() != 57534) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemdeviceapiclient_new() != 11458) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemdevicekeyservice_new() != 12611) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemdeviceservice_new() != 28414) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemexplorerservice_new() != 8397) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemfiatquoteservice_new() != 3544) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemfiatservice_new() != 54876) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemgateway_new() != 10749) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemkeystore_new() != 7663) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemnameservice_new() != 53385) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 5234. gempreferencesservice_is_accept_terms_completed is checked against the same
    // literal further on.
    if (lib.uniffi_gemstone_checksum_constructor_gemnavigationservice_new() != 5234) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemnftservice_new() != 22072) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemnodeservice_new() != 56928) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemnotificationservice_new() != 47921) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemnotificationsservice_new() != 64856) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gempaymentservice_new() != 60994) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemperpetualdetailsservice_new() != 32712) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemperpetualservice_new() != 49018) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemperpetualstreamservice_new() != 7914) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemportfolioservice_new() != 40508) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gempreferencesservice_new() != 23466) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gempricealertservice_new() != 15143) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gempriceservice_new() != 48931) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gempushnotificationservice_new() != 54497) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemreceiveservice_new() != 38807) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 466. A library value of 0 would throw here just like any other mismatch.
    if (lib.uniffi_gemstone_checksum_constructor_gemrecentactivityservice_new() != 466) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemrecipientservice_new() != 59337) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemrewardsservice_new() != 37740) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemscanservice_new() != 5847) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemsearchservice_new() != 57916) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemsecurityservice_new() != 14582) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemservicestatus_new() != 14290) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemsettingsservice_new() != 57095) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemsignmessageservice_new() != 45488) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemsimulationservice_new() != 29397) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemstakeservice_new() != 31402) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemstaticapiclient_new() != 34230) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 748.
    if (lib.uniffi_gemstone_checksum_constructor_gemstreamservice_new() != 748) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemstreamsubscriptionservice_new() != 64863) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemsubscriptionservice_new() != 53047) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemsupportservice_new() != 62241) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemswapper_new() != 25957) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemswapquoteservice_new() != 65479) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemswapservice_new() != 14421) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemtransactiondetailsservice_new() != 15214) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemtransactionsservice_new() != 11383) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemtransactionstateservice_new() != 25187) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemwalletconfigurationservice_new() != 10259) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemwalletconnectservice_new() != 7631) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemwallethomeservice_new() != 1090) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemwalletpreferencesservice_new() != 53671) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemwalletservice_new() != 28219) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemwalletsessionservice_new() != 16357) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_gemwidgetservice_new() != 55648) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_constructor_pricealertformatter_new() != 24797) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The last constructor check. Once it passes, the free-function checks begin immediately.
    if (lib.uniffi_gemstone_checksum_constructor_pricechangecalculator_new() != 3797) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The first free-function check. It is reached only if every constructor checksum matched.
    if (lib.uniffi_gemstone_checksum_func_about_view_state() != 43668) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_activity_filters() != 37664) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_address_copy() != 26817) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_alien_error_text() != 30813) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_alien_method_to_string() != 48176) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_application_connection_row() != 49605) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_asset_list_row() != 31943) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 20316 for the plural form, while the singular asset_list_row is checked against
    // 31943 just above.
    if (lib.uniffi_gemstone_checksum_func_asset_list_rows() != 20316) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_asset_menu_rows() != 19585) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_asset_text() != 12691) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_autoclose_session() != 38985) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_candle_session() != 8959) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_chain_row() != 601) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_confirm_error_info() != 44375) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_connection_proposal() != 19616) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_connection_status() != 44644) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_contact_list() != 49748) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_delegation_details() != 13966) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_delegation_list_rows() != 31872) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_empty_state() != 52476) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_enable_authentication_label() != 46750) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_estimated_duration_parts() != 62463) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_estimated_duration_text() != 24300) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_fee_amount() != 51680) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_fee_asset_id() != 45108) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_fiat_transaction_rows() != 1634) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_formatted_currency() != 16463) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_formatted_percentage() != 62316) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_list_phase() != 46953) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_lock_period_from_minutes() != 42865) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_network_asset_sections() != 53219) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_new_amount_session() != 15261) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_new_receive_session() != 55412) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_new_slippage_session() != 29404) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_new_terms_session() != 13742) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_new_transactions_filter_session() != 16649) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_notification_rows() != 39518) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_notifications_sections() != 29236) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_payment_error_text() != 25250) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_payment_verification_outcome() != 26458) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_pending_activity_filters() != 6052) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 38, the smallest literal among the free-function checks.
    if (lib.uniffi_gemstone_checksum_func_perpetual_balance_header() != 38) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_perpetual_confirm_details() != 65019) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_perpetual_market_query() != 21801) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_perpetual_market_sections() != 25479) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_perpetual_position_rows() != 43967) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_perpetual_preview() != 60634) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_phrase_suggestions() != 3714) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_portfolio_session() != 25624) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_price_alerts_toggle_row() != 22962) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_private_key_copy() != 19876) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_rewards_session() != 22672) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_secret_phrase_copy() != 24821) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_secret_phrase_rows() != 32573) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_secret_screen() != 59918) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_security_reminder_items() != 4601) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_signer_failure() != 49062) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_support_chat_groups() != 43404) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_swap_error_display() != 28618) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_swap_quote_details() != 10764) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_transaction_asset_ids() != 37029) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_transaction_detail_sections() != 814) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_transaction_rows() != 59777) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_transaction_swap_pair() != 3436) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_wallet_asset_rows() != 26373) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_wallet_connect_error_text() != 41694) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_func_wallet_row() != 20815) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The last free-function check, requiring 36249. The method checks follow.
    if (lib.uniffi_gemstone_checksum_func_wallet_sections() != 36249) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The first method check. It runs only after all constructor and free-function checksums
    // matched.
    if (lib.uniffi_gemstone_checksum_method_alienprovider_request() != 16992) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_config_get_chain_config() != 1854) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_config_get_node_url() != 37172) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 15192, the same literal checked for gemnotificationstore_save_notifications later.
    if (lib.uniffi_gemstone_checksum_method_config_get_swap_config() != 15192) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_config_get_wallet_connect_config() != 15253) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemaddassetservice_add() != 585) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemaddassetservice_chain_picker() != 6242) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemaddassetservice_new_session() != 62971) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemaddassetservice_sections() != 45306) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemaddassetservice_token() != 31719) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemaddressdetailsservice_details() != 29733) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemaddressdetailsservice_refresh() != 59060) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemaddressstore_delete_address_names() != 1752) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemaddressstore_get_address_name() != 396) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemaddressstore_save_address_names() != 26434) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemamountservice_extras() != 54560) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 54449. The get_currency checks for other owners require 22855, 14877, 5065, 7240,
    // 8405, 57934 and 55315.
    if (lib.uniffi_gemstone_checksum_method_gemamountservice_get_currency() != 54449) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemamountservice_new_perpetual_session() != 29557) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemamountservice_transfer_data() != 4161) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemappstartservice_run() != 18639) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemappstartservice_setup_wallet() != 33905) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemappstartservice_setup_wallets() != 53030) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemappupdateservice_check() != 53129) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemappupdateservice_is_version_higher() != 38886) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemappupdateservice_newest() != 8961) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemappupdateservice_skip() != 23596) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetconfigservice_chain_asset() != 41775) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetconfigservice_default_asset() != 25195) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetconfigservice_default_asset_basic() != 7690) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetdetailsservice_close_banner() != 42558) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetdetailsservice_details() != 5801) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetdetailsservice_refresh() != 18688) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetdetailsservice_set_asset_pinned() != 62959) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetdetailsservice_set_assets_enabled() != 6855) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetdetailsservice_set_price_alert() != 59196) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetselectionservice_add_recent() != 16222) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetselectionservice_flow() != 22209) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 22855 for this owner's get_currency.
    if (lib.uniffi_gemstone_checksum_method_gemassetselectionservice_get_currency() != 22855) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetselectionservice_search() != 11421) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetselectionservice_search_assets() != 15571) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetselectionservice_set_asset_pinned() != 54367) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetselectionservice_set_assets_enabled() != 14199) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetselectionservice_set_perpetual_pinned() != 6845) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetselectionservice_wallet_flow() != 4861) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetselectionservice_wallet_search_limits() != 5070) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetselectionservice_wallet_search_results_view() != 54016) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetselectionservice_wallet_search_view() != 47187) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetsservice_ensure_asset() != 63751) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetstore_get_asset_basics() != 23220) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetstore_get_asset_ids() != 22571) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetstore_get_assets() != 49523) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetstore_get_wallet_assets() != 25505) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetstore_save_asset() != 56629) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetstore_save_assets() != 21810) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetstore_set_buyable_assets() != 3890) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetstore_set_sellable_assets() != 20210) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetstore_set_stakeable_assets() != 4784) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemassetstore_set_swappable_assets() != 44653) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gembalancestore_add_balances() != 34970) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gembalancestore_get_available_balances() != 14343) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gembalancestore_get_balance_asset_ids() != 65352) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gembalancestore_get_enabled_asset_ids() != 45729) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gembalancestore_set_asset_configuration() != 60399) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gembalancestore_update_balances() != 46806) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gembannerstore_add_banners() != 29322) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gembannerstore_get_state() != 5483) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gembannerstore_set_state() != 16303) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainservice_caip2_namespace() != 55357) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainservice_caip2_references() != 6296) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainservice_chain_list() != 37450) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainservice_chain_rows() != 42675) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainservice_import_wallet_types() != 13965) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainsettingsservice_add_node() != 32125) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainsettingsservice_check_node() != 48992) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainsettingsservice_delete_node() != 22859) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainsettingsservice_explorer_rows() != 26902) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainsettingsservice_new_add_node_session() != 55993) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainsettingsservice_new_node_list_session() != 35372) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainsettingsservice_node_status() != 35324) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainsettingsservice_nodes() != 61534) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainsettingsservice_select_node() != 4926) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchainsettingsservice_set_explorer_name() != 17811) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchartservice_load() != 48421) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchartservice_new_session() != 58258) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemchartservice_view_state() != 32546) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcollectibleservice_details() != 60331) {
        // Requires 60331.
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcollectibleservice_ensure_asset() != 63262) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcollectibleservice_refresh_asset() != 53973) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcollectibleservice_report() != 38101) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcollectibleservice_set_wallet_avatar() != 35269) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconfirmation_error_info() != 42560) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconfirmation_header() != 24146) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconfirmation_load() != 24035) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconfirmation_load_options() != 6186) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconfirmation_network_fee_screen() != 56669) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconfirmation_row_contents() != 58456) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconfirmation_screen() != 28735) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconfirmation_state() != 4308) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconfirmation_submit() != 57299) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconfirmation_transfer() != 5928) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconfirmation_view_state() != 11420) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconfirmtransferservice_confirmation() != 16087) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconnectionservice_reconnection() != 62494) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconnectionservice_refresh_interval() != 28650) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconnectionservice_resets_component_health() != 63018) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconnectionstore_add_connection() != 37969) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconnectionstore_delete_sessions() != 56314) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconnectionstore_get_connection() != 5580) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconnectionstore_get_sessions() != 39089) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemconnectionstore_update_session() != 32647) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcontacteditorservice_new_address_session() != 20746) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcontacteditorservice_new_session() != 29049) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcontacteditorservice_save_contact() != 2378) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcontacteditorservice_scanned_address() != 23291) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcontactservice_delete_contact() != 10877) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcontactservice_update_contact() != 27691) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcontactstore_delete_contact() != 14923) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcontactstore_get_addresses() != 26086) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcontactstore_save_contact() != 6453) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcontactstore_update_contact() != 36177) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcurrencyservice_list() != 38620) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemcurrencyservice_set_currency() != 1874) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeeplinkservice_url_action() != 1385) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_activate_cancelled_banners() != 34358) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_add_sample_transactions() != 10535) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_clear_assets() != 4324) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_clear_banners() != 32848) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_clear_delegations() != 9288) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_clear_pending_transactions() != 61968) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_clear_perpetual_markets() != 38131) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_clear_preferences() != 12289) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_clear_prices() != 50863) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_clear_transactions() != 1988) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_clear_validators() != 794) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_deeplink_url() != 62747) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_delete_wallet_preferences() != 29369) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_device_id() != 20359) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_platform_store() != 26138) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_push_token() != 59541) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperservice_reset_transactions_timestamp() != 2553) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperstore_clear_banners() != 14658) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperstore_clear_delegations() != 45102) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperstore_clear_prices() != 7661) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperstore_clear_tokens() != 11785) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperstore_clear_transactions() != 55186) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperstore_clear_validators() != 16044) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeveloperstore_update_banner_states() != 13570) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeviceapiclient_set_device_sync_preflight() != 65260) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdevicekeyservice_device_id() != 43086) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdevicekeyservice_device_stream_request() != 46725) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeviceplatform_device_id() != 22495) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeviceplatform_device_info() != 35530) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 14877 for the device platform's get_currency.
    if (lib.uniffi_gemstone_checksum_method_gemdeviceplatform_get_currency() != 14877) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeviceplatform_is_push_enabled() != 13266) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeviceplatform_push_token() != 3805) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemdeviceservice_synchronize_if_needed() != 56779) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemfiatquoteservice_is_available() != 16541) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemfiatquoteservice_new_session() != 37574) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemfiatquoteservice_quote_url() != 53505) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemfiatquoteservice_quotes() != 22676) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemfiatquoteservice_refresh_transactions() != 10892) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemfiatquoteservice_suggested_amounts() != 30314) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemfiatstore_set_transactions() != 44293) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemfilestore_exists() != 46539) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemfilestore_path() != 55788) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemfilestore_remove() != 25127) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemfilestore_save_file() != 1445) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemfilestore_save_named_file() != 44575) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemkeystore_create_store() != 45774) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemkeystore_decode_password() != 60122) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemkeystore_delete() != 4775) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemkeystore_export_private_key() != 58278) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemkeystore_export_recovery_phrase() != 14700) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemkeystore_keystore_id() != 64612) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemkeystore_migrate_v3() != 2341) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemkeystorepassword_authentication() != 27139) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemkeystorepassword_delete_wallet_password() != 61976) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemkeystorepassword_get_password() != 20191) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemkeystorepassword_get_wallet_password() != 12781) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnameservice_get_name_record() != 42170) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnameservice_name_input_step() != 19171) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnameservice_resolved_state() != 62386) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnameservice_validate_recipient() != 46978) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnavigationservice_asset_target() != 30281) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnavigationservice_open_action() != 48956) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnavigationservice_open_asset() != 5666) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnavigationservice_open_code() != 45099) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnavigationservice_open_deeplink() != 27980) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnavigationservice_open_notification() != 13373) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnftservice_ensure_asset() != 26092) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnftservice_list_screen() != 34794) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnftservice_refresh() != 48448) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnftstore_get_asset_data() != 47871) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnftstore_save_asset() != 58549) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnftstore_save_nfts() != 5426) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnodeservice_websocket_node_url() != 64265) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnodestore_add_node() != 24517) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnodestore_delete_node() != 37651) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnodestore_get_nodes() != 31217) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnotificationpermissions_is_available() != 25597) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnotificationpermissions_request_permissions_or_open_settings() != 46904) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnotificationservice_refresh() != 35355) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnotificationsservice_ask_to_enable() != 62428) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnotificationsservice_is_enabled() != 28703) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnotificationsservice_set_enabled() != 56369) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnotificationstore_has_unread_notifications() != 20583) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemnotificationstore_mark_notifications_read() != 50249) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 15192 again. Passing the earlier check with the same literal does not skip this
    // one.
    if (lib.uniffi_gemstone_checksum_method_gemnotificationstore_save_notifications() != 15192) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempaymentservice_prepare() != 56026) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempaymentservice_prepare_asset() != 35321) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualdetailsservice_candle_subscription() != 31398) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualdetailsservice_candles() != 58439) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualdetailsservice_chart_period() != 45663) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualdetailsservice_close_transfer() != 11305) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualdetailsservice_details() != 55491) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualdetailsservice_is_available() != 13683) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualdetailsservice_market_subscription() != 20577) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualdetailsservice_position_action() != 64503) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualdetailsservice_refresh() != 13590) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualservice_add_recent() != 33432) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualservice_connection_address() != 32276) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualservice_deposit_target() != 17633) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualservice_is_available() != 10451) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualservice_refresh() != 17974) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualservice_set_pinned() != 31860) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualservice_sync_enablement() != 34042) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstore_clear_perpetuals() != 62528) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstore_get_perpetuals() != 19259) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstore_get_position_ids() != 50674) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstore_get_positions() != 34716) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstore_save_perpetuals() != 2214) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstore_set_pinned() != 45210) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstore_update_market() != 65385) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstore_update_positions() != 25267) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstore_update_prices() != 4067) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstreamconnection_send() != 19658) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstreamservice_candle_update() != 37914) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstreamservice_connected() != 65406) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstreamservice_disconnected() != 51784) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstreamservice_subscribe() != 13637) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemperpetualstreamservice_unsubscribe() != 14268) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemportfolioservice_refresh() != 65316) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemportfolioservice_show_perpetuals() != 40382) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemportfoliostore_get_portfolio_assets() != 32086) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesobserver_on_preferences_changed() != 39841) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_get_appearance() != 46176) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 5065 for the preferences service's get_currency.
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_get_currency() != 5065) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_increment_launches_count() != 59614) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 5234, shared with the navigation-service constructor check.
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_is_accept_terms_completed() != 5234) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_is_developer_enabled() != 25464) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_is_hide_balance_enabled() != 64929) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_is_perpetual_enabled() != 9548) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_is_push_notifications_enabled() != 46657) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_notification_prompt() != 29163) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_set_accept_terms_completed() != 26620) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_set_appearance() != 47348) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_set_authentication_offered() != 21354) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_set_currency() != 44525) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_set_developer_enabled() != 45150) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_set_hide_balance_enabled() != 45535) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_set_observer() != 62520) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_set_perpetual_enabled() != 51194) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_set_push_notifications_enabled() != 55683) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_set_rate_application_shown() != 5227) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_setup_currency() != 12486) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_should_offer_authentication() != 12078) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesservice_should_request_review() != 41411) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesstore_clear() != 16722) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesstore_get() != 39239) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesstore_remove() != 48109) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempreferencesstore_set() != 64915) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricealertservice_delete_price_alerts() != 29703) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricealertservice_enable_price_alert() != 30114) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 7240 for the price-alert service's get_currency.
    if (lib.uniffi_gemstone_checksum_method_gempricealertservice_get_currency() != 7240) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricealertservice_is_enabled() != 744) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricealertservice_new_alert_session() != 25970) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricealertservice_refresh() != 17121) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricealertservice_set_auto_alert() != 9373) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricealertservice_set_enabled() != 13236) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricealertstore_get_price_alerts() != 38976) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricealertstore_update_price_alerts() != 12351) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricestore_convert_prices() != 14116) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricestore_get_prices() != 39529) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricestore_get_rate() != 22317) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricestore_get_rates() != 35066) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricestore_save_market() != 6660) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricestore_save_prices() != 49398) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempricestore_save_rates_and_prices() != 51888) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gempushnotificationservice_parse() != 23259) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemreceiveservice_asset() != 24764) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemreceiveservice_asset_state() != 48602) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemreceiveservice_enable_asset() != 37996) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemreceiveservice_update_asset() != 58170) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemrecentactivityservice_add_recent() != 6422) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemrecentactivityservice_clear() != 18830) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemrecentactivityservice_view_state() != 12754) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemrecentactivitystore_add() != 24206) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemrecentactivitystore_clear() != 3972) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemrecipientservice_recipient_sections() != 21822) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemrecipientservice_scan() != 8635) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemrecipientservice_select() != 54454) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemrewardsservice_create_referral() != 47003) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemrewardsservice_is_available() != 37657) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemrewardsservice_redeem() != 30585) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemrewardsservice_refresh() != 50736) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemrewardsservice_use_referral_code() != 37052) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsearchstore_set_assets() != 44497) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsearchstore_set_lists() != 4553) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsearchstore_set_perpetuals() != 61911) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsecurestore_get() != 50624) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsecurestore_remove() != 53876) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsecurestore_set() != 39980) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsecurityservice_should_relock() != 51237) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemservicestatus_new_session() != 63966) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemservicestatus_status() != 59935) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsettingsservice_perpetual_defaults() != 9163) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsettingsservice_perpetual_pickers() != 44024) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsettingsservice_preferences_sections() != 25881) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsettingsservice_sections() != 454) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsettingsservice_security_sections() != 34533) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsettingsservice_set_perpetual_defaults() != 53614) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsignmessageservice_payload_preview() != 49550) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsignmessageservice_preview() != 35235) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsignmessageservice_sign() != 32760) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsignmessageservice_with_address_names() != 65345) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstakeservice_delegation_details() != 16872) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstakeservice_earn_view() != 23695) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 8405 for the stake service's get_currency.
    if (lib.uniffi_gemstone_checksum_method_gemstakeservice_get_currency() != 8405) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstakeservice_is_available() != 10219) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstakeservice_refresh() != 11102) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstakeservice_refresh_earn() != 27341) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstakeservice_stake_amount_selection() != 32269) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstakeservice_stake_validator_options() != 32219) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstakeservice_stake_view_state() != 53475) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstakestore_deactivate_validators() != 41055) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstakestore_get_delegation_ids() != 16995) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstakestore_get_validators() != 4139) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstakestore_save_validators() != 60242) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstakestore_update_delegations() != 26788) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstreamconnection_is_connected() != 56220) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstreamconnection_latency() != 64086) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstreamconnection_send() != 50642) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstreamservice_connected() != 43094) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstreamservice_decode_event() != 55594) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstreamservice_disconnected() != 52864) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstreamservice_prepare_connection() != 2347) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstreamservice_sync() != 34260) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemstreamservice_update_session() != 58193) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsupportservice_enable_notifications() != 55722) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsupportservice_image_file() != 25282) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsupportservice_refresh() != 20213) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsupportservice_retry_message() != 51176) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsupportservice_send_image() != 15046) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsupportservice_send_text() != 33314) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsupportservice_sync_from_timestamp() != 10565) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsupportstore_clear_typing() != 13873) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsupportstore_fail_pending_messages() != 15989) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsupportstore_save_message() != 9637) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsupportstore_save_messages() != 36834) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemsupportstore_update_typing() != 21821) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemswapquoteservice_amount_for_percent() != 45490) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 57934 for the swap-quote service's get_currency.
    if (lib.uniffi_gemstone_checksum_method_gemswapquoteservice_get_currency() != 57934) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemswapquoteservice_get_quotes() != 10580) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemswapquoteservice_is_available() != 53764) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemswapquoteservice_new_session() != 8385) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemswapquoteservice_refresh_pair() != 29700) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemswapquoteservice_select_pair_asset() != 52218) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemswapquoteservice_set_slippage_bps() != 1984) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemswapquoteservice_slippage_bps() != 45593) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemswapquoteservice_suggest_pair() != 25539) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemswapquoteservice_transfer_data() != 60944) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemswapstore_get_asset_ids() != 46052) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 50274, the same literal checked for gemwalletservice_set_avatar_image_url.
    if (lib.uniffi_gemstone_checksum_method_gemswapstore_get_recent_asset_ids() != 50274) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemswapstore_get_swap_pairs() != 15622) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactiondetailsservice_detail_rows() != 47440) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionsservice_filter_chains() != 47627) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionsservice_load_transaction() != 33137) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionsservice_refresh() != 37161) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionstateservice_set_status() != 32805) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionstateservice_stop_tracking() != 41918) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionstateservice_track() != 2869) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionstateservice_track_pending() != 48097) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionstatestore_add_transactions() != 21445) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionstatestore_delete_transaction() != 50780) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionstatestore_get_pending_transactions() != 11504) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionstatestore_get_state() != 13906) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionstatestore_get_transaction() != 31487) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionstatestore_update_transaction() != 62638) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionstatestore_update_transaction_hash() != 4387) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemtransactionstatusservice_track() != 42806) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_add_connection() != 40748) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_application_metadata() != 40422) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_authentication_accounts() != 63665) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_authentication_methods() != 23293) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_config_session_properties() != 36971) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_connection_details() != 57613) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_connections_view() != 28315) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_delete_session() != 20208) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_has_sessions() != 19700) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_prepare_authentication() != 8080) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_prepare_session_proposal() != 51983) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_request_outcome() != 54838) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_session() != 57828) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_session_approval() != 36746) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_session_rejection() != 48004) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_should_process_proposal() != 22600) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_sign_message() != 37225) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectservice_update_sessions() != 39295) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectsigner_sign_message() != 61970) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletconnectsigner_sign_transaction() != 29101) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwallethomeservice_close_banner() != 64298) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwallethomeservice_collections() != 27190) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 55315 for the wallet-home service's get_currency.
    if (lib.uniffi_gemstone_checksum_method_gemwallethomeservice_get_currency() != 55315) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwallethomeservice_refresh() != 33284) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwallethomeservice_refresh_nfts() != 13524) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwallethomeservice_set_asset_pinned() != 15907) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwallethomeservice_set_assets_enabled() != 47907) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwallethomeservice_shows_initial_loading() != 409) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwallethomeservice_update_balances() != 45452) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwallethomeservice_view_state() != 18470) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletpreferencesstore_delete_preferences() != 42936) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletpreferencesstore_get() != 61138) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletpreferencesstore_set() != 55758) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_avatar_list() != 53072) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_create_wallet() != 37218) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_current_wallet_id() != 45779) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_default_wallet_name() != 24681) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_delete_wallet() != 24067) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_export_secret() != 64957) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_import_screen() != 64360) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_import_wallet() != 32233) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_migrate_to_shared_password() != 57201) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_remove_avatar_image() != 37640) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_rename() != 49456) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_set_avatar_image() != 47380) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Requires 50274, shared with gemswapstore_get_recent_asset_ids.
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_set_avatar_image_url() != 50274) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_set_current_wallet_id() != 45232) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_set_pinned() != 1501) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_verify_phrase_setup() != 3947) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_wallet() != 46327) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_wallet_details() != 39390) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletservice_wallets() != 11212) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletsessionservice_ensure_current_wallet() != 14246) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletsessionservice_get_current_wallet() != 20544) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletsessionservice_get_current_wallet_id() != 46936) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletsessionservice_get_wallets() != 63431) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletsessionservice_require_current_wallet() != 28349) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletsessionservice_require_wallet() != 9167) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletsessionservice_set_current_wallet_id() != 33796) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletsessionstore_get_current_wallet_id() != 27698) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletsessionstore_set_current_wallet_id() != 64806) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletstore_add_wallet() != 43881) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletstore_delete_wallet() != 32385) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletstore_get_wallet() != 36240) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletstore_get_wallets() != 23641) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletstore_set_image_url() != 48616) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletstore_set_name() != 9142) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwalletstore_set_pinned() != 51071) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwidgetservice_coins() != 39991) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_gemwidgetservice_refresh_interval_seconds() != 58876) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_pricealertformatter_alert_id() != 33172) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_pricealertformatter_asset_alerts() != 4760) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_gemstone_checksum_method_pricealertformatter_list() != 18722) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The final check. If it passes, the function returns normally, the init block finishes, and
    // the object becomes usable.
    if (lib.uniffi_gemstone_checksum_method_pricechangecalculator_pnl_text() != 45290) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}
