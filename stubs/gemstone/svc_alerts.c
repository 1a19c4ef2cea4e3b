/* Stands in for gemstone's price alerts: GemPriceAlertService (the switch and currency of the
 * preferences, alerts kept in the Kotlin GemPriceAlertStore; syncing them with the alert server is
 * on the network, which the stand-in does not reach), GemPriceAlertSession (the add-alert screen, a
 * value type) and PriceAlertFormatter (the alert lists, sections and rows). */
#include "svc.h"
#include <stdio.h>

#define K_ALERTS_ENABLED "price_alerts_enabled"
#define ALERTS(ret) Obj *self = obj_get(j->self, "gempricealertservice", st); if (!self) return ret
static Obj *alert_prefs(Obj *self, RustCallStatus *st) { return obj_get(self->h[gempricealertservice_preferences], "gempreferencesservice", st); }
static uint64_t alert_store(Obj *self) { return self->h[gempricealertservice_store]; }
static int update_alerts(Obj *self, V *add, V *remove, RustCallStatus *st) {
    Await aw;
    if (!ASYNC_CALL(GemPriceAlertStore, updatePriceAlerts, aw_complete_void, &aw, alert_store(self), enc("[@PriceAlert;", add, st), enc("[s", remove, st))) { *st = aw.st; return 0; }
    return 1;
}
static const char *number_text(double x) {
    char *s = ar_printf("%.8f", x), *e = s + strlen(s) - 1;
    while (*e == '0') *e-- = 0;
    if (*e == '.') *e = 0;
    return s;
}
/* the id an alert is stored under: its asset, currency and target */
static const char *alert_key(V *a) {
    V *price = vget(a, "price"), *pct = vget(a, "pricePercentChange"), *dir = vget(a, "priceDirection");
    const char *base = ar_printf("%s_%s", vgs(a, "assetId"), vvariant(vget(a, "currency")));
    if (price) return ar_printf("%s_price_%s%s%s", base, number_text(price->d), dir ? "_" : "", dir ? vvariant(dir) : "");
    if (pct) return ar_printf("%s_percent_%s%s%s", base, number_text(pct->d), dir ? "_" : "", dir ? vvariant(dir) : "");
    return base;
}

EXPORT int8_t uniffi_gemstone_fn_method_gempricealertservice_is_enabled(uint64_t ptr, RustCallStatus *st) {
    SELF(gempricealertservice, 0);
    Obj *prefs = alert_prefs(self, st);
    RET((int8_t)(prefs && streq(prefs_get(prefs, K_ALERTS_ENABLED, st), "true")));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gempricealertservice_get_currency(uint64_t ptr, RustCallStatus *st) {
    SELF(gempricealertservice, rb_alloc(0));
    Obj *prefs = alert_prefs(self, st);
    V *c = prefs ? prefs_currency(prefs, st) : NULL;
    RET(c && !FAILED(st) ? enc("@Currency;", c, st) : rb_alloc(0));
}
static void w_set_enabled(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); ALERTS();
    Obj *prefs = alert_prefs(self, st);
    if (prefs) prefs_set(prefs, K_ALERTS_ENABLED, j->flag ? "true" : "false", st);
}
/* the alerts live on the alert server too; the stand-in cannot reach it */
static void w_refresh(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); ALERTS();
    rb_free(j->a);
    fut_set_rb(f, enc("@GemLoadState;", venum("GemLoadState", "Error", "error", venum("GemServiceError", "Offline", NULL), NULL), st));
}
static void w_enable_alert(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); ALERTS();
    V *a = dec("@PriceAlert;", j->a, st);
    if (FAILED(st)) return;
    if (!vgs(a, "identifier") || !*vgs(a, "identifier")) vget(a, "identifier")->s = alert_key(a), vget(a, "identifier")->n = strlen(alert_key(a));
    if (update_alerts(self, vseq(1, a), vseq(1, vs(vgs(a, "identifier"))), st)) fut_set_i(f, 1);
}
static void w_delete_alerts(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); ALERTS();
    V *alerts = dec("[@PriceAlert;", j->a, st), *ids = vlist();
    if (FAILED(st)) return;
    for (int i = 0; i < vlen(alerts); i++) vpush(ids, vs(vgs(alerts->it[i], "identifier")));
    update_alerts(self, vlist(), ids, st);
}
/* the asset's own alert (no target) in the chosen currency, added or removed */
static void w_auto_alert(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); ALERTS();
    V *asset = dec("@Asset;", j->a, st);
    Obj *prefs = FAILED(st) ? NULL : alert_prefs(self, st);
    V *currency = prefs ? prefs_currency(prefs, st) : NULL;
    if (FAILED(st)) return;
    const char *id = vgs(asset, "id");
    Await aw;
    if (!ASYNC_CALL(GemPriceAlertStore, getPriceAlerts, aw_complete_rb, &aw, alert_store(self), enc("?s", vs(id), st))) { *st = aw.st; return; }
    V *existing = dec("[@PriceAlert;", aw.rb, st), *remove = vlist(), *add = vlist();
    if (FAILED(st)) return;
    for (int i = 0; i < vlen(existing); i++)
        if (!vget(existing->it[i], "price") && !vget(existing->it[i], "pricePercentChange")) vpush(remove, vs(vgs(existing->it[i], "identifier")));
    if (j->flag) {
        V *a = vrec("PriceAlert", "assetId", vs(id), "currency", currency, "price", NULL, "pricePercentChange", NULL, "priceDirection", NULL, "lastNotifiedAt", NULL, "identifier", vs(""), NULL);
        vget(a, "identifier")->s = alert_key(a); vget(a, "identifier")->n = strlen(vgs(a, "identifier"));
        vpush(add, a);
    }
    if (update_alerts(self, add, remove, st)) fut_set_rb(f, enc("?@GemToast;", toast(vgs(asset, "name"), "PRICE_ALERT", j->flag), st));
}
static uint64_t spawn(FutWork w, uint64_t ptr, RustBuffer a, int8_t flag) { Job *j = job_new(ptr); j->a = a; j->flag = flag; return fut_spawn(w, j); }
static const RustBuffer NONE;
EXPORT uint64_t uniffi_gemstone_fn_method_gempricealertservice_set_enabled(uint64_t ptr, int8_t enabled) { return spawn(w_set_enabled, ptr, NONE, enabled); }
EXPORT uint64_t uniffi_gemstone_fn_method_gempricealertservice_refresh(uint64_t ptr, RustBuffer asset_id) { return spawn(w_refresh, ptr, asset_id, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gempricealertservice_enable_price_alert(uint64_t ptr, RustBuffer alert) { return spawn(w_enable_alert, ptr, alert, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gempricealertservice_delete_price_alerts(uint64_t ptr, RustBuffer alerts) { return spawn(w_delete_alerts, ptr, alerts, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gempricealertservice_set_auto_alert(uint64_t ptr, RustBuffer asset, int8_t enabled) { return spawn(w_auto_alert, ptr, asset, enabled); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gempricealertservice_new_alert_session(uint64_t ptr, RustBuffer asset_id, RustBuffer format, RustCallStatus *st) {
    SELF(gempricealertservice, rb_alloc(0));
    char *id = rb_cstr(asset_id); rb_free(asset_id);
    V *fmt = dec("@GemNumberFormat;", format, st);
    Obj *prefs = FAILED(st) ? NULL : alert_prefs(self, st);
    V *currency = prefs ? prefs_currency(prefs, st) : NULL;
    if (FAILED(st)) RET(rb_alloc(0));
    V *s = vrec("GemPriceAlertSession", "assetId", vs(id), "currency", currency, "notificationType", venum("PriceAlertNotificationType", "PRICE"),
                "selectedDirection", venum("PriceAlertDirection", "UP"), "input", NULL, "currentPrice", NULL, "priceChange", NULL, "isSaving", vb(0), "format", fmt, NULL);
    RET(enc("@GemPriceAlertSession;", s, st));
}

/* ---- GemPriceAlertSession ---- */
#define ALERT_SESSION(ret) V *s = dec("@GemPriceAlertSession;", ptr, st); if (!s) RET(ret)
static V *session_value(V *s, const char *field, RustBuffer arg, const char *type, RustCallStatus *st) {
    V *v = dec(type, arg, st);
    if (!FAILED(st)) vset(s, field, v);
    return s;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gempricealertsession_on_input(RustBuffer ptr, RustBuffer input, RustCallStatus *st) {
    ALERT_SESSION(rb_alloc(0));
    session_value(s, "input", input, "?f64", st);
    RET(FAILED(st) ? rb_alloc(0) : enc("@GemPriceAlertSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gempricealertsession_on_direction(RustBuffer ptr, RustBuffer direction, RustCallStatus *st) {
    ALERT_SESSION(rb_alloc(0));
    session_value(s, "selectedDirection", direction, "@PriceAlertDirection;", st);
    RET(FAILED(st) ? rb_alloc(0) : enc("@GemPriceAlertSession;", s, st));
}
/* another kind of alert starts without an input */
EXPORT RustBuffer uniffi_gemstone_fn_method_gempricealertsession_on_type(RustBuffer ptr, RustBuffer type, RustCallStatus *st) {
    ALERT_SESSION(rb_alloc(0));
    int before = vget(s, "notificationType")->tag;
    session_value(s, "notificationType", type, "@PriceAlertNotificationType;", st);
    if (!FAILED(st) && vget(s, "notificationType")->tag != before) vset(s, "input", NULL);
    RET(FAILED(st) ? rb_alloc(0) : enc("@GemPriceAlertSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gempricealertsession_on_price(RustBuffer ptr, RustBuffer price, RustBuffer change, RustCallStatus *st) {
    ALERT_SESSION(rb_alloc(0));
    session_value(s, "currentPrice", price, "?f64", st);
    session_value(s, "priceChange", change, "?f64", st);
    RET(FAILED(st) ? rb_alloc(0) : enc("@GemPriceAlertSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gempricealertsession_on_saving(RustBuffer ptr, int8_t saving, RustCallStatus *st) {
    ALERT_SESSION(rb_alloc(0));
    vget(s, "isSaving")->i = saving != 0;
    RET(enc("@GemPriceAlertSession;", s, st));
}
/* the direction an alert fires in: a target price above the current one goes up */
static V *alert_direction(V *s) {
    const char *type = vvariant(vget(s, "notificationType"));
    V *input = vget(s, "input"), *current = vget(s, "currentPrice");
    if (streq(type, "AUTO")) return NULL;
    if (streq(type, "PRICE") && input && current) return venum("PriceAlertDirection", input->d >= current->d ? "UP" : "DOWN");
    return vget(s, "selectedDirection");
}
static V *session_alert(V *s) {
    const char *type = vvariant(vget(s, "notificationType"));
    V *input = vget(s, "input");
    int is_auto = streq(type, "AUTO");
    if (!is_auto && (!input || !(input->d > 0))) return NULL;
    V *a = vrec("PriceAlert", "assetId", vget(s, "assetId"), "currency", vget(s, "currency"), "price", streq(type, "PRICE") ? vf(input->d) : NULL,
                "pricePercentChange", streq(type, "PRICE_PERCENT_CHANGE") ? vf(input->d) : NULL, "priceDirection", alert_direction(s),
                "lastNotifiedAt", NULL, "identifier", vs(""), NULL);
    const char *key = alert_key(a);
    vget(a, "identifier")->s = key; vget(a, "identifier")->n = strlen(key);
    return a;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gempricealertsession_alert(RustBuffer ptr, RustCallStatus *st) {
    ALERT_SESSION(rb_alloc(0));
    RET(enc("?@PriceAlert;", session_alert(s), st));
}
static V *fmt_number(double x, const char *sep) {
    char *t = ar_strdup(number_text(x));
    char *dot = strchr(t, '.');
    if (dot && sep && *sep && !streq(sep, ".")) {
        char *o = ar_printf("%.*s%s%s", (int)(dot - t), t, sep, dot + 1);
        return vs(o);
    }
    return vs(t);
}
static const char *added_text(const char *kind) {
    return streq(kind, "OVER") ? "PriceAlertAddedPriceOver" : streq(kind, "UNDER") ? "PriceAlertAddedPriceUnder" : streq(kind, "INCREASE") ? "PriceAlertAddedIncreasesBy" : "PriceAlertAddedDecreasesBy";
}
static const char *alert_kind(V *a) {
    V *dir = vget(a, "priceDirection");
    int down = dir && vis(dir, "DOWN");
    if (vget(a, "price")) return down ? "UNDER" : "OVER";
    if (vget(a, "pricePercentChange")) return down ? "DECREASE" : "INCREASE";
    return "AUTO";
}
static V *alert_target(V *a) { /* the alert's target as a number: a price in its currency or a percentage */
    V *price = vget(a, "price"), *pct = vget(a, "pricePercentChange");
    if (price) { /* the places typed (up to six): a target under a cent's step reads as picked */
        V *n = num_fiat(price->d, vvariant(vget(a, "currency")));
        vset(n, "display", venum("GemNumberDisplay", "Number", "precision", venum("GemPrecision", "Fraction", "min", vu(2), "max", vu(6), NULL), NULL));
        return n;
    }
    V *n = num_percent(pct ? pct->d : 0);
    vget(n, "notation")->tag = venum("GemNumberNotation", "PLAIN")->tag;
    vget(n, "tone")->tag = venum("GemValueTone", "PLAIN")->tag;
    return n;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gempricealertsession_view_state(RustBuffer ptr, RustCallStatus *st) {
    ALERT_SESSION(rb_alloc(0));
    const char *type = vvariant(vget(s, "notificationType")), *code = vvariant(vget(s, "currency")), *sep = vgs(vget(s, "format"), "decimalSeparator");
    V *input = vget(s, "input"), *current = vget(s, "currentPrice"), *change = vget(s, "priceChange"), *dir = alert_direction(s);
    int saving = vgb(s, "isSaving"), is_price = streq(type, "PRICE"), is_pct = streq(type, "PRICE_PERCENT_CHANGE");
    const char *prompt = "TARGET_PRICE";
    if (is_price && input && current) prompt = input->d >= current->d ? "PRICE_OVER" : "PRICE_UNDER";
    else if (is_pct) prompt = vis(vget(s, "selectedDirection"), "DOWN") ? "DECREASES_BY" : "INCREASES_BY";
    V *alert = session_alert(s);
    V *suggestions = vlist();
    if (is_price && current && current->d > 0) {
        static const double steps[] = { -10, -5, 5, 10 };
        for (size_t i = 0; i < ARR(steps); i++) {
            double v = current->d * (1 + steps[i] / 100);
            double q = v >= 100 ? 1 : v >= 1 ? 100 : 1e6; /* whole units, cents, or six places */
            v = (double)(long long)(v * q + 0.5) / q;
            V *label = num_fiat(v, code);
            if (q == 1e6) vset(label, "display", venum("GemNumberDisplay", "Number", "precision", venum("GemPrecision", "Fraction", "min", vu(2), "max", vu(6), NULL), NULL)); /* the places it is rounded to */
            vpush(suggestions, vrec("GemPriceSuggestion", "label", label, "inputText", fmt_number(v, sep), NULL));
        }
    } else if (is_pct) {
        static const double pcts[] = { 5, 10, 15 };
        for (size_t i = 0; i < ARR(pcts); i++) {
            V *label = num_percent(pcts[i]);
            vget(label, "notation")->tag = venum("GemNumberNotation", "PLAIN")->tag;
            vget(label, "tone")->tag = venum("GemValueTone", "PLAIN")->tag;
            vpush(suggestions, vrec("GemPriceSuggestion", "label", label, "inputText", fmt_number(pcts[i], sep), NULL));
        }
    }
    V *saved = alert && !streq(alert_kind(alert), "AUTO") ? venum("GemLocalizedText", added_text(alert_kind(alert)), "value", alert_target(alert), NULL) : NULL;
    V *in = vrec("GemPriceAlertInput", "placeholder", vs(ar_printf("0%s00", sep && *sep ? sep : ".")),
                 "symbol", is_pct ? venum("GemPriceAlertSymbol", "Percent", NULL) : venum("GemPriceAlertSymbol", "Currency", "currency", vget(s, "currency"), NULL),
                 "placement", venum("GemAmountSymbolPlacement", is_pct ? "TRAILING" : "LEADING"), "directionButton", is_pct ? vget(s, "selectedDirection") : NULL, NULL);
    V *state = vrec("GemPriceAlertViewState", "prompt", venum("GemPriceAlertPrompt", prompt), "notificationType", vget(s, "notificationType"),
                    "selectedDirection", vget(s, "selectedDirection"), "direction", dir, "canConfirm", vb(alert != NULL && !saving), "isSaving", vb(saving),
                    "suggestions", suggestions, "savedMessage", saved, "currentPrice", current ? num_fiat(current->d, code) : NULL,
                    "currentPriceText", current ? venum("GemLocalizedText", "CurrentPrice", "price", num_fiat(current->d, code), NULL) : NULL,
                    "priceChange", change ? num_percent(change->d) : NULL, "input", in, NULL);
    RET(enc("@GemPriceAlertViewState;", state, st));
}

/* ---- PriceAlertFormatter ---- */
static V *alert_row(V *data, const char *currency, int toggle, int on) {
    V *asset = vget(data, "asset"), *a = vget(data, "priceAlert"), *price = vget(data, "price");
    const char *kind = alert_kind(a);
    V *subtitle = streq(kind, "AUTO") ? NULL : vrec("GemRowText", "text", venum("GemLocalizedText", added_text(kind), "value", alert_target(a), NULL), "tone", venum("GemValueTone", "PLAIN"), NULL);
    V *trailing;
    if (toggle) trailing = venum("GemAssetItemTrailing", "Toggle", "isOn", vb(on), NULL);
    else if (price) trailing = venum("GemAssetItemTrailing", "Value", "value", vrec("GemRowText", "text", venum("GemLocalizedText", "Number", "number", num_fiat(vget(price, "price")->d, currency), NULL), "tone", venum("GemValueTone", "PLAIN"), NULL),
                                    "extra", vrec("GemRowText", "text", venum("GemLocalizedText", "Number", "number", num_percent(vget(price, "priceChangePercentage24h")->d), NULL), "tone", venum("GemValueTone", "PLAIN"), NULL), NULL);
    else trailing = venum("GemAssetItemTrailing", "None", NULL);
    V *row = vrec("GemAssetItemRow", "icon", asset_icon(asset), "title", vs(vgs(asset, "name")), "titleExtra", asset_is_native(asset) ? NULL : vs(vgs(asset, "symbol")),
                  "subtitle", subtitle, "subtitleExtra", NULL, "trailing", trailing, "masksBalance", vb(0), NULL);
    return vrec("GemPriceAlertRow", "assetId", vs(vgs(asset, "id")), "kind", venum("GemPriceAlertKind", kind), "direction", vget(a, "priceDirection"), "row", row, NULL);
}
static V *alert_item(V *data, const char *currency) {
    V *a = vget(data, "priceAlert");
    const char *id = vgs(a, "identifier");
    return vrec("GemPriceAlertItem", "id", vs(id && *id ? id : alert_key(a)), "data", data, "row", alert_row(data, currency, 0, 0), NULL);
}
static V *list_phase(int rows, V *state, const char *title, const char *desc, const char *image) {
    if (rows) return venum("GemListPhase", "Rows", NULL);
    if (vis(state, "Error")) return venum("GemListPhase", "Error", "error", vget(state, "error"), NULL);
    V *empty = vrec("GemEmptyState", "title", venum("GemEmptyStateText", title), "description", venum("GemEmptyStateText", desc), "image", venum("GemEmptyStateImage", image), "actions", vlist(), NULL);
    return venum("GemListPhase", "Empty", "state", empty, NULL);
}
static int rank_cmp(const void *a, const void *b) {
    V *x = *(V *const *)a, *y = *(V *const *)b;
    int64_t rx = vgi(x, "rankScore"), ry = vgi(y, "rankScore");
    return rx < ry ? 1 : rx > ry ? -1 : strcmp(vgs(vget(x, "asset"), "name"), vgs(vget(y, "asset"), "name"));
}
/* auto alerts first, then one section per asset, the assets by rank */
EXPORT RustBuffer uniffi_gemstone_fn_method_pricealertformatter_list(uint64_t ptr, RustBuffer alerts, RustBuffer currency, RustBuffer state, RustCallStatus *st) {
    SELF(pricealertformatter, rb_alloc(0));
    V *all = dec("[@PriceAlertData;", alerts, st), *cur = dec("@Currency;", currency, st), *ls = dec("@GemLoadState;", state, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *code = vvariant(cur);
    int n = vlen(all);
    V **sorted = ar_alloc(sizeof(V *) * (n + 1));
    for (int i = 0; i < n; i++) sorted[i] = all->it[i];
    qsort(sorted, n, sizeof *sorted, rank_cmp);
    V *sections = vlist(), *autos = vlist();
    for (int i = 0; i < n; i++) if (streq(alert_kind(vget(sorted[i], "priceAlert")), "AUTO")) vpush(autos, alert_item(sorted[i], code));
    if (vlen(autos)) vpush(sections, vrec("GemPriceAlertListSection", "kind", venum("GemPriceAlertSectionKind", "Auto", NULL), "items", autos, NULL));
    for (int i = 0; i < n; i++) {
        V *asset = vget(sorted[i], "asset");
        const char *id = vgs(asset, "id");
        int seen = 0;
        for (int k = 0; k < i; k++) seen |= streq(vgs(vget(sorted[k], "asset"), "id"), id) && !streq(alert_kind(vget(sorted[k], "priceAlert")), "AUTO");
        if (seen || streq(alert_kind(vget(sorted[i], "priceAlert")), "AUTO")) continue;
        V *items = vlist();
        for (int k = i; k < n; k++)
            if (streq(vgs(vget(sorted[k], "asset"), "id"), id) && !streq(alert_kind(vget(sorted[k], "priceAlert")), "AUTO")) vpush(items, alert_item(sorted[k], code));
        vpush(sections, vrec("GemPriceAlertListSection", "kind", venum("GemPriceAlertSectionKind", "Asset", "assetId", vs(id), "name", vs(vgs(asset, "name")), NULL), "items", items, NULL));
    }
    V *list = vrec("GemPriceAlertList", "sections", sections, "phase", list_phase(n, ls, "PRICE_ALERTS_TITLE", "PRICE_ALERTS_DESCRIPTION", "PRICE_ALERTS"), NULL);
    RET(enc("@GemPriceAlertList;", list, st));
}
/* one asset's alerts: its own alert as a switch, then the alerts with a target */
EXPORT RustBuffer uniffi_gemstone_fn_method_pricealertformatter_asset_alerts(uint64_t ptr, RustBuffer asset, RustBuffer price, RustBuffer alerts, RustBuffer currency, RustBuffer state, RustCallStatus *st) {
    SELF(pricealertformatter, rb_alloc(0));
    V *a = dec("@Asset;", asset, st), *p = dec("?@Price;", price, st), *all = dec("[@PriceAlertData;", alerts, st), *cur = dec("@Currency;", currency, st), *ls = dec("@GemLoadState;", state, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *code = vvariant(cur), *id = vgs(a, "id");
    V *items = vlist(), *auto_data = NULL;
    for (int i = 0; i < vlen(all); i++) {
        V *d = all->it[i];
        if (!streq(vgs(vget(d, "asset"), "id"), id)) continue;
        if (streq(alert_kind(vget(d, "priceAlert")), "AUTO")) auto_data = d;
        else vpush(items, alert_item(d, code));
    }
    V *own = auto_data ? auto_data : vrec("PriceAlertData", "asset", a, "price", p, "rankScore", vi(0),
        "priceAlert", vrec("PriceAlert", "assetId", vs(id), "currency", cur, "price", NULL, "pricePercentChange", NULL, "priceDirection", NULL, "lastNotifiedAt", NULL,
                           "identifier", vs(ar_printf("%s_%s", id, code)), NULL), NULL);
    V *r = vrec("GemAssetPriceAlerts", "autoAlert", venum("GemPriceAlertToggle", auto_data ? "ENABLED" : "DISABLED"), "autoRow", alert_row(own, code, 1, auto_data != NULL),
                "alerts", items, "phase", list_phase(vlen(items), ls, "PRICE_ALERTS_TITLE", "PRICE_ALERTS_DESCRIPTION", "PRICE_ALERTS"), NULL);
    RET(enc("@GemAssetPriceAlerts;", r, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_pricealertformatter_alert_id(uint64_t ptr, RustBuffer alert, RustCallStatus *st) {
    SELF(pricealertformatter, rb_alloc(0));
    V *a = dec("@PriceAlert;", alert, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *id = vgs(a, "identifier");
    RET(rb_str(id && *id ? id : alert_key(a)));
}
