/* Stands in for gemstone's address book, notification and support services: GemContactService,
 * GemContactEditorService, the contact sessions and contactList
 * (contacts and their addresses kept in the Kotlin GemContactStore, addresses checked against their
 * chains and named after their contact in the name service's GemAddressStore), GemNotificationService, GemPushNotificationService and notificationRows (in-app
 * notifications and push payloads), GemSupportService and supportChatGroups (the support chat kept in
 * the Kotlin GemSupportStore). The notification and support servers are on the network, which the
 * stand-in does not reach: refreshes report Offline and sent messages end FAILED, ready to retry. */
#include "svc.h"
#include "crypto.h"
#include <stdio.h>
#include <time.h>

/* ---- GemContactService, GemContactEditorService and the contact sessions ---- */
#define CONTACTS(ret) Obj *self = obj_get(j->self, "gemcontactservice", st); if (!self) return ret
static char *trimmed(const char *s) {
    while (s && (*s == ' ' || *s == '\t' || *s == '\n' || *s == '\r')) s++;
    char *t = ar_strdup(s ? s : "");
    for (size_t n = strlen(t); n && strchr(" \t\r\n", t[n - 1]); n--) t[n - 1] = 0;
    return t;
}
static char *new_id(void) {
    uint8_t r[16]; char hex[33];
    random_bytes(r, sizeof r);
    return ar_strdup(hex_encode(r, sizeof r, hex));
}
/* a contact's addresses are known by its name (the activity's rows read them from the names' GemAddressStore): saved with it, gone
 * with it. An address on a chain whose coin is not stored (no transaction of the wallets shows it) takes no name: its failure is dropped. */
static void contact_names(Obj *self, V *c, V *addresses, int save, RustCallStatus *st) {
    RustCallStatus own = { 0 };
    Obj *names = FAILED(st) ? NULL : obj_get(self->h[gemcontactservice_names], "gemnameservice", &own);
    for (int i = 0; names && i < vlen(addresses); i++) {
        V *n = vrec("AddressName", "chain", vget(addresses->it[i], "chain"), "address", vget(addresses->it[i], "address"), "name", vget(c, "name"),
                    "addressType", venum("AddressType", "CONTACT"), "status", venum("VerificationStatus", "VERIFIED"), "imageUrl", vget(c, "imageUrl"), NULL);
        Await aw;
        uint64_t store = names->h[gemnameservice_store];
        if (!(save ? ASYNC_CALL(GemAddressStore, saveAddressNames, aw_complete_void, &aw, store,
                                enc("[@GemAddressNameUpdate;", vseq(1, vrec("GemAddressNameUpdate", "name", n, "replacesTypes", vseq(1, venum("AddressType", "CONTACT")), NULL)), &own))
                   : ASYNC_CALL(GemAddressStore, deleteAddressNames, aw_complete_void, &aw, store, enc("[@AddressName;", vseq(1, n), &own))) && aw.st.error_buf.data) rb_free(aw.st.error_buf);
    }
    if (own.error_buf.data) rb_free(own.error_buf);
}
static void w_delete_contact(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); CONTACTS();
    V *c = dec("@Contact;", j->a, st);
    Await aw;
    V *addresses = NULL;
    if (!FAILED(st) && !ASYNC_CALL(GemContactStore, getAddresses, aw_complete_rb, &aw, self->h[gemcontactservice_store], rb_str(vgs(c, "id")))) *st = aw.st;
    else if (!FAILED(st)) addresses = dec("[@ContactAddress;", aw.rb, st);
    if (!FAILED(st) && !ASYNC_CALL(GemContactStore, deleteContact, aw_complete_void, &aw, self->h[gemcontactservice_store], rb_str(vgs(c, "id")))) *st = aw.st;
    contact_names(self, c, addresses, 0, st);
}
/* a contact needs a name, and each address must fit its chain */
static int contact_valid(V *c, V *addresses, RustCallStatus *st) {
    const char *name = vgs(c, "name");
    if (!name || !*trimmed(name)) { st_service_error(st, GSE_INVALID_INPUT, "a contact needs a name"); return 0; }
    for (int i = 0; i < vlen(addresses); i++) {
        V *a = addresses->it[i];
        if (!chain_address_valid(vgs(a, "chain"), vgs(a, "address"))) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("%s is not an address of %s", vgs(a, "address"), chain_name(vgs(a, "chain")))); return 0; }
    }
    return 1;
}
/* the contact with exactly these addresses: addresses it no longer has go */
static void contact_update(Obj *self, V *c, V *addresses, RustCallStatus *st) {
    if (!contact_valid(c, addresses, st)) return;
    uint64_t store = self->h[gemcontactservice_store];
    Await aw;
    if (!ASYNC_CALL(GemContactStore, getAddresses, aw_complete_rb, &aw, store, rb_str(vgs(c, "id")))) { *st = aw.st; return; }
    V *old = dec("[@ContactAddress;", aw.rb, st), *gone = vlist(), *gone_addresses = vlist();
    if (FAILED(st)) return;
    for (int i = 0; i < vlen(old); i++) {
        int kept = 0;
        for (int k = 0; k < vlen(addresses); k++) kept |= streq(vgs(addresses->it[k], "id"), vgs(old->it[i], "id"));
        if (!kept) { vpush(gone, vs(vgs(old->it[i], "id"))); vpush(gone_addresses, old->it[i]); }
    }
    if (!ASYNC_CALL(GemContactStore, updateContact, aw_complete_void, &aw, store, enc("@Contact;", c, st), enc("[@ContactAddress;", addresses, st), enc("[s", gone, st))) *st = aw.st;
    contact_names(self, c, gone_addresses, 0, st);
    contact_names(self, c, addresses, 1, st);
}
static void w_update_contact(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); CONTACTS();
    V *c = dec("@Contact;", j->a, st), *addresses = dec("[@ContactAddress;", j->b, st);
    if (!FAILED(st)) contact_update(self, c, addresses, st);
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemcontactservice_delete_contact(uint64_t ptr, RustBuffer contact) { Job *j = job_new(ptr); j->a = contact; return fut_spawn(w_delete_contact, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemcontactservice_update_contact(uint64_t ptr, RustBuffer contact, RustBuffer addresses) {
    Job *j = job_new(ptr); j->a = contact; j->b = addresses; return fut_spawn(w_update_contact, j);
}
/* "Ada Lovelace" -> "AL" */
static const char *initials_of(const char *name) {
    char out[16]; int n = 0;
    const char *p = name ? name : "";
    while (*p && n < 2) {
        while (*p == ' ') p++;
        if (!*p) break;
        size_t k = 1;
        while ((p[k] & 0xC0) == 0x80) k++;
        if (k == 1 && p[0] >= 'a' && p[0] <= 'z') out[n++] = (char)(p[0] - 32), out[n] = 0;
        else { if (n + k >= sizeof out - 1) break; memcpy(out + n, p, k); n += (int)k; }
        while (*p && *p != ' ') p++;
    }
    out[n] = 0;
    return ar_strdup(out);
}
static V *avatar_image(V *choice, const char *name) {
    const char *initials = initials_of(trimmed(name));
    if (vis(choice, "Emoji")) return venum("GemContactAvatarImage", "Emoji", "emoji", vget(choice, "emoji"), NULL);
    if (vis(choice, "Image")) return venum("GemContactAvatarImage", "Image", "imageUrl", vget(choice, "imageUrl"), "initials", vs(initials), NULL);
    return *initials ? venum("GemContactAvatarImage", "Initials", "text", vs(initials), NULL) : venum("GemContactAvatarImage", "Placeholder", NULL);
}
static V *contact_avatar(V *contact) {
    const char *url = vgs(contact, "imageUrl");
    V *choice = url && *url ? venum("GemContactAvatarChoice", "Image", "imageUrl", vs(url), NULL) : venum("GemContactAvatarChoice", "Empty", NULL);
    return avatar_image(choice, vgs(contact, "name"));
}
/* the address book: contacts by name, each with its description or its address count */
EXPORT RustBuffer uniffi_gemstone_fn_func_contact_list(RustBuffer contacts, RustCallStatus *st) {
    V *cs = dec("[@ContactData;", contacts, st);
    if (FAILED(st)) RET(rb_alloc(0));
    int n = vlen(cs);
    V **sorted = ar_alloc(sizeof(V *) * (n + 1));
    for (int i = 0; i < n; i++) {
        int k = i;
        while (k > 0 && strcmp(lower_copy(vgs(vget(sorted[k - 1], "contact"), "name")), lower_copy(vgs(vget(cs->it[i], "contact"), "name"))) > 0) { sorted[k] = sorted[k - 1]; k--; }
        sorted[k] = cs->it[i];
    }
    V *rows = vlist();
    for (int i = 0; i < n; i++) {
        V *c = vget(sorted[i], "contact"), *addresses = vget(sorted[i], "addresses");
        const char *desc = vgs(c, "description"), *sub = desc && *desc ? desc : NULL;
        if (!sub && vlen(addresses) == 1) sub = chain_name(vgs(addresses->it[0], "chain"));
        else if (!sub && vlen(addresses) > 1) sub = ar_printf("%d addresses", vlen(addresses));
        vpush(rows, vrec("GemContactRow", "title", vget(c, "name"), "subtitle", sub ? vs(sub) : NULL, "avatar", contact_avatar(c), NULL));
    }
    V *empty = vrec("GemEmptyState", "title", venum("GemEmptyStateText", "CONTACTS_TITLE"), "description", venum("GemEmptyStateText", "CONTACTS_DESCRIPTION"),
                    "image", venum("GemEmptyStateImage", "CONTACTS"), "actions", vlist(), NULL);
    V *phase = n ? venum("GemListPhase", "Rows", NULL) : venum("GemListPhase", "Empty", "state", empty, NULL);
    RET(enc("@GemContactList;", vrec("GemContactList", "rows", rows, "phase", phase, NULL), st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontacteditorservice_new_session(uint64_t ptr, RustBuffer contact, RustBuffer addresses, RustCallStatus *st) {
    SELF(gemcontacteditorservice, rb_alloc(0));
    V *c = dec("?@Contact;", contact, st), *as = dec("[@ContactAddress;", addresses, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *url = c ? vgs(c, "imageUrl") : NULL, *desc = c ? vgs(c, "description") : NULL;
    V *s = vrec("GemContactSession", "id", vs(c ? vgs(c, "id") : new_id()), "existing", c, "name", vs(c ? vgs(c, "name") : ""), "description", vs(desc ? desc : ""),
                "avatar", url && *url ? venum("GemContactAvatarChoice", "Image", "imageUrl", vs(url), NULL) : venum("GemContactAvatarChoice", "Empty", NULL),
                "addresses", as, "isSaving", vb(0), NULL);
    RET(enc("@GemContactSession;", s, st));
}
#define CONTACT_SESSION(ret) V *s = dec("@GemContactSession;", ptr, st); if (!s) RET(ret)
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactsession_address_rows(RustBuffer ptr, RustCallStatus *st) {
    CONTACT_SESSION(rb_alloc(0));
    V *as = vget(s, "addresses"), *rows = vlist();
    for (int i = 0; i < vlen(as); i++) {
        const char *a = vgs(as->it[i], "address");
        size_t n = strlen(a);
        vpush(rows, vrec("GemContactAddressRow", "address", as->it[i], "chain", chain_row(vgs(as->it[i], "chain")), "shortAddress", vs(n > 13 ? ar_printf("%.6s...%s", a, a + n - 4) : a), NULL));
    }
    RET(enc("[@GemContactAddressRow;", rows, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactsession_avatar_image(RustBuffer ptr, RustCallStatus *st) {
    CONTACT_SESSION(rb_alloc(0));
    RET(enc("@GemContactAvatarImage;", avatar_image(vget(s, "avatar"), vgs(s, "name")), st));
}
EXPORT int8_t uniffi_gemstone_fn_method_gemcontactsession_can_save(RustBuffer ptr, RustCallStatus *st) {
    CONTACT_SESSION(0);
    RET((int8_t)(*trimmed(vgs(s, "name")) && !vgb(s, "isSaving")));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactsession_input(RustBuffer ptr, RustBuffer avatar, RustCallStatus *st) {
    CONTACT_SESSION(rb_alloc(0));
    V *a = dec("@GemContactAvatar;", avatar, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *in = vrec("GemContactInput", "id", vget(s, "id"), "existing", vget(s, "existing"), "name", vs(trimmed(vgs(s, "name"))), "description", vs(trimmed(vgs(s, "description"))),
                 "avatar", a, "addresses", vget(s, "addresses"), NULL);
    RET(enc("@GemContactInput;", in, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactsession_on_address_deleted(RustBuffer ptr, RustBuffer address_id, RustCallStatus *st) {
    CONTACT_SESSION(rb_alloc(0));
    char *id = rb_cstr(address_id); rb_free(address_id);
    V *as = vget(s, "addresses"), *next = vlist();
    for (int i = 0; i < vlen(as); i++) if (!streq(vgs(as->it[i], "id"), id)) vpush(next, as->it[i]);
    vset(s, "addresses", next);
    RET(enc("@GemContactSession;", s, st));
}
/* the address list with an input added, or put in place of the address it replaces */
static V *with_address(V *as, V *in) {
    const char *replacing = vgs(in, "replacingId");
    V *a = vrec("ContactAddress", "id", vs(replacing ? replacing : new_id()), "contactId", vget(in, "contactId"), "address", vget(in, "address"),
                "chain", vget(in, "chain"), "memo", vget(in, "memo"), NULL), *next = vlist();
    int placed = 0;
    for (int i = 0; i < vlen(as); i++) {
        if (replacing && streq(vgs(as->it[i], "id"), replacing)) { vpush(next, a); placed = 1; }
        else vpush(next, as->it[i]);
    }
    if (!placed) vpush(next, a);
    return next;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactsession_on_address_saved(RustBuffer ptr, RustBuffer input, RustCallStatus *st) {
    CONTACT_SESSION(rb_alloc(0));
    V *in = dec("@GemContactAddressInput;", input, st);
    if (FAILED(st)) RET(rb_alloc(0));
    vset(s, "addresses", with_address(vget(s, "addresses"), in));
    RET(enc("@GemContactSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactaddressinput_add_address(RustBuffer ptr, RustBuffer addresses, RustCallStatus *st) {
    V *in = dec("@GemContactAddressInput;", ptr, st), *as = dec("[@ContactAddress;", addresses, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("[@ContactAddress;", with_address(as, in), st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactsession_on_avatar_changed(RustBuffer ptr, RustBuffer avatar, RustCallStatus *st) {
    CONTACT_SESSION(rb_alloc(0));
    V *a = dec("@GemContactAvatarChoice;", avatar, st);
    if (FAILED(st)) RET(rb_alloc(0));
    vset(s, "avatar", a);
    RET(enc("@GemContactSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactsession_on_description_changed(RustBuffer ptr, RustBuffer text, RustCallStatus *st) {
    CONTACT_SESSION(rb_alloc(0));
    char *t = rb_cstr(text); rb_free(text);
    vset(s, "description", vs(t));
    RET(enc("@GemContactSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactsession_on_name_changed(RustBuffer ptr, RustBuffer text, RustCallStatus *st) {
    CONTACT_SESSION(rb_alloc(0));
    char *t = rb_cstr(text); rb_free(text);
    vset(s, "name", vs(t));
    RET(enc("@GemContactSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactsession_on_saving(RustBuffer ptr, int8_t saving, RustCallStatus *st) {
    CONTACT_SESSION(rb_alloc(0));
    vset(s, "isSaving", vb(saving));
    RET(enc("@GemContactSession;", s, st));
}
/* chains whose transfers carry a memo (destination tag) */
static int memo_chain(const char *chain) {
    static const char *const chains[] = { "cosmos", "osmosis", "celestia", "injective", "sei", "noble", "thorchain", "xrp", "stellar", "ton", "algorand", "hyperliquid", NULL };
    for (int i = 0; chains[i]; i++) if (streq(chains[i], chain)) return 1;
    return 0;
}
static V *address_fields(const char *chain) {
    V *f = vseq(2, venum("GemContactAddressField", "NETWORK"), venum("GemContactAddressField", "ADDRESS"));
    if (memo_chain(chain)) vpush(f, venum("GemContactAddressField", "MEMO"));
    return f;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontacteditorservice_new_address_session(uint64_t ptr, RustBuffer contact_id, RustBuffer existing, RustCallStatus *st) {
    SELF(gemcontacteditorservice, rb_alloc(0));
    char *id = rb_cstr(contact_id); rb_free(contact_id);
    V *e = dec("?@ContactAddress;", existing, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *chain = e ? vgs(e, "chain") : CHAINS[0].id, *memo = e ? vgs(e, "memo") : NULL;
    V *s = vrec("GemContactAddressSession", "contactId", vs(id), "replacingId", e ? vget(e, "id") : NULL, "chain", vs(chain), "memo", vs(memo ? memo : ""),
                "fields", address_fields(chain), NULL);
    RET(enc("@GemContactAddressSession;", s, st));
}
#define ADDRESS_SESSION(ret) V *s = dec("@GemContactAddressSession;", ptr, st); if (!s) RET(ret)
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactaddresssession_input(RustBuffer ptr, RustBuffer address, RustCallStatus *st) {
    ADDRESS_SESSION(rb_alloc(0));
    char *a = trimmed(rb_cstr(address)); rb_free(address);
    const char *memo = trimmed(vgs(s, "memo"));
    V *in = vrec("GemContactAddressInput", "contactId", vget(s, "contactId"), "chain", vget(s, "chain"), "address", vs(a),
                 "memo", *memo && memo_chain(vgs(s, "chain")) ? vs(memo) : NULL, "replacingId", vget(s, "replacingId"), NULL);
    RET(enc("@GemContactAddressInput;", in, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactaddresssession_on_chain_changed(RustBuffer ptr, RustBuffer chain, RustCallStatus *st) {
    ADDRESS_SESSION(rb_alloc(0));
    char *c = rb_cstr(chain); rb_free(chain);
    vset(s, "chain", vs(c)); vset(s, "fields", address_fields(c));
    if (!memo_chain(c)) vset(s, "memo", vs(""));
    RET(enc("@GemContactAddressSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactaddresssession_on_memo_changed(RustBuffer ptr, RustBuffer memo, RustCallStatus *st) {
    ADDRESS_SESSION(rb_alloc(0));
    char *m = rb_cstr(memo); rb_free(memo);
    vset(s, "memo", vs(m));
    RET(enc("@GemContactAddressSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontactaddresssession_on_scanned(RustBuffer ptr, RustBuffer scan, RustCallStatus *st) {
    ADDRESS_SESSION(rb_alloc(0));
    V *sc = dec("@GemContactScannedAddress;", scan, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *memo = vgs(sc, "memo");
    if (memo && memo_chain(vgs(s, "chain"))) vset(s, "memo", vs(memo));
    RET(enc("@GemContactAddressSession;", s, st));
}
char *query_param(const char *q, const char *key), *url_decode(const char *s, size_t n); /* svc_recipient.c */
/* a scanned code: "scheme:address[@chainId][?memo=..&...]" or a plain address; an EIP-681 token
 * transfer (scheme:token[@chainId]/transfer?address=..) is for the address in its query */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcontacteditorservice_scanned_address(uint64_t ptr, RustBuffer input, RustCallStatus *st) {
    SELF(gemcontacteditorservice, rb_alloc(0));
    char *in = trimmed(rb_cstr(input)); rb_free(input);
    char *colon = strchr(in, ':'), *q, *to = NULL;
    if (colon && colon > in && strncmp(colon, "://", 3) != 0) in = colon + 1;
    const char *memo = NULL;
    if ((q = strchr(in, '?'))) {
        *q++ = 0;
        if (!strncmp(in + strcspn(in, "/"), "/transfer", 10)) to = query_param(q, "address");
        for (char *kv = strtok(q, "&"); kv; kv = strtok(NULL, "&")) {
            char *eq = strchr(kv, '=');
            if (eq && (!strncmp(kv, "memo=", 5) || !strncmp(kv, "dt=", 3) || !strncmp(kv, "tag=", 4))) memo = url_decode(eq + 1, strlen(eq + 1));
        }
    }
    in[strcspn(in, "@/")] = 0;
    RET(enc("@GemContactScannedAddress;", vrec("GemContactScannedAddress", "address", vs(to ? to : in), "memo", memo ? vs(memo) : NULL, NULL), st));
}
/* a new contact is stored with its addresses; an edited one gets exactly the given addresses. A
 * rendered avatar is kept as a file of the contact service's GemFileStore. */
static void w_save_contact(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    Obj *editor = obj_get(j->self, "gemcontacteditorservice", st);
    Obj *self = editor ? obj_get(editor->h[gemcontacteditorservice_contacts], "gemcontactservice", st) : NULL;
    V *in = dec("@GemContactInput;", j->a, st);
    if (!self || FAILED(st)) return;
    V *existing = vget(in, "existing"), *avatar = vget(in, "avatar"), *addresses = vget(in, "addresses");
    const char *url = NULL;
    if (vis(avatar, "Image")) url = vgs(avatar, "imageUrl");
    else if (vis(avatar, "Rendered")) {
        V *img = vget(avatar, "image");
        RustBuffer out = { 0 };
        if (!SYNC_CALL(GemFileStore, saveFile, st, &out, self->h[gemcontactservice_files], enc("B", img, st), rb_str("png"))) return;
        url = rb_cstr(out); rb_free(out);
    }
    const char *desc = vgs(in, "description");
    int64_t now = time(NULL);
    V *c = vrec("Contact", "id", vget(in, "id"), "name", vs(trimmed(vgs(in, "name"))), "description", desc && *desc ? vs(desc) : NULL, "imageUrl", url ? vs(url) : NULL,
                "createdAt", vi(existing ? vgi(existing, "createdAt") : now), "updatedAt", vi(now), NULL);
    V *fixed = vlist();
    for (int i = 0; i < vlen(addresses); i++) { vset(addresses->it[i], "contactId", vget(in, "id")); vpush(fixed, addresses->it[i]); }
    if (existing) contact_update(self, c, fixed, st);
    else if (contact_valid(c, fixed, st)) {
        Await aw;
        if (!ASYNC_CALL(GemContactStore, saveContact, aw_complete_void, &aw, self->h[gemcontactservice_store], enc("@Contact;", c, st), enc("[@ContactAddress;", fixed, st))) *st = aw.st;
        contact_names(self, c, fixed, 1, st);
    }
    if (!FAILED(st)) fut_set_rb(f, enc("@Contact;", c, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemcontacteditorservice_save_contact(uint64_t ptr, RustBuffer input) { Job *j = job_new(ptr); j->a = input; return fut_spawn(w_save_contact, j); }

/* ---- notifications ---- */
static void w_offline_state(Fut *f, void *arg) {
    (void)arg; RustCallStatus *st = fut_status(f);
    fut_set_rb(f, enc("@GemLoadState;", venum("GemLoadState", "Error", "error", venum("GemServiceError", "Offline", NULL), NULL), st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemnotificationservice_refresh(uint64_t ptr) { return fut_spawn(w_offline_state, job_new(ptr)); }
static const char *emoji_of(V *e) {
    return vis(e, "GIFT") ? "\xF0\x9F\x8E\x81" : vis(e, "GEM") ? "\xF0\x9F\x92\x8E" : vis(e, "PARTY") ? "\xF0\x9F\x8E\x89" : "\xE2\x9A\xA0\xEF\xB8\x8F";
}
EXPORT RustBuffer uniffi_gemstone_fn_func_notification_rows(RustBuffer notifications, RustCallStatus *st) {
    V *ns = dec("[@InAppNotification;", notifications, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *rows = vlist();
    for (int i = 0; i < vlen(ns); i++) {
        V *n = ns->it[i], *item = vget(n, "item"), *icon = vget(item, "icon"), *gicon = NULL;
        if (vis(icon, "Emoji")) gicon = venum("GemNotificationIcon", "Emoji", "glyph", vs(emoji_of(vget(icon, "v1"))), NULL);
        else if (vis(icon, "Asset")) {
            const char *id = vgs(icon, "v1");
            V *img = strchr(id, '_') ? venum("GemAssetIconImage", "LocalToken", "token", venum("GemLocalTokenIcon", "GENERIC"), NULL) : venum("GemAssetIconImage", "Local", "chain", vs(id), NULL);
            gicon = venum("GemNotificationIcon", "Asset", "assetId", vs(id), "icon", vrec("GemAssetIcon", "image", img, "badge", strchr(id, '_') ? vs(asset_chain(id)) : NULL, "placeholder", NULL, NULL), NULL);
        } else if (vis(icon, "Image")) gicon = venum("GemNotificationIcon", "Image", "url", vs(vgs(icon, "v1")), NULL);
        const char *url = vgs(item, "url");
        vpush(rows, vrec("GemNotificationRow", "id", vget(item, "id"), "createdAt", vget(n, "createdAt"), "title", vget(item, "title"), "subtitle", vget(item, "subtitle"),
                         "value", vget(item, "value"), "subvalue", vget(item, "subvalue"), "destination", url && *url ? venum("GemNotificationDestination", "Web", "url", vs(url), NULL) : NULL,
                         "tag", vget(item, "badge") ? venum("GemLocalizedText", "NewTag", NULL) : NULL, "icon", gicon, NULL));
    }
    RET(enc("[@GemNotificationRow;", rows, st));
}
/* a push message: its type and the JSON of its data */
EXPORT RustBuffer uniffi_gemstone_fn_method_gempushnotificationservice_parse(uint64_t ptr, RustBuffer type, RustBuffer data, RustCallStatus *st) {
    SELF(gempushnotificationservice, rb_alloc(0));
    char *t = rb_cstr(type), *d = rb_cstr(data); rb_free(type); rb_free(data);
    const char *err;
    J *j = *d ? json_parse(d, &err) : NULL;
    if (*d && (!j || j->t != JO)) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("push data: %s", j ? "not an object" : err)); RET(rb_alloc(0)); }
    const char *wallet = jstr(j, "walletId"), *asset = jstr(j, "assetId"), *tx = jstr(j, "transactionId"), *from = jstr(j, "fromAssetId"), *to = jstr(j, "toAssetId");
    V *p = NULL;
    if (streq(t, "transaction") && wallet && asset && tx) p = venum("GemPushNotification", "Transaction", "walletId", vs(wallet), "assetId", vs(asset), "transactionId", vs(tx), NULL);
    else if (streq(t, "asset") && asset) p = venum("GemPushNotification", "Asset", "assetId", vs(asset), NULL);
    else if (streq(t, "price_alert") && asset) p = venum("GemPushNotification", "PriceAlert", "assetId", vs(asset), NULL);
    else if (streq(t, "buy_asset") && asset) p = venum("GemPushNotification", "BuyAsset", "assetId", vs(asset), NULL);
    else if (streq(t, "swap_asset") && from && to) p = venum("GemPushNotification", "SwapAsset", "fromAssetId", vs(from), "toAssetId", vs(to), NULL);
    else if (streq(t, "fiat_transaction") && wallet && asset) p = venum("GemPushNotification", "FiatTransaction", "walletId", vs(wallet), "assetId", vs(asset), NULL);
    else if (streq(t, "stake") && wallet && asset) p = venum("GemPushNotification", "Stake", "walletId", vs(wallet), "assetId", vs(asset), NULL);
    else if (streq(t, "support")) p = venum("GemPushNotification", "Support", NULL);
    else if (streq(t, "rewards")) p = venum("GemPushNotification", "Rewards", NULL);
    else if (streq(t, "test")) p = venum("GemPushNotification", "Test", NULL);
    if (!p) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("push notification %s with data %s", t, d)); RET(rb_alloc(0)); }
    RET(enc("@GemPushNotification;", p, st));
}

/* ---- GemSupportService ---- */
#define SUPPORT(ret) Obj *self = obj_get(j->self, "gemsupportservice", st); if (!self) return ret
EXPORT uint64_t uniffi_gemstone_fn_method_gemsupportservice_sync_from_timestamp(uint64_t ptr, RustBuffer messages, RustCallStatus *st) {
    SELF(gemsupportservice, 0);
    V *ms = dec("[@SupportMessage;", messages, st);
    int64_t newest = 0;
    for (int i = 0; i < vlen(ms); i++) if (vgi(ms->it[i], "createdAt") > newest) newest = vgi(ms->it[i], "createdAt");
    RET((uint64_t)newest);
}
/* the message is kept as SENDING, then marked FAILED since the support server cannot be reached */
static void send_message(Obj *self, V *message, RustCallStatus *st) {
    uint64_t store = self->h[gemsupportservice_store];
    Await aw;
    if (!ASYNC_CALL(GemSupportStore, saveMessage, aw_complete_void, &aw, store, rb_str(vgs(message, "id")), enc("@SupportMessage;", message, st))) { *st = aw.st; return; }
    if (!ASYNC_CALL(GemSupportStore, failPendingMessages, aw_complete_void, &aw, store, enc("[s", vlist(), st))) { *st = aw.st; return; }
    st_service_error(st, GSE_OFFLINE, NULL);
}
static void w_send_text(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); SUPPORT();
    char *text = rb_cstr(j->a); rb_free(j->a);
    if (!*text) { st_service_error(st, GSE_INVALID_INPUT, "an empty message"); return; }
    uint8_t r[8]; char hex[17];
    random_bytes(r, sizeof r);
    V *m = vrec("SupportMessage", "id", vs(ar_printf("local-%s", hex_encode(r, 8, hex))), "content", vs(text), "sender", venum("SupportMessageSender", "User", NULL),
                "status", venum("SupportMessageStatus", "SENDING"), "createdAt", vi(time(NULL)), "images", vlist(), NULL);
    send_message(self, m, st);
}
static void w_retry(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); SUPPORT();
    V *m = dec("@SupportMessage;", j->a, st);
    if (FAILED(st)) return;
    vset(m, "status", venum("SupportMessageStatus", "SENDING"));
    send_message(self, m, st);
}
static void w_support_offline(Fut *f, void *arg) { Job *j = arg; rb_free(j->a); st_service_error(fut_status(f), GSE_OFFLINE, NULL); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemsupportservice_send_text(uint64_t ptr, RustBuffer text) { Job *j = job_new(ptr); j->a = text; return fut_spawn(w_send_text, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemsupportservice_retry_message(uint64_t ptr, RustBuffer m) { Job *j = job_new(ptr); j->a = m; return fut_spawn(w_retry, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemsupportservice_refresh(uint64_t ptr, uint64_t from) { (void)from; return fut_spawn(w_offline_state, job_new(ptr)); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemsupportservice_send_image(uint64_t ptr, RustBuffer image) { Job *j = job_new(ptr); j->a = image; return fut_spawn(w_support_offline, j); }
/* the links in a message: http(s) words, titled by their host */
static V *links_in(const char *text) {
    V *links = vlist();
    const char *p = text;
    while ((p = strstr(p, "http"))) {
        if (strncmp(p, "http://", 7) && strncmp(p, "https://", 8)) { p += 4; continue; }
        size_t n = strcspn(p, " \t\r\n<>\"");
        while (n && strchr(".,;:!?)", p[n - 1])) n--;
        char *url = ar_printf("%.*s", (int)n, p), *host = strstr(url, "://") + 3;
        vpush(links, vrec("SupportMessageLink", "title", vs(ar_printf("%.*s", (int)strcspn(host, "/?#"), host)), "url", vs(url), "subtitle", NULL, NULL));
        p += n ? n : 4;
    }
    return links;
}
EXPORT RustBuffer uniffi_gemstone_fn_func_support_chat_groups(RustBuffer messages, RustCallStatus *st) {
    V *ms = dec("[@SupportMessage;", messages, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *groups = vlist(), *rows = NULL;
    const char *side = NULL;
    for (int i = 0; i < vlen(ms); i++) {
        V *m = ms->it[i];
        int user = vis(vget(m, "sender"), "User");
        const char *s = user ? "OUTGOING" : "INCOMING", *status = vvariant(vget(m, "status"));
        if (!streq(s, side)) { rows = vlist(); vpush(groups, vrec("GemSupportChatGroup", "side", venum("GemSupportBubbleSide", s), "rows", rows, NULL)); side = s; }
        V *outcome = streq(status, "SENDING") ? venum("GemSupportMessageOutcome", "Sending", NULL) : streq(status, "SENT") ? venum("GemSupportMessageOutcome", "Sent", NULL)
                   : venum("GemSupportMessageOutcome", "Failed", "canRetry", vb(user), NULL);
        V *content = vrec("SupportMessageDisplayContent", "text", vget(m, "content"), "links", links_in(vgs(m, "content")), NULL);
        vpush(rows, vrec("GemSupportMessageRow", "message", m, "content", content, "side", venum("GemSupportBubbleSide", s), "outcome", outcome, NULL));
    }
    RET(enc("[@GemSupportChatGroup;", groups, st));
}
