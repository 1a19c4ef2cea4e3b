/* Stands in for the uniffi scaffolding runtime of the native core `gemstone` (uniffi's Rust side:
 * RustBuffer, call status, object handles, Rust futures and the waits on foreign futures).
 * ../yttrium_wcpay includes this file with RT_NS set to `yttrium`. */
#include "runtime.h"
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#ifndef RT_NS
#define RT_NS gemstone
#endif
#define RT_CAT3(a, b, c) a##b##c
#define RT_X3(a, b, c) RT_CAT3(a, b, c)
#define FFI(name) RT_X3(ffi_, RT_NS, _##name)
#define RT_STR1(x) #x
#define RT_STR(x) RT_STR1(x)
#define EXPORT __attribute__((visibility("default")))

/* ---- arena: values and strings of one call, released when the call returns ---- */
typedef struct Blk { struct Blk *next; size_t used, cap; char data[]; } Blk;
static __thread Blk *arena;
void *ar_alloc(size_t n) {
    n = (n + 15) & ~(size_t)15;
    if (!arena || arena->used + n > arena->cap) {
        size_t cap = n > 65536 ? n : 65536;
        Blk *b = malloc(sizeof(Blk) + cap);
        b->next = arena; b->used = 0; b->cap = cap; arena = b;
    }
    void *p = arena->data + arena->used;
    arena->used += n;
    memset(p, 0, n);
    return p;
}
char *ar_strdup(const char *s) { size_t n = strlen(s); char *p = ar_alloc(n + 1); memcpy(p, s, n); return p; }
char *ar_printf(const char *fmt, ...) {
    va_list ap; va_start(ap, fmt); int n = vsnprintf(NULL, 0, fmt, ap); va_end(ap);
    char *p = ar_alloc(n + 1);
    va_start(ap, fmt); vsnprintf(p, n + 1, fmt, ap); va_end(ap);
    return p;
}
/* while this thread is inside a call into Kotlin, a native call Kotlin makes back on it must not
 * release the values of the call that is waiting */
__thread int ar_hold;
void ar_reset(void) {
    if (ar_hold) return;
    while (arena) { Blk *n = arena->next; free(arena); arena = n; }
}

/* ---- buffers ---- */
RustBuffer rb_alloc(uint64_t size) {
    RustBuffer b = { size, 0, malloc(size ? size : 1) };
    return b;
}
void rb_free(RustBuffer b) { free(b.data); }
RustBuffer rb_from(const void *p, size_t n) {
    RustBuffer b = rb_alloc(n);
    if (n) memcpy(b.data, p, n);
    b.len = n;
    return b;
}
RustBuffer rb_str(const char *s) { return rb_from(s, strlen(s)); }
char *rb_cstr(RustBuffer b) {
    char *p = ar_alloc(b.len + 1);
    if (b.len) memcpy(p, b.data, b.len);
    return p;
}

/* Kotlin writes through asByteBuffer(), which spans `len` bytes: a buffer it asks for is `size` long */
EXPORT RustBuffer FFI(rustbuffer_alloc)(uint64_t size, RustCallStatus *st) { (void)st; RustBuffer b = rb_alloc(size); b.len = size; return b; }
EXPORT RustBuffer FFI(rustbuffer_from_bytes)(ForeignBytes fb, RustCallStatus *st) { (void)st; return rb_from(fb.data, fb.len > 0 ? fb.len : 0); }
EXPORT void FFI(rustbuffer_free)(RustBuffer b, RustCallStatus *st) { (void)st; rb_free(b); }
EXPORT RustBuffer FFI(rustbuffer_reserve)(RustBuffer b, uint64_t additional, RustCallStatus *st) {
    (void)st;
    if (b.capacity - b.len < additional) {
        b.capacity = b.len + additional;
        b.data = realloc(b.data, b.capacity ? b.capacity : 1);
    }
    return b;
}

/* ---- call status ---- */
void st_panic(RustCallStatus *st, const char *fmt, ...) {
    char msg[1024];
    va_list ap; va_start(ap, fmt); vsnprintf(msg, sizeof msg, fmt, ap); va_end(ap);
    st->code = 2;
    st->error_buf = rb_str(msg);
}
void st_not_here(RustCallStatus *st, const char *symbol) {
    st_panic(st, "%s is not in the stand-in (stubs/%s)", symbol, RT_STR(RT_NS));
}
void st_error(RustCallStatus *st, RustBuffer serialized) { st->code = 1; st->error_buf = serialized; }
void st_service_error(RustCallStatus *st, int variant, const char *msg) {
    size_t n = msg ? strlen(msg) : 0;
    int has_msg = variant != GSE_OFFLINE && variant != GSE_CANCELLED && variant != GSE_WALLET_IMPORT;
    RustBuffer b = rb_alloc(8 + n);
    uint8_t *p = b.data;
    p[0] = 0; p[1] = 0; p[2] = 0; p[3] = (uint8_t)variant;
    b.len = 4;
    if (has_msg) {
        p[4] = n >> 24; p[5] = n >> 16; p[6] = n >> 8; p[7] = n;
        memcpy(p + 8, msg, n);
        b.len = 8 + n;
    }
    st_error(st, b);
}

/* ---- objects ---- */
#define OBJ_MAGIC 0x47454d4fu
static pthread_mutex_t obj_lock = PTHREAD_MUTEX_INITIALIZER;
uint64_t obj_new(const char *type, void *data, void (*dtor)(Obj *)) {
    Obj *o = calloc(1, sizeof(Obj));
    o->magic = OBJ_MAGIC; o->type = type; o->rc = 1; o->data = data; o->dtor = dtor;
    return (uint64_t)(uintptr_t)o;
}
uint64_t obj_ctor(const char *type, int n, const uint64_t *handles, const int *cb) {
    Obj *o = (Obj *)(uintptr_t)obj_new(type, NULL, NULL);
    o->nh = n;
    for (int i = 0; i < n && i < 12; i++) { o->h[i] = handles[i]; o->hcb[i] = cb ? cb[i] : 0; }
    return (uint64_t)(uintptr_t)o;
}
Obj *obj_get(uint64_t h, const char *type, RustCallStatus *st) {
    Obj *o = (Obj *)(uintptr_t)h;
    /* objects are aligned allocations; an odd handle is a Kotlin object from its handle map */
    if (!o || (h & 7) || o->magic != OBJ_MAGIC || (type && strcmp(o->type, type) != 0)) {
        if (st) st_panic(st, "invalid handle for %s", type ? type : "object");
        return NULL;
    }
    return o;
}
uint64_t obj_clone(uint64_t h, const char *type, RustCallStatus *st) {
    Obj *o = obj_get(h, type, st);
    if (!o) return 0;
    pthread_mutex_lock(&obj_lock); o->rc++; pthread_mutex_unlock(&obj_lock);
    return h;
}
void obj_free(uint64_t h, const char *type, RustCallStatus *st) {
    Obj *o = obj_get(h, type, st);
    if (!o) return;
    pthread_mutex_lock(&obj_lock); long rc = --o->rc; pthread_mutex_unlock(&obj_lock);
    if (rc > 0) return;
    if (o->dtor) o->dtor(o);
    for (int i = 0; i < o->nh; i++) {
        RustCallStatus child = { 0 }; /* a handle this stand-in cannot free is left alone */
        if (o->hcb[i]) cb_free_handle(o->hcb[i] - 1, o->h[i]);
        else if (o->h[i]) obj_free(o->h[i], NULL, &child);
        if (child.error_buf.data) rb_free(child.error_buf);
    }
    o->magic = 0;
    free(o);
}

/* ---- callback vtables: slot 0 of every vtable is free(handle) ---- */
const void *vtables[64];
void cb_free_handle(int iface, uint64_t h) {
    const void *const *vt = vtables[iface];
    if (vt && vt[0]) ((void (*)(uint64_t))vt[0])(h);
}

/* ---- Rust futures: work runs on its own thread; poll reports READY (0) once it is done ---- */
struct Fut {
    uint32_t magic; pthread_mutex_t m; int ready, refs;
    ContinuationCb cb; uint64_t cbdata;
    RustCallStatus st; int64_t i; double d; RustBuffer rb;
    FutWork work; void *arg;
};
static Fut *fut_new(void) {
    Fut *f = calloc(1, sizeof(Fut));
    f->magic = 0x46555455; pthread_mutex_init(&f->m, NULL); f->refs = 2;
    return f;
}
static void fut_unref(Fut *f) {
    pthread_mutex_lock(&f->m); int r = --f->refs; pthread_mutex_unlock(&f->m);
    if (r == 0) {
        if (f->rb.data) rb_free(f->rb);
        if (f->st.error_buf.data) rb_free(f->st.error_buf);
        f->magic = 0; free(f);
    }
}
static void fut_finish(Fut *f) {
    pthread_mutex_lock(&f->m);
    f->ready = 1;
    ContinuationCb cb = f->cb; uint64_t d = f->cbdata; f->cb = NULL;
    pthread_mutex_unlock(&f->m);
    if (cb) cb(d, 0);
    fut_unref(f);
}
static void *fut_thread(void *p) {
    Fut *f = p;
    f->work(f, f->arg);
    free(f->arg); /* the work's inputs, allocated by the starting call */
    ar_reset();
    fut_finish(f);
    return NULL;
}
uint64_t fut_spawn(FutWork work, void *arg) {
    Fut *f = fut_new();
    f->work = work; f->arg = arg;
    pthread_t t; pthread_attr_t a;
    pthread_attr_init(&a); pthread_attr_setdetachstate(&a, PTHREAD_CREATE_DETACHED);
    pthread_attr_setstacksize(&a, 1 << 20);
    if (pthread_create(&t, &a, fut_thread, f) != 0) { st_panic(&f->st, "cannot start a thread"); fut_finish(f); }
    pthread_attr_destroy(&a);
    return (uint64_t)(uintptr_t)f;
}
uint64_t fut_failed(const char *symbol) {
    Fut *f = fut_new();
    st_not_here(&f->st, symbol);
    fut_finish(f);
    return (uint64_t)(uintptr_t)f;
}
uint64_t fut_error(int variant, const char *msg) {
    Fut *f = fut_new();
    st_service_error(&f->st, variant, msg);
    fut_finish(f);
    return (uint64_t)(uintptr_t)f;
}
RustCallStatus *fut_status(Fut *f) { return &f->st; }
void fut_set_rb(Fut *f, RustBuffer b) { f->rb = b; }
void fut_set_i(Fut *f, int64_t v) { f->i = v; }
void fut_set_d(Fut *f, double v) { f->d = v; }

static Fut *fut_of(uint64_t h) {
    Fut *f = (Fut *)(uintptr_t)h;
    return f && f->magic == 0x46555455 ? f : NULL;
}
static void fut_poll(uint64_t h, ContinuationCb cb, uint64_t data) {
    Fut *f = fut_of(h);
    if (!f) { cb(data, 0); return; }
    pthread_mutex_lock(&f->m);
    int ready = f->ready;
    if (!ready) { f->cb = cb; f->cbdata = data; }
    pthread_mutex_unlock(&f->m);
    if (ready) cb(data, 0);
}
static Fut *fut_take(uint64_t h, RustCallStatus *st) {
    Fut *f = fut_of(h);
    if (!f) { st_panic(st, "invalid future handle"); return NULL; }
    if (!f->ready) { st_panic(st, "future completed before it was ready"); return NULL; }
    if (f->st.code) { *st = f->st; f->st.error_buf.data = NULL; f->st.code = 0; return NULL; }
    return f;
}
static void fut_cancel(uint64_t h) {
    Fut *f = fut_of(h);
    if (!f) return;
    pthread_mutex_lock(&f->m);
    ContinuationCb cb = f->cb; uint64_t d = f->cbdata; f->cb = NULL;
    pthread_mutex_unlock(&f->m);
    if (cb) cb(d, 0);
}
static void fut_free(uint64_t h) { Fut *f = fut_of(h); if (f) fut_unref(f); }

#define FUT_FAMILY(suffix, ctype, expr)                                                              \
    EXPORT void FFI(rust_future_poll_##suffix)(uint64_t h, ContinuationCb cb, uint64_t d) { fut_poll(h, cb, d); } \
    EXPORT void FFI(rust_future_cancel_##suffix)(uint64_t h) { fut_cancel(h); }                     \
    EXPORT void FFI(rust_future_free_##suffix)(uint64_t h) { fut_free(h); }                         \
    EXPORT ctype FFI(rust_future_complete_##suffix)(uint64_t h, RustCallStatus *st) {              \
        Fut *f = fut_take(h, st); ctype zero; memset(&zero, 0, sizeof zero);                      \
        if (!f) return zero;                                                                       \
        return expr;                                                                               \
    }
FUT_FAMILY(i8, int8_t, (int8_t)f->i)
FUT_FAMILY(u8, uint8_t, (uint8_t)f->i)
FUT_FAMILY(i16, int16_t, (int16_t)f->i)
FUT_FAMILY(u16, uint16_t, (uint16_t)f->i)
FUT_FAMILY(i32, int32_t, (int32_t)f->i)
FUT_FAMILY(u32, int32_t, (int32_t)f->i)
FUT_FAMILY(i64, int64_t, f->i)
FUT_FAMILY(u64, int64_t, f->i)
FUT_FAMILY(f32, float, (float)f->d)
FUT_FAMILY(f64, double, f->d)
EXPORT void FFI(rust_future_poll_rust_buffer)(uint64_t h, ContinuationCb cb, uint64_t d) { fut_poll(h, cb, d); }
EXPORT void FFI(rust_future_cancel_rust_buffer)(uint64_t h) { fut_cancel(h); }
EXPORT void FFI(rust_future_free_rust_buffer)(uint64_t h) { fut_free(h); }
EXPORT RustBuffer FFI(rust_future_complete_rust_buffer)(uint64_t h, RustCallStatus *st) {
    Fut *f = fut_take(h, st);
    RustBuffer empty = { 0, 0, NULL };
    if (!f) return rb_alloc(0);
    RustBuffer b = f->rb.data ? f->rb : rb_alloc(0);
    f->rb = empty;
    return b;
}
EXPORT void FFI(rust_future_poll_void)(uint64_t h, ContinuationCb cb, uint64_t d) { fut_poll(h, cb, d); }
EXPORT void FFI(rust_future_cancel_void)(uint64_t h) { fut_cancel(h); }
EXPORT void FFI(rust_future_free_void)(uint64_t h) { fut_free(h); }
EXPORT void FFI(rust_future_complete_void)(uint64_t h, RustCallStatus *st) { fut_take(h, st); }

/* ---- waiting on a foreign (Kotlin) future ---- */
void aw_init(Await *a) {
    memset(a, 0, sizeof *a);
    pthread_mutex_init(&a->m, NULL); pthread_cond_init(&a->c, NULL);
}
static void aw_done(Await *a, RustCallStatus st) {
    pthread_mutex_lock(&a->m);
    a->st = st; a->done = 1;
    pthread_cond_broadcast(&a->c);
    pthread_mutex_unlock(&a->m);
}
void aw_wait(Await *a) {
    pthread_mutex_lock(&a->m);
    while (!a->done) pthread_cond_wait(&a->c, &a->m);
    pthread_mutex_unlock(&a->m);
    if (a->dropped.free) a->dropped.free(a->dropped.handle);
    pthread_mutex_destroy(&a->m); pthread_cond_destroy(&a->c);
}
void aw_complete_rb(uint64_t d, ResRB r) { Await *a = (Await *)(uintptr_t)d; a->rb = r.v; aw_done(a, r.st); }
void aw_complete_void(uint64_t d, ResVoid r) { aw_done((Await *)(uintptr_t)d, r.st); }
void aw_complete_i8(uint64_t d, ResI8 r) { Await *a = (Await *)(uintptr_t)d; a->i = r.v; aw_done(a, r.st); }
void aw_complete_u64(uint64_t d, ResU64 r) { Await *a = (Await *)(uintptr_t)d; a->i = (int64_t)r.v; aw_done(a, r.st); }
void aw_complete_i32(uint64_t d, ResI32 r) { Await *a = (Await *)(uintptr_t)d; a->i = r.v; aw_done(a, r.st); }
