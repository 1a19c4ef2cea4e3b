/* Stands in for the native core `yttrium` (WalletConnect Pay client) that uniffi/yttrium_wcpay binds:
 * its uniffi runtime (../gemstone/runtime.c with the `yttrium` prefix) and WalletConnectPay /
 * WalletConnectPayJson. A payment network is outside this machine, so every payment call completes
 * with its declared error saying there is no connection; the app's Logger is called back through the
 * vtable it registers. */
#define RT_NS yttrium
#include "../gemstone/runtime.c"
#include "gen_protos.h"

/* an error value: i32 variant tag (1-based) and its message */
static RustBuffer error_of(int variant, const char *msg) {
    size_t n = strlen(msg);
    RustBuffer b = rb_alloc(8 + n);
    uint8_t *p = b.data;
    p[0] = p[1] = p[2] = 0; p[3] = (uint8_t)variant;
    p[4] = n >> 24; p[5] = n >> 16; p[6] = n >> 8; p[7] = n;
    memcpy(p + 8, msg, n);
    b.len = 8 + n;
    return b;
}
static const char *const OFFLINE = "the WalletConnect Pay network is not reachable from the stand-in";
/* variant that means "no connection" in each declared error: GetPaymentRequestError 4, GetPaymentStatusError 2;
 * GetPaymentOptionsError, ConfirmPaymentError and PayJsonError are not in the tree: their first variant */
static uint64_t offline(int variant, RustBuffer *args, int n) {
    for (int i = 0; i < n; i++) rb_free(args[i]);
    Fut *f = fut_new();
    st_error(&f->st, error_of(variant, OFFLINE));
    fut_finish(f);
    return (uint64_t)(uintptr_t)f;
}

EXPORT uint64_t uniffi_yttrium_fn_constructor_walletconnectpay_new(RustBuffer config, RustCallStatus *st) {
    (void)st; rb_free(config); return obj_new("walletconnectpay", NULL, NULL);
}
EXPORT uint64_t uniffi_yttrium_fn_constructor_walletconnectpayjson_new(RustBuffer sdk_config, RustCallStatus *st) {
    (void)st; rb_free(sdk_config); return obj_new("walletconnectpayjson", NULL, NULL);
}
EXPORT uint64_t uniffi_yttrium_fn_method_walletconnectpay_get_payment_options(uint64_t ptr, RustBuffer link, RustBuffer accounts, int8_t info) {
    RustBuffer a[] = { link, accounts }; return offline(1, a, 2);
}
EXPORT uint64_t uniffi_yttrium_fn_method_walletconnectpay_get_required_payment_actions(uint64_t ptr, RustBuffer payment, RustBuffer option) {
    RustBuffer a[] = { payment, option }; return offline(4, a, 2);
}
EXPORT uint64_t uniffi_yttrium_fn_method_walletconnectpay_confirm_payment(uint64_t ptr, RustBuffer payment, RustBuffer option, RustBuffer data, RustBuffer collected, RustBuffer max_poll) {
    RustBuffer a[] = { payment, option, data, collected, max_poll }; return offline(1, a, 5);
}
EXPORT uint64_t uniffi_yttrium_fn_method_walletconnectpay_get_payment_status(uint64_t ptr, RustBuffer payment) {
    RustBuffer a[] = { payment }; return offline(2, a, 1);
}
EXPORT uint64_t uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_options(uint64_t ptr, RustBuffer json) { return offline(1, &json, 1); }
EXPORT uint64_t uniffi_yttrium_fn_method_walletconnectpayjson_get_required_payment_actions(uint64_t ptr, RustBuffer json) { return offline(1, &json, 1); }
EXPORT uint64_t uniffi_yttrium_fn_method_walletconnectpayjson_confirm_payment(uint64_t ptr, RustBuffer json) { return offline(1, &json, 1); }
EXPORT uint64_t uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_status(uint64_t ptr, RustBuffer json) { return offline(1, &json, 1); }

/* Logger: only the app implements it (odd handles from the Kotlin handle map); calls on such a
 * handle go back to it through its registered vtable */
#include "gen_vtables.h"
static int kotlin_handle(uint64_t h) { return (h & 1) != 0; }
EXPORT uint64_t uniffi_yttrium_fn_clone_logger(uint64_t handle, RustCallStatus *st) {
    const VT_Logger *vt = VT_Logger();
    if (!kotlin_handle(handle)) return obj_clone(handle, "logger", st);
    if (!vt) { st_panic(st, "Logger is not registered"); return 0; }
    return vt->clone_(handle);
}
EXPORT void uniffi_yttrium_fn_free_logger(uint64_t handle, RustCallStatus *st) {
    const VT_Logger *vt = VT_Logger();
    if (!kotlin_handle(handle)) obj_free(handle, "logger", st);
    else if (vt) vt->free_(handle);
}
EXPORT void uniffi_yttrium_fn_method_logger_log(uint64_t ptr, RustBuffer message, RustCallStatus *st) {
    const VT_Logger *vt = VT_Logger();
    if (!kotlin_handle(ptr) || !vt) { rb_free(message); st_not_here(st, "uniffi_yttrium_fn_method_logger_log (a logger of the core)"); return; }
    uint64_t unused[2];
    vt->log(ptr, message, unused, st);
}
