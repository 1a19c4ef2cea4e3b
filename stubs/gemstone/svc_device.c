/* Stands in for gemstone's device side: GemDeviceApiClient's device sync preflight (the client keeps
 * the GemDeviceService it runs before authenticated requests) and GemDeviceService's registration
 * sync, which goes to the device API on the network that the stand-in does not reach (Offline). */
#include "svc.h"

/* the preflight's device service, owned by the client (its handle came as a clone) */
static void device_client_dtor(Obj *o) {
    uint64_t h = (uint64_t)(uintptr_t)o->data;
    RustCallStatus st = { 0 };
    if (h) obj_free(h, "gemdeviceservice", &st);
    if (st.error_buf.data) rb_free(st.error_buf);
}
EXPORT void uniffi_gemstone_fn_method_gemdeviceapiclient_set_device_sync_preflight(uint64_t ptr, uint64_t device, RustCallStatus *st) {
    SELF(gemdeviceapiclient, );
    if (!obj_get(device, "gemdeviceservice", st)) return;
    uint64_t old = (uint64_t)(uintptr_t)__atomic_exchange_n(&self->data, (void *)(uintptr_t)device, __ATOMIC_ACQ_REL);
    self->dtor = device_client_dtor;
    if (old) obj_free(old, "gemdeviceservice", st);
}
/* the device service a client syncs through before its requests, or NULL when none was set */
Obj *device_preflight(Obj *client) {
    uint64_t h = client ? (uint64_t)(uintptr_t)__atomic_load_n(&client->data, __ATOMIC_ACQUIRE) : 0;
    return h ? obj_get(h, "gemdeviceservice", NULL) : NULL;
}
static void w_sync(Fut *f, void *arg) { (void)arg; st_service_error(fut_status(f), GSE_OFFLINE, NULL); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemdeviceservice_synchronize_if_needed(uint64_t ptr) { return fut_spawn(w_sync, job_new(ptr)); }
