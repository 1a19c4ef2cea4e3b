/* Stands in for gemstone's small decision helpers of the send, select-asset and unlock screens:
 * GemNameService (when a recipient's input is resolved as a name, which resolution still applies,
 * whether an address fits its chain; resolving a name is on the network, which the stand-in does not
 * reach), GemNameRecordState.indicator (the name lookup's sign in the field), GemAuthPromptOutcome
 * (what a failed biometric prompt says and when it is retried),
 * GemSelectAssetFlow with GemAssetsFilterSession (the asset picker's sections and filters) and
 * GemAssetAction (the recent activity a picker lists) and GemRecipientError (how a refused recipient
 * is shown). */
#include "svc.h"
#include <ctype.h>

/* ---- GemNameService ---- */
#define NAME_DEBOUNCE_MS 500
static char *trim(const char *s) {
    while (s && isspace((unsigned char)*s)) s++;
    char *t = ar_strdup(s ? s : "");
    for (size_t n = strlen(t); n && isspace((unsigned char)t[n - 1]); n--) t[n - 1] = 0;
    return t;
}
/* "label.tld": no spaces, a dot inside, letters after the last dot */
static int looks_like_name(const char *s) {
    const char *dot = strrchr(s, '.');
    if (!dot || dot == s || !dot[1] || strpbrk(s, " \t\r\n/:")) return 0;
    for (const char *p = dot + 1; *p; p++) if (!isalpha((unsigned char)*p)) return 0;
    return 1;
}
static int state_names(V *state, const char *name) {
    if (vis(state, "Loading")) return streq(vgs(state, "name"), name);
    if (vis(state, "Complete")) return streq(vgs(vget(state, "record"), "name"), name);
    return 0;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnameservice_name_input_step(uint64_t ptr, RustBuffer state, RustBuffer name, RustBuffer chain, RustCallStatus *st) {
    SELF(gemnameservice, rb_alloc(0));
    V *s = dec("@GemNameRecordState;", state, st), *c = dec("?s", chain, st);
    char *n = trim(rb_cstr(name)); rb_free(name);
    if (FAILED(st)) RET(rb_alloc(0));
    V *step;
    if (!*n) step = venum("GemNameInputStep", "Reset", NULL);
    else if (state_names(s, n)) step = venum("GemNameInputStep", "Unchanged", NULL);
    else if (looks_like_name(n) && !(c && chain_address_valid(c->s, n)))
        step = venum("GemNameInputStep", "Resolve", "name", vs(lower_copy(n)), "debounceMilliseconds", vu(NAME_DEBOUNCE_MS), NULL);
    else step = venum("GemNameInputStep", "Reset", NULL);
    RET(enc("@GemNameInputStep;", step, st));
}
/* a resolution applies while the state still waits for that name on that chain */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnameservice_resolved_state(uint64_t ptr, RustBuffer state, RustBuffer name, RustBuffer chain, RustBuffer resolved, RustCallStatus *st) {
    SELF(gemnameservice, rb_alloc(0));
    V *s = dec("@GemNameRecordState;", state, st), *r = dec("@GemNameRecordState;", resolved, st);
    char *n = rb_cstr(name), *c = rb_cstr(chain); rb_free(name); rb_free(chain);
    if (FAILED(st)) RET(rb_alloc(0));
    int waiting = vis(s, "Loading") && streq(lower_copy(vgs(s, "name")), lower_copy(n)) && streq(vgs(s, "chain"), c);
    RET(enc("@GemNameRecordState;", waiting ? r : s, st));
}
/* the address a recipient stands for (a resolved name's, else the input) and whether it fits the chain;
 * a name still being looked up is not refused */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnameservice_validate_recipient(uint64_t ptr, RustBuffer chain, RustBuffer input, RustBuffer state, RustCallStatus *st) {
    SELF(gemnameservice, rb_alloc(0));
    char *c = rb_cstr(chain), *in = trim(rb_cstr(input)); rb_free(chain); rb_free(input);
    V *s = dec("@GemNameRecordState;", state, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *record = vis(s, "Complete") ? vget(s, "record") : NULL;
    const char *address = record && streq(lower_copy(vgs(record, "name")), lower_copy(in)) ? vgs(record, "address") : in;
    int valid = chain_address_valid(c, address);
    V *error = !*in || valid || (vis(s, "Loading") && state_names(s, lower_copy(in))) ? NULL : venum("GemRecipientErrorDisplay", "InvalidAddress", "network", vs(chain_name(c)), NULL);
    RET(enc("@GemRecipientValidation;", vrec("GemRecipientValidation", "isValid", vb(valid), "address", vs(address), "error", error, NULL), st));
}
static void w_name_record(Fut *f, void *arg) { Job *j = arg; rb_free(j->a); rb_free(j->b); st_service_error(fut_status(f), GSE_OFFLINE, NULL); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemnameservice_get_name_record(uint64_t ptr, RustBuffer name, RustBuffer chain) { Job *j = job_new(ptr); j->a = name; j->b = chain; return fut_spawn(w_name_record, j); }
/* the recipient field's sign of a name lookup: a spinner while it runs, a check once the name
 * resolved, an error mark when it failed. None is no lookup: GemNameIndicator has no value for it
 * (the screen shows no sign then and does not ask), so asking reports a failed call. */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnamerecordstate_indicator(RustBuffer ptr, RustCallStatus *st) {
    V *s = dec("@GemNameRecordState;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *indicator = vis(s, "Loading") ? "LOADING" : vis(s, "Complete") ? "SUCCESS" : vis(s, "Error") ? "ERROR" : NULL;
    if (!indicator) { st_panic(st, "GemNameRecordState.None has no indicator: no name is looked up"); RET(rb_alloc(0)); }
    RET(enc("@GemNameIndicator;", venum("GemNameIndicator", indicator), st));
}

/* ---- GemAuthPromptOutcome ---- */
#define RETRY_DELAY_MS 500
EXPORT RustBuffer uniffi_gemstone_fn_method_gemauthpromptoutcome_error_text(RustBuffer ptr, RustCallStatus *st) {
    V *o = dec("@GemAuthPromptOutcome;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *text = vis(o, "LOCKED_OUT") ? "AuthenticationLockedOut" : vis(o, "UNAVAILABLE") ? "AuthenticationUnavailable"
                     : vis(o, "FAILED") || vis(o, "TRANSIENT") ? "AuthenticationFailed" : vis(o, "CANCELLED_BY_SYSTEM") ? "Cancelled" : NULL;
    RET(enc("?@GemErrorText;", text ? venum("GemErrorText", text, NULL) : NULL, st));
}
/* a passing failure is tried again shortly; a refusal, a lock-out or no hardware is final */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemauthpromptoutcome_retry_delay_milliseconds(RustBuffer ptr, RustCallStatus *st) {
    V *o = dec("@GemAuthPromptOutcome;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    int retry = vis(o, "TRANSIENT") || vis(o, "FAILED") || vis(o, "CANCELLED_BY_SYSTEM");
    RET(enc("?u32", retry ? vu(RETRY_DELAY_MS) : NULL, st));
}

/* ---- GemSelectAssetFlow ---- */
#define POPULAR_COUNT 4
static int in_list(V *list, const char *s) {
    for (int i = 0; i < vlen(list); i++) if (streq(list->it[i]->s, s)) return 1;
    return 0;
}
/* popular (a few of the ids, which come by rank), pinned, then the others; searching shows one list */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemselectassetflow_view(RustBuffer ptr, RustBuffer asset_ids, RustBuffer pinned_ids, int8_t searching, RustCallStatus *st) {
    V *flow = dec("@GemSelectAssetFlow;", ptr, st), *ids = dec("[s", asset_ids, st), *pinned = dec("[s", pinned_ids, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *pin = vlist(), *popular = vlist(), *rest = vlist();
    for (int i = 0; i < vlen(ids); i++) {
        V *id = ids->it[i];
        if (!searching && in_list(pinned, id->s)) vpush(pin, id);
        else if (!searching && vgb(flow, "popularSection") && vlen(popular) < POPULAR_COUNT) vpush(popular, id);
        else vpush(rest, id);
    }
    V *sections = vlist();
    static const char *const kinds[] = { "POPULAR", "PINNED", "ASSETS" };
    V *lists[] = { popular, pin, rest };
    for (int i = 0; i < 3; i++) if (vlen(lists[i])) vpush(sections, vrec("GemAssetSection", "kind", venum("GemAssetSectionKind", kinds[i]), "assetIds", lists[i], NULL));
    RET(enc("@GemSelectAssetView;", vrec("GemSelectAssetView", "sections", sections, "state", venum("GemSelectAssetState", vlen(ids) ? "IDLE" : "EMPTY"), NULL), st));
}
EXPORT int8_t uniffi_gemstone_fn_method_gemselectassetflow_shows_recents(RustBuffer ptr, int8_t searching, int8_t has_recents, RustCallStatus *st) {
    V *flow = dec("@GemSelectAssetFlow;", ptr, st);
    RET((int8_t)(!FAILED(st) && vgb(flow, "recents") && !searching && has_recents));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemselectassetflow_filter_session(RustBuffer ptr, RustBuffer chains, RustCallStatus *st) {
    V *flow = dec("@GemSelectAssetFlow;", ptr, st);
    dec("[s", chains, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *s = vrec("GemAssetsFilterSession", "filters", vget(flow, "filters"), "balanceFilter", vget(flow, "balanceFilter"), "selectedChains", vlist(), "hasBalance", vb(0), NULL);
    RET(enc("@GemAssetsFilterSession;", s, st));
}
#define FILTER_SESSION(ret) V *s = dec("@GemAssetsFilterSession;", ptr, st); if (!s) RET(ret)
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetsfiltersession_on_chain_toggled(RustBuffer ptr, RustBuffer chain, RustCallStatus *st) {
    FILTER_SESSION(rb_alloc(0));
    char *c = rb_cstr(chain); rb_free(chain);
    V *sel = vget(s, "selectedChains"), *next = vlist();
    for (int i = 0; i < vlen(sel); i++) if (!streq(sel->it[i]->s, c)) vpush(next, sel->it[i]);
    if (vlen(next) == vlen(sel)) vpush(next, vs(c));
    vset(s, "selectedChains", next);
    RET(enc("@GemAssetsFilterSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetsfiltersession_on_chains(RustBuffer ptr, RustBuffer chains, RustCallStatus *st) {
    FILTER_SESSION(rb_alloc(0));
    V *cs = dec("[s", chains, st);
    if (FAILED(st)) RET(rb_alloc(0));
    vset(s, "selectedChains", cs);
    RET(enc("@GemAssetsFilterSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetsfiltersession_on_balance(RustBuffer ptr, int8_t has_balance, RustCallStatus *st) {
    FILTER_SESSION(rb_alloc(0));
    vset(s, "hasBalance", vb(has_balance));
    RET(enc("@GemAssetsFilterSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetsfiltersession_on_clear(RustBuffer ptr, RustCallStatus *st) {
    FILTER_SESSION(rb_alloc(0));
    vset(s, "selectedChains", vlist()); vset(s, "hasBalance", vb(0));
    RET(enc("@GemAssetsFilterSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetsfiltersession_view_state(RustBuffer ptr, RustCallStatus *st) {
    FILTER_SESSION(rb_alloc(0));
    V *sel = vget(s, "selectedChains"), *filters = vlist(), *base = vget(s, "filters");
    int bal = vgb(s, "hasBalance"), n = vlen(sel);
    for (int i = 0; i < vlen(base); i++) vpush(filters, base->it[i]);
    if (n) vpush(filters, venum("GemAssetFilter", "Chains", "chains", sel, NULL));
    if (bal) vpush(filters, venum("GemAssetFilter", "HasBalance", NULL));
    V *summary = !n ? venum("GemChainsFilterSummary", "All", NULL) : n == 1 ? venum("GemChainsFilterSummary", "Chain", "chain", sel->it[0], NULL)
                    : venum("GemChainsFilterSummary", "Count", "count", vu(n), NULL);
    V *view = vrec("GemAssetsFilterView", "selectedChains", sel, "chainsSummary", summary, "hasBalance", vb(bal), "showsBalanceToggle", vget(s, "balanceFilter"),
                   "isFiltered", vb(n || bal), "filters", filters, NULL);
    RET(enc("@GemAssetsFilterView;", view, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemassetaction_recent_activity_types(RustBuffer ptr, RustCallStatus *st) {
    V *a = dec("@GemAssetAction;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *act = vvariant(a);
    V *types = streq(act, "SEND") ? vseq(1, venum("RecentActivityType", "TRANSFER")) : streq(act, "RECEIVE") ? vseq(1, venum("RecentActivityType", "RECEIVE"))
             : streq(act, "BUY") ? vseq(1, venum("RecentActivityType", "FIAT_BUY")) : streq(act, "SELL") ? vseq(1, venum("RecentActivityType", "FIAT_SELL"))
             : streq(act, "SWAP_PAY") || streq(act, "SWAP_RECEIVE") ? vseq(2, venum("RecentActivityType", "SWAP"), venum("RecentActivityType", "SWAP_SELECT"))
             : vseq(1, venum("RecentActivityType", "SEARCH"));
    RET(enc("[@RecentActivityType;", types, st));
}

/* ---- GemRecipientError ---- */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemrecipienterror_display(RustBuffer ptr, RustCallStatus *st) {
    V *e = dec("@GemRecipientError;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemRecipientErrorDisplay;", venum("GemRecipientErrorDisplay", "InvalidAddress", "network", vs(chain_name(vgs(e, "chain"))), NULL), st));
}
