/* Stands in for gemstone's BrireRiaService (uniffi object gemwalletservice): the wallets kept in the
 * Kotlin BrireRiaStore, the current wallet through the session service, names, pins, avatars saved
 * through the Kotlin GemFileStore or taken from collectibles, deletion, watch (address) wallets, and
 * wallets of a secret: new phrases, imported phrases or private keys sealed in the keystore
 * (svc_keys.c) with the accounts they derive, and their secret shown again. */
#include "svc.h"
#include <ctype.h>

#define WALLET_SVC(ret) Obj *self = obj_get(j->self, "gemwalletservice", st); if (!self) return ret
static uint64_t store_of(Obj *self) { return self->h[gemwalletservice_store]; }
static Obj *session_of(Obj *self, RustCallStatus *st) { return obj_get(self->h[gemwalletservice_session], "gemwalletsessionservice", st); }
static void import_error(RustCallStatus *st, const char *variant) {
    st_error(st, enc("@GemServiceError;", venum("GemServiceError", "WalletImport", "error", venum("BrireRiaImportError", variant, NULL), NULL), st));
}
static char *trimmed(const char *s) {
    while (s && isspace((unsigned char)*s)) s++;
    char *t = ar_strdup(s ? s : "");
    for (size_t n = strlen(t); n && isspace((unsigned char)t[n - 1]); n--) t[n - 1] = 0;
    return t;
}
static V *wallets_of(Obj *self, RustCallStatus *st) {
    Await aw;
    if (!ASYNC_CALL(BrireRiaStore, getWallets, aw_complete_rb, &aw, store_of(self))) { *st = aw.st; return NULL; }
    return dec("[@Wallet;", aw.rb, st);
}
static V *wallet_of(Obj *self, const char *id, RustCallStatus *st) {
    Await aw;
    if (!ASYNC_CALL(BrireRiaStore, getWallet, aw_complete_rb, &aw, store_of(self), rb_str(id))) { *st = aw.st; return NULL; }
    V *w = dec("?@Wallet;", aw.rb, st);
    if (!w && !FAILED(st)) st_service_error(st, GSE_NOT_FOUND, ar_printf("wallet %s", id));
    return w;
}
static int store_void(RustCallStatus *st, Await *aw) { if (aw->st.code) *st = aw->st; return !aw->st.code; }

/* ---- reads ---- */
static void w_wallets(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); WALLET_SVC();
    V *ws = wallets_of(self, st);
    if (ws) fut_set_rb(f, enc("[@Wallet;", ws, st));
}
static void w_wallet(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); WALLET_SVC();
    V *w = wallet_of(self, rb_cstr(j->a), st);
    rb_free(j->a);
    if (w) fut_set_rb(f, enc("@Wallet;", w, st));
}
/* "Wallet #n" (or "<Network> #n") numbered as the new wallet's index (after the highest there is: a
 * deleted wallet's number is not given twice) */
static int next_index(V *ws);
static void w_default_name(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); WALLET_SVC();
    V *chain = dec("?s", j->a, st), *ws = wallets_of(self, st);
    if (FAILED(st)) return;
    int index = next_index(ws);
    V *text = chain ? venum("GemLocalizedText", "WalletDefaultNameChain", "networkName", vs(chain_name(chain->s)), "index", vi(index), NULL)
                    : venum("GemLocalizedText", "WalletDefaultName", "index", vi(index), NULL);
    fut_set_rb(f, enc("@GemLocalizedText;", text, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletservice_current_wallet_id(uint64_t ptr, RustCallStatus *st) {
    SELF(gemwalletservice, rb_alloc(0));
    Obj *session = session_of(self, st);
    char *id = session ? session_current_wallet_id(session, st) : NULL;
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("?s", id ? vs(id) : NULL, st));
}
EXPORT void uniffi_gemstone_fn_method_gemwalletservice_set_current_wallet_id(uint64_t ptr, RustBuffer wallet_id, RustCallStatus *st) {
    SELF(gemwalletservice, );
    V *id = dec("?s", wallet_id, st);
    Obj *session = FAILED(st) ? NULL : session_of(self, st);
    if (session) session_set_current(session, id ? id->s : NULL, st);
    ar_reset();
}
/* a multicoin wallet imports from a phrase; a wallet of one chain also from a private key or an address */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletservice_import_screen(uint64_t ptr, RustBuffer chain, RustCallStatus *st) {
    SELF(gemwalletservice, rb_alloc(0));
    V *c = dec("?s", chain, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *kinds = c ? vseq(3, venum("BrireRiaImportKind", "PHRASE"), venum("BrireRiaImportKind", "PRIVATE_KEY"), venum("BrireRiaImportKind", "ADDRESS"))
                 : vseq(1, venum("BrireRiaImportKind", "PHRASE"));
    V *title = c ? venum("GemLocalizedText", "ChainNetworkName", "chain", c, NULL) : venum("GemLocalizedText", "WalletMulticoin", NULL);
    RET(enc("@BrireRiaImportScreen;", vrec("BrireRiaImportScreen", "title", title, "kinds", kinds, "showsKinds", vb(c != NULL), NULL), st));
}
static const char *short_address(const char *a) {
    size_t n = strlen(a);
    return n > 13 ? ar_printf("%.6s...%s", a, a + n - 4) : a;
}
/* the row a wallet is listed with */
V *wallet_row(V *w, int is_current) {
    const char *type = vvariant(vget(w, "walletType"));
    V *accounts = vget(w, "accounts"), *first = vlen(accounts) ? accounts->it[0] : NULL;
    int multicoin = streq(type, "MULTICOIN");
    return vrec("BrireRiaRow", "id", vget(w, "id"), "name", vget(w, "name"),
                "subtitle", multicoin || !first ? venum("BrireRiaSubtitle", "Multicoin", NULL) : venum("BrireRiaSubtitle", "Address", "value", vs(short_address(vgs(first, "address"))), NULL),
                "placeholder", multicoin || !first ? venum("BrireRiaPlaceholder", "Multicoin", NULL) : venum("BrireRiaPlaceholder", "Chain", "chain", vget(first, "chain"), NULL),
                "showsWatchBadge", vb(streq(type, "VIEW")), "isPinned", vget(w, "isPinned"), "isCurrent", vb(is_current),
                "hasAvatar", vb(vget(w, "imageUrl") != NULL), "imageUrl", vget(w, "imageUrl"),
                "deletePrompt", venum("GemLocalizedText", "DeleteConfirmation", "name", vget(w, "name"), NULL), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletservice_wallet_details(uint64_t ptr, RustBuffer wallet, RustCallStatus *st) {
    SELF(gemwalletservice, rb_alloc(0));
    V *w = dec("@Wallet;", wallet, st);
    Obj *session = FAILED(st) ? NULL : session_of(self, st);
    char *current = session ? session_current_wallet_id(session, st) : NULL;
    if (FAILED(st)) RET(rb_alloc(0));
    const char *type = vvariant(vget(w, "walletType"));
    V *accounts = vget(w, "accounts"), *first = vlen(accounts) ? accounts->it[0] : NULL;
    int multicoin = streq(type, "MULTICOIN");
    V *row = wallet_row(w, streq(current, vgs(w, "id")));
    V *kind = streq(type, "PRIVATE_KEY") ? venum("BrireRiaSecretKind", "PRIVATE_KEY") : streq(type, "VIEW") ? NULL : venum("BrireRiaSecretKind", "PHRASE");
    V *address = NULL;
    if (!multicoin && first) {
        const char *a = vgs(first, "address"), *chain = vgs(first, "chain");
        V *copy = vrec("GemCopy", "kind", venum("GemCopyKind", "Address", "chain", vs(chain), NULL), "value", vs(a), "display", vs(short_address(a)), NULL);
        address = vrec("GemAddressRow", "title", venum("GemLocalizedText", "RowTitle", "title", venum("GemListRowTitle", "ADDRESS"), NULL),
                       "text", venum("GemLocalizedText", "Text", "text", vs(a), NULL), "shortAddress", vs(short_address(a)), "chain", vs(chain), "address", vs(a),
                       "avatar", NULL, "menu", vseq(1, venum("GemRowMenuItem", "Copy", "copy", copy, NULL)), "contact", NULL, "isSelectable", vb(1), NULL);
    }
    V *d = vrec("BrireRiaDetails", "row", row, "secretKind", kind, "showSecret", kind ? venum("GemLocalizedText", "ShowSecret", "kind", kind, NULL) : NULL, "address", address, NULL);
    RET(enc("@BrireRiaDetails;", d, st));
}

/* ---- changes ---- */
static void w_rename(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); WALLET_SVC();
    char *id = rb_cstr(j->a), *name = trimmed(rb_cstr(j->b));
    rb_free(j->a); rb_free(j->b);
    if (!*name) { st_service_error(st, GSE_INVALID_INPUT, "a wallet name cannot be empty"); return; }
    if (!wallet_of(self, id, st)) return;
    Await aw;
    ASYNC_CALL(BrireRiaStore, setName, aw_complete_void, &aw, store_of(self), rb_str(id), rb_str(name));
    store_void(st, &aw);
}
static void w_set_pinned(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); WALLET_SVC();
    Await aw;
    ASYNC_CALL(BrireRiaStore, setPinned, aw_complete_void, &aw, store_of(self), j->a, j->flag);
    store_void(st, &aw);
}
/* the wallet goes with its keystore password; the current wallet moves to the first one left */
static void w_delete(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); WALLET_SVC();
    char *id = rb_cstr(j->a); rb_free(j->a);
    Await aw;
    if (!ASYNC_CALL(BrireRiaStore, deleteWallet, aw_complete_i8, &aw, store_of(self), rb_str(id))) { *st = aw.st; return; }
    if (!aw.i) { st_service_error(st, GSE_NOT_FOUND, ar_printf("wallet %s", id)); return; }
    if (!SYNC_CALL(GemKeystorePassword, deleteWalletPassword, st, NULL, self->h[gemwalletservice_password], rb_str(id))) return;
    Obj *ks = obj_get(self->h[gemwalletservice_keystore], "gemkeystore", NULL);
    if (ks) keystore_remove(ks, id);
    Obj *session = session_of(self, st);
    char *current = session ? session_current_wallet_id(session, st) : NULL;
    if (FAILED(st)) return;
    if (!current || streq(current, id)) {
        if (current && !session_set_current(session, NULL, st)) return;
        session_current(session, 1, st);
        if (FAILED(st)) return;
    }
    V *left = wallets_of(self, st);
    if (FAILED(st)) return;
    fut_set_rb(f, enc("@BrireRiaDeletion;", venum("BrireRiaDeletion", vlen(left) ? "DELETED" : "DELETED_LAST_WALLET"), st));
}
/* an avatar image is saved as a file of the app; its path becomes the wallet's image */
static int set_image(Obj *self, const char *id, const char *url, RustCallStatus *st) {
    Await aw;
    ASYNC_CALL(BrireRiaStore, setImageUrl, aw_complete_void, &aw, store_of(self), rb_str(id), enc("?s", url ? vs(url) : NULL, st));
    return store_void(st, &aw);
}
static void w_set_avatar(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); WALLET_SVC();
    char *id = rb_cstr(j->a); rb_free(j->a);
    if (!wallet_of(self, id, st)) { rb_free(j->b); return; }
    RustBuffer out = { 0 };
    if (!SYNC_CALL(GemFileStore, saveFile, st, &out, self->h[gemwalletservice_files], j->b, rb_str("png"))) return;
    set_image(self, id, rb_cstr(out), st);
    rb_free(out);
}
static void w_set_avatar_url(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); WALLET_SVC();
    char *id = rb_cstr(j->a), *url = trimmed(rb_cstr(j->b));
    rb_free(j->a); rb_free(j->b);
    if (strncmp(url, "https://", 8) && strncmp(url, "http://", 7)) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("not an image url: %s", url)); return; }
    if (wallet_of(self, id, st)) set_image(self, id, url, st);
}
static void w_remove_avatar(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); WALLET_SVC();
    char *id = rb_cstr(j->a); rb_free(j->a);
    V *w = wallet_of(self, id, st);
    if (!w || !set_image(self, id, NULL, st)) return;
    const char *old = vgs(w, "imageUrl");
    if (old && *old == '/') {
        const char *name = strrchr(old, '/') + 1;
        SYNC_CALL(GemFileStore, remove, st, NULL, self->h[gemwalletservice_files], rb_str(name));
    }
}

/* ---- import: a phrase (every chain of the table, or one) or a private key of one chain, sealed in the
 * keystore; the same secret again is the existing wallet ---- */
static int next_index(V *ws) {
    int index = 0;
    for (int i = 0; i < vlen(ws); i++) if (vgi(ws->it[i], "index") > index) index = (int)vgi(ws->it[i], "index");
    return index + 1;
}
static void import_secret(Fut *f, Obj *self, V *req, RustCallStatus *st) {
    const char *chain = vgs(req, "chain"), *input = vgs(req, "input");
    V *type;
    if (vis(vget(req, "kind"), "PRIVATE_KEY")) {
        if (!chain) { import_error(st, "MissingChain"); return; }
        type = venum("GemImportType", "PrivateKey", "value", vs(trimmed(input)), "chain", vs(chain), NULL);
    } else if (chain) type = venum("GemImportType", "SinglePhrase", "words", phrase_words(input), "chain", vs(chain), NULL);
    else type = venum("GemImportType", "MulticoinPhrase", "words", phrase_words(input), "chains", all_chains(), NULL);
    Obj *ks = obj_get(self->h[gemwalletservice_keystore], "gemkeystore", st), *session = session_of(self, st);
    uint8_t pw[64]; size_t pwn;
    if (!ks || !session || !keystore_password(self->h[gemwalletservice_password], NULL, 1, pw, &pwn, st)) return;
    V *stored = keystore_store(ks, type, pw, pwn, st);
    memset(pw, 0, sizeof pw);
    if (!stored) return;
    const char *id = vgs(stored, "walletId");
    V *ws = wallets_of(self, st);
    if (FAILED(st)) return;
    for (int i = 0; i < vlen(ws); i++) if (streq(vgs(ws->it[i], "id"), id)) {
        if (session_set_current(session, id, st)) fut_set_rb(f, enc("@BrireRiaImportResult;", venum("BrireRiaImportResult", "Existing", "wallet", ws->it[i], NULL), st));
        return;
    }
    V *accounts = vlist(), *stored_accounts = vget(stored, "accounts");
    for (int i = 0; i < vlen(stored_accounts); i++) {
        V *a = stored_accounts->it[i];
        vpush(accounts, vrec("Account", "chain", vget(a, "chain"), "address", vget(a, "address"), "derivationPath", vget(a, "derivationPath"), "extendedPublicKey", NULL, NULL));
    }
    const char *name = trimmed(vgs(req, "defaultName"));
    V *w = vrec("Wallet", "id", vs(id), "externalId", NULL, "name", vs(name), "index", vi(next_index(ws)), "walletType", vget(stored, "walletType"),
                "accounts", accounts, "isPinned", vb(0), "imageUrl", NULL, "source", vget(req, "source"), NULL);
    Await aw;
    ASYNC_CALL(BrireRiaStore, addWallet, aw_complete_void, &aw, store_of(self), enc("@Wallet;", w, st));
    if (!store_void(st, &aw) || !session_set_current(session, id, st)) return;
    fut_set_rb(f, enc("@BrireRiaImportResult;", venum("BrireRiaImportResult", "New", "wallet", w, NULL), st));
}
/* ---- import: a watch wallet of one address ---- */
static void w_import(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); WALLET_SVC();
    V *req = dec("@BrireRiaImportRequest;", j->a, st);
    if (FAILED(st)) return;
    if (!vis(vget(req, "kind"), "ADDRESS")) { import_secret(f, self, req, st); return; }
    V *record = vget(req, "nameRecord");
    const char *chain = record ? vgs(record, "chain") : vgs(req, "chain");
    const char *address = trimmed(record ? vgs(record, "address") : vgs(req, "input"));
    if (!chain) { import_error(st, "MissingChain"); return; }
    if (!chain_address_valid(chain, address)) { import_error(st, "InvalidAddress"); return; }
    V *ws = wallets_of(self, st);
    if (FAILED(st)) return;
    Obj *session = session_of(self, st);
    if (!session) return;
    int index = 0;
    for (int i = 0; i < vlen(ws); i++) {
        V *w = ws->it[i], *acc = vget(w, "accounts");
        if (vgi(w, "index") > index) index = (int)vgi(w, "index");
        if (vis(vget(w, "walletType"), "VIEW") && vlen(acc) == 1 && streq(vgs(acc->it[0], "chain"), chain) && !strcasecmp(vgs(acc->it[0], "address"), address)) {
            if (session_set_current(session, vgs(w, "id"), st)) fut_set_rb(f, enc("@BrireRiaImportResult;", venum("BrireRiaImportResult", "Existing", "wallet", w, NULL), st));
            return;
        }
    }
    const char *name = trimmed(record ? vgs(record, "name") : vgs(req, "defaultName"));
    V *account = vrec("Account", "chain", vs(chain), "address", vs(address), "derivationPath", vs(""), "extendedPublicKey", NULL, NULL);
    V *w = vrec("Wallet", "id", vs(ar_printf("view_%s_%s", chain, address)), "externalId", NULL, "name", vs(*name ? name : vgs(req, "defaultName")),
                "index", vi(index + 1), "walletType", venum("WalletType", "VIEW"), "accounts", vseq(1, account), "isPinned", vb(0),
                "imageUrl", NULL, "source", vget(req, "source"), NULL);
    Await aw;
    ASYNC_CALL(BrireRiaStore, addWallet, aw_complete_void, &aw, store_of(self), enc("@Wallet;", w, st));
    if (!store_void(st, &aw) || !session_set_current(session, vgs(w, "id"), st)) return;
    fut_set_rb(f, enc("@BrireRiaImportResult;", venum("BrireRiaImportResult", "New", "wallet", w, NULL), st));
}
static void w_export(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); WALLET_SVC();
    char *id = rb_cstr(j->a);
    V *w = wallet_of(self, id, st);
    rb_free(j->a);
    if (!w) return;
    if (vis(vget(w, "walletType"), "VIEW")) { st_service_error(st, GSE_UNSUPPORTED, "a watch wallet has no secret"); return; }
    Obj *ks = obj_get(self->h[gemwalletservice_keystore], "gemkeystore", st);
    uint8_t pw[64]; size_t pwn;
    if (!ks || !keystore_password(self->h[gemwalletservice_password], id, 0, pw, &pwn, st)) return;
    V *secret = keystore_export(ks, id, pw, pwn, st);
    memset(pw, 0, sizeof pw);
    if (secret) fut_set_rb(f, enc("@BrireRiaSecret;", secret, st));
}
/* wallets whose keystore entry still has its own password are sealed again under the shared one; the
 * count of wallets moved */
static void w_migrate(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); WALLET_SVC();
    V *ws = wallets_of(self, st);
    Obj *ks = obj_get(self->h[gemwalletservice_keystore], "gemkeystore", st);
    int moved = 0;
    for (int i = 0; ks && i < vlen(ws) && !FAILED(st); i++) {
        RustBuffer out = { 0 };
        const char *id = vgs(ws->it[i], "id");
        if (vis(vget(ws->it[i], "walletType"), "VIEW")) continue;
        if (!SYNC_CALL(GemKeystorePassword, getWalletPassword, st, &out, self->h[gemwalletservice_password], rb_str(id))) return;
        V *own = dec("?s", out, st);
        if (!own) continue;
        uint8_t old[64], shared[64]; size_t on, sn;
        if (!keystore_password(self->h[gemwalletservice_password], id, 0, old, &on, st) ||
            !keystore_password(self->h[gemwalletservice_password], NULL, 1, shared, &sn, st) || !keystore_reseal(ks, id, old, on, shared, sn, st)) return;
        if (!SYNC_CALL(GemKeystorePassword, deleteWalletPassword, st, NULL, self->h[gemwalletservice_password], rb_str(id))) return;
        moved++;
    }
    if (!FAILED(st)) fut_set_i(f, moved);
}
/* a new phrase of 12 words; the wallet is made when it is imported after the user verified it */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletservice_create_wallet(uint64_t ptr, RustCallStatus *st) {
    SELF(gemwalletservice, rb_alloc(0));
    V *words = phrase_new(st);
    RET(words ? enc("[s", words, st) : rb_alloc(0));
}

static uint64_t spawn(FutWork w, uint64_t ptr, RustBuffer a, RustBuffer b, int8_t flag) { Job *j = job_new(ptr); j->a = a; j->b = b; j->flag = flag; return fut_spawn(w, j); }
static const RustBuffer NONE;
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletservice_wallets(uint64_t ptr) { return spawn(w_wallets, ptr, NONE, NONE, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletservice_wallet(uint64_t ptr, RustBuffer id) { return spawn(w_wallet, ptr, id, NONE, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletservice_default_wallet_name(uint64_t ptr, RustBuffer chain) { return spawn(w_default_name, ptr, chain, NONE, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletservice_rename(uint64_t ptr, RustBuffer id, RustBuffer name) { return spawn(w_rename, ptr, id, name, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletservice_set_pinned(uint64_t ptr, RustBuffer id, int8_t pinned) { return spawn(w_set_pinned, ptr, id, NONE, pinned); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletservice_delete_wallet(uint64_t ptr, RustBuffer id) { return spawn(w_delete, ptr, id, NONE, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletservice_set_avatar_image(uint64_t ptr, RustBuffer id, RustBuffer image) { return spawn(w_set_avatar, ptr, id, image, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletservice_set_avatar_image_url(uint64_t ptr, RustBuffer id, RustBuffer url) { return spawn(w_set_avatar_url, ptr, id, url, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletservice_remove_avatar_image(uint64_t ptr, RustBuffer id) { return spawn(w_remove_avatar, ptr, id, NONE, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletservice_import_wallet(uint64_t ptr, RustBuffer request) { return spawn(w_import, ptr, request, NONE, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletservice_export_secret(uint64_t ptr, RustBuffer id) { return spawn(w_export, ptr, id, NONE, 0); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemwalletservice_migrate_to_shared_password(uint64_t ptr) { return spawn(w_migrate, ptr, NONE, NONE, 0); }

/* the collectibles a wallet can take its avatar from: every asset of the collections given */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemwalletservice_avatar_list(uint64_t ptr, RustBuffer data, RustCallStatus *st) {
    SELF(gemwalletservice, rb_alloc(0));
    V *cols = dec("[@NFTData;", data, st), *items = vlist();
    if (FAILED(st)) RET(rb_alloc(0));
    for (int i = 0; i < vlen(cols); i++) {
        V *c = vget(cols->it[i], "collection"), *assets = vget(cols->it[i], "assets");
        for (int k = 0; k < vlen(assets); k++) {
            V *a = assets->it[k];
            V *row = vrec("GemNftRow", "id", vget(a, "id"), "title", vget(a, "name"), "imageUrl", vs(vgs(vget(vget(a, "images"), "preview"), "url")),
                          "countText", NULL, "isVerified", vb(vis(vget(c, "status"), "VERIFIED")), NULL);
            V *item = venum("GemNftItem", "Asset", "data", vrec("NFTAssetData", "collection", c, "asset", a, NULL), NULL);
            vpush(items, vrec("GemNftEntry", "item", item, "row", row, NULL));
        }
    }
    V *empty = vrec("GemEmptyState", "title", venum("GemEmptyStateText", "NFTS_TITLE"), "description", venum("GemEmptyStateText", "NFTS_DESCRIPTION"),
                    "image", venum("GemEmptyStateImage", "NFTS"), "actions", vlist(), NULL);
    V *phase = vlen(items) ? venum("GemListPhase", "Rows", NULL) : venum("GemListPhase", "Empty", "state", empty, NULL);
    RET(enc("@GemAvatarList;", vrec("GemAvatarList", "items", items, "phase", phase, NULL), st));
}
