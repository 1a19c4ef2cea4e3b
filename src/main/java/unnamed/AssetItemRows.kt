package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import uniffi.gemstone.Currency
import uniffi.gemstone.GemAssetIcon
import uniffi.gemstone.GemAssetIconImage
import uniffi.gemstone.GemAssetItemRow
import uniffi.gemstone.GemAssetItemTrailing
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemRowText
import uniffi.gemstone.GemValueTone

/**
 * The rows of the wallet's asset list: the asset's icon (its chain's, with the chain as badge for a
 * token), its name, its price with the day's change as subtitle, and as trailing value the amount
 * held with its value in the session currency. The amounts are masked when balances are hidden.
 */
object AssetItemRows {
    @JvmStatic
    fun state(item: AssetItem, currency: Currency, balanceHidden: Boolean, locale: Locale = Locale.getDefault()): AssetItemState =
        AssetItemState(item.asset.id, row(item, currency, locale), balanceHidden, item.pinned)

    @JvmStatic
    fun row(item: AssetItem, currency: Currency, locale: Locale = Locale.getDefault()): GemAssetItemRow {
        val isNative = item.asset.id == item.chain
        val icon = GemAssetIcon(
            GemAssetIconImage.Local(item.chain),
            if (isNative) null else item.chain,
            item.asset.symbol.take(1),
        )
        val price = item.price
        val subtitle = price?.let { GemRowText(GemLocalizedText.Text(fiat(it, currency, locale)), GemValueTone.NEUTRAL) }
        val change = item.priceChange
        val subtitleExtra = if (price != null && change != null) {
            GemRowText(GemLocalizedText.Text(percent(change, locale)), tone(change))
        } else {
            null
        }
        val amount = GemRowText(GemLocalizedText.Text(amount(item.amount, locale) + " " + item.asset.symbol), GemValueTone.PLAIN)
        val value = item.fiatValue?.let { GemRowText(GemLocalizedText.Text(fiat(it, currency, locale)), GemValueTone.NEUTRAL) }
        return GemAssetItemRow(
            icon,
            item.asset.name,
            null,
            subtitle,
            subtitleExtra,
            GemAssetItemTrailing.Value(amount, value),
            true,
        )
    }

    /** The day's change: up is positive, down negative, no change neutral. */
    @JvmStatic
    fun tone(change: Double): GemValueTone = when {
        change > 0 -> GemValueTone.POSITIVE
        change < 0 -> GemValueTone.NEGATIVE
        else -> GemValueTone.NEUTRAL
    }

    /** A value in [currency]: its symbol and two decimals ("$1,234.50"); a currency Java does not know gets its code. */
    @JvmStatic
    fun fiat(value: Double, currency: Currency, locale: Locale = Locale.getDefault()): String {
        val format = NumberFormat.getCurrencyInstance(locale)
        try {
            format.currency = java.util.Currency.getInstance(currency.name)
        } catch (e: IllegalArgumentException) {
            return amount(value, locale) + " " + currency.name
        }
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(value)
    }

    /** An amount of an asset: up to eight decimals as the core's amounts (a satoshi is not 0), trailing zeros dropped ("0.5", "1,200"). */
    @JvmStatic
    fun amount(value: Double, locale: Locale = Locale.getDefault()): String {
        val format = DecimalFormat("#,##0.########", DecimalFormatSymbols.getInstance(locale))
        return format.format(value)
    }

    /** A signed change in percent with two decimals ("+1.25%", "-0.40%"). */
    @JvmStatic
    fun percent(value: Double, locale: Locale = Locale.getDefault()): String {
        val format = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(locale))
        val sign = if (value > 0) "+" else if (value < 0) "-" else ""
        return sign + format.format(Math.abs(value)) + "%"
    }
}
