package uniffi.gemstone

// Native entry points of the gemstone library: amount, app start and update, asset,
// balance, banner, candle chart and chain settings functions.
internal object UniffiLib {

    /**
     * Value-type methods receive the receiver itself serialized into a RustBuffer rather than a
     * handle, so each call hands the whole record or enum across the boundary and gets a new
     * serialized value back; the Kotlin copy is never mutated in place.
     */
    external fun uniffi_gemstone_fn_method_gemamountinputtype_toggled(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountrequest_amount_type(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountrequest_display_asset(`ptr`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountrequest_input(`ptr`: RustBuffer.ByValue,
        `data`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Object methods take the receiver as a Long handle to a native object, not a serialized
     * value. The handle must still be alive for the duration of the call, so it has to come from a
     * live Kotlin wrapper.
     */
    external fun uniffi_gemstone_fn_method_gemamountservice_extras(`ptr`: Long,
        `request`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountservice_get_currency(`ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountservice_new_perpetual_session(`ptr`: Long,
        `action`: RustBuffer.ByValue,
        `format`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * This function has no UniffiRustCallStatus parameter and returns a Long, which marks it as
     * async: the Long is a future handle that must be polled, completed and freed, and any error
     * is reported at completion instead of through an out status.
     */
    external fun uniffi_gemstone_fn_method_gemamountservice_transfer_data(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
        `request`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        `useMaxAmount`: Byte,
    ): Long
    /**
     * Session methods are value-type calls: the current session state goes in as ptr and the next
     * state comes back in the returned buffer, so callers must keep the returned state and pass it
     * to the following event, or the earlier input is lost.
     */
    external fun uniffi_gemstone_fn_method_gemamountsession_entry(`ptr`: RustBuffer.ByValue,
        `amountType`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `input`: RustBuffer.ByValue,
        `price`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountsession_field(`ptr`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `input`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountsession_on_clear(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountsession_on_max(`ptr`: RustBuffer.ByValue,
        `input`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountsession_on_prefill(`ptr`: RustBuffer.ByValue,
        `input`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountsession_on_text(`ptr`: RustBuffer.ByValue,
        `text`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemamountsession_on_toggle(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Returns the boolean directly as a Byte instead of a buffer, so no RustBuffer needs freeing
     * for this result.
     */
    external fun uniffi_gemstone_fn_method_gemamounttype_can_switch_input_type(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemamounttype_title(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Takes only the handle and no status parameter; the Long result is a future handle, so
     * failures surface only when the future is completed.
     */
    external fun uniffi_gemstone_fn_method_gemappstartservice_run(`ptr`: Long,
    ): Long
    external fun uniffi_gemstone_fn_method_gemappstartservice_setup_wallet(`ptr`: Long,
        `wallet`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemappstartservice_setup_wallets(`ptr`: Long,
    ): Long
    external fun uniffi_gemstone_fn_method_gemappupdateoffer_can_skip(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * Async version check whose result arrives through the future handle; compare with the
     * synchronous is_version_higher, which reports errors through its status argument straight
     * away.
     */
    external fun uniffi_gemstone_fn_method_gemappupdateservice_check(`ptr`: Long,
        `store`: RustBuffer.ByValue,
        `currentVersion`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemappupdateservice_is_version_higher(`ptr`: Long,
        `candidate`: RustBuffer.ByValue,
        `current`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemappupdateservice_newest(`ptr`: Long,
        `store`: RustBuffer.ByValue,
        `currentVersion`: RustBuffer.ByValue,
    ): Long
    /**
     * Declares a Unit return, so the only way this call reports a failure is through the
     * UniffiRustCallStatus written by native code.
     */
    external fun uniffi_gemstone_fn_method_gemappupdateservice_skip(`ptr`: Long,
        `offer`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gemassetaction_recent_activity_types(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetconfigservice_chain_asset(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetconfigservice_default_asset(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `assetType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetconfigservice_default_asset_basic(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetdetailsservice_close_banner(`ptr`: Long,
        `key`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetdetailsservice_details(`ptr`: Long,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetdetailsservice_refresh(`ptr`: Long,
        `assetId`: RustBuffer.ByValue,
    ): Long
    /**
     * Pinning is sent as a Byte flag, so the same entry point both pins and unpins.
     */
    external fun uniffi_gemstone_fn_method_gemassetdetailsservice_set_asset_pinned(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
        `pinned`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetdetailsservice_set_assets_enabled(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
        `enabled`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetdetailsservice_set_price_alert(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
        `enabled`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetrate_text(`ptr`: RustBuffer.ByValue,
        `formattedValue`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_add_recent(`ptr`: Long,
        `action`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_flow(`ptr`: Long,
        `selectType`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_get_currency(`ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_search(`ptr`: Long,
        `query`: RustBuffer.ByValue,
        `scope`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_search_assets(`ptr`: Long,
        `query`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_set_asset_pinned(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
        `pinned`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_set_assets_enabled(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
        `enabled`: Byte,
    ): Long
    /**
     * A perpetual is pinned by id plus name instead of by asset, since this takes a perpetualId
     * and name rather than an asset buffer.
     */
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_set_perpetual_pinned(`ptr`: Long,
        `perpetualId`: RustBuffer.ByValue,
        `name`: RustBuffer.ByValue,
        `pinned`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_wallet_flow(`ptr`: Long,
        `selectType`: RustBuffer.ByValue,
        `wallet`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_wallet_search_limits(`ptr`: Long,
        `query`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_wallet_search_results_view(`ptr`: Long,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetselectionservice_wallet_search_view(`ptr`: Long,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Filter session transitions follow the session rule: each returns the updated filter state,
     * which must replace the caller's previous copy.
     */
    external fun uniffi_gemstone_fn_method_gemassetsfiltersession_on_balance(`ptr`: RustBuffer.ByValue,
        `hasBalance`: Byte,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetsfiltersession_on_chain_toggled(`ptr`: RustBuffer.ByValue,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetsfiltersession_on_chains(`ptr`: RustBuffer.ByValue,
        `chains`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetsfiltersession_on_clear(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemassetsfiltersession_view_state(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Async and handle-based; whatever it yields is read only when the future completes.
     */
    external fun uniffi_gemstone_fn_method_gemassetsservice_ensure_asset(`ptr`: Long,
        `assetId`: RustBuffer.ByValue,
    ): Long
    /**
     * Store lookups take a serialized list of asset ids and return a future handle, so an empty
     * list still costs one native round trip.
     */
    external fun uniffi_gemstone_fn_method_gemassetstore_get_asset_basics(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_get_asset_ids(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_get_assets(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_get_wallet_assets(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `filters`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_save_asset(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_save_assets(`ptr`: Long,
        `assets`: RustBuffer.ByValue,
    ): Long
    /**
     * The set_*_assets calls each take a single id list; what happens to ids left out of the list
     * is decided in native code.
     */
    external fun uniffi_gemstone_fn_method_gemassetstore_set_buyable_assets(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_set_sellable_assets(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_set_stakeable_assets(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemassetstore_set_swappable_assets(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemauthpromptoutcome_error_text(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The delay comes back inside a serialized buffer and not as a raw number, so it can carry an
     * optional value that the caller must decode.
     */
    external fun uniffi_gemstone_fn_method_gemauthpromptoutcome_retry_delay_milliseconds(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemautoclosemodify_transfer(`ptr`: RustBuffer.ByValue,
        `provider`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemautoclosesession_on_input(`ptr`: RustBuffer.ByValue,
        `tpslType`: RustBuffer.ByValue,
        `text`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The percent goes across as a raw Int with no range check on this side; any limits are
     * applied in native code.
     */
    external fun uniffi_gemstone_fn_method_gemautoclosesession_on_percent_selected(`ptr`: RustBuffer.ByValue,
        `tpslType`: RustBuffer.ByValue,
        `percent`: Int,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemautoclosesession_on_submit_attempt(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemautoclosesession_view_state(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gembalancerow_title(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Balance store writes are keyed by walletId, so the same asset ids in another wallet are kept
     * apart.
     */
    external fun uniffi_gemstone_fn_method_gembalancestore_add_balances(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
        `enabled`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gembalancestore_get_available_balances(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembalancestore_get_balance_asset_ids(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembalancestore_get_enabled_asset_ids(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembalancestore_set_asset_configuration(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
        `configuration`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembalancestore_update_balances(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `balances`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembannerkey_identifier(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gembannerstore_add_banners(`ptr`: Long,
        `keys`: RustBuffer.ByValue,
        `state`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembannerstore_get_state(`ptr`: Long,
        `key`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gembannerstore_set_state(`ptr`: Long,
        `key`: RustBuffer.ByValue,
        `state`: RustBuffer.ByValue,
    ): Long
    /**
     * The fraction is passed as a Double position across the chart, and the index comes back
     * serialized, so a position that maps to no candle can still be expressed in the result.
     */
    external fun uniffi_gemstone_fn_method_gemcandlechart_index_at(`ptr`: RustBuffer.ByValue,
        `fraction`: Double,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The index is an Int, matching the Int that tooltip takes, so an index taken from index_at
     * after decoding can be fed to selection and tooltip.
     */
    external fun uniffi_gemstone_fn_method_gemcandlechart_selection(`ptr`: RustBuffer.ByValue,
        `index`: Int,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlechart_tooltip(`ptr`: RustBuffer.ByValue,
        `index`: Int,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The UTC offset is given in seconds as an Int, so callers must work it out from the device
     * time zone before each call; for example UTC+2 is 7200.
     */
    external fun uniffi_gemstone_fn_method_gemcandlesession_chart(`ptr`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `position`: RustBuffer.ByValue,
        `transactions`: RustBuffer.ByValue,
        `utcOffsetSeconds`: Int,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_candle_update(`ptr`: RustBuffer.ByValue,
        `update`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Pan and zoom take fractional Double inputs; zoom also takes an anchor that fixes the point
     * the magnification is centred on.
     */
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_pan(`ptr`: RustBuffer.ByValue,
        `fraction`: Double,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_refresh(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_result(`ptr`: RustBuffer.ByValue,
        `result`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_select_market(`ptr`: RustBuffer.ByValue,
        `perpetual`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_select_period(`ptr`: RustBuffer.ByValue,
        `period`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_on_zoom(`ptr`: RustBuffer.ByValue,
        `magnification`: Double,
        `anchor`: Double,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Returns the request the session wants to make, and does not perform it; the caller fetches
     * the data and sends it back through on_result.
     */
    external fun uniffi_gemstone_fn_method_gemcandlesession_request(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemcandlesession_view_state(`ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * CAIP-2 identifiers are a namespace plus a reference, which is why the two parts are fetched
     * separately here.
     */
    external fun uniffi_gemstone_fn_method_gemchainservice_caip2_namespace(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainservice_caip2_references(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainservice_chain_list(`ptr`: Long,
        `chains`: RustBuffer.ByValue,
        `query`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainservice_chain_rows(`ptr`: Long,
        `chains`: RustBuffer.ByValue,
        `query`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainservice_import_wallet_types(`ptr`: Long,
        `query`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Node management calls are async and keyed by chain plus URL, so the URL string must match
     * exactly for delete, status and select to hit the same node as add.
     */
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_add_node(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_check_node(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_delete_node(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_explorer_rows(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Session factories on a service handle return a serialized session value, which then goes
     * through the value-type session methods above.
     */
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_new_add_node_session(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_new_node_list_session(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_node_status(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_nodes(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemchainsettingsservice_select_node(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
    ): Long

}
