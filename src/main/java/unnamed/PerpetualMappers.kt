package unnamed

import com.brireria.android.data.services.store.database.entities.DbPerpetualData
import uniffi.gemstone.Perpetual
import uniffi.gemstone.PerpetualData
import uniffi.gemstone.PerpetualMetadata

/** A stored perpetual market with its asset, as the native core's market lists take it. */
fun DbPerpetualData.toPerpetualData(): PerpetualData = PerpetualData(
    perpetual = Perpetual(
        id = perpetual.id.id,
        name = perpetual.name,
        provider = uniffi.gemstone.PerpetualProvider.entries[perpetual.provider.ordinal],
        assetId = perpetual.assetId.toIdentifier(),
        identifier = perpetual.identifier,
        price = perpetual.price,
        pricePercentChange24h = perpetual.pricePercentChange24h,
        openInterest = perpetual.openInterest,
        volume24h = perpetual.volume24h,
        funding = perpetual.funding,
        maxLeverage = perpetual.maxLeverage.toUByte(),
        isIsolatedOnly = perpetual.isIsolatedOnly,
        isEnabled = perpetual.isEnabled,
    ),
    asset = asset.toAsset(),
    metadata = PerpetualMetadata(perpetual.isPinned),
)
