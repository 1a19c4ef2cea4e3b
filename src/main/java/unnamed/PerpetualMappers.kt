package unnamed

import com.brireria.android.data.services.store.database.entities.DbPerpetualData
import uniffi.gemstone.PerpetualData
import uniffi.gemstone.PerpetualMetadata

/** A stored perpetual market with its asset, as the native core's market lists take it. */
fun DbPerpetualData.toPerpetualData(): PerpetualData = PerpetualData(
    perpetual = perpetual.toPerpetual(),
    asset = asset.toAsset(),
    metadata = PerpetualMetadata(perpetual.isPinned),
)
