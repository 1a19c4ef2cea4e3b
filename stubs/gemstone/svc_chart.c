/* Stands in for gemstone's asset price chart: GemChartService (newSession in a currency; load: a
 * Rate request answers the currency's rate from the price store (USD is 1), while the price history
 * of a Chart request comes from the API on the network, which the stand-in does not reach, so its
 * result carries the load state Error(Offline); viewState: the chart's phase (Data: the history in
 * the currency, its header, bounds and date style in the zoomed window; Failed; Loading; NoData)
 * and the asset's sections built from the GemChartInput (price, market figures, price alerts,
 * links)) and the GemChartSession a chart screen keeps (request, onSelectPeriod, onZoom, onPan). */
#include "svc.h"

static V *zoom_default(void) { return vrec("GemChartZoom", "scale", vf(1), "offset", vf(0), NULL); }

/* a new chart starts on the day, loading; the history is in USD, so another currency needs its rate first */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemchartservice_new_session(uint64_t ptr, RustBuffer currency, RustCallStatus *st) {
    SELF(gemchartservice, rb_alloc(0));
    V *c = dec("@Currency;", currency, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *rate = vis(c, "USD") ? venum("GemChartRate", "Known", "rate", vf(1), NULL) : venum("GemChartRate", "Unknown", NULL);
    V *s = vrec("GemChartSession", "period", venum("ChartPeriod", "DAY"), "currency", c, "rate", rate, "chart", NULL, "error", NULL,
                "isLoading", vb(1), "isRefreshing", vb(0), "zoom", zoom_default(), NULL);
    RET(enc("@GemChartSession;", s, st));
}

static void w_load(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    Obj *self = obj_get(j->self, "gemchartservice", st);
    rb_free(j->a);
    V *req = dec("@GemChartRequest;", j->b, st);
    if (!self || FAILED(st)) return;
    V *offline = venum("GemLoadState", "Error", "error", venum("GemServiceError", "Offline", NULL), NULL), *r;
    if (vis(req, "Rate")) {
        V *currency = vget(req, "currency"), *rate = NULL;
        if (vis(currency, "USD")) rate = vf(1);
        else {
            Obj *price = obj_get(self->h[gemchartservice_price], "gempriceservice", st);
            if (!price) return;
            Await aw;
            if (!ASYNC_CALL(GemPriceStore, getRate, aw_complete_rb, &aw, price->h[gempriceservice_store], enc("@Currency;", currency, st))) { *st = aw.st; return; }
            V *fiat = dec("?@FiatRate;", aw.rb, st);
            if (FAILED(st)) return;
            if (fiat) rate = vget(fiat, "rate");
        }
        /* rates not stored yet come with the prices from the network */
        r = vrec("GemChartResult", "request", req, "rate", rate, "state", rate ? venum("GemLoadState", "Data", NULL) : offline, "chart", NULL, NULL);
    } else {
        r = vrec("GemChartResult", "request", req, "rate", NULL, "state", offline, "chart", NULL, NULL);
    }
    fut_set_rb(f, enc("@GemChartResult;", r, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemchartservice_load(uint64_t ptr, RustBuffer asset_id, RustBuffer request) {
    Job *j = job_new(ptr); j->a = asset_id; j->b = request; return fut_spawn(w_load, j);
}

/* the history in the currency (the rate applied), its latest point appended when newer */
static V *chart_values(V *s) {
    V *chart = vget(s, "chart"), *rate = vget(s, "rate"), *values = vlist(), *src = vget(chart, "values"), *cur = vget(chart, "current");
    double k = vis(rate, "Known") ? vget(rate, "rate")->d : 1;
    for (int i = 0; i < vlen(src); i++)
        vpush(values, vrec("ChartDateValue", "date", vi(vgi(src->it[i], "date")), "value", vf(vget(src->it[i], "value")->d * k), NULL));
    if (cur && (!vlen(src) || vgi(cur, "date") > vgi(src->it[vlen(src) - 1], "date")))
        vpush(values, vrec("ChartDateValue", "date", vi(vgi(cur, "date")), "value", vf(vget(cur, "value")->d * k), NULL));
    return values;
}
/* the points in the zoomed window, with the header (last price and its change over the period) and bounds */
static V *chart_data(V *s, V *values) {
    const char *cur = vvariant(vget(s, "currency"));
    int n = vlen(values);
    double scale = vget(vget(s, "zoom"), "scale")->d;
    int lo, hi;
    V *shown = zoomed_values(s, values, &lo, &hi);
    double first = vget(values->it[0], "value")->d, last = vget(values->it[n - 1], "value")->d;
    double ymin = vget(shown->it[lo], "value")->d, ymax = vget(shown->it[hi], "value")->d;
    V *header = vrec("GemChartHeader", "value", num_fiat(last, cur), "secondaryValue", NULL, "change", first != 0 ? num_percent((last - first) / first * 100) : NULL, NULL);
    const char *p = vvariant(vget(s, "period"));
    V *bounds = vrec("GemChartBounds", "lowerIndex", vu((uint64_t)lo), "upperIndex", vu((uint64_t)hi), "yMin", vf(ymin), "yMax", vf(ymax),
                     "low", num_fiat(ymin, cur), "high", num_fiat(ymax, cur), NULL);
    V *rate = vget(s, "rate");
    double base = vget(vget(s, "chart"), "baseValue")->d * (vis(rate, "Known") ? vget(rate, "rate")->d : 1);
    return vrec("GemChartData", "valueType", venum("GemChartValueType", "PRICE"), "base", vf(base), "showsSecondaryValue", vb(0), "currency", vget(s, "currency"),
                "values", shown, "header", header, "bounds", bounds,
                "dateStyle", venum("GemChartDateStyle", streq(p, "HOUR") || streq(p, "DAY") || streq(p, "WEEK") ? "DAY_TIME" : "DAY"),
                "start", vi(vgi(shown->it[0], "date")), "end", vi(vgi(shown->it[vlen(shown) - 1], "date")), "isZoomed", vb(scale > 1), NULL);
}
static V *title(const char *t) { return venum("GemListRowTitle", t); }
static V *amount_row(const char *t, V *amount) { return venum("GemListRow", "Amount", "title", title(t), "amount", amount, "info", NULL, NULL); }
static double dget(V *rec, const char *field, int *has) { V *x = vget(rec, field); *has = x != NULL; return x ? x->d : 0; }
static V *all_time_row(const char *t, V *market, const char *value, const char *date, const char *change, const char *cur, double k) {
    int has_v, has_c;
    double v = dget(market, value, &has_v), c = dget(market, change, &has_c);
    V *d = vget(market, date);
    if (!has_v || !d) return NULL;
    return venum("GemListRow", "AllTime", "title", title(t), "value", num_fiat(v * k, cur), "date", vi(d->i), "change", num_percent(has_c ? c : 0), NULL);
}
/* the asset's rows: price, market figures (in USD, at the session's rate k), its price alerts; its links in their own section */
static V *chart_sections(V *in, const char *cur, double k) {
    V *asset = vget(in, "asset"), *price = vget(in, "price"), *market = vget(in, "market"), *alerts = vget(in, "priceAlerts"), *links = vget(in, "links");
    V *rows = vlist(), *row;
    int has;
    double v;
    if (price) vpush(rows, venum("GemListRow", "Quote", "title", title("PRICE"), "value", num_fiat(vget(price, "price")->d, cur),
                                 "change", num_percent(vget(price, "priceChangePercentage24h")->d), NULL));
    if (market) {
        V *rank = vget(market, "marketCapRank");
        v = dget(market, "marketCap", &has);
        if (has) vpush(rows, rank && rank->i > 0 ? venum("GemListRow", "Ranked", "title", title("MARKET_CAP"), "amount", num_fiat(v * k, cur), "tag", vs(ar_printf("#%lld", (long long)rank->i)), NULL)
                                                 : amount_row("MARKET_CAP", num_fiat(v * k, cur)));
        v = dget(market, "marketCapFdv", &has);
        if (has) vpush(rows, amount_row("FULLY_DILUTED_VALUATION", num_fiat(v * k, cur)));
        v = dget(market, "totalVolume", &has);
        if (has) vpush(rows, amount_row("TRADING_VOLUME", num_fiat(v * k, cur)));
        static const char *const supplies[][2] = { { "circulatingSupply", "CIRCULATING_SUPPLY" }, { "totalSupply", "TOTAL_SUPPLY" }, { "maxSupply", "MAX_SUPPLY" } };
        for (size_t i = 0; i < ARR(supplies); i++) {
            v = dget(market, supplies[i][0], &has);
            if (has && v > 0) vpush(rows, amount_row(supplies[i][1], num_plain(v, 0)));
        }
        if ((row = all_time_row("ALL_TIME_HIGH", market, "allTimeHigh", "allTimeHighDate", "allTimeHighChangePercentage", cur, k))) vpush(rows, row);
        if ((row = all_time_row("ALL_TIME_LOW", market, "allTimeLow", "allTimeLowDate", "allTimeLowChangePercentage", cur, k))) vpush(rows, row);
    }
    /* the asset's alerts when it has any, else the row that sets one */
    vpush(rows, vlen(alerts) ? venum("GemListRow", "Link", "title", title("PRICE_ALERTS"), "value", vs(ar_printf("%d", vlen(alerts))), "icon", venum("GemListRowIcon", "PRICE_ALERTS"),
                                     "action", venum("GemRowAction", "PriceAlerts", NULL), NULL)
                             : venum("GemListRow", "Link", "title", title("SET_PRICE_ALERT"), "value", NULL, "icon", venum("GemListRowIcon", "PRICE_ALERTS"),
                                     "action", venum("GemRowAction", "SetPriceAlert", NULL), NULL));
    V *sections = vseq(1, vrec("GemListSection", "title", venum("GemListSectionTitle", "INFO"), "footer", venum("GemListSectionFooter", "NONE"), "rows", rows, NULL));
    if (vlen(links)) {
        V *lrows = vlist();
        for (int i = 0; i < vlen(links); i++)
            vpush(lrows, venum("GemListRow", "Url", "title", title("WEBSITE"), "value", vs(vgs(links->it[i], "name")), "icon", venum("GemListRowIcon", "NONE"),
                               "url", vs(vgs(links->it[i], "url")), "target", venum("GemUrlTarget", "EXTERNAL"), NULL));
        vpush(sections, vrec("GemListSection", "title", venum("GemListSectionTitle", "SOCIAL_LINKS"), "footer", venum("GemListSectionFooter", "NONE"), "rows", lrows, NULL));
    }
    (void)asset;
    return sections;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemchartservice_view_state(uint64_t ptr, RustBuffer session, RustBuffer input, RustCallStatus *st) {
    SELF(gemchartservice, rb_alloc(0));
    V *s = dec("@GemChartSession;", session, st), *in = dec("@GemChartInput;", input, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *values = vget(s, "chart") ? chart_values(s) : NULL, *phase;
    if (values && vlen(values) >= 2) phase = venum("GemChartPhase", "Data", "data", chart_data(s, values), NULL);
    else if (vget(s, "error")) phase = venum("GemChartPhase", "Failed", "error", vget(s, "error"), NULL);
    else if (vgb(s, "isLoading")) phase = venum("GemChartPhase", "Loading", NULL);
    else phase = venum("GemChartPhase", "NoData", NULL);
    V *view = vrec("GemChartView", "period", vget(s, "period"), "phase", phase, "isRefreshing", vget(s, "isRefreshing"),
                   "sections", chart_sections(in, vvariant(vget(s, "currency")), vis(vget(s, "rate"), "Known") ? vget(vget(s, "rate"), "rate")->d : 1), NULL);
    RET(enc("@GemChartView;", view, st));
}

/* ---- GemChartSession ---- */
#define CHART(ret) V *s = dec("@GemChartSession;", ptr, st); if (!s) RET(ret)
/* what the session needs next: the rate while it is unknown, then the period's history while loading
 * (nothing while a failed rate waits for a refresh) */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemchartsession_request(RustBuffer ptr, RustCallStatus *st) {
    CHART(rb_alloc(0));
    V *rate = vget(s, "rate"), *r = NULL;
    if (vis(rate, "Unknown")) r = venum("GemChartRequest", "Rate", "currency", vget(s, "currency"), NULL);
    else if (vis(rate, "Known") && vgb(s, "isLoading")) r = venum("GemChartRequest", "Chart", "period", vget(s, "period"), "currency", vget(s, "currency"), NULL);
    RET(enc("?@GemChartRequest;", r, st));
}
/* another period loads afresh (a rate that failed is asked again) */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemchartsession_on_select_period(RustBuffer ptr, RustBuffer period, RustCallStatus *st) {
    CHART(rb_alloc(0));
    V *p = dec("@ChartPeriod;", period, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (vget(s, "period")->tag != p->tag || !vget(s, "chart")) {
        vset(s, "period", p); vset(s, "chart", NULL); vset(s, "error", NULL); vset(s, "isLoading", vb(1)); vset(s, "zoom", zoom_default());
        if (vis(vget(s, "rate"), "Pending")) vset(s, "rate", venum("GemChartRate", "Unknown", NULL));
    }
    RET(enc("@GemChartSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemchartsession_on_zoom(RustBuffer ptr, double magnification, double anchor, RustCallStatus *st) {
    CHART(rb_alloc(0));
    chart_zoom(vget(s, "zoom"), magnification, anchor);
    RET(enc("@GemChartSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemchartsession_on_pan(RustBuffer ptr, double fraction, RustCallStatus *st) {
    CHART(rb_alloc(0));
    chart_pan(vget(s, "zoom"), fraction);
    RET(enc("@GemChartSession;", s, st));
}
