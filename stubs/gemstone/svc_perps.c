/* Stands in for gemstone's perpetual markets list: GemPerpetualService (availability from the
 * preferences, pins kept in the Kotlin GemPerpetualStore; markets and positions come from the
 * perpetuals provider on the network, which the stand-in does not reach, so a refresh reports its
 * markets step failed), perpetualMarketSections (pinned markets, then the others, in the store's
 * order), perpetualMarketQuery (what the "see all" market search asks the store for) and
 * GemPerpetualStreamService (subscription frames sent through the Kotlin stream connection). */
#include "svc.h"
#include <ctype.h>
#include <math.h>

#define MARKET_QUERY_LIMIT 50u

#define PERPS(ret) Obj *self = obj_get(j->self, "gemperpetualservice", st); if (!self) return ret
EXPORT int8_t uniffi_gemstone_fn_method_gemperpetualservice_is_available(uint64_t ptr, RustCallStatus *st) {
    SELF(gemperpetualservice, 0);
    Obj *prefs = obj_get(self->h[gemperpetualservice_preferences], "gempreferencesservice", st);
    RET((int8_t)(prefs && streq(prefs_get(prefs, "perpetual_enabled", st), "true")));
}
static void w_refresh(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); rb_free(j->a);
    V *failures = vseq(1, vrec("GemPerpetualRefreshFailure", "step", venum("GemPerpetualRefreshStep", "MARKETS"), "message", vs("offline"), NULL));
    fut_set_rb(f, enc("[@GemPerpetualRefreshFailure;", failures, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemperpetualservice_refresh(uint64_t ptr, RustBuffer trigger) { Job *j = job_new(ptr); j->a = trigger; return fut_spawn(w_refresh, j); }
static void w_set_pinned(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    char *id = rb_cstr(j->a), *name = rb_cstr(j->b); rb_free(j->a); rb_free(j->b);
    PERPS();
    Await aw;
    if (!ASYNC_CALL(GemPerpetualStore, setPinned, aw_complete_void, &aw, self->h[gemperpetualservice_store], enc("[s", vseq(1, vs(id)), st), j->flag)) { *st = aw.st; return; }
    fut_set_rb(f, enc("@GemToast;", toast(name, "PIN", j->flag), st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemperpetualservice_set_pinned(uint64_t ptr, RustBuffer id, RustBuffer name, int8_t pinned) {
    Job *j = job_new(ptr); j->a = id; j->b = name; j->flag = pinned; return fut_spawn(w_set_pinned, j);
}
EXPORT RustBuffer uniffi_gemstone_fn_func_perpetual_market_sections(RustBuffer markets, RustCallStatus *st) {
    V *ms = dec("[@PerpetualData;", markets, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *pinned = vlist(), *others = vlist();
    for (int i = 0; i < vlen(ms); i++) vpush(vgb(vget(ms->it[i], "metadata"), "isPinned") ? pinned : others, perpetual_item(ms->it[i]));
    RET(enc("@GemPerpetualMarketSections;", vrec("GemPerpetualMarketSections", "pinned", pinned, "markets", others, NULL), st));
}
/* a blank search lists only markets that trade */
EXPORT RustBuffer uniffi_gemstone_fn_func_perpetual_market_query(RustBuffer search, RustCallStatus *st) {
    char *s = rb_cstr(search); rb_free(search);
    while (isspace((unsigned char)*s)) s++;
    for (size_t n = strlen(s); n && isspace((unsigned char)s[n - 1]); n--) s[n - 1] = 0;
    RET(enc("@GemPerpetualMarketQuery;", vrec("GemPerpetualMarketQuery", "search", vs(s), "limit", vu(MARKET_QUERY_LIMIT), "requiresVolume", vb(!*s), NULL), st));
}

/* ---- GemPerpetualStreamService: the provider's (Hyperliquid websocket) subscription frames, written
 * through the Kotlin GemPerpetualStreamConnection ---- */
static const char *json_text(const char *s) {
    size_t n = strlen(s ? s : "");
    char *o = ar_alloc(2 * n + 1), *p = o;
    for (const char *c = s ? s : ""; *c; c++) { if (*c == '"' || *c == '\\') *p++ = '\\'; if ((unsigned char)*c >= 0x20) *p++ = *c; }
    *p = 0;
    return o;
}
static void w_stream_frame(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    V *sub = dec("@GemPerpetualSubscription;", j->a, st);
    Obj *self = FAILED(st) ? NULL : obj_get(j->self, "gemperpetualstreamservice", st);
    if (!self) return;
    const char *body = vis(sub, "Candle") ? ar_printf("{\"type\":\"candle\",\"coin\":\"%s\",\"interval\":\"%s\"}", json_text(vgs(sub, "symbol")), json_text(vgs(sub, "interval")))
                     : vis(sub, "MarketData") ? ar_printf("{\"type\":\"activeAssetCtx\",\"coin\":\"%s\"}", json_text(vgs(sub, "symbol"))) : "{\"type\":\"allMids\"}";
    const char *frame = ar_printf("{\"method\":\"%s\",\"subscription\":%s}", j->flag ? "subscribe" : "unsubscribe", body);
    Await aw;
    if (!ASYNC_CALL(GemPerpetualStreamConnection, send, aw_complete_void, &aw, self->h[gemperpetualstreamservice_connection], rb_str(frame))) *st = aw.st;
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemperpetualstreamservice_subscribe(uint64_t ptr, RustBuffer sub) { Job *j = job_new(ptr); j->a = sub; j->flag = 1; return fut_spawn(w_stream_frame, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemperpetualstreamservice_unsubscribe(uint64_t ptr, RustBuffer sub) { Job *j = job_new(ptr); j->a = sub; j->flag = 0; return fut_spawn(w_stream_frame, j); }

/* ---- GemCandleSession: the perpetual chart's candles for one market and period ---- */
/* the candle interval the provider charts a period with */
const char *candle_interval(V *period) {
    const char *p = vvariant(period);
    return streq(p, "HOUR") ? "1m" : streq(p, "DAY") ? "15m" : streq(p, "WEEK") ? "1h" : streq(p, "MONTH") ? "4h" : streq(p, "YEAR") ? "1d" : "1w";
}
static V *default_zoom(void) { return vrec("GemChartZoom", "scale", vf(1), "offset", vf(0), NULL); }
EXPORT RustBuffer uniffi_gemstone_fn_func_candle_session(RustBuffer period, RustCallStatus *st) {
    V *p = dec("@ChartPeriod;", period, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *s = vrec("GemCandleSession", "symbol", NULL, "period", p, "state", venum("GemLoadState", "Loading", NULL), "candles", vlist(), "isRefreshing", vb(0), "zoom", default_zoom(), NULL);
    RET(enc("@GemCandleSession;", s, st));
}
#define CANDLES(ret) V *s = dec("@GemCandleSession;", ptr, st); if (!s) RET(ret)
static RustBuffer candles_out(V *s, RustCallStatus *st) { RET(enc("@GemCandleSession;", s, st)); }
static void reload(V *s) { vset(s, "state", venum("GemLoadState", "Loading", NULL)); vset(s, "candles", vlist()); vset(s, "zoom", default_zoom()); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcandlesession_on_select_market(RustBuffer ptr, RustBuffer perpetual, RustCallStatus *st) {
    CANDLES(rb_alloc(0));
    V *p = dec("@Perpetual;", perpetual, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (!streq(vgs(s, "symbol"), vgs(p, "name"))) { vset(s, "symbol", vget(p, "name")); reload(s); }
    return candles_out(s, st);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcandlesession_on_select_period(RustBuffer ptr, RustBuffer period, RustCallStatus *st) {
    CANDLES(rb_alloc(0));
    V *p = dec("@ChartPeriod;", period, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (p->tag != vget(s, "period")->tag) { vset(s, "period", p); reload(s); }
    return candles_out(s, st);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcandlesession_on_refresh(RustBuffer ptr, RustCallStatus *st) {
    CANDLES(rb_alloc(0));
    vset(s, "isRefreshing", vb(1)); vset(s, "state", venum("GemLoadState", "Loading", NULL));
    return candles_out(s, st);
}
/* candles are asked for while the session waits for them */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcandlesession_request(RustBuffer ptr, RustCallStatus *st) {
    CANDLES(rb_alloc(0));
    V *r = vgs(s, "symbol") && vis(vget(s, "state"), "Loading") ? vrec("GemCandleRequest", "symbol", vget(s, "symbol"), "period", vget(s, "period"), NULL) : NULL;
    RET(enc("?@GemCandleRequest;", r, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcandlesession_on_result(RustBuffer ptr, RustBuffer result, RustCallStatus *st) {
    CANDLES(rb_alloc(0));
    V *r = dec("@GemCandleResult;", result, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *req = vget(r, "request");
    if (streq(vgs(req, "symbol"), vgs(s, "symbol")) && vget(req, "period")->tag == vget(s, "period")->tag) {
        vset(s, "state", vget(r, "state")); vset(s, "isRefreshing", vb(0));
        if (vlen(vget(r, "candles")) || !vis(vget(r, "state"), "Error")) vset(s, "candles", vget(r, "candles"));
    }
    return candles_out(s, st);
}
/* a streamed candle replaces the one of its time or comes after the last */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcandlesession_on_candle_update(RustBuffer ptr, RustBuffer update, RustCallStatus *st) {
    CANDLES(rb_alloc(0));
    V *u = dec("@ChartCandleUpdate;", update, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *cs = vget(s, "candles"), *c = vget(u, "candle");
    if (streq(vgs(u, "coin"), vgs(s, "symbol")) && streq(vgs(u, "interval"), candle_interval(vget(s, "period"))) && vlen(cs)) {
        V *last = cs->it[vlen(cs) - 1];
        if (vgi(c, "date") == vgi(last, "date")) cs->it[vlen(cs) - 1] = c;
        else if (vgi(c, "date") > vgi(last, "date")) vpush(cs, c);
    }
    return candles_out(s, st);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcandlesession_on_zoom(RustBuffer ptr, double magnification, double anchor, RustCallStatus *st) {
    CANDLES(rb_alloc(0));
    chart_zoom(vget(s, "zoom"), magnification, anchor);
    return candles_out(s, st);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcandlesession_on_pan(RustBuffer ptr, double fraction, RustCallStatus *st) {
    CANDLES(rb_alloc(0));
    chart_pan(vget(s, "zoom"), fraction);
    return candles_out(s, st);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcandlesession_view_state(RustBuffer ptr, RustCallStatus *st) {
    CANDLES(rb_alloc(0));
    RET(enc("@GemCandleViewState;", vrec("GemCandleViewState", "period", vget(s, "period"), "state", vget(s, "state"), "candles", vget(s, "candles"), "isRefreshing", vget(s, "isRefreshing"), NULL), st));
}

/* ---- GemPerpetualDetailsService: one market's screen, the position actions and the close transfer,
 * computed from the perpetual, the asset and the position handed in; candles and refreshes are
 * provider calls (offline) ---- */
#define DETAILS_SELF(ret) SELF(gemperpetualdetailsservice, ret)
static V *fiat_usd(double v) { return num_fiat(v, "USD"); }
static char *price_text(double v, int decimals, const char *sep);
static V *amount_row(const char *title, V *amount) { return venum("GemListRow", "Amount", "title", venum("GemListRowTitle", title), "amount", amount, "info", NULL, NULL); }
static V *position_of(V *perp, V *positions) {
    for (int i = 0; i < vlen(positions); i++) if (streq(vgs(positions->it[i], "perpetualId"), vgs(perp, "id"))) return positions->it[i];
    return vlen(positions) == 1 ? positions->it[0] : NULL;
}
static V *button(const char *b, const char *tone) { return vrec("GemPerpetualButtonRow", "button", venum("GemPerpetualButton", b), "tone", venum("GemValueTone", tone), NULL); }
static V *detail(const char *kind, V *row) { return vrec("GemPerpetualPositionDetail", "kind", venum("GemPerpetualPositionDetailRow", kind), "row", row, NULL); }
static V *item_row(V *asset, const char *title, V *subtitle, V *trailing) {
    return vrec("GemAssetItemRow", "icon", asset_icon(asset), "title", vs(title), "titleExtra", NULL, "subtitle", subtitle, "subtitleExtra", NULL,
                "trailing", trailing ? trailing : venum("GemAssetItemTrailing", "None", NULL), "masksBalance", vb(0), NULL);
}
static V *row_text(V *text, const char *tone) { return vrec("GemRowText", "text", text, "tone", venum("GemValueTone", tone), NULL); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemperpetualdetailsservice_details(uint64_t ptr, RustBuffer perpetual, RustBuffer asset, RustBuffer positions, RustBuffer associated, RustCallStatus *st) {
    DETAILS_SELF(rb_alloc(0));
    V *p = dec("@Perpetual;", perpetual, st), *a = dec("@Asset;", asset, st), *ps = dec("[@PerpetualPosition;", positions, st), *as = dec("[@Asset;", associated, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *pos = position_of(p, ps), *sections = vlist(), *modify = vlist(), *prow = NULL;
    double change = vget(p, "pricePercentChange24h")->d;
    /* the price with the market's 24h change beside it, as an asset's price row (not a PnL: the wallet may hold no position) */
    V *info = vseq(1, venum("GemListRow", "Quote", "title", venum("GemListRowTitle", "PRICE"), "value", fiat_usd(vget(p, "price")->d), "change", num_percent(change), NULL));
    vpush(info, amount_row("OPEN_INTEREST", fiat_usd(vget(p, "openInterest")->d)));
    vpush(info, amount_row("DAILY_VOLUME", fiat_usd(vget(p, "volume24h")->d)));
    vpush(info, venum("GemListRow", "Label", "title", venum("GemListRowTitle", "FUNDING_APR"), "text", venum("GemLocalizedText", "Number", "number", num_percent(vget(p, "funding")->d * 100 * 24 * 365), NULL),
                      "tone", venum("GemValueTone", "PLAIN"), "info", venum("GemInfoTopic", "FundingApr", NULL), "progress", vb(0), NULL));
    if (pos) {
        double pnl = vget(pos, "pnl")->d;
        V *tp = vget(pos, "takeProfit"), *sl = vget(pos, "stopLoss");
        V *rows = vseq(1, detail("PNL", venum("GemListRow", "Label", "title", venum("GemListRowTitle", "PNL"), "text", venum("GemLocalizedText", "Number", "number", fiat_usd(pnl), NULL),
                                             "tone", venum("GemValueTone", pnl < 0 ? "NEGATIVE" : pnl > 0 ? "POSITIVE" : "NEUTRAL"), "info", NULL, "progress", vb(0), NULL)));
        V *size = num_amount("0", a); /* an exact amount: it reads with the locale's decimal separator */
        vset(size, "value", vf(vget(pos, "size")->d)); vset(size, "exact", vs(price_text(vget(pos, "size")->d, 8, NULL)));
        vpush(rows, detail("SIZE", amount_row("SIZE", size)));
        vpush(rows, detail("ENTRY_PRICE", amount_row("ENTRY_PRICE", fiat_usd(vget(pos, "entryPrice")->d))));
        if (vget(pos, "liquidationPrice")) vpush(rows, detail("LIQUIDATION_PRICE", amount_row("LIQUIDATION_PRICE", fiat_usd(vget(pos, "liquidationPrice")->d))));
        vpush(rows, detail("MARGIN", venum("GemListRow", "Label", "title", venum("GemListRowTitle", "MARGIN"),
                                           "text", venum("GemLocalizedText", "Margin", "amount", fiat_usd(vget(pos, "marginAmount")->d), "marginType", vget(pos, "marginType"), NULL),
                                           "tone", venum("GemValueTone", "PLAIN"), "info", NULL, "progress", vb(0), NULL)));
        const char *tpt = tp ? price_text(vget(tp, "price")->d, 8, NULL) : NULL, *slt = sl ? price_text(vget(sl, "price")->d, 8, NULL) : NULL;
        const char *auto_text = tp && sl ? ar_printf("TP %s / SL %s", tpt, slt) : tp ? ar_printf("TP %s", tpt) : sl ? ar_printf("SL %s", slt) : "-";
        vpush(rows, detail("AUTOCLOSE", venum("GemListRow", "Text", "title", venum("GemListRowTitle", "AUTO_CLOSE"), "value", vs(auto_text), NULL)));
        vpush(sections, venum("GemPerpetualSection", "Position", "rows", rows, NULL));
        vpush(modify, button("INCREASE", "POSITIVE")); vpush(modify, button("REDUCE", "NEGATIVE")); vpush(modify, button("MODIFY", "NEUTRAL")); vpush(modify, button("CLOSE", "NEGATIVE"));
        V *sub = row_text(venum("GemLocalizedText", "Position", "direction", vget(pos, "direction"), "leverage", num_plain((double)vgi(pos, "leverage"), 0), NULL), vis(vget(pos, "direction"), "LONG") ? "POSITIVE" : "NEGATIVE");
        V *trail = venum("GemAssetItemTrailing", "Value", "value", row_text(venum("GemLocalizedText", "Number", "number", fiat_usd(pnl), NULL), pnl < 0 ? "NEGATIVE" : "POSITIVE"), "extra", NULL, NULL);
        prow = vrec("GemPerpetualPositionRow", "id", vget(pos, "id"), "assetId", vget(pos, "assetId"), "row", item_row(a, vgs(p, "name"), sub, trail), NULL);
    }
    vpush(sections, venum("GemPerpetualSection", "Info", "buttons", pos ? vlist() : vseq(2, button("LONG", "POSITIVE"), button("SHORT", "NEGATIVE")), "rows", info, NULL));
    V *assoc = vlist();
    for (int i = 0; i < vlen(as); i++) vpush(assoc, vrec("GemPerpetualAssociatedAssetRow", "asset", as->it[i], "row", item_row(as->it[i], vgs(as->it[i], "name"), NULL, NULL), NULL));
    V *d = vrec("GemPerpetualDetails", "title", vget(p, "name"), "sections", sections, "modifyButtons", modify, "position", pos, "positionRow", prow, "associatedAssets", assoc, NULL);
    RET(enc("@GemPerpetualDetails;", d, st));
}
static int details_defaults(Obj *self, int d[4], RustCallStatus *st) {
    Obj *prefs = obj_get(self->h[gemperpetualdetailsservice_preferences], "gempreferencesservice", st);
    if (!prefs) return 0;
    perpetual_defaults_of(prefs, d, st);
    return !FAILED(st);
}
static V *perp_transfer_data(V *p, V *a, V *direction, int leverage, int isolated) {
    int max = (int)vgi(p, "maxLeverage");
    if (max > 0 && leverage > max) leverage = max;
    if (leverage < 1) leverage = 1;
    return vrec("GemPerpetualTransferData", "provider", vget(p, "provider"), "direction", direction, "asset", a, "baseAsset", a,
                "assetIndex", vi(strtol(vgs(p, "identifier") ? vgs(p, "identifier") : "0", NULL, 10)), "price", vget(p, "price"), "leverage", vu(leverage),
                "marginType", venum("PerpetualMarginType", isolated || vgb(p, "isIsolatedOnly") ? "ISOLATED" : "CROSS"), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemperpetualdetailsservice_position_action(uint64_t ptr, RustBuffer perpetual, RustBuffer asset, RustBuffer position, RustBuffer kind, RustCallStatus *st) {
    DETAILS_SELF(rb_alloc(0));
    V *p = dec("@Perpetual;", perpetual, st), *a = dec("@Asset;", asset, st), *pos = dec("?@PerpetualPosition;", position, st), *k = dec("@GemPerpetualPositionKind;", kind, st);
    int d[4];
    if (FAILED(st) || !details_defaults(self, d, st)) RET(rb_alloc(0));
    V *out;
    if (vis(k, "Open")) out = venum("GemPerpetualPositionAction", "Open", "data", perp_transfer_data(p, a, vget(k, "direction"), (int)vgi(p, "maxLeverage"), d[1]), NULL);
    else if (!pos) { st_service_error(st, GSE_INVALID_INPUT, "there is no position to change"); RET(rb_alloc(0)); }
    else {
        V *data = perp_transfer_data(p, a, vget(pos, "direction"), (int)vgi(pos, "leverage"), vis(vget(pos, "marginType"), "ISOLATED"));
        out = vis(k, "Increase") ? venum("GemPerpetualPositionAction", "Increase", "data", data, NULL) : venum("GemPerpetualPositionAction", "Reduce", "data", data, "position", pos, NULL);
    }
    RET(enc("@GemPerpetualPositionAction;", out, st));
}
#define CLOSE_SLIPPAGE 0.01
EXPORT RustBuffer uniffi_gemstone_fn_method_gemperpetualdetailsservice_close_transfer(uint64_t ptr, RustBuffer perpetual, RustBuffer asset, RustBuffer position, RustCallStatus *st) {
    DETAILS_SELF(rb_alloc(0));
    V *p = dec("@Perpetual;", perpetual, st), *a = dec("@Asset;", asset, st), *pos = dec("?@PerpetualPosition;", position, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (!pos) { st_service_error(st, GSE_INVALID_INPUT, "there is no position to close"); RET(rb_alloc(0)); }
    double price = vget(p, "price")->d;
    V *closing = vrec("PerpetualClosingPosition", "pnl", vget(pos, "pnl"), "entryPrice", vget(pos, "entryPrice"), "initialMargin", vget(pos, "marginAmount"), NULL);
    V *data = vrec("PerpetualConfirmData", "direction", vget(pos, "direction"), "marginType", vget(pos, "marginType"), "baseAsset", a,
                   "assetIndex", vi(strtol(vgs(p, "identifier") ? vgs(p, "identifier") : "0", NULL, 10)), "price", vs(ar_printf("%.10g", price)), "fiatValue", vget(pos, "sizeValue"),
                   "size", vs(ar_printf("%.10g", vget(pos, "size")->d)), "slippage", vf(CLOSE_SLIPPAGE), "leverage", vget(pos, "leverage"), "closing", closing,
                   "marketPrice", vf(price), "marginAmount", vget(pos, "marginAmount"), "takeProfit", NULL, "stopLoss", NULL, NULL);
    V *t = vrec("GemTransferData", "inputType", venum("TransactionInputType", "Perpetual", "asset", a, "perpetualType", venum("PerpetualType", "Close", "data", data, NULL), NULL),
                "recipient", vrec("GemRecipient", "address", vs(vvariant(vget(p, "provider"))), "name", vs("Hyperliquid"), "memo", NULL, "references", vlist(), NULL),
                "value", vs(ar_printf("%.0f", vget(pos, "marginAmount")->d * 1e6)), "useMaxAmount", vb(0), NULL); /* its margin, in the provider's USD units as an order's */
    RET(enc("@GemTransferData;", t, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemperpetualdetailsservice_chart_period(uint64_t ptr, RustCallStatus *st) { DETAILS_SELF(rb_alloc(0)); RET(enc("@ChartPeriod;", venum("ChartPeriod", "DAY"), st)); }
EXPORT int8_t uniffi_gemstone_fn_method_gemperpetualdetailsservice_is_available(uint64_t ptr, RustCallStatus *st) {
    DETAILS_SELF(0);
    Obj *prefs = obj_get(self->h[gemperpetualdetailsservice_preferences], "gempreferencesservice", st);
    RET((int8_t)(prefs && streq(prefs_get(prefs, "perpetual_enabled", st), "true")));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemperpetualdetailsservice_market_subscription(uint64_t ptr, RustBuffer perpetual, RustCallStatus *st) {
    DETAILS_SELF(rb_alloc(0));
    V *p = dec("@Perpetual;", perpetual, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemPerpetualSubscription;", venum("GemPerpetualSubscription", "MarketData", "symbol", vget(p, "name"), NULL), st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemperpetualdetailsservice_candle_subscription(uint64_t ptr, RustBuffer perpetual, RustBuffer period, RustCallStatus *st) {
    DETAILS_SELF(rb_alloc(0));
    V *p = dec("@Perpetual;", perpetual, st), *pe = dec("@ChartPeriod;", period, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemPerpetualSubscription;", venum("GemPerpetualSubscription", "Candle", "symbol", vget(p, "name"), "interval", vs(candle_interval(pe)), NULL), st));
}
/* candles come from the provider: the answer carries the failed load */
static void w_candles(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    V *r = dec("@GemCandleRequest;", j->a, st);
    if (FAILED(st)) return;
    V *res = vrec("GemCandleResult", "request", r, "state", venum("GemLoadState", "Error", "error", venum("GemServiceError", "Offline", NULL), NULL), "candles", vlist(), NULL);
    fut_set_rb(f, enc("@GemCandleResult;", res, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemperpetualdetailsservice_candles(uint64_t ptr, RustBuffer request) { Job *j = job_new(ptr); j->a = request; return fut_spawn(w_candles, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemperpetualdetailsservice_refresh(uint64_t ptr, RustBuffer asset_id) { Job *j = job_new(ptr); j->a = asset_id; return fut_spawn(w_refresh, j); }

/* ---- GemAutocloseSession: a position's take profit / stop loss form ---- */
static double parse_price(const char *text, const char *sep) {
    char *t = ar_strdup(text ? text : ""), *o = t;
    for (const char *c = t; *c; c++) {
        if (sep && *sep && !strncmp(c, sep, strlen(sep))) { *o++ = '.'; c += strlen(sep) - 1; }
        else if (*c != ' ' && *c != ',') *o++ = *c;
    }
    *o = 0;
    if (!*t) return NAN;
    char *end;
    double v = strtod(t, &end);
    return *end || v <= 0 ? -1 : v;
}
static int price_decimals(double price) { return price >= 1000 ? 1 : price >= 10 ? 2 : price >= 1 ? 4 : 6; }
static char *price_text(double v, int decimals, const char *sep) {
    char *t = ar_printf("%.*f", decimals, v);
    if (strchr(t, '.')) { size_t n = strlen(t); while (t[n - 1] == '0') t[--n] = 0; if (t[n - 1] == '.') t[--n] = 0; }
    char *dot = strchr(t, '.');
    if (dot && sep && strcmp(sep, ".")) t = ar_printf("%.*s%s%s", (int)(dot - t), t, sep, dot + 1);
    return t;
}
static V *autoclose_field(const char *type, V *order, int decimals, const char *sep) {
    double price = order ? vget(order, "price")->d : 0;
    const char *oid = order ? vgs(order, "orderId") : NULL;
    return vrec("GemAutocloseField", "tpslType", venum("TpslType", type), "price", order ? vf(price) : NULL, "originalPrice", order ? vf(price) : NULL,
                "formattedPrice", order ? vs(price_text(price, decimals, sep)) : NULL, "validation", venum("AutocloseValidation", "VALID"),
                "orderId", oid && *oid && strspn(oid, "0123456789") == strlen(oid) ? vu(strtoull(oid, NULL, 10)) : NULL, NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_func_autoclose_session(RustBuffer perpetual, RustBuffer asset, RustBuffer position, RustBuffer format, RustCallStatus *st) {
    V *p = dec("@Perpetual;", perpetual, st), *a = dec("@Asset;", asset, st), *pos = dec("?@PerpetualPosition;", position, st), *f = dec("@GemNumberFormat;", format, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *sep = vgs(f, "decimalSeparator");
    double market = vget(p, "price")->d;
    int decimals = price_decimals(market);
    V *tp = pos ? vget(pos, "takeProfit") : NULL, *sl = pos ? vget(pos, "stopLoss") : NULL;
    V *modify = vrec("GemAutocloseModify", "direction", pos ? vget(pos, "direction") : venum("PerpetualDirection", "LONG"),
                     "assetIndex", vi(strtol(vgs(p, "identifier") ? vgs(p, "identifier") : "0", NULL, 10)),
                     "takeProfit", autoclose_field("TAKE_PROFIT", tp, decimals, sep), "stopLoss", autoclose_field("STOP_LOSS", sl, decimals, sep), NULL);
    V *row = NULL;
    if (pos) {
        double pnl = vget(pos, "pnl")->d;
        V *sub = vrec("GemRowText", "text", venum("GemLocalizedText", "Position", "direction", vget(pos, "direction"), "leverage", num_plain((double)vgi(pos, "leverage"), 0), NULL),
                      "tone", venum("GemValueTone", vis(vget(pos, "direction"), "LONG") ? "POSITIVE" : "NEGATIVE"), NULL);
        V *trail = venum("GemAssetItemTrailing", "Value", "value", vrec("GemRowText", "text", venum("GemLocalizedText", "Number", "number", num_fiat(pnl, "USD"), NULL),
                                                                        "tone", venum("GemValueTone", pnl < 0 ? "NEGATIVE" : "POSITIVE"), NULL), "extra", NULL, NULL);
        row = vrec("GemPerpetualPositionRow", "id", vget(pos, "id"), "assetId", vget(pos, "assetId"),
                   "row", vrec("GemAssetItemRow", "icon", asset_icon(a), "title", vget(p, "name"), "titleExtra", NULL, "subtitle", sub, "subtitleExtra", NULL, "trailing", trail, "masksBalance", vb(0), NULL), NULL);
    }
    V *s = vrec("GemAutocloseSession", "modify", modify, "policy", venum("GemAutocloseConfirmPolicy", "CONFIRM"), "submitAttempted", vb(0),
                "prices", vrec("GemAutoclosePrices", "entry", pos ? vget(pos, "entryPrice") : NULL, "market", vf(market), NULL), "provider", vget(p, "provider"), "decimals", vu(decimals),
                "positionRow", row, "estimate", vrec("GemAutocloseEstimate", "entryPrice", pos ? vget(pos, "entryPrice") : vf(market), "size", pos ? vget(pos, "size") : vf(0),
                                                     "leverage", pos ? vget(pos, "leverage") : vu(1), "isOpen", vb(pos != NULL), NULL),
                "takeProfitText", vs(tp ? price_text(vget(tp, "price")->d, decimals, sep) : ""), "stopLossText", vs(sl ? price_text(vget(sl, "price")->d, decimals, sep) : ""),
                "decimalSeparator", vs(sep ? sep : "."), NULL);
    RET(enc("@GemAutocloseSession;", s, st));
}
#define AUTOCLOSE(ret) V *s = dec("@GemAutocloseSession;", ptr, st); if (!s) RET(ret)
static double reference_price(V *s) { V *pr = vget(s, "prices"), *e = vget(pr, "entry"); return e ? e->d : vget(pr, "market")->d; }
/* a take profit is beyond the entry in the position's direction, a stop loss on the other side */
static const char *validate(V *s, int tp, double price) {
    if (isnan(price)) return "VALID";
    if (price <= 0) return "INVALID_AMOUNT";
    int up = vis(vget(vget(s, "modify"), "direction"), "LONG") == tp;
    double ref = reference_price(s);
    return up ? (price > ref ? "VALID" : "TRIGGER_MUST_BE_HIGHER") : (price < ref ? "VALID" : "TRIGGER_MUST_BE_LOWER");
}
static void set_field(V *s, int tp, const char *text) {
    V *field = vget(vget(s, "modify"), tp ? "takeProfit" : "stopLoss");
    double price = parse_price(text, vgs(s, "decimalSeparator"));
    vset(s, tp ? "takeProfitText" : "stopLossText", vs(text));
    vset(field, "price", price > 0 ? vf(price) : NULL);
    vset(field, "formattedPrice", price > 0 ? vs(text) : NULL);
    vset(field, "validation", venum("AutocloseValidation", validate(s, tp, price)));
}
/* the form of a position not yet opened (the amount step's, svc_perpamount.c): its entry is the market
 * price of the order's data, its size the order's at `leverage`, and it starts with the prices the
 * amount session holds (NULL: none); a confirmed form goes back to the amount step (SKIP), not to a
 * confirm step of its own */
V *autoclose_new_position(V *data, double size, int leverage, const char *sep, const char *tp, const char *sl) {
    double market = vget(data, "price")->d;
    int decimals = price_decimals(market);
    V *modify = vrec("GemAutocloseModify", "direction", vget(data, "direction"), "assetIndex", vi(vgi(data, "assetIndex")),
                     "takeProfit", autoclose_field("TAKE_PROFIT", NULL, decimals, sep), "stopLoss", autoclose_field("STOP_LOSS", NULL, decimals, sep), NULL);
    V *s = vrec("GemAutocloseSession", "modify", modify, "policy", venum("GemAutocloseConfirmPolicy", "SKIP"), "submitAttempted", vb(0),
                "prices", vrec("GemAutoclosePrices", "entry", NULL, "market", vf(market), NULL), "provider", vget(data, "provider"), "decimals", vu(decimals),
                "positionRow", NULL, "estimate", vrec("GemAutocloseEstimate", "entryPrice", vf(market), "size", vf(size), "leverage", vu(leverage), "isOpen", vb(size > 0), NULL),
                "takeProfitText", vs(""), "stopLossText", vs(""), "decimalSeparator", vs(sep ? sep : "."), NULL);
    if (tp) set_field(s, 1, price_text(strtod(tp, NULL), decimals, sep));
    if (sl) set_field(s, 0, price_text(strtod(sl, NULL), decimals, sep));
    return s;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemautoclosesession_on_input(RustBuffer ptr, RustBuffer type, RustBuffer text, RustCallStatus *st) {
    AUTOCLOSE(rb_alloc(0));
    V *t = dec("@TpslType;", type, st);
    char *x = rb_cstr(text); rb_free(text);
    if (FAILED(st)) RET(rb_alloc(0));
    set_field(s, vis(t, "TAKE_PROFIT"), x);
    RET(enc("@GemAutocloseSession;", s, st));
}
/* a suggestion: the price at which the position gains (take profit) or loses (stop loss) that
 * percent of its margin */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemautoclosesession_on_percent_selected(RustBuffer ptr, RustBuffer type, int32_t percent, RustCallStatus *st) {
    AUTOCLOSE(rb_alloc(0));
    V *t = dec("@TpslType;", type, st);
    if (FAILED(st)) RET(rb_alloc(0));
    int tp = vis(t, "TAKE_PROFIT"), up = vis(vget(vget(s, "modify"), "direction"), "LONG") == tp;
    double lev = (double)vgi(vget(s, "estimate"), "leverage"), move = percent / 100.0 / (lev > 0 ? lev : 1), ref = reference_price(s);
    set_field(s, tp, price_text(ref * (up ? 1 + move : 1 - move), (int)vgi(s, "decimals"), vgs(s, "decimalSeparator")));
    RET(enc("@GemAutocloseSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemautoclosesession_on_submit_attempt(RustBuffer ptr, RustCallStatus *st) {
    AUTOCLOSE(rb_alloc(0));
    vset(s, "submitAttempted", vb(1));
    RET(enc("@GemAutocloseSession;", s, st));
}
static int changed(V *field) {
    V *p = vget(field, "price"), *o = vget(field, "originalPrice");
    return !p != !o || (p && o && p->d != o->d);
}
static const int SUGGESTED_PERCENTS[] = { 5, 10, 25 };
static V *field_state(V *s, int tp) {
    V *field = vget(vget(s, "modify"), tp ? "takeProfit" : "stopLoss"), *est = vget(s, "estimate"), *price = vget(field, "price");
    const char *text = vgs(s, tp ? "takeProfitText" : "stopLossText");
    V *estimate = NULL;
    const char *tone = "PLAIN";
    if (price && vgb(est, "isOpen") && vis(vget(field, "validation"), "VALID")) {
        double sign = vis(vget(vget(s, "modify"), "direction"), "LONG") ? 1 : -1, pnl = (price->d - vget(est, "entryPrice")->d) * vget(est, "size")->d * sign;
        estimate = venum("GemLocalizedText", "Number", "number", num_fiat(pnl, "USD"), NULL);
        tone = pnl < 0 ? "NEGATIVE" : "POSITIVE";
    }
    V *suggestions = vlist();
    for (size_t i = 0; i < ARR(SUGGESTED_PERCENTS); i++) vpush(suggestions, num_percent(SUGGESTED_PERCENTS[i]));
    int shows = vgb(s, "submitAttempted") || (text && *text);
    return vrec("GemAutocloseFieldState", "tpslType", vget(field, "tpslType"), "text", vs(text ? text : ""),
                "estimateTitle", venum("GemLocalizedText", tp ? "ExpectedProfit" : "ExpectedLoss", NULL), "estimate", estimate, "tone", venum("GemValueTone", tone),
                "suggestions", suggestions, "validation", shows ? vget(field, "validation") : venum("AutocloseValidation", "VALID"), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemautoclosesession_view_state(RustBuffer ptr, RustCallStatus *st) {
    AUTOCLOSE(rb_alloc(0));
    V *m = vget(s, "modify"), *tp = vget(m, "takeProfit"), *sl = vget(m, "stopLoss"), *pr = vget(s, "prices");
    int valid = vis(vget(tp, "validation"), "VALID") && vis(vget(sl, "validation"), "VALID");
    V *rows = vlist();
    if (vget(pr, "entry")) vpush(rows, venum("GemListRow", "Amount", "title", venum("GemListRowTitle", "ENTRY_PRICE"), "amount", num_fiat(vget(pr, "entry")->d, "USD"), "info", NULL, NULL));
    vpush(rows, venum("GemListRow", "Amount", "title", venum("GemListRowTitle", "MARKET_PRICE"), "amount", num_fiat(vget(pr, "market")->d, "USD"), "info", NULL, NULL));
    V *view = vrec("GemAutocloseViewState", "confirmEnabled", vb(valid && (changed(tp) || changed(sl))), "takeProfit", field_state(s, 1), "stopLoss", field_state(s, 0),
                   "priceRows", rows, "positionRow", vget(s, "positionRow"), NULL);
    RET(enc("@GemAutocloseViewState;", view, st));
}
/* the trigger orders to place (those set or changed; an unchanged one stays as it is), and the cancellation of those cleared or changed */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemautoclosemodify_transfer(RustBuffer ptr, RustBuffer provider, RustBuffer asset, RustCallStatus *st) {
    V *m = dec("@GemAutocloseModify;", ptr, st), *pv = dec("@PerpetualProvider;", provider, st), *a = dec("@Asset;", asset, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *tp = vget(m, "takeProfit"), *sl = vget(m, "stopLoss"), *types = vlist(), *cancel = vlist();
    int index = (int)vgi(m, "assetIndex");
    V *tpp = vget(tp, "price"), *slp = vget(sl, "price");
    if ((tpp && changed(tp)) || (slp && changed(sl)))
        vpush(types, venum("PerpetualModifyPositionType", "Tpsl", "order", vrec("TPSLOrderData", "direction", vget(m, "direction"),
                     "takeProfit", tpp && changed(tp) ? vs(ar_printf("%.10g", tpp->d)) : NULL, "stopLoss", slp && changed(sl) ? vs(ar_printf("%.10g", slp->d)) : NULL, "size", vs("0"), NULL), NULL));
    V *fields[] = { tp, sl };
    for (int i = 0; i < 2; i++) if (vget(fields[i], "orderId") && (!vget(fields[i], "price") || changed(fields[i])))
        vpush(cancel, vrec("CancelOrderData", "assetIndex", vi(index), "orderId", vget(fields[i], "orderId"), NULL));
    if (vlen(cancel)) vpush(types, venum("PerpetualModifyPositionType", "Cancel", "orders", cancel, NULL));
    V *data = vrec("PerpetualModifyConfirmData", "baseAsset", a, "assetIndex", vi(index), "modifyTypes", types, "takeProfitOrderId", vget(tp, "orderId"), "stopLossOrderId", vget(sl, "orderId"), NULL);
    V *t = vrec("GemTransferData", "inputType", venum("TransactionInputType", "Perpetual", "asset", a, "perpetualType", venum("PerpetualType", "Modify", "data", data, NULL), NULL),
                "recipient", vrec("GemRecipient", "address", vs(vvariant(pv)), "name", vs("Hyperliquid"), "memo", NULL, "references", vlist(), NULL), "value", vs("0"), "useMaxAmount", vb(0), NULL);
    RET(enc("@GemTransferData;", t, st));
}
