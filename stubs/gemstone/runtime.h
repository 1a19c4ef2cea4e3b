/* Stands in for the uniffi scaffolding runtime of the native `gemstone` core (and, through
 * ../yttrium_wcpay, of `yttrium`): the C types the Kotlin bindings pass (RustBuffer, ForeignBytes,
 * RustCallStatus, callback vtable slots, foreign future results), object handles, Rust futures,
 * the wire format (big-endian; strings i32 length + UTF-8 when nested) and dynamic values typed by
 * the schema read from the Kotlin FfiConverters (gen_schema.c). */
#ifndef GEM_RUNTIME_H
#define GEM_RUNTIME_H
#include <stdint.h>
#include <stddef.h>
#include <pthread.h>

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef void (*ContinuationCb)(uint64_t data, int8_t poll);
typedef struct { uint64_t handle; void (*free)(uint64_t); } DroppedCb;
typedef struct { RustBuffer v; RustCallStatus st; } ResRB;
typedef struct { RustCallStatus st; } ResVoid;
typedef struct { int8_t v; RustCallStatus st; } ResI8;
typedef struct { uint64_t v; RustCallStatus st; } ResU64;
typedef struct { int32_t v; RustCallStatus st; } ResI32;
typedef void (*CompleteRB)(uint64_t, ResRB);
typedef void (*CompleteVoid)(uint64_t, ResVoid);
typedef void (*CompleteI8)(uint64_t, ResI8);
typedef void (*CompleteU64)(uint64_t, ResU64);
typedef void (*CompleteI32)(uint64_t, ResI32);

/* buffers */
RustBuffer rb_alloc(uint64_t size);
void rb_free(RustBuffer b);
RustBuffer rb_from(const void *p, size_t n);
RustBuffer rb_str(const char *s); /* top-level String: raw UTF-8 */
char *rb_cstr(RustBuffer b);      /* copy of a top-level String (arena) */

/* call status */
void st_panic(RustCallStatus *st, const char *fmt, ...);
void st_not_here(RustCallStatus *st, const char *symbol);
void st_error(RustCallStatus *st, RustBuffer serialized);
/* GemServiceError variant (1-based tag, see FfiConverterTypeGemServiceError) with its message */
enum { GSE_API = 1, GSE_GATEWAY, GSE_STORE, GSE_CORE, GSE_PLATFORM, GSE_INVALID_INPUT, GSE_NOT_FOUND,
       GSE_UNSUPPORTED, GSE_NO_ACCOUNT_FOR_CHAIN, GSE_OFFLINE, GSE_WALLET_IMPORT, GSE_CANCELLED };
void st_service_error(RustCallStatus *st, int variant, const char *msg);
#define FAILED(st) ((st)->code != 0)

/* objects: the handle is the object's address; the receiver of a call is borrowed, clone and free
 * count references */
typedef struct Obj {
    uint32_t magic; const char *type; long rc; void *data; void (*dtor)(struct Obj *);
    int nh; uint64_t h[12]; int hcb[12]; /* constructor handles; hcb: index+1 of the callback interface */
} Obj;
uint64_t obj_new(const char *type, void *data, void (*dtor)(Obj *));
Obj *obj_get(uint64_t h, const char *type, RustCallStatus *st);
uint64_t obj_clone(uint64_t h, const char *type, RustCallStatus *st);
void obj_free(uint64_t h, const char *type, RustCallStatus *st);
uint64_t obj_ctor(const char *type, int n, const uint64_t *handles, const int *cb);

/* callback vtables registered by the Kotlin side (kept as given) */
extern const void *vtables[64];
void cb_free_handle(int iface, uint64_t h);

/* Rust futures */
typedef struct Fut Fut;
enum { FK_I8, FK_U8, FK_I16, FK_U16, FK_I32, FK_U32, FK_I64, FK_U64, FK_F32, FK_F64, FK_RB, FK_VOID };
typedef void (*FutWork)(Fut *f, void *arg); /* arg: malloc'ed by the caller, freed after the work */
uint64_t fut_spawn(FutWork work, void *arg);
uint64_t fut_failed(const char *symbol);           /* a future that completes with "not in the stand-in" */
uint64_t fut_error(int gse_variant, const char *msg); /* completes with a GemServiceError */
RustCallStatus *fut_status(Fut *f);
void fut_set_rb(Fut *f, RustBuffer b);
void fut_set_i(Fut *f, int64_t v);
void fut_set_d(Fut *f, double v);

/* waiting on an async method of a Kotlin store */
typedef struct { pthread_mutex_t m; pthread_cond_t c; int done; RustBuffer rb; int64_t i; RustCallStatus st; DroppedCb dropped; } Await;
void aw_init(Await *a);
void aw_wait(Await *a); /* waits, then releases the foreign future through its dropped callback */
void aw_complete_rb(uint64_t d, ResRB r);
void aw_complete_void(uint64_t d, ResVoid r);
void aw_complete_i8(uint64_t d, ResI8 r);
void aw_complete_u64(uint64_t d, ResU64 r);
void aw_complete_i32(uint64_t d, ResI32 r);

/* per-thread arena for values and strings of one call */
void *ar_alloc(size_t n);
char *ar_strdup(const char *s);
char *ar_printf(const char *fmt, ...);
void ar_reset(void);
extern __thread int ar_hold; /* calls into Kotlin in progress on this thread (they keep the arena) */

/* dynamic values typed by the schema */
typedef struct V V;
typedef struct TD TD;
enum { VK_BOOL = 1, VK_INT, VK_UINT, VK_F, VK_STR, VK_BYTES, VK_SEQ, VK_MAP, VK_REC, VK_ENUM, VK_HANDLE };
struct V { int k; const TD *t; int64_t i; double d; const char *s; size_t n; V **it; int tag; };
/* decoding (top-level RustBuffer of a non-String type) and encoding; texpr is a type expression:
 * s b i8 u8 i16 u16 i32 u32 i64 u64 f32 f64 B(bytes) D(duration) T(timestamp) h(handle) ?X [X {KV @Name; */
V *dec(const char *texpr, RustBuffer b, RustCallStatus *st);
RustBuffer enc(const char *texpr, V *v, RustCallStatus *st);
V *vs(const char *s);
V *vb(int b);
V *vi(int64_t i);
V *vu(uint64_t u);
V *vf(double d);
V *vbytes(const void *p, size_t n);
V *vseq(int n, ...);
V *vlist(void);            /* empty sequence, then vpush */
void vpush(V *seq, V *item);
V *vmap(void);
void vput(V *map, V *k, V *v);
/* record: vrec("Name", "field", value, ..., NULL); every field of the schema must be set
 * (an Option field is NULL for None) */
V *vrec(const char *type, ...);
/* enum variant: venum("Name", "Variant", "field", value, ..., NULL) */
V *venum(const char *type, const char *variant, ...);
V *venumi(const char *type, int tag); /* 1-based tag, for enums whose Kotlin class is not in the tree */
V *vget(V *rec, const char *field);   /* field of a record or of the current enum variant */
void vset(V *rec, const char *field, V *value);
const char *vgs(V *rec, const char *field);
int64_t vgi(V *rec, const char *field);
int vgb(V *rec, const char *field);
const char *vvariant(V *e);           /* name of an enum value's variant */
int vis(V *e, const char *variant);
V *vcopy_heap(V *v);                  /* deep copy outside the arena */
int vlen(V *seq);

#define ARR(x) (sizeof(x) / sizeof((x)[0]))
#endif
