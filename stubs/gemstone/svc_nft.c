/* Stands in for gemstone's collectibles: GemCollectibleService (a collectible's details from its data; the
 * image set as the current wallet's avatar through the Kotlin wallet store; refresh and report are API
 * calls, Offline) and GemNftService.listScreen (the collections or one
 * collection's assets computed from the NFT data the Kotlin store holds), ensureAsset (an asset the
 * Kotlin GemNftStore holds) and refresh (the wallet's NFTs come from the API on the network, which
 * the stand-in does not reach: Offline). */
#include "svc.h"

static V *collection_entry(V *data) {
    V *c = vget(data, "collection");
    int n = vlen(vget(data, "assets"));
    V *row = vrec("GemNftRow", "id", vget(c, "id"), "title", vget(c, "name"), "imageUrl", vs(vgs(vget(vget(c, "images"), "preview"), "url")),
                  "countText", n ? vs(ar_printf("%d", n)) : NULL, "isVerified", vb(vis(vget(c, "status"), "VERIFIED")), NULL);
    return vrec("GemNftEntry", "item", venum("GemNftItem", "Collection", "data", data, NULL), "row", row, NULL);
}
static V *asset_entry(V *collection, V *asset) {
    V *row = vrec("GemNftRow", "id", vget(asset, "id"), "title", vget(asset, "name"), "imageUrl", vs(vgs(vget(vget(asset, "images"), "preview"), "url")),
                  "countText", NULL, "isVerified", vb(vis(vget(collection, "status"), "VERIFIED")), NULL);
    V *data = vrec("NFTAssetData", "collection", collection, "asset", asset, NULL);
    return vrec("GemNftEntry", "item", venum("GemNftItem", "Asset", "data", data, NULL), "row", row, NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnftservice_list_screen(uint64_t ptr, RustBuffer data, RustBuffer list, RustBuffer state, RustCallStatus *st) {
    SELF(gemnftservice, rb_alloc(0));
    V *ds = dec("[@NFTData;", data, st), *l = dec("@GemNftList;", list, st), *s = dec("@GemLoadState;", state, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *kind = vvariant(l);
    V *items = vlist();
    int unverified = 0;
    for (int i = 0; i < vlen(ds); i++) {
        V *d = ds->it[i], *c = vget(d, "collection");
        int verified = vis(vget(c, "status"), "VERIFIED");
        if (streq(kind, "COLLECTION")) { V *as = vget(d, "assets"); for (int k = 0; k < vlen(as); k++) vpush(items, asset_entry(c, as->it[k])); }
        else if (streq(kind, "UNVERIFIED")) { if (!verified) vpush(items, collection_entry(d)); }
        else if (verified) vpush(items, collection_entry(d));
        else unverified++;
    }
    V *title = streq(kind, "COLLECTION") && vlen(ds) ? venum("GemLocalizedText", "Text", "text", vget(vget(ds->it[0], "collection"), "name"), NULL)
             : streq(kind, "UNVERIFIED") ? venum("GemLocalizedText", "NftUnverified", NULL) : venum("GemLocalizedText", "NftCollections", NULL);
    V *phase;
    if (vlen(ds) || vis(s, "Loading")) phase = venum("GemListPhase", "Rows", NULL);
    else if (vis(s, "Error")) phase = venum("GemListPhase", "Error", "error", vget(s, "error"), NULL);
    else phase = venum("GemListPhase", "Empty", "state", vrec("GemEmptyState", "title", venum("GemEmptyStateText", "NFTS_TITLE"), "description", venum("GemEmptyStateText", "NFTS_DESCRIPTION"),
                                                               "image", venum("GemEmptyStateImage", "NFTS"), "actions", vlist(), NULL), NULL);
    V *screen = vrec("GemNftListScreen", "title", title, "offersReceive", vb(!vlen(ds)), "phase", phase, "syncsOnAppear", vb(1), "items", items,
                     "unverifiedRow", unverified && streq(kind, "COLLECTIONS") ? vrec("GemNftUnverifiedRow", "countText", vs(ar_printf("%d", unverified)), NULL) : NULL,
                     "hasContent", vb(vlen(ds) > 0), NULL);
    RET(enc("@GemNftListScreen;", screen, st));
}
static void w_refresh(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    V *offline = venum("GemServiceError", "Offline", NULL);
    fut_set_rb(f, enc("@GemRefreshResult;", vrec("GemRefreshResult", "state", venum("GemLoadState", "Error", "error", offline, NULL), "toast", j->flag ? offline : NULL, NULL), st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemnftservice_refresh(uint64_t ptr, int8_t has_content) { Job *j = job_new(ptr); j->flag = has_content; return fut_spawn(w_refresh, j); }
static void w_ensure(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    char *id = rb_cstr(j->a); rb_free(j->a);
    Obj *self = obj_get(j->self, "gemnftservice", st);
    if (!self) return;
    Await aw;
    if (!ASYNC_CALL(GemNftStore, getAssetData, aw_complete_rb, &aw, self->h[gemnftservice_store], rb_str(id))) { *st = aw.st; return; }
    V *d = dec("?@NFTAssetData;", aw.rb, st);
    if (FAILED(st)) return;
    if (!d) { st_service_error(st, GSE_OFFLINE, NULL); return; } /* fetching it is an API call */
    fut_set_rb(f, enc("@NFTAssetData;", d, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemnftservice_ensure_asset(uint64_t ptr, RustBuffer asset_id) { Job *j = job_new(ptr); j->a = asset_id; return fut_spawn(w_ensure, j); }

/* ---- GemCollectibleService ---- */
static V *link_type(const char *name, const char *url) {
    static const struct { const char *key, *type; } T[] = {
        { "opensea", "OPEN_SEA" }, { "magiceden", "MAGIC_EDEN" }, { "x.com", "X" }, { "twitter", "X" }, { "discord", "DISCORD" }, { "telegram", "TELEGRAM" }, { "t.me", "TELEGRAM" },
        { "github", "GIT_HUB" }, { "youtube", "YOU_TUBE" }, { "instagram", "INSTAGRAM" }, { "reddit", "REDDIT" }, { "facebook", "FACEBOOK" }, { "tiktok", "TIK_TOK" },
    };
    for (size_t i = 0; i < ARR(T); i++) if (contains_ci(name, T[i].key) || contains_ci(url, T[i].key)) return venum("LinkType", T[i].type);
    return venum("LinkType", "WEBSITE");
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemcollectibleservice_details(uint64_t ptr, RustBuffer wallet_type, RustBuffer asset_data, int8_t owned, int8_t can_save, RustCallStatus *st) {
    SELF(gemcollectibleservice, rb_alloc(0));
    V *wt = dec("@WalletType;", wallet_type, st), *d = dec("@NFTAssetData;", asset_data, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *c = vget(d, "collection"), *a = vget(d, "asset");
    int verified = vis(vget(c, "status"), "VERIFIED"), watch = vis(wt, "VIEW");
    V *header = watch ? venum("GemHeaderActions", "WatchOnly", NULL)
              : venum("GemHeaderActions", "Buttons", "buttons", vseq(2, vrec("GemHeaderButton", "kind", venum("GemHeaderButtonKind", "SEND"), "action", venum("GemHeaderButtonAction", "SendCollectible", NULL), "isEnabled", vb(owned), NULL),
                                                                    vrec("GemHeaderButton", "kind", venum("GemHeaderButtonKind", "MORE"), "action", venum("GemHeaderButtonAction", "CollectibleMenu", NULL), "isEnabled", vb(1), NULL)), NULL);
    V *actions = vseq(2, vrec("GemCollectibleMenuRow", "action", venum("GemCollectibleAction", "REFRESH"), "isDestructive", vb(0), NULL),
                      vrec("GemCollectibleMenuRow", "action", venum("GemCollectibleAction", "REPORT"), "isDestructive", vb(1), NULL));
    V *image = vlist();
    if (can_save) vpush(image, venum("GemCollectibleAction", "SAVE_IMAGE"));
    if (owned && !watch) vpush(image, venum("GemCollectibleAction", "SET_AVATAR"));
    const char *chain = vgs(a, "chain"), *contract = vgs(a, "contractAddress");
    V *info = vseq(2, venum("GemListRow", "Text", "title", venum("GemListRowTitle", "COLLECTION"), "value", vget(c, "name"), NULL),
                   venum("GemListRow", "Network", "title", venum("GemListRowTitle", "NETWORK"), "chain", vs(chain), "name", vs(chain_name(chain)), NULL));
    if (!contract || !*contract) contract = vgs(c, "contractAddress");
    if (contract && *contract) {
        size_t n = strlen(contract);
        const char *shown = n > 13 ? ar_printf("%.6s...%s", contract, contract + n - 4) : contract;
        vpush(info, venum("GemListRow", "Identifier", "title", venum("GemListRowTitle", "CONTRACT"),
                          "copy", vrec("GemCopy", "kind", venum("GemCopyKind", "Address", "chain", vs(chain), NULL), "value", vs(contract), "display", vs(shown), NULL),
                          "explorer", NULL, "address", vs(contract), "menu", vlist(), NULL));
    }
    vpush(info, venum("GemListRow", "Text", "title", venum("GemListRowTitle", "TOKEN_ID"), "value", vget(a, "tokenId"), NULL));
    V *sections = vlist(), *attrs = vlist(), *links = vlist(), *as = vget(a, "attributes"), *ls = vget(c, "links");
    if (!verified) vpush(sections, vrec("GemCollectibleSectionGroup", "title", venum("GemListSectionTitle", "NONE"), "section", venum("GemCollectibleSection", "Status", "status", vget(c, "status"), NULL), NULL));
    vpush(sections, vrec("GemCollectibleSectionGroup", "title", venum("GemListSectionTitle", "INFO"), "section", venum("GemCollectibleSection", "Info", "rows", info, NULL), NULL));
    for (int i = 0; i < vlen(as); i++) {
        V *x = as->it[i], *t = vget(x, "valueType");
        V *value = t && vis(t, "TIMESTAMP") ? venum("GemCollectibleAttributeValue", "Date", "date", vi(strtoll(vgs(x, "value"), NULL, 10)), NULL)
                                            : venum("GemCollectibleAttributeValue", "Text", "value", vget(x, "value"), NULL);
        vpush(attrs, vrec("GemCollectibleAttribute", "name", vget(x, "name"), "value", value, NULL));
    }
    if (vlen(attrs)) vpush(sections, vrec("GemCollectibleSectionGroup", "title", venum("GemListSectionTitle", "PROPERTIES"), "section", venum("GemCollectibleSection", "Attributes", "attributes", attrs, NULL), NULL));
    for (int i = 0; i < vlen(ls); i++) {
        const char *url = vgs(ls->it[i], "url"), *host = strstr(url ? url : "", "://");
        vpush(links, vrec("GemSocialLink", "linkType", link_type(vgs(ls->it[i], "name"), url), "url", vs(url), "host", host ? vs(ar_printf("%.*s", (int)strcspn(host + 3, "/?#"), host + 3)) : NULL, NULL));
    }
    if (vlen(links)) vpush(sections, vrec("GemCollectibleSectionGroup", "title", venum("GemListSectionTitle", "SOCIAL_LINKS"), "section", venum("GemCollectibleSection", "Links", "links", links, NULL), NULL));
    V *details = vrec("GemCollectibleDetails", "isVerified", vb(verified), "header", header, "actions", actions, "imageActions", image, "sections", sections, NULL);
    RET(enc("@GemCollectibleDetails;", details, st));
}
static void w_col_ensure(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    Obj *self = obj_get(j->self, "gemcollectibleservice", st);
    if (!self) { rb_free(j->a); return; }
    j->self = self->h[gemcollectibleservice_nfts];
    w_ensure(f, arg);
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemcollectibleservice_ensure_asset(uint64_t ptr, RustBuffer asset_id) { Job *j = job_new(ptr); j->a = asset_id; return fut_spawn(w_col_ensure, j); }
static void w_col_offline(Fut *f, void *arg) { Job *j = arg; rb_free(j->a); rb_free(j->b); st_service_error(fut_status(f), GSE_OFFLINE, NULL); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemcollectibleservice_refresh_asset(uint64_t ptr, RustBuffer asset_id) { Job *j = job_new(ptr); j->a = asset_id; return fut_spawn(w_col_offline, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemcollectibleservice_report(uint64_t ptr, RustBuffer asset_id, RustBuffer reason) { Job *j = job_new(ptr); j->a = asset_id; j->b = reason; return fut_spawn(w_col_offline, j); }
/* the image becomes the current wallet's avatar (the wallet store keeps its url) */
static void w_avatar(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    char *url = rb_cstr(j->a); rb_free(j->a);
    Obj *self = obj_get(j->self, "gemcollectibleservice", st);
    Obj *nfts = self ? obj_get(self->h[gemcollectibleservice_nfts], "gemnftservice", st) : NULL;
    Obj *avatars = self ? obj_get(self->h[gemcollectibleservice_avatars], "gemavatarservice", st) : NULL;
    Obj *session = nfts ? obj_get(nfts->h[gemnftservice_session], "gemwalletsessionservice", st) : NULL;
    V *w = session && avatars ? session_current(session, 0, st) : NULL;
    if (FAILED(st)) return;
    if (!w) { st_service_error(st, GSE_NOT_FOUND, "no current wallet"); return; }
    Await aw;
    if (!ASYNC_CALL(BrireRiaStore, setImageUrl, aw_complete_void, &aw, avatars->h[gemavatarservice_wallets], rb_str(vgs(w, "id")), enc("?s", vs(url), st))) *st = aw.st;
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemcollectibleservice_set_wallet_avatar(uint64_t ptr, RustBuffer url) { Job *j = job_new(ptr); j->a = url; return fut_spawn(w_avatar, j); }
