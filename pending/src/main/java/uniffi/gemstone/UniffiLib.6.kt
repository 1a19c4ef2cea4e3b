package uniffi.gemstone

import com.sun.jna.Native

// Export C symbols from Rust dylib

internal object UniffiLib {
    init {
        // Native.register has to run first: it binds every external fun below to the "gemstone"
        // library, and the two checks that follow already call into that library.
        Native.register(UniffiLib::class.java, "gemstone")
        // Running the checks inside init means they run once, the first time UniffiLib is touched,
        // before any binding below is used. A library built against a different scaffolding
        // contract or interface fails here instead of at a later call whose argument layout no
        // longer matches.
        uniffiCheckContractApiVersion(this)
        // This compares checksums from the loaded library with the ones these bindings expect.
        // Reordering or dropping this line would let mismatched argument or return layouts reach
        // native code.
        uniffiCheckApiChecksums(this)
    }

    /**
     * Calls that take a trailing UniffiRustCallStatus report failure by filling that status
     * instead of throwing across the native boundary. Callers must inspect it after every call,
     * and must not read the returned RustBuffer when the status reports an error. The `ptr` Long
     * is an object handle owned on the native side, and it must still be live when the call is
     * made.
     */
    external fun uniffi_gemstone_fn_method_gemdevicekeyservice_device_id(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemdevicekeyservice_device_stream_request(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Calls with no status argument that return Long start asynchronous work, and the Long is a
     * handle to it. Errors arrive when that handle is polled and completed, not from this call.
     * The handle belongs to the caller until it is completed and freed, and each one must be
     * finished exactly once.
     */
    external fun uniffi_gemstone_fn_method_gemdeviceplatform_device_id(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemdeviceplatform_device_info(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemdeviceplatform_get_currency(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemdeviceplatform_is_push_enabled(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemdeviceplatform_push_token(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemdeviceservice_synchronize_if_needed(`ptr`: Long,
    ): Long

    /**
     * Here `ptr` is a RustBuffer.ByValue, not a Long. The receiver is a serialized value passed by
     * content rather than an object handle, so nothing on the native side has to be kept alive for
     * it.
     */
    external fun uniffi_gemstone_fn_method_gemfiatquoterow_crypto_estimate_text(`ptr`: RustBuffer.ByValue,`formattedValue`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Booleans cross the boundary as Byte in both directions. Callers read the result as zero or
     * non-zero, and they pass flags such as isSellEnabled as 0 or 1.
     */
    external fun uniffi_gemstone_fn_method_gemfiatquoteservice_is_available(`ptr`: Long,`quoteType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemfiatquoteservice_new_session(`ptr`: Long,`quoteType`: RustBuffer.ByValue,`amount`: RustBuffer.ByValue,`format`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatquoteservice_quote_url(`ptr`: Long,`assetId`: RustBuffer.ByValue,`quoteId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemfiatquoteservice_quotes(`ptr`: Long,`request`: RustBuffer.ByValue,`assetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemfiatquoteservice_refresh_transactions(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemfiatquoteservice_suggested_amounts(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Session calls take the current state as a buffer and return the next one. Passing in a stale
     * buffer continues from that older state.
     */
    external fun uniffi_gemstone_fn_method_gemfiatsession_on_amount_changed(`ptr`: RustBuffer.ByValue,`amount`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_on_balance_changed(`ptr`: RustBuffer.ByValue,`available`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_on_fetch_started(`ptr`: RustBuffer.ByValue,`request`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_on_provider_selected(`ptr`: RustBuffer.ByValue,`provider`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_on_quote_results(`ptr`: RustBuffer.ByValue,`results`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_on_sell_enabled_changed(`ptr`: RustBuffer.ByValue,`isSellEnabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_on_type_changed(`ptr`: RustBuffer.ByValue,`quoteType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatsession_quote_request(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Both the isScreenActive flag and the result use the Byte boolean encoding.
     */
    external fun uniffi_gemstone_fn_method_gemfiatsession_refreshes_quotes(`ptr`: RustBuffer.ByValue,`isScreenActive`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    /**
     * The two Byte arguments are independent flags. Their order matches the native signature, so
     * swapping isUrlLoading and isSellEnabled would not be detected by the type system.
     */
    external fun uniffi_gemstone_fn_method_gemfiatsession_view_state(`ptr`: RustBuffer.ByValue,`assetPrice`: RustBuffer.ByValue,`isUrlLoading`: Byte,`isSellEnabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfiatstore_set_transactions(`ptr`: Long,`walletId`: RustBuffer.ByValue,`transactions`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemfiatviewstate_quotes_message(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfilestore_exists(`ptr`: Long,`fileName`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemfilestore_path(`ptr`: Long,`fileName`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * A Unit return means the only outcome to check is the call status. No buffer comes back that
     * needs freeing.
     */
    external fun uniffi_gemstone_fn_method_gemfilestore_remove(`ptr`: Long,`fileName`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    /**
     * The data and extension buffers belong to the native side once they are passed. The returned
     * buffer belongs to the caller, who must free it after it has been read.
     */
    external fun uniffi_gemstone_fn_method_gemfilestore_save_file(`ptr`: Long,`data`: RustBuffer.ByValue,`extension`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemfilestore_save_named_file(`ptr`: Long,`data`: RustBuffer.ByValue,`fileName`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemimage_url(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_geminfosheet_button(`ptr`: RustBuffer.ByValue,`handlesActions`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_geminfotopic_sheet(`ptr`: RustBuffer.ByValue,`platform`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Password arguments travel as serialized buffers like any other string. Once the call has
     * consumed them, the native side controls how long their bytes last.
     */
    external fun uniffi_gemstone_fn_method_gemkeystore_create_store(`ptr`: Long,`name`: RustBuffer.ByValue,`password`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystore_decode_password(`ptr`: Long,`password`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystore_delete(`ptr`: Long,`keystoreId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemkeystore_export_private_key(`ptr`: Long,`keystoreId`: RustBuffer.ByValue,`chain`: RustBuffer.ByValue,`password`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystore_export_recovery_phrase(`ptr`: Long,`keystoreId`: RustBuffer.ByValue,`password`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystore_keystore_id(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * The four buffer arguments are positional and share one type. Mixing up v3Password and
     * newPassword compiles cleanly, so the argument order here must follow the native signature
     * exactly.
     */
    external fun uniffi_gemstone_fn_method_gemkeystore_migrate_v3(`ptr`: Long,`v3Path`: RustBuffer.ByValue,`v3Password`: RustBuffer.ByValue,`newPassword`: RustBuffer.ByValue,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystorepassword_authentication(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystorepassword_delete_wallet_password(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit

    /**
     * createIfMissing uses the Byte boolean encoding, so it is sent as 0 or 1.
     */
    external fun uniffi_gemstone_fn_method_gemkeystorepassword_get_password(`ptr`: Long,`createIfMissing`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemkeystorepassword_get_wallet_password(`ptr`: Long,`walletId`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemlatencystatus_tone(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemlistrow_action(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Int maps to a 32-bit signed value, which is the only numeric range this result can carry.
     */
    external fun uniffi_gemstone_fn_method_gemlockperiod_minutes(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Int

    external fun uniffi_gemstone_fn_method_gemnamerecordstate_indicator(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnamerecordstate_record(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnameservice_get_name_record(`ptr`: Long,`name`: RustBuffer.ByValue,`chain`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnameservice_name_input_step(`ptr`: Long,`state`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`chain`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnameservice_resolved_state(`ptr`: Long,`state`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`chain`: RustBuffer.ByValue,`resolved`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnameservice_validate_recipient(`ptr`: Long,`chain`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,`state`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnavigationservice_asset_target(`ptr`: Long,`asset`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnavigationservice_open_action(`ptr`: Long,`action`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnavigationservice_open_asset(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnavigationservice_open_code(`ptr`: Long,`code`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnavigationservice_open_deeplink(`ptr`: Long,`deeplink`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnavigationservice_open_notification(`ptr`: Long,`notification`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnavigationtarget_tab(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnftservice_ensure_asset(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnftservice_list_screen(`ptr`: Long,`data`: RustBuffer.ByValue,`list`: RustBuffer.ByValue,`state`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * hasContent uses the Byte boolean encoding. The call itself returns an async handle.
     */
    external fun uniffi_gemstone_fn_method_gemnftservice_refresh(`ptr`: Long,`hasContent`: Byte,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnftstore_get_asset_data(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnftstore_save_asset(`ptr`: Long,`data`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnftstore_save_nfts(`ptr`: Long,`walletId`: RustBuffer.ByValue,`data`: RustBuffer.ByValue,
    ): Long

    /**
     * The receiver is a serialized list-session value. Results are returned in a fresh buffer that
     * the caller owns.
     */
    external fun uniffi_gemstone_fn_method_gemnodelistsession_node_urls(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnodelistsession_on_checking(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnodelistsession_on_nodes(`ptr`: RustBuffer.ByValue,`nodes`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnodelistsession_on_status(`ptr`: RustBuffer.ByValue,`url`: RustBuffer.ByValue,`state`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnodelistsession_sections(`ptr`: RustBuffer.ByValue,`explorers`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnoderowtitle_text(`ptr`: RustBuffer.ByValue,`gemNodeLabel`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnodeservice_websocket_node_url(`ptr`: Long,`chain`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * The chain and node buffers are consumed by the call. Completion of the returned handle
     * determines whether the node was added.
     */
    external fun uniffi_gemstone_fn_method_gemnodestore_add_node(`ptr`: Long,`chain`: RustBuffer.ByValue,`node`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnodestore_delete_node(`ptr`: Long,`chain`: RustBuffer.ByValue,`url`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnodestore_get_nodes(`ptr`: Long,`chain`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnodesubtitle_text(`ptr`: RustBuffer.ByValue,`latestBlockLabel`: RustBuffer.ByValue,`latestBlockValue`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnotificationpermissions_is_available(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemnotificationpermissions_request_permissions_or_open_settings(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnotificationservice_refresh(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnotificationsservice_ask_to_enable(`ptr`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnotificationsservice_is_enabled(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    /**
     * enabled is encoded as a Byte of 0 or 1, and the result is an async handle. Completion, not
     * this call, tells the caller whether the change took effect.
     */
    external fun uniffi_gemstone_fn_method_gemnotificationsservice_set_enabled(`ptr`: Long,`enabled`: Byte,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnotificationstore_has_unread_notifications(`ptr`: Long,`walletId`: RustBuffer.ByValue,
    ): Long

    /**
     * createdBefore is a 64-bit value passed by value. Since this call returns an async handle,
     * the Long here has a different meaning from the returned Long.
     */
    external fun uniffi_gemstone_fn_method_gemnotificationstore_mark_notifications_read(`ptr`: Long,`walletId`: RustBuffer.ByValue,`createdBefore`: Long,
    ): Long

    external fun uniffi_gemstone_fn_method_gemnotificationstore_save_notifications(`ptr`: Long,`notifications`: RustBuffer.ByValue,
    ): Long

    /**
     * decimals is passed as a plain Int rather than inside a buffer, so a negative value reaches
     * native code unchanged.
     */
    external fun uniffi_gemstone_fn_method_gemnumberformat_input_text(`ptr`: RustBuffer.ByValue,`value`: RustBuffer.ByValue,`decimals`: Int,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemnumberformat_plain(`ptr`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * Both maximum-digit limits arrive as buffers rather than Int, which allows them to carry a
     * serialized optional value.
     */
    external fun uniffi_gemstone_fn_method_gemnumberformat_sanitize(`ptr`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,`maximumFractionDigits`: RustBuffer.ByValue,`maximumIntegerDigits`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gempaymentservice_prepare(`ptr`: Long,`payment`: RustBuffer.ByValue,`wallet`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gempaymentservice_prepare_asset(`ptr`: Long,`payment`: RustBuffer.ByValue,`assetId`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gempercentagestyle_format(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualamountsession_autoclose_session(`ptr`: RustBuffer.ByValue,`amount`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualamountsession_on_autoclose(`ptr`: RustBuffer.ByValue,`takeProfit`: RustBuffer.ByValue,`stopLoss`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * leverage is a Byte, a signed 8-bit JVM type with a range of -128 to 127. Values above 127
     * would need to be passed in their wrapped form.
     */
    external fun uniffi_gemstone_fn_method_gemperpetualamountsession_on_leverage(`ptr`: RustBuffer.ByValue,`leverage`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualamountsession_open_row(`ptr`: RustBuffer.ByValue,`amount`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    /**
     * This returns a serialized value synchronously, while the candles call below returns an async
     * handle. Code that combines the two should not treat the subscription as already fetched
     * data.
     */
    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_candle_subscription(`ptr`: Long,`perpetual`: RustBuffer.ByValue,`period`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_candles(`ptr`: Long,`request`: RustBuffer.ByValue,
    ): Long

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_chart_period(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_close_transfer(`ptr`: Long,`perpetual`: RustBuffer.ByValue,`asset`: RustBuffer.ByValue,`position`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_details(`ptr`: Long,`perpetual`: RustBuffer.ByValue,`asset`: RustBuffer.ByValue,`positions`: RustBuffer.ByValue,`associatedAssets`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_is_available(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_market_subscription(`ptr`: Long,`perpetual`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_position_action(`ptr`: Long,`perpetual`: RustBuffer.ByValue,`asset`: RustBuffer.ByValue,`position`: RustBuffer.ByValue,`kind`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_method_gemperpetualdetailsservice_refresh(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long

    /**
     * The receiver is a serialized session value. The call returns a new serialized value instead
     * of changing a shared object, so the caller keeps the result and uses it for the next call.
     */
    external fun uniffi_gemstone_fn_method_gemperpetualmarketsession_on_query_changed(`ptr`: RustBuffer.ByValue,`query`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue

}
