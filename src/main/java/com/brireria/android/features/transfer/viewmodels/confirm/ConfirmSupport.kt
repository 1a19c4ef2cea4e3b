package com.brireria.android.features.transfer.viewmodels.confirm

import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.Asset
import uniffi.gemstone.GemConfirmException
import uniffi.gemstone.GemConfirmFeeRow
import uniffi.gemstone.GemConfirmFeeSelection
import uniffi.gemstone.GemConfirmFeeValue
import uniffi.gemstone.GemConfirmHeader
import uniffi.gemstone.GemConfirmLoad
import uniffi.gemstone.GemConfirmLoadOptions
import uniffi.gemstone.GemConfirmPhase
import uniffi.gemstone.GemConfirmScreen
import uniffi.gemstone.GemConfirmSection
import uniffi.gemstone.GemConfirmTransferService
import uniffi.gemstone.GemConfirmViewState
import uniffi.gemstone.GemConfirmation
import uniffi.gemstone.GemSubmitResult
import uniffi.gemstone.GemTransactionHeader
import uniffi.gemstone.GemTransferData
import uniffi.gemstone.PaymentStatus
import uniffi.gemstone.TransactionInputType
import uniffi.gemstone.Wallet
import unnamed.AmountFormatter
import unnamed.TransactionSections
import unnamed.TransferEncoding
import unnamed.WalletNames

/** A fee the user picked (a priority or a custom rate) before the confirmation was (re)loaded. */
typealias InputFeeRate = GemConfirmFeeSelection

/** The "params" route argument: the transfer as [TransferEncoding] wrote it. */
fun String.toConfirmParams(): GemTransferData = TransferEncoding.decode(this)

/**
 * The native confirmation of [transfer] for the wallet of [input] (the core signs with the current
 * wallet's account: a wallet change makes a new confirmation).
 */
fun GemConfirmTransferService.confirmData(transfer: GemTransferData, input: Pair<InputFeeRate?, Wallet>): GemConfirmation =
    confirmation(transfer)

/** The options of the first load: the core's defaults with the fee the user already picked. */
fun GemConfirmation.initialOptions(fee: InputFeeRate?): GemConfirmLoadOptions {
    val options = loadOptions()
    return if (fee == null) options else options.onFeeSelection(fee)
}

/** The merchant passed payment verification: its sheet closes and the screen goes on. */
fun GemConfirmScreen.onVerified(): GemConfirmScreen = copy(shownSheet = null)

/** The merchant could not be verified: the payment fails at load and cannot be confirmed. */
fun GemConfirmScreen.onVerificationFailed(): GemConfirmScreen = onLoadFailed(GemConfirmException.Payment(PaymentStatus.FAILED))

/** A loaded screen can be refreshed (a new fee and balances) unless it is confirming. */
fun GemConfirmScreen.canRefresh(): Boolean = phase != GemConfirmPhase.CONFIRMING

/** What the screen shows for the current [GemConfirmScreen]: the core's view state and header. */
class ConfirmSections(
    @JvmField val view: GemConfirmViewState,
    @JvmField val summary: GemConfirmHeader,
    phase: GemConfirmPhase,
) {
    /** The sections in the core's order (the header first). */
    val header: List<GemConfirmSection> get() = view.sections

    /** The simulation and scan warnings, when there are any. */
    val warning: GemConfirmSection.Warnings? =
        view.sections.filterIsInstance<GemConfirmSection.Warnings>().firstOrNull { it.rows.isNotEmpty() }

    val sections = TransactionSections(view.title, phase)

    /** The network fee row (title, fee value or loading/unavailable, whether it opens the fee picker). */
    val network: GemConfirmFeeRow get() = view.feeRow

    /** The kinds of sections shown, once each (the list animates when it changes). */
    val distinctPhases: List<String> = view.sections.map { it::class.simpleName ?: "" }.distinct()

    /** The amounts the header shows: the value sent, or what is paid and received in a swap. */
    val amount: List<String> = when (val header = summary.header) {
        is GemTransactionHeader.Amount -> listOf(headerText(header.header.title))
        is GemTransactionHeader.Value -> listOf(headerText(header.header.title))
        is GemTransactionHeader.Swap -> listOf(header.from, header.to).map { "${AmountFormatter.formatAmount(it.amount)} ${it.asset.symbol}" }
        else -> emptyList()
    }

    /** A header's title: the amount the core formatted (value and symbol), else its text. */
    private fun headerText(title: GemLocalizedText): String =
        (title as? GemLocalizedText.Number)?.let { AmountFormatter.formatAmount(it.number) } ?: WalletNames.text(title)
}

/**
 * The sections for the screen state; null while the first load runs (nothing to show but the
 * loading header). A failed load still has sections: the core describes the failure in them.
 */
fun GemConfirmScreen.sections(confirmation: GemConfirmation, load: GemConfirmLoad?): ConfirmSections? {
    if (load == null && phase == GemConfirmPhase.LOADING) return null
    return ConfirmSections(confirmation.viewState(this), confirmation.header(this), phase)
}

/** What a loaded transfer lets the user do: its details (the fee) and whether it can be confirmed. */
class LoadSections(
    @JvmField val details: GemConfirmLoad,
    @JvmField val canConfirm: Boolean,
)

/** A load can be confirmed once it has a fee and it sends the transfer the route asked for. */
fun GemConfirmLoad.sections(params: GemTransferData?): LoadSections =
    LoadSections(this, fee != null && (params == null || params.recipient.address == transfer.recipient.address))

/** The asset the transfer moves (what is paid, for a swap). */
fun GemConfirmLoad.asset(confirmation: GemConfirmation): Asset = transfer.asset()

fun GemTransferData.asset(): Asset = when (val input = inputType) {
    is TransactionInputType.Transfer -> input.asset
    is TransactionInputType.Deposit -> input.asset
    is TransactionInputType.Swap -> input.fromAsset
    is TransactionInputType.TokenApprove -> input.asset
    is TransactionInputType.Generic -> input.asset
    is TransactionInputType.Stake -> input.asset
    is TransactionInputType.Earn -> input.asset
    is TransactionInputType.Account -> input.asset
    is TransactionInputType.TransferNft -> input.asset
    is TransactionInputType.Perpetual -> input.asset
    is TransactionInputType.Payment -> input.asset
    is TransactionInputType.Withdrawal -> input.asset
}

/** The transfer the header summarizes, once the header is shown. */
fun GemConfirmTransferService.confirmSummary(confirmation: GemConfirmation?, header: List<GemConfirmSection>): GemTransferData? =
    if (confirmation != null && GemConfirmSection.Header in header) confirmation.transfer() else null

/** The fee line under the sections: the fee value. */
data class FeeSummary(
    @JvmField val value: GemConfirmFeeValue,
)

fun GemConfirmTransferService.feeSummary(feeRow: GemConfirmFeeRow?, warning: GemConfirmSection.Warnings?): FeeSummary? =
    feeRow?.let { FeeSummary(it.value) }

/** The failures the sections carry, as text (the core's message of each error). */
val List<GemConfirmSection>.messages: List<String>
    get() = filterIsInstance<GemConfirmSection.Error>().map { it.error.message.orEmpty() }

/** A transfer the core signed or sent: what was confirmed and the core's result (hashes, message). */
data class GemSubmittedTransfer(
    @JvmField val transfer: GemTransferData,
    @JvmField val result: GemSubmitResult,
) {
    val hashes: List<String>
        get() = when (result) {
            is GemSubmitResult.Sent -> result.hashes
            is GemSubmitResult.Signed -> emptyList()
        }
}

/** The bottom bar of a loaded confirmation: its confirm button, and refresh while not confirming. */
data class BottomBarState(
    @JvmField val confirmation: GemConfirmation,
    @JvmField val load: GemConfirmLoad,
    @JvmField val canRefresh: Boolean,
)
