package unnamed

import com.brireria.android.data.services.store.database.entities.DbPriceAlertWithAsset
import uniffi.gemstone.PriceAlertData

/** A stored alert with its asset and price, as the native core's alert lists take it. */
fun DbPriceAlertWithAsset.priceAlertData(): PriceAlertData =
    PriceAlertData(asset.toAsset(), price?.toPrice(), priceAlert.toPriceAlert(), asset.rank)
