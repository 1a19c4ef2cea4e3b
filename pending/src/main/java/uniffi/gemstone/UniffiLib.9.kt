package uniffi.gemstone

import com.sun.jna.Library
import com.sun.jna.Native

// Native function declarations for the wallet connect, wallet, transaction, transfer, verify
// phrase, price alert, widget and URL services.
internal class UniffiLib : Library {
    companion object {
        init {
            // Direct-maps every external fun in this class to the native "gemstone" library by
            // matching symbol name, so each declaration's name and parameter types must match the
            // exported function exactly; a mismatch in argument order or width corrupts the call
            // rather than failing at compile time.
            Native.register(UniffiLib::class.java, findLibraryName(componentName = "gemstone"))
            
        }

        // The Cleaner for the whole library
        internal val CLEANER: UniffiCleaner by lazy {
            // Created lazily, on first access to CLEANER, so the cleaner exists only once some
            // object needs one.
            UniffiCleaner.create()
        }
    }

    /**
     * Functions that take uniffi_out_err report failure through that status struct instead of
     * throwing; callers must check it before using the returned buffer, since the buffer is not
     * meaningful on error.
     */
    external fun uniffi_gemstone_fn_method_gemtransactiondetailsservice_detail_rows(`ptr`: Long,`transaction`: RustBuffer.ByValue,`walletType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Here ptr is a RustBuffer, not a Long handle: the receiver is a serialized value type passed
     * by value, so the native side works on a copy and nothing has to be freed on the Kotlin side
     * for the receiver.
     */
    external fun uniffi_gemstone_fn_method_gemtransactionfeerow_screen(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Session methods take the current session state as a buffer and return a new one; the Kotlin
     * side must keep the returned value, because the input is not modified in place.
     */
    external fun uniffi_gemstone_fn_method_gemtransactionsfiltersession_on_chains(`ptr`: RustBuffer.ByValue,`chains`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransactionsfiltersession_on_clear(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransactionsfiltersession_on_types(`ptr`: RustBuffer.ByValue,`types`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransactionsfiltersession_view_state(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransactionsservice_filter_chains(`ptr`: Long,`wallet`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Returns a Long with no status argument: the result is a handle to a pending native future,
     * and errors are delivered when that future is polled and completed, not through this call.
     */
    external fun uniffi_gemstone_fn_method_gemtransactionsservice_load_transaction(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactionId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionsservice_refresh(`ptr`: Long,
        `assetId`: RustBuffer.ByValue,
    ): Long

    /**
     * status is passed as a Long handle rather than a buffer, so it refers to a native object
     * whose lifetime the caller must keep valid for the duration of the call.
     */
    external fun uniffi_gemstone_fn_method_gemtransactionstateservice_set_status(`ptr`: Long,`status`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemtransactionstateservice_stop_tracking(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    /**
     * Unlike the synchronous track on gemtransactionstatusservice, this version returns a future
     * handle and has no status argument.
     */
    external fun uniffi_gemstone_fn_method_gemtransactionstateservice_track(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactions`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstateservice_track_pending(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_add_transactions(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactions`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_delete_transaction(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactionId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_get_pending_transactions(`ptr`: Long,
        `states`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_get_state(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactionId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_get_transaction(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactionId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_update_transaction(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactionId`: RustBuffer.ByValue,
        `update`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemtransactionstatestore_update_transaction_hash(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `transactionId`: RustBuffer.ByValue,
        `hash`: RustBuffer.ByValue,
    ): Long

    /**
     * Returns Unit, so success or failure is visible only through uniffi_out_err.
     */
    external fun uniffi_gemstone_fn_method_gemtransactionstatusservice_track(`ptr`: Long,`walletId`: RustBuffer.ByValue,`transactions`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemtransferdata_fee_asset(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransferdata_identifier(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransferdata_input_asset(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransferdata_title(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemtransferdata_verification(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Booleans cross the boundary as Byte; zero means false and any other value true.
     */
    external fun uniffi_gemstone_fn_method_gemverifyphrasesession_on_creating(`ptr`: RustBuffer.ByValue,`isCreating`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * choice is a signed 32-bit Int, so it cannot carry values beyond Int range.
     */
    external fun uniffi_gemstone_fn_method_gemverifyphrasesession_on_pick(`ptr`: RustBuffer.ByValue,`choice`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemverifyphrasesession_view_state(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnecterror_rejection_reason(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnecterror_text(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_add_connection(`ptr`: Long,
        `connection`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_application_metadata(`ptr`: Long,`name`: RustBuffer.ByValue,`description`: RustBuffer.ByValue,`url`: RustBuffer.ByValue,`icons`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_authentication_accounts(`ptr`: Long,`chainIds`: RustBuffer.ByValue,`wallet`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_authentication_methods(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_config_session_properties(`ptr`: Long,
        `properties`: RustBuffer.ByValue,
        `caip2Chains`: RustBuffer.ByValue,
        `accounts`: RustBuffer.ByValue,
    ): Long

    /**
     * The parameter list may span several lines, but the order must still match the native
     * signature exactly, with uniffi_out_err always last.
     */
    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_connection_details(`ptr`: Long,
        `connection`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_connections_view(`ptr`: Long,
        `connections`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_delete_session(`ptr`: Long,
        `sessionId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_has_sessions(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_prepare_authentication(`ptr`: Long,
        `chainIds`: RustBuffer.ByValue,
        `domain`: RustBuffer.ByValue,
        `metadata`: RustBuffer.ByValue,
        `origin`: RustBuffer.ByValue,
        `validation`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_prepare_session_proposal(`ptr`: Long,
        `requiredChainIds`: RustBuffer.ByValue,
        `optionalChainIds`: RustBuffer.ByValue,
        `metadata`: RustBuffer.ByValue,
        `origin`: RustBuffer.ByValue,
        `validation`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_request_outcome(`ptr`: Long,
        `request`: RustBuffer.ByValue,
    ): Long

    /**
     * expireAt is a Long passed by value, not a handle, even though it shares the Long type with
     * ptr and future results; only the position tells them apart.
     */
    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_session(`ptr`: Long,
        `topic`: RustBuffer.ByValue,
        `accounts`: RustBuffer.ByValue,
        `expireAt`: Long,
        `metadata`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_session_approval(`ptr`: Long,`wallet`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_session_rejection(`ptr`: Long,`reason`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Returns a Byte flag, so the caller converts it to a Boolean and checks uniffi_out_err before
     * trusting it.
     */
    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_should_process_proposal(`ptr`: Long,`proposerPublicKey`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_sign_message(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `message`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectservice_update_sessions(`ptr`: Long,
        `sessions`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectsigner_sign_message(`ptr`: Long,
        `request`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletconnectsigner_sign_transaction(`ptr`: Long,
        `request`: RustBuffer.ByValue,
    ): Long

    /**
     * Async method with no status argument; errors surface when the returned future is completed.
     */
    external fun uniffi_gemstone_fn_method_gemwallethomeservice_close_banner(`ptr`: Long,`key`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_collections(`ptr`: Long,`nfts`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_get_currency(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_refresh(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_refresh_nfts(`ptr`: Long,
    ): Long

    /**
     * pinned is a Byte-encoded boolean, as with enabled in set_assets_enabled.
     */
    external fun uniffi_gemstone_fn_method_gemwallethomeservice_set_asset_pinned(`ptr`: Long,
        `asset`: RustBuffer.ByValue,
        `pinned`: Byte,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_set_assets_enabled(`ptr`: Long,
        `assetIds`: RustBuffer.ByValue,
        `enabled`: Byte,
    ): Long

    /**
     * shows_initial_loading is synchronous and returns a Byte flag, whereas refresh and
     * refresh_nfts above return future handles.
     */
    external fun uniffi_gemstone_fn_method_gemwallethomeservice_shows_initial_loading(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemwallethomeservice_update_balances(`ptr`: Long,`assetIds`: RustBuffer.ByValue,
    ): Long

    /**
     * Takes six buffers in a fixed order; swapping two buffers of the same type, such as assetIds
     * and pinnedAssetIds, passes the JVM type check but gives wrong results.
     */
    external fun uniffi_gemstone_fn_method_gemwallethomeservice_view_state(`ptr`: Long,
        `wallet`: RustBuffer.ByValue,
        `balances`: RustBuffer.ByValue,
        `perpetual`: RustBuffer.ByValue,
        `banners`: RustBuffer.ByValue,
        `assetIds`: RustBuffer.ByValue,
        `pinnedAssetIds`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletimporterror_text(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * The gemwalletimportkind queries take the kind as a value buffer and each returns a Byte
     * flag.
     */
    external fun uniffi_gemstone_fn_method_gemwalletimportkind_protects_input(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemwalletimportkind_resolves_names(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemwalletimportkind_secret_kind(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletimportkind_shows_view_only_warning(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemwalletimportkind_supports_phrase_suggestions(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemwalletimportresult_wallet(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Preference-store calls are synchronous, so they block the calling thread until the native
     * side returns.
     */
    external fun uniffi_gemstone_fn_method_gemwalletpreferencesstore_delete_preferences(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemwalletpreferencesstore_get(`ptr`: Long,`walletId`: RustBuffer.ByValue,`key`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletpreferencesstore_set(`ptr`: Long,`walletId`: RustBuffer.ByValue,`key`: RustBuffer.ByValue,`value`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemwalletservice_avatar_list(`ptr`: Long,`data`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletservice_create_wallet(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletservice_current_wallet_id(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletservice_default_wallet_name(`ptr`: Long,
        `chain`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_delete_wallet(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    /**
     * export_secret resolves through a future, so the secret is available only after that future
     * completes.
     */
    external fun uniffi_gemstone_fn_method_gemwalletservice_export_secret(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_import_screen(`ptr`: Long,`chain`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletservice_import_wallet(`ptr`: Long,
        `request`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_migrate_to_shared_password(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_remove_avatar_image(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_rename(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `name`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_set_avatar_image(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `image`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_set_avatar_image_url(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
    ): Long

    /**
     * set_current_wallet_id exists on the wallet service, the session service and the session
     * store; each takes a different receiver handle, so calling it through the wrong ptr targets a
     * different native object.
     */
    external fun uniffi_gemstone_fn_method_gemwalletservice_set_current_wallet_id(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemwalletservice_set_pinned(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `pinned`: Byte,
    ): Long

    /**
     * words is serialized into one buffer, so the order of the list is preserved across the call.
     */
    external fun uniffi_gemstone_fn_method_gemwalletservice_verify_phrase_setup(`ptr`: Long,
        `words`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletservice_wallet(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletservice_wallet_details(`ptr`: Long,`wallet`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletservice_wallets(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_ensure_current_wallet(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_get_current_wallet(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_get_current_wallet_id(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_get_wallets(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_require_current_wallet(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_require_wallet(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    /**
     * Synchronous Unit call, so only the status struct shows whether the native side accepted the
     * id.
     */
    external fun uniffi_gemstone_fn_method_gemwalletsessionservice_set_current_wallet_id(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemwalletsessionstore_get_current_wallet_id(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemwalletsessionstore_set_current_wallet_id(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    external fun uniffi_gemstone_fn_method_gemwalletstore_add_wallet(`ptr`: Long,
        `wallet`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletstore_delete_wallet(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletstore_get_wallet(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletstore_get_wallets(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletstore_set_image_url(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `imageUrl`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletstore_set_name(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `name`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemwalletstore_set_pinned(`ptr`: Long,
        `walletId`: RustBuffer.ByValue,
        `pinned`: Byte,
    ): Long

    /**
     * size and currency are serialized values, while the result is a future handle.
     */
    external fun uniffi_gemstone_fn_method_gemwidgetservice_coins(`ptr`: Long,
        `size`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
    ): Long

    /**
     * Returns a raw Int of seconds with no further conversion on this side.
     */
    external fun uniffi_gemstone_fn_method_gemwidgetservice_refresh_interval_seconds(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Int

    external fun uniffi_gemstone_fn_method_pricealertformatter_alert_id(`ptr`: Long,`alert`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * priceCurrency and state are passed separately from alerts, so the same alert list can be
     * rendered for different currencies or states.
     */
    external fun uniffi_gemstone_fn_method_pricealertformatter_asset_alerts(`ptr`: Long,`asset`: RustBuffer.ByValue,`price`: RustBuffer.ByValue,`alerts`: RustBuffer.ByValue,`priceCurrency`: RustBuffer.ByValue,`state`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_pricealertformatter_list(`ptr`: Long,`alerts`: RustBuffer.ByValue,`priceCurrency`: RustBuffer.ByValue,`state`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * pnl_text takes amounts that are already formatted, so it only combines text and does no
     * numeric work.
     */
    external fun uniffi_gemstone_fn_method_pricechangecalculator_pnl_text(`ptr`: Long,`formattedAmount`: RustBuffer.ByValue,`formattedPercentage`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * publicurl and rewardsurl are value types, so ptr is a serialized buffer here rather than an
     * object handle.
     */
    external fun uniffi_gemstone_fn_method_publicurl_url_for(`ptr`: RustBuffer.ByValue,`platform`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_rewardsurl_url_for(`ptr`: RustBuffer.ByValue,`locale`: RustBuffer.ByValue,`platform`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

}
