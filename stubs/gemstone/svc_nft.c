/* Stands in for gemstone's collectibles list: GemNftService.listScreen (the collections or one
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
