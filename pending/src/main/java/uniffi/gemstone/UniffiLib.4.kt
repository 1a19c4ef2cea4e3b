package uniffi.gemstone

// Native entry points of the gemstone library.
internal object UniffiLib {

    /**
     * value is passed as a raw Double, with no buffer encoding. The style argument and the result
     * are serialized buffers, and failures land in uniffi_out_err instead of being thrown.
     */
    external fun uniffi_gemstone_fn_func_formatted_percentage(
        `value`: Double,
        `style`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * hasRows travels as a Byte because Boolean is lowered to a byte across this boundary; pass 1
     * for true and 0 for false.
     */
    external fun uniffi_gemstone_fn_func_list_phase(
        `state`: RustBuffer.ByValue,
        `hasRows`: Byte,
        `empty`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_lock_period_from_minutes(
        `minutes`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * active, pinned and hidden are positional; swapping any two would compile but pass the wrong
     * lists.
     */
    external fun uniffi_gemstone_fn_func_network_asset_sections(
        `active`: RustBuffer.ByValue,
        `pinned`: RustBuffer.ByValue,
        `hidden`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_new_amount_session(
        `format`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_new_receive_session(
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_new_slippage_session(
        `selection`: RustBuffer.ByValue,
        `chain`: RustBuffer.ByValue,
        `format`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no input besides the call-status struct, which the native side fills in to signal
     * errors.
     */
    external fun uniffi_gemstone_fn_func_new_terms_session(
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_new_transactions_filter_session(
        `chains`: RustBuffer.ByValue,
        `walletType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_notification_rows(
        `notifications`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * pushEnabled is a Byte-encoded boolean, not a count.
     */
    external fun uniffi_gemstone_fn_func_notifications_sections(
        `pushEnabled`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_payment_error_text(
        `error`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_payment_verification_outcome(
        `messageType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes no input besides the call-status struct used to report errors.
     */
    external fun uniffi_gemstone_fn_func_pending_activity_filters(
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_perpetual_balance_header(
        `balance`: RustBuffer.ByValue,
        `walletType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_perpetual_confirm_details(
        `asset`: RustBuffer.ByValue,
        `perpetualType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_perpetual_market_query(
        `search`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_perpetual_market_sections(
        `markets`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_perpetual_position_rows(
        `positions`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_perpetual_preview(
        `positionIds`: RustBuffer.ByValue,
        `balance`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_phrase_suggestions(
        `word`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_portfolio_session(
        `portfolioType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * enabled is passed as a Byte standing in for a Boolean.
     */
    external fun uniffi_gemstone_fn_func_price_alerts_toggle_row(
        `enabled`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_private_key_copy(
        `key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_rewards_session(
        `code`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_secret_phrase_copy(
        `words`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * wordCount is a plain Int, not a serialized buffer, so it is passed through with no encoding.
     */
    external fun uniffi_gemstone_fn_func_secret_phrase_rows(
        `wordCount`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * isNew is a Byte-encoded boolean, while wordCount passes as a raw Int; every other argument
     * is a serialized RustBuffer.
     */
    external fun uniffi_gemstone_fn_func_secret_screen(
        `kind`: RustBuffer.ByValue,
        `wordCount`: Int,
        `isNew`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_security_reminder_items(
        `kind`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_signer_failure(
        `error`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_support_chat_groups(
        `messages`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_swap_error_display(
        `error`: RustBuffer.ByValue,
        `payAsset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * All six inputs are serialized separately. Their order must match the native signature
     * exactly, because JNI binds these arguments by position, not by name.
     */
    external fun uniffi_gemstone_fn_func_swap_quote_details(
        `quote`: RustBuffer.ByValue,
        `fromAsset`: RustBuffer.ByValue,
        `toAsset`: RustBuffer.ByValue,
        `fromPrice`: RustBuffer.ByValue,
        `toPrice`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_transaction_asset_ids(
        `transaction`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_transaction_detail_sections(
        `rows`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_transaction_rows(
        `items`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_transaction_swap_pair(
        `transaction`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_wallet_asset_rows(
        `assets`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_wallet_connect_error_text(
        `message`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_wallet_row(
        `wallet`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_wallet_sections(
        `wallets`: RustBuffer.ByValue,
        `currentWalletId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Registers the Kotlin implementation table for this callback interface with the native side.
     * It must run before any native code calls back into that interface, and it has no call-status
     * argument, so it cannot report failure.
     */
    external fun uniffi_gemstone_fn_init_callback_vtable_alienprovider(
        `vtable`: UniffiVTableCallbackInterfaceAlienProvider,
    ): Unit

    /**
     * The vtable init functions below follow the same rule: register each table once, before
     * native code uses that interface.
     */
    external fun uniffi_gemstone_fn_init_callback_vtable_gemaddressstore(
        `vtable`: UniffiVTableCallbackInterfaceGemAddressStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemassetstore(
        `vtable`: UniffiVTableCallbackInterfaceGemAssetStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gembalancestore(
        `vtable`: UniffiVTableCallbackInterfaceGemBalanceStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gembannerstore(
        `vtable`: UniffiVTableCallbackInterfaceGemBannerStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemconnectionstore(
        `vtable`: UniffiVTableCallbackInterfaceGemConnectionStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemcontactstore(
        `vtable`: UniffiVTableCallbackInterfaceGemContactStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemdeveloperstore(
        `vtable`: UniffiVTableCallbackInterfaceGemDeveloperStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemdeviceplatform(
        `vtable`: UniffiVTableCallbackInterfaceGemDevicePlatform,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemfiatstore(
        `vtable`: UniffiVTableCallbackInterfaceGemFiatStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemfilestore(
        `vtable`: UniffiVTableCallbackInterfaceGemFileStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemkeystorepassword(
        `vtable`: UniffiVTableCallbackInterfaceGemKeystorePassword,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemnftstore(
        `vtable`: UniffiVTableCallbackInterfaceGemNftStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemnodestore(
        `vtable`: UniffiVTableCallbackInterfaceGemNodeStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemnotificationpermissions(
        `vtable`: UniffiVTableCallbackInterfaceGemNotificationPermissions,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemnotificationstore(
        `vtable`: UniffiVTableCallbackInterfaceGemNotificationStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemperpetualstore(
        `vtable`: UniffiVTableCallbackInterfaceGemPerpetualStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemperpetualstreamconnection(
        `vtable`: UniffiVTableCallbackInterfaceGemPerpetualStreamConnection,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemportfoliostore(
        `vtable`: UniffiVTableCallbackInterfaceGemPortfolioStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gempreferencesobserver(
        `vtable`: UniffiVTableCallbackInterfaceGemPreferencesObserver,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gempreferencesstore(
        `vtable`: UniffiVTableCallbackInterfaceGemPreferencesStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gempricealertstore(
        `vtable`: UniffiVTableCallbackInterfaceGemPriceAlertStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gempricestore(
        `vtable`: UniffiVTableCallbackInterfaceGemPriceStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemrecentactivitystore(
        `vtable`: UniffiVTableCallbackInterfaceGemRecentActivityStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemsearchstore(
        `vtable`: UniffiVTableCallbackInterfaceGemSearchStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemsecurestore(
        `vtable`: UniffiVTableCallbackInterfaceGemSecureStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemstakestore(
        `vtable`: UniffiVTableCallbackInterfaceGemStakeStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemstreamconnection(
        `vtable`: UniffiVTableCallbackInterfaceGemStreamConnection,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemsupportstore(
        `vtable`: UniffiVTableCallbackInterfaceGemSupportStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemswapstore(
        `vtable`: UniffiVTableCallbackInterfaceGemSwapStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemtransactionstatestore(
        `vtable`: UniffiVTableCallbackInterfaceGemTransactionStateStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemtransactionstatusservice(
        `vtable`: UniffiVTableCallbackInterfaceGemTransactionStatusService,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemwalletconnectsigner(
        `vtable`: UniffiVTableCallbackInterfaceBrireRiaConnectSigner,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemwalletpreferencesstore(
        `vtable`: UniffiVTableCallbackInterfaceBrireRiaPreferencesStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemwalletsessionstore(
        `vtable`: UniffiVTableCallbackInterfaceBrireRiaSessionStore,
    ): Unit

    external fun uniffi_gemstone_fn_init_callback_vtable_gemwalletstore(
        `vtable`: UniffiVTableCallbackInterfaceBrireRiaStore,
    ): Unit

    /**
     * Unlike the other entries that take a Long receiver, this one has no call-status argument and
     * returns a Long. The result is therefore a handle to be polled or awaited, not the finished
     * value, and errors cannot surface here; they arrive through whatever completes that handle.
     */
    external fun uniffi_gemstone_fn_method_alienprovider_request(
        `ptr`: Long,
        `target`: RustBuffer.ByValue,
    ): Long

    /**
     * ptr is the Long handle of a native object, and it must still be live for the whole call. The
     * result is a serialized buffer, and errors are reported through uniffi_out_err.
     */
    external fun uniffi_gemstone_fn_method_config_get_chain_config(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_config_get_node_url(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `region`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_config_get_swap_config(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_config_get_wallet_connect_config(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Here ptr is a RustBuffer, so the receiver is a value type serialized for the call, not a
     * native object handle.
     */
    external fun uniffi_gemstone_fn_method_docsurl_url_for(
        `ptr`: RustBuffer.ByValue,
        `platform`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * The error receiver is passed by value as a RustBuffer, and text is computed from it
     * natively.
     */
    external fun uniffi_gemstone_fn_method_gatewayerror_text(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns a Long handle instead of a RustBuffer and takes no call-status argument, so add's
     * outcome and failure come back later through that handle. Do not treat the returned Long as a
     * decoded result.
     */
    external fun uniffi_gemstone_fn_method_gemaddassetservice_add(
        `ptr`: Long,
        `wallet`: RustBuffer.ByValue,
        `assetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemaddassetservice_chain_picker(
        `ptr`: Long,
        `wallet`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetservice_new_session(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetservice_sections(
        `ptr`: Long,
        `session`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns a Long handle with no call-status argument, as add does; the token lookup result and
     * any error are delivered through the handle, not this return value.
     */
    external fun uniffi_gemstone_fn_method_gemaddassetservice_token(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
    ): Long

    /**
     * The receiver here is a RustBuffer, not a Long pointer, so the session is passed as a
     * serialized value. Each on_* call returns a new serialized session; callers must keep the
     * returned buffer, because the one passed in is not changed by these functions.
     */
    external fun uniffi_gemstone_fn_method_gemaddassetsession_on_adding(
        `ptr`: RustBuffer.ByValue,
        `isAdding`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetsession_on_address(
        `ptr`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetsession_on_chain(
        `ptr`: RustBuffer.ByValue,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetsession_on_failed(
        `ptr`: RustBuffer.ByValue,
        `chain`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetsession_on_found(
        `ptr`: RustBuffer.ByValue,
        `chain`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddassetsession_on_loading(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns a Byte used as a boolean, and its receiver is a serialized session value rather than
     * a pointer.
     */
    external fun uniffi_gemstone_fn_method_gemaddassetsession_searches_token(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemaddassetsession_view_state(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodeerror_text(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Boolean results cross this boundary as a Byte. Read nonzero as true, and never compare it
     * against a Kotlin Boolean directly.
     */
    external fun uniffi_gemstone_fn_method_gemaddnodesession_checks_url(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemaddnodesession_on_add_failed(
        `ptr`: RustBuffer.ByValue,
        `error`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodesession_on_check_failed(
        `ptr`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
        `error`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodesession_on_checked(
        `ptr`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
        `check`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodesession_on_checking(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodesession_on_imported(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodesession_on_input(
        `ptr`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddnodesession_view_state(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddressdetails_sections(
        `ptr`: RustBuffer.ByValue,
        `addressName`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemaddressdetailsservice_details(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns a Long handle with no call-status argument, so refresh completes later; the details
     * passed in are not updated in place by this call.
     */
    external fun uniffi_gemstone_fn_method_gemaddressdetailsservice_refresh(
        `ptr`: Long,
        `details`: RustBuffer.ByValue,
    ): Long

    /**
     * The store methods here all return Long handles without a call-status argument, so callers
     * must await the handle to learn whether the delete took effect.
     */
    external fun uniffi_gemstone_fn_method_gemaddressstore_delete_address_names(
        `ptr`: Long,
        `names`: RustBuffer.ByValue,
    ): Long

    /**
     * Returns a Long handle for a deferred lookup; a missing name can only be seen once the handle
     * resolves, not from this return value.
     */
    external fun uniffi_gemstone_fn_method_gemaddressstore_get_address_name(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
    ): Long

    /**
     * Returns a Long handle for a deferred save, and takes no call-status argument, so save
     * failures are only visible through the handle.
     */
    external fun uniffi_gemstone_fn_method_gemaddressstore_save_address_names(
        `ptr`: Long,
        `updates`: RustBuffer.ByValue,
    ): Long

    /**
     * Returns a Byte standing for a boolean; the entry is passed by value as a RustBuffer, so no
     * native object is held.
     */
    external fun uniffi_gemstone_fn_method_gemamountentry_allows_confirm(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemamounterror_display(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemamounterrordisplay_info(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

}
