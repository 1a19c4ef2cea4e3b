/*
 * Adapts an untyped flow: each value is cast to the type that the fixed mode expects, transformed,
 * and passed to the wrapped collector. Because the mode is set once at construction, one instance
 * serves one kind of upstream flow. A value of the wrong type for that mode fails at the cast with
 * ClassCastException. Modes 8 to 11 act as filters rather than mappers, forwarding a request or
 * response unchanged or dropping it.
 */
package unnamed

import com.brireria.android.data.services.store.database.entities.DbSupportMessage
import com.brireria.android.data.services.store.database.entities.DbTransactionExtended
import com.brireria.android.data.services.store.database.entities.toDTO
import com.brireria.android.data.services.store.database.entities.toSupportMessage
import com.brireria.android.features.price_alerts.viewmodels.SetPriceAlertViewModel
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.model.WCResponse
import kotlinx.coroutines.flow.FlowCollector
import uniffi.gemstone.GemPriceAlertSession
import uniffi.gemstone.GemPriceAlertViewState
import uniffi.gemstone.GemSlippageSession
import uniffi.gemstone.GemSwapSession
import uniffi.gemstone.GemSwapViewState
import uniffi.gemstone.GemTransactionDetailRows
import uniffi.gemstone.GemTransactionHeaderAction
import uniffi.gemstone.GemTransactionsFilterSession
import uniffi.gemstone.notificationsSections
import uniffi.gemstone.supportChatGroups
import uniffi.gemstone.transactionDetailSections
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** Maps each emitted value according to [mode] and forwards the result to [collector]. */
class StateMappingCollector(
    private val collector: FlowCollector<Any?>,
    private val mode: Byte,
) : FlowCollector<Any?> {

    /**
     * Wires the collector to mode 0, the price-alert suggestion mapping.
     */
    constructor(collector: FlowCollector<Any?>, model: SetPriceAlertViewModel) : this(collector, 0)

    override suspend fun emit(value: Any?) {
        // The Byte is widened to Int before matching, so any mode outside 0 to 28 reaches the else
        // branch.
        when (mode.toInt()) {
            // Each suggestion becomes a pair of its formatted label and its raw input text,
            // keeping the list order.
            0 -> collector.emit((value as GemPriceAlertViewState).suggestions.map { Pair(FormatUtils.format(it.label), it.inputText) })
            1 -> collector.emit(AssetMapper.toDirection((value as GemPriceAlertSession).selectedDirection))
            2 -> collector.emit(AssetMapper.toNotificationType((value as GemPriceAlertSession).notificationType))
            3 -> collector.emit((value as GemPriceAlertSession).viewState())
            4 -> collector.emit(PromptMapper.toResId((value as GemPriceAlertViewState).prompt))
            5 -> collector.emit((value as GemPriceAlertViewState).input)
            6 -> {
                val state = value as GemPriceAlertViewState
                collector.emit(RowFactory.create(state.canConfirm, state.isSaving))
            }
            7 -> collector.emit(notificationsSections(value as Boolean))
            8 -> {
                // Nothing is emitted when params is not TransactionParams, so downstream sees only
                // transaction requests.
                if ((value as WCRequest).params is TransactionParams) collector.emit(value)
            }
            9 -> {
                val response = value as WCResponse
                if (response.params is TransactionParams) collector.emit(response)
            }
            10 -> {
                if ((value as WCRequest).params is TransactionParams) collector.emit(value)
            }
            11 -> {
                val response = value as WCResponse
                if (response.params is TransactionParams) collector.emit(response)
            }
            // The safe-call chain emits null, without throwing, when the holder, its wallet or its
            // walletId is null.
            12 -> collector.emit((value as OptionalAssetHolder?)?.wallet?.walletId?.id)
            13 -> {
                val messages = value as List<MessageItem>
                // One zone is used both for today and for every message date, so day boundaries
                // agree in local time.
                val zone = ZoneId.systemDefault()
                val today = DayMapper.toGemDay(LocalDate.now(zone))
                // Each epoch-millisecond timestamp becomes a local date and then a GemDay. Section
                // positions index back into messages, so that list must keep its order.
                collector.emit(today.boundaries().sections(messages.map { DayMapper.toGemDay(Instant.ofEpochMilli(it.timestamp).atZone(zone).toLocalDate()) }, false).map { section ->
                    val day = DayMapper.toLocalDate(section.day)
                    SupportChatDay(
                        date = day.toString(),
                        day = day,
                        label = section.label,
                        groups = supportChatGroups(section.positions.map { AssetMapper.toSupportMessage(messages[it.index]) }),
                    )
                })
            }
            14 -> collector.emit((value as LabelHolder?)?.label)
            15 -> collector.emit((value as List<DbSupportMessage>).map { it.toSupportMessage() })
            16 -> {
                // The cast only checks that the signal is Unit; every signal is answered with a
                // new Delay(0L).
                value as Unit
                collector.emit(Delay(0L))
            }
            17 -> collector.emit((value as CharSequence).toString())
            18 -> collector.emit((value as GemSlippageSession?)?.viewState())
            19 -> collector.emit((value as String?)?.let(AssetRepository::convert))
            20 -> collector.emit((value as String?)?.let(AssetRepository::convert))
            21 -> collector.emit((value as GemSwapSession).input)
            // A null receive amount is emitted as an empty string rather than null.
            22 -> collector.emit((value as GemSwapViewState).receiveAmount?.let(FormatUtils::format).orEmpty())
            23 -> collector.emit((value as DbTransactionExtended?)?.toDTO())
            24 -> collector.emit((value as Wallet?)?.info)
            25 -> {
                val rows = value as GemTransactionDetailRows?
                collector.emit(when (val action = rows?.headerAction) {
                    null -> null
                    is GemTransactionHeaderAction.Asset -> AssetHeaderAction(AssetId.fromIdentifier(action.assetId))
                    is GemTransactionHeaderAction.Nft -> NftHeaderAction(NftIdWrapper(action.assetId))
                    is GemTransactionHeaderAction.Swap -> SwapAssets(nativeAsset = AssetId.fromIdentifier(action.fromAssetId), tokenAsset = AssetId.fromIdentifier(action.toAssetId))
                    is GemTransactionHeaderAction.Perpetual -> PerpetualHeaderAction(AssetId.fromIdentifier(action.assetId))
                })
            }
            26 -> collector.emit((value as GemTransactionDetailRows?)?.let {
                // Section ids are their positions as strings, so the third section gets "2". Null
                // rows emit an empty list instead.
                transactionDetailSections(it).mapIndexed { index, section -> ListSection(id = index.toString(), items = section.rows) }
            } ?: emptyList())
            // The whole list is converted in one call rather than element by element.
            27 -> collector.emit(toDTO(value as List<DbTransactionExtended>))
            28 -> collector.emit((value as GemTransactionsFilterSession).viewState())
            else -> collector.emit((value as OptionalAssetHolder?)?.wallet?.walletId)
        }
    }
}
