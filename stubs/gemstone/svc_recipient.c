/* Stands in for gemstone's GemRecipientService (recipient sections, scanned payment URIs, next step
 * after a recipient is chosen) and GemAppUpdateService (version comparison, skipped offers, the
 * update check over the release feed). Results are computed from the inputs and, for skipped
 * offers, kept in the Kotlin GemPreferencesStore of the preferences service. */
#include "svc.h"
#include <ctype.h>
#include <stdio.h>

/* the chain of an asset id: "ethereum" or "ethereum_0xToken" */
static const char *chain_of(const char *asset_id) {
    const char *u = strchr(asset_id, '_');
    return u ? ar_printf("%.*s", (int)(u - asset_id), asset_id) : asset_id;
}
static V *recipient_error(const char *variant, const char *chain) { return venum("GemRecipientError", variant, "chain", vs(chain), NULL); }

/* sections: pinned wallets, contacts with an address on the chain, the other wallets */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemrecipientservice_recipient_sections(uint64_t ptr, RustBuffer wallets, RustBuffer chain, RustBuffer contacts, RustCallStatus *st) {
    SELF(gemrecipientservice, rb_alloc(0));
    V *ws = dec("[@WalletAddressItem;", wallets, st);
    V *ch = dec("s", chain, st);
    V *cs = dec("[@ContactData;", contacts, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *pinned = vlist(), *others = vlist(), *contact_rows = vlist();
    for (int i = 0; i < vlen(ws); i++) {
        V *item = ws->it[i], *w = vget(item, "wallet");
        V *row = vrec("GemRecipientRow", "title", vs(vgs(w, "name")), "subtitle", vs(vgs(item, "address")),
                      "recipient", vrec("GemRecipient", "address", vs(vgs(item, "address")), "name", vs(vgs(w, "name")),
                                        "memo", NULL, "references", vlist(), NULL), NULL);
        vpush(vgb(w, "isPinned") ? pinned : others, row);
    }
    for (int i = 0; i < vlen(cs); i++) {
        V *c = vget(cs->it[i], "contact"), *as = vget(cs->it[i], "addresses");
        for (int k = 0; k < vlen(as); k++) {
            V *a = as->it[k];
            if (!streq(vgs(a, "chain"), ch->s)) continue;
            vpush(contact_rows, vrec("GemRecipientRow", "title", vs(vgs(c, "name")), "subtitle", vs(vgs(a, "address")),
                                     "recipient", vrec("GemRecipient", "address", vs(vgs(a, "address")), "name", vs(vgs(c, "name")),
                                                       "memo", vget(a, "memo"), "references", vlist(), NULL), NULL));
        }
    }
    V *sections = vlist();
    if (vlen(pinned)) vpush(sections, vrec("GemRecipientSection", "kind", venum("GemRecipientSectionKind", "PINNED"), "rows", pinned, NULL));
    if (vlen(contact_rows)) vpush(sections, vrec("GemRecipientSection", "kind", venum("GemRecipientSectionKind", "CONTACTS"), "rows", contact_rows, NULL));
    if (vlen(others)) vpush(sections, vrec("GemRecipientSection", "kind", venum("GemRecipientSectionKind", "WALLETS"), "rows", others, NULL));
    RET(enc("[@GemRecipientSection;", sections, st));
}

static const char *recipient_chain(V *type) {
    if (vis(type, "Asset")) return chain_of(vgs(vget(type, "asset"), "id"));
    return str_or(vgs(vget(type, "nftAsset"), "chain"), "");
}

/* after a recipient: the amount screen for an asset; an NFT goes straight to confirmation */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemrecipientservice_select(uint64_t ptr, RustBuffer recipient_type, RustBuffer recipient, RustCallStatus *st) {
    SELF(gemrecipientservice, rb_alloc(0));
    V *type = dec("@GemRecipientType;", recipient_type, st);
    V *r = dec("@GemRecipient;", recipient, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *addr = vgs(r, "address");
    if (!addr || !*addr || strchr(addr, ' ')) { st_error(st, enc("@GemRecipientError;", recipient_error("InvalidAddress", recipient_chain(type)), st)); RET(rb_alloc(0)); }
    if (vis(type, "Asset"))
        RET(enc("@GemRecipientNext;", venum("GemRecipientNext", "Amount", "payment", vrec("GemPaymentRecipient", "recipient", r, "amount", NULL, NULL), NULL), st));
    st_panic(st, "NFT transfers are not in the stand-in");
    RET(rb_alloc(0));
}

char *url_decode(const char *s, size_t n) {
    char *o = ar_alloc(n + 1), *p = o;
    for (size_t i = 0; i < n; i++) {
        if (s[i] == '%' && i + 2 < n && isxdigit((unsigned char)s[i + 1]) && isxdigit((unsigned char)s[i + 2])) {
            char h[3] = { s[i + 1], s[i + 2], 0 }; *p++ = (char)strtol(h, NULL, 16); i += 2;
        } else *p++ = s[i] == '+' ? ' ' : s[i];
    }
    return o;
}
char *query_param(const char *q, const char *key) {
    size_t kl = strlen(key);
    for (const char *p = q; p && *p; ) {
        const char *amp = strchr(p, '&');
        size_t len = amp ? (size_t)(amp - p) : strlen(p);
        if (len > kl && !strncmp(p, key, kl) && p[kl] == '=') return url_decode(p + kl + 1, len - kl - 1);
        p = amp ? amp + 1 : NULL;
    }
    return NULL;
}
/* a scanned code: "scheme:address[@chainId][?amount=..&memo=..]" or a bare address */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemrecipientservice_scan(uint64_t ptr, RustBuffer url, RustBuffer recipient_type, RustCallStatus *st) {
    SELF(gemrecipientservice, rb_alloc(0));
    V *u = dec("s", url, st);
    V *type = dec("@GemRecipientType;", recipient_type, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *s = u->s;
    while (isspace((unsigned char)*s)) s++;
    const char *colon = strchr(s, ':');
    if (colon && !strncmp(colon, "://", 3)) colon = NULL;
    const char *addr = colon ? colon + 1 : s;
    const char *q = strchr(addr, '?');
    size_t alen = q ? (size_t)(q - addr) : strcspn(addr, " \t\r\n");
    const char *at = memchr(addr, '@', alen);
    if (at) alen = at - addr;
    /* an EIP-681 token transfer (scheme:token[@chainId]/transfer?address=..) pays the address in its query */
    const char *fn = q ? memchr(addr, '/', q - addr) : NULL;
    char *to = fn && !strncmp(fn, "/transfer?", 10) ? query_param(q + 1, "address") : NULL, *address = to ? to : url_decode(addr, alen);
    if (!*address) { st_error(st, enc("@GemRecipientError;", recipient_error("InvalidAddress", recipient_chain(type)), st)); RET(rb_alloc(0)); }
    char *amount = q ? query_param(q + 1, "amount") : NULL;
    char *memo = q ? query_param(q + 1, "memo") : NULL;
    if (!memo && q) memo = query_param(q + 1, "dt");
    V *r = vrec("GemRecipient", "address", vs(address), "name", NULL, "memo", memo ? vs(memo) : NULL, "references", vlist(), NULL);
    V *p = vrec("GemPaymentRecipient", "recipient", r, "amount", amount ? vs(amount) : NULL, NULL);
    RET(enc("@GemRecipientScan;", venum("GemRecipientScan", "Recipient", "payment", p, NULL), st));
}

/* ---- GemAppUpdateService ---- */
/* numeric comparison of dotted versions ("1.10.2" > "1.9"); a suffix after '-' is ignored */
static int version_cmp(const char *a, const char *b) {
    while (*a || *b) {
        long x = strtol(a, (char **)&a, 10), y = strtol(b, (char **)&b, 10);
        if (x != y) return x < y ? -1 : 1;
        if (*a == '.') a++; else while (*a && *a != '.') a++;
        if (*b == '.') b++; else while (*b && *b != '.') b++;
        if (*a == '.') a++;
        if (*b == '.') b++;
    }
    return 0;
}
EXPORT int8_t uniffi_gemstone_fn_method_gemappupdateservice_is_version_higher(uint64_t ptr, RustBuffer version, RustBuffer current, RustCallStatus *st) {
    SELF(gemappupdateservice, 0);
    V *v = dec("s", version, st), *c = dec("s", current, st);
    RET((int8_t)(!FAILED(st) && version_cmp(v->s, c->s) > 0));
}
/* a skipped offer is remembered by its version in the preferences store */
EXPORT void uniffi_gemstone_fn_method_gemappupdateservice_skip(uint64_t ptr, RustBuffer offer, RustCallStatus *st) {
    SELF(gemappupdateservice, );
    V *o = dec("@GemAppUpdateOffer;", offer, st);
    Obj *prefs = obj_get(self->h[gemappupdateservice_preferences], "gempreferencesservice", st);
    if (!FAILED(st) && prefs)
        SYNC_CALL(GemPreferencesStore, set, st, NULL, prefs->h[gempreferencesservice_store], rb_str("skipped_update_version"), rb_str(vgs(o, "version")));
    ar_reset();
}
/* AlienResponse: the HTTP status and body the app's transport (AlienProvider) hands back */
typedef struct { int status; char *body; } Response;
static void response_dtor(Obj *o) { Response *r = o->data; free(r->body); free(r); }
EXPORT uint64_t uniffi_gemstone_fn_constructor_alienresponse_new(RustBuffer status, RustBuffer data, RustCallStatus *st) {
    V *s = dec("?u16", status, st), *d = dec("B", data, st);
    if (FAILED(st)) RET(0);
    Response *r = calloc(1, sizeof *r);
    r->status = s ? (int)s->i : 0;
    r->body = calloc(1, d->n + 1); memcpy(r->body, d->s, d->n);
    RET(obj_new("alienresponse", r, response_dtor));
}
/* the newest release of the store, from the release feed at the GEM_RELEASES_URL setting (a JSON
 * list of {version, store, upgradeRequired, apkUrl}) read through the API client's transport; an
 * offer when it is higher than the running version and not skipped. Without the setting the feed
 * is not reached: Offline. */
static void w_check(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    Obj *self = obj_get(j->self, "gemappupdateservice", st);
    V *store = dec("@PlatformStore;", j->a, st);
    char *current = rb_cstr(j->b); rb_free(j->b);
    const char *url = getenv("GEM_RELEASES_URL");
    if (!self || FAILED(st)) return;
    if (!url || !*url) { st_service_error(st, GSE_OFFLINE, NULL); return; }
    Obj *config = obj_get(self->h[gemappupdateservice_config], "gemconfigservice", st);
    Obj *api = config ? obj_get(config->h[gemconfigservice_api], "gemapiclient", st) : NULL;
    Obj *prefs = obj_get(self->h[gemappupdateservice_preferences], "gempreferencesservice", st);
    const char *skipped = prefs ? prefs_get(prefs, "skipped_update_version", st) : NULL;
    if (!api || FAILED(st)) return;
    Await aw;
    V *target = vrec("AlienTarget", "url", vs(url), "method", venum("AlienHttpMethod", "GET"), "headers", NULL, "body", NULL, NULL);
    if (!ASYNC_CALL(AlienProvider, request, aw_complete_u64, &aw, api->h[gemapiclient_provider], enc("@AlienTarget;", target, st))) { if (aw.st.error_buf.data) rb_free(aw.st.error_buf); st_service_error(st, GSE_OFFLINE, NULL); return; }
    Obj *o = obj_get((uint64_t)aw.i, "alienresponse", st);
    Response *r = o ? o->data : NULL;
    const char *err = NULL;
    J *feed = r && r->status / 100 == 2 ? json_parse(r->body, &err) : NULL;
    if (r && !feed) st_service_error(st, GSE_API, r->status / 100 == 2 ? ar_printf("release feed: %s", err) : ar_printf("release feed answered %d", r->status));
    if (o) obj_free((uint64_t)aw.i, "alienresponse", st);
    if (FAILED(st)) return;
    J *best = NULL;
    for (int i = 0; feed->t == JA && i < feed->n; i++) {
        J *rel = feed->kids[i];
        if (jstr(rel, "version") && streq(jstr(rel, "store"), vvariant(store)) && (!best || version_cmp(jstr(rel, "version"), jstr(best, "version")) > 0)) best = rel;
    }
    const char *version = best ? jstr(best, "version") : NULL;
    J *required = best ? jget(best, "upgradeRequired") : NULL;
    int must = required && required->t == JB && required->num;
    if (!version || version_cmp(version, current) <= 0 || (!must && streq(version, skipped))) { fut_set_rb(f, enc("?@GemAppUpdateOffer;", NULL, st)); return; }
    V *update = venum("GemAppUpdateAction", "UPDATE");
    V *offer = vrec("GemAppUpdateOffer", "version", vs(version), "title", venum("GemLocalizedText", "AppUpdateTitle", NULL),
                    "description", venum("GemLocalizedText", "AppUpdateDescription", "version", vs(version), NULL),
                    "actions", must ? vseq(1, update) : vseq(2, venum("GemAppUpdateAction", "SKIP"), update),
                    "apkUrl", jstr(best, "apkUrl") ? vs(jstr(best, "apkUrl")) : NULL, NULL);
    fut_set_rb(f, enc("?@GemAppUpdateOffer;", offer, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemappupdateservice_check(uint64_t ptr, RustBuffer store, RustBuffer current) {
    Job *j = job_new(ptr); j->a = store; j->b = current; return fut_spawn(w_check, j);
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemappupdateservice_newest(uint64_t ptr, RustBuffer store, RustBuffer current) {
    rb_free(store); rb_free(current);
    return fut_error(GSE_OFFLINE, NULL);
}
