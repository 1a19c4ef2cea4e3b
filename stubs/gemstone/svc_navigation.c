/* Stands in for gemstone's GemNavigationService (deep links, notifications, scanned codes and URL
 * actions resolved to app destinations), GemNavigationTarget.tab and the notification prompt of
 * GemPreferencesService. Assets come from the Kotlin GemAssetStore of the assets service, the wallet
 * from the session service's stores, the permission history from the GemPreferencesStore. */
#include "svc.h"
#include <ctype.h>

#define NAV(ret) Obj *self = obj_get(j->self, "gemnavigationservice", st); if (!self) return ret
static Obj *nav_assets(Obj *self, RustCallStatus *st) { return obj_get(self->h[gemnavigationservice_assets], "gemassetsservice", st); }

static int is_perpetual(V *asset) { return vis(vget(asset, "assetType"), "PERPETUAL"); }
/* an asset opened in the current wallet (or in `wallet_id` when given) */
static V *asset_target(Obj *self, V *asset, const char *wallet_id, RustCallStatus *st) {
    if (!wallet_id) {
        Obj *session = obj_get(self->h[gemnavigationservice_session], "gemwalletsessionservice", st);
        if (!session) return NULL;
        wallet_id = session_current_wallet_id(session, st);
        if (FAILED(st)) return NULL;
    }
    return venum("GemNavigationTarget", "Asset", "asset", asset, "walletId", wallet_id ? vs(wallet_id) : NULL, "isPerpetual", vb(is_perpetual(asset)), NULL);
}
static V *nav_asset(Obj *self, const char *id, RustCallStatus *st) {
    Obj *assets = nav_assets(self, st);
    return assets ? asset_get(assets, id, st) : NULL;
}
/* an asset the current wallet has an account for (a perpetual opens its market): another chain's asset has no address to act on here;
 * what must be signed (`signing`: a swap, a sale) is not offered in a watch wallet */
static V *wallet_asset(Obj *self, const char *id, int signing, RustCallStatus *st) {
    V *asset = nav_asset(self, id, st);
    Obj *session = asset ? obj_get(self->h[gemnavigationservice_session], "gemwalletsessionservice", st) : NULL;
    V *w = session ? session_current(session, 0, st) : NULL;
    if (w && signing && vis(vget(w, "walletType"), "VIEW")) { st_service_error(st, GSE_UNSUPPORTED, "a watch wallet cannot sign"); return NULL; }
    if (!w || FAILED(st) || is_perpetual(asset) || wallet_has_chain(w, asset_chain(vgs(asset, "id")))) return FAILED(st) ? NULL : asset;
    st_service_error(st, GSE_NO_ACCOUNT_FOR_CHAIN, asset_chain(vgs(asset, "id")));
    return NULL;
}
static V *fiat_target(Obj *self, const char *asset_id, V *amount, const char *type, RustCallStatus *st) {
    V *asset = wallet_asset(self, asset_id, streq(type, "SELL"), st);
    return asset ? venum("GemNavigationTarget", "Fiat", "asset", asset, "amount", amount, "quoteType", venum("FiatQuoteType", type), NULL) : NULL;
}
static V *resolve_deeplink(Obj *self, V *d, RustCallStatus *st) {
    const char *kind = vvariant(d), *id = vgs(d, "assetId");
    if (streq(kind, "Perpetuals")) return venum("GemNavigationTarget", "Perpetuals", NULL);
    if (streq(kind, "Rewards")) return venum("GemNavigationTarget", "Rewards", "code", vget(d, "code"), NULL);
    if (streq(kind, "Address")) return venum("GemNavigationTarget", "Address", "chain", vget(d, "chain"), "address", vget(d, "address"), NULL);
    if (streq(kind, "Buy") || streq(kind, "Sell")) return fiat_target(self, id, vget(d, "amount"), streq(kind, "Buy") ? "BUY" : "SELL", st);
    V *asset = wallet_asset(self, id, streq(kind, "Swap"), st);
    if (!asset) return NULL;
    if (streq(kind, "Receive")) return venum("GemNavigationTarget", "Receive", "asset", asset, NULL);
    if (streq(kind, "Swap")) return venum("GemNavigationTarget", "Swap", "from", asset, "to", NULL, NULL);
    return asset_target(self, asset, NULL, st);
}
static V *resolve_notification(Obj *self, V *n, RustCallStatus *st) {
    const char *kind = vvariant(n);
    if (streq(kind, "Support")) return venum("GemNavigationTarget", "Support", NULL);
    if (streq(kind, "Rewards")) return venum("GemNavigationTarget", "Rewards", "code", NULL, NULL);
    if (streq(kind, "Test")) return venum("GemNavigationTarget", "None", NULL);
    if (streq(kind, "BuyAsset")) return fiat_target(self, vgs(n, "assetId"), NULL, "BUY", st);
    if (streq(kind, "SwapAsset")) {
        V *from = wallet_asset(self, vgs(n, "fromAssetId"), 1, st);
        if (!from) return NULL;
        Obj *assets = nav_assets(self, st);
        V *found = assets_get(assets, vseq(1, vs(vgs(n, "toAssetId"))), st);
        return FAILED(st) ? NULL : venum("GemNavigationTarget", "Swap", "from", from, "to", vlen(found) ? found->it[0] : NULL, NULL);
    }
    /* one without a wallet of its own (an asset's, a price alert's) opens in the current wallet, as a link does */
    V *asset = vgs(n, "walletId") ? nav_asset(self, vgs(n, "assetId"), st) : wallet_asset(self, vgs(n, "assetId"), 0, st);
    if (!asset) return NULL;
    if (streq(kind, "Transaction"))
        return venum("GemNavigationTarget", "Transaction", "asset", asset, "walletId", vget(n, "walletId"), "transactionId", vget(n, "transactionId"),
                     "isPerpetual", vb(is_perpetual(asset)), NULL);
    return asset_target(self, asset, vgs(n, "walletId"), st); /* Asset, PriceAlert, FiatTransaction, Stake */
}

/* a failed resolution as the text an outcome shows */
static V *failure_of(RustCallStatus *st) {
    V *text = NULL;
    if (st->code == 1) {
        V *e = dec("@GemServiceError;", st->error_buf, st);
        if (vis(e, "Offline")) text = venum("GemErrorText", "NetworkOffline", NULL);
        else if (vis(e, "NotFound") || vis(e, "Unsupported")) text = venum("GemErrorText", "NotSupported", NULL);
        else if (vis(e, "NoAccountForChain")) text = venum("GemErrorText", "NoAccountForChain", NULL);
        else if (e && vgs(e, "msg")) text = venum("GemErrorText", "Message", "text", vs(vgs(e, "msg")), NULL);
    } else if (st->code == 2) {
        text = venum("GemErrorText", "Message", "text", vs(rb_cstr(st->error_buf)), NULL);
        rb_free(st->error_buf);
    }
    memset(st, 0, sizeof *st);
    return venum("GemCodeOutcome", "Failure", "text", text ? text : venum("GemErrorText", "Unknown", NULL), NULL);
}
static V *open_target(Obj *self, V *target, RustCallStatus *st) {
    (void)self;
    return FAILED(st) || !target ? failure_of(st) : venum("GemCodeOutcome", "Open", "target", target, NULL);
}

/* ---- scanned or pasted codes ---- */
char *url_decode(const char *s, size_t n); /* svc_recipient.c */
char *query_param(const char *q, const char *key); /* svc_recipient.c */
/* duewallet://kind/arg...?query, the grammar of the app's DeeplinkParser */
static V *parse_app_link(const char *rest) {
    char *s = ar_strdup(rest), *q = strchr(s, '?');
    if (q) *q++ = 0;
    char *seg[4] = { 0 }; int n = 0;
    for (char *t = strtok(s, "/"); t && n < 4; t = strtok(NULL, "/")) seg[n++] = t;
    if (!n) return NULL;
    const char *kind = lower_copy(seg[0]), *first = n > 1 ? seg[1] : NULL;
    char *amount = q ? query_param(q, "amount") : NULL;
    V *am = NULL;
    if (amount) { char *end; long v = strtol(amount, &end, 10); if (*amount && !*end) am = vi(v); }
    if (streq(kind, "perpetuals")) return venum("Deeplink", "Perpetuals", NULL);
    if (streq(kind, "rewards")) { char *code = q ? query_param(q, "code") : NULL; code = code ? code : (char *)first; return venum("Deeplink", "Rewards", "code", code ? vs(code) : NULL, NULL); }
    if (streq(kind, "address")) return n >= 3 ? venum("Deeplink", "Address", "chain", vs(seg[1]), "address", vs(seg[2]), NULL) : NULL;
    if (!first) return NULL;
    if (streq(kind, "asset")) return venum("Deeplink", "Asset", "assetId", vs(first), NULL);
    if (streq(kind, "receive")) return venum("Deeplink", "Receive", "assetId", vs(first), NULL);
    if (streq(kind, "swap")) return venum("Deeplink", "Swap", "assetId", vs(first), NULL);
    if (streq(kind, "buy")) return venum("Deeplink", "Buy", "assetId", vs(first), "amount", am, NULL);
    if (streq(kind, "sell")) return venum("Deeplink", "Sell", "assetId", vs(first), "amount", am, NULL);
    return NULL;
}
/* an EIP-681 number (digits, or in scientific notation: 2.014e18) as its digits; NULL when it is not a whole number */
static char *eip681_number(const char *v) {
    const char *e = strpbrk(v, "eE");
    size_t m = e ? (size_t)(e - v) : strlen(v);
    char *end = NULL, *digits = ar_strdup("");
    long exp = e ? strtol(e + 1, &end, 10) : 0;
    int point = 0;
    if (!m || (e && (!e[1] || *end))) return NULL;
    for (size_t i = 0; i < m; i++) {
        if (v[i] == '.' && !point++) continue;
        if (!isdigit((unsigned char)v[i])) return NULL;
        digits = ar_printf("%s%c", digits, v[i]);
        if (point) exp--;
    }
    for (; exp > 0; exp--) digits = ar_printf("%s0", digits);
    for (size_t n = strlen(digits); exp < 0; exp++) { if (!n || digits[n - 1] != '0') return NULL; digits[--n] = 0; }
    return *digits ? digits : NULL;
}
/* chain:address[@id][?amount=&memo=&label=] (BIP21 / EIP-681 style, EIP-681's value= in wei) or a bare
 * address; an EIP-681 token transfer (chain:token[@id]/transfer?address=&uint256=) pays that token to its address */
static V *payment_request(const char *code) {
    const char *colon = strchr(code, ':'), *addr = colon ? colon + 1 : code;
    size_t alen = strcspn(addr, "?@/");
    if (!alen || memchr(addr, ' ', alen)) return NULL;
    const char *q = strchr(addr, '?'), *fn = strchr(addr, '/');
    char *amount = q ? query_param(q + 1, "amount") : NULL, *memo = q ? query_param(q + 1, "memo") : NULL, *label = q ? query_param(q + 1, "label") : NULL;
    char *to = q && fn && !strncmp(fn, "/transfer?", 10) ? query_param(q + 1, "address") : NULL, *units = to ? query_param(q + 1, "uint256") : NULL;
    char *chain = colon ? lower_copy(ar_printf("%.*s", (int)(colon - code), code)) : NULL;
    if (chain && streq(chain, "ethereum") && addr[alen] == '@') { /* EIP-681: the network is the code's chain id */
        const ChainInfo *c = chain_of_caip2(chain = ar_printf("eip155:%.*s", (int)strcspn(addr + alen + 1, "?/"), addr + alen + 1));
        if (c) chain = (char *)c->id;
    }
    if (!strncasecmp(code, "ethereum:", 9) && q) { /* EIP-681: value= in wei; either number may be in scientific notation */
        char *wei = units ? units : query_param(q + 1, "value");
        units = wei ? eip681_number(wei) : NULL;
    }
    return vrec("PaymentRequest", "address", vs(to ? to : ar_printf("%.*s", (int)alen, addr)),
                "amount", amount ? venum("PaymentAmount", "ExactValue", "value", vs(amount), NULL) : units ? venum("PaymentAmount", "AtomicValue", "value", vs(units), NULL) : NULL,
                "memo", memo ? vs(memo) : NULL, "label", label ? vs(label) : NULL, "references", NULL, "assetId", chain ? vs(to ? ar_printf("%s_%.*s", chain, (int)alen, addr) : chain) : NULL, NULL);
}
static V *code_outcome(Obj *self, const char *raw, RustCallStatus *st) {
    while (isspace((unsigned char)*raw)) raw++;
    char *code = ar_strdup(raw);
    for (size_t n = strlen(code); n && isspace((unsigned char)code[n - 1]); n--) code[n - 1] = 0;
    char *low = lower_copy(code);
    if (!strncmp(low, "wc:", 3)) {
        char *q = strchr(code, '?');
        char *topic = q ? query_param(q + 1, "sessionTopic") : NULL;
        V *link = q && query_param(q + 1, "requestId") ? venum("WalletConnectLink", "Request", NULL)
                : topic ? venum("WalletConnectLink", "Session", "topic", vs(topic), NULL) : venum("WalletConnectLink", "Connect", "uri", vs(code), NULL);
        return venum("GemCodeOutcome", "WalletConnect", "link", link, NULL);
    }
    if (!strncmp(low, "duewallet://", 12)) {
        V *d = parse_app_link(code + 12);
        return d ? open_target(self, resolve_deeplink(self, d, st), st) : venum("GemCodeOutcome", "Failure", "text", venum("GemErrorText", "InvalidUrl", NULL), NULL);
    }
    /* the link as it is, or URL-encoded (as Solana Pay writes one with a query) */
    if (!strncmp(low, "solana:https://", 15) || !strncmp(low, "solana:https%3a%2f%2f", 21)) {
        V *link = venum("PaymentLink", "SolanaPay", "url", vs(low[12] == '%' ? url_decode(code + 7, strlen(code + 7)) : code + 7), NULL);
        return venum("GemCodeOutcome", "Payment", "payment", venum("Payment", "Link", "link", link, NULL), "showsLoading", vb(1), NULL);
    }
    if (!strncmp(low, "http://", 7) || !strncmp(low, "https://", 8)) return venum("GemCodeOutcome", "Failure", "text", venum("GemErrorText", "NotSupported", NULL), NULL);
    V *req = payment_request(code);
    if (!req) return venum("GemCodeOutcome", "Failure", "text", venum("GemErrorText", "InvalidAddress", NULL), NULL);
    return venum("GemCodeOutcome", "Payment", "payment", venum("Payment", "Request", "request", req, NULL), "showsLoading", vb(0), NULL);
}

/* ---- the service's methods ---- */
static void w_deeplink(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); NAV();
    V *d = dec("@Deeplink;", j->a, st);
    V *t = d ? resolve_deeplink(self, d, st) : NULL;
    if (t && !FAILED(st)) fut_set_rb(f, enc("@GemNavigationTarget;", t, st));
}
static void w_open_asset(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); NAV();
    V *asset = nav_asset(self, rb_cstr(j->a), st);
    rb_free(j->a);
    V *t = asset ? asset_target(self, asset, NULL, st) : NULL;
    if (t && !FAILED(st)) fut_set_rb(f, enc("@GemNavigationTarget;", t, st));
}
static void w_notification(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); NAV();
    V *n = dec("@GemPushNotification;", j->a, st);
    V *t = n ? resolve_notification(self, n, st) : NULL;
    if (t && !FAILED(st)) fut_set_rb(f, enc("@GemNavigationTarget;", t, st));
}
static void w_action(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); NAV();
    V *a = dec("@UrlAction;", j->a, st);
    if (!a) return;
    V *out;
    if (vis(a, "Deeplink")) out = open_target(self, resolve_deeplink(self, vget(a, "deeplink"), st), st);
    else if (vis(a, "Payment")) out = venum("GemCodeOutcome", "Payment", "payment", vget(a, "payment"), "showsLoading", vb(vis(vget(a, "payment"), "Link")), NULL);
    else out = venum("GemCodeOutcome", "WalletConnect", "link", vget(a, "link"), NULL);
    fut_set_rb(f, enc("@GemCodeOutcome;", out, st));
}
static void w_code(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); NAV();
    V *out = code_outcome(self, rb_cstr(j->a), st);
    rb_free(j->a);
    fut_set_rb(f, enc("@GemCodeOutcome;", out, st));
}
static uint64_t spawn1(FutWork w, uint64_t ptr, RustBuffer a) { Job *j = job_new(ptr); j->a = a; return fut_spawn(w, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemnavigationservice_open_deeplink(uint64_t ptr, RustBuffer deeplink) { return spawn1(w_deeplink, ptr, deeplink); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemnavigationservice_open_asset(uint64_t ptr, RustBuffer asset_id) { return spawn1(w_open_asset, ptr, asset_id); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemnavigationservice_open_notification(uint64_t ptr, RustBuffer notification) { return spawn1(w_notification, ptr, notification); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemnavigationservice_open_action(uint64_t ptr, RustBuffer action) { return spawn1(w_action, ptr, action); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemnavigationservice_open_code(uint64_t ptr, RustBuffer code) { return spawn1(w_code, ptr, code); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnavigationservice_asset_target(uint64_t ptr, RustBuffer asset, RustCallStatus *st) {
    SELF(gemnavigationservice, rb_alloc(0));
    V *a = dec("@Asset;", asset, st);
    V *t = a ? asset_target(self, a, NULL, st) : NULL;
    if (!t || FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemNavigationTarget;", t, st));
}
/* support and rewards live under settings; a target with no destination selects no tab */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnavigationtarget_tab(RustBuffer target, RustCallStatus *st) {
    V *t = dec("@GemNavigationTarget;", target, st);
    if (!t) RET(rb_alloc(0));
    V *tab = vis(t, "None") ? NULL : venum("GemNavigationTab", vis(t, "Support") || vis(t, "Rewards") ? "SETTINGS" : "WALLET");
    RET(enc("?@GemNavigationTab;", tab, st));
}

/* GemPreferencesService.notificationPrompt: granted needs nothing; the system dialog is asked for
 * while notifications were never turned on, afterwards only the app's system settings can grant it */
EXPORT RustBuffer uniffi_gemstone_fn_method_gempreferencesservice_notification_prompt(uint64_t ptr, int8_t granted, RustCallStatus *st) {
    SELF(gempreferencesservice, rb_alloc(0));
    const char *prompt = "NONE";
    if (!granted) prompt = streq(prefs_get(self, "push_notifications_enabled", st), "true") ? "OPEN_SETTINGS" : "REQUEST_PERMISSION";
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemNotificationPrompt;", venum("GemNotificationPrompt", prompt), st));
}
