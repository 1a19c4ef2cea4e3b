/* Stands in for gemstone's stream side: GemStreamService (the app stream's JSON frames decoded into
 * GemStreamEvent; prices stored through the Kotlin GemPriceStore of the price service; the stream is
 * prepared while the session has a current wallet), GemConnectionService (the reconnection,
 * refresh and health policies) and GemWidgetService (the price widget's coins come from the
 * network, which the stand-in does not reach). */
#include "svc.h"

#define STREAM(ret) Obj *self = obj_get(j->self, "gemstreamservice", st); if (!self) return ret
static void w_prepare(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); STREAM();
    Obj *session = obj_get(self->h[gemstreamservice_session], "gemwalletsessionservice", st);
    V *w = session ? session_current(session, 0, st) : NULL;
    if (!FAILED(st)) fut_set_i(f, w != NULL);
}
static V *wallet_event(const char *variant, J *data, RustCallStatus *st) {
    const char *wallet = jstr(data, "walletId");
    if (!wallet) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("stream event %s without walletId", variant)); return NULL; }
    return venum("GemStreamEvent", variant, "walletId", vs(wallet), NULL);
}
/* DateTimeUtc goes in seconds; a frame may give milliseconds */
static int64_t seconds_of(double t) { return (int64_t)(t > 1e11 ? t / 1000 : t); }
static V *currency_of(const char *code) { V *c = code ? venum("Currency", code) : NULL; return c && !c->s ? c : NULL; }
/* {"currency":..,"prices":[{assetId,price,priceUsd,priceChangePercentage24h,updatedAt}],"rates":[{symbol,rate}]} */
static V *save_prices(Obj *self, J *data, RustCallStatus *st) {
    const char *code = jstr(data, "currency");
    V *currency = currency_of(code ? code : "USD");
    if (!currency) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("unknown currency %s", code)); return NULL; }
    J *prices = jget(data, "prices"), *rates = jget(data, "rates");
    V *updates = vlist(), *fiat = vlist(), *conversion = NULL;
    for (int i = 0; prices && prices->t == JA && i < prices->n; i++) {
        J *p = prices->kids[i];
        const char *id = jstr(p, "assetId");
        if (!id) continue;
        double price = jnum(p, "price", 0);
        vpush(updates, vrec("GemPriceUpdate", "assetId", vs(id), "price", vf(price), "priceUsd", vf(jnum(p, "priceUsd", price)),
                            "priceChangePercentage24h", vf(jnum(p, "priceChangePercentage24h", 0)), "updatedAt", vi(seconds_of(jnum(p, "updatedAt", 0))), NULL));
    }
    for (int i = 0; rates && rates->t == JA && i < rates->n; i++) {
        V *sym = currency_of(jstr(rates->kids[i], "symbol"));
        if (!sym) continue;
        V *rate = vrec("FiatRate", "symbol", sym, "rate", vf(jnum(rates->kids[i], "rate", 0)), NULL);
        vpush(fiat, rate);
        if (sym->tag == currency->tag) conversion = rate;
    }
    Obj *price = obj_get(self->h[gemstreamservice_price], "gempriceservice", st);
    if (!price) return NULL;
    Await aw;
    int ok = vlen(fiat)
        ? ASYNC_CALL(GemPriceStore, saveRatesAndPrices, aw_complete_void, &aw, price->h[gempriceservice_store], enc("@Currency;", currency, st), enc("[@FiatRate;", fiat, st),
                     enc("?@FiatRate;", conversion, st), enc("[@GemPriceUpdate;", updates, st))
        : ASYNC_CALL(GemPriceStore, savePrices, aw_complete_void, &aw, price->h[gempriceservice_store], enc("@Currency;", currency, st), enc("[@GemPriceUpdate;", updates, st));
    if (!ok) { *st = aw.st; return NULL; }
    return venum("GemStreamEvent", "Prices", "prices", vu(vlen(updates)), "rates", vu(vlen(fiat)), NULL);
}
static void w_decode(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); STREAM();
    char *text = rb_cstr(j->a); rb_free(j->a);
    const char *err;
    J *frame = json_parse(text, &err);
    if (!frame || frame->t != JO) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("stream frame: %s", frame ? "not an object" : err)); return; }
    const char *event = jstr(frame, "event");
    J *data = jget(frame, "data");
    V *e = NULL;
    if (streq(event, "prices")) e = save_prices(self, data, st);
    else if (streq(event, "balances")) e = jstr(data, "walletId") ? venum("GemStreamEvent", "Balances", "walletId", vs(jstr(data, "walletId")), "assetIds", jstrings(jget(data, "assetIds")), NULL) : wallet_event("Balances", data, st);
    else if (streq(event, "transactions")) e = jstr(data, "walletId") ? venum("GemStreamEvent", "Transactions", "walletId", vs(jstr(data, "walletId")), "transactionIds", jstrings(jget(data, "transactionIds")),
                                                                      "assetIds", jstrings(jget(data, "assetIds")), NULL) : wallet_event("Transactions", data, st);
    else if (streq(event, "priceAlerts")) e = venum("GemStreamEvent", "PriceAlerts", "assetIds", jstrings(jget(data, "assetIds")), NULL);
    else if (streq(event, "nft")) e = wallet_event("Nft", data, st);
    else if (streq(event, "perpetual")) e = wallet_event("Perpetual", data, st);
    else if (streq(event, "notification")) e = wallet_event("Notification", data, st);
    else if (streq(event, "fiatTransaction")) e = wallet_event("FiatTransaction", data, st);
    else if (streq(event, "walletConfiguration")) e = wallet_event("WalletConfiguration", data, st);
    else if (streq(event, "supportMessage") && jstr(data, "messageId")) e = venum("GemStreamEvent", "SupportMessage", "messageId", vs(jstr(data, "messageId")), "images", vu((uint32_t)jnum(data, "images", 0)), NULL);
    else if (streq(event, "supportTyping")) { J *t = jget(data, "isTyping"); e = venum("GemStreamEvent", "SupportTyping", "isTyping", vb(t && t->t == JB && t->num), NULL); }
    else { st_service_error(st, GSE_UNSUPPORTED, ar_printf("stream event %s", event ? event : "(none)")); return; }
    if (e) fut_set_rb(f, enc("@GemStreamEvent;", e, st));
}
/* what an event asks for beyond what decoding stored (balances, transactions, collectibles of the
 * current wallet) is read from the network, which the stand-in does not reach: the event is taken */
static void w_sync(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); STREAM();
    dec("@GemStreamEvent;", j->a, st);
}
static void w_nothing(Fut *f, void *arg) { Job *j = arg; RustCallStatus *st = fut_status(f); STREAM(); }
static uint64_t spawn(FutWork w, uint64_t ptr, RustBuffer a) { Job *j = job_new(ptr); j->a = a; return fut_spawn(w, j); }
static const RustBuffer NONE;
EXPORT uint64_t uniffi_gemstone_fn_method_gemstreamservice_prepare_connection(uint64_t ptr) { return spawn(w_prepare, ptr, NONE); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemstreamservice_decode_event(uint64_t ptr, RustBuffer text) { return spawn(w_decode, ptr, text); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemstreamservice_sync(uint64_t ptr, RustBuffer event) { return spawn(w_sync, ptr, event); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemstreamservice_connected(uint64_t ptr) { return spawn(w_nothing, ptr, NONE); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemstreamservice_disconnected(uint64_t ptr) { return spawn(w_nothing, ptr, NONE); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemstreamservice_update_session(uint64_t ptr) { return spawn(w_nothing, ptr, NONE); }

/* ---- GemConnectionService ---- */
#define HEALTHY_SECONDS 30
#define MAX_DELAY_SECONDS 30
/* after a connection that held 30 s or more, start over at 1 s; otherwise 1 s doubled per attempt, at most 30 s */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconnectionservice_reconnection(uint64_t ptr, int32_t attempt, RustBuffer connected, RustCallStatus *st) {
    SELF(gemconnectionservice, rb_alloc(0));
    V *held = dec("D", connected, st);
    if (FAILED(st)) RET(rb_alloc(0));
    uint32_t a = (uint32_t)attempt;
    if (held->i >= HEALTHY_SECONDS) a = 0;
    int64_t delay = a >= 5 ? MAX_DELAY_SECONDS : (int64_t)1 << a;
    if (delay > MAX_DELAY_SECONDS) delay = MAX_DELAY_SECONDS;
    RET(enc("@GemReconnection;", vrec("GemReconnection", "nextAttempt", vu(a + 1), "delay", vi(delay), NULL), st));
}
/* how often a screen refreshes by itself: markets and charts each minute, wallets and confirmations
 * more often; without a connection every five minutes */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconnectionservice_refresh_interval(uint64_t ptr, RustBuffer kind, RustBuffer status, RustCallStatus *st) {
    SELF(gemconnectionservice, rb_alloc(0));
    V *k = dec("@GemRefreshKind;", kind, st), *s = dec("@ConnectionStatus;", status, st);
    if (FAILED(st)) RET(rb_alloc(0));
    int64_t seconds = !vis(s, "ONLINE") ? 300 : vis(k, "CONFIRM") ? 15 : vis(k, "WALLET") ? 30 : 60;
    RET(enc("D", vi(seconds), st));
}
/* a component coming back healthy after it was unhealthy resets the health shown */
EXPORT int8_t uniffi_gemstone_fn_method_gemconnectionservice_resets_component_health(uint64_t ptr, RustBuffer component, int8_t healthy, RustBuffer was, RustCallStatus *st) {
    SELF(gemconnectionservice, 0);
    dec("@ConnectionComponent;", component, st);
    V *w = dec("?b", was, st);
    RET((int8_t)(!FAILED(st) && healthy && w && !w->i));
}

/* ---- GemWidgetService ---- */
static void w_coins(Fut *f, void *arg) { Job *j = arg; rb_free(j->a); rb_free(j->b); st_service_error(fut_status(f), GSE_OFFLINE, NULL); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwidgetservice_coins(uint64_t ptr, RustBuffer size, RustBuffer currency) { Job *j = job_new(ptr); j->a = size; j->b = currency; return fut_spawn(w_coins, j); }
EXPORT int32_t uniffi_gemstone_fn_method_gemwidgetservice_refresh_interval_seconds(uint64_t ptr, RustCallStatus *st) { SELF(gemwidgetservice, 0); RET(1800); }
