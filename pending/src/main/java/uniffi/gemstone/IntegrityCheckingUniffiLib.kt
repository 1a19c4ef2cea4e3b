package uniffi.gemstone

import com.sun.jna.Native

// A JNA Library to expose the extern-C FFI definitions.
// This is an implementation detail which will be called internally by the public API.
//
// The contract version method and all checksum methods live here and are
// called only once, when the library is loaded.
internal object IntegrityCheckingUniffiLib {
    /**
     * The body runs once, on the first access to this object, as part of JVM class initialization.
     * If any step throws, that first access fails with ExceptionInInitializerError, and every
     * later access fails with NoClassDefFoundError.
     */
    init {
        // This must come before the two checks below. Until JNA registers the native library,
        // every external function here is unbound, and calling one throws UnsatisfiedLinkError.
        // JNA binds each Kotlin function to the native symbol with exactly the same name, so
        // renaming a declaration breaks its binding.
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "gemstone"))
        
        // The contract version is checked before any checksum. That way, a library built against a
        // different scaffolding contract is rejected before any checksum symbol is called.
        uniffiCheckContractApiVersion(this)
        // This runs after the version check and still inside init. As a result, no caller can
        // reach the public API through this object until every checksum call below has returned.
        uniffiCheckApiChecksums(this)
    }
    /**
     * This takes no arguments and returns the contract version of the loaded library as a 32-bit
     * Int. JNA maps Kotlin Int to a C 32-bit int, so widening this return type would misread the
     * native value.
     */
    external fun ffi_gemstone_uniffi_contract_version(
    ): Int
    /**
     * Each function below takes no arguments and returns a 32-bit Int for the export named in its
     * suffix. The class documentation says these are called only once, when the library loads.
     * Declaration order does not affect binding, because each function is bound by its exact name.
     */
    external fun uniffi_gemstone_checksum_constructor_alienresponse_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_config_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemaddassetservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemaddressdetailsservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemamountservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemapiclient_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemappstartservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemappupdateservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemassetconfigservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemassetdetailsservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemassetdiscoveryservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemassetselectionservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemassetsservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemauthservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemavatarservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gembalanceservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gembannerservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemchainservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemchainsettingsservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemchartservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemcollectibleservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemconfigservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemconfirmservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemconfirmtransferservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemconnectionservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemcontacteditorservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemcontactservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemcurrencyservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemdeeplinkservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemdeveloperservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemdeviceapiclient_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemdevicekeyservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemdeviceservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemexplorerservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemfiatquoteservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemfiatservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemgateway_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemkeystore_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemnameservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemnavigationservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemnftservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemnodeservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemnotificationservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemnotificationsservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gempaymentservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemperpetualdetailsservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemperpetualservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemperpetualstreamservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemportfolioservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gempreferencesservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gempricealertservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gempriceservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gempushnotificationservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemreceiveservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemrecentactivityservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemrecipientservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemrewardsservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemscanservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemsearchservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemsecurityservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemservicestatus_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemsettingsservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemsignmessageservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemsimulationservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemstakeservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemstaticapiclient_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemstreamservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemstreamsubscriptionservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemsubscriptionservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemsupportservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemswapper_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemswapquoteservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemswapservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemtransactiondetailsservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemtransactionsservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemtransactionstateservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemwalletconfigurationservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemwalletconnectservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemwallethomeservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemwalletpreferencesservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemwalletservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemwalletsessionservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_gemwidgetservice_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_pricealertformatter_new(
    ): Int
    external fun uniffi_gemstone_checksum_constructor_pricechangecalculator_new(
    ): Int
    /**
     * The same zero-argument, Int-returning shape continues here for the free functions named
     * after the "func" segment. Each name must match a native symbol, or registration leaves that
     * function unbound.
     */
    external fun uniffi_gemstone_checksum_func_about_view_state(
    ): Int
    external fun uniffi_gemstone_checksum_func_activity_filters(
    ): Int
    external fun uniffi_gemstone_checksum_func_address_copy(
    ): Int
    external fun uniffi_gemstone_checksum_func_alien_error_text(
    ): Int
    external fun uniffi_gemstone_checksum_func_alien_method_to_string(
    ): Int
    external fun uniffi_gemstone_checksum_func_application_connection_row(
    ): Int
    external fun uniffi_gemstone_checksum_func_asset_list_row(
    ): Int
    external fun uniffi_gemstone_checksum_func_asset_list_rows(
    ): Int
    external fun uniffi_gemstone_checksum_func_asset_menu_rows(
    ): Int
    external fun uniffi_gemstone_checksum_func_asset_text(
    ): Int
    external fun uniffi_gemstone_checksum_func_autoclose_session(
    ): Int
    external fun uniffi_gemstone_checksum_func_candle_session(
    ): Int
    external fun uniffi_gemstone_checksum_func_chain_row(
    ): Int
    external fun uniffi_gemstone_checksum_func_confirm_error_info(
    ): Int
    external fun uniffi_gemstone_checksum_func_connection_proposal(
    ): Int
    external fun uniffi_gemstone_checksum_func_connection_status(
    ): Int
    external fun uniffi_gemstone_checksum_func_contact_list(
    ): Int
    external fun uniffi_gemstone_checksum_func_delegation_details(
    ): Int
    external fun uniffi_gemstone_checksum_func_delegation_list_rows(
    ): Int
    external fun uniffi_gemstone_checksum_func_empty_state(
    ): Int
    external fun uniffi_gemstone_checksum_func_enable_authentication_label(
    ): Int
    external fun uniffi_gemstone_checksum_func_estimated_duration_parts(
    ): Int
    external fun uniffi_gemstone_checksum_func_estimated_duration_text(
    ): Int
    external fun uniffi_gemstone_checksum_func_fee_amount(
    ): Int
    external fun uniffi_gemstone_checksum_func_fee_asset_id(
    ): Int
    external fun uniffi_gemstone_checksum_func_fiat_transaction_rows(
    ): Int
    external fun uniffi_gemstone_checksum_func_formatted_currency(
    ): Int
    external fun uniffi_gemstone_checksum_func_formatted_percentage(
    ): Int
    external fun uniffi_gemstone_checksum_func_list_phase(
    ): Int
    external fun uniffi_gemstone_checksum_func_lock_period_from_minutes(
    ): Int
    external fun uniffi_gemstone_checksum_func_network_asset_sections(
    ): Int
    external fun uniffi_gemstone_checksum_func_new_amount_session(
    ): Int
    external fun uniffi_gemstone_checksum_func_new_receive_session(
    ): Int
    external fun uniffi_gemstone_checksum_func_new_slippage_session(
    ): Int
    external fun uniffi_gemstone_checksum_func_new_terms_session(
    ): Int
    external fun uniffi_gemstone_checksum_func_new_transactions_filter_session(
    ): Int
    external fun uniffi_gemstone_checksum_func_notification_rows(
    ): Int
    external fun uniffi_gemstone_checksum_func_notifications_sections(
    ): Int
    external fun uniffi_gemstone_checksum_func_payment_error_text(
    ): Int
    external fun uniffi_gemstone_checksum_func_payment_verification_outcome(
    ): Int
    external fun uniffi_gemstone_checksum_func_pending_activity_filters(
    ): Int
    external fun uniffi_gemstone_checksum_func_perpetual_balance_header(
    ): Int
    external fun uniffi_gemstone_checksum_func_perpetual_confirm_details(
    ): Int
    external fun uniffi_gemstone_checksum_func_perpetual_market_query(
    ): Int
    external fun uniffi_gemstone_checksum_func_perpetual_market_sections(
    ): Int
    external fun uniffi_gemstone_checksum_func_perpetual_position_rows(
    ): Int
    external fun uniffi_gemstone_checksum_func_perpetual_preview(
    ): Int
    external fun uniffi_gemstone_checksum_func_phrase_suggestions(
    ): Int
    external fun uniffi_gemstone_checksum_func_portfolio_session(
    ): Int
    external fun uniffi_gemstone_checksum_func_price_alerts_toggle_row(
    ): Int
    external fun uniffi_gemstone_checksum_func_private_key_copy(
    ): Int
    external fun uniffi_gemstone_checksum_func_rewards_session(
    ): Int
    external fun uniffi_gemstone_checksum_func_secret_phrase_copy(
    ): Int
    external fun uniffi_gemstone_checksum_func_secret_phrase_rows(
    ): Int
    external fun uniffi_gemstone_checksum_func_secret_screen(
    ): Int
    external fun uniffi_gemstone_checksum_func_security_reminder_items(
    ): Int
    external fun uniffi_gemstone_checksum_func_signer_failure(
    ): Int
    external fun uniffi_gemstone_checksum_func_support_chat_groups(
    ): Int
    external fun uniffi_gemstone_checksum_func_swap_error_display(
    ): Int
    external fun uniffi_gemstone_checksum_func_swap_quote_details(
    ): Int
    external fun uniffi_gemstone_checksum_func_transaction_asset_ids(
    ): Int
    external fun uniffi_gemstone_checksum_func_transaction_detail_sections(
    ): Int
    external fun uniffi_gemstone_checksum_func_transaction_rows(
    ): Int
    external fun uniffi_gemstone_checksum_func_transaction_swap_pair(
    ): Int
    external fun uniffi_gemstone_checksum_func_wallet_asset_rows(
    ): Int
    external fun uniffi_gemstone_checksum_func_wallet_connect_error_text(
    ): Int
    external fun uniffi_gemstone_checksum_func_wallet_row(
    ): Int
    external fun uniffi_gemstone_checksum_func_wallet_sections(
    ): Int
    /**
     * The "method" group follows the same pattern. The segment after "method_" names the owning
     * type, and the remainder names the member. Both must match the native symbol exactly.
     */
    external fun uniffi_gemstone_checksum_method_alienprovider_request(
    ): Int
    external fun uniffi_gemstone_checksum_method_config_get_chain_config(
    ): Int
    external fun uniffi_gemstone_checksum_method_config_get_node_url(
    ): Int
    external fun uniffi_gemstone_checksum_method_config_get_swap_config(
    ): Int
    external fun uniffi_gemstone_checksum_method_config_get_wallet_connect_config(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemaddassetservice_add(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemaddassetservice_chain_picker(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemaddassetservice_new_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemaddassetservice_sections(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemaddassetservice_token(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemaddressdetailsservice_details(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemaddressdetailsservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemaddressstore_delete_address_names(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemaddressstore_get_address_name(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemaddressstore_save_address_names(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemamountservice_extras(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemamountservice_get_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemamountservice_new_perpetual_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemamountservice_transfer_data(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemappstartservice_run(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemappstartservice_setup_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemappstartservice_setup_wallets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemappupdateservice_check(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemappupdateservice_is_version_higher(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemappupdateservice_newest(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemappupdateservice_skip(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetconfigservice_chain_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetconfigservice_default_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetconfigservice_default_asset_basic(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetdetailsservice_close_banner(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetdetailsservice_details(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetdetailsservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetdetailsservice_set_asset_pinned(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetdetailsservice_set_assets_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetdetailsservice_set_price_alert(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_add_recent(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_flow(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_get_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_search(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_search_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_set_asset_pinned(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_set_assets_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_set_perpetual_pinned(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_wallet_flow(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_wallet_search_limits(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_wallet_search_results_view(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetselectionservice_wallet_search_view(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetsservice_ensure_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_get_asset_basics(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_get_asset_ids(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_get_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_get_wallet_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_save_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_save_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_set_buyable_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_set_sellable_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_set_stakeable_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemassetstore_set_swappable_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gembalancestore_add_balances(
    ): Int
    external fun uniffi_gemstone_checksum_method_gembalancestore_get_available_balances(
    ): Int
    external fun uniffi_gemstone_checksum_method_gembalancestore_get_balance_asset_ids(
    ): Int
    external fun uniffi_gemstone_checksum_method_gembalancestore_get_enabled_asset_ids(
    ): Int
    external fun uniffi_gemstone_checksum_method_gembalancestore_set_asset_configuration(
    ): Int
    external fun uniffi_gemstone_checksum_method_gembalancestore_update_balances(
    ): Int
    external fun uniffi_gemstone_checksum_method_gembannerstore_add_banners(
    ): Int
    external fun uniffi_gemstone_checksum_method_gembannerstore_get_state(
    ): Int
    external fun uniffi_gemstone_checksum_method_gembannerstore_set_state(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainservice_caip2_namespace(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainservice_caip2_references(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainservice_chain_list(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainservice_chain_rows(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainservice_import_wallet_types(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_add_node(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_check_node(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_delete_node(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_explorer_rows(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_new_add_node_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_new_node_list_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_node_status(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_nodes(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_select_node(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchainsettingsservice_set_explorer_name(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchartservice_load(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchartservice_new_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemchartservice_view_state(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcollectibleservice_details(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcollectibleservice_ensure_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcollectibleservice_refresh_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcollectibleservice_report(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcollectibleservice_set_wallet_avatar(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_error_info(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_header(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_load(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_load_options(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_network_fee_screen(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_row_contents(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_screen(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_state(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_submit(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_transfer(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmation_view_state(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconfirmtransferservice_confirmation(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconnectionservice_reconnection(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconnectionservice_refresh_interval(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconnectionservice_resets_component_health(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconnectionstore_add_connection(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconnectionstore_delete_sessions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconnectionstore_get_connection(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconnectionstore_get_sessions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemconnectionstore_update_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontacteditorservice_new_address_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontacteditorservice_new_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontacteditorservice_save_contact(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontacteditorservice_scanned_address(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontactservice_delete_contact(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontactservice_update_contact(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontactstore_delete_contact(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontactstore_get_addresses(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontactstore_save_contact(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcontactstore_update_contact(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcurrencyservice_list(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemcurrencyservice_set_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeeplinkservice_url_action(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_activate_cancelled_banners(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_add_sample_transactions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_banners(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_delegations(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_pending_transactions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_perpetual_markets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_preferences(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_prices(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_transactions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_clear_validators(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_deeplink_url(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_delete_wallet_preferences(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_device_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_platform_store(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_push_token(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperservice_reset_transactions_timestamp(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_clear_banners(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_clear_delegations(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_clear_prices(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_clear_tokens(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_clear_transactions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_clear_validators(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeveloperstore_update_banner_states(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeviceapiclient_set_device_sync_preflight(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdevicekeyservice_device_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdevicekeyservice_device_stream_request(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeviceplatform_device_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeviceplatform_device_info(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeviceplatform_get_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeviceplatform_is_push_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeviceplatform_push_token(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemdeviceservice_synchronize_if_needed(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfiatquoteservice_is_available(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfiatquoteservice_new_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfiatquoteservice_quote_url(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfiatquoteservice_quotes(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfiatquoteservice_refresh_transactions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfiatquoteservice_suggested_amounts(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfiatstore_set_transactions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfilestore_exists(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfilestore_path(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfilestore_remove(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfilestore_save_file(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemfilestore_save_named_file(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemkeystore_create_store(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemkeystore_decode_password(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemkeystore_delete(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemkeystore_export_private_key(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemkeystore_export_recovery_phrase(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemkeystore_keystore_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemkeystore_migrate_v3(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemkeystorepassword_authentication(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemkeystorepassword_delete_wallet_password(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemkeystorepassword_get_password(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemkeystorepassword_get_wallet_password(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnameservice_get_name_record(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnameservice_name_input_step(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnameservice_resolved_state(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnameservice_validate_recipient(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnavigationservice_asset_target(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnavigationservice_open_action(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnavigationservice_open_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnavigationservice_open_code(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnavigationservice_open_deeplink(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnavigationservice_open_notification(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnftservice_ensure_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnftservice_list_screen(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnftservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnftstore_get_asset_data(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnftstore_save_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnftstore_save_nfts(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnodeservice_websocket_node_url(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnodestore_add_node(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnodestore_delete_node(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnodestore_get_nodes(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnotificationpermissions_is_available(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnotificationpermissions_request_permissions_or_open_settings(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnotificationservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnotificationsservice_ask_to_enable(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnotificationsservice_is_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnotificationsservice_set_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnotificationstore_has_unread_notifications(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnotificationstore_mark_notifications_read(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemnotificationstore_save_notifications(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempaymentservice_prepare(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempaymentservice_prepare_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_candle_subscription(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_candles(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_chart_period(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_close_transfer(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_details(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_is_available(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_market_subscription(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_position_action(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualdetailsservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_add_recent(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_connection_address(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_deposit_target(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_is_available(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_set_pinned(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualservice_sync_enablement(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_clear_perpetuals(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_get_perpetuals(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_get_position_ids(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_get_positions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_save_perpetuals(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_set_pinned(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_update_market(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_update_positions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstore_update_prices(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstreamconnection_send(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstreamservice_candle_update(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstreamservice_connected(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstreamservice_disconnected(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstreamservice_subscribe(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemperpetualstreamservice_unsubscribe(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemportfolioservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemportfolioservice_show_perpetuals(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemportfoliostore_get_portfolio_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesobserver_on_preferences_changed(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_get_appearance(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_get_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_increment_launches_count(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_is_accept_terms_completed(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_is_developer_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_is_hide_balance_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_is_perpetual_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_is_push_notifications_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_notification_prompt(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_accept_terms_completed(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_appearance(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_authentication_offered(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_developer_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_hide_balance_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_observer(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_perpetual_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_push_notifications_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_set_rate_application_shown(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_setup_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_should_offer_authentication(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesservice_should_request_review(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesstore_clear(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesstore_get(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesstore_remove(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempreferencesstore_set(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertservice_delete_price_alerts(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertservice_enable_price_alert(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertservice_get_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertservice_is_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertservice_new_alert_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertservice_set_auto_alert(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertservice_set_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertstore_get_price_alerts(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricealertstore_update_price_alerts(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricestore_convert_prices(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricestore_get_prices(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricestore_get_rate(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricestore_get_rates(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricestore_save_market(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricestore_save_prices(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempricestore_save_rates_and_prices(
    ): Int
    external fun uniffi_gemstone_checksum_method_gempushnotificationservice_parse(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemreceiveservice_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemreceiveservice_asset_state(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemreceiveservice_enable_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemreceiveservice_update_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrecentactivityservice_add_recent(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrecentactivityservice_clear(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrecentactivityservice_view_state(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrecentactivitystore_add(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrecentactivitystore_clear(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrecipientservice_recipient_sections(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrecipientservice_scan(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrecipientservice_select(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrewardsservice_create_referral(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrewardsservice_is_available(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrewardsservice_redeem(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrewardsservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemrewardsservice_use_referral_code(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsearchstore_set_assets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsearchstore_set_lists(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsearchstore_set_perpetuals(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsecurestore_get(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsecurestore_remove(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsecurestore_set(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsecurityservice_should_relock(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemservicestatus_new_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemservicestatus_status(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsettingsservice_perpetual_defaults(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsettingsservice_perpetual_pickers(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsettingsservice_preferences_sections(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsettingsservice_sections(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsettingsservice_security_sections(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsettingsservice_set_perpetual_defaults(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsignmessageservice_payload_preview(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsignmessageservice_preview(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsignmessageservice_sign(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsignmessageservice_with_address_names(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakeservice_delegation_details(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakeservice_earn_view(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakeservice_get_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakeservice_is_available(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakeservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakeservice_refresh_earn(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakeservice_stake_amount_selection(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakeservice_stake_validator_options(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakeservice_stake_view_state(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakestore_deactivate_validators(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakestore_get_delegation_ids(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakestore_get_validators(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakestore_save_validators(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstakestore_update_delegations(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstreamconnection_is_connected(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstreamconnection_latency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstreamconnection_send(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstreamservice_connected(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstreamservice_decode_event(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstreamservice_disconnected(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstreamservice_prepare_connection(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstreamservice_sync(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemstreamservice_update_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportservice_enable_notifications(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportservice_image_file(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportservice_retry_message(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportservice_send_image(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportservice_send_text(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportservice_sync_from_timestamp(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportstore_clear_typing(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportstore_fail_pending_messages(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportstore_save_message(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportstore_save_messages(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemsupportstore_update_typing(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_amount_for_percent(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_get_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_get_quotes(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_is_available(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_new_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_refresh_pair(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_select_pair_asset(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_set_slippage_bps(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_slippage_bps(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_suggest_pair(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapquoteservice_transfer_data(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapstore_get_asset_ids(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapstore_get_recent_asset_ids(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemswapstore_get_swap_pairs(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactiondetailsservice_detail_rows(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionsservice_filter_chains(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionsservice_load_transaction(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionsservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstateservice_set_status(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstateservice_stop_tracking(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstateservice_track(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstateservice_track_pending(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_add_transactions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_delete_transaction(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_get_pending_transactions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_get_state(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_get_transaction(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_update_transaction(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstatestore_update_transaction_hash(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemtransactionstatusservice_track(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_add_connection(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_application_metadata(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_authentication_accounts(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_authentication_methods(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_config_session_properties(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_connection_details(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_connections_view(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_delete_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_has_sessions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_prepare_authentication(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_prepare_session_proposal(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_request_outcome(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_session(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_session_approval(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_session_rejection(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_should_process_proposal(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_sign_message(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectservice_update_sessions(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectsigner_sign_message(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletconnectsigner_sign_transaction(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_close_banner(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_collections(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_get_currency(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_refresh(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_refresh_nfts(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_set_asset_pinned(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_set_assets_enabled(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_shows_initial_loading(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_update_balances(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwallethomeservice_view_state(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletpreferencesstore_delete_preferences(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletpreferencesstore_get(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletpreferencesstore_set(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_avatar_list(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_create_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_current_wallet_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_default_wallet_name(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_delete_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_export_secret(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_import_screen(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_import_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_migrate_to_shared_password(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_remove_avatar_image(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_rename(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_set_avatar_image(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_set_avatar_image_url(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_set_current_wallet_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_set_pinned(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_verify_phrase_setup(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_wallet_details(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletservice_wallets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_ensure_current_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_get_current_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_get_current_wallet_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_get_wallets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_require_current_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_require_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletsessionservice_set_current_wallet_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletsessionstore_get_current_wallet_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletsessionstore_set_current_wallet_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletstore_add_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletstore_delete_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletstore_get_wallet(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletstore_get_wallets(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletstore_set_image_url(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletstore_set_name(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwalletstore_set_pinned(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwidgetservice_coins(
    ): Int
    external fun uniffi_gemstone_checksum_method_gemwidgetservice_refresh_interval_seconds(
    ): Int
    external fun uniffi_gemstone_checksum_method_pricealertformatter_alert_id(
    ): Int
    external fun uniffi_gemstone_checksum_method_pricealertformatter_asset_alerts(
    ): Int
    external fun uniffi_gemstone_checksum_method_pricealertformatter_list(
    ): Int
    external fun uniffi_gemstone_checksum_method_pricechangecalculator_pnl_text(
    ): Int
}
