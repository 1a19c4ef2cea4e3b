/* Stands in for gemstone's perpetual markets list: GemPerpetualService (availability from the
 * preferences, pins kept in the Kotlin GemPerpetualStore; markets and positions come from the
 * perpetuals provider on the network, which the stand-in does not reach, so a refresh reports its
 * markets step failed), perpetualMarketSections (pinned markets, then the others, in the store's
 * order) and perpetualMarketQuery (what the "see all" market search asks the store for). */
#include "svc.h"
#include <ctype.h>

#define MARKET_QUERY_LIMIT 50u

#define PERPS(ret) Obj *self = obj_get(j->self, "gemperpetualservice", st); if (!self) return ret
EXPORT int8_t uniffi_gemstone_fn_method_gemperpetualservice_is_available(uint64_t ptr, RustCallStatus *st) {
    SELF(gemperpetualservice, 0);
    Obj *prefs = obj_get(self->h[gemperpetualservice_preferences], "gempreferencesservice", st);
    RET((int8_t)(prefs && streq(prefs_get(prefs, "perpetual_enabled", st), "true")));
}
static void w_refresh(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); rb_free(j->a);
    V *failures = vseq(1, vrec("GemPerpetualRefreshFailure", "step", venum("GemPerpetualRefreshStep", "MARKETS"), "message", vs("offline"), NULL));
    fut_set_rb(f, enc("[@GemPerpetualRefreshFailure;", failures, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemperpetualservice_refresh(uint64_t ptr, RustBuffer trigger) { Job *j = job_new(ptr); j->a = trigger; return fut_spawn(w_refresh, j); }
static void w_set_pinned(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    char *id = rb_cstr(j->a), *name = rb_cstr(j->b); rb_free(j->a); rb_free(j->b);
    PERPS();
    Await aw;
    if (!ASYNC_CALL(GemPerpetualStore, setPinned, aw_complete_void, &aw, self->h[gemperpetualservice_store], rb_str(id), j->flag)) { *st = aw.st; return; }
    fut_set_rb(f, enc("@GemToast;", toast(name, "PIN", j->flag), st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemperpetualservice_set_pinned(uint64_t ptr, RustBuffer id, RustBuffer name, int8_t pinned) {
    Job *j = job_new(ptr); j->a = id; j->b = name; j->flag = pinned; return fut_spawn(w_set_pinned, j);
}
EXPORT RustBuffer uniffi_gemstone_fn_func_perpetual_market_sections(RustBuffer markets, RustCallStatus *st) {
    V *ms = dec("[@PerpetualData;", markets, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *pinned = vlist(), *others = vlist();
    for (int i = 0; i < vlen(ms); i++) vpush(vgb(vget(ms->it[i], "metadata"), "isPinned") ? pinned : others, perpetual_item(ms->it[i]));
    RET(enc("@GemPerpetualMarketSections;", vrec("GemPerpetualMarketSections", "pinned", pinned, "markets", others, NULL), st));
}
/* a blank search lists only markets that trade */
EXPORT RustBuffer uniffi_gemstone_fn_func_perpetual_market_query(RustBuffer search, RustCallStatus *st) {
    char *s = rb_cstr(search); rb_free(search);
    while (isspace((unsigned char)*s)) s++;
    for (size_t n = strlen(s); n && isspace((unsigned char)s[n - 1]); n--) s[n - 1] = 0;
    RET(enc("@GemPerpetualMarketQuery;", vrec("GemPerpetualMarketQuery", "search", vs(s), "limit", vu(MARKET_QUERY_LIMIT), "requiresVolume", vb(!*s), NULL), st));
}
