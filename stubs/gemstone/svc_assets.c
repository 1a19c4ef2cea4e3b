/* Stands in for gemstone's asset side: GemAssetsService (assets held in the Kotlin GemAssetStore it
 * is given; fetching unknown assets is on the network), GemReceiveService (receive screen of an
 * asset, enabling it in a wallet through the Kotlin GemBalanceStore) and GemPaymentService (payment
 * requests and links turned into the next step of a transfer). Also the asset texts, icons and
 * amount conversions the other services share. */
#include "svc.h"
#include <ctype.h>
#include <stdio.h>

/* ---- shared ---- */
V *assets_get(Obj *assets, V *ids, RustCallStatus *st) {
    if (!assets || FAILED(st)) return NULL;
    RustBuffer arg = enc("[s", ids, st);
    if (FAILED(st)) return NULL;
    Await aw;
    if (!ASYNC_CALL(GemAssetStore, getAssets, aw_complete_rb, &aw, assets->h[gemassetsservice_store], arg)) { *st = aw.st; return NULL; }
    return dec("[@Asset;", aw.rb, st);
}
V *asset_get(Obj *assets, const char *id, RustCallStatus *st) {
    V *found = assets_get(assets, vseq(1, vs(id)), st);
    if (FAILED(st)) return NULL;
    for (int i = 0; i < vlen(found); i++) if (streq(vgs(found->it[i], "id"), id)) return found->it[i];
    st_service_error(st, GSE_NOT_FOUND, ar_printf("asset %s", id));
    return NULL;
}
/* asset ids are the chain ("bitcoin") or the chain and the token ("ethereum_0x...") */
const char *asset_chain(const char *asset_id) {
    const char *u = strchr(asset_id ? asset_id : "", '_');
    return u ? ar_printf("%.*s", (int)(u - asset_id), asset_id) : ar_strdup(asset_id ? asset_id : "");
}
int asset_is_native(V *asset) { return vis(vget(asset, "assetType"), "NATIVE"); }
/* a native asset shows its chain's bundled icon, a token the generic token icon with its chain as badge */
V *asset_icon(V *asset) {
    const char *chain = asset_chain(vgs(asset, "id"));
    if (asset_is_native(asset)) return vrec("GemAssetIcon", "image", venum("GemAssetIconImage", "Local", "chain", vs(chain), NULL), "badge", NULL, "placeholder", vs(vgs(asset, "symbol")), NULL);
    return vrec("GemAssetIcon", "image", venum("GemAssetIconImage", "LocalToken", "token", venum("GemLocalTokenIcon", "GENERIC"), NULL),
                "badge", vs(chain), "placeholder", vs(vgs(asset, "symbol")), NULL);
}
V *asset_text(V *asset) {
    const char *chain = asset_chain(vgs(asset, "id")), *name = chain_name(chain);
    const char *type = vvariant(vget(asset, "assetType"));
    return vrec("GemAssetText", "asset", asset, "icon", asset_icon(asset), "title", vs(vgs(asset, "name")),
                "subtitleSymbol", asset_is_native(asset) ? NULL : vs(vgs(asset, "symbol")), "networkName", vs(name),
                "networkFullName", vs(asset_is_native(asset) ? name : ar_printf("%s (%s)", name, type)), NULL);
}
/* "1234500" with 4 decimals -> "123.45"; NULL when not a whole number */
char *atomic_to_decimal(const char *atomic, int decimals) {
    const char *p = atomic ? atomic : "";
    while (*p == '0' && p[1]) p++;
    size_t n = strlen(p);
    if (!n || strspn(p, "0123456789") != n) return NULL;
    char *out = ar_alloc(n + decimals + 3), *o = out;
    if ((int)n <= decimals) { *o++ = '0'; *o++ = '.'; for (int i = 0; i < decimals - (int)n; i++) *o++ = '0'; memcpy(o, p, n); o += n; }
    else { memcpy(o, p, n - decimals); o += n - decimals; if (decimals) { *o++ = '.'; memcpy(o, p + n - decimals, decimals); o += decimals; } }
    *o = 0;
    if (strchr(out, '.')) { while (o[-1] == '0') *--o = 0; if (o[-1] == '.') *--o = 0; }
    return out;
}
/* "123.45" with 4 decimals -> "1234500"; NULL when not a plain decimal or too precise */
char *decimal_to_atomic(const char *decimal, int decimals) {
    const char *p = decimal ? decimal : "";
    const char *dot = strchr(p, '.');
    size_t ip = dot ? (size_t)(dot - p) : strlen(p), fp = dot ? strlen(dot + 1) : 0;
    if ((!ip && !fp) || strspn(p, "0123456789") != ip || (dot && strspn(dot + 1, "0123456789") != fp)) return NULL;
    while (fp && dot[fp] == '0') fp--;
    if ((int)fp > decimals) return NULL;
    char *out = ar_alloc(ip + decimals + 2), *o = out;
    memcpy(o, p, ip); o += ip;
    if (fp) { memcpy(o, dot + 1, fp); o += fp; }
    for (int i = (int)fp; i < decimals; i++) *o++ = '0';
    *o = 0;
    while (out[0] == '0' && out[1]) out++;
    return out;
}
double decimal_value(const char *atomic, int decimals) {
    char *d = atomic_to_decimal(atomic, decimals);
    return d ? strtod(d, NULL) : 0;
}

/* ---- GemAssetsService ---- */
static void w_ensure_asset(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    Obj *self = obj_get(j->self, "gemassetsservice", st);
    char *id = rb_cstr(j->a); rb_free(j->a);
    if (!self) return;
    V *found = assets_get(self, vseq(1, vs(id)), st);
    if (FAILED(st)) return;
    for (int i = 0; i < vlen(found); i++) if (streq(vgs(found->it[i], "id"), id)) { fut_set_rb(f, enc("@Asset;", found->it[i], st)); return; }
    st_service_error(st, GSE_OFFLINE, NULL); /* an unknown asset is looked up on the network */
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemassetsservice_ensure_asset(uint64_t ptr, RustBuffer asset_id) {
    Job *j = job_new(ptr); j->a = asset_id; return fut_spawn(w_ensure_asset, j);
}

/* ---- GemReceiveService ---- */
#define RECEIVE(ret) Obj *self = obj_get(j->self, "gemreceiveservice", st); if (!self) return ret
static void w_receive_asset(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); RECEIVE();
    Obj *assets = obj_get(self->h[gemreceiveservice_assets], "gemassetsservice", st);
    V *a = assets ? asset_get(assets, rb_cstr(j->a), st) : NULL;
    rb_free(j->a);
    if (a) fut_set_rb(f, enc("@Asset;", a, st));
}
/* enabled in the wallet: a balance row is added for an asset the wallet does not hold yet */
static void w_enable_asset(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); RECEIVE();
    Obj *balances = obj_get(self->h[gemreceiveservice_balances], "gembalanceservice", st);
    if (!balances) return;
    balances_enable(balances, rb_cstr(j->a), vseq(1, vs(rb_cstr(j->b))), 1, st);
    rb_free(j->a); rb_free(j->b);
}
static void w_update_asset(Fut *f, void *arg) {
    Job *j = arg; rb_free(j->a);
    st_service_error(fut_status(f), GSE_OFFLINE, NULL); /* asset metadata and balances come from the network */
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemreceiveservice_asset(uint64_t ptr, RustBuffer asset_id) { Job *j = job_new(ptr); j->a = asset_id; return fut_spawn(w_receive_asset, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemreceiveservice_enable_asset(uint64_t ptr, RustBuffer wallet_id, RustBuffer asset_id) {
    Job *j = job_new(ptr); j->a = wallet_id; j->b = asset_id; return fut_spawn(w_enable_asset, j);
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemreceiveservice_update_asset(uint64_t ptr, RustBuffer asset_id) { Job *j = job_new(ptr); j->a = asset_id; return fut_spawn(w_update_asset, j); }
/* the address takes only this asset on this network; on a chain whose transfers carry a memo (the
 * Cosmos SDK chains, as in svc_chainconfig.c) it needs none */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemreceiveservice_asset_state(uint64_t ptr, RustBuffer asset, RustCallStatus *st) {
    SELF(gemreceiveservice, rb_alloc(0));
    V *a = dec("@Asset;", asset, st);
    if (!a) RET(rb_alloc(0));
    V *warnings = vseq(1, venum("GemReceiveWarning", "AssetNetwork", "symbol", vs(vgs(a, "symbol")), "network", vs(chain_name(asset_chain(vgs(a, "id")))), NULL));
    const ChainInfo *c = chain_info(asset_chain(vgs(a, "id")));
    if (c && !strncmp(c->caip2, "cosmos:", 7)) vpush(warnings, venum("GemReceiveWarning", "NoMemoRequired", NULL));
    RET(enc("@GemReceiveAssetState;", vrec("GemReceiveAssetState", "asset", asset_text(a), "warnings", warnings, NULL), st));
}

/* ---- GemBalanceService's store ---- */
int balances_enable(Obj *balances, const char *wallet_id, V *asset_ids, int enabled, RustCallStatus *st) {
    uint64_t store = balances->h[gembalanceservice_store];
    Await aw;
    if (!ASYNC_CALL(GemBalanceStore, getBalanceAssetIds, aw_complete_rb, &aw, store, rb_str(wallet_id), enc("[s", asset_ids, st))) { *st = aw.st; return 0; }
    V *have = dec("[s", aw.rb, st);
    if (FAILED(st)) return 0;
    V *missing = vlist();
    for (int i = 0; i < vlen(asset_ids); i++) {
        int found = 0;
        for (int k = 0; k < vlen(have) && !found; k++) found = streq(have->it[k]->s, asset_ids->it[i]->s);
        if (!found) vpush(missing, asset_ids->it[i]);
    }
    if (vlen(missing) && enabled && !ASYNC_CALL(GemBalanceStore, addBalances, aw_complete_void, &aw, store, rb_str(wallet_id), enc("[s", missing, st), (int8_t)1)) { *st = aw.st; return 0; }
    V *config = vrec("GemAssetConfiguration", "isEnabled", vb(enabled), "isPinned", NULL, NULL);
    if (!ASYNC_CALL(GemBalanceStore, setAssetConfiguration, aw_complete_void, &aw, store, rb_str(wallet_id), enc("[s", asset_ids, st), enc("@GemAssetConfiguration;", config, st))) { *st = aw.st; return 0; }
    return 1;
}

/* ---- GemPaymentService ---- */
static void payment_error(RustCallStatus *st, V *err) { st_error(st, enc("@GemPaymentError;", err, st)); }
/* the wallet's chains that [address] is an address of (a bare address names no chain) */
static V *address_chains(V *wallet, const char *address) {
    V *chains = vlist(), *accounts = vget(wallet, "accounts");
    for (int i = 0; i < vlen(accounts); i++) if (chain_address_valid(vgs(accounts->it[i], "chain"), address)) vpush(chains, vs(vgs(accounts->it[i], "chain")));
    return chains;
}
int wallet_has_chain(V *wallet, const char *chain) {
    V *accounts = vget(wallet, "accounts");
    for (int i = 0; i < vlen(accounts); i++) if (streq(vgs(accounts->it[i], "chain"), chain)) return 1;
    return 0;
}
V *transfer_data(V *asset, V *recipient, const char *atomic, int use_max) {
    return vrec("GemTransferData", "inputType", venum("TransactionInputType", "Transfer", "asset", asset, NULL), "recipient", recipient,
                "value", vs(atomic), "useMaxAmount", vb(use_max), NULL);
}
/* the step after the asset is known: a recipient without an address asks for one, an amount goes to
 * confirmation, otherwise the amount is asked for */
static V *payment_step(V *asset, V *payment, RustCallStatus *st) {
    V *r = vget(payment, "recipient");
    const char *address = vgs(r, "address"), *amount = vgs(payment, "amount");
    if (!address || !*address) return venum("GemPaymentStep", "Recipient", "payment", payment, NULL);
    if (!amount) return venum("GemPaymentStep", "Amount", "payment", payment, NULL);
    char *atomic = decimal_to_atomic(amount, (int)vgi(asset, "decimals"));
    if (!atomic) { payment_error(st, venum("GemPaymentError", "InvalidRequest", "reason", vs(ar_printf("amount %s", amount)), NULL)); return NULL; }
    return venum("GemPaymentStep", "Confirm", "transfer", transfer_data(asset, r, atomic, 0), NULL);
}
static void w_prepare(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    Obj *self = obj_get(j->self, "gempaymentservice", st);
    V *payment = dec("@Payment;", j->a, st), *wallet = dec("@Wallet;", j->b, st);
    if (!self || FAILED(st)) return;
    if (vis(payment, "Link")) { payment_error(st, venum("GemPaymentError", "Network", "reason", vs("the payment network is not reachable from the stand-in"), NULL)); return; }
    V *req = vget(payment, "request");
    if (vis(vget(wallet, "walletType"), "VIEW")) { fut_set_rb(f, enc("@GemPaymentTarget;", venum("GemPaymentTarget", "Unsupported", NULL), st)); return; }
    const char *asset_id = vgs(req, "assetId");
    V *asset = NULL;
    if (asset_id) {
        Obj *assets = obj_get(self->h[gempaymentservice_assets], "gemassetsservice", st);
        V *found = assets_get(assets, vseq(1, vs(asset_id)), st);
        if (FAILED(st)) return;
        for (int i = 0; i < vlen(found); i++) if (streq(vgs(found->it[i], "id"), asset_id)) asset = found->it[i];
    }
    const char *amount = NULL;
    V *pa = vget(req, "amount");
    if (vis(pa, "ExactValue")) amount = vgs(pa, "value");
    else if (vis(pa, "AtomicValue")) {
        if (!asset) { payment_error(st, venum("GemPaymentError", "InvalidRequest", "reason", vs("an amount in atomic units needs the asset"), NULL)); return; }
        if (!(amount = atomic_to_decimal(vgs(pa, "value"), (int)vgi(asset, "decimals")))) { payment_error(st, venum("GemPaymentError", "InvalidRequest", "reason", vs("amount"), NULL)); return; }
    }
    V *refs = vget(req, "references");
    V *recipient = vrec("GemRecipient", "address", vget(req, "address"), "name", vget(req, "label"), "memo", vget(req, "memo"), "references", refs ? refs : vlist(), NULL);
    V *pr = vrec("GemPaymentRecipient", "recipient", recipient, "amount", amount ? vs(amount) : NULL, NULL);
    V *target;
    if (!asset) {
        V *chains = asset_id ? vseq(1, vs(asset_chain(asset_id))) : address_chains(wallet, vgs(req, "address"));
        if (!vlen(chains) || (asset_id && !wallet_has_chain(wallet, chains->it[0]->s))) target = venum("GemPaymentTarget", "Unsupported", NULL);
        else target = venum("GemPaymentTarget", "SelectAsset", "payment", pr, "chains", chains, NULL);
    } else if (!wallet_has_chain(wallet, asset_chain(vgs(asset, "id")))) target = venum("GemPaymentTarget", "Unsupported", NULL);
    else {
        V *step = payment_step(asset, pr, st);
        if (!step) return;
        if (vis(step, "Confirm")) target = venum("GemPaymentTarget", "Confirm", "transfer", vget(step, "transfer"), NULL);
        else target = venum("GemPaymentTarget", vvariant(step), "asset", asset, "payment", pr, NULL);
    }
    fut_set_rb(f, enc("@GemPaymentTarget;", target, st));
}
static void w_prepare_asset(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    Obj *self = obj_get(j->self, "gempaymentservice", st);
    V *payment = dec("@GemPaymentRecipient;", j->a, st);
    char *asset_id = rb_cstr(j->b); rb_free(j->b);
    if (!self || FAILED(st)) return;
    Obj *assets = obj_get(self->h[gempaymentservice_assets], "gemassetsservice", st);
    V *asset = assets ? asset_get(assets, asset_id, st) : NULL;
    V *step = asset ? payment_step(asset, payment, st) : NULL;
    if (step) fut_set_rb(f, enc("@GemPaymentStep;", step, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gempaymentservice_prepare(uint64_t ptr, RustBuffer payment, RustBuffer wallet) {
    Job *j = job_new(ptr); j->a = payment; j->b = wallet; return fut_spawn(w_prepare, j);
}
EXPORT uint64_t uniffi_gemstone_fn_method_gempaymentservice_prepare_asset(uint64_t ptr, RustBuffer payment, RustBuffer asset_id) {
    Job *j = job_new(ptr); j->a = payment; j->b = asset_id; return fut_spawn(w_prepare_asset, j);
}

/* ---- numbers as the app formats them (GemFormattedNumber) ---- */
static V *number(double value, V *unit, V *display, const char *notation, const char *tone, const char *exact) {
    return vrec("GemFormattedNumber", "value", vf(value), "unit", unit, "display", display, "notation", venum("GemNumberNotation", notation),
                "tone", venum("GemValueTone", tone), "rounding", venum("GemNumberRounding", "TO_NEAREST"), "exact", exact ? vs(exact) : NULL, NULL);
}
static V *fraction(int min, int max) { return venum("GemNumberDisplay", "Number", "precision", venum("GemPrecision", "Fraction", "min", vu(min), "max", vu(max), NULL), NULL); }
V *num_fiat(double value, const char *currency) { return number(value, venum("GemNumberUnit", "Currency", "code", vs(currency), NULL), fraction(2, 2), "PLAIN", "PLAIN", NULL); }
V *num_plain(double value, int max_fraction) { return number(value, venum("GemNumberUnit", "Plain", NULL), fraction(0, max_fraction), "PLAIN", "PLAIN", NULL); }
/* an amount of an asset that is no atomic value (a price, a rate): six significant digits and its symbol */
V *num_symbol(double value, const char *symbol) {
    return number(value, venum("GemNumberUnit", "Symbol", "symbol", vs(symbol), NULL), venum("GemNumberDisplay", "Number", "precision", venum("GemPrecision", "Significant", "max", vu(6), NULL), NULL),
                  "PLAIN", "PLAIN", NULL);
}
/* the text a screen shows for a GemServiceError */
V *service_error_text(V *e) {
    if (!e) return venum("GemErrorText", "Unknown", NULL);
    if (vis(e, "Offline")) return venum("GemErrorText", "NetworkOffline", NULL);
    if (vis(e, "Cancelled")) return venum("GemErrorText", "Cancelled", NULL);
    if (vis(e, "Unsupported")) return venum("GemErrorText", "NotSupported", NULL);
    if (vis(e, "NoAccountForChain")) return venum("GemErrorText", "NoAccountForChain", NULL);
    const char *msg = vgs(e, "msg");
    return msg && *msg ? venum("GemErrorText", "Message", "text", vs(msg), NULL) : venum("GemErrorText", "Unknown", NULL);
}
V *num_percent(double value) {
    return number(value, venum("GemNumberUnit", "Percent", NULL), fraction(2, 2), "SIGNED", value > 0 ? "POSITIVE" : value < 0 ? "NEGATIVE" : "NEUTRAL", NULL);
}
/* an amount of an asset from its atomic value, shown up to the asset's decimals (at most 8) */
V *num_amount(const char *atomic, V *asset) {
    int decimals = (int)vgi(asset, "decimals");
    char *exact = atomic_to_decimal(atomic, decimals);
    return number(exact ? strtod(exact, NULL) : 0, venum("GemNumberUnit", "Symbol", "symbol", vs(vgs(asset, "symbol")), NULL),
                  fraction(0, decimals < 8 ? decimals : 8), "PLAIN", "PLAIN", exact ? exact : "0");
}
V *toast(const char *name, const char *kind, int on) {
    V *text = streq(kind, "PRICE_ALERT") ? venum("GemLocalizedText", "PriceAlertsToggled", "name", vs(name), "enabled", vb(on), NULL)
                                         : venum("GemLocalizedText", "Pinned", "name", vs(name), "pinned", vb(on), NULL);
    return vrec("GemToast", "text", text, "icon", venum("GemToastIcon", streq(kind, "PRICE_ALERT") ? "PRICE_ALERT" : on ? "PIN" : "UNPIN"), NULL);
}
/* pins (and, when pinning, enables) assets of a wallet */
int balances_pin(Obj *balances, const char *wallet_id, V *asset_ids, int pinned, RustCallStatus *st) {
    if (pinned && !balances_enable(balances, wallet_id, asset_ids, 1, st)) return 0;
    V *config = vrec("GemAssetConfiguration", "isEnabled", NULL, "isPinned", vb(pinned), NULL);
    Await aw;
    if (!ASYNC_CALL(GemBalanceStore, setAssetConfiguration, aw_complete_void, &aw, balances->h[gembalanceservice_store], rb_str(wallet_id), enc("[s", asset_ids, st), enc("@GemAssetConfiguration;", config, st))) { *st = aw.st; return 0; }
    return 1;
}
/* the id of the session's current wallet; NotFound without one */
char *require_wallet_id(uint64_t session_handle, RustCallStatus *st) {
    Obj *session = obj_get(session_handle, "gemwalletsessionservice", st);
    char *id = session ? session_current_wallet_id(session, st) : NULL;
    if (!id && !FAILED(st)) st_service_error(st, GSE_NOT_FOUND, "no current wallet");
    return id;
}
