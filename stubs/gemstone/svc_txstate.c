/* Stands in for gemstone's GemTransactionStateService: it keeps the Kotlin GemTransactionStatusService
 * (the app's transaction status tracker) handed to it for the tracking calls that follow, and drops
 * it when tracking stops. A transaction's state comes from its chain's nodes, which the stand-in does
 * not reach: tracking returns and leaves the stored transactions as they are. */
#include "svc.h"

static void release_status(uint64_t h) { if (h) cb_free_handle(IF_GemTransactionStatusService, h); }
static void txstate_dtor(Obj *o) { release_status((uint64_t)(uintptr_t)o->data); }
EXPORT void uniffi_gemstone_fn_method_gemtransactionstateservice_set_status(uint64_t ptr, uint64_t status, RustCallStatus *st) {
    SELF(gemtransactionstateservice, );
    self->dtor = txstate_dtor;
    release_status((uint64_t)(uintptr_t)__atomic_exchange_n(&self->data, (void *)(uintptr_t)status, __ATOMIC_ACQ_REL));
}
EXPORT void uniffi_gemstone_fn_method_gemtransactionstateservice_stop_tracking(uint64_t ptr, RustCallStatus *st) {
    SELF(gemtransactionstateservice, );
    release_status((uint64_t)(uintptr_t)__atomic_exchange_n(&self->data, NULL, __ATOMIC_ACQ_REL));
}
static void w_track(Fut *f, void *arg) { Job *j = arg; (void)f; rb_free(j->a); rb_free(j->b); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemtransactionstateservice_track(uint64_t ptr, RustBuffer wallet_id, RustBuffer transactions) {
    Job *j = job_new(ptr); j->a = wallet_id; j->b = transactions; return fut_spawn(w_track, j);
}
