/* Stands in for gemstone's GemRecentActivityService: recent assets are recorded in (and cleared from)
 * the Kotlin GemRecentActivityStore for the session's current wallet. */
#include "svc.h"

/* the recent-activity kind an asset action records */
static const char *activity_of(const char *action) {
    static const char *const map[][2] = { { "OPEN", "SEARCH" }, { "SEND", "TRANSFER" }, { "RECEIVE", "RECEIVE" }, { "BUY", "FIAT_BUY" },
                                          { "SELL", "FIAT_SELL" }, { "SWAP_PAY", "SWAP_SELECT" }, { "SWAP_RECEIVE", "SWAP_SELECT" } };
    for (size_t i = 0; i < ARR(map); i++) if (streq(map[i][0], action)) return map[i][1];
    return "SEARCH";
}
static Obj *recent_session(Job *j, RustCallStatus *st) {
    Obj *self = obj_get(j->self, "gemrecentactivityservice", st);
    return self ? obj_get(self->h[gemrecentactivityservice_session], "gemwalletsessionservice", st) : NULL;
}
static void w_add(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    Obj *self = obj_get(j->self, "gemrecentactivityservice", st), *session = recent_session(j, st);
    V *action = dec("@GemAssetAction;", j->a, st), *asset = dec("@Asset;", j->b, st);
    if (FAILED(st)) return;
    char *wallet = session_current_wallet_id(session, st);
    if (FAILED(st)) return;
    if (!wallet) { st_service_error(st, GSE_NOT_FOUND, "no current wallet"); return; }
    V *activity = vrec("GemRecentActivity", "activityType", venum("RecentActivityType", activity_of(vvariant(action))),
                       "assetId", vs(vgs(asset, "id")), "toAssetId", NULL, NULL);
    RustBuffer a = enc("@GemRecentActivity;", activity, st);
    if (FAILED(st)) return;
    Await aw;
    if (!ASYNC_CALL(GemRecentActivityStore, add, aw_complete_void, &aw, self->h[gemrecentactivityservice_store], a, rb_str(wallet))) *st = aw.st;
}
static void w_clear(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    Obj *self = obj_get(j->self, "gemrecentactivityservice", st), *session = recent_session(j, st);
    if (FAILED(st)) { rb_free(j->a); return; }
    char *wallet = session_current_wallet_id(session, st);
    if (FAILED(st)) { rb_free(j->a); return; }
    V *scope = wallet ? venum("GemRecentActivityScope", "Wallet", "walletId", vs(wallet), NULL) : venum("GemRecentActivityScope", "AllWallets", NULL);
    Await aw;
    if (!ASYNC_CALL(GemRecentActivityStore, clear, aw_complete_void, &aw, self->h[gemrecentactivityservice_store], enc("@GemRecentActivityScope;", scope, st), j->a)) *st = aw.st;
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemrecentactivityservice_add_recent(uint64_t ptr, RustBuffer action, RustBuffer asset) {
    Job *j = job_new(ptr); j->a = action; j->b = asset; return fut_spawn(w_add, j);
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemrecentactivityservice_clear(uint64_t ptr, RustBuffer types) {
    Job *j = job_new(ptr); j->a = types; return fut_spawn(w_clear, j);
}

/* GemAssetSelectionService and GemAmountService: recents go through their recent-activity service,
 * the currency is the one chosen in their preferences service */
EXPORT uint64_t uniffi_gemstone_fn_method_gemassetselectionservice_add_recent(uint64_t ptr, RustBuffer action, RustBuffer asset) {
    RustCallStatus st = { 0 };
    Obj *self = obj_get(ptr, "gemassetselectionservice", &st);
    if (!self) { rb_free(action); rb_free(asset); rb_free(st.error_buf); return fut_failed("gemassetselectionservice: invalid handle"); }
    return uniffi_gemstone_fn_method_gemrecentactivityservice_add_recent(self->h[gemassetselectionservice_recentActivity], action, asset);
}
static RustBuffer currency_of(uint64_t prefs_handle, RustCallStatus *st) {
    Obj *prefs = obj_get(prefs_handle, "gempreferencesservice", st);
    if (!prefs) RET(rb_alloc(0));
    V *c = prefs_currency(prefs, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@Currency;", c, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetselectionservice_get_currency(uint64_t ptr, RustCallStatus *st) {
    SELF(gemassetselectionservice, rb_alloc(0)); return currency_of(self->h[gemassetselectionservice_preferences], st);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemamountservice_get_currency(uint64_t ptr, RustCallStatus *st) {
    SELF(gemamountservice, rb_alloc(0)); return currency_of(self->h[gemamountservice_preferences], st);
}
