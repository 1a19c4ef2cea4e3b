/* Stands in for gemstone's add-custom-token flow: GemAddAssetService (the chains of a wallet that
 * hold tokens, a new session, the found token's rows, adding a token to a wallet through the Kotlin
 * GemAssetStore and GemBalanceStore; a contract the Kotlin asset store does not know is read from the
 * chain's node, which the stand-in does not reach: Offline), GemAddAssetSession's transitions and view
 * state, and GemBalanceRow.title (the asset details' balance rows). */
#include "svc.h"
#include <strings.h>

/* chains whose accounts hold no tokens: the bitcoin-likes */
static int chain_has_tokens(const char *chain) {
    static const char *const UTXO[] = { "bitcoincash", "zcash", "dash" };
    const ChainInfo *c = chain_info(chain);
    if (c) return c->kind != CK_SEGWIT && c->kind != CK_P2PKH;
    for (size_t i = 0; i < ARR(UTXO); i++) if (streq(UTXO[i], chain)) return 0;
    return 1;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddassetservice_chain_picker(uint64_t ptr, RustBuffer wallet, RustCallStatus *st) {
    SELF(gemaddassetservice, rb_alloc(0));
    V *w = dec("@Wallet;", wallet, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *chains = vlist(), *accounts = vget(w, "accounts");
    for (int i = 0; i < vlen(accounts); i++) {
        const char *chain = vgs(accounts->it[i], "chain");
        int seen = !chain_has_tokens(chain);
        for (int k = 0; k < vlen(chains) && !seen; k++) seen = streq(chains->it[k]->s, chain);
        if (!seen) vpush(chains, vs(chain));
    }
    V *picker = vrec("GemAddAssetChains", "chains", chains, "defaultChain", vlen(chains) ? chains->it[0] : NULL, "showsPicker", vb(vlen(chains) > 1), NULL);
    RET(enc("@GemAddAssetChains;", picker, st));
}
static V *session_new(V *chain) {
    return vrec("GemAddAssetSession", "chain", chain, "address", vs(""), "asset", NULL, "isLoading", vb(0), "isAdding", vb(0), "failed", vb(0), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddassetservice_new_session(uint64_t ptr, RustBuffer chain, RustCallStatus *st) {
    SELF(gemaddassetservice, rb_alloc(0));
    V *c = dec("?s", chain, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemAddAssetSession;", session_new(c && *c->s ? c : NULL), st));
}
/* the found token: its network, name, symbol, decimals and type */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddassetservice_sections(uint64_t ptr, RustBuffer session, RustCallStatus *st) {
    SELF(gemaddassetservice, rb_alloc(0));
    V *s = dec("@GemAddAssetSession;", session, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *sections = vlist(), *a = vget(s, "asset");
    if (a) {
        const char *chain = asset_chain(vgs(a, "id"));
        V *rows = vseq(5, venum("GemListRow", "Network", "title", venum("GemListRowTitle", "NETWORK"), "chain", vs(chain), "name", vs(chain_name(chain)), NULL),
                       venum("GemListRow", "Text", "title", venum("GemListRowTitle", "NAME"), "value", vget(a, "name"), NULL),
                       venum("GemListRow", "Text", "title", venum("GemListRowTitle", "SYMBOL"), "value", vget(a, "symbol"), NULL),
                       venum("GemListRow", "Text", "title", venum("GemListRowTitle", "DECIMALS"), "value", vs(ar_printf("%lld", (long long)vgi(a, "decimals"))), NULL),
                       venum("GemListRow", "Text", "title", venum("GemListRowTitle", "TYPE"), "value", vs(vvariant(vget(a, "assetType"))), NULL));
        vpush(sections, vrec("GemListSection", "title", venum("GemListSectionTitle", "NONE"), "footer", venum("GemListSectionFooter", "NONE"), "rows", rows, NULL));
    }
    RET(enc("[@GemListSection;", sections, st));
}
#define ADD_ASSET(ret) Obj *self = obj_get(j->self, "gemaddassetservice", st); if (!self) return ret
/* a token the Kotlin asset store already holds (its id is the chain and the contract); any other
 * contract is read from the chain's node */
static void w_token(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); ADD_ASSET();
    char *chain = rb_cstr(j->a), *address = rb_cstr(j->b); rb_free(j->a); rb_free(j->b);
    if (!chain_has_tokens(chain) || !chain_address_valid(chain, address)) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("no token contract %s on %s", address, chain)); return; }
    Obj *assets = obj_get(self->h[gemaddassetservice_assets], "gemassetsservice", st);
    const char *id = ar_printf("%s_%s", chain, address);
    V *found = assets ? assets_get(assets, vseq(1, vs(id)), st) : NULL;
    if (FAILED(st)) return;
    for (int i = 0; i < vlen(found); i++)
        if (strcasecmp(vgs(found->it[i], "id"), id) == 0) { fut_set_rb(f, enc("@Asset;", found->it[i], st)); return; }
    st_service_error(st, GSE_OFFLINE, NULL);
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemaddassetservice_token(uint64_t ptr, RustBuffer chain, RustBuffer address) {
    Job *j = job_new(ptr); j->a = chain; j->b = address; return fut_spawn(w_token, j);
}
/* the token becomes a visible balance row of the wallet; the asset itself must be in the store */
static void w_add(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); ADD_ASSET();
    V *w = dec("@Wallet;", j->a, st);
    char *id = rb_cstr(j->b); rb_free(j->b);
    if (FAILED(st)) return;
    const char *chain = asset_chain(id);
    V *accounts = vget(w, "accounts");
    int has = 0;
    for (int i = 0; i < vlen(accounts) && !has; i++) has = streq(vgs(accounts->it[i], "chain"), chain);
    if (!has) { st_service_error(st, GSE_NO_ACCOUNT_FOR_CHAIN, chain); return; }
    Obj *assets = obj_get(self->h[gemaddassetservice_assets], "gemassetsservice", st);
    V *found = assets ? assets_get(assets, vseq(1, vs(id)), st) : NULL;
    if (FAILED(st)) return;
    if (!vlen(found)) { st_service_error(st, GSE_OFFLINE, NULL); return; } /* its metadata comes from the node */
    Obj *balances = obj_get(self->h[gemaddassetservice_balances], "gembalanceservice", st);
    if (balances) balances_enable(balances, vgs(w, "id"), vseq(1, vs(id)), 1, st);
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemaddassetservice_add(uint64_t ptr, RustBuffer wallet, RustBuffer asset_id) {
    Job *j = job_new(ptr); j->a = wallet; j->b = asset_id; return fut_spawn(w_add, j);
}

/* ---- GemAddAssetSession: each transition answers a new session ---- */
static V *input_changed(V *s) {
    vset(s, "asset", NULL); vset(s, "failed", vb(0)); vset(s, "isLoading", vb(0));
    return s;
}
static int matches(V *s, const char *chain, const char *address) { return streq(vgs(s, "chain"), chain) && streq(vgs(s, "address"), address); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddassetsession_on_chain(RustBuffer ptr, RustBuffer chain, RustCallStatus *st) {
    V *s = dec("@GemAddAssetSession;", ptr, st), *c = dec("?s", chain, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (!streq(vgs(s, "chain"), c ? c->s : NULL) || !c) { vset(s, "chain", c); input_changed(s); }
    RET(enc("@GemAddAssetSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddassetsession_on_address(RustBuffer ptr, RustBuffer address, RustCallStatus *st) {
    V *s = dec("@GemAddAssetSession;", ptr, st), *a = dec("s", address, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (!streq(vgs(s, "address"), a->s)) { vset(s, "address", a); input_changed(s); }
    RET(enc("@GemAddAssetSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddassetsession_on_loading(RustBuffer ptr, RustCallStatus *st) {
    V *s = dec("@GemAddAssetSession;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    input_changed(s); vset(s, "isLoading", vb(1));
    RET(enc("@GemAddAssetSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddassetsession_on_found(RustBuffer ptr, RustBuffer chain, RustBuffer address, RustBuffer asset, RustCallStatus *st) {
    V *s = dec("@GemAddAssetSession;", ptr, st), *c = dec("s", chain, st), *a = dec("s", address, st), *as = dec("@Asset;", asset, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (matches(s, c->s, a->s)) { input_changed(s); vset(s, "asset", as); } /* a lookup for an older input is dropped */
    RET(enc("@GemAddAssetSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddassetsession_on_failed(RustBuffer ptr, RustBuffer chain, RustBuffer address, RustCallStatus *st) {
    V *s = dec("@GemAddAssetSession;", ptr, st), *c = dec("s", chain, st), *a = dec("s", address, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (matches(s, c->s, a->s)) { input_changed(s); vset(s, "failed", vb(1)); }
    RET(enc("@GemAddAssetSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddassetsession_on_adding(RustBuffer ptr, int8_t is_adding, RustCallStatus *st) {
    V *s = dec("@GemAddAssetSession;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    vset(s, "isAdding", vb(is_adding != 0));
    RET(enc("@GemAddAssetSession;", s, st));
}
static int blank(const char *s) {
    for (; s && *s; s++) if (!strchr(" \t\r\n", *s)) return 0;
    return 1;
}
EXPORT int8_t uniffi_gemstone_fn_method_gemaddassetsession_searches_token(RustBuffer ptr, RustCallStatus *st) {
    V *s = dec("@GemAddAssetSession;", ptr, st);
    if (FAILED(st)) RET((int8_t)0);
    RET((int8_t)(vget(s, "chain") && !blank(vgs(s, "address")) && !vget(s, "asset") && !vgb(s, "isLoading")));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddassetsession_view_state(RustBuffer ptr, RustCallStatus *st) {
    V *s = dec("@GemAddAssetSession;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *asset = vget(s, "asset");
    int adding = vgb(s, "isAdding"), can_add = asset && !adding && !vgb(s, "isLoading");
    V *phase = vgb(s, "isLoading") ? venum("GemAddAssetPhase", "Loading", NULL) : asset ? venum("GemAddAssetPhase", "Found", "asset", asset, NULL)
             : vgb(s, "failed") ? venum("GemAddAssetPhase", "Failed", NULL) : venum("GemAddAssetPhase", "Idle", NULL);
    V *view = vrec("GemAddAssetViewState", "phase", phase, "canAdd", vb(can_add), "button", venum("GemButtonState", adding ? "LOADING" : can_add ? "ENABLED" : "DISABLED"), NULL);
    RET(enc("@GemAddAssetViewState;", view, st));
}

/* ---- GemBalanceRow ---- */
EXPORT RustBuffer uniffi_gemstone_fn_method_gembalancerow_title(RustBuffer ptr, RustCallStatus *st) {
    static const struct { const char *variant, *title; } T[] = {
        { "Available", "AVAILABLE" }, { "Staked", "STAKE" }, { "Earn", "EARN" }, { "PendingUnconfirmed", "PENDING_UNCONFIRMED" }, { "Reserved", "RESERVED" },
    };
    V *row = dec("@GemBalanceRow;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    for (size_t i = 0; i < ARR(T); i++) if (vis(row, T[i].variant)) RET(enc("@GemListRowTitle;", venum("GemListRowTitle", T[i].title), st));
    st_panic(st, "GemBalanceRow variant %s", vvariant(row));
    RET(rb_alloc(0));
}
