/* Stands in for gemstone's BrireRiaSessionService (uniffi object gemwalletsessionservice) and
 * GemPreferencesService: the current wallet and the wallets come from the Kotlin stores handed to the
 * session service (BrireRiaSessionStore, BrireRiaStore); the app preferences are kept in the Kotlin
 * GemPreferencesStore (string keys and values) handed to the preferences service. */
#include "svc.h"
#include <ctype.h>
#include <stdio.h>

Job *job_new(uint64_t self) { Job *j = calloc(1, sizeof(Job)); j->self = self; return j; }
const char *str_or(const char *s, const char *dflt) { return s && *s ? s : dflt; }
int streq(const char *a, const char *b) { return a && b && strcmp(a, b) == 0; }
char *lower_copy(const char *s) {
    char *c = ar_strdup(s ? s : "");
    for (char *p = c; *p; p++) *p = (char)tolower((unsigned char)*p);
    return c;
}
/* lower case for a search: ASCII, and the two-byte capitals of Latin-1, Greek and Cyrillic ("Ä" -> "ä", "Р" -> "р") */
static char *folded(const char *s) {
    unsigned char *c = (unsigned char *)lower_copy(s);
    for (unsigned char *p = c; p[0] && p[1]; p++) {
        if ((p[0] & 0xe0) != 0xc0 || (p[1] & 0xc0) != 0x80) continue;
        unsigned cp = (p[0] & 0x1fu) << 6 | (p[1] & 0x3fu);
        cp += (cp >= 0xc0 && cp <= 0xde && cp != 0xd7) || (cp >= 0x391 && cp <= 0x3ab) || (cp >= 0x410 && cp <= 0x42f) ? 0x20 : cp >= 0x400 && cp <= 0x40f ? 0x50 : 0;
        p[0] = (unsigned char)(0xc0 | cp >> 6); p[1] = (unsigned char)(0x80 | (cp & 0x3f)); p++;
    }
    return (char *)c;
}
/* whether hay holds the needle, its case and the spaces around it aside ("euro " finds "Euro") */
int contains_ci(const char *hay, const char *needle) {
    char *n = folded(needle);
    for (size_t k = strlen(n); k && isspace((unsigned char)n[k - 1]); k--) n[k - 1] = 0;
    while (isspace((unsigned char)*n)) n++;
    return strstr(folded(hay), n) != NULL;
}

/* ---- BrireRiaSessionService ---- */
char *session_current_wallet_id(Obj *session, RustCallStatus *st) {
    RustBuffer out = { 0 };
    if (!SYNC_CALL(BrireRiaSessionStore, getCurrentWalletId, st, &out, session->h[gemwalletsessionservice_store])) return NULL;
    V *id = dec("?s", out, st);
    return id ? (char *)id->s : NULL;
}
V *session_wallets(Obj *session, RustCallStatus *st) {
    Await aw;
    if (!ASYNC_CALL(BrireRiaStore, getWallets, aw_complete_rb, &aw, session->h[gemwalletsessionservice_wallets])) { *st = aw.st; return NULL; }
    return dec("[@Wallet;", aw.rb, st);
}
V *session_wallet(Obj *session, const char *wallet_id, RustCallStatus *st) {
    Await aw;
    if (!ASYNC_CALL(BrireRiaStore, getWallet, aw_complete_rb, &aw, session->h[gemwalletsessionservice_wallets], rb_str(wallet_id))) { *st = aw.st; return NULL; }
    return dec("?@Wallet;", aw.rb, st);
}
int session_set_current(Obj *session, const char *wallet_id, RustCallStatus *st) {
    RustBuffer arg = enc("?s", wallet_id ? vs(wallet_id) : NULL, st);
    return SYNC_CALL(BrireRiaSessionStore, setCurrentWalletId, st, NULL, session->h[gemwalletsessionservice_store], arg);
}
/* the current wallet; when it is unset or gone and `ensure` is set, the first pinned wallet, else the
   first wallet, becomes current */
V *session_current(Obj *session, int ensure, RustCallStatus *st) {
    char *id = session_current_wallet_id(session, st);
    if (FAILED(st)) return NULL;
    if (id) {
        V *w = session_wallet(session, id, st);
        if (w || FAILED(st) || !ensure) return w;
    } else if (!ensure) return NULL;
    V *ws = session_wallets(session, st);
    if (FAILED(st) || vlen(ws) == 0) {
        if (!FAILED(st) && id) session_set_current(session, NULL, st);
        return NULL;
    }
    V *first = ws->it[0];
    for (int i = 0; i < vlen(ws); i++) if (vgb(ws->it[i], "isPinned")) { first = ws->it[i]; break; }
    session_set_current(session, vgs(first, "id"), st);
    return first;
}

#define SESSION(ret) Obj *self = obj_get(j->self, "gemwalletsessionservice", st); if (!self) return ret
static void w_ensure(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); SESSION();
    V *w = session_current(self, 1, st);
    if (!FAILED(st)) fut_set_rb(f, enc("?s", w ? vget(w, "id") : NULL, st));
}
static void w_current(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); SESSION();
    V *w = session_current(self, 0, st);
    if (!FAILED(st)) fut_set_rb(f, enc("?@Wallet;", w, st));
}
static void w_require_current(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); SESSION();
    V *w = session_current(self, 0, st);
    if (FAILED(st)) return;
    if (!w) { st_service_error(st, GSE_NOT_FOUND, "no current wallet"); return; }
    fut_set_rb(f, enc("@Wallet;", w, st));
}
static void w_wallets(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); SESSION();
    V *ws = session_wallets(self, st);
    if (!FAILED(st)) fut_set_rb(f, enc("[@Wallet;", ws, st));
}
static void w_require(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); SESSION();
    char *id = rb_cstr(j->a); rb_free(j->a);
    V *w = session_wallet(self, id, st);
    if (FAILED(st)) return;
    if (!w) { st_service_error(st, GSE_NOT_FOUND, ar_printf("wallet %s", id)); return; }
    fut_set_rb(f, enc("@Wallet;", w, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletsessionservice_ensure_current_wallet(uint64_t ptr) { return fut_spawn(w_ensure, job_new(ptr)); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletsessionservice_get_current_wallet(uint64_t ptr) { return fut_spawn(w_current, job_new(ptr)); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletsessionservice_require_current_wallet(uint64_t ptr) { return fut_spawn(w_require_current, job_new(ptr)); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletsessionservice_get_wallets(uint64_t ptr) { return fut_spawn(w_wallets, job_new(ptr)); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletsessionservice_require_wallet(uint64_t ptr, RustBuffer wallet_id) {
    Job *j = job_new(ptr); j->a = wallet_id; return fut_spawn(w_require, j);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletsessionservice_get_current_wallet_id(uint64_t ptr, RustCallStatus *st) {
    SELF(gemwalletsessionservice, rb_alloc(0));
    char *id = session_current_wallet_id(self, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("?s", id ? vs(id) : NULL, st));
}
EXPORT void uniffi_gemstone_fn_method_gemwalletsessionservice_set_current_wallet_id(uint64_t ptr, RustBuffer wallet_id, RustCallStatus *st) {
    SELF(gemwalletsessionservice, );
    V *id = dec("?s", wallet_id, st);
    if (!FAILED(st)) session_set_current(self, id ? id->s : NULL, st);
    ar_reset();
}

/* ---- GemPreferencesService: keys in the GemPreferencesStore ---- */
#define K_CURRENCY "currency"
#define K_APPEARANCE "appearance"
#define K_LAUNCHES "launches_count"
#define K_RATE_SHOWN "rate_application_shown"
#define K_AUTH_OFFERED "authentication_offered"
#define REVIEW_AFTER_LAUNCHES 10
static const char *CURRENCY_DEFAULT = "USD";

char *prefs_get(Obj *prefs, const char *key, RustCallStatus *st) {
    RustBuffer out = { 0 };
    if (!SYNC_CALL(GemPreferencesStore, get, st, &out, prefs->h[gempreferencesservice_store], rb_str(key))) return NULL;
    V *v = dec("?s", out, st);
    return v ? (char *)v->s : NULL;
}
static int prefs_flag(Obj *prefs, const char *key, RustCallStatus *st) { return streq(prefs_get(prefs, key, st), "true"); }
static void prefs_notify(Obj *prefs) {
    uint64_t observer = (uint64_t)(uintptr_t)prefs->data;
    const VT_GemPreferencesObserver *vt = VT_GemPreferencesObserver();
    if (!observer || !vt) return;
    RustCallStatus cs = { 0 }; uint64_t unused[2];
    ar_hold++; vt->onPreferencesChanged(observer, unused, &cs); ar_hold--;
    if (cs.error_buf.data) rb_free(cs.error_buf);
}
void prefs_set(Obj *prefs, const char *key, const char *value, RustCallStatus *st) {
    if (SYNC_CALL(GemPreferencesStore, set, st, NULL, prefs->h[gempreferencesservice_store], rb_str(key), rb_str(value))) prefs_notify(prefs);
}
static V *currency_named(const char *code) {
    V *c = code ? venum("Currency", code) : NULL;
    return c && !c->s ? c : NULL;
}
V *prefs_currency(Obj *prefs, RustCallStatus *st) {
    V *c = currency_named(prefs_get(prefs, K_CURRENCY, st));
    return c ? c : venum("Currency", CURRENCY_DEFAULT);
}

static int8_t flag_get(uint64_t ptr, const char *key, RustCallStatus *st) {
    SELF(gempreferencesservice, 0); RET((int8_t)prefs_flag(self, key, st));
}
static void flag_set(uint64_t ptr, const char *key, int8_t enabled, RustCallStatus *st) {
    SELF(gempreferencesservice, ); prefs_set(self, key, enabled ? "true" : "false", st); ar_reset();
}
EXPORT int8_t uniffi_gemstone_fn_method_gempreferencesservice_is_developer_enabled(uint64_t ptr, RustCallStatus *st) { return flag_get(ptr, "developer_enabled", st); }
EXPORT void uniffi_gemstone_fn_method_gempreferencesservice_set_developer_enabled(uint64_t ptr, int8_t enabled, RustCallStatus *st) { flag_set(ptr, "developer_enabled", enabled, st); }
EXPORT int8_t uniffi_gemstone_fn_method_gempreferencesservice_is_hide_balance_enabled(uint64_t ptr, RustCallStatus *st) { return flag_get(ptr, "hide_balance_enabled", st); }
EXPORT void uniffi_gemstone_fn_method_gempreferencesservice_set_hide_balance_enabled(uint64_t ptr, int8_t enabled, RustCallStatus *st) { flag_set(ptr, "hide_balance_enabled", enabled, st); }
EXPORT int8_t uniffi_gemstone_fn_method_gempreferencesservice_is_perpetual_enabled(uint64_t ptr, RustCallStatus *st) { return flag_get(ptr, "perpetual_enabled", st); }
EXPORT void uniffi_gemstone_fn_method_gempreferencesservice_set_perpetual_enabled(uint64_t ptr, int8_t enabled, RustCallStatus *st) { flag_set(ptr, "perpetual_enabled", enabled, st); }
EXPORT int8_t uniffi_gemstone_fn_method_gempreferencesservice_is_push_notifications_enabled(uint64_t ptr, RustCallStatus *st) { return flag_get(ptr, "push_notifications_enabled", st); }
EXPORT void uniffi_gemstone_fn_method_gempreferencesservice_set_push_notifications_enabled(uint64_t ptr, int8_t enabled, RustCallStatus *st) { flag_set(ptr, "push_notifications_enabled", enabled, st); }

EXPORT int8_t uniffi_gemstone_fn_method_gempreferencesservice_is_accept_terms_completed(uint64_t ptr, RustCallStatus *st) {
    SELF(gempreferencesservice, 0); RET((int8_t)prefs_flag(self, "accept_terms_completed", st));
}
EXPORT void uniffi_gemstone_fn_method_gempreferencesservice_set_accept_terms_completed(uint64_t ptr, RustCallStatus *st) {
    SELF(gempreferencesservice, ); prefs_set(self, "accept_terms_completed", "true", st); ar_reset();
}
EXPORT void uniffi_gemstone_fn_method_gempreferencesservice_set_authentication_offered(uint64_t ptr, RustCallStatus *st) {
    SELF(gempreferencesservice, ); prefs_set(self, K_AUTH_OFFERED, "true", st); ar_reset();
}
EXPORT void uniffi_gemstone_fn_method_gempreferencesservice_set_rate_application_shown(uint64_t ptr, RustCallStatus *st) {
    SELF(gempreferencesservice, ); prefs_set(self, K_RATE_SHOWN, "true", st); ar_reset();
}
EXPORT int32_t uniffi_gemstone_fn_method_gempreferencesservice_increment_launches_count(uint64_t ptr, RustCallStatus *st) {
    SELF(gempreferencesservice, 0);
    char *v = prefs_get(self, K_LAUNCHES, st);
    if (FAILED(st)) RET(0);
    int32_t n = (v ? atoi(v) : 0) + 1;
    char buf[16]; snprintf(buf, sizeof buf, "%d", n);
    prefs_set(self, K_LAUNCHES, buf, st);
    RET(n);
}
EXPORT int8_t uniffi_gemstone_fn_method_gempreferencesservice_should_request_review(uint64_t ptr, RustCallStatus *st) {
    SELF(gempreferencesservice, 0);
    char *v = prefs_get(self, K_LAUNCHES, st);
    int shown = prefs_flag(self, K_RATE_SHOWN, st);
    RET((int8_t)(!FAILED(st) && !shown && v && atoi(v) >= REVIEW_AFTER_LAUNCHES));
}
EXPORT int8_t uniffi_gemstone_fn_method_gempreferencesservice_should_offer_authentication(uint64_t ptr, int8_t available, int8_t enabled, RustCallStatus *st) {
    SELF(gempreferencesservice, 0);
    int offered = prefs_flag(self, K_AUTH_OFFERED, st);
    RET((int8_t)(available && !enabled && !offered));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gempreferencesservice_get_appearance(uint64_t ptr, RustCallStatus *st) {
    SELF(gempreferencesservice, rb_alloc(0));
    char *v = prefs_get(self, K_APPEARANCE, st);
    V *a = v ? venum("Appearance", v) : NULL;
    RET(enc("@Appearance;", a && !a->s ? a : venum("Appearance", "SYSTEM"), st));
}
EXPORT void uniffi_gemstone_fn_method_gempreferencesservice_set_appearance(uint64_t ptr, RustBuffer appearance, RustCallStatus *st) {
    SELF(gempreferencesservice, );
    V *a = dec("@Appearance;", appearance, st);
    if (a) prefs_set(self, K_APPEARANCE, vvariant(a), st);
    ar_reset();
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gempreferencesservice_get_currency(uint64_t ptr, RustCallStatus *st) {
    SELF(gempreferencesservice, rb_alloc(0));
    V *c = prefs_currency(self, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@Currency;", c, st));
}
EXPORT void uniffi_gemstone_fn_method_gempreferencesservice_set_currency(uint64_t ptr, RustBuffer currency, RustCallStatus *st) {
    SELF(gempreferencesservice, );
    V *c = dec("@Currency;", currency, st);
    if (c) prefs_set(self, K_CURRENCY, vvariant(c), st);
    ar_reset();
}
/* the stored currency; on first run the locale's currency when it is one the app offers, else USD */
EXPORT RustBuffer uniffi_gemstone_fn_method_gempreferencesservice_setup_currency(uint64_t ptr, RustBuffer locale_currency, RustCallStatus *st) {
    SELF(gempreferencesservice, rb_alloc(0));
    V *loc = dec("?s", locale_currency, st);
    char *stored = prefs_get(self, K_CURRENCY, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *c = currency_named(stored);
    if (!c) {
        c = currency_named(loc ? loc->s : NULL);
        if (!c) c = venum("Currency", CURRENCY_DEFAULT);
        prefs_set(self, K_CURRENCY, vvariant(c), st);
    }
    RET(enc("@Currency;", c, st));
}
EXPORT void uniffi_gemstone_fn_method_gempreferencesservice_set_observer(uint64_t ptr, uint64_t observer, RustCallStatus *st) {
    SELF(gempreferencesservice, );
    uint64_t old = (uint64_t)(uintptr_t)self->data;
    self->data = (void *)(uintptr_t)observer;
    if (old) cb_free_handle(IF_GemPreferencesObserver, old);
}
