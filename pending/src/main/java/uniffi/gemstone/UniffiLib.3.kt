package uniffi.gemstone

// Native entry points of the gemstone Rust library.
class UniffiLib {
    /**
     * Releases the native object behind a handle. Every `free_*` function here has the same shape:
     * a `Long` handle plus the call-status out parameter. Once a handle has been passed here it
     * must not be used or freed again, so whoever owns the wrapper must call this exactly once.
     */
    external fun uniffi_gemstone_fn_free_gemamountservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Native symbols bind by name, and the argument order and types must match the Rust export
     * exactly. Parameter names here play no part in linking, so renaming them is harmless, but
     * reordering or retyping them is not.
     */
    external fun uniffi_gemstone_fn_free_gemapiclient(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemappstartservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemappupdateservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemassetconfigservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemassetdetailsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemassetdiscoveryservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemassetselectionservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemassetsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemassetstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemauthservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemavatarservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gembalanceservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gembalancestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gembannerservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gembannerstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemchainservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemchainsettingsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemchartservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemcollectibleservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemconfigservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The status object is the last argument on every entry point. Native errors and panics come
     * back through it instead of as a thrown JVM exception, so callers must check it after each
     * call before trusting the return value.
     */
    external fun uniffi_gemstone_fn_free_gemconfirmation(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemconfirmservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemconfirmtransferservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemconnectionservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemconnectionstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemcontacteditorservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemcontactservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemcontactstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemcurrencyservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdeeplinkservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdeveloperservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdeveloperstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdeviceapiclient(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdevicekeyservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdeviceplatform(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemdeviceservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemexplorerservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemfiatquoteservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemfiatservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemfiatstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemfilestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemgateway(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemkeystore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemkeystorepassword(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnameservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnavigationservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnftservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnftstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnodeservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnodestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnotificationpermissions(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnotificationservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnotificationsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemnotificationstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempaymentservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemperpetualdetailsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemperpetualservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemperpetualstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemperpetualstreamconnection(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemperpetualstreamservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemportfolioservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemportfoliostore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * This handle belongs to an observer object. Freeing it while the native side may still call
     * back into it would leave those callbacks pointing at a released object, so release order
     * matters for this one.
     */
    external fun uniffi_gemstone_fn_free_gempreferencesobserver(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempreferencesservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempreferencesstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempricealertservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempricealertstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempriceservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempricestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gempushnotificationservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemreceiveservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemrecentactivityservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemrecentactivitystore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemrecipientservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemrewardsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemscanservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsearchservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsearchstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsecurestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsecurityservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemservicestatus(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsettingsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsignmessageservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsimulationservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemstakeservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemstakestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemstaticapiclient(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemstreamconnection(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemstreamservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemstreamsubscriptionservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsubscriptionservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsupportservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemsupportstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemswapper(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemswapquoteservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemswapservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemswapstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemtransactiondetailsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemtransactionsservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemtransactionstateservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemtransactionstatestore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemtransactionstatusservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletconfigurationservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletconnectservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletconnectsigner(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwallethomeservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletpreferencesservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletpreferencesstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletsessionservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletsessionstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwalletstore(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_gemwidgetservice(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_pricealertformatter(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    external fun uniffi_gemstone_fn_free_pricechangecalculator(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * `developerEnabled` crosses the boundary as a `Byte`, not a `Boolean`, because the native ABI
     * has no JVM boolean. The encoding is 0 for false and 1 for true.
     */
    external fun uniffi_gemstone_fn_func_about_view_state(
        `version`: RustBuffer.ByValue,
        `build`: RustBuffer.ByValue,
        `update`: RustBuffer.ByValue,
        `developerEnabled`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Lists are passed and returned as single serialized buffers rather than JVM arrays. An empty
     * list is still a valid buffer, not a null.
     */
    external fun uniffi_gemstone_fn_func_activity_filters(
        `chains`: RustBuffer.ByValue,
        `filters`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_address_copy(
        `chain`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_alien_error_text(
        `error`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_alien_method_to_string(
        `method`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_application_connection_row(
        `metadata`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_asset_list_row(
        `data`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        `scope`: RustBuffer.ByValue,
        `style`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_asset_list_rows(
        `assets`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        `style`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_asset_menu_rows(
        `input`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_asset_text(
        `asset`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Four independent buffers go in here, and each must be lifted back in the same order on the
     * Rust side. Swapping two arguments of the same type still compiles but corrupts the decoded
     * values.
     */
    external fun uniffi_gemstone_fn_func_autoclose_session(
        `perpetual`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `position`: RustBuffer.ByValue,
        `format`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_candle_session(
        `period`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_chain_row(
        `chain`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * `inputAssetId` and `feeAssetId` share a type and sit next to each other. Passing them in the
     * wrong order type-checks but decodes them the wrong way round natively.
     */
    external fun uniffi_gemstone_fn_func_confirm_error_info(
        `error`: RustBuffer.ByValue,
        `prices`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        `inputAssetId`: RustBuffer.ByValue,
        `feeAssetId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_connection_proposal(
        `status`: RustBuffer.ByValue,
        `walletName`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_connection_status(
        `unhealthyComponents`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_contact_list(
        `contacts`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_delegation_details(
        `walletType`: RustBuffer.ByValue,
        `delegation`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `price`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_delegation_list_rows(
        `delegations`: RustBuffer.ByValue,
        `asset`: RustBuffer.ByValue,
        `price`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_empty_state(
        `kind`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_enable_authentication_label(
        `authenticationName`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * `seconds` is a signed 64-bit `Long`. The value is not clamped on this side, so zero or
     * negative input goes straight to native code.
     */
    external fun uniffi_gemstone_fn_func_estimated_duration_parts(
        `seconds`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_estimated_duration_text(
        `duration`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_fee_amount(
        `asset`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        `price`: RustBuffer.ByValue,
        `currency`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_fee_asset_id(
        `assetId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    external fun uniffi_gemstone_fn_func_fiat_transaction_rows(
        `data`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * `value` is a raw `Double` passed as a primitive, not serialized. NaN or infinite values are
     * not filtered here and reach native formatting as they are. `code` and `style` are serialized
     * buffers like the other text arguments.
     */
    external fun uniffi_gemstone_fn_func_formatted_currency(
        `value`: Double,
        `code`: RustBuffer.ByValue,
        `style`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
}
