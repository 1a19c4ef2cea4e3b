/* Stands in for gemstone's address details: GemAddressDetailsService.details (an address on a chain
 * with its copy text and the chosen block explorer's page, from GemExplorerService) and
 * GemAddressDetails.sections; what the API knows of the address (its type, name, balances) is on the
 * network, which the stand-in does not reach: refresh answers the details with state Error(Offline). */
#include "svc.h"

EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddressdetailsservice_details(uint64_t ptr, RustBuffer chain, RustBuffer address, RustCallStatus *st) {
    SELF(gemaddressdetailsservice, rb_alloc(0));
    char *c = rb_cstr(chain), *a = rb_cstr(address); rb_free(chain); rb_free(address);
    Obj *ex = obj_get(self->h[gemaddressdetailsservice_explorer], "gemexplorerservice", st);
    V *link = ex ? explorer_address_link(ex, c, a, st) : NULL;
    if (FAILED(st)) RET(rb_alloc(0));
    if (!link) link = vrec("BlockExplorerLink", "name", vs(chain_name(c)), "link", vs(""), NULL);
    size_t n = strlen(a);
    V *copy = vrec("GemCopy", "kind", venum("GemCopyKind", "Address", "chain", vs(c), NULL), "value", vs(a), "display", vs(n > 13 ? ar_printf("%.6s...%s", a, a + n - 4) : a), NULL);
    V *d = vrec("GemAddressDetails", "chain", vs(c), "address", vs(a), "name", NULL, "addressType", NULL, "status", venum("VerificationStatus", "UNVERIFIED"),
                "copy", copy, "link", link, "state", venum("GemLoadState", "NoData", NULL), "balances", vlist(), NULL);
    RET(enc("@GemAddressDetails;", d, st));
}
/* refresh declares no error: the details come back with the failed load in their state */
static void w_refresh(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    V *d = dec("@GemAddressDetails;", j->a, st);
    if (FAILED(st)) return;
    vset(d, "state", venum("GemLoadState", "Error", "error", venum("GemServiceError", "Offline", NULL), NULL));
    fut_set_rb(f, enc("@GemAddressDetails;", d, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemaddressdetailsservice_refresh(uint64_t ptr, RustBuffer details) { Job *j = job_new(ptr); j->a = details; return fut_spawn(w_refresh, j); }
static V *section(const char *title, V *rows) {
    return vrec("GemListSection", "title", venum("GemListSectionTitle", title), "footer", venum("GemListSectionFooter", "NONE"), "rows", rows, NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemaddressdetails_sections(RustBuffer ptr, RustBuffer address_name, RustCallStatus *st) {
    V *d = dec("@GemAddressDetails;", ptr, st), *name = dec("?@AddressName;", address_name, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *link = vget(d, "link"), *state = vget(d, "state");
    const char *url = vgs(link, "link");
    V *first = vseq(1, venum("GemListRow", "Identifier", "title", venum("GemListRowTitle", "ADDRESS"), "copy", vget(d, "copy"), "explorer", url && *url ? link : NULL,
                             "address", vget(d, "address"), "menu", vlist(), NULL));
    const char *shown = name ? vgs(name, "name") : vgs(d, "name");
    if (shown && *shown) vpush(first, venum("GemListRow", "Text", "title", venum("GemListRowTitle", "NAME"), "value", vs(shown), NULL));
    V *sections = vseq(1, section("NONE", first));
    if (url && *url) vpush(sections, section("NONE", vseq(1, venum("GemListRow", "Explorer", "title", venum("GemLocalizedText", "ViewOn", "name", vget(link, "name"), NULL), "url", vs(url), NULL))));
    if (vis(state, "Error")) vpush(sections, section("NONE", vseq(1, venum("GemListRow", "Error", "error", vget(state, "error"), NULL))));
    RET(enc("[@GemListSection;", sections, st));
}
