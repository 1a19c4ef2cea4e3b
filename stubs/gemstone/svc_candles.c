/* Stands in for gemstone's perpetual candle chart: GemCandleSession.chart lays out the candles of the
 * session's zoomed window for the chart to draw (price range and levels, the candles' tones, the
 * volume scale, the current price, the position's lines: entry, take profit, stop loss, liquidation;
 * time ticks and the header with the window's change). Transaction markers need the traded price,
 * which a GemTransactionRow does not carry: none are drawn. */
#include "svc.h"
#include <math.h>


#define LEVELS 4
#define TICKS 4
#define BODY_FILL 0.7
/* lines closer than this part of the price range share a level and are drawn one above the other */
#define LINE_OVERLAP 0.04

/* a candle interval ("15m", "1h", "1d", "1w") in seconds, the unit of the dates on the wire */
static int64_t interval_s(const char *interval) {
    char *end;
    long n = strtol(interval, &end, 10);
    int64_t unit = *end == 'm' ? 60LL : *end == 'h' ? 3600LL : *end == 'd' ? 86400LL : *end == 'w' ? 604800LL : 60LL;
    return (n > 0 ? n : 1) * unit;
}
static double clampd(double v, double lo, double hi) { return v < lo ? lo : v > hi ? hi : v; }
static int decimals_of(double price) { return price >= 1000 ? 1 : price >= 10 ? 2 : price >= 1 ? 4 : 6; }
static V *usd(double v) { return num_fiat(v, "USD"); }
static void add_line(V *lines, double *placed, int *nplaced, const char *kind, double price, double span) {
    int level = 0;
    for (int i = 0; i < *nplaced; i++) if (fabs(placed[i] - price) < span * LINE_OVERLAP) level++;
    placed[(*nplaced)++] = price;
    vpush(lines, vrec("GemPerpetualChartLine", "kind", venum("GemPerpetualChartLineKind", kind), "price", usd(price),
                      "label", venum("GemLocalizedText", "ChartLine", "kind", venum("GemPerpetualChartLineKind", kind), "price", usd(price), NULL), "overlapLevel", vu(level), NULL));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcandlesession_chart(RustBuffer ptr, RustBuffer asset, RustBuffer position, RustBuffer transactions, int32_t utc_offset, RustCallStatus *st) {
    V *s = dec("@GemCandleSession;", ptr, st), *pos = dec("?@PerpetualPosition;", position, st);
    dec("@Asset;", asset, st);
    dec("[@GemTransactionRow;", transactions, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *cs = vget(s, "candles");
    int n = vlen(cs);
    if (!vis(vget(s, "state"), "Data") || n == 0) RET(enc("?@GemCandleChart;", NULL, st));
    /* the zoomed window: scale 1 shows every candle, offset moves the window over them */
    V *z = vget(s, "zoom");
    double scale = vget(z, "scale")->d, offset = vget(z, "offset")->d;
    int count = (int)ceil(n / (scale < 1 ? 1 : scale));
    if (count < 1) count = 1;
    int from = (int)floor(clampd(offset, 0, 1) * n);
    if (from > n - count) from = n - count;
    V *shown = vlist(), *tones = vlist();
    double low = INFINITY, high = -INFINITY, volume = 0;
    for (int i = from; i < from + count; i++) {
        V *c = cs->it[i];
        vpush(shown, c);
        vpush(tones, venum("GemValueTone", vget(c, "close")->d >= vget(c, "open")->d ? "POSITIVE" : "NEGATIVE"));
        if (vget(c, "low")->d < low) low = vget(c, "low")->d;
        if (vget(c, "high")->d > high) high = vget(c, "high")->d;
        if (vget(c, "volume")->d > volume) volume = vget(c, "volume")->d;
    }
    if (high <= low) { double pad = fabs(high) * 0.01 + 1e-9; low -= pad; high += pad; }
    V *first = shown->it[0], *last = shown->it[count - 1];
    double open = vget(first, "open")->d, close = vget(last, "close")->d, span = high - low;
    V *levels = vlist();
    for (int i = 0; i < LEVELS; i++) vpush(levels, usd(low + span * i / (LEVELS - 1)));
    V *lines = vlist();
    double placed[4];
    int nplaced = 0;
    if (pos) {
        add_line(lines, placed, &nplaced, "ENTRY", vget(pos, "entryPrice")->d, span);
        V *tp = vget(pos, "takeProfit"), *sl = vget(pos, "stopLoss"), *liq = vget(pos, "liquidationPrice");
        if (tp) add_line(lines, placed, &nplaced, "TAKE_PROFIT", vget(tp, "price")->d, span);
        if (sl) add_line(lines, placed, &nplaced, "STOP_LOSS", vget(sl, "price")->d, span);
        if (liq) add_line(lines, placed, &nplaced, "LIQUIDATION", liq->d, span);
    }
    V *layout = vrec("GemPerpetualChartLayout", "priceLow", vf(low), "priceHigh", vf(high), "levels", levels, "lines", lines, "currentPrice", usd(close),
                     "currentTone", venum("GemValueTone", close >= open ? "POSITIVE" : "NEGATIVE"), "tones", tones, "volumeHigh", vf(volume), NULL);
    /* the window spans whole candles: from the first one's start to the end of the last */
    const char *interval = candle_interval(vget(s, "period"));
    int64_t step = interval_s(interval), start = vgi(first, "date"), end = vgi(last, "date") + step;
    const char *tick_format = step < 86400LL ? "TIME" : step < 604800LL ? "DAY" : "MONTH_YEAR";
    V *ticks = vlist();
    for (int i = 0; i < TICKS && count > 1; i++) {
        int at = (int)((double)(count - 1) * (i + 0.5) / TICKS);
        vpush(ticks, vrec("GemCandleTick", "date", vi(vgi(shown->it[at], "date")), "format", venum("GemCandleTickFormat", tick_format), NULL));
    }
    (void)utc_offset; /* tick dates stay in UTC; the screen formats them in its own zone */
    V *header = vrec("GemChartHeader", "value", usd(close), "secondaryValue", NULL, "change", open != 0 ? num_percent((close - open) / open * 100) : NULL, NULL);
    V *chart = vrec("GemCandleChart", "candles", shown, "layout", layout, "header", header,
                    "dateStyle", venum("GemChartDateStyle", step < 86400LL ? "DAY_TIME" : "DAY"), "base", vf(open), "priceDecimals", vu(decimals_of(close)),
                    "start", vi(start), "end", vi(end), "bodyWidth", vf(BODY_FILL / count), "xTicks", ticks, "isZoomed", vb(scale > 1), "markers", vlist(), NULL);
    RET(enc("?@GemCandleChart;", chart, st));
}

/* ---- GemCandleChart: the candle under a touch (its slot across the window), its header and tooltip ---- */
#define CHART(ret) V *c = dec("@GemCandleChart;", ptr, st); if (!c) RET(ret)
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcandlechart_index_at(RustBuffer ptr, double fraction, RustCallStatus *st) {
    CHART(rb_alloc(0));
    int n = vlen(vget(c, "candles"));
    V *index = NULL;
    if (n > 0 && fraction >= 0 && fraction <= 1) { int i = (int)floor(fraction * n); index = vu(i < n ? i : n - 1); }
    RET(enc("?u32", index, st));
}
static V *candle_at(V *c, int32_t index) {
    V *cs = vget(c, "candles");
    return index >= 0 && index < vlen(cs) ? cs->it[index] : NULL;
}
/* the candle's close and its change from the window's first open */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcandlechart_selection(RustBuffer ptr, int32_t index, RustCallStatus *st) {
    CHART(rb_alloc(0));
    V *k = candle_at(c, index), *sel = NULL;
    if (k) {
        double base = vget(c, "base")->d, close = vget(k, "close")->d;
        sel = vrec("GemChartSelection", "header", vrec("GemChartHeader", "value", usd(close), "secondaryValue", NULL, "change", base != 0 ? num_percent((close - base) / base * 100) : NULL, NULL),
                   "date", vi(vgi(k, "date")), NULL);
    }
    RET(enc("?@GemChartSelection;", sel, st));
}
/* the candle's prices, and its own change (close against open) and volume */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcandlechart_tooltip(RustBuffer ptr, int32_t index, RustCallStatus *st) {
    CHART(rb_alloc(0));
    V *k = candle_at(c, index), *tip = NULL;
    if (k) {
        static const char *const prices[] = { "OPEN", "HIGH", "LOW", "CLOSE" }, *const fields[] = { "open", "high", "low", "close" };
        V *cells = vlist();
        for (int i = 0; i < 4; i++) vpush(cells, vrec("GemCandleTooltipCell", "row", venum("GemCandleTooltipRow", prices[i]), "value", usd(vget(k, fields[i])->d), NULL));
        double open = vget(k, "open")->d;
        V *summary = vseq(2, vrec("GemCandleTooltipCell", "row", venum("GemCandleTooltipRow", "CHANGE"), "value", num_percent(open != 0 ? (vget(k, "close")->d - open) / open * 100 : 0), NULL),
                          vrec("GemCandleTooltipCell", "row", venum("GemCandleTooltipRow", "VOLUME"), "value", num_plain(vget(k, "volume")->d, 2), NULL));
        tip = vrec("GemCandleTooltip", "prices", cells, "summary", summary, NULL);
    }
    RET(enc("?@GemCandleTooltip;", tip, st));
}
