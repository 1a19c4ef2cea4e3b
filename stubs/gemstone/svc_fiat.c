/* Stands in for gemstone's fiat on-ramp side: GemFiatQuoteService (buy always offered, sell too;
 * suggested amounts; the providers' quotes, their pages and the fiat transactions are on the
 * network, which the stand-in does not reach: Offline) and the GemFiatSession value the buy/sell
 * screen drives (the typed amount checked and turned into a quote request, the quotes kept for the
 * request they answer, the cheapest or the picked provider, the screen's view state). Amounts are
 * in US dollars, the currency the providers quote in. */
#include "svc.h"
#include <ctype.h>
#include <math.h>

#define FIAT_CURRENCY "USD"
#define DEFAULT_BUY_AMOUNT 100u
static const unsigned SUGGESTED[] = { 50, 100, 250 };

EXPORT int8_t uniffi_gemstone_fn_method_gemfiatquoteservice_is_available(uint64_t ptr, RustBuffer type, RustCallStatus *st) {
    SELF(gemfiatquoteservice, 0);
    V *t = dec("@FiatQuoteType;", type, st);
    RET((int8_t)(t != NULL));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemfiatquoteservice_suggested_amounts(uint64_t ptr, RustCallStatus *st) {
    SELF(gemfiatquoteservice, rb_alloc(0));
    V *list = vlist();
    for (size_t i = 0; i < ARR(SUGGESTED); i++) vpush(list, vrec("GemFiatSuggestedAmount", "amount", vu(SUGGESTED[i]), "value", num_fiat(SUGGESTED[i], FIAT_CURRENCY), NULL));
    RET(enc("[@GemFiatSuggestedAmount;", list, st));
}
static V *operation(const char *type, const char *amount) {
    return vrec("GemFiatOperation", "quoteType", venum("FiatQuoteType", type), "amount", vs(amount), "quotes", vlist(), "selectedProvider", NULL,
                "phase", venum("GemFiatQuotePhase", "NoInput", NULL), NULL);
}
/* the typed amount as a number: NAN when blank, -1 when it does not parse */
static double amount_value(const char *text, const char *sep) {
    const char *p = text ? text : "";
    while (isspace((unsigned char)*p)) p++;
    if (!*p) return NAN;
    char *t = ar_strdup(p), *o = t;
    int dots = 0;
    for (const char *c = t; *c; c++) {
        if (isdigit((unsigned char)*c)) *o++ = *c;
        else if ((sep && *sep && !strncmp(c, sep, strlen(sep))) || *c == '.') { if (dots++) return -1; *o++ = '.'; if (sep && *sep && *c != '.') c += strlen(sep) - 1; }
        else if (isspace((unsigned char)*c)) { while (isspace((unsigned char)*c)) c++; if (*c) return -1; break; }
        else return -1;
    }
    *o = 0;
    if (!strcmp(t, ".") || !*t) return -1;
    return strtod(t, NULL);
}
static V *current_op(V *s) { return vget(s, vis(vget(s, "quoteType"), "SELL") ? "sell" : "buy"); }
/* the phase the typed amount gives before any quote answers it */
static V *input_phase(V *s, V *op) {
    const char *sep = vgs(vget(s, "format"), "decimalSeparator");
    double a = amount_value(vgs(op, "amount"), sep);
    if (isnan(a)) return venum("GemFiatQuotePhase", "NoInput", NULL);
    if (a <= 0) return venum("GemFiatQuotePhase", "InvalidInput", NULL);
    const char *avail = vgs(s, "available");
    if (vis(vget(op, "quoteType"), "SELL") && (!avail || strspn(avail, "0") == strlen(avail)))
        return venum("GemFiatQuotePhase", "Invalid", "check", venum("GemFiatAmountCheck", "InsufficientBalance", "title", vs("Insufficient balance"), NULL), NULL);
    return venum("GemFiatQuotePhase", "Loading", "amount", vf(a), NULL);
}
static V *request_of(V *s) {
    V *op = current_op(s), *phase = input_phase(s, op);
    if (!vis(phase, "Loading")) return NULL;
    return vrec("GemFiatQuoteRequest", "quoteType", vget(op, "quoteType"), "amount", vget(phase, "amount"), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemfiatquoteservice_new_session(uint64_t ptr, RustBuffer type, RustBuffer amount, RustBuffer format, RustCallStatus *st) {
    SELF(gemfiatquoteservice, rb_alloc(0));
    V *t = dec("@FiatQuoteType;", type, st), *a = dec("?u32", amount, st), *f = dec("@GemNumberFormat;", format, st);
    if (FAILED(st)) RET(rb_alloc(0));
    int sell = vis(t, "SELL");
    const char *given = a ? ar_printf("%llu", (unsigned long long)a->i) : NULL;
    V *s = vrec("GemFiatSession", "quoteType", t, "buy", operation("BUY", !sell && given ? given : ar_printf("%u", DEFAULT_BUY_AMOUNT)),
                "sell", operation("SELL", sell && given ? given : ""), "available", vs("0"), "format", f, NULL);
    vset(vget(s, "buy"), "phase", input_phase(s, vget(s, "buy")));
    vset(vget(s, "sell"), "phase", input_phase(s, vget(s, "sell")));
    RET(enc("@GemFiatSession;", s, st));
}
static int same_request(V *a, V *b);
#define FIAT_SESSION(ret) V *s = dec("@GemFiatSession;", ptr, st); if (!s) RET(ret)
EXPORT RustBuffer uniffi_gemstone_fn_method_gemfiatsession_on_amount_changed(RustBuffer ptr, RustBuffer amount, RustCallStatus *st) {
    FIAT_SESSION(rb_alloc(0));
    char *a = rb_cstr(amount); rb_free(amount);
    V *op = current_op(s);
    V *before = request_of(s);
    vset(op, "amount", vs(a));
    /* another text of the same amount asks the same: its quotes stay */
    if (!same_request(before, request_of(s))) { vset(op, "quotes", vlist()); vset(op, "phase", input_phase(s, op)); }
    RET(enc("@GemFiatSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemfiatsession_on_type_changed(RustBuffer ptr, RustBuffer type, RustCallStatus *st) {
    FIAT_SESSION(rb_alloc(0));
    V *t = dec("@FiatQuoteType;", type, st);
    if (FAILED(st)) RET(rb_alloc(0));
    vset(s, "quoteType", t);
    RET(enc("@GemFiatSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemfiatsession_on_balance_changed(RustBuffer ptr, RustBuffer available, RustCallStatus *st) {
    FIAT_SESSION(rb_alloc(0));
    char *a = rb_cstr(available); rb_free(available);
    V *sell = vget(s, "sell"), *before = input_phase(s, sell);
    vset(s, "available", vs(a));
    /* a sale still asked for keeps its phase (a failed one its Try Again) */
    if (!vlen(vget(sell, "quotes")) && !(vis(before, "Loading") && vis(input_phase(s, sell), "Loading"))) vset(sell, "phase", input_phase(s, sell));
    RET(enc("@GemFiatSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemfiatsession_on_sell_enabled_changed(RustBuffer ptr, int8_t enabled, RustCallStatus *st) {
    FIAT_SESSION(rb_alloc(0));
    if (!enabled && vis(vget(s, "quoteType"), "SELL")) vset(s, "quoteType", venum("FiatQuoteType", "BUY"));
    RET(enc("@GemFiatSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemfiatsession_on_provider_selected(RustBuffer ptr, RustBuffer provider, RustCallStatus *st) {
    FIAT_SESSION(rb_alloc(0));
    V *p = dec("@FiatProviderName;", provider, st);
    if (FAILED(st)) RET(rb_alloc(0));
    vset(current_op(s), "selectedProvider", p);
    RET(enc("@GemFiatSession;", s, st));
}
static int same_request(V *a, V *b) {
    return a && b && vget(a, "quoteType")->tag == vget(b, "quoteType")->tag && vget(a, "amount")->d == vget(b, "amount")->d;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemfiatsession_on_fetch_started(RustBuffer ptr, RustBuffer request, RustCallStatus *st) {
    FIAT_SESSION(rb_alloc(0));
    V *r = dec("@GemFiatQuoteRequest;", request, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (same_request(r, request_of(s))) vset(current_op(s), "phase", venum("GemFiatQuotePhase", "Loading", "amount", vget(r, "amount"), NULL));
    RET(enc("@GemFiatSession;", s, st));
}
/* quotes answer the request they were fetched for; older answers are dropped */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemfiatsession_on_quote_results(RustBuffer ptr, RustBuffer results, RustCallStatus *st) {
    FIAT_SESSION(rb_alloc(0));
    V *r = dec("@GemFiatQuotesResult;", results, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *req = vget(r, "request"), *cur = request_of(s);
    if (same_request(req, cur)) {
        V *op = current_op(s), *quotes = vget(r, "quotes"), *error = vget(r, "error");
        vset(op, "quotes", quotes);
        vset(op, "phase", error ? venum("GemFiatQuotePhase", "Failed", "error", error, NULL) : vlen(quotes) ? venum("GemFiatQuotePhase", "Ready", NULL) : venum("GemFiatQuotePhase", "NoQuotes", NULL));
    }
    RET(enc("@GemFiatSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemfiatsession_quote_request(RustBuffer ptr, RustCallStatus *st) {
    FIAT_SESSION(rb_alloc(0));
    RET(enc("?@GemFiatQuoteRequest;", request_of(s), st));
}
/* shown quotes go stale: an open screen fetches them again */
EXPORT int8_t uniffi_gemstone_fn_method_gemfiatsession_refreshes_quotes(RustBuffer ptr, int8_t active, RustCallStatus *st) {
    FIAT_SESSION(0);
    RET((int8_t)(active && vis(vget(current_op(s), "phase"), "Ready")));
}
/* the picked provider's quote, else the one giving most (crypto when buying, money when selling) */
static V *selected_quote(V *op) {
    V *quotes = vget(op, "quotes"), *picked = vget(op, "selectedProvider"), *best = NULL;
    int sell = vis(vget(op, "quoteType"), "SELL");
    for (int i = 0; i < vlen(quotes); i++) {
        V *q = quotes->it[i];
        if (picked && vget(vget(q, "provider"), "id")->tag == picked->tag) return q;
        const char *k = sell ? "fiatAmount" : "cryptoAmount";
        if (!best || vget(q, k)->d > vget(best, k)->d) best = q;
    }
    return best;
}
static V *crypto_number(V *q) { return num_symbol(vget(q, "cryptoAmount")->d, vgs(vget(q, "asset"), "symbol")); }
static V *quote_rate(V *q) {
    double crypto = vget(q, "cryptoAmount")->d;
    if (crypto <= 0) return NULL;
    return vrec("GemAssetRate", "baseSymbol", vs(vgs(vget(q, "asset"), "symbol")), "value", num_fiat(vget(q, "fiatAmount")->d / crypto, vgs(q, "fiatCurrency")), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemfiatsession_view_state(RustBuffer ptr, RustBuffer price, int8_t url_loading, int8_t sell_enabled, RustCallStatus *st) {
    FIAT_SESSION(rb_alloc(0));
    dec("?f64", price, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *op = current_op(s), *phase = vget(op, "phase"), *sel = selected_quote(op), *quotes = vget(op, "quotes"), *rows = vlist();
    for (int i = 0; i < vlen(quotes); i++) {
        V *q = quotes->it[i], *p = vget(q, "provider");
        vpush(rows, vrec("GemProviderRow", "kind", venum("GemProviderKind", "Fiat", "provider", vget(p, "id"), NULL), "name", vget(p, "name"), "amount", crypto_number(q),
                         "fiat", num_fiat(vget(q, "fiatAmount")->d, vgs(q, "fiatCurrency")), "isSelected", vb(q == sel), NULL));
    }
    V *row = NULL, *rate_row = NULL;
    if (sel) {
        V *p = vget(sel, "provider"), *rate = quote_rate(sel);
        row = vrec("GemFiatQuoteRow", "quoteId", vget(sel, "id"), "provider", vget(p, "id"), "providerName", vget(p, "name"), "cryptoAmount", crypto_number(sel),
                   "fiatAmount", num_fiat(vget(sel, "fiatAmount")->d, vgs(sel, "fiatCurrency")), "rate", rate, NULL);
        if (rate) rate_row = venum("GemListRow", "Rate", "title", venum("GemListRowTitle", "RATE"), "rate", rate, "inverse", NULL, NULL);
    }
    V *error = NULL;
    if (vis(phase, "InvalidInput")) error = venum("GemFiatAmountError", "InvalidAmount", NULL);
    else if (vis(phase, "Invalid")) {
        V *c = vget(phase, "check");
        if (vis(c, "BelowMinimum")) error = venum("GemFiatAmountError", "BelowMinimum", "minimum", vget(c, "minimum"), NULL);
        else if (vis(c, "AboveMaximum")) error = venum("GemFiatAmountError", "AboveMaximum", "maximum", vget(c, "maximum"), NULL);
        else if (vis(c, "InsufficientBalance")) error = venum("GemFiatAmountError", "InsufficientBalance", "title", vget(c, "title"), NULL);
    }
    const char *button = url_loading ? "LOADING" : sel && vis(phase, "Ready") ? "ENABLED" : vis(phase, "Failed") ? "ENABLED" : "DISABLED";
    V *field = vrec("GemAmountField", "symbol", venum("GemAmountSymbol", "Currency", "currency", venum("Currency", FIAT_CURRENCY), NULL),
                    "placement", venum("GemAmountSymbolPlacement", "LEADING"), "keyboard", venum("GemAmountKeyboard", "DECIMAL"), NULL);
    V *view = vrec("GemFiatViewState", "quoteType", vget(s, "quoteType"), "amount", vget(op, "amount"), "amountField", field, "phase", phase, "providerRows", rows,
                   "selectedQuoteRow", row, "rateRow", rate_row, "canSelectProvider", vb(vlen(quotes) > 1), "amountError", error,
                   "buttonAction", venum("GemFiatButtonAction", vis(phase, "Failed") ? "RETRY_QUOTE" : "CONTINUE"), "buttonState", venum("GemButtonState", button),
                   "showsTypePicker", vb(sell_enabled), NULL);
    RET(enc("@GemFiatViewState;", view, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemfiatviewstate_quotes_message(RustBuffer ptr, RustCallStatus *st) {
    V *v = dec("@GemFiatViewState;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *phase = vget(v, "phase"), *m = NULL;
    if (vis(phase, "NoInput") || vis(phase, "InvalidInput")) m = venum("GemFiatQuotesMessage", "EnterAmount", NULL);
    else if (vis(phase, "NoQuotes")) m = venum("GemFiatQuotesMessage", "NoResults", NULL);
    else if (vis(phase, "Failed")) m = venum("GemFiatQuotesMessage", "Failed", "error", service_error_text(vget(phase, "error")), NULL);
    RET(enc("?@GemFiatQuotesMessage;", m, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemfiatquoterow_crypto_estimate_text(RustBuffer ptr, RustBuffer formatted, RustCallStatus *st) {
    dec("@GemFiatQuoteRow;", ptr, st);
    char *f = rb_cstr(formatted); rb_free(formatted);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(rb_str(ar_printf("\xE2\x89\x88 %s", f)));
}

/* ---- the providers (network) ---- */
static void w_quotes(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); rb_free(j->b);
    V *r = dec("@GemFiatQuoteRequest;", j->a, st);
    if (FAILED(st)) return;
    fut_set_rb(f, enc("@GemFiatQuotesResult;", vrec("GemFiatQuotesResult", "request", r, "quotes", vlist(), "error", venum("GemServiceError", "Offline", NULL), NULL), st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemfiatquoteservice_quotes(uint64_t ptr, RustBuffer request, RustBuffer asset_id) { Job *j = job_new(ptr); j->a = request; j->b = asset_id; return fut_spawn(w_quotes, j); }
static void w_offline(Fut *f, void *arg) { Job *j = arg; rb_free(j->a); rb_free(j->b); st_service_error(fut_status(f), GSE_OFFLINE, NULL); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemfiatquoteservice_quote_url(uint64_t ptr, RustBuffer asset_id, RustBuffer quote_id) { Job *j = job_new(ptr); j->a = asset_id; j->b = quote_id; return fut_spawn(w_offline, j); }
static void w_offline_load(Fut *f, void *arg) {
    (void)arg;
    fut_set_rb(f, enc("@GemLoadState;", venum("GemLoadState", "Error", "error", venum("GemServiceError", "Offline", NULL), NULL), fut_status(f)));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemfiatquoteservice_refresh_transactions(uint64_t ptr) { return fut_spawn(w_offline_load, job_new(ptr)); }
