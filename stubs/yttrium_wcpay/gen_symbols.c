/* Generated once (the script is not kept): stands in for every symbol of the native `yttrium` library that the Kotlin bindings bind
 * and that no hand-written file here implements. Checksums and the contract version are those the bindings' own checks expect; a symbol
 * no job reaches reports "not in the stand-in" through its call status or its future. */
#include "gen_protos.h"
#include "gen_vtables.h"
#define CK(n, v) EXPORT int32_t uniffi_yttrium_checksum_##n(void) { return v; }
typedef uint64_t u64; typedef RustBuffer RB; typedef RustCallStatus ST; typedef int8_t i8; typedef int16_t i16; typedef int32_t i32; typedef double f64; typedef float f32;
#define NI(r, n, p) EXPORT r uniffi_yttrium_fn_##n p { st_not_here(st, "uniffi_yttrium_fn_" #n); r z; __builtin_memset(&z, 0, sizeof z); return z; }
#define NIV(n, p) EXPORT void uniffi_yttrium_fn_##n p { st_not_here(st, "uniffi_yttrium_fn_" #n); }
#define NA(n, p) EXPORT u64 uniffi_yttrium_fn_##n p { return fut_failed("uniffi_yttrium_fn_" #n); }
#define VT(n, i) EXPORT void uniffi_yttrium_fn_##n(const void *v) { vtables[i] = v; }
#define UP(...) __VA_ARGS__
#define CT(n, o, p, hs, cbs, k) EXPORT u64 uniffi_yttrium_fn_##n p { u64 hh_[] = {UP hs}; static const int cb_[] = {UP cbs}; return obj_ctor(#o, k, hh_, cb_); }
#define CL(o) EXPORT uint64_t uniffi_yttrium_fn_clone_##o(uint64_t handle, RustCallStatus *st) { return obj_clone(handle, #o, st); }\
  EXPORT void uniffi_yttrium_fn_free_##o(uint64_t handle, RustCallStatus *st) { obj_free(handle, #o, st); }
EXPORT int32_t ffi_yttrium_uniffi_contract_version(void) { return 30; }
CL(walletconnectpay)
CL(walletconnectpayjson)
VT(init_callback_vtable_logger, 0)
