/* Stands in for gemstone's settings side: GemSettingsService (the settings and preferences lists
 * computed from the wallets and the flags and values of the Kotlin GemPreferencesStore; perpetual
 * defaults kept there), GemCurrencyService (the currency list with its search, the choice stored in
 * the preferences, the stored prices converted at its rate), PublicUrl (the app's public pages, on
 * the domain its application id com.duewallet.app names) and GemDeveloperService (clearing local
 * data through the Kotlin GemDeveloperStore, the device id and push token from the Kotlin
 * GemDevicePlatform). */
#include "svc.h"
#include <ctype.h>
#include <stdio.h>

static V *link(const char *title, const char *value, const char *icon, const char *action) {
    return venum("GemListRow", "Link", "title", venum("GemListRowTitle", title), "value", value ? vs(value) : NULL,
                 "icon", venum("GemListRowIcon", icon), "action", venum("GemRowAction", action, NULL), NULL);
}
static V *section(V *rows) {
    return vrec("GemListSection", "title", venum("GemListSectionTitle", "NONE"), "footer", venum("GemListSectionFooter", "NONE"), "rows", rows, NULL);
}
static Obj *settings_prefs(Obj *self, RustCallStatus *st) { return obj_get(self->h[gemsettingsservice_preferences], "gempreferencesservice", st); }

EXPORT RustBuffer uniffi_gemstone_fn_method_gemsettingsservice_sections(uint64_t ptr, RustBuffer wallets, int8_t notifications, int8_t wallet_connect, RustCallStatus *st) {
    SELF(gemsettingsservice, rb_alloc(0));
    V *ws = dec("[@WalletListItem;", wallets, st);
    Obj *prefs = FAILED(st) ? NULL : settings_prefs(self, st);
    int developer = prefs ? streq(prefs_get(prefs, "developer_enabled", st), "true") : 0;
    if (FAILED(st)) RET(rb_alloc(0));
    V *first = vseq(2, link("WALLETS", ar_printf("%d", vlen(ws)), "WALLETS", "Wallets"), link("SECURITY", NULL, "SECURITY", "Security"));
    V *second = vlist();
    if (notifications) { vpush(second, link("NOTIFICATIONS", NULL, "NOTIFICATIONS", "Notifications")); vpush(second, link("PRICE_ALERTS", NULL, "PRICE_ALERTS", "PriceAlerts")); }
    vpush(second, link("PREFERENCES", NULL, "PREFERENCES", "Preferences"));
    if (wallet_connect) vpush(second, link("WALLET_CONNECT", NULL, "WALLET_CONNECT", "WalletConnect"));
    V *third = vseq(3, link("SUPPORT", NULL, "SUPPORT", "Support"), link("REWARDS", NULL, "REWARDS", "Rewards"), link("ABOUT_US", NULL, "ABOUT_US", "AboutUs"));
    if (developer) vpush(third, link("DEVELOPER", NULL, "DEVELOPER", "Developer"));
    RET(enc("[@GemListSection;", vseq(3, section(first), section(second), section(third)), st));
}

/* ---- perpetual defaults: "leverage,margin type,take profit %,stop loss %" under perpetual_defaults ---- */
static const int LEVERAGES[] = { 1, 2, 3, 5, 10, 20, 25, 40, 50 };
static const int PERCENTS[] = { 0, 5, 10, 15, 20, 25, 50, 75, 100 };
static void defaults_of(Obj *prefs, int d[4], RustCallStatus *st) {
    d[0] = 1; d[1] = 0; d[2] = 0; d[3] = 0;
    char *v = prefs_get(prefs, "perpetual_defaults", st);
    int x[4];
    if (v && sscanf(v, "%d,%d,%d,%d", &x[0], &x[1], &x[2], &x[3]) == 4) memcpy(d, x, sizeof x);
}
static V *defaults_value(const int d[4]) {
    return vrec("GemPerpetualDefaults", "leverage", vu(d[0]), "marginType", vu(d[1]), "takeProfitPercent", vu(d[2]), "stopLossPercent", vu(d[3]), NULL);
}
static V *leverage_text(int x) { return venum("GemLocalizedText", "Text", "text", vs(ar_printf("%dx", x)), NULL); }
static V *percent_text(int x) { return x ? venum("GemLocalizedText", "Text", "text", vs(ar_printf("%d%%", x)), NULL) : venum("GemLocalizedText", "None", NULL); }
static V *margin_text(int x) { return venum("GemLocalizedText", "Text", "text", vs(x ? "Isolated" : "Cross"), NULL); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemsettingsservice_perpetual_defaults(uint64_t ptr, RustCallStatus *st) {
    SELF(gemsettingsservice, rb_alloc(0));
    Obj *prefs = settings_prefs(self, st);
    int d[4];
    if (prefs) defaults_of(prefs, d, st);
    RET(FAILED(st) ? rb_alloc(0) : enc("@GemPerpetualDefaults;", defaults_value(d), st));
}
EXPORT void uniffi_gemstone_fn_method_gemsettingsservice_set_perpetual_defaults(uint64_t ptr, RustBuffer defaults, RustCallStatus *st) {
    SELF(gemsettingsservice, );
    V *d = dec("@GemPerpetualDefaults;", defaults, st);
    Obj *prefs = FAILED(st) ? NULL : settings_prefs(self, st);
    if (!prefs) { ar_reset(); return; }
    int64_t lev = vgi(d, "leverage"), margin = vgi(d, "marginType"), tp = vgi(d, "takeProfitPercent"), sl = vgi(d, "stopLossPercent");
    if (lev < 1 || lev > 50 || margin > 1 || tp > 100 || sl > 100) { st_service_error(st, GSE_INVALID_INPUT, "perpetual defaults out of range"); ar_reset(); return; }
    prefs_set(prefs, "perpetual_defaults", ar_printf("%d,%d,%d,%d", (int)lev, (int)margin, (int)tp, (int)sl), st);
    ar_reset();
}
static V *option(int value, V *label) { return vrec("GemPickerOption", "value", vu(value), "label", label, NULL); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemsettingsservice_perpetual_pickers(uint64_t ptr, RustCallStatus *st) {
    SELF(gemsettingsservice, rb_alloc(0));
    V *lev = vlist(), *tp = vlist(), *sl = vlist();
    for (size_t i = 0; i < ARR(LEVERAGES); i++) vpush(lev, option(LEVERAGES[i], leverage_text(LEVERAGES[i])));
    for (size_t i = 0; i < ARR(PERCENTS); i++) { vpush(tp, option(PERCENTS[i], percent_text(PERCENTS[i]))); vpush(sl, option(PERCENTS[i], percent_text(PERCENTS[i]))); }
    V *pickers = vrec("GemPerpetualPickers", "leverage", lev, "marginType", vseq(2, option(0, margin_text(0)), option(1, margin_text(1))), "takeProfit", tp, "stopLoss", sl, NULL);
    RET(enc("@GemPerpetualPickers;", pickers, st));
}
static V *picker(const char *title, V *value, const char *icon, const char *action) {
    return venum("GemListRow", "Picker", "title", venum("GemListRowTitle", title), "value", value, "icon", venum("GemListRowIcon", icon), "action", venum("GemRowAction", action, NULL), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemsettingsservice_preferences_sections(uint64_t ptr, RustBuffer language, RustBuffer appearance, RustCallStatus *st) {
    SELF(gemsettingsservice, rb_alloc(0));
    V *lang = dec("?s", language, st);
    char *app = rb_cstr(appearance); rb_free(appearance);
    Obj *prefs = FAILED(st) ? NULL : settings_prefs(self, st);
    V *currency = prefs ? prefs_currency(prefs, st) : NULL;
    int perps = prefs ? streq(prefs_get(prefs, "perpetual_enabled", st), "true") : 0, d[4];
    if (prefs) defaults_of(prefs, d, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *general = vseq(3, link("CURRENCY", vvariant(currency), "CURRENCY", "Currency"), link("LANGUAGE", lang ? lang->s : NULL, "LANGUAGE", "Language"),
                      picker("APPEARANCE", venum("GemLocalizedText", "Text", "text", vs(app), NULL), "APPEARANCE", "Appearance"));
    V *more = vseq(2, link("NETWORKS", NULL, "NETWORKS", "Networks"), link("CONTACTS", NULL, "CONTACTS", "Contacts"));
    V *perp = vseq(1, venum("GemListRow", "Toggle", "label", venum("GemLocalizedText", "RowTitle", "title", venum("GemListRowTitle", "PERPETUALS"), NULL),
                             "icon", venum("GemListRowIcon", "PERPETUALS"), "isOn", vb(perps), "action", venum("GemRowAction", "Perpetuals", NULL), NULL));
    if (perps) {
        vpush(perp, picker("PERPETUAL_LEVERAGE", leverage_text(d[0]), "NONE", "PerpetualLeverage"));
        vpush(perp, picker("PERPETUAL_MARGIN_TYPE", margin_text(d[1]), "NONE", "PerpetualMarginType"));
        vpush(perp, picker("PERPETUAL_TAKE_PROFIT", percent_text(d[2]), "NONE", "PerpetualTakeProfit"));
        vpush(perp, picker("PERPETUAL_STOP_LOSS", percent_text(d[3]), "NONE", "PerpetualStopLoss"));
    }
    RET(enc("[@GemListSection;", vseq(3, section(general), section(more), section(perp)), st));
}

/* ---- GemCurrencyService ---- */
#define CURRENCIES(ret) Obj *self = obj_get(j->self, "gemcurrencyservice", st); if (!self) return ret
static Obj *currency_prefs(Obj *self, RustCallStatus *st) {
    Obj *prices = obj_get(self->h[gemcurrencyservice_prices], "gempriceservice", st);
    return prices ? obj_get(prices->h[gempriceservice_preferences], "gempreferencesservice", st) : NULL;
}
static const char *map_get(V *map, const char *key) {
    for (int i = 0; map && i + 1 < (int)map->n; i += 2) if (streq(map->it[i]->s, key)) return map->it[i + 1]->s;
    return NULL;
}
static V *currency_row(V *code, V *names, const char *selected) {
    const char *c = vvariant(code), *name = map_get(names, c);
    return vrec("GemCurrencyRow", "currency", code, "title", vs(name && *name ? ar_printf("%s - %s", c, name) : c), "isSelected", vb(streq(c, selected)), NULL);
}
static int code_cmp(const void *a, const void *b) { return strcmp(*(const char *const *)a, *(const char *const *)b); }
static void w_currency_list(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    V *cur = dec("@Currency;", j->a, st), *loc = dec("?@Currency;", j->b, st), *names = dec("{ss", j->d, st);
    char *query = rb_cstr(j->c); rb_free(j->c);
    if (FAILED(st)) return;
    while (isspace((unsigned char)*query)) query++;
    const char *selected = vvariant(cur);
    V *recommended = vlist(), *all = vlist();
    if (!*query) {
        const char *picks[] = { selected, loc ? vvariant(loc) : NULL, "USD", "EUR" };
        for (size_t i = 0; i < ARR(picks); i++) {
            int dup = !picks[i];
            for (int k = 0; k < vlen(recommended) && !dup; k++) dup = streq(vvariant(vget(recommended->it[k], "currency")), picks[i]);
            if (!dup) vpush(recommended, currency_row(venum("Currency", picks[i]), names, selected));
        }
    }
    const char *codes[128]; int n = 0;
    for (int tag = 1; n < 128; tag++) { V *c = venumi("Currency", tag); if (!*vvariant(c)) break; codes[n++] = vvariant(c); }
    qsort(codes, n, sizeof *codes, code_cmp);
    for (int i = 0; i < n; i++) {
        const char *name = map_get(names, codes[i]);
        if (*query && !contains_ci(codes[i], query) && !(name && contains_ci(name, query))) continue;
        vpush(all, currency_row(venum("Currency", codes[i]), names, selected));
    }
    V *sections = vlist();
    if (vlen(recommended)) vpush(sections, vrec("GemCurrencySection", "kind", venum("GemCurrencySectionKind", "RECOMMENDED"), "rows", recommended, NULL));
    if (vlen(all)) vpush(sections, vrec("GemCurrencySection", "kind", venum("GemCurrencySectionKind", "ALL"), "rows", all, NULL));
    V *phase = vlen(all) ? venum("GemListPhase", "Rows", NULL) : venum("GemListPhase", "Empty", "state", search_empty_state(), NULL);
    fut_set_rb(f, enc("@GemCurrencyList;", vrec("GemCurrencyList", "sections", sections, "phase", phase, NULL), st));
}
static void w_set_currency(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); CURRENCIES();
    V *c = dec("@Currency;", j->a, st);
    /* the stored prices move to the currency at its stored rate (without one they wait for the network's) */
    Obj *prices = FAILED(st) ? NULL : obj_get(self->h[gemcurrencyservice_prices], "gempriceservice", st);
    Await aw;
    V *rate = vis(c, "USD") ? vrec("FiatRate", "symbol", c, "rate", vf(1), NULL) : NULL;
    if (prices && !rate && ASYNC_CALL(GemPriceStore, getRate, aw_complete_rb, &aw, prices->h[gempriceservice_store], enc("@Currency;", c, st))) rate = dec("?@FiatRate;", aw.rb, st);
    if (prices && rate && !FAILED(st) && !ASYNC_CALL(GemPriceStore, convertPrices, aw_complete_void, &aw, prices->h[gempriceservice_store], enc("@Currency;", c, st), vget(rate, "rate")->d)) *st = aw.st;
    Obj *prefs = FAILED(st) ? NULL : currency_prefs(self, st);
    if (prefs) prefs_set(prefs, "currency", vvariant(c), st);
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemcurrencyservice_list(uint64_t ptr, RustBuffer currency, RustBuffer locale, RustBuffer query, RustBuffer names) {
    Job *j = job_new(ptr); j->a = currency; j->b = locale; j->c = query; j->d = names; return fut_spawn(w_currency_list, j);
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemcurrencyservice_set_currency(uint64_t ptr, RustBuffer currency) { Job *j = job_new(ptr); j->a = currency; return fut_spawn(w_set_currency, j); }

/* ---- PublicUrl ---- */
#define SITE "https://duewallet.com"
EXPORT RustBuffer uniffi_gemstone_fn_method_publicurl_url_for(RustBuffer ptr, RustBuffer platform, RustCallStatus *st) {
    V *page = dec("@PublicUrl;", ptr, st), *pl = dec("@Platform;", platform, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *p = vvariant(page), *url;
    if (streq(p, "PRIVACY_POLICY")) url = SITE "/privacy";
    else if (streq(p, "TERMS_OF_SERVICE")) url = SITE "/terms";
    else if (streq(p, "SUPPORT")) url = SITE "/support";
    else if (streq(p, "ASSETS")) url = SITE "/assets";
    else if (streq(p, "PLAY_STORE")) url = "https://play.google.com/store/apps/details?id=com.duewallet.app";
    else if (streq(p, "APK")) url = SITE "/download/android";
    else if (streq(p, "APP_STORE")) url = SITE "/download/ios";
    else if (streq(p, "CODEBASE_ANDROID") || streq(p, "CODEBASE_IOS")) url = SITE "/source";
    else url = vis(pl, "ANDROID") ? SITE "/?platform=android" : SITE "/?platform=ios";
    RET(rb_str(url));
}

/* ---- GemDeveloperService ---- */
#define DEVELOPER(ret) Obj *self = obj_get(j->self, "gemdeveloperservice", st); if (!self) return ret
static uint64_t dev_store(Obj *self) { return self->h[gemdeveloperservice_store]; }
static void w_dev_clear(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); DEVELOPER();
    const VT_GemDeveloperStore *vt = VT_GemDeveloperStore();
    if (!vt) { st_panic(st, "GemDeveloperStore is not registered"); return; }
    void (*const calls[])(uint64_t, CompleteVoid, uint64_t, DroppedCb *) = { vt->clearTransactions, vt->clearTokens, vt->clearDelegations, vt->clearValidators, vt->clearPrices, vt->clearBanners };
    Await aw;
    aw_init(&aw);
    ar_hold++; calls[j->flag](dev_store(self), aw_complete_void, (uint64_t)(uintptr_t)&aw, &aw.dropped); aw_wait(&aw); ar_hold--;
    if (aw.st.code) *st = aw.st;
}
static void w_dev_banners(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); DEVELOPER();
    Await aw;
    if (!ASYNC_CALL(GemDeveloperStore, updateBannerStates, aw_complete_void, &aw, dev_store(self), enc("@BannerState;", venum("BannerState", "CANCELLED"), st), enc("@BannerState;", venum("BannerState", "ACTIVE"), st))) *st = aw.st;
}
static void w_dev_device(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); DEVELOPER();
    Await aw;
    int ok = j->flag ? ASYNC_CALL(GemDevicePlatform, pushToken, aw_complete_rb, &aw, self->h[gemdeveloperservice_platform])
                     : ASYNC_CALL(GemDevicePlatform, deviceId, aw_complete_rb, &aw, self->h[gemdeveloperservice_platform]);
    if (!ok) { *st = aw.st; return; }
    fut_set_rb(f, aw.rb);
}
static uint64_t dev(FutWork w, uint64_t ptr, int flag) { Job *j = job_new(ptr); j->flag = (int8_t)flag; return fut_spawn(w, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemdeveloperservice_clear_transactions(uint64_t ptr) { return dev(w_dev_clear, ptr, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemdeveloperservice_clear_assets(uint64_t ptr) { return dev(w_dev_clear, ptr, 1); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemdeveloperservice_clear_delegations(uint64_t ptr) { return dev(w_dev_clear, ptr, 2); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemdeveloperservice_clear_validators(uint64_t ptr) { return dev(w_dev_clear, ptr, 3); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemdeveloperservice_clear_prices(uint64_t ptr) { return dev(w_dev_clear, ptr, 4); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemdeveloperservice_clear_banners(uint64_t ptr) { return dev(w_dev_clear, ptr, 5); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemdeveloperservice_activate_cancelled_banners(uint64_t ptr) { return dev(w_dev_banners, ptr, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemdeveloperservice_device_id(uint64_t ptr) { return dev(w_dev_device, ptr, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemdeveloperservice_push_token(uint64_t ptr) { return dev(w_dev_device, ptr, 1); }
/* every app preference goes (wallet data stays) */
EXPORT void uniffi_gemstone_fn_method_gemdeveloperservice_clear_preferences(uint64_t ptr, RustCallStatus *st) {
    SELF(gemdeveloperservice, );
    Obj *prefs = obj_get(self->h[gemdeveloperservice_preferences], "gempreferencesservice", st);
    if (prefs) SYNC_CALL(GemPreferencesStore, clear, st, NULL, prefs->h[gempreferencesservice_store]);
    ar_reset();
}

/* the notifications screen: the push toggle, and price alerts while pushes are on */
EXPORT RustBuffer uniffi_gemstone_fn_func_notifications_sections(int8_t push_enabled, RustCallStatus *st) {
    V *rows = vseq(1, venum("GemListRow", "Toggle", "label", venum("GemLocalizedText", "RowTitle", "title", venum("GemListRowTitle", "NOTIFICATIONS"), NULL),
                               "icon", venum("GemListRowIcon", "NOTIFICATIONS"), "isOn", vb(push_enabled), "action", venum("GemRowAction", "PushNotifications", NULL), NULL));
    if (push_enabled) vpush(rows, link("PRICE_ALERTS", NULL, "PRICE_ALERTS", "PriceAlerts"));
    RET(enc("[@GemListSection;", vseq(1, section(rows)), st));
}

/* the security screen: the app lock (named by the device's authentication), its lock period while
 * it is on, and hiding balances (a preference) */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemsettingsservice_security_sections(uint64_t ptr, RustBuffer input, RustCallStatus *st) {
    SELF(gemsettingsservice, rb_alloc(0));
    V *in = dec("@GemSecurityInput;", input, st);
    Obj *prefs = FAILED(st) ? NULL : settings_prefs(self, st);
    int hidden = prefs ? streq(prefs_get(prefs, "hide_balance_enabled", st), "true") : 0;
    if (FAILED(st)) RET(rb_alloc(0));
    const char *name = vgs(in, "authenticationName");
    int on = vgb(in, "authenticationEnabled");
    V *label = name && *name ? venum("GemLocalizedText", "Text", "text", vs(name), NULL) : venum("GemLocalizedText", "RowTitle", "title", venum("GemListRowTitle", "AUTHENTICATION"), NULL);
    V *lock = vseq(1, venum("GemListRow", "Toggle", "label", label, "icon", venum("GemListRowIcon", "SECURITY"), "isOn", vb(on), "action", venum("GemRowAction", "Authentication", NULL), NULL));
    if (on) vpush(lock, picker("LOCK_PERIOD", venum("GemLocalizedText", "Text", "text", vget(in, "lockPeriod"), NULL), "NONE", "LockPeriod"));
    V *privacy = vseq(1, venum("GemListRow", "Toggle", "label", venum("GemLocalizedText", "RowTitle", "title", venum("GemListRowTitle", "HIDE_BALANCE"), NULL),
                                "icon", venum("GemListRowIcon", "NONE"), "isOn", vb(hidden), "action", venum("GemRowAction", "HideBalance", NULL), NULL));
    RET(enc("[@GemListSection;", vseq(2, section(lock), section(privacy)), st));
}
/* the perpetual defaults (leverage, margin type 0 cross / 1 isolated, take profit %, stop loss %) */
void perpetual_defaults_of(Obj *prefs, int d[4], RustCallStatus *st) { defaults_of(prefs, d, st); }
