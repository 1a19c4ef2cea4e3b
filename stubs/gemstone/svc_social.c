/* Stands in for gemstone's address book, notification and support services: GemContactService
 * (contacts and their addresses kept in the Kotlin GemContactStore, addresses checked against their
 * chains), GemNotificationService, GemPushNotificationService and notificationRows (in-app
 * notifications and push payloads), GemSupportService and supportChatGroups (the support chat kept in
 * the Kotlin GemSupportStore). The notification and support servers are on the network, which the
 * stand-in does not reach: refreshes report Offline and sent messages end FAILED, ready to retry. */
#include "svc.h"
#include "crypto.h"
#include <stdio.h>
#include <time.h>

/* ---- GemContactService ---- */
#define CONTACTS(ret) Obj *self = obj_get(j->self, "gemcontactservice", st); if (!self) return ret
static void w_delete_contact(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); CONTACTS();
    V *c = dec("@Contact;", j->a, st);
    Await aw;
    if (!FAILED(st) && !ASYNC_CALL(GemContactStore, deleteContact, aw_complete_void, &aw, self->h[gemcontactservice_store], rb_str(vgs(c, "id")))) *st = aw.st;
}
/* the contact with exactly these addresses: each must fit its chain; addresses it no longer has go */
static void w_update_contact(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f); CONTACTS();
    V *c = dec("@Contact;", j->a, st), *addresses = dec("[@ContactAddress;", j->b, st);
    if (FAILED(st)) return;
    const char *name = vgs(c, "name");
    if (!name || !*name || strspn(name, " \t") == strlen(name)) { st_service_error(st, GSE_INVALID_INPUT, "a contact needs a name"); return; }
    for (int i = 0; i < vlen(addresses); i++) {
        V *a = addresses->it[i];
        if (!chain_address_valid(vgs(a, "chain"), vgs(a, "address"))) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("%s is not an address of %s", vgs(a, "address"), chain_name(vgs(a, "chain")))); return; }
    }
    uint64_t store = self->h[gemcontactservice_store];
    Await aw;
    if (!ASYNC_CALL(GemContactStore, getAddresses, aw_complete_rb, &aw, store, rb_str(vgs(c, "id")))) { *st = aw.st; return; }
    V *old = dec("[@ContactAddress;", aw.rb, st), *gone = vlist();
    if (FAILED(st)) return;
    for (int i = 0; i < vlen(old); i++) {
        int kept = 0;
        for (int k = 0; k < vlen(addresses); k++) kept |= streq(vgs(addresses->it[k], "id"), vgs(old->it[i], "id"));
        if (!kept) vpush(gone, vs(vgs(old->it[i], "id")));
    }
    if (!ASYNC_CALL(GemContactStore, updateContact, aw_complete_void, &aw, store, enc("@Contact;", c, st), enc("[@ContactAddress;", addresses, st), enc("[s", gone, st))) *st = aw.st;
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemcontactservice_delete_contact(uint64_t ptr, RustBuffer contact) { Job *j = job_new(ptr); j->a = contact; return fut_spawn(w_delete_contact, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemcontactservice_update_contact(uint64_t ptr, RustBuffer contact, RustBuffer addresses) {
    Job *j = job_new(ptr); j->a = contact; j->b = addresses; return fut_spawn(w_update_contact, j);
}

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
