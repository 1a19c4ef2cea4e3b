/* Stands in for gemstone's swap side: GemSwapQuoteService (swaps offered; the currency and the
 * slippage kept in the preferences, a share of the balance, the pay/receive pair kept valid; the
 * providers' quotes and transfer data are on the network, which the stand-in does not reach:
 * SwapperError.Offline), the GemSwapSession value the swap screen drives (the typed amount turned
 * into a quote request, quotes kept for the request they answer, the best or the picked provider,
 * the transfer's phase, the screen's view state with the chosen quote's details), swapErrorDisplay
 * and GemAssetRate's text (the wording "1 ETH ≈ 0.025 BTC" is the stand-in's own). */
#include "svc.h"
#include <ctype.h>

#define K_SLIPPAGE "swap_slippage_bps"

/* ---- decimal strings ---- */
static const char *digits(const char *s) { s = s ? s : ""; while (*s == '0' && s[1]) s++; return s; }
static int is_number(const char *s) { return s && *s && strspn(s, "0123456789") == strlen(s); }
static int big_cmp(const char *a, const char *b) {
    a = digits(a); b = digits(b);
    size_t na = strlen(a), nb = strlen(b);
    return na != nb ? (na < nb ? -1 : 1) : strcmp(a, b);
}
static int big_zero(const char *s) { return !is_number(s) || !strcmp(digits(s), "0"); }
/* a * m / 10^places (m small), rounded down */
static char *big_scaled(const char *a, unsigned m, size_t places) {
    a = digits(a);
    size_t n = strlen(a);
    unsigned char *prod = ar_alloc(n + 12);
    unsigned long long carry = 0;
    size_t k = n + 11;
    prod[k] = 0;
    for (size_t i = n; i-- > 0;) { unsigned long long v = (unsigned long long)(a[i] - '0') * m + carry; prod[--k] = (unsigned char)('0' + v % 10); carry = v / 10; }
    while (carry) { prod[--k] = (unsigned char)('0' + carry % 10); carry /= 10; }
    char *p = (char *)prod + k;
    size_t pn = strlen(p);
    if (pn <= places) return ar_strdup("0");
    p[pn - places] = 0;
    return ar_strdup(digits(p));
}

/* ---- GemSwapQuoteService ---- */
static Obj *swap_prefs(Obj *self, RustCallStatus *st) { return obj_get(self->h[gemswapquoteservice_preferences], "gempreferencesservice", st); }
EXPORT int8_t uniffi_gemstone_fn_method_gemswapquoteservice_is_available(uint64_t ptr, RustCallStatus *st) { SELF(gemswapquoteservice, 0); return 1; }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapquoteservice_get_currency(uint64_t ptr, RustCallStatus *st) {
    SELF(gemswapquoteservice, rb_alloc(0));
    Obj *prefs = swap_prefs(self, st);
    V *c = prefs ? prefs_currency(prefs, st) : NULL;
    RET(FAILED(st) ? rb_alloc(0) : enc("@Currency;", c, st));
}
/* null: the slippage is chosen per quote (auto) */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapquoteservice_slippage_bps(uint64_t ptr, RustCallStatus *st) {
    SELF(gemswapquoteservice, rb_alloc(0));
    Obj *prefs = swap_prefs(self, st);
    char *v = prefs ? prefs_get(prefs, K_SLIPPAGE, st) : NULL;
    RET(enc("?u32", is_number(v) ? vu(strtoul(v, NULL, 10)) : NULL, st));
}
EXPORT void uniffi_gemstone_fn_method_gemswapquoteservice_set_slippage_bps(uint64_t ptr, RustBuffer bps, RustCallStatus *st) {
    SELF(gemswapquoteservice, );
    V *b = dec("?u32", bps, st);
    Obj *prefs = FAILED(st) ? NULL : swap_prefs(self, st);
    if (prefs) prefs_set(prefs, K_SLIPPAGE, b ? ar_printf("%llu", (unsigned long long)b->i) : "", st);
    ar_reset();
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapquoteservice_amount_for_percent(uint64_t ptr, RustBuffer available, int32_t percent, RustCallStatus *st) {
    SELF(gemswapquoteservice, rb_alloc(0));
    char *a = rb_cstr(available); rb_free(available);
    /* the Kotlin class lifts a plain GemBigInt */
    RET(rb_str(big_zero(a) || percent <= 0 ? "0" : big_scaled(a, (unsigned)(percent > 100 ? 100 : percent), 2)));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapquoteservice_select_pair_asset(uint64_t ptr, RustBuffer selection, RustBuffer side, RustBuffer asset_id, RustCallStatus *st) {
    SELF(gemswapquoteservice, rb_alloc(0));
    V *sel = dec("@GemSwapPairSelection;", selection, st), *sd = dec("@GemSwapSide;", side, st);
    char *id = rb_cstr(asset_id); rb_free(asset_id);
    if (FAILED(st)) RET(rb_alloc(0));
    int pay = vis(sd, "PAY");
    const char *mine = pay ? "payAssetId" : "receiveAssetId", *other = pay ? "receiveAssetId" : "payAssetId";
    vset(sel, mine, vs(id));
    if (streq(vgs(sel, other), id)) vset(sel, other, NULL); /* never one asset on both sides */
    RET(enc("@GemSwapPairSelection;", sel, st));
}
static void w_swap_offline(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); rb_free(j->a);
    st_error(st, enc("@SwapperError;", venum("SwapperError", "Offline", NULL), st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemswapquoteservice_get_quotes(uint64_t ptr, RustBuffer input) { Job *j = job_new(ptr); j->a = input; return fut_spawn(w_swap_offline, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemswapquoteservice_transfer_data(uint64_t ptr, RustBuffer quote) { Job *j = job_new(ptr); j->a = quote; return fut_spawn(w_swap_offline, j); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapquoteservice_new_session(uint64_t ptr, RustCallStatus *st) {
    SELF(gemswapquoteservice, rb_alloc(0));
    V *s = vrec("GemSwapSession", "quotes", NULL, "selectedProvider", NULL, "selectedQuote", NULL, "quotePhase", venum("GemSwapQuotePhase", "NoInput", NULL),
                "transferPhase", venum("GemSwapTransferPhase", "Idle", NULL), "refreshPausedUntilRestart", vb(0), "input", NULL, "payValue", NULL, NULL);
    RET(enc("@GemSwapSession;", s, st));
}
static V *error_display(V *e, V *asset) {
    if (vis(e, "Offline")) return venum("GemSwapErrorDisplay", "Offline", NULL);
    if (vis(e, "NotSupportedAsset") || vis(e, "NotSupportedChain")) return venum("GemSwapErrorDisplay", "NotSupportedAsset", NULL);
    if (vis(e, "InputAmountException")) {
        const char *min = vgs(e, "minAmount");
        return min && asset ? venum("GemSwapErrorDisplay", "MinimumAmount", "minimum", num_amount(min, asset), NULL) : venum("GemSwapErrorDisplay", "AmountTooSmall", NULL);
    }
    return venum("GemSwapErrorDisplay", "NoQuote", NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_func_swap_error_display(RustBuffer error, RustBuffer asset, RustCallStatus *st) {
    V *e = dec("@SwapperError;", error, st), *a = dec("?@Asset;", asset, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemSwapErrorDisplay;", error_display(e, a), st));
}

/* ---- GemSwapSession ---- */
#define SWAP_SESSION(ret) V *s = dec("@GemSwapSession;", ptr, st); if (!s) RET(ret)
static int same_request(V *a, V *b) {
    if (!a || !b) return 0;
    V *sa = vget(a, "slippageBps"), *sb = vget(b, "slippageBps");
    return streq(vgs(a, "payAssetId"), vgs(b, "payAssetId")) && streq(vgs(a, "receiveAssetId"), vgs(b, "receiveAssetId")) && !big_cmp(vgs(a, "value"), vgs(b, "value"))
        && (!sa == !sb) && (!sa || sa->i == sb->i);
}
static V *input_request(V *s) { V *in = vget(s, "input"); return in ? vget(in, "request") : NULL; }
static V *quote_provider(V *q) { return vget(vget(vget(q, "data"), "provider"), "id"); }
/* the picked provider's quote, else the one receiving most */
static V *pick_quote(V *quotes, V *provider) {
    V *best = NULL;
    for (int i = 0; i < vlen(quotes); i++) {
        V *q = quotes->it[i];
        if (provider && quote_provider(q)->tag == provider->tag) return q;
        if (!best || big_cmp(vgs(q, "toValue"), vgs(best, "toValue")) > 0) best = q;
    }
    return best;
}
/* "12,5" with 8 decimals -> "1250000000"; NULL when blank, not a number or zero */
static char *typed_atomic(const char *text, const char *sep, int decimals) {
    char *t = ar_strdup(text ? text : ""), *o = t;
    for (const char *c = t; *c; c++) {
        if (sep && *sep && !strncmp(c, sep, strlen(sep))) { *o++ = '.'; c += strlen(sep) - 1; }
        else if (!isspace((unsigned char)*c)) *o++ = *c;
    }
    *o = 0;
    char *a = *t ? decimal_to_atomic(t, decimals) : NULL;
    return a && !big_zero(a) ? a : NULL;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapsession_on_input_changed(RustBuffer ptr, RustBuffer amount, RustBuffer pay, RustBuffer receive, RustBuffer available,
                                                                          RustBuffer slippage, RustBuffer format, RustCallStatus *st) {
    SWAP_SESSION(rb_alloc(0));
    char *text = rb_cstr(amount), *avail = rb_cstr(available); rb_free(amount); rb_free(available);
    V *p = dec("?@Asset;", pay, st), *r = dec("?@Asset;", receive, st), *sl = dec("?u32", slippage, st), *f = dec("@GemNumberFormat;", format, st);
    if (FAILED(st)) RET(rb_alloc(0));
    char *value = p ? typed_atomic(text, vgs(f, "decimalSeparator"), (int)vgi(p, "decimals")) : NULL;
    V *input = NULL;
    if (p && r && value && !streq(vgs(p, "id"), vgs(r, "id"))) {
        V *req = vrec("GemSwapRequest", "payAssetId", vget(p, "id"), "receiveAssetId", vget(r, "id"), "value", vs(value), "slippageBps", sl, NULL);
        input = vrec("GemSwapQuoteInput", "request", req, "useMaxAmount", vb(is_number(avail) && !big_cmp(value, avail)), NULL);
    }
    V *quotes = vget(s, "quotes");
    vset(s, "input", input); vset(s, "payValue", value ? vs(value) : NULL);
    if (!input) { vset(s, "quotePhase", venum("GemSwapQuotePhase", "NoInput", NULL)); vset(s, "selectedQuote", NULL); }
    else if (!quotes || !same_request(vget(quotes, "request"), vget(input, "request"))) {
        vset(s, "quotePhase", venum("GemSwapQuotePhase", "Loading", "request", vget(input, "request"), NULL)); vset(s, "selectedQuote", NULL);
    }
    /* a transfer belongs to the request it was started for: another input leaves it */
    if (!input || !quotes || !same_request(vget(quotes, "request"), vget(input, "request"))) vset(s, "transferPhase", venum("GemSwapTransferPhase", "Idle", NULL));
    RET(enc("@GemSwapSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapsession_on_fetch_started(RustBuffer ptr, RustBuffer request, RustCallStatus *st) {
    SWAP_SESSION(rb_alloc(0));
    V *r = dec("@GemSwapRequest;", request, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (same_request(r, input_request(s))) vset(s, "quotePhase", venum("GemSwapQuotePhase", "Loading", "request", r, NULL));
    RET(enc("@GemSwapSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapsession_on_quote_results(RustBuffer ptr, RustBuffer results, RustCallStatus *st) {
    SWAP_SESSION(rb_alloc(0));
    V *r = dec("@GemSwapQuotesResult;", results, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *req = vget(r, "request"), *error = vget(r, "error");
    if (same_request(req, input_request(s))) {
        vset(s, "quotes", r);
        V *q = error ? NULL : pick_quote(vget(r, "quotes"), vget(s, "selectedProvider"));
        vset(s, "selectedQuote", q);
        if (error) vset(s, "quotePhase", venum("GemSwapQuotePhase", "Failed", "request", req, "error", error, NULL));
        else if (!q) vset(s, "quotePhase", venum("GemSwapQuotePhase", "Failed", "request", req, "error", venum("SwapperError", "NoQuoteAvailable", NULL), NULL));
        else vset(s, "quotePhase", venum("GemSwapQuotePhase", "Ready", NULL));
    }
    RET(enc("@GemSwapSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapsession_on_provider_selected(RustBuffer ptr, RustBuffer provider, RustCallStatus *st) {
    SWAP_SESSION(rb_alloc(0));
    V *p = dec("@SwapProvider;", provider, st);
    if (FAILED(st)) RET(rb_alloc(0));
    vset(s, "selectedProvider", p);
    V *quotes = vget(s, "quotes");
    if (quotes && vis(vget(s, "quotePhase"), "Ready")) vset(s, "selectedQuote", pick_quote(vget(quotes, "quotes"), p));
    RET(enc("@GemSwapSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapsession_on_refresh_requested(RustBuffer ptr, RustBuffer request, RustCallStatus *st) {
    SWAP_SESSION(rb_alloc(0));
    V *r = dec("@GemSwapRequest;", request, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (same_request(r, input_request(s))) { vset(s, "quotePhase", venum("GemSwapQuotePhase", "Loading", "request", r, NULL)); vset(s, "refreshPausedUntilRestart", vb(0)); }
    RET(enc("@GemSwapSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapsession_on_refresh_resumed(RustBuffer ptr, RustCallStatus *st) {
    SWAP_SESSION(rb_alloc(0));
    vset(s, "refreshPausedUntilRestart", vb(0));
    RET(enc("@GemSwapSession;", s, st));
}
/* a fetch is due while the session waits for quotes (new input or a refresh), not during a transfer */
EXPORT int8_t uniffi_gemstone_fn_method_gemswapsession_refreshes_quotes(RustBuffer ptr, int8_t active, RustCallStatus *st) {
    SWAP_SESSION(0);
    RET((int8_t)(active && !vgb(s, "refreshPausedUntilRestart") && vis(vget(s, "quotePhase"), "Loading") && vis(vget(s, "transferPhase"), "Idle")));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapsession_quote(RustBuffer ptr, RustCallStatus *st) {
    SWAP_SESSION(rb_alloc(0));
    RET(enc("?@SwapperQuote;", vget(s, "selectedQuote"), st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapsession_start_transfer(RustBuffer ptr, RustCallStatus *st) {
    SWAP_SESSION(rb_alloc(0));
    V *q = vget(s, "selectedQuote"), *req = input_request(s);
    if (!q || !req || vis(vget(s, "transferPhase"), "Loading")) RET(enc("?@GemSwapSession;", NULL, st));
    vset(s, "transferPhase", venum("GemSwapTransferPhase", "Loading", "request", req, "provider", quote_provider(q), NULL));
    vset(s, "refreshPausedUntilRestart", vb(1));
    RET(enc("?@GemSwapSession;", s, st));
}
static int same_transfer(V *a, V *b) {
    return a && b && streq(vvariant(a), vvariant(b)) && !vis(a, "Idle") && same_request(vget(a, "request"), vget(b, "request")) && vget(a, "provider")->tag == vget(b, "provider")->tag;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapsession_on_transfer_handed_off(RustBuffer ptr, RustBuffer transfer, RustCallStatus *st) {
    SWAP_SESSION(rb_alloc(0));
    V *t = dec("@GemSwapTransferPhase;", transfer, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (same_transfer(t, vget(s, "transferPhase"))) vset(s, "transferPhase", venum("GemSwapTransferPhase", "Idle", NULL));
    RET(enc("@GemSwapSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapsession_on_transfer_failed(RustBuffer ptr, RustBuffer transfer, RustBuffer error, RustCallStatus *st) {
    SWAP_SESSION(rb_alloc(0));
    V *t = dec("@GemSwapTransferPhase;", transfer, st), *e = dec("@SwapperError;", error, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (same_transfer(t, vget(s, "transferPhase")))
        vset(s, "transferPhase", venum("GemSwapTransferPhase", "Failed", "request", vget(t, "request"), "provider", vget(t, "provider"), "error", e, NULL));
    RET(enc("@GemSwapSession;", s, st));
}
static V *failed_minimum(V *s) {
    V *ph = vget(s, "quotePhase"), *e = vis(ph, "Failed") ? vget(ph, "error") : NULL;
    return e && vis(e, "InputAmountException") ? vget(e, "minAmount") : NULL;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapsession_minimum_amount_text(RustBuffer ptr, RustBuffer asset, RustBuffer format, RustCallStatus *st) {
    SWAP_SESSION(rb_alloc(0));
    V *a = dec("@Asset;", asset, st), *f = dec("@GemNumberFormat;", format, st), *min = failed_minimum(s);
    if (FAILED(st) || !min) RET(enc("?s", NULL, st));
    char *text = atomic_to_decimal(min->s, (int)vgi(a, "decimals"));
    const char *sep = vgs(f, "decimalSeparator");
    if (text && sep && strcmp(sep, ".")) { char *dot = strchr(text, '.'); if (dot) text = ar_printf("%.*s%s%s", (int)(dot - text), text, sep, dot + 1); }
    RET(enc("?s", text ? vs(text) : NULL, st));
}
/* "1 ETH ≈ 0.025 BTC": one of the rate's base asset in the other, as the screen formatted it */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetrate_text(RustBuffer rate, RustBuffer formatted, RustCallStatus *st) {
    V *r = dec("@GemAssetRate;", rate, st);
    char *text = rb_cstr(formatted); rb_free(formatted);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(rb_str(ar_printf("1 %s \u2248 %s", vgs(r, "baseSymbol"), text)));
}
static V *asset_rate(const char *base, double value, const char *symbol) { return vrec("GemAssetRate", "baseSymbol", vs(base), "value", num_symbol(value, symbol), NULL); }
/* seconds as their hours, minutes and seconds (those not 0; 0 s as itself) */
static V *duration_parts(unsigned s) {
    static const struct { const char *unit; unsigned size; } units[] = {{"HOUR", 3600}, {"MINUTE", 60}, {"SECOND", 1}};
    V *parts = vlist();
    for (int i = 0; i < 3; i++) {
        unsigned n = s / units[i].size;
        if (n || (i == 2 && !vlen(parts))) vpush(parts, vrec("GemDurationPart", "value", vi(n), "unit", venum("GemDurationUnit", units[i].unit), NULL));
        s %= units[i].size;
    }
    return parts;
}
/* The chosen quote's details: its rate both ways (what it pays for what it receives), the least it
 * receives at its slippage, its price impact at the stored prices and its estimated time. What the
 * network gives (the route's fees, the impact's levels) stays out. */
static V *swap_details(V *q, V *rasset, V *provider, V *pay_price, V *receive_price) {
    V *req = vget(q, "request"), *from = vget(req, "fromAsset"), *data = vget(q, "data"), *prov = vget(data, "provider"), *eta = vget(q, "etaInSeconds");
    const char *fsym = vgs(from, "symbol"), *tsym = vgs(rasset, "symbol");
    double pay = decimal_value(vgs(q, "fromValue"), (int)vgi(from, "decimals")), receive = decimal_value(vgs(q, "toValue"), (int)vgi(rasset, "decimals"));
    unsigned bps = (unsigned)vgi(data, "slippageBps");
    char *minimum = big_scaled(vgs(q, "toValue"), bps < 10000 ? 10000 - bps : 0, 4);
    V *rate = pay > 0 && receive > 0 ? vrec("GemSwapRate", "direct", asset_rate(fsym, receive / pay, tsym), "inverse", asset_rate(tsym, pay / receive, fsym), NULL) : NULL;
    V *rows = vlist();
    if (rate) vpush(rows, venum("GemListRow", "Rate", "title", venum("GemListRowTitle", "RATE"), "rate", vget(rate, "direct"), "inverse", vget(rate, "inverse"), NULL));
    vpush(rows, venum("GemListRow", "Amount", "title", venum("GemListRowTitle", "MINIMUM_RECEIVE"), "amount", num_amount(minimum, rasset), "info", NULL, NULL));
    double paid = pay * (pay_price ? vget(pay_price, "price")->d : 0);
    if (paid > 0 && receive_price)
        vpush(rows, venum("GemListRow", "Amount", "title", venum("GemListRowTitle", "PRICE_IMPACT"), "amount", num_percent((receive * vget(receive_price, "price")->d / paid - 1) * 100),
                          "info", venum("GemInfoTopic", "PriceImpact", NULL), NULL));
    if (eta) vpush(rows, venum("GemListRow", "Duration", "title", venum("GemListRowTitle", "ESTIMATED_TIME"), "parts", duration_parts((unsigned)eta->i), "info", NULL, "estimate", vb(1), NULL));
    V *quote = vrec("SwapQuote", "fromAddress", vget(req, "walletAddress"), "fromValue", vget(q, "fromValue"), "minFromValue", vget(q, "minFromValue"), "toAddress", vget(req, "destinationAddress"),
                    "toValue", vget(q, "toValue"), "providerData", vrec("SwapProviderData", "provider", vget(prov, "id"), "protocolName", vget(prov, "protocol"), NULL), "slippageBps", vu(bps),
                    "slippageMode", vget(prov, "slippageMode"), "etaInSeconds", eta, "useMaxAmount", vget(vget(req, "options"), "useMaxAmount"), NULL);
    V *summary = vrec("GemSwapQuoteSummary", "quote", quote, "toAsset", rasset, "minReceiveValue", vs(minimum), "rate", rate, "priceImpact", NULL, "priceImpactRow", NULL, NULL);
    return vrec("GemSwapDetails", "summary", summary, "provider", provider, "rows", rows, NULL);
}
static V *side_state(V *data, int pay, const char *currency, const char *value) {
    V *asset = data ? vget(data, "asset") : NULL, *bal = data ? vget(data, "balance") : NULL, *price = data ? vget(data, "price") : NULL;
    const char *avail = bal ? vgs(bal, "available") : NULL;
    V *interaction = vrec("GemSwapSideInteraction", "isAmountEditable", vb(pay), "isAssetSelectable", vb(1), "isBalanceActionEnabled", vb(pay && !big_zero(avail)), NULL);
    V *title = asset ? venum("GemLocalizedText", "Text", "text", vs(vgs(asset, "symbol")), NULL) : venum("GemLocalizedText", "SelectAsset", NULL);
    V *fiat = asset && price && value ? num_fiat(decimal_value(value, (int)vgi(asset, "decimals")) * vget(price, "price")->d, currency) : NULL;
    return vrec("GemSwapSideState", "interaction", interaction, "title", title, "amountPlaceholder", vs("0"), "icon", asset ? asset_icon(asset) : NULL,
                "balance", asset && avail ? venum("GemLocalizedText", "Balance", "amount", num_amount(avail, asset), NULL) : NULL, "fiat", fiat, NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemswapsession_view_state(RustBuffer ptr, RustBuffer pay, RustBuffer receive, RustBuffer currency, RustCallStatus *st) {
    SWAP_SESSION(rb_alloc(0));
    V *p = dec("?@AssetData;", pay, st), *r = dec("?@AssetData;", receive, st), *cur = dec("@Currency;", currency, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *code = vvariant(cur), *value = vgs(s, "payValue");
    V *phase = vget(s, "quotePhase"), *transfer = vget(s, "transferPhase"), *q = vget(s, "selectedQuote"), *quotes = vget(s, "quotes");
    V *qlist = quotes && vis(phase, "Ready") ? vget(quotes, "quotes") : NULL, *rasset = r ? vget(r, "asset") : NULL;
    if (!rasset && vlen(qlist)) { /* the receive asset as the quotes name it */
        V *to = vget(vget(qlist->it[0], "request"), "toAsset");
        rasset = vrec("Asset", "id", vget(to, "id"), "name", vget(to, "symbol"), "symbol", vget(to, "symbol"), "decimals", vget(to, "decimals"), "assetType", vget(to, "assetType"), NULL);
    }
    int qloading = vis(phase, "Loading"), tloading = vis(transfer, "Loading");
    V *qstate = qloading ? venum("GemSwapQuotesState", "Loading", NULL)
              : vis(phase, "Failed") ? venum("GemSwapQuotesState", "Failed", "error", error_display(vget(phase, "error"), p ? vget(p, "asset") : NULL), NULL)
              : vlen(qlist) ? venum("GemSwapQuotesState", "Quotes", NULL) : venum("GemSwapQuotesState", "Empty", NULL);
    V *action = tloading ? venum("GemSwapSessionAction", "TransferLoading", NULL) : vis(transfer, "Failed") ? venum("GemSwapSessionAction", "TransferError", "error", vget(transfer, "error"), NULL)
              : qloading ? venum("GemSwapSessionAction", "QuoteLoading", NULL) : vis(phase, "Failed") ? venum("GemSwapSessionAction", "QuoteError", "error", vget(phase, "error"), NULL)
              : q ? venum("GemSwapSessionAction", "Ready", NULL) : venum("GemSwapSessionAction", "None", NULL);
    const char *avail = p ? vgs(vget(p, "balance"), "available") : NULL;
    V *min = failed_minimum(s), *button;
    int enabled;
    if (value && avail && big_cmp(value, avail) > 0) { button = venum("GemSwapButtonAction", "InsufficientBalance", NULL); enabled = 0; }
    else if (min) { button = venum("GemSwapButtonAction", "UseMinimumAmount", "value", min, NULL); enabled = 1; }
    else if (vis(phase, "Failed")) { button = venum("GemSwapButtonAction", "RetryQuote", NULL); enabled = 1; }
    else { button = venum("GemSwapButtonAction", "Swap", NULL); enabled = q != NULL && vis(phase, "Ready"); }
    const char *bstate = tloading || qloading ? "LOADING" : enabled ? "ENABLED" : "DISABLED";
    V *rows = vlist(), *chosen = NULL;
    for (int i = 0; rasset && i < vlen(qlist); i++) {
        V *x = qlist->it[i], *prov = vget(vget(x, "data"), "provider"), *price = vget(r, "price");
        int selected = q && quote_provider(q)->tag == vget(prov, "id")->tag;
        vpush(rows, vrec("GemProviderRow", "kind", venum("GemProviderKind", "Swap", "provider", vget(prov, "id"), NULL), "name", vget(prov, "name"),
                         "amount", num_amount(vgs(x, "toValue"), rasset), "fiat", price ? num_fiat(decimal_value(vgs(x, "toValue"), (int)vgi(rasset, "decimals")) * vget(price, "price")->d, code) : NULL,
                         "isSelected", vb(selected), NULL));
        if (selected) chosen = rows->it[vlen(rows) - 1];
    }
    V *view = vrec("GemSwapViewState", "quotesState", qstate, "action", action, "buttonAction", button, "buttonState", venum("GemButtonState", bstate), "quote", q,
                   "isQuoteLoading", vb(qloading), "isTransferLoading", vb(tloading), "allowsProviderSelection", vb(vlen(qlist) > 1), "isInputEmpty", vb(!value),
                   "showsButton", vb(value != NULL), "pay", side_state(p, 1, code, value), "receive", side_state(r, 0, code, q ? vgs(q, "toValue") : NULL),
                   "isReceiveLoading", vb(qloading), "receiveAmount", q && rasset ? num_amount(vgs(q, "toValue"), rasset) : NULL, "providers", rows,
                   "details", chosen ? swap_details(q, rasset, chosen, p ? vget(p, "price") : NULL, vget(r, "price")) : NULL, NULL);
    RET(enc("@GemSwapViewState;", view, st));
}
