/* Stands in for gemstone's GemAssetSelectionService (what an asset picker shows for each purpose,
 * wallet search views computed from their inputs, pins and enabled assets kept in the Kotlin balance
 * and perpetual stores, search among the wallet's assets in the Kotlin asset store; the asset search
 * of the network reports that it is unavailable) and GemRecentActivityService.viewState. */
#include "svc.h"

#define SELECTION(ret) Obj *self = obj_get(j->self, "gemassetselectionservice", st); if (!self) return ret
#define RESULTS_LIMIT 50u /* assets a search view lists before "more" */
#define SEE_ALL_LIMIT 200u /* assets its "see all" lists (the search loads as many, so it can tell there are more) */
#define FETCH_LIMIT 20u   /* assets a network search asks for */

/* ---- pickers ---- */
typedef struct {
    const char *type, *title, *section, *row_title, *subtitle, *trailing, *row_action, *action, *scope, *filter;
    int symbol, network_search, chain_filter, recents, popular, balance_filter, add_token;
} Picker;
static const Picker PICKERS[] = {
    { "Send", "SEND", "ASSETS", "ASSET", "PRICE", "BALANCE", "NAVIGATE", "SEND", "WALLET", "HasBalance", 1, 1, 1, 1, 0, 0, 0 },
    { "Receive", "RECEIVE", "ASSETS", "ASSET", "NETWORK", "COPY", "NAVIGATE", "RECEIVE", "ALL_ASSETS", NULL, 1, 1, 1, 1, 1, 0, 0 },
    { "ReceiveCollection", "RECEIVE_COLLECTION", "NETWORKS", "NETWORK", "NETWORK", "COPY", "NAVIGATE", "RECEIVE", "WALLET", NULL, 0, 1, 0, 0, 0, 0, 0 },
    { "Buy", "BUY", "ASSETS", "ASSET", "PRICE", "NONE", "NAVIGATE", "BUY", "ALL_ASSETS", "Buyable", 1, 1, 1, 1, 1, 0, 0 },
    { "SwapPay", "SWAP_PAY", "ASSETS", "ASSET", "PRICE", "BALANCE", "SELECT", "SWAP_PAY", "WALLET", "Swappable", 1, 1, 1, 1, 0, 1, 0 },
    { "SwapReceive", "SWAP_RECEIVE", "ASSETS", "ASSET", "PRICE", "BALANCE", "SELECT", "SWAP_RECEIVE", "ALL_ASSETS", "Swappable", 1, 1, 1, 1, 1, 0, 0 },
    { "Payment", "PAY_WITH", "ASSETS", "ASSET", "PRICE", "BALANCE", "SELECT", "SEND", "WALLET", "HasAvailableBalance", 1, 0, 0, 0, 0, 0, 0 },
    { "Manage", "MANAGE_TOKEN_LIST", "ASSETS", "ASSET", "NETWORK", "TOGGLE", "TOGGLE", NULL, "ALL_ASSETS", NULL, 1, 1, 1, 0, 1, 0, 1 },
    { "PriceAlert", "SELECT_ASSET", "ASSETS", "ASSET", "PRICE", "NONE", "SELECT", NULL, "ALL_ASSETS", NULL, 1, 1, 1, 1, 1, 0, 0 },
    { "Deposit", "DEPOSIT", "ASSETS", "ASSET", "PRICE", "BALANCE", "SELECT", NULL, "WALLET", "HasAvailableBalance", 1, 0, 0, 0, 0, 0, 0 },
    { "Withdraw", "WITHDRAW", "ASSETS", "ASSET", "PRICE", "BALANCE", "SELECT", NULL, "WALLET", "HasBalance", 1, 0, 0, 0, 0, 0, 0 },
    { "WalletSearch", "SEARCH", "ASSETS", "ASSET", "PRICE", "BALANCE", "NAVIGATE", "OPEN", "ALL_ASSETS", NULL, 1, 1, 0, 1, 1, 0, 1 },
    { "WalletSearchResults", "SEARCH", "ASSETS", "ASSET", "PRICE", "BALANCE", "NAVIGATE", "OPEN", "ALL_ASSETS", NULL, 1, 1, 0, 0, 0, 0, 0 },
};
static const Picker *picker(V *type) {
    for (size_t i = 0; i < ARR(PICKERS); i++) if (vis(type, PICKERS[i].type)) return &PICKERS[i];
    return &PICKERS[0];
}
static V *flow_of(V *type, const Picker **out) {
    const Picker *p = picker(type);
    if (out) *out = p;
    V *filters = vlist();
    if (p->filter) vpush(filters, venum("GemAssetFilter", p->filter, NULL));
    if (vis(type, "Payment")) vpush(filters, venum("GemAssetFilter", "ChainsOrAssetIds", "chains", vlist(), "assetIds", vget(type, "assetIds"), NULL));
    V *style = vrec("GemAssetRowStyle", "title", venum("GemAssetTitleStyle", p->row_title), "showsSymbol", vb(p->symbol),
                    "subtitle", venum("GemAssetSubtitleStyle", p->subtitle), "trailing", venum("GemAssetTrailingStyle", p->trailing), NULL);
    return vrec("GemSelectAssetFlow", "title", venum("GemSelectAssetTitle", p->title), "assetsSection", venum("GemSelectAssetSection", p->section),
                "rowStyle", style, "rowAction", venum("GemSelectRowAction", p->row_action), "action", p->action ? venum("GemAssetAction", p->action) : NULL,
                "scope", venum("GemSelectAssetScope", p->scope), "filters", filters, "networkSearch", vb(p->network_search), "chainFilter", vb(p->chain_filter),
                "recents", vb(p->recents), "popularSection", vb(p->popular), "balanceFilter", vb(p->balance_filter), "addCustomToken", vb(p->add_token),
                "displayAsset", NULL, NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetselectionservice_flow(uint64_t ptr, RustBuffer type, RustCallStatus *st) {
    SELF(gemassetselectionservice, rb_alloc(0));
    V *t = dec("@GemSelectAssetType;", type, st);
    if (!t) RET(rb_alloc(0));
    RET(enc("@GemSelectAssetFlow;", flow_of(t, NULL), st));
}
/* in a wallet: its chains, a chain filter when it has several, adding tokens unless it only watches */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetselectionservice_wallet_flow(uint64_t ptr, RustBuffer type, RustBuffer wallet, RustCallStatus *st) {
    SELF(gemassetselectionservice, rb_alloc(0));
    V *t = dec("@GemSelectAssetType;", type, st), *w = dec("@Wallet;", wallet, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const Picker *p;
    V *flow = flow_of(t, &p), *chains = vlist(), *accounts = vget(w, "accounts");
    for (int i = 0; i < vlen(accounts); i++) vpush(chains, vs(vgs(accounts->it[i], "chain")));
    /* an action on the wallet's accounts (send, receive, buy, swap, pay) and its token list list the assets of its chains only */
    if (p->action ? !streq(p->action, "OPEN") : streq(p->type, "Manage")) vpush(vget(flow, "filters"), venum("GemAssetFilter", "Chains", "chains", chains, NULL));
    int view = vis(vget(w, "walletType"), "VIEW");
    V *actions = p->add_token && !view ? vseq(1, venum("GemEmptyStateAction", "ADD_CUSTOM_TOKEN"))
               : streq(p->filter, "HasBalance") && !view ? vseq(2, venum("GemEmptyStateAction", "BUY"), venum("GemEmptyStateAction", "RECEIVE")) : vlist();
    V *empty = vrec("GemEmptyState", "title", venum("GemEmptyStateText", "NO_ASSETS_FOUND_TITLE"), "description", venum("GemEmptyStateText", "SEARCH_ASSETS_DESCRIPTION"),
                    "image", venum("GemEmptyStateImage", "SEARCH"), "actions", actions, NULL);
    V *wf = vrec("GemSelectAssetWalletFlow", "flow", flow, "chains", chains, "showsAddToken", vb(p->add_token && !view),
                 "showsChainFilter", vb(p->chain_filter && vlen(chains) > 1), "emptyState", empty, NULL);
    RET(enc("@GemSelectAssetWalletFlow;", wf, st));
}

/* ---- wallet search ---- */
static int blank(const char *s) { while (s && *s == ' ') s++; return !s || !*s; }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetselectionservice_wallet_search_limits(uint64_t ptr, RustBuffer query, RustCallStatus *st) {
    SELF(gemassetselectionservice, rb_alloc(0));
    V *q = dec("s", query, st);
    RET(enc("@BrireRiaSearchLimits;", vrec("BrireRiaSearchLimits", "fetch", vu(blank(q->s) ? 0 : FETCH_LIMIT), "results", vu(SEE_ALL_LIMIT), NULL), st));
}
V *perpetual_item(V *data) {
    V *p = vget(data, "perpetual");
    V *row = vrec("GemAssetItemRow", "icon", asset_icon(vget(data, "asset")), "title", vs(vgs(p, "name")), "titleExtra", NULL,
                  "subtitle", vrec("GemRowText", "text", venum("GemLocalizedText", "Number", "number", num_fiat(vget(p, "price")->d, "USD"), NULL), "tone", venum("GemValueTone", "PLAIN"), NULL),
                  "subtitleExtra", vrec("GemRowText", "text", venum("GemLocalizedText", "Number", "number", num_percent(vget(p, "pricePercentChange24h")->d), NULL),
                                        "tone", venum("GemValueTone", vget(p, "pricePercentChange24h")->d < 0 ? "NEGATIVE" : "POSITIVE"), NULL),
                  "trailing", venum("GemAssetItemTrailing", "None", NULL), "masksBalance", vb(0), NULL);
    return vrec("GemPerpetualMarketItem", "data", data, "row", row, NULL);
}
/* ids not pinned, up to [limit] */
static V *unpinned(V *ids, V *pinned, unsigned limit, int *more) {
    V *out = vlist();
    *more = 0;
    for (int i = 0; i < vlen(ids); i++) {
        int is_pinned = 0;
        for (int k = 0; k < vlen(pinned) && !is_pinned; k++) is_pinned = streq(ids->it[i]->s, pinned->it[k]->s);
        if (is_pinned) continue;
        if (vlen(out) == (int)limit) { *more = 1; break; }
        vpush(out, ids->it[i]);
    }
    return out;
}
/* the ids on the wallet's chains: an asset of a chain it has no account on has no details to open */
static V *on_wallet_chains(V *ids, V *wallet) {
    V *out = vlist();
    for (int i = 0; i < vlen(ids); i++) if (wallet_has_chain(wallet, asset_chain(ids->it[i]->s))) vpush(out, ids->it[i]);
    return out;
}
static void split_perpetuals(V *all, V **pinned, V **others, int *more) {
    *pinned = vlist(); *others = vlist(); *more = 0;
    for (int i = 0; i < vlen(all); i++) {
        V *item = perpetual_item(all->it[i]);
        if (vgb(vget(all->it[i], "metadata"), "isPinned")) vpush(*pinned, item);
        else if (vlen(*others) == (int)RESULTS_LIMIT) *more = 1;
        else vpush(*others, item);
    }
}
static V *search_state(int loading, int empty, int recents, V *pinned, V *assets, V *ppin, V *perps, V *lists, V *nfts) {
    return vrec("BrireRiaSearchState", "phase", venum("GemSelectAssetState", loading ? "LOADING" : empty ? "EMPTY" : "IDLE"), "showsRecents", vb(recents),
                "showsPinned", vb(vlen(pinned) > 0), "showsAssets", vb(vlen(assets) > 0), "showsPinnedPerpetuals", vb(vlen(ppin) > 0),
                "showsPerpetuals", vb(vlen(perps) > 0), "showsLists", vb(vlen(lists) > 0), "showsNfts", vb(vlen(nfts) > 0), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetselectionservice_wallet_search_view(uint64_t ptr, RustBuffer input, RustCallStatus *st) {
    SELF(gemassetselectionservice, rb_alloc(0));
    V *in = dec("@BrireRiaSearchInput;", input, st);
    if (!in) RET(rb_alloc(0));
    int more_assets, more_perps, query = !blank(vgs(in, "query"));
    V *pinned = on_wallet_chains(vget(in, "pinnedAssetIds"), vget(in, "wallet")), *assets = unpinned(on_wallet_chains(vget(in, "assetIds"), vget(in, "wallet")), pinned, RESULTS_LIMIT, &more_assets), *ppin, *perps;
    Obj *prefs = obj_get(self->h[gemassetselectionservice_preferences], "gempreferencesservice", st); /* perpetuals switched off: no market listed */
    split_perpetuals(prefs && streq(prefs_get(prefs, "perpetual_enabled", st), "true") ? vget(in, "perpetuals") : vlist(), &ppin, &perps, &more_perps);
    V *lists = vlist(), *nfts = vlist(), *cols = vget(in, "collections");
    for (int i = 0; i < vlen(vget(in, "lists")); i++) {
        V *l = vget(in, "lists")->it[i];
        vpush(lists, vrec("GemSearchListRow", "list", l, "subtitle", vs(ar_printf("%lld", (long long)vgi(l, "count"))), "imageUrl", vs(""), NULL));
    }
    for (int i = 0; i < vlen(cols) && i < (int)RESULTS_LIMIT; i++) {
        V *c = vget(cols->it[i], "collection"), *items = vget(cols->it[i], "assets");
        V *row = vrec("GemNftRow", "id", vget(c, "id"), "title", vget(c, "name"), "imageUrl", vs(vgs(vget(vget(c, "images"), "preview"), "url")),
                      "countText", vs(ar_printf("%d", vlen(items))), "isVerified", vb(vis(vget(c, "status"), "VERIFIED")), NULL);
        vpush(nfts, vrec("GemNftEntry", "item", venum("GemNftItem", "Collection", "data", cols->it[i], NULL), "row", row, NULL));
    }
    int nothing = !vlen(pinned) && !vlen(assets) && !vlen(ppin) && !vlen(perps) && !vlen(lists) && !vlen(nfts);
    int loading = vgb(in, "isLoading") && nothing;
    V *empty = vrec("GemEmptyState", "title", venum("GemEmptyStateText", query ? "NO_RESULTS_FOUND_TITLE" : "NO_ASSETS_FOUND_TITLE"),
                    "description", venum("GemEmptyStateText", query ? "SEARCH_DESCRIPTION" : "SEARCH_ASSETS_DESCRIPTION"), "image", venum("GemEmptyStateImage", "SEARCH"),
                    "actions", vis(vget(vget(in, "wallet"), "walletType"), "VIEW") ? vlist() : vseq(1, venum("GemEmptyStateAction", "ADD_CUSTOM_TOKEN")), NULL);
    V *view = vrec("BrireRiaSearchView", "state", search_state(loading, nothing && !loading && query, !query && vgi(in, "recents") > 0, pinned, assets, ppin, perps, lists, nfts),
                   "pinnedAssetIds", pinned, "assetIds", assets, "hasMoreAssets", vb(more_assets), "pinnedPerpetuals", ppin, "perpetuals", perps,
                   "hasMorePerpetuals", vb(more_perps), "lists", lists, "nfts", nfts, "hasMoreNfts", vb(vlen(cols) > (int)RESULTS_LIMIT), "emptyState", empty, NULL);
    RET(enc("@BrireRiaSearchView;", view, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetselectionservice_wallet_search_results_view(uint64_t ptr, RustBuffer input, RustCallStatus *st) {
    SELF(gemassetselectionservice, rb_alloc(0));
    V *in = dec("@BrireRiaSearchResultsInput;", input, st);
    if (!in) RET(rb_alloc(0));
    int more, more_perps;
    V *pinned = on_wallet_chains(vget(in, "pinnedAssetIds"), vget(in, "wallet")), *assets = unpinned(on_wallet_chains(vget(in, "assetIds"), vget(in, "wallet")), pinned, SEE_ALL_LIMIT, &more), *ppin, *perps;
    Obj *prefs = obj_get(self->h[gemassetselectionservice_preferences], "gempreferencesservice", st); /* perpetuals switched off: no market listed */
    split_perpetuals(prefs && streq(prefs_get(prefs, "perpetual_enabled", st), "true") ? vget(in, "perpetuals") : vlist(), &ppin, &perps, &more_perps);
    V *all = vlist();
    for (int i = 0; i < vlen(ppin); i++) vpush(all, ppin->it[i]);
    for (int i = 0; i < vlen(perps); i++) vpush(all, perps->it[i]);
    int nothing = !vlen(pinned) && !vlen(assets) && !vlen(all);
    V *view = vrec("BrireRiaSearchResultsView", "state", search_state(vgb(in, "isLoading") && nothing, nothing && !vgb(in, "isLoading"), 0, pinned, assets, ppin, perps, vlist(), vlist()),
                   "pinnedAssetIds", pinned, "assetIds", assets, "perpetuals", all, NULL);
    RET(enc("@BrireRiaSearchResultsView;", view, st));
}

/* ---- stores ---- */
static Obj *sel_balances(Obj *self, RustCallStatus *st) { return obj_get(self->h[gemassetselectionservice_balances], "gembalanceservice", st); }
static void w_pin(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); SELECTION();
    V *asset = dec("@Asset;", j->a, st);
    char *wallet = FAILED(st) ? NULL : require_wallet_id(self->h[gemassetselectionservice_session], st);
    Obj *balances = wallet ? sel_balances(self, st) : NULL;
    if (balances && balances_pin(balances, wallet, vseq(1, vget(asset, "id")), j->flag, st)) fut_set_rb(f, enc("@GemToast;", toast(vgs(asset, "name"), "PIN", j->flag), st));
}
static void w_enable(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); SELECTION();
    V *ids = dec("[s", j->a, st);
    char *wallet = FAILED(st) ? NULL : require_wallet_id(self->h[gemassetselectionservice_session], st);
    Obj *balances = wallet ? sel_balances(self, st) : NULL;
    if (balances) balances_enable(balances, wallet, ids, j->flag, st);
}
static void w_pin_perpetual(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); SELECTION();
    char *name = rb_cstr(j->b); rb_free(j->b);
    Obj *perps = obj_get(self->h[gemassetselectionservice_perpetuals], "gemperpetualservice", st);
    if (!perps) { rb_free(j->a); return; }
    Await aw;
    if (!ASYNC_CALL(GemPerpetualStore, setPinned, aw_complete_void, &aw, perps->h[gemperpetualservice_store], j->a, j->flag)) { *st = aw.st; return; }
    fut_set_rb(f, enc("@GemToast;", toast(name, "PIN", j->flag), st));
}
/* the assets of the current wallet whose name, symbol or id contain the query */
static void w_search_assets(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); SELECTION();
    char *query = rb_cstr(j->a); rb_free(j->a);
    char *wallet = require_wallet_id(self->h[gemassetselectionservice_session], st);
    Obj *balances = wallet ? sel_balances(self, st) : NULL;
    Obj *assets = balances ? obj_get(balances->h[gembalanceservice_assets], "gemassetsservice", st) : NULL;
    if (!assets) return;
    uint64_t store = assets->h[gemassetsservice_store];
    Await aw;
    if (!ASYNC_CALL(GemAssetStore, getWalletAssets, aw_complete_rb, &aw, store, rb_str(wallet), enc("[@GemAssetFilter;", vlist(), st))) { *st = aw.st; return; }
    V *all = dec("[@Asset;", aw.rb, st), *ids = vlist();
    for (int i = 0; i < vlen(all) && !FAILED(st); i++) {
        V *a = all->it[i];
        if (blank(query) || contains_ci(vgs(a, "name"), query) || contains_ci(vgs(a, "symbol"), query) || contains_ci(vgs(a, "id"), query)) vpush(ids, vget(a, "id"));
    }
    if (FAILED(st)) return;
    if (!ASYNC_CALL(GemAssetStore, getAssetBasics, aw_complete_rb, &aw, store, enc("[s", ids, st))) { *st = aw.st; return; }
    fut_set_rb(f, aw.rb);
}
static void w_search(Fut *f, void *arg) {
    Job *j = arg; rb_free(j->a); rb_free(j->b);
    st_service_error(fut_status(f), GSE_OFFLINE, NULL); /* the asset search runs on the network */
}
static uint64_t spawn(FutWork w, uint64_t ptr, RustBuffer a, RustBuffer b, int8_t flag) { Job *j = job_new(ptr); j->a = a; j->b = b; j->flag = flag; return fut_spawn(w, j); }
static const RustBuffer NONE;
EXPORT uint64_t uniffi_gemstone_fn_method_gemassetselectionservice_set_asset_pinned(uint64_t ptr, RustBuffer asset, int8_t pinned) { return spawn(w_pin, ptr, asset, NONE, pinned); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemassetselectionservice_set_assets_enabled(uint64_t ptr, RustBuffer ids, int8_t enabled) { return spawn(w_enable, ptr, ids, NONE, enabled); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemassetselectionservice_set_perpetual_pinned(uint64_t ptr, RustBuffer id, RustBuffer name, int8_t pinned) { return spawn(w_pin_perpetual, ptr, id, name, pinned); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemassetselectionservice_search_assets(uint64_t ptr, RustBuffer query) { return spawn(w_search_assets, ptr, query, NONE, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemassetselectionservice_search(uint64_t ptr, RustBuffer query, RustBuffer scope) { return spawn(w_search, ptr, query, scope, 0); }

/* ---- GemRecentActivityService.viewState: recents matching the query, grouped by their day
 * (days[i] is the day of recents[i]), today and yesterday named ---- */
static int same_day(V *a, V *b) { return vgi(a, "year") == vgi(b, "year") && vgi(a, "month") == vgi(b, "month") && vgi(a, "day") == vgi(b, "day"); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemrecentactivityservice_view_state(uint64_t ptr, RustBuffer recents, RustBuffer days, RustBuffer boundaries, RustBuffer query, RustCallStatus *st) {
    SELF(gemrecentactivityservice, rb_alloc(0));
    V *rs = dec("[@RecentAsset;", recents, st), *ds = dec("[@GemDay;", days, st), *b = dec("@GemDayBoundaries;", boundaries, st), *q = dec("s", query, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *groups = vlist(), *cur = NULL, *cur_day = NULL;
    int shown = 0;
    for (int i = 0; i < vlen(rs) && i < vlen(ds); i++) {
        V *asset = vget(rs->it[i], "asset");
        if (!blank(q->s) && !contains_ci(vgs(asset, "name"), q->s) && !contains_ci(vgs(asset, "symbol"), q->s)) continue;
        if (!cur || !same_day(cur_day, ds->it[i])) {
            cur_day = ds->it[i]; cur = vlist();
            const char *label = same_day(cur_day, vget(b, "today")) ? "TODAY" : same_day(cur_day, vget(b, "yesterday")) ? "YESTERDAY" : "DATE";
            vpush(groups, vrec("GemRecentsDay", "day", cur_day, "label", venum("GemDayLabel", label), "recents", cur, NULL));
        }
        vpush(cur, rs->it[i]);
        shown++;
    }
    V *sections = vrec("GemRecentsSections", "showsItems", vb(shown > 0), "showsClear", vb(vlen(rs) > 0), "empty", shown ? NULL : venum("GemEmptyStateKind", "SEARCH_ASSETS"), NULL);
    RET(enc("@GemRecentsViewState;", vrec("GemRecentsViewState", "sections", sections, "days", groups, NULL), st));
}
