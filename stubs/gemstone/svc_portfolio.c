/* Stands in for gemstone's portfolio: the GemPortfolioSession a portfolio screen keeps (wallet,
 * currency, type, period, chart type, zoom and one load each for the wallet's assets and its
 * perpetuals), its view state computed from the loaded PortfolioData (the chart of the chosen type in
 * the zoomed window, its header and bounds, the statistics rows), and GemPortfolioService
 * (showPerpetuals from the wallet's type and chains and the perpetuals preference; refresh: the
 * portfolio history comes from the API on the network, which the stand-in does not reach, so the
 * result carries the load state Error(Offline)). */
#include "svc.h"

static const char *const PERIODS[] = { "HOUR", "DAY", "WEEK", "MONTH", "YEAR", "ALL" };
static V *zoom_default(void) { return vrec("GemChartZoom", "scale", vf(1), "offset", vf(0), NULL); }
static V *load_empty(V *period) { return vrec("GemPortfolioLoad", "period", period, "state", venum("GemLoadState", "NoData", NULL), "data", NULL, NULL); }
static int same(V *a, V *b) { return a && b && a->tag == b->tag; }
static int same_id(const char *a, const char *b) { return a || b ? streq(a, b) : 1; }

EXPORT RustBuffer uniffi_gemstone_fn_func_portfolio_session(RustBuffer portfolio_type, RustCallStatus *st) {
    V *t = dec("@PortfolioType;", portfolio_type, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *periods = vlist(), *day = venum("ChartPeriod", "DAY");
    for (size_t i = 0; i < ARR(PERIODS); i++) vpush(periods, venum("ChartPeriod", PERIODS[i]));
    V *s = vrec("GemPortfolioSession", "walletId", NULL, "currency", venum("Currency", "USD"), "portfolioType", t, "period", day, "chartType", venum("PortfolioChartType", "VALUE"),
                "periods", periods, "wallet", load_empty(day), "perpetuals", load_empty(day), "isRefreshing", vb(0), "zoom", zoom_default(), NULL);
    RET(enc("@GemPortfolioSession;", s, st));
}
#define PORTFOLIO(ret) V *s = dec("@GemPortfolioSession;", ptr, st); if (!s) RET(ret)
static RustBuffer session_out(V *s, RustCallStatus *st) { RET(enc("@GemPortfolioSession;", s, st)); }
static const char *load_field(V *type) { return vis(type, "PERPETUALS") ? "perpetuals" : "wallet"; }
static V *current_load(V *s) { return vget(s, load_field(vget(s, "portfolioType"))); }

EXPORT RustBuffer uniffi_gemstone_fn_method_gemportfoliosession_on_select_wallet(RustBuffer ptr, RustBuffer wallet_id, RustBuffer currency, RustCallStatus *st) {
    PORTFOLIO(rb_alloc(0));
    V *w = dec("?s", wallet_id, st), *c = dec("@Currency;", currency, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (!same_id(vgs(s, "walletId"), w ? w->s : NULL) || !same(vget(s, "currency"), c)) {
        vset(s, "walletId", w); vset(s, "currency", c);
        vset(s, "wallet", load_empty(vget(s, "period"))); vset(s, "perpetuals", load_empty(vget(s, "period")));
        vset(s, "isRefreshing", vb(0)); vset(s, "zoom", zoom_default());
    }
    return session_out(s, st);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemportfoliosession_on_select_type(RustBuffer ptr, RustBuffer portfolio_type, RustCallStatus *st) {
    PORTFOLIO(rb_alloc(0));
    V *t = dec("@PortfolioType;", portfolio_type, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (!same(vget(s, "portfolioType"), t)) { vset(s, "portfolioType", t); vset(s, "zoom", zoom_default()); }
    return session_out(s, st);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemportfoliosession_on_select_period(RustBuffer ptr, RustBuffer period, RustCallStatus *st) {
    PORTFOLIO(rb_alloc(0));
    V *p = dec("@ChartPeriod;", period, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (!same(vget(s, "period"), p)) { vset(s, "period", p); vset(s, "zoom", zoom_default()); }
    return session_out(s, st);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemportfoliosession_on_select_chart_type(RustBuffer ptr, RustBuffer chart_type, RustCallStatus *st) {
    PORTFOLIO(rb_alloc(0));
    V *t = dec("@PortfolioChartType;", chart_type, st);
    if (FAILED(st)) RET(rb_alloc(0));
    vset(s, "chartType", t);
    return session_out(s, st);
}
/* the current type's load starts again for the session's period, keeping its data on screen */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemportfoliosession_on_refresh(RustBuffer ptr, RustCallStatus *st) {
    PORTFOLIO(rb_alloc(0));
    V *l = current_load(s);
    vset(l, "period", vget(s, "period")); vset(l, "state", venum("GemLoadState", "Loading", NULL));
    vset(s, "isRefreshing", vb(1));
    return session_out(s, st);
}
/* a load is needed for a wallet whose current type has nothing yet for the session's period (a
 * failed load waits for onRefresh) */
EXPORT int8_t uniffi_gemstone_fn_method_gemportfoliosession_needs_load(RustBuffer ptr, RustCallStatus *st) {
    PORTFOLIO(0);
    V *l = current_load(s);
    RET((int8_t)(vget(s, "walletId") && (!same(vget(l, "period"), vget(s, "period")) || vis(vget(l, "state"), "NoData"))));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemportfoliosession_request(RustBuffer ptr, RustCallStatus *st) {
    PORTFOLIO(rb_alloc(0));
    V *r = vrec("GemPortfolioRequest", "walletId", vget(s, "walletId"), "portfolioType", vget(s, "portfolioType"), "period", vget(s, "period"), "currency", vget(s, "currency"), NULL);
    RET(enc("@GemPortfolioRequest;", r, st));
}
/* a result counts only for the session's wallet and currency; a failed one keeps the older data */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemportfoliosession_on_result(RustBuffer ptr, RustBuffer result, RustCallStatus *st) {
    PORTFOLIO(rb_alloc(0));
    V *r = dec("@GemPortfolioResult;", result, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *req = vget(r, "request"), *data = vget(r, "data");
    if (same_id(vgs(req, "walletId"), vgs(s, "walletId")) && same(vget(req, "currency"), vget(s, "currency"))) {
        V *l = vget(s, load_field(vget(req, "portfolioType")));
        if (!data && vis(vget(r, "state"), "Error") && same(vget(l, "period"), vget(req, "period"))) data = vget(l, "data");
        vset(s, load_field(vget(req, "portfolioType")), vrec("GemPortfolioLoad", "period", vget(req, "period"), "state", vget(r, "state"), "data", data, NULL));
        if (same(vget(req, "portfolioType"), vget(s, "portfolioType"))) vset(s, "isRefreshing", vb(0));
        if (data && vlen(vget(data, "availablePeriods"))) vset(s, "periods", vget(data, "availablePeriods"));
    }
    return session_out(s, st);
}
static double clamp(double v, double lo, double hi) { return v < lo ? lo : v > hi ? hi : v; }
#define MAX_ZOOM 8.0
void chart_zoom(V *z, double magnification, double anchor) {
    double scale = vget(z, "scale")->d, offset = vget(z, "offset")->d, next = clamp(scale * magnification, 1, MAX_ZOOM);
    /* the point under the anchor (0..1 of the visible window) stays put */
    double a = clamp(anchor, 0, 1), point = offset + a / scale, nvisible = 1 / next;
    vset(z, "scale", vf(next)); vset(z, "offset", vf(clamp(point - a * nvisible, 0, 1 - nvisible)));
}
void chart_pan(V *z, double fraction) {
    double visible = 1 / vget(z, "scale")->d;
    vset(z, "offset", vf(clamp(vget(z, "offset")->d + fraction * visible, 0, 1 - visible)));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemportfoliosession_on_zoom(RustBuffer ptr, double magnification, double anchor, RustCallStatus *st) {
    PORTFOLIO(rb_alloc(0));
    chart_zoom(vget(s, "zoom"), magnification, anchor);
    return session_out(s, st);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemportfoliosession_on_pan(RustBuffer ptr, double fraction, RustCallStatus *st) {
    PORTFOLIO(rb_alloc(0));
    chart_pan(vget(s, "zoom"), fraction);
    return session_out(s, st);
}

/* the values in the session's zoomed window, with the indexes of the lowest and highest of them */
V *zoomed_values(V *s, V *values, int *lo_out, int *hi_out) {
    int n = vlen(values);
    V *z = vget(s, "zoom");
    double scale = vget(z, "scale")->d, offset = vget(z, "offset")->d;
    int from = (int)(offset * (n - 1) + 0.5), to = (int)((offset + 1 / scale) * (n - 1) + 0.5);
    if (to - from < 1) { from = from > 0 ? from - 1 : 0; to = from + 1; }
    if (to > n - 1) to = n - 1;
    V *shown = vlist();
    int lo = 0, hi = 0;
    for (int i = from; i <= to; i++) {
        vpush(shown, values->it[i]);
        double v = vget(values->it[i], "value")->d;
        if (v < vget(shown->it[lo], "value")->d) lo = i - from;
        if (v > vget(shown->it[hi], "value")->d) hi = i - from;
    }
    *lo_out = lo; *hi_out = hi;
    return shown;
}

/* the chart of the chosen type in the zoomed window */
static V *chart_data(V *s, V *values) {
    const char *cur = vvariant(vget(s, "currency"));
    int pnl = vis(vget(s, "chartType"), "PNL"), n = vlen(values);
    double scale = vget(vget(s, "zoom"), "scale")->d;
    int lo, hi;
    V *shown = zoomed_values(s, values, &lo, &hi);
    double first = vget(values->it[0], "value")->d, last = vget(values->it[n - 1], "value")->d;
    double ymin = vget(shown->it[lo], "value")->d, ymax = vget(shown->it[hi], "value")->d;
    /* value: the last value and its change over the period; PnL: the PnL gained over the period */
    V *header = pnl ? vrec("GemChartHeader", "value", num_fiat(last - first, cur), "secondaryValue", NULL, "change", NULL, NULL)
                    : vrec("GemChartHeader", "value", num_fiat(last, cur), "secondaryValue", NULL, "change", first != 0 ? num_percent((last - first) / first * 100) : NULL, NULL);
    const char *p = vvariant(vget(s, "period"));
    V *bounds = vrec("GemChartBounds", "lowerIndex", vu((uint64_t)lo), "upperIndex", vu((uint64_t)hi), "yMin", vf(ymin), "yMax", vf(ymax),
                     "low", num_fiat(ymin, cur), "high", num_fiat(ymax, cur), NULL);
    return vrec("GemChartData", "valueType", venum("GemChartValueType", "PRICE"), "base", vf(pnl ? 0 : first), "showsSecondaryValue", vb(0), "currency", vget(s, "currency"),
                "values", shown, "header", header, "bounds", bounds,
                "dateStyle", venum("GemChartDateStyle", streq(p, "HOUR") || streq(p, "DAY") || streq(p, "WEEK") ? "DAY_TIME" : "DAY"),
                "start", vi(vgi(shown->it[0], "date")), "end", vi(vgi(shown->it[vlen(shown) - 1], "date")), "isZoomed", vb(scale > 1), NULL);
}
static V *amount_row(const char *title, V *amount) { return venum("GemListRow", "Amount", "title", venum("GemListRowTitle", title), "amount", amount, "info", NULL, NULL); }
static V *statistic_row(V *stat, const char *cur) {
    V *v = vget(stat, "value");
    if (vis(stat, "AllTimeHigh") || vis(stat, "AllTimeLow"))
        return venum("GemListRow", "AllTime", "title", venum("GemListRowTitle", vis(stat, "AllTimeHigh") ? "ALL_TIME_HIGH" : "ALL_TIME_LOW"), "value", num_fiat(vget(v, "value")->d, cur),
                     "date", vi(vgi(v, "date")), "change", num_percent(vget(v, "percentage")->d), NULL);
    if (vis(stat, "UnrealizedPnl")) return amount_row("UNREALIZED_PNL", num_fiat(v->d, cur));
    if (vis(stat, "AllTimePnl")) return amount_row("ALL_TIME_PNL", num_fiat(v->d, cur));
    if (vis(stat, "Volume")) return amount_row("VOLUME", num_fiat(v->d, cur));
    if (vis(stat, "AccountLeverage")) return venum("GemListRow", "Text", "title", venum("GemListRowTitle", "ACCOUNT_LEVERAGE"), "value", vs(ar_printf("%.2fx", v->d)), NULL);
    if (vis(stat, "MarginUsage")) return amount_row("MARGIN_USAGE", num_percent(vget(v, "usagePercent")->d));
    return NULL;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemportfoliosession_view_state(RustBuffer ptr, RustCallStatus *st) {
    PORTFOLIO(rb_alloc(0));
    V *l = current_load(s), *data = vget(l, "data"), *state = vget(l, "state"), *values = NULL, *stats = vlist();
    int types = 0;
    const char *cur = vvariant(vget(s, "currency"));
    if (data && same(vget(l, "period"), vget(s, "period"))) {
        V *charts = vget(data, "charts"), *ss = vget(data, "statistics");
        for (int i = 0; i < vlen(charts); i++) {
            types++;
            if (same(vget(charts->it[i], "chartType"), vget(s, "chartType"))) values = vget(charts->it[i], "values");
        }
        for (int i = 0; i < vlen(ss); i++) { V *row = statistic_row(ss->it[i], cur); if (row) vpush(stats, row); }
    }
    V *phase;
    if (values && vlen(values) >= 2) phase = venum("GemPortfolioPhase", "Data", "chart", chart_data(s, values), NULL);
    else if (vis(state, "Error")) phase = venum("GemPortfolioPhase", "Failed", "error", vget(state, "error"), NULL);
    else if (vis(state, "Loading") || !same(vget(l, "period"), vget(s, "period")) || (vis(state, "NoData") && !data && vget(s, "walletId"))) phase = venum("GemPortfolioPhase", "Loading", NULL);
    else phase = venum("GemPortfolioPhase", "NoData", NULL);
    V *view = vrec("GemPortfolioViewState", "portfolioType", vget(s, "portfolioType"), "period", vget(s, "period"), "chartType", vget(s, "chartType"), "periods", vget(s, "periods"),
                   "currency", vget(s, "currency"), "phase", phase, "statistics", stats, "showsChartTypePicker", vb(types > 1), "isRefreshing", vget(s, "isRefreshing"), NULL);
    RET(enc("@GemPortfolioViewState;", view, st));
}

/* ---- GemPortfolioService ---- */
/* perpetuals trade on Hyperliquid (HyperCore accounts) from a wallet that signs, while they are on */
EXPORT int8_t uniffi_gemstone_fn_method_gemportfolioservice_show_perpetuals(uint64_t ptr, RustBuffer wallet_type, RustBuffer chains, RustCallStatus *st) {
    SELF(gemportfolioservice, 0);
    V *t = dec("@WalletType;", wallet_type, st), *cs = dec("[s", chains, st);
    if (FAILED(st)) RET((int8_t)0);
    int has = 0;
    for (int i = 0; i < vlen(cs) && !has; i++) has = streq(cs->it[i]->s, "hypercore");
    if (!has || vis(t, "VIEW")) RET((int8_t)0);
    RustCallStatus none = {0}; /* a preferences handle of another kind: perpetuals stay hidden */
    Obj *prefs = obj_get(self->h[gemportfolioservice_preferences], "gempreferencesservice", &none);
    RET((int8_t)(prefs && streq(prefs_get(prefs, "perpetual_enabled", st), "true")));
}
static void w_refresh(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    rb_free(j->a);
    V *req = dec("@GemPortfolioRequest;", j->b, st);
    if (FAILED(st)) return;
    V *r = vrec("GemPortfolioResult", "request", req, "state", venum("GemLoadState", "Error", "error", venum("GemServiceError", "Offline", NULL), NULL), "data", NULL, NULL);
    fut_set_rb(f, enc("@GemPortfolioResult;", r, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemportfolioservice_refresh(uint64_t ptr, RustBuffer wallet, RustBuffer request) {
    Job *j = job_new(ptr); j->a = wallet; j->b = request; return fut_spawn(w_refresh, j);
}
