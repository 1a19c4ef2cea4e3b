/*
 * Passes each upstream value on to a wrapped collector, choosing the transformation by variant.
 * Variant 0 forwards a nullable AssetState, swapping in a currency resolved from the request
 * config when the state's currency code is empty. Any other variant replaces the state with the
 * networks its associations map to through a receive session, filtered by the config currency.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import uniffi.gemstone.newReceiveSession

internal class AssociationCollector(
    private val collector: FlowCollector<Any?>,
    private val config: PriceRequest,
    private val variant: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0.toByte() -> emitAccount(value as AssetState?)
            else -> emitNetworks(value as AssetState)
        }
    }

    private suspend fun emitAccount(state: AssetState?) {
            if (state == null) {
                collector.emit(state)
                return
            }

            var c: CurrencyValue? = null
            // A null currency makes this comparison false, so only a present but empty code is
            // resolved; otherwise the state is forwarded unchanged.
            if (state.currency?.code?.isEmpty() == true) {
                c = PriceCurrency.resolve(config.currency, CurrencyKeys.of(state.assetId))
            }
            val value = if (c != null) {
                state.copy(currency = c)
            } else {
                state
            }
            collector.emit(value)
    }

    private suspend fun emitNetworks(state: AssetState) {
            val session = newReceiveSession(state.assetId.toReceiveAsset())
            val networks = session.onAssociations(state.associations.map { association ->
                association.id.toAssociationId()
            }).networks(config.currency.toNetworkFilter())
            collector.emit(networks)
    }
}
