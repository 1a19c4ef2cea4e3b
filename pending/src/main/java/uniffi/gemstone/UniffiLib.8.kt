package uniffi.gemstone

// Native FFI methods for the Gemstone rewards, search, secure store, security, select flow,
// service status, settings, sign message, slippage, stake, stream, support, swap and terms
// services. Each takes a pointer or buffer and returns a value or a buffer.
class UniffiLib {

    /**
     * Returns a handle to an asynchronous call, not a result. Methods here that take no
     * UniffiRustCallStatus follow the UniFFI async convention: the Long is a future handle that is
     * polled, completed and freed through the separate rust_future functions, and errors surface
     * at completion.
     */
    external fun uniffi_gemstone_fn_method_gemrewardsservice_refresh(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemrewardsservice_use_referral_code(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `code`: RustBuffer.ByValue,
    ): Long

    /**
     * The receiver is a serialized RustBuffer, not an object handle, so each call works on a value
     * copy passed by value. A Byte return is a lowered Boolean, 0 for false and 1 for true.
     * Failures are written into uniffi_out_err, and the result is only meaningful when that status
     * reports success.
     */
    external fun uniffi_gemstone_fn_method_gemrewardssession_needs_load(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * Session methods that take a buffer receiver and return a buffer hand back new state rather
     * than changing the passed one. The caller owns the returned RustBuffer and must lift and free
     * it exactly once.
     */
    external fun uniffi_gemstone_fn_method_gemrewardssession_on_code_handled(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemrewardssession_on_refreshing(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemrewardssession_on_result(
        `ptr`: RustBuffer.ByValue,
        `result`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemrewardssession_on_rewards(
        `ptr`: RustBuffer.ByValue,
        `walletId`: RustBuffer.ByValue,
        `rewards`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemrewardssession_on_select_wallet(
        `ptr`: RustBuffer.ByValue,
        `walletId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemrewardssession_on_wallets(
        `ptr`: RustBuffer.ByValue,
        `wallets`: RustBuffer.ByValue,
        `current`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * now is passed as a plain i64 for the native side to compare against; it is never converted
     * here.
     */
    external fun uniffi_gemstone_fn_method_gemrewardssession_view_state(
        `ptr`: RustBuffer.ByValue,
        `now`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Like the session methods, this takes the scope as a serialized value and returns a freshly
     * allocated buffer.
     */
    external fun uniffi_gemstone_fn_method_gemsearchscope_search_key(
        `ptr`: RustBuffer.ByValue,
        `query`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * The set_* store methods are async and return a future handle, so completion order across
     * calls is set by awaiting them, not by call order.
     */
    external fun uniffi_gemstone_fn_method_gemsearchstore_set_assets(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsearchstore_set_lists(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        `lists`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsearchstore_set_perpetuals(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        `perpetualIds`: RustBuffer.ByValue,
    ): Long

    /**
     * A synchronous object call: ptr is an object handle that must stay alive for the whole call.
     * The returned buffer holds the lowered value and is owned by the caller.
     */
    external fun uniffi_gemstone_fn_method_gemsecurestore_get(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns nothing on success, so failure is only visible through uniffi_out_err and must be
     * checked after the call.
     */
    external fun uniffi_gemstone_fn_method_gemsecurestore_remove(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Both key and value are moved in as buffers. The caller must not free them after passing them
     * by value.
     */
    external fun uniffi_gemstone_fn_method_gemsecurestore_set(
        `ptr`: Long,
        `key`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * authRequired is a lowered Boolean, 0 or 1. elapsedMilliseconds is an i64 while
     * lockIntervalMinutes is an i32, so the two use different units and widths.
     */
    external fun uniffi_gemstone_fn_method_gemsecurityservice_should_relock(
        `ptr`: Long,
        `elapsedMilliseconds`: Long,
        `lockIntervalMinutes`: Int,
        `authRequired`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemselectassetflow_filter_session(
        `ptr`: RustBuffer.ByValue,
        `chains`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemselectassetflow_search_step(
        `ptr`: RustBuffer.ByValue,
        `query`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Both flags are lowered Booleans, 0 or 1, and the result uses the same encoding.
     */
    external fun uniffi_gemstone_fn_method_gemselectassetflow_shows_recents(
        `ptr`: RustBuffer.ByValue,
        `isSearching`: Byte,
        `hasRecents`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * isSearching is a Byte, while the asset lists are serialized buffers.
     */
    external fun uniffi_gemstone_fn_method_gemselectassetflow_view(
        `ptr`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
        `pinnedAssetIds`: RustBuffer.ByValue,
        `isSearching`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemselectassettype_flow(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemserviceerror_text(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Synchronous, unlike status below. It returns a new session value as a buffer without any
     * future handle.
     */
    external fun uniffi_gemstone_fn_method_gemservicestatus_new_session(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Async: the Long is a future handle, not a status value.
     */
    external fun uniffi_gemstone_fn_method_gemservicestatus_status(
        `ptr`: Long,
        `target`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemservicestatussession_on_status(
        `ptr`: RustBuffer.ByValue,
        `target`: RustBuffer.ByValue,
        `status`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemservicestatussession_sections(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemservicestatussession_targets(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Reads defaults synchronously. The async-free shape means errors come back through
     * uniffi_out_err rather than at future completion.
     */
    external fun uniffi_gemstone_fn_method_gemsettingsservice_perpetual_defaults(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsettingsservice_perpetual_pickers(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsettingsservice_preferences_sections(
        `ptr`: Long,
        `language`: RustBuffer.ByValue,
        `appearance`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsettingsservice_sections(
        `ptr`: Long,
        `wallets`: RustBuffer.ByValue,
        `notificationsAvailable`: Byte,
        `walletConnectAvailable`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsettingsservice_security_sections(
        `ptr`: Long,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Returns Unit, so success can only be confirmed by checking uniffi_out_err.
     */
    external fun uniffi_gemstone_fn_method_gemsettingsservice_set_perpetual_defaults(
        `ptr`: Long,
        `defaults`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_method_gemsignmessageservice_payload_preview(
        `ptr`: Long,
        `message`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemsignmessageservice_preview(
        `ptr`: Long,
        `request`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Async. The message buffer is consumed by the call even if the future later fails.
     */
    external fun uniffi_gemstone_fn_method_gemsignmessageservice_sign(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `message`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsignmessageservice_with_address_names(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `preview`: RustBuffer.ByValue,
    ): Long

    /**
     * isAuto is a lowered Boolean, 0 or 1.
     */
    external fun uniffi_gemstone_fn_method_gemslippagesession_on_auto(
        `ptr`: RustBuffer.ByValue,
        `isAuto`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemslippagesession_on_input(
        `ptr`: RustBuffer.ByValue,
        `text`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemslippagesession_view_state(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeamountinput_with_resource(
        `ptr`: RustBuffer.ByValue,
        `resource`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeamountinput_with_validator(
        `ptr`: RustBuffer.ByValue,
        `validator`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeservice_delegation_details(
        `ptr`: Long,
        `walletType`: RustBuffer.ByValue,
        `delegation`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `price`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        `validators`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeservice_earn_view(
        `ptr`: Long,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeservice_get_currency(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * A Byte return is a lowered Boolean, 0 or 1.
     */
    external fun uniffi_gemstone_fn_method_gemstakeservice_is_available(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemstakeservice_refresh(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `delegations`: RustBuffer.ByValue,
    ): Long

    /**
     * hasRows is a lowered Boolean passed into an async call, which returns a future handle.
     */
    external fun uniffi_gemstone_fn_method_gemstakeservice_refresh_earn(
        `ptr`: Long,
        `assetId`: RustBuffer.ByValue,
        `hasRows`: Byte,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstakeservice_stake_amount_selection(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeservice_stake_validator_options(
        `ptr`: Long,
        `chain`: RustBuffer.ByValue,
        `input`: RustBuffer.ByValue,
        `validators`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakeservice_stake_view_state(
        `ptr`: Long,
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemstakestore_deactivate_validators(
        `ptr`: Long,
        `assetId`: RustBuffer.ByValue,
        `validatorIds`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstakestore_get_delegation_ids(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `assetId`: RustBuffer.ByValue,
        `providerType`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstakestore_get_validators(
        `ptr`: Long,
        `assetId`: RustBuffer.ByValue,
        `providerType`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstakestore_save_validators(
        `ptr`: Long,
        `validators`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstakestore_update_delegations(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `delegations`: RustBuffer.ByValue,
        `deleteIds`: RustBuffer.ByValue,
    ): Long

    /**
     * The error is passed by value as a serialized buffer, so producing its text needs no object
     * handle.
     */
    external fun uniffi_gemstone_fn_method_gemstoneerror_text(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Despite the Boolean-sounding name, this returns a future handle. The Boolean is read when
     * the future completes, not from this Long.
     */
    external fun uniffi_gemstone_fn_method_gemstreamconnection_is_connected(
        `ptr`: Long,
    ): Long

    /**
     * Also a future handle. The latency value comes from the future's completion.
     */
    external fun uniffi_gemstone_fn_method_gemstreamconnection_latency(
        `ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamconnection_send(
        `ptr`: Long,
        `message`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamservice_connected(
        `ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamservice_decode_event(
        `ptr`: Long,
        `event`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamservice_disconnected(
        `ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamservice_prepare_connection(
        `ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamservice_sync(
        `ptr`: Long,
        `event`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemstreamservice_update_session(
        `ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportservice_enable_notifications(
        `ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportservice_image_file(
        `ptr`: Long,
        `url`: RustBuffer.ByValue,
    ): Long

    /**
     * fromTimestamp is a raw i64 forwarded unchanged into an async call.
     */
    external fun uniffi_gemstone_fn_method_gemsupportservice_refresh(
        `ptr`: Long,
        `fromTimestamp`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportservice_retry_message(
        `ptr`: Long,
        `message`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportservice_send_image(
        `ptr`: Long,
        `image`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportservice_send_text(
        `ptr`: Long,
        `content`: RustBuffer.ByValue,
    ): Long

    /**
     * Unlike its async neighbours, this takes a call status and returns the i64 result directly.
     * The value is valid only if the status reports success.
     */
    external fun uniffi_gemstone_fn_method_gemsupportservice_sync_from_timestamp(
        `ptr`: Long,
        `messages`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    /**
     * Returns Unit; errors are only visible in uniffi_out_err.
     */
    external fun uniffi_gemstone_fn_method_gemsupportstore_clear_typing(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * exceptIds is a serialized list. An empty list carries no exceptions for the native side to
     * skip.
     */
    external fun uniffi_gemstone_fn_method_gemsupportstore_fail_pending_messages(
        `ptr`: Long,
        `exceptIds`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportstore_save_message(
        `ptr`: Long,
        `id`: RustBuffer.ByValue,
        `message`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportstore_save_messages(
        `ptr`: Long,
        `messages`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemsupportstore_update_typing(
        `ptr`: Long,
        `typing`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_method_gemswaperrordisplay_info(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * percent is an i32 passed as is, with no range check on this side. available and the result
     * are serialized amounts in buffers.
     */
    external fun uniffi_gemstone_fn_method_gemswapquoteservice_amount_for_percent(
        `ptr`: Long,
        `available`: RustBuffer.ByValue,
        `percent`: Int,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_get_currency(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_get_quotes(
        `ptr`: Long,
        `input`: RustBuffer.ByValue,
    ): Long

    /**
     * A Byte return is a lowered Boolean, 0 or 1.
     */
    external fun uniffi_gemstone_fn_method_gemswapquoteservice_is_available(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_new_session(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_refresh_pair(
        `ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_select_pair_asset(
        `ptr`: Long,
        `selection`: RustBuffer.ByValue,
        `side`: RustBuffer.ByValue,
        `assetId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * bps is passed as a buffer rather than an Int, so it is a serialized value, possibly optional
     * or wide, not a raw number.
     */
    external fun uniffi_gemstone_fn_method_gemswapquoteservice_set_slippage_bps(
        `ptr`: Long,
        `bps`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Returns the same serialized form that set_slippage_bps accepts.
     */
    external fun uniffi_gemstone_fn_method_gemswapquoteservice_slippage_bps(
        `ptr`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_suggest_pair(
        `ptr`: Long,
        `payAssetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemswapquoteservice_transfer_data(
        `ptr`: Long,
        `quote`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemswapsession_minimum_amount_text(
        `ptr`: RustBuffer.ByValue,
        `payAsset`: RustBuffer.ByValue,
        `format`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_fetch_started(
        `ptr`: RustBuffer.ByValue,
        `request`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Every input is a separate serialized buffer, and each one is consumed by the call.
     */
    external fun uniffi_gemstone_fn_method_gemswapsession_on_input_changed(
        `ptr`: RustBuffer.ByValue,
        `amount`: RustBuffer.ByValue,
        `payAsset`: RustBuffer.ByValue,
        `receiveAsset`: RustBuffer.ByValue,
        `availableValue`: RustBuffer.ByValue,
        `slippageBps`: RustBuffer.ByValue,
        `format`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_provider_selected(
        `ptr`: RustBuffer.ByValue,
        `provider`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_quote_results(
        `ptr`: RustBuffer.ByValue,
        `results`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_refresh_requested(
        `ptr`: RustBuffer.ByValue,
        `request`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_refresh_resumed(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_transfer_failed(
        `ptr`: RustBuffer.ByValue,
        `transfer`: RustBuffer.ByValue,
        `error`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_on_transfer_handed_off(
        `ptr`: RustBuffer.ByValue,
        `transfer`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_quote(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * isScreenActive is a lowered Boolean in, and the result is one out.
     */
    external fun uniffi_gemstone_fn_method_gemswapsession_refreshes_quotes(
        `ptr`: RustBuffer.ByValue,
        `isScreenActive`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    external fun uniffi_gemstone_fn_method_gemswapsession_start_transfer(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemswapsession_view_state(
        `ptr`: RustBuffer.ByValue,
        `pay`: RustBuffer.ByValue,
        `receive`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * limit is an i32 forwarded as is. This side sets no bound on it.
     */
    external fun uniffi_gemstone_fn_method_gemswapstore_get_asset_ids(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `filters`: RustBuffer.ByValue,
        `limit`: Int,
    ): Long

    /**
     * types and filters are both serialized lists, while limit stays a raw i32.
     */
    external fun uniffi_gemstone_fn_method_gemswapstore_get_recent_asset_ids(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `types`: RustBuffer.ByValue,
        `filters`: RustBuffer.ByValue,
        `limit`: Int,
    ): Long

    external fun uniffi_gemstone_fn_method_gemswapstore_get_swap_pairs(
        `ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    /**
     * Takes the session and the item as values and returns the new session state, so the caller
     * must replace its copy with the result.
     */
    external fun uniffi_gemstone_fn_method_gemtermssession_on_toggle(
        `ptr`: RustBuffer.ByValue,
        `item`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtermssession_view_state(
        `ptr`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
}
