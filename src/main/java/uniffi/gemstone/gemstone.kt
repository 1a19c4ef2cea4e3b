/*
 * Wraps native gemstone functions as plain Kotlin calls. Each function lowers its arguments with
 * the matching FfiConverter, in the order the native function takes them. It then calls the native
 * function through uniffiRustCall, passing the _status that uniffiRustCall supplies as the last
 * argument. Finally it lifts the returned value with the converter of its result type. None of the
 * functions keeps Kotlin-side state or calls another, so no call order is required.
 */
package uniffi.gemstone

// Top-level functions of the gemstone namespace (compiled into GemstoneKt).

fun `addressCopy`(`chain`: Chain, `address`: kotlin.String): GemCopy {
    // Chain is lowered first and address second, matching the native parameter order; the reply
    // becomes a GemCopy.
    return FfiConverterTypeGemCopy.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_address_copy(
                FfiConverterTypeChain.lower(`chain`),FfiConverterString.lower(`address`),_status)
        }
    )
}

/**
 * Lowers the AssetId, calls the native function and lifts the reply into a GemAssetText; no Kotlin
 * code shapes the text.
 */
fun `assetText`(`asset`: AssetId): GemAssetText {
    return FfiConverterTypeGemAssetText.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_asset_text(
                FfiConverterTypeAssetId.lower(`asset`),_status)
        }
    )
}

/**
 * One Chain goes in and one GemChainRow comes out; the Kotlin side only converts values.
 */
fun `chainRow`(`chain`: Chain): GemChainRow {
    return FfiConverterTypeGemChainRow.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_chain_row(
                FfiConverterTypeChain.lower(`chain`),_status)
        }
    )
}

/**
 * The GemEmptyStateKind is the only argument passed across; the reply is lifted into a
 * GemEmptyState.
 */
fun `emptyState`(`kind`: GemEmptyStateKind): GemEmptyState {
    return FfiConverterTypeGemEmptyState.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_empty_state(
                FfiConverterTypeGemEmptyStateKind.lower(`kind`),_status)
        }
    )
}

/**
 * Input and result use the same FfiConverterTypeAssetId, so the result can be passed straight back
 * to any function here that takes an AssetId.
 */
fun `feeAssetId`(`assetId`: AssetId): AssetId {
    return FfiConverterTypeAssetId.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_fee_asset_id(
                FfiConverterTypeAssetId.lower(`assetId`),_status)
        }
    )
}

/**
 * Each call goes to the native side and lifts a separate GemReceiveSession for the given Asset.
 */
fun `newReceiveSession`(`asset`: Asset): GemReceiveSession {
    return FfiConverterTypeGemReceiveSession.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_new_receive_session(
                FfiConverterTypeAsset.lower(`asset`),_status)
        }
    )
}

/**
 * The flag is lowered with FfiConverterBoolean, and the native sequence reply is lifted into a
 * List of GemListSection.
 */
fun `notificationsSections`(`pushEnabled`: kotlin.Boolean): List<GemListSection> {
    return FfiConverterSequenceTypeGemListSection.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_notifications_sections(
                FfiConverterBoolean.lower(`pushEnabled`),_status)
        }
    )
}

/**
 * Takes no arguments, so only the status is passed; the TransactionsFilter comes wholly from the
 * native reply.
 */
fun `pendingActivityFilters`(): TransactionsFilter {
    return FfiConverterTypeTransactionsFilter.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_pending_activity_filters(
                _status)
        }
    )
}

/**
 * The search text is lowered as a string and passed unchanged, including an empty string; the
 * reply becomes a GemPerpetualMarketQuery.
 */
fun `perpetualMarketQuery`(`search`: kotlin.String): GemPerpetualMarketQuery {
    return FfiConverterTypeGemPerpetualMarketQuery.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_perpetual_market_query(
                FfiConverterString.lower(`search`),_status)
        }
    )
}

@JvmName("secretScreen_OsBMiQA")
fun `secretScreen`(`kind`: BrireRiaSecretKind, `wordCount`: kotlin.UInt, `isNew`: kotlin.Boolean): GemSecretScreen {
    // Three values cross in order: the BrireRiaSecretKind, the unsigned word count through
    // FfiConverterUInt, and the isNew flag.
    return FfiConverterTypeGemSecretScreen.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_secret_screen(
                FfiConverterTypeBrireRiaSecretKind.lower(`kind`),FfiConverterUInt.lower(`wordCount`),FfiConverterBoolean.lower(`isNew`),_status)
        }
    )
}

/**
 * Takes the same BrireRiaSecretKind type as secretScreen and lifts a list of
 * GemSecurityReminderItem.
 */
fun `securityReminderItems`(`kind`: BrireRiaSecretKind): List<GemSecurityReminderItem> {
    return FfiConverterSequenceTypeGemSecurityReminderItem.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_security_reminder_items(
                FfiConverterTypeBrireRiaSecretKind.lower(`kind`),_status)
        }
    )
}

/**
 * The whole message list is lowered as one sequence, so all grouping happens in a single native
 * call.
 */
fun `supportChatGroups`(`messages`: List<SupportMessage>): List<GemSupportChatGroup> {
    return FfiConverterSequenceTypeGemSupportChatGroup.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_support_chat_groups(
                FfiConverterSequenceTypeSupportMessage.lower(`messages`),_status)
        }
    )
}

/**
 * The SwapperException is lowered by FfiConverterTypeSwapperError; payAsset goes through the
 * optional converter, so null is passed across rather than rejected.
 */
fun `swapErrorDisplay`(`error`: SwapperException, `payAsset`: Asset?): GemSwapErrorDisplay {
    return FfiConverterTypeGemSwapErrorDisplay.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_swap_error_display(
                FfiConverterTypeSwapperError.lower(`error`),FfiConverterOptionalTypeAsset.lower(`payAsset`),_status)
        }
    )
}

/**
 * One GemTransactionDetailRows value is lowered, and the native reply is lifted into a list of
 * sections.
 */
fun `transactionDetailSections`(`rows`: GemTransactionDetailRows): List<GemTransactionDetailSection> {
    return FfiConverterSequenceTypeGemTransactionDetailSection.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_transaction_detail_sections(
                FfiConverterTypeGemTransactionDetailRows.lower(`rows`),_status)
        }
    )
}

/**
 * Returns the same GemErrorText type, through the same converter, as paymentErrorText.
 */
fun `walletConnectErrorText`(`message`: kotlin.String): GemErrorText {
    return FfiConverterTypeGemErrorText.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_wallet_connect_error_text(
                FfiConverterString.lower(`message`),_status)
        }
    )
}

/** The inbox rows of a wallet's in-app notifications. */
fun `notificationRows`(`notifications`: List<InAppNotification>): List<GemNotificationRow> {
    // The InAppNotification list crosses as one lowered sequence and comes back as a list of
    // GemNotificationRow.
    return FfiConverterSequenceTypeGemNotificationRow.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_notification_rows(
                FfiConverterSequenceTypeInAppNotification.lower(`notifications`), _status)
        }
    )
}

/** The address book's rows: the contacts by name, each with its avatar and subtitle. */
fun `contactList`(`contacts`: List<ContactData>): GemContactList {
    // Unlike the row functions here, the ContactData list yields a single GemContactList rather
    // than a List.
    return FfiConverterTypeGemContactList.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_contact_list(
                FfiConverterSequenceTypeContactData.lower(`contacts`), _status)
        }
    )
}

/** The perpetual markets list: the pinned markets and the others, each with its asset row. */
fun `perpetualMarketSections`(`markets`: List<PerpetualData>): GemPerpetualMarketSections {
    // The PerpetualData list crosses as one sequence; the reply is one GemPerpetualMarketSections
    // value.
    return FfiConverterTypeGemPerpetualMarketSections.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_perpetual_market_sections(
                FfiConverterSequenceTypePerpetualData.lower(`markets`), _status)
        }
    )
}

/** A candle chart session for a period, before its market and candles are known. */
fun `candleSession`(`period`: ChartPeriod): GemCandleSession {
    // Only the ChartPeriod is passed, so the lifted GemCandleSession is built from that one
    // argument.
    return FfiConverterTypeGemCandleSession.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_candle_session(
                FfiConverterTypeChartPeriod.lower(`period`), _status)
        }
    )
}

/** The take-profit / stop-loss form of a perpetual position (or of a new one when [position] is null). */
fun `autocloseSession`(`perpetual`: Perpetual, `asset`: Asset, `position`: PerpetualPosition?, `format`: GemNumberFormat): GemAutocloseSession {
    // Four values are lowered in order: perpetual, asset, position, format; position uses the
    // optional converter so that null can cross.
    return FfiConverterTypeGemAutocloseSession.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_autoclose_session(
                FfiConverterTypePerpetual.lower(`perpetual`), FfiConverterTypeAsset.lower(`asset`),
                FfiConverterOptionalTypePerpetualPosition.lower(`position`), FfiConverterTypeGemNumberFormat.lower(`format`), _status)
        }
    )
}

/**
 * The chain list and the WalletType are both lowered before the call; each call lifts a new
 * GemTransactionsFilterSession.
 */
fun `newTransactionsFilterSession`(`chains`: List<Chain>, `walletType`: WalletType): GemTransactionsFilterSession {
    return FfiConverterTypeGemTransactionsFilterSession.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_new_transactions_filter_session(
                FfiConverterSequenceTypeChain.lower(`chains`),FfiConverterTypeWalletType.lower(`walletType`),_status)
        }
    )
}

/**
 * All TransactionListItem values cross in one lowered sequence and come back as a list of
 * GemTransactionRow.
 */
fun `transactionRows`(`items`: List<TransactionListItem>): List<GemTransactionRow> {
    return FfiConverterSequenceTypeGemTransactionRow.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_transaction_rows(
                FfiConverterSequenceTypeTransactionListItem.lower(`items`),_status)
        }
    )
}

/** The swap's slippage sheet for the saved choice ([selection]: Auto or Manual bps) of a swap on [chain]. */
fun `newSlippageSession`(`selection`: GemSlippageSelection, `chain`: Chain, `format`: GemNumberFormat): GemSlippageSession {
    // Lowers selection, chain and format in that order; format is the same GemNumberFormat type
    // that autocloseSession takes.
    return FfiConverterTypeGemSlippageSession.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_new_slippage_session(
                FfiConverterTypeGemSlippageSelection.lower(`selection`), FfiConverterTypeChain.lower(`chain`),
                FfiConverterTypeGemNumberFormat.lower(`format`), _status)
        }
    )
}

/** How a payment that could not be prepared is told (the offline error, its status, not supported, ...). */
fun `paymentErrorText`(`error`: GemPaymentException): GemErrorText {
    // The GemPaymentException is lowered by FfiConverterTypeGemPaymentError; the reply is lifted
    // into GemErrorText, as in walletConnectErrorText.
    return FfiConverterTypeGemErrorText.lift(
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_func_payment_error_text(
                FfiConverterTypeGemPaymentError.lower(`error`),_status)
        }
    )
}
