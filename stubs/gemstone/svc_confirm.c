/* Stands in for gemstone's transfer confirmation: GemConfirmTransferService.confirmation (a
 * GemConfirmation over one transfer), the GemConfirmation calls the confirm screen makes without the
 * network (the transfer, the default load options, the header, the view state built from the screen
 * state) and the GemConfirmScreen state machine (loading, ready, confirming, failed, the sheet an
 * error opens, the button and the action). Loading the fee and submitting need the chain's node on
 * the network, which the stand-in does not reach: GemConfirmError.Offline. A dapp's EVM transaction
 * (WalletConnect, a Generic transfer) whose gas limit and price the dapp set has its fee without the
 * node; signing it (eth_signTransaction) is done here with the dapp's nonce (an EIP-1559 or EIP-155
 * transaction); sending it needs the node (Offline). A coin transfer on an EVM chain at a custom rate
 * (GemConfirmFeeSelection.Custom) has its fee the same way, at the protocol's gas of a transfer; its
 * nonce and its broadcast need the node (Offline once the sender's key is unlocked). The network fee
 * sheet (networkFeeScreen) offers the priorities, whose rates are the node's, and that custom rate. */
#include "svc.h"
#include "crypto.h"
#include <stdio.h>

/* ---- GemConfirmScreen ---- */
#define CONFIRM_SCREEN(ret) V *s = dec("@GemConfirmScreen;", ptr, st); if (!s) RET(ret)
static V *sheet_for(V *e) {
    if (vis(e, "InsufficientBalance")) return venum("GemConfirmErrorSheet", "BalanceRequired", NULL);
    if (vis(e, "InsufficientNetworkFee")) return venum("GemConfirmErrorSheet", vget(e, "requirement") ? "NetworkFeeRequired" : "NetworkFeeMissing", NULL);
    if (vis(e, "FeeRatesMissing")) return venum("GemConfirmErrorSheet", "NetworkFeeMissing", NULL);
    if (vis(e, "MinimumAccountBalanceTooLow")) return venum("GemConfirmErrorSheet", "MinimumAccountBalance", NULL);
    if (vis(e, "BelowSwapMinimum")) return venum("GemConfirmErrorSheet", "SwapMinimum", "provider", vget(e, "provider"), "providerName", vget(e, "providerName"), NULL);
    if (vis(e, "ScanMalicious")) return venum("GemConfirmErrorSheet", "Malicious", NULL);
    if (vis(e, "ScanMemoRequired")) return venum("GemConfirmErrorSheet", "MemoRequired", "symbol", vget(e, "symbol"), NULL);
    return NULL;
}
static RustBuffer screen_out(V *s, RustCallStatus *st) { RET(enc("@GemConfirmScreen;", s, st)); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmscreen_on_load_started(RustBuffer ptr, RustCallStatus *st) {
    CONFIRM_SCREEN(rb_alloc(0));
    vset(s, "phase", venum("GemConfirmPhase", "LOADING")); vset(s, "failure", NULL); vset(s, "shownSheet", NULL);
    return screen_out(s, st);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmscreen_on_loaded(RustBuffer ptr, RustBuffer load, RustCallStatus *st) {
    CONFIRM_SCREEN(rb_alloc(0));
    V *l = dec("@GemConfirmLoad;", load, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *sim = vget(vget(l, "simulation"), "simulation");
    vset(s, "phase", venum("GemConfirmPhase", "READY")); vset(s, "failure", NULL); vset(s, "shownSheet", NULL);
    vset(s, "hasFee", vb(vget(l, "fee") != NULL)); vset(s, "hasCriticalWarning", vb(sim && vgb(sim, "hasCriticalWarning")));
    return screen_out(s, st);
}
static RustBuffer failed(V *s, const char *stage, RustBuffer error, RustCallStatus *st) {
    V *e = dec("@GemConfirmError;", error, st);
    if (FAILED(st)) RET(rb_alloc(0));
    vset(s, "phase", venum("GemConfirmPhase", "FAILED"));
    vset(s, "failure", vrec("GemConfirmFailure", "stage", venum("GemConfirmStage", stage), "error", e, NULL));
    vset(s, "shownSheet", sheet_for(e));
    return screen_out(s, st);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmscreen_on_load_failed(RustBuffer ptr, RustBuffer error, RustCallStatus *st) { CONFIRM_SCREEN(rb_alloc(0)); return failed(s, "LOAD", error, st); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmscreen_on_execute_failed(RustBuffer ptr, RustBuffer error, RustCallStatus *st) { CONFIRM_SCREEN(rb_alloc(0)); return failed(s, "SUBMIT", error, st); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmscreen_on_execute_started(RustBuffer ptr, RustCallStatus *st) {
    CONFIRM_SCREEN(rb_alloc(0));
    if (vis(vget(s, "phase"), "READY")) { vset(s, "phase", venum("GemConfirmPhase", "CONFIRMING")); vset(s, "shownSheet", NULL); }
    return screen_out(s, st);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmscreen_on_execute_cancelled(RustBuffer ptr, RustCallStatus *st) {
    CONFIRM_SCREEN(rb_alloc(0));
    if (vis(vget(s, "phase"), "CONFIRMING")) vset(s, "phase", venum("GemConfirmPhase", "READY"));
    return screen_out(s, st);
}
EXPORT int8_t uniffi_gemstone_fn_method_gemconfirmscreen_presents_sheet(RustBuffer ptr, RustCallStatus *st) { CONFIRM_SCREEN(0); RET((int8_t)(vget(s, "shownSheet") != NULL)); }
EXPORT int8_t uniffi_gemstone_fn_method_gemconfirmscreen_refreshes(RustBuffer ptr, RustCallStatus *st) { CONFIRM_SCREEN(0); RET((int8_t)vis(vget(s, "phase"), "READY")); }
static int load_failed(V *s) { V *f = vget(s, "failure"); return f && vis(vget(f, "stage"), "LOAD"); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmscreen_action(RustBuffer ptr, RustCallStatus *st) {
    CONFIRM_SCREEN(rb_alloc(0));
    const char *a = load_failed(s) ? "LOAD" : vis(vget(s, "phase"), "READY") ? "EXECUTE" : NULL;
    RET(enc("?@GemConfirmAction;", a ? venum("GemConfirmAction", a) : NULL, st));
}
static V *screen_button(V *s, const char *icon) {
    V *f = vget(s, "failure"), *phase = vget(s, "phase");
    int missing = f && vis(vget(f, "error"), "AccountMissing");
    const char *kind = missing ? "ACCOUNT_MISSING" : load_failed(s) ? "RETRY" : "CONFIRM";
    const char *state = vis(phase, "LOADING") || vis(phase, "CONFIRMING") ? "LOADING"
                      : streq(kind, "RETRY") || (vis(phase, "READY") && vgb(s, "hasFee")) ? "ENABLED" : "DISABLED";
    return vrec("GemConfirmButton", "kind", venum("GemConfirmButtonKind", kind), "state", venum("GemButtonState", state), "icon", venum("GemKeystoreAuthentication", icon), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmscreen_button(RustBuffer ptr, RustCallStatus *st) { CONFIRM_SCREEN(rb_alloc(0)); RET(enc("@GemConfirmButton;", screen_button(s, "NONE"), st)); }
static V *error_text(V *e) {
    const char *msg = vgs(e, "msg");
    return vs(msg && *msg ? msg : vis(e, "Offline") ? "Offline" : vvariant(e));
}
static V *fee_value(V *s, V *load) {
    V *fee = load ? vget(load, "fee") : NULL, *f = vget(s, "failure");
    if (fee) return venum("GemConfirmFeeValue", "Ready", "text", vrec("GemFeeText", "value", vget(vget(fee, "formatted"), "amount"), "extra", NULL, NULL), NULL);
    if (f && load_failed(s)) return venum("GemConfirmFeeValue", "Unavailable", "text", error_text(vget(f, "error")), NULL);
    return venum("GemConfirmFeeValue", "Loading", NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmscreen_fee_value(RustBuffer ptr, RustBuffer load, RustCallStatus *st) {
    CONFIRM_SCREEN(rb_alloc(0));
    V *l = dec("?@GemConfirmLoad;", load, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemConfirmFeeValue;", fee_value(s, l), st));
}

/* ---- GemConfirmError: what the screen shows of a failure, from the error's own fields ---- */
static V *confirm_requirement(V *r, V *asset) {
    return vrec("GemConfirmRequirement", "required", num_amount(vgs(r, "required"), asset), "available", num_amount(vgs(r, "available"), asset), "shortfall", num_amount(vgs(r, "shortfall"), asset), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmerror_display(RustBuffer ptr, RustCallStatus *st) {
    V *e = dec("@GemConfirmError;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *asset = vget(e, "asset"), *r = vget(e, "requirement"), *d;
    const char *msg = vgs(e, "msg");
    if (vis(e, "InsufficientBalance")) d = venum("GemConfirmErrorDisplay", "BalanceRequired", "asset", asset, "requirement", confirm_requirement(r, asset), NULL);
    else if (vis(e, "InsufficientNetworkFee") && r) d = venum("GemConfirmErrorDisplay", "NetworkFeeRequired", "asset", asset, "title", vs(vgs(asset, "name")), "requirement", confirm_requirement(r, asset), NULL);
    else if (vis(e, "InsufficientNetworkFee")) d = venum("GemConfirmErrorDisplay", "NetworkFeeMissing", "asset", asset, "title", vs(vgs(asset, "name")), NULL);
    else if (msg && *msg) d = venum("GemConfirmErrorDisplay", "Message", "msg", vs(msg), NULL);
    else d = venum("GemConfirmErrorDisplay", vis(e, "Offline") || vis(e, "Cancelled") || vis(e, "AccountMissing") || vis(e, "FeeRatesMissing") ? vvariant(e) : "Unknown", NULL);
    RET(enc("@GemConfirmErrorDisplay;", d, st));
}

/* ---- GemConfirmation ---- */
/* the transfer, as encoded; the service it came from (owned); the last load with a fee, as encoded (empty
 * before), and whether its fee came from a custom rate; the options of the last load asked for (empty before) */
typedef struct { RustBuffer transfer; uint64_t service; RustBuffer load; int load_custom; RustBuffer options; } Confirmation;
static pthread_mutex_t confirmation_lock = PTHREAD_MUTEX_INITIALIZER;
static void confirmation_dtor(Obj *o) {
    Confirmation *c = o->data;
    RustCallStatus st = { 0 };
    obj_free(c->service, "gemconfirmtransferservice", &st);
    if (st.error_buf.data) rb_free(st.error_buf);
    rb_free(c->transfer); if (c->load.data) rb_free(c->load); if (c->options.data) rb_free(c->options); free(c);
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemconfirmtransferservice_confirmation(uint64_t ptr, RustBuffer transfer, RustCallStatus *st) {
    SELF(gemconfirmtransferservice, 0);
    V *t = dec("@GemTransferData;", transfer, st);
    if (FAILED(st)) RET(0);
    Confirmation *c = calloc(1, sizeof *c);
    c->transfer = enc("@GemTransferData;", t, st);
    c->service = obj_clone(ptr, "gemconfirmtransferservice", st);
    RET(obj_new("gemconfirmation", c, confirmation_dtor));
}
static V *confirmation_transfer(uint64_t ptr, RustCallStatus *st) {
    Obj *o = obj_get(ptr, "gemconfirmation", st);
    if (!o) return NULL;
    Confirmation *c = o->data;
    RustBuffer copy = rb_from(c->transfer.data, c->transfer.len);
    return dec("@GemTransferData;", copy, st);
}
static V *transfer_asset(V *t) {
    V *in = vget(t, "inputType");
    return vget(in, "asset") ? vget(in, "asset") : vget(in, "fromAsset");
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmation_transfer(uint64_t ptr, RustCallStatus *st) {
    V *t = confirmation_transfer(ptr, st);
    RET(t ? enc("@GemTransferData;", t, st) : rb_alloc(0));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmation_load_options(uint64_t ptr, RustCallStatus *st) {
    if (!obj_get(ptr, "gemconfirmation", st)) return rb_alloc(0);
    V *o = vrec("GemConfirmLoadOptions", "feeSelection", venum("GemConfirmFeeSelection", "Priority", "priority", venum("FeePriority", "NORMAL"), NULL), "feeAssetId", NULL, "assetId", NULL, NULL);
    RET(enc("@GemConfirmLoadOptions;", o, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmation_screen(uint64_t ptr, RustCallStatus *st) {
    if (!obj_get(ptr, "gemconfirmation", st)) return rb_alloc(0);
    V *s = vrec("GemConfirmScreen", "phase", venum("GemConfirmPhase", "LOADING"), "hasCriticalWarning", vb(0), "failure", NULL, "hasFee", vb(0), "shownSheet", NULL, NULL);
    RET(enc("@GemConfirmScreen;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmation_header(uint64_t ptr, RustBuffer screen, RustCallStatus *st) {
    V *t = confirmation_transfer(ptr, st);
    dec("@GemConfirmScreen;", screen, st);
    if (!t || FAILED(st)) RET(rb_alloc(0));
    V *asset = transfer_asset(t);
    /* a perpetual order's value is its margin in the provider's USD (6 decimals), not an amount of the market's asset */
    V *unit = vis(vget(t, "inputType"), "Perpetual") ? vrec("Asset", "symbol", vs("USD"), "decimals", vu(6), NULL) : asset;
    V *header = vrec("GemValueHeader", "icon", venum("GemValueHeaderIcon", "Asset", "icon", asset_icon(asset), NULL),
                     "title", venum("GemLocalizedText", "Number", "number", num_amount(vgs(t, "value"), unit), NULL), "subtitle", NULL, "subtitleIcon", NULL, "actions", NULL, NULL);
    RET(enc("@GemConfirmHeader;", vrec("GemConfirmHeader", "header", venum("GemTransactionHeader", "Amount", "header", header, NULL), "isReserved", vb(0), NULL), st));
}
static const char *title_of(V *in) {
    const char *k = vvariant(in);
    if (streq(k, "Swap")) return "Swap";
    if (streq(k, "TokenApprove")) return "Approve";
    if (streq(k, "Generic")) return "Request";
    if (streq(k, "Payment")) return "Payment";
    if (streq(k, "Deposit")) return "Deposit";
    if (streq(k, "Withdrawal")) return "Withdraw";
    if (streq(k, "Account")) return "ActivateAsset";
    if (streq(k, "Earn")) return vis(vget(in, "earnType"), "Withdraw") ? "Withdraw" : "Deposit";
    if (streq(k, "Stake")) {
        const char *s = vvariant(vget(in, "stakeType"));
        return streq(s, "Unstake") ? "Unstake" : streq(s, "Withdraw") ? "Withdraw" : streq(s, "Redelegate") ? "Redelegate" : streq(s, "Rewards") ? "ClaimRewards"
             : streq(s, "Freeze") ? "Freeze" : streq(s, "Unfreeze") ? "Unfreeze" : "Stake";
    }
    return "Send";
}
/* a perpetual order is titled by its kind, with the direction of the position it opens, increases or reduces */
static V *confirm_title(V *in) {
    if (!vis(in, "Perpetual")) return venum("GemConfirmTitle", title_of(in), NULL);
    V *type = vget(in, "perpetualType");
    const char *k = vvariant(type), *title = ar_printf("Perpetual%s", k);
    if (streq(k, "Close") || streq(k, "Modify")) return venum("GemConfirmTitle", title, NULL);
    return venum("GemConfirmTitle", title, "direction", vget(vget(type, "data"), streq(k, "Reduce") ? "positionDirection" : "direction"), NULL);
}
static int fixed_fee(V *t);
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmation_view_state(uint64_t ptr, RustBuffer screen, RustCallStatus *st) {
    V *t = confirmation_transfer(ptr, st), *s = dec("@GemConfirmScreen;", screen, st);
    if (!t || FAILED(st)) RET(rb_alloc(0));
    V *asset = transfer_asset(t), *rec = vget(t, "recipient"), *f = vget(s, "failure");
    const char *chain = asset_chain(vgs(asset, "id")), *address = vgs(rec, "address"), *name = vgs(rec, "name");
    V *rows = vlist();
    vpush(rows, venum("GemConfirmRowContent", "Row", "row", venum("GemListRow", "Network", "title", venum("GemListRowTitle", "NETWORK"), "chain", vs(chain), "name", vs(chain_name(chain)), NULL), NULL));
    if (address && *address) {
        size_t n = strlen(address);
        V *ar = vrec("GemAddressRow", "title", venum("GemLocalizedText", "RowTitle", "title", venum("GemListRowTitle", "ADDRESS"), NULL),
                     "text", venum("GemLocalizedText", "Text", "text", vs(name && *name ? name : address), NULL), "shortAddress", vs(n > 13 ? ar_printf("%.6s...%s", address, address + n - 4) : address),
                     "chain", vs(chain), "address", vs(address), "avatar", NULL, "menu", vlist(), "contact", NULL, "isSelectable", vb(0), NULL);
        vpush(rows, venum("GemConfirmRowContent", "Recipient", "row", ar, NULL));
    }
    /* the memo (destination tag) the transfer carries */
    const char *memo = vgs(rec, "memo");
    if (memo && *memo) vpush(rows, venum("GemConfirmRowContent", "Row", "row", venum("GemListRow", "Memo", "title", venum("GemListRowTitle", "MEMO"), "value", vs(memo), "menu", vlist(), NULL), NULL));
    V *sections = vseq(3, venum("GemConfirmSection", "Header", NULL), venum("GemConfirmSection", "Details", "rows", rows, NULL), venum("GemConfirmSection", "NetworkFee", NULL));
    if (f) vpush(sections, venum("GemConfirmSection", "Error", "error", vget(f, "error"), NULL));
    /* the fee of the last load, unless the screen is loading again or the load failed */
    V *loaded = NULL;
    Obj *o = obj_get(ptr, "gemconfirmation", st);
    if (o && !vis(vget(s, "phase"), "LOADING") && !load_failed(s)) {
        Confirmation *c = o->data;
        pthread_mutex_lock(&confirmation_lock);
        RustBuffer copy = c->load.data ? rb_from(c->load.data, c->load.len) : (RustBuffer){ 0 };
        pthread_mutex_unlock(&confirmation_lock);
        if (copy.data) loaded = dec("@GemConfirmLoad;", copy, st);
    }
    /* the fee sheet opens unless a dapp fixed the fee */
    V *fee_row = vrec("GemConfirmFeeRow", "title", venum("GemListRowTitle", "NETWORK_FEE"), "value", fee_value(s, loaded), "info", venum("GemInfoTopic", "NetworkFee", "asset", asset, NULL),
                      "opensDetails", vb(!fixed_fee(t)), NULL);
    /* the button's icon: how the keystore asks the user before signing (the app lock) */
    Obj *svc = o ? obj_get(((Confirmation *)o->data)->service, "gemconfirmtransferservice", st) : NULL;
    RustBuffer auth = { 0 };
    V *icon = svc && SYNC_CALL(GemKeystorePassword, authentication, st, &auth, svc->h[gemconfirmtransferservice_password]) ? dec("?@GemKeystoreAuthentication;", auth, st) : NULL;
    if (FAILED(st)) RET(rb_alloc(0));
    V *view = vrec("GemConfirmViewState", "button", screen_button(s, icon ? vvariant(icon) : "NONE"), "feeRow", fee_row, "details", NULL, "title", confirm_title(vget(t, "inputType")),
                   "verification", NULL, "sections", sections, NULL);
    RET(enc("@GemConfirmViewState;", view, st));
}
static void w_load(Fut *f, void *arg);
static void w_submit(Fut *f, void *arg);
EXPORT uint64_t uniffi_gemstone_fn_method_gemconfirmation_load(uint64_t ptr, RustBuffer options) { Job *j = job_new(ptr); j->a = options; return fut_spawn(w_load, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemconfirmation_submit(uint64_t ptr) { return fut_spawn(w_submit, job_new(ptr)); }

/* what is known without the network: the sender's account in the current wallet, the fee asset
 * (the chain's coin) and the balances the Kotlin balance store holds; no fee yet */
static V *asset_balance(const char *asset_id, V *balances) {
    V *b = NULL;
    for (int i = 0; i < vlen(balances) && !b; i++) if (streq(vgs(balances->it[i], "assetId"), asset_id)) b = balances->it[i];
    V *bal = b ? vget(b, "balance") : NULL;
    const char *z = "0";
#define F(n) "" #n, vs(bal && vgs(bal, #n) ? vgs(bal, #n) : z)
    return vrec("GemAssetBalance", "assetId", vs(asset_id), F(available), F(frozen), F(locked), F(staked), F(pending), F(pendingUnconfirmed), F(rewards), F(reserved),
                F(withdrawable), F(earn), "metadata", bal ? vget(bal, "metadata") : NULL, "isActive", vb(b ? vgb(b, "isActive") : 1), NULL);
#undef F
}
/* the GemConfirmLoad known without the network (fee NULL); NULL with the error in st. When `key_out`
 * is given, the sender's signing key is put there (the confirmation's keystore and password). */
static V *load_known(uint64_t handle, uint8_t *key_out, RustCallStatus *st) {
    Obj *conf = obj_get(handle, "gemconfirmation", st);
    V *t = conf ? confirmation_transfer(handle, st) : NULL;
    Obj *svc = t ? obj_get(((Confirmation *)conf->data)->service, "gemconfirmtransferservice", st) : NULL;
    Obj *cs = svc ? obj_get(svc->h[gemconfirmtransferservice_confirm], "gemconfirmservice", st) : NULL;
    Obj *bs = cs ? obj_get(cs->h[gemconfirmservice_balance], "gembalanceservice", st) : NULL;
    Obj *session = bs ? obj_get(bs->h[gembalanceservice_session], "gemwalletsessionservice", st) : NULL;
    Obj *assets = bs ? obj_get(bs->h[gembalanceservice_assets], "gemassetsservice", st) : NULL;
    V *wallet = session ? session_current(session, 0, st) : NULL;
    if (!t || FAILED(st)) return NULL;
    V *asset = transfer_asset(t);
    const char *chain = asset_chain(vgs(asset, "id"));
    V *accounts = wallet ? vget(wallet, "accounts") : NULL, *sender = NULL;
    for (int i = 0; i < vlen(accounts) && !sender; i++) if (streq(vgs(accounts->it[i], "chain"), chain)) sender = accounts->it[i];
    if (!sender) { st_error(st, enc("@GemConfirmError;", venum("GemConfirmError", "AccountMissing", "chain", vs(chain), NULL), st)); return NULL; }
    if (key_out) {
        Obj *ks = obj_get(svc->h[gemconfirmtransferservice_keystore], "gemkeystore", st);
        uint8_t pw[64]; size_t pwn;
        int ok = ks && keystore_password(svc->h[gemconfirmtransferservice_password], vgs(wallet, "id"), 0, pw, &pwn, st)
                 && keystore_key(ks, vgs(wallet, "id"), chain, pw, pwn, key_out, st);
        memset(pw, 0, sizeof pw);
        if (!ok) { if (!FAILED(st)) st_service_error(st, GSE_CORE, "no key for the sender"); return NULL; }
    }
    V *fee_asset = asset_get(assets, chain, st);
    if (!fee_asset) { memset(st, 0, sizeof *st); const ChainInfo *c = chain_info(chain); fee_asset = c ? chain_native_asset(c) : asset; }
    Await aw;
    V *ids = vseq(1, vs(vgs(asset, "id")));
    if (!streq(vgs(fee_asset, "id"), vgs(asset, "id"))) vpush(ids, vs(vgs(fee_asset, "id")));
    if (!ASYNC_CALL(GemBalanceStore, getAvailableBalances, aw_complete_rb, &aw, bs->h[gembalanceservice_store], rb_str(vgs(wallet, "id")), enc("[s", ids, st))) { *st = aw.st; return NULL; }
    V *balances = dec("[@AssetBalance;", aw.rb, st);
    if (FAILED(st)) return NULL;
    V *meta = vrec("GemConfirmMetadata", "assetBalance", asset_balance(vgs(asset, "id"), balances), "feeAssetBalance", asset_balance(vgs(fee_asset, "id"), balances), "prices", vlist(), NULL);
    V *load = vrec("GemConfirmLoad", "transfer", t, "sender", sender, "feeAsset", fee_asset, "metadata", meta, "feeAssets", vlist(),
                   "simulation", vrec("GemConfirmSimulationState", "chain", vs(chain), "warnings", vlist(), "simulation", NULL, NULL), "addressName", NULL, "fee", NULL, NULL);
    return load;
}
static void w_state(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    V *load = load_known(j->self, NULL, st);
    if (load) fut_set_rb(f, enc("@GemConfirmLoad;", load, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemconfirmation_state(uint64_t ptr) { return fut_spawn(w_state, job_new(ptr)); }

/* ---- a dapp's EVM transaction ---- */
typedef unsigned __int128 u128;
static int u128_of(const char *s, u128 *out) { /* decimal; 0 when not a number or too large */
    u128 v = 0;
    if (!s || !*s) return 0;
    for (; *s; s++) {
        if (*s < '0' || *s > '9' || v > ((u128)-1 - 9) / 10) return 0;
        v = v * 10 + (u128)(*s - '0');
    }
    *out = v; return 1;
}
static const char *u128_text(u128 v) {
    char buf[48], *p = buf + sizeof buf - 1; *p = 0;
    do { *--p = (char)('0' + (int)(v % 10)); v /= 10; } while (v);
    return ar_strdup(p);
}
/* the fee a dapp fixed on its transaction: gas limit and (max) gas price, tip for EIP-1559 */
typedef struct { V *extra; const ChainInfo *chain; u128 gas, price, tip, value; int eip1559; } DappTx;
static int dapp_tx(V *t, DappTx *d) {
    V *in = vget(t, "inputType");
    if (!vis(in, "Generic")) return 0;
    d->extra = vget(in, "extra");
    d->chain = chain_info(asset_chain(vgs(vget(in, "asset"), "id")));
    V *gp = vget(d->extra, "gasPrice");
    if (!d->chain || d->chain->kind != CK_EVM || !gp || !u128_of(vgs(d->extra, "gasLimit"), &d->gas) || !u128_of(vgs(t, "value"), &d->value)) return 0;
    d->eip1559 = vis(gp, "Eip1559");
    d->tip = 0;
    if (!u128_of(vgs(gp, "gasPrice"), &d->price) || (d->eip1559 && !u128_of(vgs(gp, "priorityFee"), &d->tip))) return 0;
    return vis(gp, "Regular") || d->eip1559;
}
static int fixed_fee(V *t) { DappTx d; return dapp_tx(t, &d); }
/* a coin transfer on an EVM chain: its gas is the protocol's 21000 */
#define EVM_TRANSFER_GAS 21000
static const ChainInfo *evm_coin_transfer(V *t) {
    V *in = vget(t, "inputType");
    const ChainInfo *c = vis(in, "Transfer") && asset_is_native(vget(in, "asset")) ? chain_info(asset_chain(vgs(vget(in, "asset"), "id"))) : NULL;
    return c && c->kind == CK_EVM ? c : NULL;
}
/* the fee of such a transfer at the custom rate of `options` (per gas, in the coin's smallest unit,
 * over the base fee when one is set: EIP-1559) */
static int custom_fee_tx(V *t, V *options, DappTx *d) {
    V *sel = vget(options, "feeSelection");
    u128 base = 0;
    d->chain = evm_coin_transfer(t);
    if (!d->chain || !vis(sel, "Custom") || !u128_of(vgs(sel, "rate"), &d->tip) || !u128_of(vgs(t, "value"), &d->value)) return 0;
    d->eip1559 = vgs(sel, "baseFee") != NULL;
    if (d->eip1559 && !u128_of(vgs(sel, "baseFee"), &base)) return 0;
    d->extra = NULL; d->gas = EVM_TRANSFER_GAS; d->price = base + d->tip;
    if (!d->eip1559) d->tip = 0;
    return 1;
}
static V *requirement(u128 required, u128 available) {
    return vrec("GemBalanceRequirement", "required", vs(u128_text(required)), "available", vs(u128_text(available)), "shortfall", vs(u128_text(required - available)), NULL);
}
/* load: the dapp's fee or the custom rate's, checked against the coin balance (the value and the fee
 * are both paid in it; a transfer of the whole balance pays the fee from its value) */
static void w_load(Fut *f, void *arg) {
    Job *j = arg;
    RustCallStatus *st = fut_status(f);
    V *options = dec("@GemConfirmLoadOptions;", j->a, st);
    Obj *conf = FAILED(st) ? NULL : obj_get(j->self, "gemconfirmation", st);
    V *t = conf ? confirmation_transfer(j->self, st) : NULL;
    DappTx d;
    if (!t || FAILED(st)) return;
    Confirmation *c = conf->data;
    RustBuffer asked = enc("@GemConfirmLoadOptions;", options, st);
    pthread_mutex_lock(&confirmation_lock);
    RustBuffer previous = c->options;
    c->options = asked;
    pthread_mutex_unlock(&confirmation_lock);
    if (previous.data) rb_free(previous);
    int custom = custom_fee_tx(t, options, &d);
    if (!custom && !dapp_tx(t, &d)) { st_error(st, enc("@GemConfirmError;", venum("GemConfirmError", "Offline", NULL), st)); return; }
    V *load = load_known(j->self, NULL, st);
    if (!load) return;
    u128 fee = d.gas * d.price, available = 0;
    u128_of(vgs(vget(vget(load, "metadata"), "feeAssetBalance"), "available"), &available);
    V *coin = vget(load, "feeAsset");
    if (custom && vgb(t, "useMaxAmount")) {
        if (fee > d.value) { st_error(st, enc("@GemConfirmError;", venum("GemConfirmError", "InsufficientNetworkFee", "asset", coin, "requirement", requirement(fee, d.value), NULL), st)); return; }
        d.value -= fee;
    }
    if (d.value > available) { st_error(st, enc("@GemConfirmError;", venum("GemConfirmError", "InsufficientBalance", "asset", coin, "requirement", requirement(d.value, available), NULL), st)); return; }
    if (d.value + fee > available) { st_error(st, enc("@GemConfirmError;", venum("GemConfirmError", "InsufficientNetworkFee", "asset", coin, "requirement", requirement(d.value + fee, available), NULL), st)); return; }
    const char *fee_text = u128_text(fee);
    vset(load, "fee", vrec("GemConfirmFee", "value", vs(fee_text), "formatted", vrec("GemFeeAmount", "amount", num_amount(fee_text, coin), "fiat", NULL, NULL),
                           "additionalFees", vlist(), "selectedPriority", venum("FeePriority", "NORMAL"),
                           "amount", venum("GemTransferAmountResult", "Amount", "amount", vrec("GemTransferAmount", "value", vs(u128_text(d.value)), "networkFee", vs(fee_text),
                                                                                              "isMaxAmount", vb(custom && vgb(t, "useMaxAmount")), NULL), NULL), NULL));
    RustBuffer kept = enc("@GemConfirmLoad;", load, st);
    if (FAILED(st)) return;
    pthread_mutex_lock(&confirmation_lock);
    RustBuffer old = c->load;
    c->load = kept;
    c->load_custom = custom;
    pthread_mutex_unlock(&confirmation_lock);
    if (old.data) rb_free(old);
    fut_set_rb(f, enc("@GemConfirmLoad;", load, st));
}
/* RLP (the Ethereum yellow paper, appendix B) */
typedef struct { uint8_t *p; size_t n, cap; } Buf;
static void buf_add(Buf *b, const void *p, size_t n) {
    if (b->n + n > b->cap) { size_t cap = (b->n + n) * 2 + 64; uint8_t *q = ar_alloc(cap); if (b->n) memcpy(q, b->p, b->n); b->p = q; b->cap = cap; }
    memcpy(b->p + b->n, p, n); b->n += n;
}
static void rlp_head(Buf *b, size_t n, uint8_t base) {
    if (n < 56) { uint8_t h = (uint8_t)(base + n); buf_add(b, &h, 1); return; }
    uint8_t len[8]; int k = 0;
    for (size_t v = n; v; v >>= 8) len[7 - k++] = (uint8_t)v;
    uint8_t h = (uint8_t)(base + 55 + k); buf_add(b, &h, 1); buf_add(b, len + 8 - k, k);
}
static void rlp_bytes(Buf *b, const uint8_t *p, size_t n) {
    if (n == 1 && p[0] < 0x80) { buf_add(b, p, 1); return; }
    rlp_head(b, n, 0x80); buf_add(b, p, n);
}
static void rlp_uint(Buf *b, u128 v) { /* big-endian, no leading zeros (0 is the empty string) */
    uint8_t be[16]; int k = 0;
    for (; v; v >>= 8) be[15 - k++] = (uint8_t)v;
    rlp_bytes(b, be + 16 - k, k);
}
static void rlp_scalar(Buf *b, const uint8_t *p, size_t n) { while (n && !*p) { p++; n--; } rlp_bytes(b, p, n); }
static void rlp_list(Buf *out, const Buf *items) { rlp_head(out, items->n, 0xc0); buf_add(out, items->p, items->n); }
/* submit: a dapp's transaction to sign (eth_signTransaction) is signed with the sender's key and the
 * dapp's nonce; anything else is sent, which needs the node */
static void w_submit(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    Obj *conf = obj_get(j->self, "gemconfirmation", st);
    V *t = conf ? confirmation_transfer(j->self, st) : NULL;
    DappTx d;
    if (!t || FAILED(st)) return;
    const char *nonce_text = NULL;
    u128 nonce = 0, chain_id = 0;
    if (dapp_tx(t, &d) && vis(vget(d.extra, "outputAction"), "SIGN"))
        nonce_text = dapp_tx_nonce(dapp_tx_key(d.chain->id, vgs(d.extra, "to"), vgs(t, "value") ? vgs(t, "value") : "0", vget(d.extra, "data")));
    if (!nonce_text || !u128_of(nonce_text, &nonce) || !u128_of(strchr(d.chain->caip2, ':') + 1, &chain_id)) {
        /* a transfer loaded at a custom rate is signed with the sender's key, unlocked here, at the
         * account's nonce, which the node gives like the broadcast */
        uint8_t key[32];
        Confirmation *c = conf->data;
        pthread_mutex_lock(&confirmation_lock);
        int custom = c->load_custom;
        pthread_mutex_unlock(&confirmation_lock);
        if (custom && !load_known(j->self, key, st)) return;
        memset(key, 0, sizeof key);
        st_error(st, enc("@GemConfirmError;", venum("GemConfirmError", "Offline", NULL), st)); return;
    }
    uint8_t key[32], to[20], sig[64], digest[32];
    int recid;
    if (hex_decode(vgs(d.extra, "to"), to, 20) != 20) { st_error(st, enc("@GemConfirmError;", venum("GemConfirmError", "Load", "msg", vs("invalid recipient"), NULL), st)); return; }
    if (!load_known(j->self, key, st)) return;
    V *data = vget(d.extra, "data");
    Buf fields = { 0 }, tx = { 0 };
    if (d.eip1559) rlp_uint(&fields, chain_id);
    rlp_uint(&fields, nonce);
    if (d.eip1559) rlp_uint(&fields, d.tip);
    rlp_uint(&fields, d.price); rlp_uint(&fields, d.gas); rlp_bytes(&fields, to, 20); rlp_uint(&fields, d.value);
    rlp_bytes(&fields, data ? (const uint8_t *)data->s : (const uint8_t *)"", data ? data->n : 0);
    if (d.eip1559) { rlp_head(&fields, 0, 0xc0); } /* empty access list */
    Buf unsigned_tx = { 0 }, signing = { 0 };
    buf_add(&signing, fields.p, fields.n);
    if (!d.eip1559) { rlp_uint(&signing, chain_id); rlp_uint(&signing, 0); rlp_uint(&signing, 0); } /* EIP-155 */
    if (d.eip1559) { uint8_t type = 2; buf_add(&unsigned_tx, &type, 1); }
    rlp_list(&unsigned_tx, &signing);
    keccak256(unsigned_tx.p, unsigned_tx.n, digest);
    int ok = ecdsa_sign(key, digest, sig, &recid);
    memset(key, 0, sizeof key);
    if (!ok) { st_error(st, enc("@GemConfirmError;", venum("GemConfirmError", "Load", "msg", vs("signing failed"), NULL), st)); return; }
    Buf signed_fields = { 0 };
    buf_add(&signed_fields, fields.p, fields.n);
    rlp_uint(&signed_fields, d.eip1559 ? (u128)recid : chain_id * 2 + 35 + (u128)recid);
    rlp_scalar(&signed_fields, sig, 32); rlp_scalar(&signed_fields, sig + 32, 32);
    if (d.eip1559) { uint8_t type = 2; buf_add(&tx, &type, 1); }
    rlp_list(&tx, &signed_fields);
    char *hex = ar_alloc(tx.n * 2 + 3);
    hex[0] = '0'; hex[1] = 'x'; hex_encode(tx.p, tx.n, hex + 2);
    fut_set_rb(f, enc("@GemSubmitResult;", venum("GemSubmitResult", "Signed", "data", vseq(1, vs(hex)), "message", NULL, NULL), st));
}

/* ---- the network fee sheet and the load options it changes ---- */
static V *fee_rate_row(V *kind, const char *title, V *fee, V *coin, int selected) {
    return vrec("GemFeeRateRow", "kind", kind, "title", venum("GemListRowTitle", title), "emoji", vs(""), "fee", fee ? vs(vgs(fee, "value")) : NULL,
                "amount", fee ? vrec("GemFeeAmount", "amount", num_amount(vgs(fee, "value"), coin), "fiat", NULL, NULL) : NULL, "value", NULL, "isSelected", vb(selected), NULL);
}
/* the priorities (each with its fee once a load at it had one) and, for an EVM coin transfer, the custom
 * rate in gwei with the fee the last load at it had; NULL where a dapp fixed the fee */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmation_network_fee_screen(uint64_t ptr, RustBuffer format, RustCallStatus *st) {
    V *fmt = dec("@GemNumberFormat;", format, st), *t = FAILED(st) ? NULL : confirmation_transfer(ptr, st);
    Obj *o = t ? obj_get(ptr, "gemconfirmation", st) : NULL;
    if (!o || FAILED(st)) RET(rb_alloc(0));
    if (fixed_fee(t)) RET(enc("?@GemNetworkFeeScreen;", NULL, st));
    Confirmation *c = o->data;
    pthread_mutex_lock(&confirmation_lock);
    RustBuffer load_copy = c->load.data ? rb_from(c->load.data, c->load.len) : (RustBuffer){ 0 };
    RustBuffer options_copy = c->options.data ? rb_from(c->options.data, c->options.len) : (RustBuffer){ 0 };
    int load_custom = c->load_custom;
    pthread_mutex_unlock(&confirmation_lock);
    V *load = load_copy.data ? dec("@GemConfirmLoad;", load_copy, st) : NULL, *options = options_copy.data ? dec("@GemConfirmLoadOptions;", options_copy, st) : NULL;
    if (FAILED(st)) RET(rb_alloc(0));
    V *asset = transfer_asset(t), *sel = options ? vget(options, "feeSelection") : NULL, *fee = load ? vget(load, "fee") : NULL;
    const ChainInfo *ci = chain_info(asset_chain(vgs(asset, "id")));
    V *coin = load ? vget(load, "feeAsset") : ci ? chain_native_asset(ci) : asset;
    int custom = vis(sel, "Custom");
    const char *asked = custom ? "" : sel ? vvariant(vget(sel, "priority")) : "NORMAL", *priorities[] = { "NORMAL", "FAST" }, *titles[] = { "NORMAL_FEE", "FAST_FEE" };
    V *rows = vlist();
    for (int i = 0; i < 2; i++)
        vpush(rows, fee_rate_row(venum("GemFeeRateKind", "Priority", "priority", venum("FeePriority", priorities[i]), NULL), titles[i],
                                 fee && !load_custom && vis(vget(fee, "selectedPriority"), priorities[i]) ? fee : NULL, coin, streq(asked, priorities[i])));
    int evm = evm_coin_transfer(t) != NULL;
    if (evm) vpush(rows, fee_rate_row(venum("GemFeeRateKind", "Custom", NULL), "CUSTOM_FEE", fee && load_custom ? fee : NULL, coin, custom));
    const char *rate = custom ? vgs(sel, "rate") : NULL;
    V *gas_price = rate ? (vgs(sel, "baseFee") ? venum("GasPriceType", "Eip1559", "gasPrice", vs(vgs(sel, "baseFee")), "priorityFee", vs(rate), NULL) : venum("GasPriceType", "Regular", "gasPrice", vs(rate), NULL)) : NULL;
    int sat = ci && (ci->kind == CK_SEGWIT || ci->kind == CK_P2PKH);
    V *rates = vrec("GemFeeRateRows", "rows", rows, "showsOptions", vb(1), "unitType", venum("FeeUnitType", evm ? "GWEI" : sat ? "SAT_VB" : "NATIVE"),
                    "unitDecimals", vu(evm ? 9 : sat ? 0 : (uint64_t)vgi(coin, "decimals")), "selected", gas_price, "normal", NULL, "baseFee", NULL, NULL);
    V *session = NULL;
    if (evm) {
        Obj *svc = obj_get(c->service, "gemconfirmtransferservice", st);
        Obj *prefs = svc ? obj_get(svc->h[gemconfirmtransferservice_preferences], "gempreferencesservice", st) : NULL;
        V *currency = prefs ? prefs_currency(prefs, st) : NULL;
        if (FAILED(st)) RET(rb_alloc(0));
        char *gwei = rate ? atomic_to_decimal(rate, 9) : "", *dot = strchr(gwei, '.');
        if (dot && strcmp(vgs(fmt, "decimalSeparator"), ".")) gwei = ar_printf("%.*s%s%s", (int)(dot - gwei), gwei, vgs(fmt, "decimalSeparator"), dot + 1);
        session = vrec("GemCustomFeeSession", "feeAsset", coin, "format", fmt, "rows", rates, "loadedFee", fee ? vs(vgs(fee, "value")) : NULL, "price", NULL, "currency", currency,
                       "baseFee", NULL, "rate", vrec("GemCustomFeeField", "title", venum("GemListRowTitle", "RATE"), "input", vs(gwei), NULL), NULL);
    }
    V *screen = vrec("GemNetworkFeeScreen", "fee", fee ? vget(fee, "formatted") : NULL, "additionalFees", vlist(), "rates", rates, "feeAsset", NULL,
                     "feeAssets", load ? vget(load, "feeAssets") : vlist(), "custom", session, NULL);
    RET(enc("?@GemNetworkFeeScreen;", screen, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmloadoptions_on_fee_selection(RustBuffer ptr, RustBuffer selection, RustCallStatus *st) {
    V *o = dec("@GemConfirmLoadOptions;", ptr, st), *sel = dec("@GemConfirmFeeSelection;", selection, st);
    if (FAILED(st)) RET(rb_alloc(0));
    vset(o, "feeSelection", sel);
    RET(enc("@GemConfirmLoadOptions;", o, st));
}
/* the fee is paid in the picked asset; picking the one the last load paid in leaves the options as they are */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemconfirmloadoptions_on_fee_asset(RustBuffer ptr, RustBuffer picked, RustBuffer loaded, RustCallStatus *st) {
    V *o = dec("@GemConfirmLoadOptions;", ptr, st), *p = dec("s", picked, st), *l = dec("?s", loaded, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (!l || !streq(p->s, l->s)) vset(o, "feeAssetId", p);
    RET(enc("@GemConfirmLoadOptions;", o, st));
}
