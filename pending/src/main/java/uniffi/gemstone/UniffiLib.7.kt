package uniffi.gemstone

// Native entry points for the perpetual market, portfolio, preferences, price alert, push
// notification, receive, recent activity, recipient and rewards services and sessions.
object UniffiLib {

    /**
     * Session methods receive the session as a serialized RustBuffer rather than a Long handle,
     * and return the updated state as a new buffer; the caller must keep the returned value, since
     * the input buffer is not changed in place.
     */
    external fun uniffi_gemstone_fn_method_gemperpetualmarketsession_on_searching_changed(`ptr`: RustBuffer.ByValue,`isSearching`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemperpetualmarketsession_search_query(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * All four id lists are separate serialized buffers; an empty list is still passed as a
     * buffer, never as null.
     */
    external fun uniffi_gemstone_fn_method_gemperpetualmarketsession_view(`ptr`: RustBuffer.ByValue,`positionIds`: RustBuffer.ByValue,`pinnedIds`: RustBuffer.ByValue,`marketIds`: RustBuffer.ByValue,`recentAssetIds`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Methods without a uniffi_out_err parameter return a Long: the handle of a pending native
     * future that is polled and completed elsewhere, with errors reported when the future
     * completes rather than through a call status.
     */
    external fun uniffi_gemstone_fn_method_gemperpetualservice_add_recent(`ptr`: Long,`action`: RustBuffer.ByValue,`asset`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualservice_connection_address(`ptr`: Long,`wallet`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualservice_deposit_target(`ptr`: Long,
    ): Long
    /**
     * Synchronous methods take a UniffiRustCallStatus that the native side fills in; the result is
     * only meaningful when that status reports success, and must be checked before the return
     * value is used.
     */
    external fun uniffi_gemstone_fn_method_gemperpetualservice_is_available(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemperpetualservice_refresh(`ptr`: Long,`trigger`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualservice_set_pinned(`ptr`: Long,`perpetualId`: RustBuffer.ByValue,`name`: RustBuffer.ByValue,`pinned`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualservice_sync_enablement(`ptr`: Long,`wallet`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_clear_perpetuals(`ptr`: Long,`collateralAssetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_get_perpetuals(`ptr`: Long,`names`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_get_position_ids(`ptr`: Long,`walletId`: RustBuffer.ByValue,`provider`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_get_positions(`ptr`: Long,`walletId`: RustBuffer.ByValue,`provider`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_save_perpetuals(`ptr`: Long,`data`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_set_pinned(`ptr`: Long,`perpetualIds`: RustBuffer.ByValue,`pinned`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_update_market(`ptr`: Long,`market`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_update_positions(`ptr`: Long,`walletId`: RustBuffer.ByValue,`positions`: RustBuffer.ByValue,`deleteIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstore_update_prices(`ptr`: Long,`prices`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstreamconnection_send(`ptr`: Long,`message`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstreamservice_candle_update(`ptr`: Long,`walletId`: RustBuffer.ByValue,`data`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstreamservice_connected(`ptr`: Long,`address`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstreamservice_disconnected(`ptr`: Long,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstreamservice_subscribe(`ptr`: Long,`subscription`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemperpetualstreamservice_unsubscribe(`ptr`: Long,`subscription`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemportfolioservice_refresh(`ptr`: Long,`wallet`: RustBuffer.ByValue,`request`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemportfolioservice_show_perpetuals(`ptr`: Long,`walletType`: RustBuffer.ByValue,`chains`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * needs_load reads the serialized session without returning a new one, so it does not advance
     * the session state.
     */
    external fun uniffi_gemstone_fn_method_gemportfoliosession_needs_load(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * fraction is a Double passed unchanged; any range it must fall in is enforced on the native
     * side, not here.
     */
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_pan(`ptr`: RustBuffer.ByValue,`fraction`: Double,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_refresh(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_result(`ptr`: RustBuffer.ByValue,`result`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_select_chart_type(`ptr`: RustBuffer.ByValue,`chartType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_select_period(`ptr`: RustBuffer.ByValue,`period`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_select_type(`ptr`: RustBuffer.ByValue,`portfolioType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_select_wallet(`ptr`: RustBuffer.ByValue,`walletId`: RustBuffer.ByValue,`currency`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * magnification and anchor are raw Doubles; their order in the argument list matters because
     * both have the same type and a swap would not be caught at compile time.
     */
    external fun uniffi_gemstone_fn_method_gemportfoliosession_on_zoom(`ptr`: RustBuffer.ByValue,`magnification`: Double,`anchor`: Double,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_request(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliosession_view_state(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemportfoliostore_get_portfolio_assets(`ptr`: Long,`walletId`: RustBuffer.ByValue,
    ): Long
    /**
     * Unit-returning calls still report failure only through uniffi_out_err, so the status must be
     * inspected even though there is no value to check.
     */
    external fun uniffi_gemstone_fn_method_gempreferencesobserver_on_preferences_changed(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_get_appearance(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempreferencesservice_get_currency(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Returns the count as an Int after incrementing it, so one call both changes stored state and
     * reads it back; calling it twice counts two launches.
     */
    external fun uniffi_gemstone_fn_method_gempreferencesservice_increment_launches_count(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    external fun uniffi_gemstone_fn_method_gempreferencesservice_is_accept_terms_completed(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempreferencesservice_is_developer_enabled(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempreferencesservice_is_hide_balance_enabled(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempreferencesservice_is_perpetual_enabled(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempreferencesservice_is_push_notifications_enabled(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * isGranted is passed as a Byte flag; the returned buffer holds the serialized prompt result
     * and must be read and then released.
     */
    external fun uniffi_gemstone_fn_method_gempreferencesservice_notification_prompt(`ptr`: Long,`isGranted`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_accept_terms_completed(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_appearance(`ptr`: Long,`appearance`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_authentication_offered(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_currency(`ptr`: Long,`currency`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_developer_enabled(`ptr`: Long,`enabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_hide_balance_enabled(`ptr`: Long,`enabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * observer is a Long handle to a callback object registered with the native side; that handle
     * has to stay valid for as long as the service may call it.
     */
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_observer(`ptr`: Long,`observer`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_perpetual_enabled(`ptr`: Long,`enabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_push_notifications_enabled(`ptr`: Long,`enabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesservice_set_rate_application_shown(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Takes the locale currency and returns the chosen currency as a buffer, so the result may
     * differ from the value passed in.
     */
    external fun uniffi_gemstone_fn_method_gempreferencesservice_setup_currency(`ptr`: Long,`localeCurrency`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Both flags are Bytes in a fixed order, available first and enabled second; swapping them
     * still compiles.
     */
    external fun uniffi_gemstone_fn_method_gempreferencesservice_should_offer_authentication(`ptr`: Long,`isAvailable`: Byte,`isEnabled`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempreferencesservice_should_request_review(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gempreferencesstore_clear(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * get returns a serialized buffer, which can encode an absent value for a missing key; the
     * caller decodes it rather than expecting null.
     */
    external fun uniffi_gemstone_fn_method_gempreferencesstore_get(`ptr`: Long,`key`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempreferencesstore_remove(`ptr`: Long,`key`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempreferencesstore_set(`ptr`: Long,`key`: RustBuffer.ByValue,`value`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    external fun uniffi_gemstone_fn_method_gempricealertservice_delete_price_alerts(`ptr`: Long,`alerts`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricealertservice_enable_price_alert(`ptr`: Long,`alert`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricealertservice_get_currency(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertservice_is_enabled(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    /**
     * Returns a new alert session serialized into a buffer; that buffer is then passed as ptr to
     * the gempricealertsession methods below.
     */
    external fun uniffi_gemstone_fn_method_gempricealertservice_new_alert_session(`ptr`: Long,`assetId`: RustBuffer.ByValue,`format`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertservice_refresh(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricealertservice_set_auto_alert(`ptr`: Long,`asset`: RustBuffer.ByValue,`enabled`: Byte,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricealertservice_set_enabled(`ptr`: Long,`enabled`: Byte,
    ): Long
    /**
     * Price alert session calls follow the session pattern: the session goes in as a buffer and
     * the updated session or view comes back as a new buffer.
     */
    external fun uniffi_gemstone_fn_method_gempricealertsession_alert(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertsession_on_direction(`ptr`: RustBuffer.ByValue,`selectedDirection`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertsession_on_input(`ptr`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * currentPrice and priceChange are both serialized buffers of matching shape, so their order
     * has to match the native signature exactly.
     */
    external fun uniffi_gemstone_fn_method_gempricealertsession_on_price(`ptr`: RustBuffer.ByValue,`currentPrice`: RustBuffer.ByValue,`priceChange`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertsession_on_saving(`ptr`: RustBuffer.ByValue,`isSaving`: Byte,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertsession_on_type(`ptr`: RustBuffer.ByValue,`notificationType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertsession_view_state(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gempricealertstore_get_price_alerts(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long
    /**
     * alerts and deleteIds are applied in one call, which lets the store add or update and remove
     * entries in a single operation.
     */
    external fun uniffi_gemstone_fn_method_gempricealertstore_update_price_alerts(`ptr`: Long,`alerts`: RustBuffer.ByValue,`deleteIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricealerttoggle_toggled(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * rate is a raw Double applied to stored prices for the given currency; a rate of zero is
     * passed through without any check here.
     */
    external fun uniffi_gemstone_fn_method_gempricestore_convert_prices(`ptr`: Long,`currency`: RustBuffer.ByValue,`rate`: Double,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricestore_get_prices(`ptr`: Long,`assetIds`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricestore_get_rate(`ptr`: Long,`currency`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricestore_get_rates(`ptr`: Long,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricestore_save_market(`ptr`: Long,`assetId`: RustBuffer.ByValue,`market`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gempricestore_save_prices(`ptr`: Long,`currency`: RustBuffer.ByValue,`prices`: RustBuffer.ByValue,
    ): Long
    /**
     * The four buffers must stay in the order currency, rates, conversion, prices; all are
     * RustBuffer.ByValue, so a misordering still compiles.
     */
    external fun uniffi_gemstone_fn_method_gempricestore_save_rates_and_prices(`ptr`: Long,`currency`: RustBuffer.ByValue,`rates`: RustBuffer.ByValue,`conversion`: RustBuffer.ByValue,`prices`: RustBuffer.ByValue,
    ): Long
    /**
     * Parsing is synchronous and signals bad input through uniffi_out_err instead of returning an
     * empty result.
     */
    external fun uniffi_gemstone_fn_method_gempushnotificationservice_parse(`ptr`: Long,`notificationType`: RustBuffer.ByValue,`data`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemreceiveservice_asset(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemreceiveservice_asset_state(`ptr`: Long,`asset`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemreceiveservice_enable_asset(`ptr`: Long,`walletId`: RustBuffer.ByValue,`assetId`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemreceiveservice_update_asset(`ptr`: Long,`assetId`: RustBuffer.ByValue,
    ): Long
    /**
     * Receive session methods take the session as a buffer and return a fresh one, the same way
     * the other sessions do.
     */
    external fun uniffi_gemstone_fn_method_gemreceivesession_networks(`ptr`: RustBuffer.ByValue,`wallet`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemreceivesession_on_associations(`ptr`: RustBuffer.ByValue,`associations`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecentactivityservice_add_recent(`ptr`: Long,`action`: RustBuffer.ByValue,`asset`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemrecentactivityservice_clear(`ptr`: Long,`types`: RustBuffer.ByValue,
    ): Long
    /**
     * All four inputs are serialized buffers in a fixed order; the result is computed
     * synchronously and errors arrive in uniffi_out_err.
     */
    external fun uniffi_gemstone_fn_method_gemrecentactivityservice_view_state(`ptr`: Long,`recents`: RustBuffer.ByValue,`days`: RustBuffer.ByValue,`boundaries`: RustBuffer.ByValue,`query`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecentactivitystore_add(`ptr`: Long,`activity`: RustBuffer.ByValue,`walletId`: RustBuffer.ByValue,
    ): Long
    /**
     * Unlike the service clear, the store clear also takes a scope buffer ahead of the types list.
     */
    external fun uniffi_gemstone_fn_method_gemrecentactivitystore_clear(`ptr`: Long,`scope`: RustBuffer.ByValue,`types`: RustBuffer.ByValue,
    ): Long
    /**
     * Recipient values and errors are passed by value as buffers, so identifier and display work
     * on a serialized copy and do not need a handle.
     */
    external fun uniffi_gemstone_fn_method_gemrecipient_identifier(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipienterror_display(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipientservice_recipient_sections(`ptr`: Long,`wallets`: RustBuffer.ByValue,`chain`: RustBuffer.ByValue,`contacts`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Scanning is synchronous; a url that cannot be parsed is reported through the call status.
     */
    external fun uniffi_gemstone_fn_method_gemrecipientservice_scan(`ptr`: Long,`url`: RustBuffer.ByValue,`recipientType`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipientservice_select(`ptr`: Long,`recipientType`: RustBuffer.ByValue,`recipient`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * next takes the session buffer plus the recipient type and name state, and returns the next
     * state as a new buffer.
     */
    external fun uniffi_gemstone_fn_method_gemrecipientsession_next(`ptr`: RustBuffer.ByValue,`recipientType`: RustBuffer.ByValue,`nameState`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipientsession_on_address_changed(`ptr`: RustBuffer.ByValue,`address`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipientsession_on_memo_changed(`ptr`: RustBuffer.ByValue,`memo`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipientsession_on_payment(`ptr`: RustBuffer.ByValue,`payment`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    external fun uniffi_gemstone_fn_method_gemrecipienttype_identifier(`ptr`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Referral creation and redemption are asynchronous and return future handles, while
     * is_available below is a synchronous call with a status.
     */
    external fun uniffi_gemstone_fn_method_gemrewardsservice_create_referral(`ptr`: Long,`walletId`: RustBuffer.ByValue,`code`: RustBuffer.ByValue,
    ): Long
    external fun uniffi_gemstone_fn_method_gemrewardsservice_is_available(`ptr`: Long,uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    external fun uniffi_gemstone_fn_method_gemrewardsservice_redeem(`ptr`: Long,`walletId`: RustBuffer.ByValue,`redemptionId`: RustBuffer.ByValue,
    ): Long
}
