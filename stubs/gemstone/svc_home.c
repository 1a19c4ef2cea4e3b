/* Stands in for gemstone's BrireRiaHomeService (uniffi object gemwallethomeservice): the wallet
 * home computed from the wallet, balances, banners and asset ids Kotlin hands it (total value and
 * the day's change in the preferences' currency, action buttons, the first open banner), pins and
 * hidden assets kept in the Kotlin GemBalanceStore, closed banners in the GemBannerStore. Refreshing
 * first makes sure the current wallet lists the native asset of each of its chains (Kotlin
 * GemAssetStore and GemBalanceStore); balances and prices themselves come from the network, which
 * the stand-in does not reach (Offline). */
#include "svc.h"

#define HOME(ret) Obj *self = obj_get(j->self, "gemwallethomeservice", st); if (!self) return ret
static Obj *home_balances(Obj *self, RustCallStatus *st) { return obj_get(self->h[gemwallethomeservice_balances], "gembalanceservice", st); }
static Obj *home_prefs(Obj *self, RustCallStatus *st) { return obj_get(self->h[gemwallethomeservice_preferences], "gempreferencesservice", st); }
static V *home_wallet(Obj *self, RustCallStatus *st) {
    Obj *session = obj_get(self->h[gemwallethomeservice_session], "gemwalletsessionservice", st);
    V *w = session ? session_current(session, 0, st) : NULL;
    if (!w && !FAILED(st)) st_service_error(st, GSE_NOT_FOUND, "no current wallet");
    return w;
}
static V *header_button(const char *kind, V *action, int enabled) {
    return vrec("GemHeaderButton", "kind", venum("GemHeaderButtonKind", kind), "action", action, "isEnabled", vb(enabled), NULL);
}
static int has_evm(V *wallet) {
    V *accounts = vget(wallet, "accounts");
    for (int i = 0; i < vlen(accounts); i++) { const ChainInfo *c = chain_info(vgs(accounts->it[i], "chain")); if (c && c->kind == CK_EVM) return 1; }
    return 0;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwallethomeservice_view_state(uint64_t ptr, RustBuffer wallet, RustBuffer balances, RustBuffer perpetual,
                                                                           RustBuffer banners, RustBuffer asset_ids, RustBuffer pinned_ids, RustCallStatus *st) {
    SELF(gemwallethomeservice, rb_alloc(0));
    V *w = dec("@Wallet;", wallet, st), *bs = dec("[@AssetFiatValue;", balances, st), *perp = dec("?@GemPerpetualCollateral;", perpetual, st);
    V *bn = dec("[@Banner;", banners, st), *ids = dec("[s", asset_ids, st), *pinned = dec("[s", pinned_ids, st);
    Obj *prefs = FAILED(st) ? NULL : home_prefs(self, st);
    V *currency = prefs ? prefs_currency(prefs, st) : NULL;
    int perpetuals = prefs && !FAILED(st) ? streq(prefs_get(prefs, "perpetual_enabled", st), "true") : 0;
    if (FAILED(st)) RET(rb_alloc(0));
    const char *code = vvariant(currency);
    /* the total now, and what it was a day ago at the day's price changes */
    double total = 0, before = 0;
    int holds = 0;
    for (int i = 0; i < vlen(bs); i++) {
        double amount = vget(bs->it[i], "amount")->d, value = amount * vget(bs->it[i], "price")->d, pct = vget(bs->it[i], "priceChangePercentage24h")->d;
        total += value;
        before += pct > -100 ? value / (1 + pct / 100) : value;
        holds |= amount > 0;
    }
    if (perp) { /* the perpetual account's collateral (available and in positions) at its price */
        V *pb = vget(perp, "balance");
        double value = (vget(pb, "available")->d + vget(pb, "reserved")->d) * vget(perp, "price")->d;
        total += value; before += value;
    }
    double change = total - before, pct = before > 0 ? change / before * 100 : 0;
    const char *tone = change > 0 ? "POSITIVE" : change < 0 ? "NEGATIVE" : "NEUTRAL";
    V *change_amount = num_fiat(change, code);
    vget(change_amount, "notation")->tag = venum("GemNumberNotation", "SIGNED")->tag;
    vget(change_amount, "tone")->tag = venum("GemValueTone", tone)->tag;
    V *subtitle = total > 0 ? vrec("GemRowText", "text", venum("GemLocalizedText", "Pnl", "amount", change_amount, "percent", num_percent(pct), NULL), "tone", venum("GemValueTone", tone), NULL) : NULL;
    V *actions;
    if (vis(vget(w, "walletType"), "VIEW")) actions = venum("GemHeaderActions", "WatchOnly", NULL);
    else actions = venum("GemHeaderActions", "Buttons", "buttons", vseq(4,
        header_button("SEND", venum("GemHeaderButtonAction", "Send", "assetId", NULL, NULL), holds),
        header_button("RECEIVE", venum("GemHeaderButtonAction", "Receive", "assetId", NULL, NULL), 1),
        header_button("BUY", venum("GemHeaderButtonAction", "Buy", "assetId", NULL, NULL), 1),
        header_button("SWAP", venum("GemHeaderButtonAction", "Swap", "payAssetId", NULL, "receiveAssetId", NULL, NULL), holds)), NULL);
    V *header = vrec("GemValueHeader", "icon", NULL, "title", venum("GemLocalizedText", "Number", "number", num_fiat(total, code), NULL), "subtitle", subtitle,
                     "subtitleIcon", total > 0 ? venum("GemValueHeaderSubtitleIcon", "CHART") : NULL, "actions", actions, NULL);
    V *banner = NULL;
    for (int i = 0; i < vlen(bn) && !banner; i++) {
        V *b = bn->it[i], *content;
        if (vis(vget(b, "state"), "CANCELLED") || !(content = banner_content(b, vget(b, "asset")))) continue;
        V *key = vrec("GemBannerKey", "walletId", vget(b, "walletId"), "assetId", vget(b, "asset") ? vget(vget(b, "asset"), "id") : NULL, "event", vget(b, "event"), NULL);
        banner = vrec("GemBannerRow", "key", key, "banner", b, "content", content, NULL);
    }
    V *state = vrec("BrireRiaHomeViewState", "walletRow", wallet_row(w, 1), "header", header, "showCollections", vb(has_evm(w)),
                    "showsPerpetuals", vb(perpetuals), "banner", banner, "pinnedAssetIds", pinned, "assetIds", ids, NULL);
    RET(enc("@BrireRiaHomeViewState;", state, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwallethomeservice_get_currency(uint64_t ptr, RustCallStatus *st) {
    SELF(gemwallethomeservice, rb_alloc(0));
    Obj *prefs = home_prefs(self, st);
    V *c = prefs ? prefs_currency(prefs, st) : NULL;
    RET(c && !FAILED(st) ? enc("@Currency;", c, st) : rb_alloc(0));
}

/* the native assets of the wallet's chains, saved as assets and listed in the wallet when missing */
static int ensure_native_assets(Obj *self, V *wallet, RustCallStatus *st) {
    Obj *balances = home_balances(self, st);
    Obj *assets = balances ? obj_get(balances->h[gembalanceservice_assets], "gemassetsservice", st) : NULL;
    if (!assets) return 0;
    V *ids = vlist(), *accounts = vget(wallet, "accounts");
    for (int i = 0; i < vlen(accounts); i++) {
        const char *chain = vgs(accounts->it[i], "chain");
        int dup = 0;
        for (int k = 0; k < vlen(ids); k++) dup |= streq(ids->it[k]->s, chain);
        if (!dup && chain_info(chain)) vpush(ids, vs(chain));
    }
    if (!vlen(ids)) return 1;
    V *known = assets_get(assets, ids, st), *missing = vlist();
    if (FAILED(st)) return 0;
    for (int i = 0; i < vlen(ids); i++) {
        int found = 0;
        for (int k = 0; k < vlen(known); k++) found |= streq(vgs(known->it[k], "id"), ids->it[i]->s);
        if (found) continue;
        const ChainInfo *c = chain_info(ids->it[i]->s);
        V *props = vrec("AssetProperties", "isEnabled", vb(1), "isBuyable", vb(0), "isSellable", vb(0), "isSwapable", vb(0), "isStakeable", vb(0), "stakingApr", NULL,
                        "isEarnable", vb(0), "earnApr", NULL, "hasImage", vb(1), "hasPrice", vb(0), NULL);
        vpush(missing, vrec("AssetBasic", "asset", chain_native_asset(c), "properties", props, "score", vrec("AssetScore", "rank", vi(0), "rankType", venum("AssetRank", "UNKNOWN"), NULL), "price", NULL, NULL));
    }
    Await aw;
    if (vlen(missing) && !ASYNC_CALL(GemAssetStore, saveAssets, aw_complete_void, &aw, assets->h[gemassetsservice_store], enc("[@AssetBasic;", missing, st))) { *st = aw.st; return 0; }
    const char *wallet_id = vgs(wallet, "id");
    uint64_t store = balances->h[gembalanceservice_store];
    if (!ASYNC_CALL(GemBalanceStore, getBalanceAssetIds, aw_complete_rb, &aw, store, rb_str(wallet_id), enc("[s", ids, st))) { *st = aw.st; return 0; }
    V *listed = dec("[s", aw.rb, st), *add = vlist();
    if (FAILED(st)) return 0;
    for (int i = 0; i < vlen(ids); i++) {
        int found = 0;
        for (int k = 0; k < vlen(listed); k++) found |= streq(listed->it[k]->s, ids->it[i]->s);
        if (!found) vpush(add, ids->it[i]);
    }
    if (vlen(add) && !ASYNC_CALL(GemBalanceStore, addBalances, aw_complete_void, &aw, store, rb_str(wallet_id), enc("[s", add, st), (int8_t)1)) { *st = aw.st; return 0; }
    return 1;
}
static void w_refresh(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); HOME();
    V *w = home_wallet(self, st);
    if (w && ensure_native_assets(self, w, st)) st_service_error(st, GSE_OFFLINE, NULL);
}
/* the home shows its sync indicator while the current wallet lists no asset yet */
EXPORT int8_t uniffi_gemstone_fn_method_gemwallethomeservice_shows_initial_loading(uint64_t ptr, RustCallStatus *st) {
    SELF(gemwallethomeservice, 0);
    Obj *session = obj_get(self->h[gemwallethomeservice_session], "gemwalletsessionservice", st);
    Obj *balances = session ? home_balances(self, st) : NULL;
    char *id = balances ? session_current_wallet_id(session, st) : NULL;
    if (!id) RET(0);
    Await aw;
    if (!ASYNC_CALL(GemBalanceStore, getEnabledAssetIds, aw_complete_rb, &aw, balances->h[gembalanceservice_store], rb_str(id))) { *st = aw.st; RET(0); }
    V *enabled = dec("[s", aw.rb, st);
    RET((int8_t)(!FAILED(st) && vlen(enabled) == 0));
}
static void w_pin(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); HOME();
    V *asset = dec("@Asset;", j->a, st);
    char *wallet = FAILED(st) ? NULL : require_wallet_id(self->h[gemwallethomeservice_session], st);
    Obj *balances = wallet ? home_balances(self, st) : NULL;
    if (balances && balances_pin(balances, wallet, vseq(1, vget(asset, "id")), j->flag, st))
        fut_set_rb(f, enc("@GemToast;", toast(vgs(asset, "name"), "PIN", j->flag), st));
}
static void w_enable(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); HOME();
    V *ids = dec("[s", j->a, st);
    char *wallet = FAILED(st) ? NULL : require_wallet_id(self->h[gemwallethomeservice_session], st);
    Obj *balances = wallet ? home_balances(self, st) : NULL;
    if (balances) balances_enable(balances, wallet, ids, j->flag, st);
}
static void w_close_banner(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); HOME();
    Obj *banners = obj_get(self->h[gemwallethomeservice_banners], "gembannerservice", st);
    if (!banners) { rb_free(j->a); return; }
    Await aw;
    if (!ASYNC_CALL(GemBannerStore, setState, aw_complete_void, &aw, banners->h[gembannerservice_store], j->a, enc("@BannerState;", venum("BannerState", "CANCELLED"), st))) *st = aw.st;
}
static void w_offline(Fut *f, void *arg) { Job *j = arg; rb_free(j->a); st_service_error(fut_status(f), GSE_OFFLINE, NULL); }
static uint64_t spawn(FutWork w, uint64_t ptr, RustBuffer a, int8_t flag) { Job *j = job_new(ptr); j->a = a; j->flag = flag; return fut_spawn(w, j); }
static const RustBuffer NONE;
EXPORT uint64_t uniffi_gemstone_fn_method_gemwallethomeservice_refresh(uint64_t ptr) { return spawn(w_refresh, ptr, NONE, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwallethomeservice_set_asset_pinned(uint64_t ptr, RustBuffer asset, int8_t pinned) { return spawn(w_pin, ptr, asset, pinned); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwallethomeservice_set_assets_enabled(uint64_t ptr, RustBuffer ids, int8_t enabled) { return spawn(w_enable, ptr, ids, enabled); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwallethomeservice_close_banner(uint64_t ptr, RustBuffer key) { return spawn(w_close_banner, ptr, key, 0); }
/* balances of given assets and the wallet's collectibles are read from the network */
EXPORT uint64_t uniffi_gemstone_fn_method_gemwallethomeservice_update_balances(uint64_t ptr, RustBuffer ids) { return spawn(w_offline, ptr, ids, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwallethomeservice_refresh_nfts(uint64_t ptr) { return spawn(w_offline, ptr, NONE, 0); }
