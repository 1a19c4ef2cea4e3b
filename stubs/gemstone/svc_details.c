/* Stands in for gemstone's GemAssetDetailsService (the asset screen computed from the wallet, the
 * asset's data, banners and currency it is given; pins, enabled assets, price alerts and closed
 * banners kept in the Kotlin balance, price-alert and banner stores) and GemAmountService (the
 * transfer an entered amount makes). Refreshing prices, balances and transactions is on the network
 * and reports that it is unavailable. */
#include "svc.h"

#define DETAILS(ret) Obj *self = obj_get(j->self, "gemassetdetailsservice", st); if (!self) return ret
static int positive(const char *atomic) { return atomic && strspn(atomic, "0") != strlen(atomic); }
/* the sum of two atomic amounts (digit strings) */
static const char *atomic_add(const char *a, const char *b) {
    size_t la = strlen(a), lb = b ? strlen(b) : 0, n = (la > lb ? la : lb) + 1;
    char *r = ar_alloc(n + 1);
    r[n] = 0;
    for (size_t i = 0, carry = 0; i < n; i++) {
        size_t d = carry + (i < la ? (size_t)(a[la - 1 - i] - '0') : 0) + (i < lb ? (size_t)(b[lb - 1 - i] - '0') : 0);
        r[n - 1 - i] = (char)('0' + d % 10); carry = d / 10;
    }
    while (r[0] == '0' && r[1]) r++;
    return r;
}

V *banner_content(V *banner, V *asset) {
    const char *event = vvariant(vget(banner, "event")), *chain = asset ? asset_chain(vgs(asset, "id")) : "";
    const char *symbol = asset ? vgs(asset, "symbol") : "", *name = asset ? vgs(asset, "name") : "";
    V *icon, *title, *desc, *dest = NULL, *buttons = vlist();
    const char *style = "INFO"; int close = 1;
    if (streq(event, "STAKE")) {
        icon = venum("GemBannerIcon", "MoneyBag", NULL); title = venum("GemBannerTitle", "Stake", "assetName", vs(name), NULL);
        desc = venum("GemBannerDescription", "Stake", "assetSymbol", vs(symbol), NULL); dest = venum("GemBannerDestination", "Stake", NULL);
    } else if (streq(event, "ACTIVATE_ASSET")) {
        icon = venum("GemBannerIcon", "Network", "chain", vs(chain), NULL); title = venum("GemBannerTitle", "ActivateAsset", NULL);
        desc = venum("GemBannerDescription", "ActivateAsset", "assetSymbol", vs(symbol), "networkName", vs(chain_name(chain)), NULL);
    } else if (streq(event, "SUSPICIOUS_ASSET")) {
        icon = venum("GemBannerIcon", "Suspicious", NULL); title = venum("GemBannerTitle", "SuspiciousAsset", NULL);
        desc = venum("GemBannerDescription", "SuspiciousAsset", NULL); style = "ERROR"; close = 0;
    } else if (streq(event, "ACCOUNT_BLOCKED_MULTI_SIGNATURE")) {
        icon = venum("GemBannerIcon", "Warning", NULL); title = venum("GemBannerTitle", "Warning", NULL);
        desc = venum("GemBannerDescription", "ExternallyControlledAccount", "networkName", vs(chain_name(chain)), NULL); style = "ERROR"; close = 0;
    } else if (streq(event, "TRADE_PERPETUALS")) {
        icon = venum("GemBannerIcon", "Perpetuals", NULL); title = venum("GemBannerTitle", "TradePerpetuals", NULL);
        desc = venum("GemBannerDescription", "TradePerpetuals", NULL); dest = venum("GemBannerDestination", "Perpetuals", NULL);
    } else if (streq(event, "ONBOARDING")) {
        icon = venum("GemBannerIcon", "Bitcoin", NULL); title = venum("GemBannerTitle", "Onboarding", NULL);
        desc = venum("GemBannerDescription", "Onboarding", NULL); buttons = vseq(2, venum("GemBannerButton", "BUY"), venum("GemBannerButton", "RECEIVE"));
    } else return NULL; /* account activation states its fee, which comes from the network */
    if (vis(vget(banner, "state"), "ALWAYS_ACTIVE")) close = 0;
    return vrec("GemBannerContent", "icon", icon, "title", title, "description", desc, "destination", dest, "style", venum("GemBannerStyle", style),
                "buttons", buttons, "canClose", vb(close), NULL);
}
static V *balance_row(const char *kind, const char *atomic, V *asset) {
    V *row = streq(kind, "Reserved") ? venum("GemBalanceRow", kind, "value", vs(atomic), "url", NULL, NULL) : venum("GemBalanceRow", kind, "value", vs(atomic), NULL);
    V *value = vrec("GemAssetBalanceRow", "row", row, "value", venum("GemBalanceRowValue", "Amount", "amount", num_amount(atomic, asset), NULL), NULL);
    return venum("GemAssetDetailRow", "Balance", "row", value, "action", NULL, NULL);
}
static V *button(const char *kind, V *action, int enabled) {
    return vrec("GemHeaderButton", "kind", venum("GemHeaderButtonKind", kind), "action", action, "isEnabled", vb(enabled), NULL);
}
/* the screen of one asset in one wallet */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetdetailsservice_details(uint64_t ptr, RustBuffer input, RustCallStatus *st) {
    SELF(gemassetdetailsservice, rb_alloc(0));
    V *in = dec("@GemAssetDetailsInput;", input, st);
    if (!in) RET(rb_alloc(0));
    V *data = vget(in, "assetData"), *asset = vget(data, "asset"), *balance = vget(data, "balance"), *meta = vget(data, "metadata"), *price = vget(data, "price");
    const char *id = vgs(asset, "id"), *chain = asset_chain(id), *currency = vvariant(vget(in, "currency"));
    int view = vis(vget(vget(in, "wallet"), "walletType"), "VIEW");
    const char *available = vgs(balance, "available");
    /* header: the balance (all the wallet holds, as the home's row and total count it), its value in the currency, the actions */
    const char *total = available;
    static const char *const held[] = { "frozen", "locked", "staked", "pending", "rewards", "earn" };
    for (size_t i = 0; i < ARR(held); i++) total = atomic_add(total, vgs(balance, held[i]));
    double amount = decimal_value(total, (int)vgi(asset, "decimals"));
    V *subtitle = price ? vrec("GemRowText", "text", venum("GemLocalizedText", "Number", "number", num_fiat(amount * vget(price, "price")->d, currency), NULL), "tone", venum("GemValueTone", "PLAIN"), NULL) : NULL;
    V *actions;
    if (view) actions = venum("GemHeaderActions", "WatchOnly", NULL);
    else {
        actions = vlist();
        vpush(actions, button("SEND", venum("GemHeaderButtonAction", "Send", "assetId", vs(id), NULL), positive(available)));
        vpush(actions, button("RECEIVE", venum("GemHeaderButtonAction", "Receive", "assetId", vs(id), NULL), 1));
        if (vgb(meta, "isBuyEnabled")) vpush(actions, button("BUY", venum("GemHeaderButtonAction", "Buy", "assetId", vs(id), NULL), 1));
        if (vgb(meta, "isSwapEnabled")) vpush(actions, button("SWAP", venum("GemHeaderButtonAction", "Swap", "payAssetId", vs(id), "receiveAssetId", NULL, NULL), positive(available)));
        actions = venum("GemHeaderActions", "Buttons", "buttons", actions, NULL);
    }
    V *header = vrec("GemValueHeader", "icon", venum("GemValueHeaderIcon", "Asset", "icon", asset_icon(asset), NULL),
                     "title", venum("GemLocalizedText", "Balance", "amount", num_amount(total, asset), NULL), "subtitle", subtitle,
                     "subtitleIcon", price ? venum("GemValueHeaderSubtitleIcon", "CHART") : NULL, "actions", actions, NULL);
    /* the first open banner of this asset */
    V *banner = NULL, *banners = vget(in, "banners");
    for (int i = 0; i < vlen(banners) && !banner; i++) {
        V *b = banners->it[i], *content;
        if (vis(vget(b, "state"), "CANCELLED") || !(content = banner_content(b, vget(b, "asset") ? vget(b, "asset") : asset))) continue;
        V *key = vrec("GemBannerKey", "walletId", vget(b, "walletId"), "assetId", vget(b, "asset") ? vget(vget(b, "asset"), "id") : NULL, "event", vget(b, "event"), NULL);
        banner = vrec("GemBannerRow", "key", key, "banner", b, "content", content, NULL);
    }
    /* balances held in each state, then the network and the price */
    V *rows = vlist();
    vpush(rows, balance_row("Available", available, asset));
    static const char *const more[][2] = { { "staked", "Staked" }, { "earn", "Earn" }, { "pendingUnconfirmed", "PendingUnconfirmed" }, { "reserved", "Reserved" } };
    for (size_t i = 0; i < ARR(more); i++) if (positive(vgs(balance, more[i][0]))) vpush(rows, balance_row(more[i][1], vgs(balance, more[i][0]), asset));
    V *info = vseq(1, venum("GemAssetDetailRow", "Row", "row", venum("GemListRow", "Network", "title", venum("GemListRowTitle", "NETWORK"), "chain", vs(chain), "name", vs(chain_name(chain)), NULL),
                         /* a token's network row opens the chain's assets, as its network destination says */
                         "action", asset_is_native(asset) ? NULL : venum("GemRowAction", "Network", NULL), NULL));
    /* a stakeable asset opens its staking (validators and delegations come from the network) */
    if (vgb(meta, "isStakeEnabled")) vpush(info, venum("GemAssetDetailRow", "Row", "row", venum("GemListRow", "Link", "title", venum("GemListRowTitle", "STAKE"), "value", NULL,
                                                                  "icon", venum("GemListRowIcon", "NONE"), "action", venum("GemRowAction", "Stake", NULL), NULL), "action", venum("GemRowAction", "Stake", NULL), NULL));
    /* an asset that earns (lending providers) opens its earn screen, gated as the Stake row */
    if (vgb(meta, "isEarnEnabled")) vpush(info, venum("GemAssetDetailRow", "Row", "row", venum("GemListRow", "Link", "title", venum("GemListRowTitle", "EARN"), "value", NULL,
                                                                 "icon", venum("GemListRowIcon", "NONE"), "action", venum("GemRowAction", "Earn", NULL), NULL), "action", venum("GemRowAction", "Earn", NULL), NULL));
    if (price) vpush(info, venum("GemAssetDetailRow", "Row", "row", venum("GemListRow", "Quote", "title", venum("GemListRowTitle", "PRICE"), "value", num_fiat(vget(price, "price")->d, currency),
                                                                     "change", num_percent(vget(price, "priceChangePercentage24h")->d), NULL), "action", venum("GemRowAction", "Price", NULL), NULL));
    V *sections = vseq(2, vrec("GemAssetDetailSection", "title", venum("GemListSectionTitle", "BALANCES"), "rows", rows, NULL),
                       vrec("GemAssetDetailSection", "title", venum("GemListSectionTitle", "INFO"), "rows", info, NULL));
    V *empty_actions = view ? vlist() : vgb(meta, "isBuyEnabled") ? vseq(2, venum("GemEmptyStateAction", "BUY"), venum("GemEmptyStateAction", "RECEIVE")) : vseq(1, venum("GemEmptyStateAction", "RECEIVE"));
    V *empty = vrec("GemEmptyState", "title", venum("GemEmptyStateText", "ACTIVITY_TITLE"), "description", venum("GemEmptyStateText", "ACTIVITY_DESCRIPTION"),
                    "image", venum("GemEmptyStateImage", "ACTIVITY"), "actions", empty_actions, NULL);
    /* the toggle is the asset's own alert (no target), the one it sets and its alerts' automatic switch shows */
    V *alerts = vget(data, "priceAlerts");
    int own_alert = 0;
    for (int i = 0; i < vlen(alerts); i++) own_alert |= !vget(alerts->it[i], "price") && !vget(alerts->it[i], "pricePercentChange");
    V *state = vrec("GemAssetDetailsState", "isViewOnly", vb(view), "showsBanners", vb(banner != NULL),
                    "priceAlert", price ? venum("GemPriceAlertToggle", own_alert ? "ENABLED" : "DISABLED") : NULL, "emptyState", empty, NULL);
    V *details = vrec("GemAssetDetails", "state", state, "header", header, "banner", banner, "sections", sections, "title", vs(vgs(asset, "name")),
                      "options", vseq(1, venum("GemAssetOption", "Share", NULL)), "verificationStatus", NULL,
                      "networkDestination", asset_is_native(asset) ? NULL : venum("GemAssetNetworkDestination", "Assets", "chain", vs(chain), NULL),
                      "shareUrl", vs(ar_printf("duewallet://asset/%s", id)), "swapPair", vrec("GemSwapPairSuggestion", "payAssetId", vs(id), "receiveAssetId", NULL, NULL), NULL);
    RET(enc("@GemAssetDetails;", details, st));
}

static Obj *details_balances(Obj *self, RustCallStatus *st) { return obj_get(self->h[gemassetdetailsservice_balances], "gembalanceservice", st); }
static void w_pin(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); DETAILS();
    V *asset = dec("@Asset;", j->a, st);
    char *wallet = FAILED(st) ? NULL : require_wallet_id(self->h[gemassetdetailsservice_session], st);
    Obj *balances = wallet ? details_balances(self, st) : NULL;
    if (balances && balances_pin(balances, wallet, vseq(1, vget(asset, "id")), j->flag, st))
        fut_set_rb(f, enc("@GemToast;", toast(vgs(asset, "name"), "PIN", j->flag), st));
}
static void w_enable(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); DETAILS();
    V *ids = dec("[s", j->a, st);
    char *wallet = FAILED(st) ? NULL : require_wallet_id(self->h[gemassetdetailsservice_session], st);
    Obj *balances = wallet ? details_balances(self, st) : NULL;
    if (balances) balances_enable(balances, wallet, ids, j->flag, st);
}
/* the asset's own alert (no target price) in the currency chosen; other alerts of the asset stay */
static void w_price_alert(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); DETAILS();
    V *asset = dec("@Asset;", j->a, st);
    Obj *alerts = FAILED(st) ? NULL : obj_get(self->h[gemassetdetailsservice_priceAlerts], "gempricealertservice", st);
    Obj *prefs = alerts ? obj_get(alerts->h[gempricealertservice_preferences], "gempreferencesservice", st) : NULL;
    V *currency = prefs ? prefs_currency(prefs, st) : NULL;
    if (FAILED(st)) return;
    uint64_t store = alerts->h[gempricealertservice_store];
    const char *id = vgs(asset, "id");
    Await aw;
    if (!ASYNC_CALL(GemPriceAlertStore, getPriceAlerts, aw_complete_rb, &aw, store, enc("?s", vs(id), st))) { *st = aw.st; return; }
    V *existing = dec("[@PriceAlert;", aw.rb, st), *add = vlist(), *remove = vlist();
    if (FAILED(st)) return;
    for (int i = 0; i < vlen(existing); i++)
        if (!vget(existing->it[i], "price") && !vget(existing->it[i], "pricePercentChange")) vpush(remove, vs(vgs(existing->it[i], "identifier")));
    if (j->flag) {
        vpush(add, vrec("PriceAlert", "assetId", vs(id), "currency", currency, "price", NULL, "pricePercentChange", NULL, "priceDirection", NULL,
                        "lastNotifiedAt", NULL, "identifier", vs(ar_printf("%s_%s", id, vvariant(currency))), NULL));
        remove = vlist();
    }
    if (!ASYNC_CALL(GemPriceAlertStore, updatePriceAlerts, aw_complete_void, &aw, store, enc("[@PriceAlert;", add, st), enc("[s", remove, st))) { *st = aw.st; return; }
    fut_set_rb(f, enc("?@GemToast;", toast(vgs(asset, "name"), "PRICE_ALERT", j->flag), st));
}
static void w_close_banner(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); DETAILS();
    Obj *banners = obj_get(self->h[gemassetdetailsservice_banners], "gembannerservice", st);
    if (!banners) { rb_free(j->a); return; }
    Await aw;
    if (!ASYNC_CALL(GemBannerStore, setState, aw_complete_void, &aw, banners->h[gembannerservice_store], j->a, enc("@BannerState;", venum("BannerState", "CANCELLED"), st))) *st = aw.st;
}
/* the asset, its balance, its price and its transactions all come from the network */
static void w_refresh(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    rb_free(j->a);
    V *failures = vlist();
    static const char *const steps[] = { "ASSET", "BALANCE", "PRICE", "TRANSACTIONS" };
    for (size_t i = 0; i < ARR(steps); i++)
        vpush(failures, vrec("GemAssetRefreshFailure", "step", venum("GemAssetRefreshStep", steps[i]), "message", vs("the network is not reachable from the stand-in"), NULL));
    V *r = vrec("GemAssetRefresh", "transactions", venum("GemLoadState", "Error", "error", venum("GemServiceError", "Offline", NULL), NULL), "failures", failures, NULL);
    fut_set_rb(f, enc("@GemAssetRefresh;", r, st));
}
static uint64_t spawn(FutWork w, uint64_t ptr, RustBuffer a, int8_t flag) { Job *j = job_new(ptr); j->a = a; j->flag = flag; return fut_spawn(w, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemassetdetailsservice_set_asset_pinned(uint64_t ptr, RustBuffer asset, int8_t pinned) { return spawn(w_pin, ptr, asset, pinned); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemassetdetailsservice_set_assets_enabled(uint64_t ptr, RustBuffer ids, int8_t enabled) { return spawn(w_enable, ptr, ids, enabled); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemassetdetailsservice_set_price_alert(uint64_t ptr, RustBuffer asset, int8_t enabled) { return spawn(w_price_alert, ptr, asset, enabled); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemassetdetailsservice_close_banner(uint64_t ptr, RustBuffer key) { return spawn(w_close_banner, ptr, key, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemassetdetailsservice_refresh(uint64_t ptr, RustBuffer asset_id) { return spawn(w_refresh, ptr, asset_id, 0); }

/* ---- GemAmountService ---- */
V *perpetual_amount_extras(V *session);                                         /* svc_perpamount.c */
V *perpetual_amount_transfer(V *asset, V *session, const char *atomic, RustCallStatus *st);
V *stake_amount_extras(V *req);                                                 /* svc_stakeamount.c */
V *stake_amount_transfer(V *asset, V *req, const char *atomic, int use_max, RustCallStatus *st);
/* a sent amount becomes a transfer to the payment's recipient; a zero amount is refused */
static void w_transfer_data(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    V *asset = dec("@Asset;", j->a, st), *req = dec("@GemAmountRequest;", j->b, st), *value = dec("s", j->c, st);
    if (FAILED(st)) return;
    if (vis(req, "Perpetual")) {
        if (strspn(value->s, "0123456789") != strlen(value->s)) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("amount %s", value->s)); return; }
        V *t = perpetual_amount_transfer(asset, vget(req, "session"), value->s, st);
        if (t) fut_set_rb(f, enc("@GemTransferData;", t, st));
        return;
    }
    if (vis(req, "Stake") || vis(req, "Earn")) {
        V *t = stake_amount_transfer(asset, req, value->s, j->flag, st);
        if (t) fut_set_rb(f, enc("@GemTransferData;", t, st));
        return;
    }
    V *transfer = vget(req, "transfer");
    if (!vis(req, "Transfer") || !vis(transfer, "Send")) { st_service_error(st, GSE_UNSUPPORTED, ar_printf("%s amounts are not in the stand-in (stubs/gemstone)", vis(req, "Transfer") ? vvariant(transfer) : vvariant(req))); return; }
    if (!positive(value->s) || strspn(value->s, "0123456789") != strlen(value->s)) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("amount %s", value->s)); return; }
    fut_set_rb(f, enc("@GemTransferData;", transfer_data(asset, vget(vget(transfer, "payment"), "recipient"), value->s, j->flag), st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemamountservice_transfer_data(uint64_t ptr, RustBuffer asset, RustBuffer request, RustBuffer value, int8_t use_max) {
    Job *j = job_new(ptr); j->a = asset; j->b = request; j->c = value; j->flag = use_max; return fut_spawn(w_transfer_data, j);
}
/* a transfer has no extras; freezing and unfreezing choose the resource; the other stake and earn
 * requests show their validator or provider (svc_stakeamount.c) */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemamountservice_extras(uint64_t ptr, RustBuffer request, RustBuffer asset, RustCallStatus *st) {
    SELF(gemamountservice, rb_alloc(0));
    V *req = dec("@GemAmountRequest;", request, st);
    dec("@Asset;", asset, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *input = vget(req, "input"), *extras = NULL;
    if (vis(req, "Transfer")) extras = venum("GemAmountExtras", "None", NULL);
    else if (vis(req, "Perpetual")) extras = perpetual_amount_extras(vget(req, "session"));
    else if (vis(input, "Freeze") || vis(input, "Unfreeze"))
        extras = venum("GemAmountExtras", "Resources", "options", vseq(2, venum("Resource", "BANDWIDTH"), venum("Resource", "ENERGY")), "selected", vget(input, "resource"), NULL);
    else if (vis(req, "Stake") || vis(req, "Earn")) extras = stake_amount_extras(req);
    if (!extras) { st_not_here(st, ar_printf("gemamountservice_extras for %s", vvariant(req))); RET(rb_alloc(0)); }
    RET(enc("@GemAmountExtras;", extras, st));
}
