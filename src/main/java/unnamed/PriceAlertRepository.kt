/*
 * Implements the core's GemPriceAlertStore over the alerts table. Reads map each DbPriceAlert to
 * the core's PriceAlert, and writes map back with a mirror function. The two mappings translate
 * the app's direction enum to the core's and back, and a null direction stays null.
 */
package unnamed

import com.brireria.android.data.services.store.database.PriceAlertsDao
import com.brireria.android.data.services.store.database.entities.DbPriceAlert
import uniffi.gemstone.GemPriceAlertStore
import uniffi.gemstone.PriceAlert
import uniffi.gemstone.PriceAlertFormatter

/**
 * The price alerts the native core keeps in sync with the server, stored by their identifier. The
 * formatter is the core's, for the screens that list the stored alerts.
 */
class PriceAlertRepository(
    @JvmField val priceAlertsDao: PriceAlertsDao,
    @JvmField val formatter: PriceAlertFormatter,
) : GemPriceAlertStore {
    /**
     * A null assetId returns every stored alert; otherwise only that asset's alerts are returned.
     */
    override suspend fun getPriceAlerts(assetId: String?): List<PriceAlert> =
        (if (assetId == null) priceAlertsDao.getAllPriceAlerts() else priceAlertsDao.getAllPriceAlerts(assetId))
            .map { it.toPriceAlert() }

    /**
     * The rows to store and the ids to delete go to the DAO in a single update call.
     */
    override suspend fun updatePriceAlerts(alerts: List<PriceAlert>, deleteIds: List<String>) {
        priceAlertsDao.update(alerts.map { it.toDb() }, deleteIds)
    }
}

/**
 * identifier is taken from id and toDb writes it back as id, so a round trip keeps the row's key.
 */
internal fun DbPriceAlert.toPriceAlert(): PriceAlert = PriceAlert(
    assetId = assetId.toIdentifier(),
    currency = currency.toGem(),
    price = price,
    pricePercentChange = pricePercentChange,
    priceDirection = priceDirection?.let {
        // Up and Down map one to one; this when must list every case of the enum.
        when (it) {
            PriceAlertDirection.Up -> uniffi.gemstone.PriceAlertDirection.UP
            PriceAlertDirection.Down -> uniffi.gemstone.PriceAlertDirection.DOWN
        }
    },
    lastNotifiedAt = lastNotifiedAt,
    identifier = id,
)

internal fun PriceAlert.toDb(): DbPriceAlert = DbPriceAlert(
    id = identifier,
    assetId = AssetId.fromIdentifier(assetId),
    currency = currency.toDb(),
    price = price,
    pricePercentChange = pricePercentChange,
    priceDirection = priceDirection?.let {
        when (it) {
            uniffi.gemstone.PriceAlertDirection.UP -> PriceAlertDirection.Up
            uniffi.gemstone.PriceAlertDirection.DOWN -> PriceAlertDirection.Down
        }
    },
    lastNotifiedAt = lastNotifiedAt,
)
