/*
 * Chooses a collector wrapper by the kind byte, casts payload to the type that branch expects, and
 * collects source through that wrapper, which receives the downstream collector. Most kinds use
 * CollectorWrapper with its own tag byte. A few use ChainSettingsCollector, ContactsCollector,
 * FiatCollector, AssociationCollector or WalletImageCollector. A payload of the wrong type throws
 * ClassCastException while the wrapper is built, before source is collected.
 */
package unnamed

import com.brireria.android.features.contacts.viewmodels.ContactsViewModel
import com.brireria.android.features.fiat_connect.viewmodels.FiatViewModel
import com.brireria.android.features.onboarding.viewmodels.create_wallet.CreateWalletViewModel
import com.brireria.android.features.onboarding.viewmodels.import_wallet.ImportWalletTypeViewModel
import com.brireria.android.features.price_alerts.viewmodels.AssetPriceAlertsViewModel
import com.brireria.android.features.price_alerts.viewmodels.PriceAlertsViewModel
import com.brireria.android.features.settings.viewmodels.chain_settings.ChainSettingsViewModel
import com.brireria.android.features.stake.viewmodels.EarnViewModel
import com.brireria.android.features.stake.viewmodels.StakeViewModel
import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel
import com.brireria.android.features.wallet.viewmodels.WalletImageViewModel
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionProposalViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [source] through a collector picked by [kind], handing it [payload]. */
@Suppress("UNCHECKED_CAST")
class SwitchingFlow(
    @JvmField val source: Flow<*>,
    @JvmField val payload: Any,
    @JvmField val kind: Byte
) : Flow<Any?> {

    /**
     * Each call builds a fresh wrapper around the given collector, but payload is the same object
     * for every collection.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The kind byte and the wrapper tag are separate numbering schemes. For example, kind 5
        // casts payload to ConfirmTransferViewModel and passes tag 14, so adding a branch needs
        // both values chosen.
        when (kind) {
            0.toByte() -> source.collect(CollectorWrapper(collector, payload as StakeStateHolder, 0.toByte()))
            1.toByte() -> source.collect(CollectorWrapper(collector, payload as ConfigStore, 1.toByte()))
            2.toByte() -> source.collect(CollectorWrapper(collector, payload as AssetPriceAlertsViewModel, 2.toByte()))
            // This branch wraps this SwitchingFlow itself with tag 4 instead of payload, so
            // payload is never cast or checked for kind 3.
            3.toByte() -> source.collect(
                CollectorWrapper(
                    collector,
                    this,
                    4.toByte()
                )
            )

            // No tag is passed here: ChainSettingsCollector takes only the collector and the view
            // model.
            4.toByte() -> source.collect(ChainSettingsCollector(collector, payload as ChainSettingsViewModel))
            5.toByte() -> source.collect(
                CollectorWrapper(
                    collector,
                    payload as ConfirmTransferViewModel,
                    14.toByte()
                )
            )

            6.toByte() -> source.collect(
                CollectorWrapper(
                    collector,
                    payload as ConnectionProposalViewModel,
                    15.toByte()
                )
            )

            7.toByte() -> source.collect(ContactsCollector(collector, payload as ContactsViewModel))
            8.toByte() -> source.collect(
                CollectorWrapper(
                    collector,
                    payload as CreateWalletViewModel,
                    17.toByte()
                )
            )

            9.toByte() -> source.collect(CollectorWrapper(collector, payload as EarnViewModel, 18.toByte()))
            // Kind 10 also requires source to be a ModeSwitchedFlow; any other flow throws
            // ClassCastException before collection starts.
            10.toByte() -> (source as ModeSwitchedFlow).collect(
                FiatCollector(
                    collector,
                    payload as FiatViewModel,
                    0.toByte()
                )
            )

            // Kinds 10 and 11 share FiatCollector and differ only in tag 0 versus 1 and in whether
            // source is cast.
            11.toByte() -> source.collect(FiatCollector(collector, payload as FiatViewModel, 1.toByte()))
            12.toByte() -> source.collect(
                CollectorWrapper(
                    collector,
                    payload as DiscoveryService,
                    19.toByte()
                )
            )

            13.toByte() -> source.collect(
                CollectorWrapper(
                    collector,
                    payload as ImportWalletTypeViewModel,
                    20.toByte()
                )
            )

            14.toByte() -> source.collect(CollectorWrapper(collector, payload as ConnectionSource, 22.toByte()))
            // Payload must be an Array<String> at runtime, because the array cast is checked.
            15.toByte() -> source.collect(CollectorWrapper(collector, payload as Array<String>, 23.toByte()))
            16.toByte() -> source.collect(CollectorWrapper(collector, payload as ViewModelKey, 24.toByte()))
            17.toByte() -> source.collect(CollectorWrapper(collector, payload as PriceAlertsViewModel, 25.toByte()))
            // Like kind 10, this needs source to be a DispatchFlow. Kinds 18 and 19 share
            // AssociationCollector with tags 0 and 1.
            18.toByte() -> (source as DispatchFlow).collect(
                AssociationCollector(
                    collector,
                    payload as PriceRequest,
                    0.toByte()
                )
            )

            19.toByte() -> source.collect(AssociationCollector(collector, payload as PriceRequest, 1.toByte()))
            20.toByte() -> source.collect(CollectorWrapper(collector, payload as StakeViewModel, 27.toByte()))
            // Any kind not matched, including negative bytes and values above 21, falls through to
            // the else branch, which casts payload to WalletImageViewModel with tag 2.
            21.toByte() -> source.collect(
                WalletImageCollector(
                    collector,
                    payload as WalletConnectRepository,
                    1.toByte()
                )
            )

            else -> source.collect(WalletImageCollector(collector, payload as WalletImageViewModel, 2.toByte()))
        }
    }
}
