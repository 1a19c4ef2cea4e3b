package unnamed

import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.PricesDao
import com.brireria.android.data.services.store.database.entities.DbFiatRate
import com.brireria.android.data.services.store.database.entities.DbPrice
import uniffi.gemstone.AssetMarket
import uniffi.gemstone.AssetPrice
import uniffi.gemstone.Currency
import uniffi.gemstone.FiatRate
import uniffi.gemstone.GemPriceStore
import uniffi.gemstone.GemPriceUpdate

/**
 * The price store the native core keeps current: asset prices in the chosen currency (with their
 * US dollar value), the currencies' rates against the dollar, and assets' market figures.
 */
class PriceRepository(
    @JvmField val pricesDao: PricesDao,
    @JvmField val assetsDao: AssetsDao,
) : GemPriceStore {
    /** The stored prices of the assets that have one. */
    override suspend fun getPrices(assetIds: List<String>): List<AssetPrice> =
        pricesDao.getByAssets(assetIds).mapNotNull { it.toAssetPrice() }

    override suspend fun getRate(currency: Currency): FiatRate? =
        pricesDao.getRate(currency.name)?.let { FiatRate(currency, it.rate) }

    override suspend fun getRates(): List<FiatRate> =
        Currency.entries.mapNotNull { getRate(it) }

    /** Stores the rates (and the rate of [currency] itself when given) and the prices. */
    override suspend fun saveRatesAndPrices(currency: Currency, rates: List<FiatRate>, conversion: FiatRate?, prices: List<GemPriceUpdate>) {
        pricesDao.setRates((rates + listOfNotNull(conversion)).map { DbFiatRate(it.symbol.name, it.rate) })
        savePrices(currency, prices)
    }

    override suspend fun savePrices(currency: Currency, prices: List<GemPriceUpdate>) {
        val dbCurrency = currency.toDb()
        pricesDao.insert(
            prices.map { DbPrice(it.assetId, it.price, it.priceUsd, it.priceChangePercentage24h, dbCurrency, it.updatedAt) }
        )
    }

    /** Moves the stored prices to [currency] at [rate] per US dollar, from each price's dollar value. */
    override suspend fun convertPrices(currency: Currency, rate: Double) {
        pricesDao.setRates(listOf(DbFiatRate(currency.name, rate)))
        pricesDao.convert(currency.name, rate)
    }

    override suspend fun saveMarket(assetId: String, market: AssetMarket) {
        assetsDao.upsertMarket(market.toDb(assetId))
    }
}
