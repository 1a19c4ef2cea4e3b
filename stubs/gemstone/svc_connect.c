/* Stands in for gemstone's BrireRiaConnectService (uniffi object gemwalletconnectservice): which
 * wallets can answer a WalletConnect proposal or sign-in (from the wallets of the session service and
 * the chain table's CAIP-2 ids), the namespaces a session is approved with, sessions and connections
 * kept through the Kotlin GemConnectionStore, the connections screens, and dapp requests (chain
 * switches answered, messages and transactions put to the user through the Kotlin
 * BrireRiaConnectSigner). Messages are signed with the wallet's key from the keystore (EIP-191
 * personal messages, EIP-712 typed data and raw 32-byte hashes on EVM chains), also for GemSignMessageService. */
#include "svc.h"
#include "crypto.h"
#include <ctype.h>
#include <stdio.h>
#include <time.h>

#define CONNECT(ret) Obj *self = obj_get(j->self, "gemwalletconnectservice", st); if (!self) return ret
static Obj *connect_session(Obj *self, RustCallStatus *st) { return obj_get(self->h[gemwalletconnectservice_session], "gemwalletsessionservice", st); }
static uint64_t connect_store(Obj *self) { return self->h[gemwalletconnectservice_store]; }
static int64_t now_ms(void) { struct timespec t; clock_gettime(CLOCK_REALTIME, &t); return (int64_t)t.tv_sec * 1000 + t.tv_nsec / 1000000; }
static const char *host_of(const char *url) {
    const char *p = url ? url : "", *s = strstr(p, "://");
    if (s) p = s + 3;
    size_t n = strcspn(p, "/:?#");
    return lower_copy(ar_printf("%.*s", (int)n, p));
}
static V *wallet_account(V *wallet, const char *chain) {
    V *accounts = vget(wallet, "accounts");
    for (int i = 0; i < vlen(accounts); i++) if (streq(vgs(accounts->it[i], "chain"), chain)) return accounts->it[i];
    return NULL;
}
static int is_evm(const char *chain) { const ChainInfo *c = chain_info(chain); return c && c->kind == CK_EVM; }

/* ---- proposals ---- */
/* the wallets that hold an account on every required chain (on any requested one when none is
 * required), the current one first; *unknown is set when a required chain is not one of the table */
static V *eligible_wallets(Obj *self, V *required, V *optional, V **current_out, RustCallStatus *st) {
    Obj *session = connect_session(self, st);
    V *ws = session ? session_wallets(session, st) : NULL;
    V *cur = session && !FAILED(st) ? session_current(session, 0, st) : NULL;
    if (FAILED(st)) return NULL;
    V *need = vlist(), *any = vlist();
    for (int i = 0; i < vlen(required); i++) {
        const ChainInfo *c = chain_of_caip2(required->it[i]->s);
        if (!c) { st_error(st, enc("@BrireRiaConnectError;", venum("BrireRiaConnectError", "UnsupportedChains", NULL), st)); return NULL; }
        vpush(need, vs(c->id));
    }
    for (int i = 0; i < vlen(optional); i++) { const ChainInfo *c = chain_of_caip2(optional->it[i]->s); if (c) vpush(any, vs(c->id)); }
    V *out = vlist();
    for (int i = 0; i < vlen(ws); i++) {
        V *w = ws->it[i];
        if (vis(vget(w, "walletType"), "VIEW")) continue;
        int ok = 1, some = 0;
        for (int k = 0; k < vlen(need); k++) ok &= wallet_account(w, need->it[k]->s) != NULL;
        for (int k = 0; k < vlen(any); k++) some |= wallet_account(w, any->it[k]->s) != NULL;
        if (ok && (vlen(need) || some)) vpush(out, w);
    }
    *current_out = NULL;
    for (int i = 0; cur && i < vlen(out); i++) if (streq(vgs(out->it[i], "id"), vgs(cur, "id"))) *current_out = out->it[i];
    if (!vlen(out)) st_error(st, enc("@BrireRiaConnectError;", venum("BrireRiaConnectError", vlen(need) ? "UnsupportedChains" : "UnsupportedWallets", NULL), st));
    return out;
}
static void proposal(Fut *f, Obj *self, V *required, V *optional, V *metadata, const char *origin_host, V *validation, RustCallStatus *st) {
    V *current;
    V *wallets = eligible_wallets(self, required, optional, &current, st);
    if (!wallets || FAILED(st)) return;
    V *status = validation;
    if (!vis(validation, "MALICIOUS") && origin_host && *origin_host && !streq(origin_host, host_of(vgs(metadata, "url")))) status = venum("WalletConnectionVerificationStatus", "INVALID");
    V *p = vrec("WalletConnectionSessionProposal", "defaultWallet", current ? current : wallets->it[0], "wallets", wallets, "metadata", metadata, NULL);
    fut_set_rb(f, enc("@GemSessionProposal;", vrec("GemSessionProposal", "proposal", p, "verificationStatus", status, "canChooseWallet", vb(vlen(wallets) > 1), NULL), st));
}
static void w_prepare_proposal(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); CONNECT();
    V *required = dec("[s", j->a, st), *optional = dec("[s", j->b, st), *metadata = dec("@ApplicationMetadata;", j->c, st), *origin = dec("?s", j->d, st);
    V *validation = dec("@WalletConnectionVerificationStatus;", j->e, st);
    if (!FAILED(st)) proposal(f, self, required, optional, metadata, origin ? host_of(origin->s) : NULL, validation, st);
}
/* sign-in: the wallets with an account on one of the chains; the domain must be the dapp's host */
static void w_prepare_authentication(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); CONNECT();
    V *chains = dec("[s", j->a, st), *domain = dec("s", j->b, st), *metadata = dec("@ApplicationMetadata;", j->c, st), *origin = dec("?s", j->d, st);
    V *validation = dec("@WalletConnectionVerificationStatus;", j->e, st);
    if (FAILED(st)) return;
    const char *dapp = host_of(vgs(metadata, "url"));
    if (!vis(validation, "MALICIOUS") && !streq(lower_copy(domain->s), dapp)) validation = venum("WalletConnectionVerificationStatus", "INVALID");
    proposal(f, self, vlist(), chains, metadata, origin ? host_of(origin->s) : NULL, validation, st);
}

static const char *const EVM_METHODS[] = { "personal_sign", "eth_sign", "eth_signTypedData", "eth_signTypedData_v4", "eth_sendTransaction", "eth_signTransaction",
                                           "wallet_switchEthereumChain", "wallet_addEthereumChain" };
/* the wallet's EVM accounts, each with its chain's CAIP-2 id at the same index */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletconnectservice_session_approval(uint64_t ptr, RustBuffer wallet, RustCallStatus *st) {
    SELF(gemwalletconnectservice, rb_alloc(0));
    V *w = dec("@Wallet;", wallet, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *chains = vlist(), *accounts = vlist(), *methods = vlist(), *all = vget(w, "accounts");
    for (int i = 0; i < vlen(all); i++) {
        const ChainInfo *c = chain_info(vgs(all->it[i], "chain"));
        if (!c || c->kind != CK_EVM) continue;
        vpush(chains, vs(c->caip2)); vpush(accounts, all->it[i]);
    }
    if (vlen(chains)) for (size_t i = 0; i < ARR(EVM_METHODS); i++) vpush(methods, vs(EVM_METHODS[i]));
    V *events = vseq(2, vs("chainChanged"), vs("accountsChanged"));
    RET(enc("@GemSessionApproval;", vrec("GemSessionApproval", "chains", chains, "accounts", accounts, "methods", methods, "events", events, NULL), st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletconnectservice_session_rejection(uint64_t ptr, RustBuffer reason, RustCallStatus *st) {
    SELF(gemwalletconnectservice, rb_alloc(0));
    V *r = dec("@BrireRiaConnectRejectionReason;", reason, st);
    if (FAILED(st)) RET(rb_alloc(0));
    int code = 5000; const char *msg = "User rejected";
    if (vis(r, "UNSUPPORTED_CHAINS")) { code = 5100; msg = "Unsupported chains"; }
    else if (vis(r, "UNSUPPORTED_WALLETS")) { code = 5103; msg = "Unsupported accounts"; }
    else if (vis(r, "INVALID_ORIGIN")) msg = "Invalid origin";
    RET(enc("@BrireRiaConnectRejection;", vrec("BrireRiaConnectRejection", "reason", r, "code", vi(code), "message", vs(msg), "deletesSession", vb(0), NULL), st));
}
/* a settled session: its chains are those of its CAIP-10 accounts */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletconnectservice_session(uint64_t ptr, RustBuffer topic, RustBuffer accounts, uint64_t expire_at, RustBuffer metadata, RustCallStatus *st) {
    SELF(gemwalletconnectservice, rb_alloc(0));
    char *t = rb_cstr(topic); rb_free(topic);
    V *accs = dec("[s", accounts, st), *md = dec("@ApplicationMetadata;", metadata, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *chains = vlist();
    for (int i = 0; i < vlen(accs); i++) {
        const char *a = accs->it[i]->s, *last = strrchr(a, ':');
        if (!last) continue;
        const ChainInfo *c = chain_of_caip2(ar_printf("%.*s", (int)(last - a), a));
        int dup = 0;
        for (int k = 0; c && k < vlen(chains); k++) dup |= streq(chains->it[k]->s, c->id);
        if (c && !dup) vpush(chains, vs(c->id));
    }
    V *s = vrec("WalletConnectionSession", "id", vs(t), "sessionId", vs(t), "state", venum("WalletConnectionState", "ACTIVE"), "chains", chains,
                "createdAt", vi(now_ms() / 1000), "expireAt", vi((int64_t)expire_at), "metadata", md, NULL); /* DateTimeUtc: seconds on the wire */
    RET(enc("@WalletConnectionSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletconnectservice_application_metadata(uint64_t ptr, RustBuffer name, RustBuffer description, RustBuffer url, RustBuffer icons, RustCallStatus *st) {
    SELF(gemwalletconnectservice, rb_alloc(0));
    char *n = rb_cstr(name), *d = rb_cstr(description), *u = rb_cstr(url);
    rb_free(name); rb_free(description); rb_free(url);
    V *ic = dec("[s", icons, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *md = vrec("ApplicationMetadata", "name", vs(n), "description", vs(d), "url", vs(u), "icon", vs(vlen(ic) ? ic->it[0]->s : ""),
                 "source", venum("ApplicationMetadataSource", "WALLET_CONNECT"), NULL);
    RET(enc("@ApplicationMetadata;", md, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletconnectservice_authentication_accounts(uint64_t ptr, RustBuffer chain_ids, RustBuffer wallet, RustCallStatus *st) {
    SELF(gemwalletconnectservice, rb_alloc(0));
    V *ids = dec("[s", chain_ids, st), *w = dec("@Wallet;", wallet, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *out = vlist();
    for (int i = 0; i < vlen(ids); i++) {
        const ChainInfo *c = chain_of_caip2(ids->it[i]->s);
        V *a = c ? wallet_account(w, c->id) : NULL;
        if (a) vpush(out, vrec("BrireRiaConnectAuthAccount", "account", a, "chainId", vs(c->caip2), "issuer", vs(ar_printf("did:pkh:%s:%s", c->caip2, vgs(a, "address"))), NULL));
    }
    RET(enc("[@BrireRiaConnectAuthAccount;", out, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletconnectservice_authentication_methods(uint64_t ptr, RustCallStatus *st) {
    SELF(gemwalletconnectservice, rb_alloc(0));
    V *m = vlist();
    for (size_t i = 0; i < ARR(EVM_METHODS); i++) vpush(m, vs(EVM_METHODS[i]));
    RET(enc("[s", m, st));
}
/* a proposal delivered again (same proposer key) is not answered twice */
typedef struct { pthread_mutex_t m; int n; char **keys; } Seen;
EXPORT int8_t uniffi_gemstone_fn_method_gemwalletconnectservice_should_process_proposal(uint64_t ptr, RustBuffer key, RustCallStatus *st) {
    SELF(gemwalletconnectservice, 0);
    static pthread_mutex_t init = PTHREAD_MUTEX_INITIALIZER;
    char *k = rb_cstr(key); rb_free(key);
    pthread_mutex_lock(&init);
    Seen *s = self->data;
    if (!s) { s = calloc(1, sizeof *s); pthread_mutex_init(&s->m, NULL); self->data = s; }
    pthread_mutex_unlock(&init);
    pthread_mutex_lock(&s->m);
    int seen = 0;
    for (int i = 0; i < s->n && !seen; i++) seen = streq(s->keys[i], k);
    if (!seen) { s->keys = realloc(s->keys, sizeof(char *) * (s->n + 1)); s->keys[s->n++] = strdup(k); }
    pthread_mutex_unlock(&s->m);
    RET((int8_t)!seen);
}

/* ---- sessions through the Kotlin GemConnectionStore ---- */
static void w_add_connection(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); CONNECT();
    Await aw;
    if (!ASYNC_CALL(GemConnectionStore, addConnection, aw_complete_void, &aw, connect_store(self), j->a)) *st = aw.st;
}
static void w_delete_session(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); CONNECT();
    char *id = rb_cstr(j->a); rb_free(j->a);
    Await aw;
    if (!ASYNC_CALL(GemConnectionStore, deleteSessions, aw_complete_void, &aw, connect_store(self), enc("[s", vseq(1, vs(id)), st))) *st = aw.st;
}
static void w_update_sessions(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); CONNECT();
    V *sessions = dec("[@WalletConnectionSession;", j->a, st);
    for (int i = 0; i < vlen(sessions) && !FAILED(st); i++) {
        Await aw;
        if (!ASYNC_CALL(GemConnectionStore, updateSession, aw_complete_void, &aw, connect_store(self), enc("@WalletConnectionSession;", sessions->it[i], st))) *st = aw.st;
    }
}
static void w_has_sessions(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); CONNECT();
    Await aw;
    if (!ASYNC_CALL(GemConnectionStore, getSessions, aw_complete_rb, &aw, connect_store(self))) { *st = aw.st; return; }
    V *s = dec("[@WalletConnectionSession;", aw.rb, st);
    if (!FAILED(st)) fut_set_i(f, vlen(s) > 0);
}

/* ---- the connections screens ---- */
static V *connection_row(V *c) {
    V *md = vget(vget(c, "session"), "metadata");
    const char *name = vgs(md, "name"), *icon = vgs(md, "icon"), *host = host_of(vgs(md, "url"));
    char initial[2] = { (char)toupper((unsigned char)(name && *name ? *name : '?')), 0 };
    return vrec("GemConnection", "connection", c, "row", vrec("GemConnectionRow", "title", vs(name), "host", *host ? vs(host) : NULL, "initial", vs(initial),
                                                                 "iconUrl", icon && *icon ? vs(icon) : NULL, NULL), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletconnectservice_connections_view(uint64_t ptr, RustBuffer connections, RustCallStatus *st) {
    SELF(gemwalletconnectservice, rb_alloc(0));
    V *cs = dec("[@WalletConnection;", connections, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *sections = vlist();
    for (int i = 0; i < vlen(cs); i++) {
        const char *wid = vgs(vget(cs->it[i], "wallet"), "id");
        int seen = 0;
        for (int k = 0; k < i; k++) seen |= streq(vgs(vget(cs->it[k], "wallet"), "id"), wid);
        if (seen) continue;
        V *rows = vlist();
        for (int k = i; k < vlen(cs); k++) if (streq(vgs(vget(cs->it[k], "wallet"), "id"), wid)) vpush(rows, connection_row(cs->it[k]));
        vpush(sections, vrec("GemConnectionSection", "title", vs(vgs(vget(cs->it[i], "wallet"), "name")), "connections", rows, NULL));
    }
    V *empty = vrec("GemEmptyState", "title", venum("GemEmptyStateText", "WALLET_CONNECT_TITLE"), "description", venum("GemEmptyStateText", "WALLET_CONNECT_DESCRIPTION"),
                    "image", venum("GemEmptyStateImage", "WALLET_CONNECT"), "actions", vlist(), NULL);
    V *view = vrec("GemConnectionsView", "sections", sections, "phase", vlen(cs) ? venum("GemListPhase", "Rows", NULL) : venum("GemListPhase", "Empty", "state", empty, NULL),
                   "docsUrl", vs("https://walletconnect.com/faq"), NULL);
    RET(enc("@GemConnectionsView;", view, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletconnectservice_connection_details(uint64_t ptr, RustBuffer connection, RustCallStatus *st) {
    SELF(gemwalletconnectservice, rb_alloc(0));
    V *c = dec("@WalletConnection;", connection, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *s = vget(c, "session"), *md = vget(s, "metadata"), *w = vget(c, "wallet");
    const char *icon = vgs(md, "icon");
    V *rows = vseq(5,
        venum("GemListRow", "App", "title", venum("GemListRowTitle", "APP"), "name", vget(md, "name"), "iconUrl", icon && *icon ? vs(icon) : NULL, "menu", vlist(), NULL),
        venum("GemListRow", "Url", "title", venum("GemListRowTitle", "WEBSITE"), "value", vs(host_of(vgs(md, "url"))), "icon", venum("GemListRowIcon", "NONE"),
              "url", vget(md, "url"), "target", venum("GemUrlTarget", "EXTERNAL"), NULL),
        venum("GemListRow", "Wallet", "title", venum("GemListRowTitle", "WALLET"), "wallet", wallet_row(w, 0), "menu", vlist(), NULL),
        venum("GemListRow", "Date", "title", venum("GemListRowTitle", "DATE"), "date", vget(s, "createdAt"), NULL),
        venum("GemListRow", "Date", "title", venum("GemListRowTitle", "EXPIRATION"), "date", vget(s, "expireAt"), NULL));
    RET(enc("@GemConnectionDetails;", vrec("GemConnectionDetails", "connection", connection_row(c), "rows", rows, NULL), st));
}

/* ---- signing ---- */
/* EIP-712: a type's name without array suffixes, the struct types it uses (itself first) */
static void typed_deps(J *types, const char *type, const char **deps, int *n) {
    const char *base = ar_printf("%.*s", (int)strcspn(type, "["), type);
    J *fields = jget(types, base);
    if (!fields || fields->t != JA || *n >= 64) return;
    for (int i = 0; i < *n; i++) if (streq(deps[i], base)) return;
    deps[(*n)++] = base;
    for (int i = 0; i < fields->n; i++) typed_deps(types, jstr(fields->kids[i], "type") ? jstr(fields->kids[i], "type") : "", deps, n);
}
static int typed_name_cmp(const void *a, const void *b) { return strcmp(*(const char *const *)a, *(const char *const *)b); }
static void typed_struct_hash(J *types, const char *type, J *value, uint8_t out[32]);
/* a 256-bit big-endian word of a number (decimal or 0x hex, as a JSON number or string), two's complement when negative */
static void typed_number(J *v, uint8_t out[32]) {
    const char *p = v && (v->t == JS || v->t == JN) ? v->s : "0";
    int neg = *p == '-';
    if (neg) p++;
    if (p[0] == '0' && (p[1] == 'x' || p[1] == 'X')) {
        const char *h = p + 2; size_t n = strlen(h);
        for (size_t i = 0; i < n && i < 64; i++) {
            int c = tolower((unsigned char)h[n - 1 - i]), d = isdigit(c) ? c - '0' : c - 'a' + 10;
            out[31 - i / 2] |= (uint8_t)((d & 15) << (i % 2 * 4));
        }
    } else for (; isdigit((unsigned char)*p); p++) {
        int carry = *p - '0';
        for (int i = 31; i >= 0; i--) { int x = out[i] * 10 + carry; out[i] = (uint8_t)x; carry = x >> 8; }
    }
    if (neg) { int carry = 1; for (int i = 31; i >= 0; i--) { int x = (uint8_t)~out[i] + carry; out[i] = (uint8_t)x; carry = x >> 8; } }
}
/* a field's 32-byte encoding (encodeData of one member) */
static void typed_value(J *types, const char *type, J *v, uint8_t out[32]) {
    size_t len = strlen(type);
    memset(out, 0, 32);
    if (len && type[len - 1] == ']') {
        const char *inner = ar_printf("%.*s", (int)(strrchr(type, '[') - type), type);
        int n = v && v->t == JA ? v->n : 0;
        uint8_t *words = ar_alloc(32 * (size_t)n + 1);
        for (int i = 0; i < n; i++) typed_value(types, inner, v->kids[i], words + 32 * i);
        keccak256(words, 32 * (size_t)n, out);
    } else if (jget(types, type)) typed_struct_hash(types, type, v, out);
    else if (streq(type, "string")) { const char *t = v && v->t == JS ? v->s : ""; keccak256(t, strlen(t), out); }
    else if (streq(type, "bool")) out[31] = v && ((v->t == JB && v->num) || (v->t == JS && streq(v->s, "true")));
    else if (streq(type, "bytes") || !strncmp(type, "bytes", 5) || streq(type, "address")) {
        const char *h = v && v->t == JS ? v->s : "0x";
        uint8_t *b = ar_alloc(strlen(h) / 2 + 1);
        int n = hex_decode(h, b, strlen(h) / 2);
        if (n < 0) n = 0;
        if (streq(type, "bytes")) keccak256(b, (size_t)n, out);
        else if (streq(type, "address")) memcpy(out + 32 - (n > 20 ? 20 : n), b, n > 20 ? 20 : (size_t)n);
        else memcpy(out, b, n > 32 ? 32 : (size_t)n);
    } else typed_number(v, out);
}
/* hashStruct: keccak of the type's hash (encodeType of it and its sorted struct types) and its members */
static void typed_struct_hash(J *types, const char *type, J *value, uint8_t out[32]) {
    const char *deps[64]; int n = 0;
    typed_deps(types, type, deps, &n);
    if (n > 1) qsort(deps + 1, (size_t)n - 1, sizeof *deps, typed_name_cmp);
    const char *encoded = "";
    for (int d = 0; d < n; d++) {
        J *fields = jget(types, deps[d]);
        encoded = ar_printf("%s%s(", encoded, deps[d]);
        for (int i = 0; i < fields->n; i++) encoded = ar_printf("%s%s%s %s", encoded, i ? "," : "", jstr(fields->kids[i], "type"), jstr(fields->kids[i], "name"));
        encoded = ar_printf("%s)", encoded);
    }
    J *fields = jget(types, type);
    int count = fields && fields->t == JA ? fields->n : 0;
    uint8_t *words = ar_alloc(32 * ((size_t)count + 1));
    keccak256(encoded, strlen(encoded), words);
    for (int i = 0; i < count; i++) typed_value(types, jstr(fields->kids[i], "type") ? jstr(fields->kids[i], "type") : "", jget(value, jstr(fields->kids[i], "name") ? jstr(fields->kids[i], "name") : ""), words + 32 * (i + 1));
    keccak256(words, 32 * ((size_t)count + 1), out);
}
/* the EIP-712 digest of typed data (JSON: types, primaryType, domain, message); 0 when it is not typed data */
static int typed_data_digest(const char *json, uint8_t digest[32]) {
    const char *err;
    J *root = json_parse(json, &err), *types = jget(root, "types");
    const char *primary = jstr(root, "primaryType");
    if (!types || !primary || !jget(types, primary) || !jget(types, "EIP712Domain")) return 0;
    uint8_t buf[66] = { 0x19, 0x01 };
    typed_struct_hash(types, "EIP712Domain", jget(root, "domain"), buf + 2);
    typed_struct_hash(types, primary, jget(root, "message"), buf + 34);
    keccak256(buf, sizeof buf, digest);
    return 1;
}
/* "0x" + r || s || v of an EVM message: EIP-191 personal messages, EIP-712 typed data, or a raw 32-byte hash */
int sign_message(Obj *keystore, uint64_t password, const char *wallet_id, V *message, char *out, RustCallStatus *st) {
    const char *chain = vgs(message, "chain");
    V *data = vget(message, "data"), *type = vget(message, "signType");
    if (!is_evm(chain)) { st_service_error(st, GSE_UNSUPPORTED, ar_printf("signing messages on %s is not in the stand-in", chain)); return 0; }
    uint8_t digest[32];
    if (vis(type, "PERSONAL")) {
        char *prefixed = ar_alloc(data->n + 64);
        int n = sprintf(prefixed, "\x19" "Ethereum Signed Message:\n%zu", data->n);
        memcpy(prefixed + n, data->s, data->n);
        keccak256(prefixed, n + data->n, digest);
    } else if (vis(type, "RAW") && data->n == 32) memcpy(digest, data->s, 32);
    else if (vis(type, "TYPED_DATA") && typed_data_digest(ar_printf("%.*s", (int)data->n, data->s), digest)) {}
    else { st_service_error(st, GSE_UNSUPPORTED, ar_printf("%s messages are not signed by the stand-in", vvariant(type))); return 0; }
    uint8_t pw[64], key[32], sig[65]; size_t pwn; int recid;
    if (!keystore_password(password, wallet_id, 0, pw, &pwn, st)) return 0;
    int ok = keystore_key(keystore, wallet_id, chain, pw, pwn, key, st) && ecdsa_sign(key, digest, sig, &recid);
    memset(pw, 0, sizeof pw); memset(key, 0, sizeof key);
    if (!ok) { if (!FAILED(st)) st_service_error(st, GSE_CORE, "signing failed"); return 0; }
    sig[64] = (uint8_t)(27 + recid);
    out[0] = '0'; out[1] = 'x'; hex_encode(sig, 65, out + 2);
    return 1;
}
static void w_sign_message(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    Obj *self = obj_get(j->self, NULL, st);
    char *wallet = rb_cstr(j->a); rb_free(j->a);
    V *message = dec("@SignMessage;", j->b, st);
    if (!self || FAILED(st)) return;
    Obj *signer = streq(self->type, "gemsignmessageservice") ? self : obj_get(self->h[gemwalletconnectservice_signMessage], "gemsignmessageservice", st);
    Obj *ks = signer ? obj_get(signer->h[gemsignmessageservice_keystore], "gemkeystore", st) : NULL;
    char sig[140];
    if (ks && sign_message(ks, signer->h[gemsignmessageservice_password], wallet, message, sig, st)) fut_set_rb(f, rb_str(sig));
}

/* ---- dapp requests ---- */
static V *rpc_fail(int code, const char *message, V *failure) {
    return venum("BrireRiaConnectOutcome", "Fail", "error", vrec("BrireRiaConnectRpcError", "code", vi(code), "message", vs(message), NULL), "failure", failure, NULL);
}
static V *failed(const char *text) { return venum("BrireRiaConnectFailure", "Failed", "error", venum("GemErrorText", text, NULL), NULL); }
static V *bytes_of_param(const char *p) {
    uint8_t *b = ar_alloc(strlen(p) / 2 + 1);
    int n = p[0] == '0' && p[1] == 'x' ? hex_decode(p, b, strlen(p) / 2) : -1;
    return n >= 0 ? vbytes(b, n) : vbytes(p, strlen(p));
}
/* "0x1bc16d674ec80000" -> "2000000000000000000" */
static const char *hex_to_decimal(const char *hex) {
    if (!hex) return "0";
    if (hex[0] == '0' && (hex[1] == 'x' || hex[1] == 'X')) hex += 2;
    else return hex;
    int digits[100] = { 0 }, n = 1;
    for (const char *p = hex; *p; p++) {
        int v = isdigit((unsigned char)*p) ? *p - '0' : tolower((unsigned char)*p) - 'a' + 10;
        if (v < 0 || v > 15) return "0";
        int carry = v;
        for (int i = 0; i < n; i++) { int x = digits[i] * 16 + carry; digits[i] = x % 10; carry = x / 10; }
        while (carry && n < 100) { digits[n++] = carry % 10; carry /= 10; }
    }
    char *out = ar_alloc(n + 1);
    for (int i = 0; i < n; i++) out[i] = (char)('0' + digits[n - 1 - i]);
    return out;
}
/* The dapp transactions waiting for the user. The nonce a dapp set on its transaction has no field in
 * the GemTransferData the confirm step gets; it is kept here, under the transaction's chain, `to`,
 * value and data, while the request waits, so that signing the confirmed transfer uses it. */
static pthread_mutex_t dapp_lock = PTHREAD_MUTEX_INITIALIZER;
static struct { char *key, *nonce; } dapp_txs[32];
const char *dapp_tx_key(const char *chain, const char *to, const char *value, V *data) {
    char *hex = ar_alloc((data ? data->n : 0) * 2 + 1); hex[0] = 0;
    if (data) hex_encode((const uint8_t *)data->s, data->n, hex);
    return ar_printf("%s|%s|%s|%s", chain, lower_copy(to), value, hex);
}
static void dapp_tx_put(const char *key, const char *nonce) {
    pthread_mutex_lock(&dapp_lock);
    for (int i = 0; i < 32; i++) if (!dapp_txs[i].key) { dapp_txs[i].key = strdup(key); dapp_txs[i].nonce = strdup(nonce); break; }
    pthread_mutex_unlock(&dapp_lock);
}
static void dapp_tx_remove(const char *key) {
    pthread_mutex_lock(&dapp_lock);
    for (int i = 0; i < 32; i++) if (dapp_txs[i].key && streq(dapp_txs[i].key, key)) { free(dapp_txs[i].key); free(dapp_txs[i].nonce); dapp_txs[i].key = dapp_txs[i].nonce = NULL; break; }
    pthread_mutex_unlock(&dapp_lock);
}
/* the nonce (decimal) of a waiting dapp transaction; NULL when the dapp set none */
const char *dapp_tx_nonce(const char *key) {
    const char *nonce = NULL;
    pthread_mutex_lock(&dapp_lock);
    for (int i = 0; i < 32 && !nonce; i++) if (dapp_txs[i].key && streq(dapp_txs[i].key, key)) nonce = ar_strdup(dapp_txs[i].nonce);
    pthread_mutex_unlock(&dapp_lock);
    return nonce;
}
static V *ask_signer(int transaction, V *request, uint64_t signer, RustCallStatus *st) {
    Await aw;
    int ok = transaction ? ASYNC_CALL(BrireRiaConnectSigner, signTransaction, aw_complete_rb, &aw, signer, enc("@BrireRiaConnectTransactionRequest;", request, st))
                         : ASYNC_CALL(BrireRiaConnectSigner, signMessage, aw_complete_rb, &aw, signer, enc("@BrireRiaConnectMessageRequest;", request, st));
    if (ok) return venum("BrireRiaConnectOutcome", "Respond", "response", venum("BrireRiaConnectResponse", "Response", "value",
                         venum("WalletConnectResponseType", "String", "value", vs(rb_cstr(aw.rb)), NULL), NULL), NULL);
    /* the user said no: the dapp is told so */
    if (aw.st.code == 1 && aw.st.error_buf.len >= 4 && aw.st.error_buf.data[3] == GSE_CANCELLED) { rb_free(aw.st.error_buf); return rpc_fail(5000, "User rejected", failed("Cancelled")); }
    *st = aw.st;
    return NULL;
}
static void w_request_outcome(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); CONNECT();
    V *req = dec("@BrireRiaConnectSessionRequest;", j->a, st);
    if (FAILED(st)) return;
    const char *method = vgs(req, "method"), *topic = vgs(req, "topic");
    V *expiry = vget(req, "expiry"), *out = NULL;
    if (expiry && (int64_t)expiry->i * 1000 < now_ms()) out = rpc_fail(8000, "Request expired", venum("BrireRiaConnectFailure", "Expired", NULL));
    else if (vis(vget(req, "validation"), "MALICIOUS")) out = rpc_fail(5000, "Malicious origin", venum("BrireRiaConnectFailure", "MaliciousOrigin", NULL));
    if (out) { fut_set_rb(f, enc("@BrireRiaConnectOutcome;", out, st)); return; }
    Await aw;
    if (!ASYNC_CALL(GemConnectionStore, getConnection, aw_complete_rb, &aw, connect_store(self), rb_str(topic))) { *st = aw.st; return; }
    V *conn = dec("?@WalletConnection;", aw.rb, st);
    if (FAILED(st)) return;
    if (!conn) { fut_set_rb(f, enc("@BrireRiaConnectOutcome;", rpc_fail(6100, "Session not found", failed("ConnectionNotFound")), st)); return; }
    V *session = vget(conn, "session"), *wallet = vget(conn, "wallet"), *chains = vget(session, "chains");
    const ChainInfo *c = vgs(req, "chainId") ? chain_of_caip2(vgs(req, "chainId")) : (vlen(chains) ? chain_info(chains->it[0]->s) : NULL);
    const char *err;
    J *params = json_parse(vgs(req, "params"), &err);
    if (streq(method, "wallet_switchEthereumChain") || streq(method, "wallet_addEthereumChain")) {
        J *first = params && params->t == JA && params->n ? params->kids[0] : NULL;
        const char *id = jstr(first, "chainId");
        const ChainInfo *target = id ? chain_of_caip2(ar_printf("eip155:%s", hex_to_decimal(id))) : NULL;
        V *account = target ? wallet_account(wallet, target->id) : NULL;
        int in_session = 0;
        for (int i = 0; target && i < vlen(chains); i++) in_session |= streq(chains->it[i]->s, target->id);
        if (in_session) out = venum("BrireRiaConnectOutcome", "Respond", "response", venum("BrireRiaConnectResponse", "Null", NULL), NULL);
        else if (account) out = venum("BrireRiaConnectOutcome", "AddSessionAccount", "account", vs(ar_printf("%s:%s", target->caip2, vgs(account, "address"))), NULL);
        else out = rpc_fail(5100, "Unsupported chain", failed("UnsupportedChain"));
    } else if (!c || !wallet_account(wallet, c->id)) out = rpc_fail(5100, "Unsupported chain", failed("UnsupportedChain"));
    else if (streq(method, "personal_sign") || streq(method, "eth_sign") || !strncmp(method, "eth_signTypedData", 17)) {
        int personal = streq(method, "personal_sign");
        J *arr = params && params->t == JA ? params : NULL;
        J *data = arr && arr->n > (personal ? 0 : 1) ? arr->kids[personal ? 0 : 1] : NULL;
        const char *text = data && data->t == JS ? data->s : data && data->t == JO ? json_write(data) : ""; /* typed data also comes as an object */
        V *bytes = strncmp(method, "eth_signTypedData", 17) ? bytes_of_param(text) : vbytes(text, strlen(text));
        const char *type = personal ? "PERSONAL" : streq(method, "eth_sign") ? (bytes->n == 32 ? "RAW" : "PERSONAL") : "TYPED_DATA";
        V *message = vrec("SignMessage", "chain", vs(c->id), "signType", venum("SignDigestType", type), "data", bytes, NULL);
        V *request = vrec("BrireRiaConnectMessageRequest", "sessionId", vs(topic), "chain", vs(c->id), "wallet", wallet, "account", wallet_account(wallet, c->id), "session", session,
                          "simulation", vrec("SimulationResult", "warnings", vlist(), "balanceChanges", vlist(), "payload", vlist(), "header", NULL, NULL), "message", message,
                          "assets", vseq(1, chain_native_asset(c)), NULL);
        if (!(out = ask_signer(0, request, self->h[gemwalletconnectservice_signer], st))) return;
    } else if (streq(method, "eth_sendTransaction") || streq(method, "eth_signTransaction")) {
        J *tx = params && params->t == JA && params->n ? params->kids[0] : NULL;
        const char *to = jstr(tx, "to"), *gas = jstr(tx, "gas"), *price = jstr(tx, "gasPrice"), *max_fee = jstr(tx, "maxFeePerGas"), *prio = jstr(tx, "maxPriorityFeePerGas"), *data = jstr(tx, "data");
        if (!data) data = jstr(tx, "input");
        if (!to) { fut_set_rb(f, enc("@BrireRiaConnectOutcome;", rpc_fail(-32602, "Invalid params", failed("NotSupported")), st)); return; }
        int send = streq(method, "eth_sendTransaction");
        V *gas_price = max_fee ? venum("GasPriceType", "Eip1559", "gasPrice", vs(hex_to_decimal(max_fee)), "priorityFee", vs(hex_to_decimal(prio ? prio : "0x0")), NULL)
                     : price ? venum("GasPriceType", "Regular", "gasPrice", vs(hex_to_decimal(price)), NULL) : NULL;
        V *payload = data && strlen(data) > 2 ? bytes_of_param(data) : NULL;
        V *extra = vrec("TransferDataExtra", "to", vs(to), "gasLimit", gas ? vs(hex_to_decimal(gas)) : NULL, "gasPrice", gas_price, "data", payload,
                        "outputType", venum("TransferDataOutputType", send ? "ENCODED_TRANSACTION" : "SIGNATURE"), "outputAction", venum("TransferDataOutputAction", send ? "SEND" : "SIGN"),
                        "transactionType", venum("TransactionType", payload ? "SMART_CONTRACT_CALL" : "TRANSFER"), "approval", NULL, NULL);
        V *transfer = vrec("GemTransferData", "inputType", venum("TransactionInputType", "Generic", "asset", chain_native_asset(c), "metadata", vget(session, "metadata"), "extra", extra, NULL),
                           "recipient", vrec("GemRecipient", "address", vs(to), "name", NULL, "memo", NULL, "references", vlist(), NULL),
                           "value", vs(hex_to_decimal(jstr(tx, "value") ? jstr(tx, "value") : "0x0")), "useMaxAmount", vb(0), NULL);
        V *request = vrec("BrireRiaConnectTransactionRequest", "sessionId", vs(topic), "chain", vs(c->id), "wallet", wallet, "account", wallet_account(wallet, c->id), "session", session,
                          "simulation", vrec("SimulationResult", "warnings", vlist(), "balanceChanges", vlist(), "payload", vlist(), "header", NULL, NULL), "transfer", transfer,
                          "action", venum("BrireRiaConnectTransactionAction", send ? "SEND" : "SIGN"), NULL);
        const char *nonce = jstr(tx, "nonce"), *key = dapp_tx_key(c->id, to, vgs(transfer, "value"), payload);
        if (nonce) dapp_tx_put(key, hex_to_decimal(nonce));
        out = ask_signer(1, request, self->h[gemwalletconnectservice_signer], st);
        if (nonce) dapp_tx_remove(key);
        if (!out) return;
    } else out = rpc_fail(5101, "Unsupported method", failed("NotSupported"));
    fut_set_rb(f, enc("@BrireRiaConnectOutcome;", out, st));
}

static uint64_t spawn(FutWork w, uint64_t ptr, RustBuffer a, RustBuffer b, RustBuffer c, RustBuffer d, RustBuffer e) {
    Job *j = job_new(ptr); j->a = a; j->b = b; j->c = c; j->d = d; j->e = e; return fut_spawn(w, j);
}
static const RustBuffer NONE;
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletconnectservice_prepare_session_proposal(uint64_t ptr, RustBuffer req, RustBuffer opt, RustBuffer md, RustBuffer origin, RustBuffer validation) {
    return spawn(w_prepare_proposal, ptr, req, opt, md, origin, validation);
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletconnectservice_prepare_authentication(uint64_t ptr, RustBuffer chains, RustBuffer domain, RustBuffer md, RustBuffer origin, RustBuffer validation) {
    return spawn(w_prepare_authentication, ptr, chains, domain, md, origin, validation);
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletconnectservice_add_connection(uint64_t ptr, RustBuffer c) { return spawn(w_add_connection, ptr, c, NONE, NONE, NONE, NONE); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletconnectservice_delete_session(uint64_t ptr, RustBuffer id) { return spawn(w_delete_session, ptr, id, NONE, NONE, NONE, NONE); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletconnectservice_update_sessions(uint64_t ptr, RustBuffer s) { return spawn(w_update_sessions, ptr, s, NONE, NONE, NONE, NONE); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletconnectservice_has_sessions(uint64_t ptr) { return spawn(w_has_sessions, ptr, NONE, NONE, NONE, NONE, NONE); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletconnectservice_request_outcome(uint64_t ptr, RustBuffer r) { return spawn(w_request_outcome, ptr, r, NONE, NONE, NONE, NONE); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletconnectservice_sign_message(uint64_t ptr, RustBuffer wallet, RustBuffer message) { return spawn(w_sign_message, ptr, wallet, message, NONE, NONE, NONE); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemsignmessageservice_sign(uint64_t ptr, RustBuffer wallet, RustBuffer message) { return spawn(w_sign_message, ptr, wallet, message, NONE, NONE, NONE); }
