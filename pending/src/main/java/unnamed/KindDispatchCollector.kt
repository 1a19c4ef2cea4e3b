/*
 * Turns each value from an upstream flow into one value for a downstream collector, using a single
 * conversion chosen by the byte code given at construction. Each emit casts the incoming value to
 * the type its branch expects and converts it: it reads a session's view state, maps database rows
 * to DTOs, wraps inputs into amount requests or builds rows. It then emits exactly one result.
 * Apart from the downstream collector and the code, the collector keeps no state between emits. A
 * value of the wrong type for the chosen code fails at the cast, before anything is emitted.
 */
package unnamed

import com.brireria.android.data.services.store.database.entities.DbAssetFiatValue
import com.brireria.android.data.services.store.database.entities.DbAssetInfo
import com.brireria.android.data.services.store.database.entities.DbBannerWithAsset
import com.brireria.android.data.services.store.database.entities.toDTO
import kotlinx.coroutines.flow.FlowCollector
import uniffi.gemstone.EarnType
import uniffi.gemstone.GemAddAssetChains
import uniffi.gemstone.GemAddAssetPhase
import uniffi.gemstone.GemAddAssetSession
import uniffi.gemstone.GemAddNodeSession
import uniffi.gemstone.GemAmountEntry
import uniffi.gemstone.GemAmountException
import uniffi.gemstone.GemAmountRequest
import uniffi.gemstone.GemAmountSession
import uniffi.gemstone.GemAutocloseSession
import uniffi.gemstone.GemAutocloseViewState
import uniffi.gemstone.GemPerpetualAmountSession
import uniffi.gemstone.GemStakeAmountInput
import uniffi.gemstone.GemStakeAmountSelection
import uniffi.gemstone.BrireRiaHomeViewState

/**
 * Maps each upstream value according to [kind] and forwards the result to [downstream].
 * Any [kind] outside 0..28 maps banner rows.
 */
class KindDispatchCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The byte is widened with its sign, so a negative code such as -1 also reaches the final
        // banner branch.
        when (kind.toInt()) {
            0 -> {
                val req = value as ScanRequest
                val step =
                    when {
                        // The checks run in order, so the QR scanner wins when both flags are set;
                        // for example, both true gives QrScanner, not SelectChain.
                        req.showsQrScanner -> ScanStep.QrScanner
                        req.showsChainPicker -> ScanStep.SelectChain
                        else -> ScanStep.Form
                    }
                downstream.emit(ScanStepState(step, req.chain, req.address))
            }

            1 -> {
                // A null holder emits null instead of failing.
                val holder = value as OptionalAssetHolder?
                downstream.emit(holder?.value)
            }

            2 ->
                downstream.emit(
                    (value as GemAddAssetChains?)
                        ?.chains
                        ?.let { chains -> chains.map { ChainMapper.chainOf(it) } },
                )

            // A null chains value emits false, not null, so this branch always sends a Boolean.
            3 -> downstream.emit(((value as GemAddAssetChains?)?.showsPicker ?: false))

            4 -> {
                // viewState() is called on every emit, so each upstream value yields the session's
                // phase at that moment.
                val phase = (value as GemAddAssetSession).viewState().phase
                downstream.emit(phase)
            }

            // The cast does not allow null, so a null phase fails instead of emitting false.
            5 -> downstream.emit((value as GemAddAssetPhase) is GemAddAssetPhase.Loading)

            6 -> {
                val asset = (value as GemAddAssetSession).asset
                downstream.emit(asset?.let { GemMappers.toAsset(it) })
            }

            7 -> {
                val session = value as GemAddNodeSession?
                downstream.emit(session?.viewState())
            }

            8 -> {
                val session = value as GemPerpetualAmountSession
                downstream.emit(GemAmountRequest.Perpetual(session))
            }

            9 -> {
                val session = value as GemAutocloseSession?
                downstream.emit(session?.viewState())
            }

            // Only a validator selection carries a validator id.
            10 -> {
                val selection = value as GemStakeAmountSelection?
                downstream.emit((selection as? GemStakeAmountSelection.Validator)?.validator?.validator?.id)
            }

            11 -> downstream.emit(GemAmountRequest.Stake(value as GemStakeAmountInput))

            12 -> {
                // A null asset emits null; any other asset is wrapped as a withdraw earn request.
                val earnAsset = value as EarnAsset?
                downstream.emit(
                    earnAsset?.let { GemAmountRequest.Earn(EarnType.Withdraw(AssetMapper.toEarnDelegation(it))) },
                )
            }

            13 -> {
                val request = value as GemAmountRequest?
                downstream.emit(request?.amountType())
            }

            14 -> downstream.emit((value as GemAmountSession).inputType)

            15 ->
                downstream.emit(
                    (value as GemAmountEntry?)?.equivalent?.let { FormattedNumbers.toText(it) } ?: "",
                )

            16 ->
                downstream.emit(
                    RowFactory.create(
                        2,
                        (value as GemAmountEntry?)?.allowsConfirm() ?: false,
                        false,
                    ),
                )

            // Any throwable that is not a GemAmountException, and null itself, emits null.
            17 -> downstream.emit(((value as Throwable?) as? GemAmountException)?.display())

            // Emits true for any non-null home state, whatever its contents.
            18 -> downstream.emit((value as BrireRiaHomeViewState?) != null)

            // Values whose asset id cannot be parsed are dropped.
            19 -> {
                downstream.emit(
                    (value as List<DbAssetFiatValue>).mapNotNull { dbFiat ->
                        AssetRepository2.parseAssetId(dbFiat.assetId)?.let {
                            AssetFiatValueData(
                                it,
                                dbFiat.amount,
                                dbFiat.price,
                                dbFiat.priceChangePercentage24h,
                            )
                        }
                    },
                )
            }

            // Codes 20 and 21 use the same conversion, and a null row emits null.
            20 -> downstream.emit((value as DbAssetInfo?)?.toDTO())

            21 -> downstream.emit((value as DbAssetInfo?)?.toDTO())

            22 -> {
                val fiatList = value as List<AssetFiatValueData>
                downstream.emit(AssetConverter.fromFiatValues(fiatList))
            }

            23 -> {
                val wrapper = value as AssetWrapper
                downstream.emit(wrapper.asset.id)
            }

            // Keeps the order of the chain items, one chain per item.
            24 -> downstream.emit((value as List<ChainItem2>).map { it.chain })

            25 -> {
                val wrapper = value as AssetWrapper?
                downstream.emit(wrapper?.asset?.id)
            }

            26 -> {
                // Any numeric type is accepted and truncated to Int; for example, 3 gives true,
                // and 0 or 0.5 gives false.
                val positionCount = value as Number
                downstream.emit(positionCount.toInt() > 0)
            }

            27 -> {
                // The third argument is true only for AmountSourceImpl, so a null source or any
                // other subtype gives false.
                val source = value as AmountSourceBase?
                downstream.emit(RowFactory.create(1, false, source is AmountSourceImpl))
            }

            28 -> {
                // If the state or its position row is missing, null is emitted.
                val autocloseViewState = value as GemAutocloseViewState?
                downstream.emit(autocloseViewState?.positionRow?.row)
            }

            else -> downstream.emit((value as List<DbBannerWithAsset>).map { it.toDTO() })
        }
    }
}
