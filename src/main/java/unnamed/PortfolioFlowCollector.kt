/*
 * Adapts upstream values before emitting them downstream, and slotReuseMask chooses the mode. Mode
 * 0 turns a portfolio view state into a chart model, pairing the chart range with a loading, data,
 * empty or error state. Any other mode turns a nullable wallet into a flag that says whether
 * perpetuals are shown for its wallet type and account chains.
 */
package unnamed

import com.brireria.android.features.wallet.viewmodels.PortfolioViewModel
import kotlinx.coroutines.flow.FlowCollector
import uniffi.gemstone.GemPortfolioPhase
import uniffi.gemstone.GemPortfolioViewState
import uniffi.gemstone.Wallet

class PortfolioFlowCollector(
    val collector: FlowCollector<Any?>,
    val model: PortfolioViewModel,
    val slotReuseMask: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (slotReuseMask.toInt()) {
            0 -> {
                // The cast assumes mode 0 only receives view states; any other value type throws
                // ClassCastException.
                val viewState = value as GemPortfolioViewState
                val instant = toChartRange(viewState.period)

                val state = when (val phase = viewState.phase) {
                    GemPortfolioPhase.Loading -> {
                        ChartLoading
                    }

                    is GemPortfolioPhase.Data -> {
                        ChartData(phase.chart)
                    }

                    GemPortfolioPhase.NoData -> {
                        ChartEmpty
                    }

                    is GemPortfolioPhase.Failed -> {
                        // A failed phase becomes a localized message, built from the mapped error
                        // with the view model's context.
                        ChartError(
                            getErrorMessage(
                                mapError(phase.error),
                                model.context
                            )
                        )
                    }
                }

                collector.emit(PortfolioChartModel(instant, state))
            }
            else -> {
                val wallet = value as Wallet?
                val showPerpetuals = if (wallet != null) {
                    model.portfolioService.showPerpetuals(
                        wallet.walletType,
                        wallet.accounts.map { it.chain }
                    )
                } else {
                    // Without a wallet, the flag is always false.
                    false
                }
                collector.emit(showPerpetuals)
            }
        }
    }
}
