package unnamed

import com.brireria.android.data.services.store.database.entities.DbPerpetual
import org.json.JSONException
import org.json.JSONObject
import uniffi.gemstone.ChartCandleStick
import uniffi.gemstone.ChartCandleUpdate

/**
 * The perpetual provider's stream frames as the app reads them: the native core writes the
 * subscriptions (`{"method":"subscribe","subscription":{"type":"candle","coin":..,"interval":..}}`),
 * the provider answers on the same socket with `{"channel":"candle","data":{..}}` frames, one per
 * change of the period's current candle (start time `t` in ms, coin `s`, interval `i`, prices
 * `o`/`h`/`l`/`c` and volume `v` as decimal text), and `{"channel":"activeAssetCtx","data":{"coin":..,
 * "ctx":{..}}}` frames with the market's figures (mark price `markPx`, the price a day ago
 * `prevDayPx`, funding rate `funding`, open interest `openInterest` in coins, day volume `dayNtlVlm`
 * in USD).
 */
object PerpetualFrames {
    /** A market's figures from its stream. */
    data class MarketUpdate(
        val coin: String,
        val price: Double,
        val previousDayPrice: Double,
        val funding: Double,
        val openInterest: Double,
        val volume24h: Double,
    ) {
        /** The stored market with these figures: open interest in USD at the price, the day's change in percent. */
        fun applyTo(perpetual: DbPerpetual): DbPerpetual = perpetual.copy(
            price = price,
            pricePercentChange24h = if (previousDayPrice > 0) (price - previousDayPrice) / previousDayPrice * 100 else perpetual.pricePercentChange24h,
            openInterest = openInterest * price,
            volume24h = volume24h,
            funding = funding,
        )
    }

    /** The figures of a market data frame; null for any other frame or a malformed one. */
    @JvmStatic
    fun marketUpdate(frame: String): MarketUpdate? = try {
        val json = JSONObject(frame)
        if (json.optString("channel") != "activeAssetCtx") {
            null
        } else {
            val data = json.getJSONObject("data")
            val ctx = data.getJSONObject("ctx")
            MarketUpdate(
                data.getString("coin"),
                number(ctx, "markPx"),
                number(ctx, "prevDayPx"),
                number(ctx, "funding"),
                number(ctx, "openInterest"),
                number(ctx, "dayNtlVlm"),
            )
        }
    } catch (e: JSONException) {
        null
    } catch (e: NumberFormatException) {
        null
    }

    /** The candle of a candle frame; null for any other frame (acks, market data) or a malformed one. */
    @JvmStatic
    fun candleUpdate(frame: String): ChartCandleUpdate? = try {
        val json = JSONObject(frame)
        if (json.optString("channel") != "candle") {
            null
        } else {
            val data = json.getJSONObject("data")
            ChartCandleUpdate(
                data.getString("s"),
                data.getString("i"),
                ChartCandleStick(
                    data.getLong("t"),
                    number(data, "o"),
                    number(data, "h"),
                    number(data, "l"),
                    number(data, "c"),
                    number(data, "v"),
                ),
            )
        }
    } catch (e: JSONException) {
        null
    } catch (e: NumberFormatException) {
        null
    }

    // The provider writes prices as text; plain numbers are read too.
    private fun number(data: JSONObject, key: String): Double = data.get(key).toString().toDouble()
}
