/* Stands in for gemstone's chain settings: GemChainSettingsService (a chain's nodes: the app's own
 * node and the custom nodes kept in the Kotlin GemNodeStore, the one in use kept in the node
 * service's GemPreferencesStore; the block explorers of a chain and the one chosen, kept through
 * GemExplorerService's preferences), the GemNodeListSession and GemAddNodeSession values of the
 * chain settings and add-node screens, and GemServiceStatus (the app's API endpoints and stream with
 * their latency). Checking a node or an endpoint is a request on the network, which the stand-in
 * does not reach: node checks fail Offline, statuses are Error; the stream's status comes from the
 * Kotlin GemStreamConnection. */
#include "svc.h"
#include <ctype.h>

#define GEM_NODE_URL "https://%s.nodes.duewallet.com"
#define GEM_NODE_FLAG "\xF0\x9F\x8C\x90"
#define API_HOST "api.duewallet.com"

/* ---- block explorers (public sites of each chain, with their address and transaction pages) ---- */
typedef struct { const char *name, *address_url, *transaction_url; } Explorer;
static const struct { const char *chain; Explorer ex[4]; } EXPLORERS[] = {
    { "bitcoin", { { "Mempool", "https://mempool.space/address/%s", "https://mempool.space/tx/%s" }, { "Blockchair", "https://blockchair.com/bitcoin/address/%s", "https://blockchair.com/bitcoin/transaction/%s" }, { "Blockstream", "https://blockstream.info/address/%s", "https://blockstream.info/tx/%s" } } },
    { "ethereum", { { "Etherscan", "https://etherscan.io/address/%s", "https://etherscan.io/tx/%s" }, { "Blockscout", "https://eth.blockscout.com/address/%s", "https://eth.blockscout.com/tx/%s" }, { "Blockchair", "https://blockchair.com/ethereum/address/%s", "https://blockchair.com/ethereum/transaction/%s" } } },
    { "smartchain", { { "BscScan", "https://bscscan.com/address/%s", "https://bscscan.com/tx/%s" }, { "Blockchair", "https://blockchair.com/bnb/address/%s", "https://blockchair.com/bnb/transaction/%s" } } },
    { "polygon", { { "PolygonScan", "https://polygonscan.com/address/%s", "https://polygonscan.com/tx/%s" }, { "Blockscout", "https://polygon.blockscout.com/address/%s", "https://polygon.blockscout.com/tx/%s" } } },
    { "arbitrum", { { "Arbiscan", "https://arbiscan.io/address/%s", "https://arbiscan.io/tx/%s" }, { "Blockscout", "https://arbitrum.blockscout.com/address/%s", "https://arbitrum.blockscout.com/tx/%s" } } },
    { "optimism", { { "Etherscan", "https://optimistic.etherscan.io/address/%s", "https://optimistic.etherscan.io/tx/%s" }, { "Blockscout", "https://optimism.blockscout.com/address/%s", "https://optimism.blockscout.com/tx/%s" } } },
    { "base", { { "BaseScan", "https://basescan.org/address/%s", "https://basescan.org/tx/%s" }, { "Blockscout", "https://base.blockscout.com/address/%s", "https://base.blockscout.com/tx/%s" } } },
    { "avalanchec", { { "SnowTrace", "https://snowtrace.io/address/%s", "https://snowtrace.io/tx/%s" } } },
    { "tron", { { "Tronscan", "https://tronscan.org/#/address/%s", "https://tronscan.org/#/transaction/%s" } } },
    { "litecoin", { { "Blockchair", "https://blockchair.com/litecoin/address/%s", "https://blockchair.com/litecoin/transaction/%s" }, { "Litecoin Space", "https://litecoinspace.org/address/%s", "https://litecoinspace.org/tx/%s" } } },
    { "dogecoin", { { "Blockchair", "https://blockchair.com/dogecoin/address/%s", "https://blockchair.com/dogecoin/transaction/%s" } } },
    { "cosmos", { { "Mintscan", "https://www.mintscan.io/cosmos/address/%s", "https://www.mintscan.io/cosmos/tx/%s" } } },
    { "osmosis", { { "Mintscan", "https://www.mintscan.io/osmosis/address/%s", "https://www.mintscan.io/osmosis/tx/%s" } } },
};
static const Explorer *explorers_of(const char *chain) {
    for (size_t i = 0; i < ARR(EXPLORERS); i++) if (streq(EXPLORERS[i].chain, chain)) return EXPLORERS[i].ex;
    return NULL;
}
#define EACH_EXPLORER(ex, i) for (int i = 0; ex && i < 4 && ex[i].name; i++)
static const char *selected_in(Obj *ex, const char *chain, RustCallStatus *st) {
    const Explorer *list = explorers_of(chain);
    Obj *prefs = ex ? obj_get(ex->h[gemexplorerservice_preferences], "gempreferencesservice", st) : NULL;
    char *name = prefs ? prefs_get(prefs, ar_printf("explorer_%s", chain), st) : NULL;
    EACH_EXPLORER(list, i) if (streq(list[i].name, name)) return list[i].name;
    return list ? list[0].name : NULL;
}
static const char *explorer_selected(Obj *self, const char *chain, RustCallStatus *st) {
    return selected_in(obj_get(self->h[gemchainsettingsservice_explorer], "gemexplorerservice", st), chain, st);
}
/* the chosen explorer's page of an address or a transaction (BlockExplorerLink), NULL for a chain without one */
static V *explorer_link(Obj *explorer, const char *chain, const char *value, int transaction, RustCallStatus *st) {
    const Explorer *list = explorers_of(chain);
    const char *sel = selected_in(explorer, chain, st);
    EACH_EXPLORER(list, i) if (streq(list[i].name, sel))
        return vrec("BlockExplorerLink", "name", vs(list[i].name), "link", vs(ar_printf(transaction ? list[i].transaction_url : list[i].address_url, value)), NULL);
    return NULL;
}
V *explorer_address_link(Obj *explorer, const char *chain, const char *address, RustCallStatus *st) { return explorer_link(explorer, chain, address, 0, st); }
V *explorer_transaction_link(Obj *explorer, const char *chain, const char *hash, RustCallStatus *st) { return explorer_link(explorer, chain, hash, 1, st); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemchainsettingsservice_explorer_rows(uint64_t ptr, RustBuffer chain, RustCallStatus *st) {
    SELF(gemchainsettingsservice, rb_alloc(0));
    char *c = rb_cstr(chain); rb_free(chain);
    const Explorer *list = explorers_of(c);
    const char *sel = explorer_selected(self, c, st);
    V *rows = vlist();
    EACH_EXPLORER(list, i) vpush(rows, vrec("GemExplorerRow", "name", vs(list[i].name), "isSelected", vb(list[i].name == sel), NULL));
    RET(enc("[@GemExplorerRow;", rows, st));
}
EXPORT void uniffi_gemstone_fn_method_gemchainsettingsservice_set_explorer_name(uint64_t ptr, RustBuffer chain, RustBuffer name, RustCallStatus *st) {
    SELF(gemchainsettingsservice, );
    char *c = rb_cstr(chain), *n = rb_cstr(name); rb_free(chain); rb_free(name);
    const Explorer *list = explorers_of(c);
    int known = 0;
    EACH_EXPLORER(list, i) known |= streq(list[i].name, n);
    if (!known) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("%s is not an explorer of %s", n, chain_name(c))); ar_reset(); return; }
    Obj *ex = obj_get(self->h[gemchainsettingsservice_explorer], "gemexplorerservice", st);
    Obj *prefs = ex ? obj_get(ex->h[gemexplorerservice_preferences], "gempreferencesservice", st) : NULL;
    if (prefs) prefs_set(prefs, ar_printf("explorer_%s", c), n, st);
    ar_reset();
}

/* ---- nodes ---- */
/* "https://host:port/path" -> "host"; NULL when not an http(s) url with a host */
static char *url_host(const char *url) {
    const char *p = url ? url : "";
    while (isspace((unsigned char)*p)) p++;
    if (!strncmp(p, "https://", 8)) p += 8; else if (!strncmp(p, "http://", 7)) p += 7; else return NULL;
    size_t n = strcspn(p, "/:?# \t");
    if (!n || p[n] == ' ' || p[n] == '\t') return NULL;
    char *h = ar_printf("%.*s", (int)n, p);
    if (!strchr(h, '.') && strcmp(h, "localhost")) return NULL;
    for (char *c = h; *c; c++) if (!isalnum((unsigned char)*c) && *c != '.' && *c != '-') return NULL;
    return lower_copy(h);
}
#define NODES(ret) Obj *self = obj_get(j->self, "gemchainsettingsservice", st); if (!self) return ret; \
    Obj *ns = obj_get(self->h[gemchainsettingsservice_nodes], "gemnodeservice", st); if (!ns) return ret
static char *selected_url(Obj *ns, const char *chain, RustCallStatus *st) {
    RustBuffer out = { 0 };
    if (!SYNC_CALL(GemPreferencesStore, get, st, &out, ns->h[gemnodeservice_preferences], rb_str(ar_printf("node_%s", chain)))) return NULL;
    V *v = dec("?s", out, st);
    return v ? (char *)v->s : NULL;
}
static void select_url(Obj *ns, const char *chain, const char *url, RustCallStatus *st) {
    if (url) SYNC_CALL(GemPreferencesStore, set, st, NULL, ns->h[gemnodeservice_preferences], rb_str(ar_printf("node_%s", chain)), rb_str(url));
    else SYNC_CALL(GemPreferencesStore, remove, st, NULL, ns->h[gemnodeservice_preferences], rb_str(ar_printf("node_%s", chain)));
}
/* the app's node first, then the store's nodes; the selected one is the preference's if it is listed */
static V *node_list(Obj *ns, const char *chain, RustCallStatus *st) {
    Await aw;
    if (!ASYNC_CALL(GemNodeStore, getNodes, aw_complete_rb, &aw, ns->h[gemnodeservice_store], rb_str(chain))) { *st = aw.st; return NULL; }
    V *stored = dec("[@Node;", aw.rb, st);
    char *sel = FAILED(st) ? NULL : selected_url(ns, chain, st);
    if (FAILED(st)) return NULL;
    char *gem = ar_printf(GEM_NODE_URL, chain);
    V *list = vlist();
    vpush(list, vrec("GemNodeSelection", "url", vs(gem), "host", vs(url_host(gem)), "isSelected", vb(0), "gemNodeFlag", vs(GEM_NODE_FLAG), NULL));
    for (int i = 0; i < vlen(stored); i++) {
        V *n = stored->it[i];
        const char *url = vgs(n, "url"), *host = url_host(url);
        if (streq(url, gem)) continue;
        vpush(list, vrec("GemNodeSelection", "url", vs(url), "host", vs(host ? host : url), "isSelected", vb(0), "gemNodeFlag", NULL, NULL));
    }
    int chosen = 0;
    for (int i = 0; i < vlen(list); i++) if (streq(vgs(list->it[i], "url"), sel)) { vset(list->it[i], "isSelected", vb(1)); chosen = 1; }
    if (!chosen) vset(list->it[0], "isSelected", vb(1));
    return list;
}
static void w_nodes(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    char *chain = rb_cstr(j->a); rb_free(j->a);
    NODES();
    V *list = node_list(ns, chain, st);
    if (list) fut_set_rb(f, enc("[@GemNodeSelection;", list, st));
}
static V *find_node(V *list, const char *url) {
    for (int i = 0; i < vlen(list); i++) if (streq(vgs(list->it[i], "url"), url)) return list->it[i];
    return NULL;
}
static void w_select(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    char *chain = rb_cstr(j->a), *url = rb_cstr(j->b); rb_free(j->a); rb_free(j->b);
    NODES();
    V *list = node_list(ns, chain, st);
    if (!list) return;
    if (!find_node(list, url)) { st_service_error(st, GSE_NOT_FOUND, ar_printf("%s is not a node of %s", url, chain_name(chain))); return; }
    select_url(ns, chain, url, st);
}
/* a custom node goes; when it was in use, the app's node is used again */
static void w_delete(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    char *chain = rb_cstr(j->a), *url = rb_cstr(j->b); rb_free(j->a); rb_free(j->b);
    NODES();
    V *list = node_list(ns, chain, st), *n = list ? find_node(list, url) : NULL;
    if (!list) return;
    if (!n) { st_service_error(st, GSE_NOT_FOUND, ar_printf("%s is not a node of %s", url, chain_name(chain))); return; }
    if (vget(n, "gemNodeFlag")) { st_service_error(st, GSE_INVALID_INPUT, "the app's node cannot be deleted"); return; }
    Await aw;
    if (!ASYNC_CALL(GemNodeStore, deleteNode, aw_complete_void, &aw, ns->h[gemnodeservice_store], rb_str(chain), rb_str(url))) { *st = aw.st; return; }
    if (vgb(n, "isSelected")) select_url(ns, chain, NULL, st);
}
/* a checked node is stored (active) and used from now on */
static void w_add(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    char *chain = rb_cstr(j->a), *url = rb_cstr(j->b); rb_free(j->a); rb_free(j->b);
    NODES();
    while (isspace((unsigned char)*url)) url++;
    for (size_t n = strlen(url); n && (isspace((unsigned char)url[n - 1]) || url[n - 1] == '/'); n--) url[n - 1] = 0;
    if (!url_host(url)) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("%s is not a node url", url)); return; }
    V *list = node_list(ns, chain, st);
    if (!list) return;
    if (!find_node(list, url)) {
        Await aw;
        V *node = vrec("Node", "url", vs(url), "status", venum("NodeState", "ACTIVE"), "priority", vi(vlen(list)), NULL);
        if (!ASYNC_CALL(GemNodeStore, addNode, aw_complete_void, &aw, ns->h[gemnodeservice_store], rb_str(chain), enc("@Node;", node, st))) { *st = aw.st; return; }
    }
    select_url(ns, chain, url, st);
}
/* a node's state needs a request to it (latest block, latency) */
static void w_node_status(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); rb_free(j->a); rb_free(j->b);
    fut_set_rb(f, enc("@GemNodeStatusState;", venum("GemNodeStatusState", "Error", NULL), st));
}
static void w_check(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    char *url = rb_cstr(j->b); rb_free(j->a); rb_free(j->b);
    V *e = url_host(url) ? venum("GemAddNodeError", "Gateway", "v1", venum("GatewayError", "Offline", NULL), NULL) : venum("GemAddNodeError", "InvalidUrl", NULL);
    st_error(st, enc("@GemAddNodeError;", e, st));
}
#define CHAIN_URL_JOB(w) Job *j = job_new(ptr); j->a = chain; j->b = url; return fut_spawn(w, j)
EXPORT uint64_t uniffi_gemstone_fn_method_gemchainsettingsservice_nodes(uint64_t ptr, RustBuffer chain) { Job *j = job_new(ptr); j->a = chain; return fut_spawn(w_nodes, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemchainsettingsservice_select_node(uint64_t ptr, RustBuffer chain, RustBuffer url) { CHAIN_URL_JOB(w_select); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemchainsettingsservice_delete_node(uint64_t ptr, RustBuffer chain, RustBuffer url) { CHAIN_URL_JOB(w_delete); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemchainsettingsservice_add_node(uint64_t ptr, RustBuffer chain, RustBuffer url) { CHAIN_URL_JOB(w_add); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemchainsettingsservice_node_status(uint64_t ptr, RustBuffer chain, RustBuffer url) { CHAIN_URL_JOB(w_node_status); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemchainsettingsservice_check_node(uint64_t ptr, RustBuffer chain, RustBuffer url) { CHAIN_URL_JOB(w_check); }

/* ---- GemNodeListSession ---- */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemchainsettingsservice_new_node_list_session(uint64_t ptr, RustBuffer chain, RustCallStatus *st) {
    SELF(gemchainsettingsservice, rb_alloc(0));
    char *c = rb_cstr(chain); rb_free(chain);
    RET(enc("@GemNodeListSession;", vrec("GemNodeListSession", "chain", vs(c), "nodes", vlist(), "statuses", vmap(), NULL), st));
}
#define NODE_SESSION(ret) V *s = dec("@GemNodeListSession;", ptr, st); if (!s) RET(ret)
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnodelistsession_on_nodes(RustBuffer ptr, RustBuffer nodes, RustCallStatus *st) {
    NODE_SESSION(rb_alloc(0));
    V *ns = dec("[@GemNodeSelection;", nodes, st);
    if (FAILED(st)) RET(rb_alloc(0));
    /* statuses of nodes still listed are kept */
    V *old = vget(s, "statuses"), *kept = vmap();
    for (int i = 0; i < vlen(old); i++) if (find_node(ns, old->it[2 * i]->s)) vput(kept, old->it[2 * i], old->it[2 * i + 1]);
    vset(s, "nodes", ns); vset(s, "statuses", kept);
    RET(enc("@GemNodeListSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnodelistsession_on_checking(RustBuffer ptr, RustCallStatus *st) {
    NODE_SESSION(rb_alloc(0));
    V *ns = vget(s, "nodes"), *statuses = vmap();
    for (int i = 0; i < vlen(ns); i++) vput(statuses, vs(vgs(ns->it[i], "url")), venum("GemNodeStatusState", "Loading", NULL));
    vset(s, "statuses", statuses);
    RET(enc("@GemNodeListSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnodelistsession_on_status(RustBuffer ptr, RustBuffer url, RustBuffer state, RustCallStatus *st) {
    NODE_SESSION(rb_alloc(0));
    char *u = rb_cstr(url); rb_free(url);
    V *state_v = dec("@GemNodeStatusState;", state, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *old = vget(s, "statuses"), *next = vmap();
    int set = 0;
    for (int i = 0; i < vlen(old); i++) {
        int same = streq(old->it[2 * i]->s, u);
        vput(next, old->it[2 * i], same ? state_v : old->it[2 * i + 1]);
        set |= same;
    }
    if (!set && find_node(vget(s, "nodes"), u)) vput(next, vs(u), state_v);
    vset(s, "statuses", next);
    RET(enc("@GemNodeListSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnodelistsession_node_urls(RustBuffer ptr, RustCallStatus *st) {
    NODE_SESSION(rb_alloc(0));
    V *ns = vget(s, "nodes"), *urls = vlist();
    for (int i = 0; i < vlen(ns); i++) vpush(urls, vs(vgs(ns->it[i], "url")));
    RET(enc("[s", urls, st));
}
static V *status_of(V *statuses, const char *url) {
    for (int i = 0; i < vlen(statuses); i++) if (streq(statuses->it[2 * i]->s, url)) return statuses->it[2 * i + 1];
    return NULL;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnodelistsession_sections(RustBuffer ptr, RustBuffer explorers, RustCallStatus *st) {
    NODE_SESSION(rb_alloc(0));
    V *ex = dec("[@GemExplorerRow;", explorers, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *ns = vget(s, "nodes"), *rows = vlist();
    for (int i = 0; i < vlen(ns); i++) {
        V *n = ns->it[i], *state = status_of(vget(s, "statuses"), vgs(n, "url"));
        const char *flag = vgs(n, "gemNodeFlag");
        V *latency = !state || vis(state, "Loading") ? venum("GemLatencyStatus", "Loading", NULL)
                   : vis(state, "Result") ? venum("GemLatencyStatus", "Result", "latency", vget(state, "latency"), NULL) : venum("GemLatencyStatus", "Error", NULL);
        V *block = state && vis(state, "Result") ? vget(state, "latestBlockNumber") : NULL;
        V *title = flag ? venum("GemNodeRowTitle", "GemNode", "flag", vs(flag), NULL) : venum("GemNodeRowTitle", "Host", "host", vs(vgs(n, "host")), NULL);
        vpush(rows, vrec("GemNodeRow", "node", n, "title", title, "subtitle", venum("GemNodeSubtitle", "LatestBlock", "value", block ? num_plain((double)block->i, 0) : NULL, NULL),
                         "latencyStatus", latency, "canDelete", vb(!flag), "deletePrompt", venum("GemLocalizedText", "DeleteConfirmation", "name", vs(vgs(n, "host")), NULL), NULL));
    }
    V *sections = vlist();
    vpush(sections, venum("GemChainSettingsSection", "Nodes", "rows", rows, NULL));
    if (vlen(ex)) vpush(sections, venum("GemChainSettingsSection", "Explorers", "rows", ex, NULL));
    RET(enc("[@GemChainSettingsSection;", sections, st));
}

/* ---- GemAddNodeSession ---- */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemchainsettingsservice_new_add_node_session(uint64_t ptr, RustBuffer chain, RustCallStatus *st) {
    SELF(gemchainsettingsservice, rb_alloc(0));
    char *c = rb_cstr(chain); rb_free(chain);
    RET(enc("@GemAddNodeSession;", vrec("GemAddNodeSession", "chain", vs(c), "url", vs(""), "check", NULL, "error", NULL, "isChecking", vb(0), NULL), st));
}
#define ADD_SESSION(ret) V *s = dec("@GemAddNodeSession;", ptr, st); if (!s) RET(ret)
EXPORT int8_t uniffi_gemstone_fn_method_gemaddnodesession_checks_url(RustBuffer ptr, RustCallStatus *st) {
    ADD_SESSION(0);
    RET((int8_t)(url_host(vgs(s, "url")) != NULL));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddnodesession_on_input(RustBuffer ptr, RustBuffer url, RustCallStatus *st) {
    ADD_SESSION(rb_alloc(0));
    char *u = rb_cstr(url); rb_free(url);
    if (!streq(u, vgs(s, "url"))) { vset(s, "url", vs(u)); vset(s, "check", NULL); vset(s, "error", NULL); vset(s, "isChecking", vb(0)); }
    RET(enc("@GemAddNodeSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddnodesession_on_checking(RustBuffer ptr, RustCallStatus *st) {
    ADD_SESSION(rb_alloc(0));
    vset(s, "check", NULL); vset(s, "error", NULL); vset(s, "isChecking", vb(1));
    RET(enc("@GemAddNodeSession;", s, st));
}
/* a check applies only to the url still typed */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddnodesession_on_checked(RustBuffer ptr, RustBuffer url, RustBuffer check, RustCallStatus *st) {
    ADD_SESSION(rb_alloc(0));
    char *u = rb_cstr(url); rb_free(url);
    V *c = dec("@GemNodeCheck;", check, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (streq(u, vgs(s, "url"))) { vset(s, "check", c); vset(s, "error", NULL); vset(s, "isChecking", vb(0)); }
    RET(enc("@GemAddNodeSession;", s, st));
}
static V *add_node_error_text(V *e) {
    if (!e) return venum("GemErrorText", "Unknown", NULL);
    if (vis(e, "InvalidUrl")) return venum("GemErrorText", "InvalidUrl", NULL);
    if (vis(e, "InvalidNetworkId")) return venum("GemErrorText", "InvalidNetworkId", NULL);
    V *g = vget(e, "v1");
    if (vis(g, "Offline")) return venum("GemErrorText", "NetworkOffline", NULL);
    if (vis(g, "NetworkIdMismatch")) return venum("GemErrorText", "InvalidNetworkId", NULL);
    const char *msg = vgs(g, "msg");
    return msg ? venum("GemErrorText", "NetworkMessage", "text", vs(msg), NULL) : venum("GemErrorText", "Unknown", NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddnodeerror_text(RustBuffer ptr, RustCallStatus *st) {
    V *e = dec("@GemAddNodeError;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemErrorText;", add_node_error_text(e), st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddnodesession_on_check_failed(RustBuffer ptr, RustBuffer url, RustBuffer error, RustCallStatus *st) {
    ADD_SESSION(rb_alloc(0));
    char *u = rb_cstr(url); rb_free(url);
    V *e = dec("?@GemAddNodeError;", error, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (streq(u, vgs(s, "url"))) { vset(s, "check", NULL); vset(s, "error", add_node_error_text(e)); vset(s, "isChecking", vb(0)); }
    RET(enc("@GemAddNodeSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddnodesession_on_add_failed(RustBuffer ptr, RustBuffer error, RustCallStatus *st) {
    ADD_SESSION(rb_alloc(0));
    V *e = dec("?@GemServiceError;", error, st);
    if (FAILED(st)) RET(rb_alloc(0));
    vset(s, "error", service_error_text(e)); vset(s, "isChecking", vb(0));
    RET(enc("@GemAddNodeSession;", s, st));
}
/* an imported node leaves the form empty for the next one */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddnodesession_on_imported(RustBuffer ptr, RustCallStatus *st) {
    ADD_SESSION(rb_alloc(0));
    vset(s, "url", vs("")); vset(s, "check", NULL); vset(s, "error", NULL); vset(s, "isChecking", vb(0));
    RET(enc("@GemAddNodeSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddnodesession_view_state(RustBuffer ptr, RustCallStatus *st) {
    ADD_SESSION(rb_alloc(0));
    V *check = vget(s, "check"), *error = vget(s, "error"), *phase;
    int in_sync = check && vgb(check, "isInSync");
    if (vgb(s, "isChecking")) phase = venum("GemAddNodePhase", "Checking", NULL);
    else if (error) phase = venum("GemAddNodePhase", "Failed", "error", error, NULL);
    else if (check) {
        V *rows = vlist(), *block = vget(check, "latestBlockNumber");
        if (vgs(check, "chainId")) vpush(rows, venum("GemNodeCheckRow", "ChainId", "value", vs(vgs(check, "chainId")), NULL));
        vpush(rows, venum("GemNodeCheckRow", "InSync", "state", venum("GemNodeSyncState", in_sync ? "IN_SYNC" : "OUT_OF_SYNC"), NULL));
        if (block) vpush(rows, venum("GemNodeCheckRow", "LatestBlock", "value", num_plain((double)block->i, 0), NULL));
        double ms = vget(check, "latency") ? vget(vget(check, "latency"), "value")->d : 0;
        vpush(rows, venum("GemNodeCheckRow", "Latency", "milliseconds", vu((uint64_t)(ms < 0 ? 0 : ms)), NULL));
        phase = venum("GemAddNodePhase", "Ready", "rows", rows, NULL);
    } else phase = venum("GemAddNodePhase", "Idle", NULL);
    int ready = check && !error && !vgb(s, "isChecking") && streq(vgs(check, "url"), vgs(s, "url"));
    RET(enc("@GemAddNodeViewState;", vrec("GemAddNodeViewState", "phase", phase, "showsWarning", vb(ready && !in_sync), "canImport", vb(ready), NULL), st));
}

/* ---- GemServiceStatus ---- */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemservicestatus_new_session(uint64_t ptr, RustCallStatus *st) {
    SELF(gemservicestatus, rb_alloc(0));
    V *endpoints = vmap();
    vput(endpoints, vs(API_HOST), venum("GemLatencyStatus", "Loading", NULL));
    RET(enc("@GemServiceStatusSession;", vrec("GemServiceStatusSession", "endpoints", endpoints, "stream", venum("GemLatencyStatus", "Loading", NULL), NULL), st));
}
static V *latency_of_ms(double ms) {
    const char *type = ms < 300 ? "FAST" : ms < 1000 ? "NORMAL" : "SLOW";
    return vrec("Latency", "latencyType", venum("LatencyType", type), "value", vf(ms), NULL);
}
/* an endpoint is measured with a request (network); the stream by the Kotlin connection's pings */
static void w_status(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    V *target = dec("@GemServiceStatusTarget;", j->a, st);
    Obj *self = obj_get(j->self, "gemservicestatus", st);
    if (!self || FAILED(st)) return;
    V *status = venum("GemLatencyStatus", "Error", NULL);
    if (vis(target, "Stream")) {
        Await aw;
        RustCallStatus ignored = { 0 };
        uint64_t stream = self->h[gemservicestatus_stream];
        if (ASYNC_CALL(GemStreamConnection, isConnected, aw_complete_i8, &aw, stream) && aw.i) {
            if (ASYNC_CALL(GemStreamConnection, latency, aw_complete_rb, &aw, stream)) {
                V *d = dec("?D", aw.rb, &ignored);
                if (d && !ignored.code) status = venum("GemLatencyStatus", "Result", "latency", latency_of_ms(d->d * 1000.0), NULL);
            }
        }
        if (ignored.error_buf.data) rb_free(ignored.error_buf);
        if (aw.st.error_buf.data) rb_free(aw.st.error_buf);
    }
    fut_set_rb(f, enc("@GemLatencyStatus;", status, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemservicestatus_status(uint64_t ptr, RustBuffer target) { Job *j = job_new(ptr); j->a = target; return fut_spawn(w_status, j); }
#define STATUS_SESSION(ret) V *s = dec("@GemServiceStatusSession;", ptr, st); if (!s) RET(ret)
EXPORT RustBuffer uniffi_gemstone_fn_method_gemservicestatussession_targets(RustBuffer ptr, RustCallStatus *st) {
    STATUS_SESSION(rb_alloc(0));
    V *e = vget(s, "endpoints"), *targets = vlist();
    for (int i = 0; i < vlen(e); i++) vpush(targets, venum("GemServiceStatusTarget", "Endpoint", "host", e->it[2 * i], NULL));
    vpush(targets, venum("GemServiceStatusTarget", "Stream", NULL));
    RET(enc("[@GemServiceStatusTarget;", targets, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemservicestatussession_on_status(RustBuffer ptr, RustBuffer target, RustBuffer status, RustCallStatus *st) {
    STATUS_SESSION(rb_alloc(0));
    V *t = dec("@GemServiceStatusTarget;", target, st), *l = dec("@GemLatencyStatus;", status, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (vis(t, "Stream")) vset(s, "stream", l);
    else {
        V *e = vget(s, "endpoints"), *next = vmap();
        int set = 0;
        for (int i = 0; i < vlen(e); i++) { int same = streq(e->it[2 * i]->s, vgs(t, "host")); vput(next, e->it[2 * i], same ? l : e->it[2 * i + 1]); set |= same; }
        if (!set) vput(next, vs(vgs(t, "host")), l);
        vset(s, "endpoints", next);
    }
    RET(enc("@GemServiceStatusSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemservicestatussession_sections(RustBuffer ptr, RustCallStatus *st) {
    STATUS_SESSION(rb_alloc(0));
    V *e = vget(s, "endpoints"), *rows = vlist();
    for (int i = 0; i < vlen(e); i++)
        vpush(rows, venum("GemListRow", "Latency", "title", venum("GemListRowTitle", "API"), "titleSuffix", vs(""), "host", e->it[2 * i], "status", e->it[2 * i + 1], NULL));
    vpush(rows, venum("GemListRow", "Latency", "title", venum("GemListRowTitle", "STREAM"), "titleSuffix", vs(""), "host", vs(API_HOST), "status", vget(s, "stream"), NULL));
    V *section = vrec("GemListSection", "title", venum("GemListSectionTitle", "NONE"), "footer", venum("GemListSectionFooter", "NONE"), "rows", rows, NULL);
    RET(enc("[@GemListSection;", vseq(1, section), st));
}
