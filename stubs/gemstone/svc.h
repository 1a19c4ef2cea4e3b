/* Helpers shared by the stand-ins of gemstone's services (svc_*.c): receivers, the arena of one
 * call, and calls into the Kotlin stores through their registered vtables. */
#ifndef GEM_SVC_H
#define GEM_SVC_H
#include "gen_protos.h"
#include "gen_vtables.h"
#include <stdlib.h>
#include <string.h>

/* the receiver of a method (borrowed); returns `ret` from the method when the handle is invalid */
#define SELF(type, ret) Obj *self = obj_get(ptr, #type, st); if (!self) return ret
/* a sync method's result: releases the call's arena */
#define RET(x) do { __typeof__(x) r_ = (x); ar_reset(); return r_; } while (0)
#define VTABLE(name, st, ret) const VT_##name *vt = VT_##name(); if (!vt) { st_panic(st, #name " is not registered"); return ret; }

/* sync store call: f(handle, args..., &out, &status) */
#define SYNC_CALL(name, method, st, outp, ...) ({ RustCallStatus cs_ = {0}; const VT_##name *vt_ = VT_##name(); \
    if (!vt_) st_panic(st, #name " is not registered"); else { vt_->method(__VA_ARGS__, outp, &cs_); if (cs_.code) *(st) = cs_; } \
    (st)->code == 0; })
/* async store call: waits for the Kotlin coroutine to complete; fills *aw (rb / i / st) */
#define ASYNC_CALL(name, method, complete, aw, ...) ({ aw_init(aw); const VT_##name *vt_ = VT_##name(); \
    if (!vt_) { st_panic(&(aw)->st, #name " is not registered"); } \
    else { vt_->method(__VA_ARGS__, complete, (uint64_t)(uintptr_t)(aw), &(aw)->dropped); aw_wait(aw); } \
    (aw)->st.code == 0; })

/* an async method's work: the inputs it needs, copied out of the arena of the starting call */
typedef struct { uint64_t self; RustBuffer a, b, c, d; int8_t flag; } Job;
Job *job_new(uint64_t self);
const char *str_or(const char *s, const char *dflt);
int streq(const char *a, const char *b);
char *lower_copy(const char *s);
int contains_ci(const char *hay, const char *needle);

/* the services the stand-ins share */
/* BrireRiaSessionService (gemwalletsessionservice): current wallet id and wallets from its stores */
char *session_current_wallet_id(Obj *session, RustCallStatus *st);
V *session_wallets(Obj *session, RustCallStatus *st); /* [@Wallet;] */
V *session_wallet(Obj *session, const char *wallet_id, RustCallStatus *st);
/* GemPreferencesService: a value of its store, and the selected currency */
char *prefs_get(Obj *prefs, const char *key, RustCallStatus *st);
V *prefs_currency(Obj *prefs, RustCallStatus *st);
#endif
