/*
 * Picks the flow to forward for one collection lookup result. A missing collection row sends a
 * single null. A present one sends a flow built from the asset's ownership flag for this address,
 * together with the collection and asset converted to their domain models.
 */
package unnamed

import com.brireria.android.data.services.store.database.NftDao
import com.brireria.android.data.services.store.database.entities.DbNFTAsset
import com.brireria.android.data.services.store.database.entities.DbNFTCollection
import com.brireria.android.data.services.store.database.entities.toNFTAsset
import com.brireria.android.data.services.store.database.entities.toNFTCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class NftAssetOwnershipFlow(
    val asset: DbNFTAsset,
    val dbHolder: MultiTypeWrapper,
    val address: String,
    val assetId: NftIdWrapper,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        collectionResult: Any?,
    ) {
        // A null result passes through this cast, but a non-null value of any other type throws
        // ClassCastException.
        val collection = collectionResult as DbNFTCollection?
        var inputFlow: Flow<Any?>
        if (collection != null) {
            val t = ViewModelKey(collection.toNFTCollection(), asset.toNFTAsset())
            // The wrapped holder must be an NftDao, or this cast throws before anything is
            // emitted.
            val assetOwned: Flow<Boolean> = (dbHolder.wrapped as NftDao).isAssetOwned(address, assetId)
            inputFlow = SwitchingFlow(assetOwned, t, 16.toByte())
        } else {
            inputFlow = flowOf(null)
        }
        // Suspends until the chosen flow completes, so the collector gets every value from only
        // one of the two branches.
        collector.emitAll(inputFlow)
    }
}
