/* Stands in for the serialization half of gemstone's uniffi scaffolding: reads and writes the
 * records and enums of the Kotlin bindings (layout table in gen_schema.c) as dynamic values, so the
 * services here can read their inputs and build their results by field name. */
#include "runtime.h"
#include <stdarg.h>
#include <stdlib.h>
#include <string.h>

extern const char *const SCHEMA[];

typedef struct { const char *name; int nf; const char **fn; const char **ft; } Var;
struct TD { const char *name; char kind; int nv; Var *v; };
static TD *tds; static int ntd;
static pthread_once_t once = PTHREAD_ONCE_INIT;

/* end of one type expression */
static const char *tskip(const char *p) {
    switch (*p) {
    case '?': case '[': return tskip(p + 1);
    case '{': return tskip(tskip(p + 1));
    case '@': return strchr(p, ';') + 1;
    case 'i': case 'u': case 'f': return p + (p[1] == '8' ? 2 : 3);
    default: return p + 1;
    }
}
static void parse_fields(char *s, Var *v) {
    /* "name:texpr name:texpr" (space separated) */
    v->nf = 0; v->fn = calloc(64, sizeof(char *)); v->ft = calloc(64, sizeof(char *));
    char *p = s;
    while (p && *p) {
        while (*p == ' ') p++;
        if (!*p) break;
        char *c = strchr(p, ':');
        *c = 0;
        v->fn[v->nf] = p;
        v->ft[v->nf] = c + 1;
        char *e = (char *)tskip(c + 1);
        v->nf++;
        if (*e) { *e = 0; p = e + 1; } else p = e;
    }
}
static int tdcmp(const void *a, const void *b) { return strcmp(((const TD *)a)->name, ((const TD *)b)->name); }
static void init(void) {
    for (ntd = 0; SCHEMA[ntd]; ntd++) {}
    tds = calloc(ntd, sizeof(TD));
    for (int i = 0; i < ntd; i++) {
        char *s = strdup(SCHEMA[i]);
        char *eq = strchr(s, '=');
        *eq = 0;
        TD *t = &tds[i];
        t->name = s; t->kind = eq[1];
        char *body = eq[2] ? eq + 3 : eq + 2;
        if (t->kind == 'R') {
            t->nv = 1; t->v = calloc(1, sizeof(Var));
            parse_fields(body, t->v);
        } else if (t->kind == 'E') {
            t->v = calloc(512, sizeof(Var));
            for (char *tok = strtok(body, " "); tok; tok = strtok(NULL, " ")) t->v[t->nv++].name = tok;
        } else { /* D: Name(f:t f:t)|Name() */
            t->v = calloc(512, sizeof(Var));
            char *p = body;
            while (p && *p) {
                char *open = strchr(p, '(');
                char *close = open;
                int depth = 0;
                for (; *close; close++) { if (*close == '(') depth++; else if (*close == ')' && --depth == 0) break; }
                *open = 0; *close = 0;
                Var *v = &t->v[t->nv++];
                v->name = p;
                parse_fields(open + 1, v);
                p = close[1] == '|' ? close + 2 : close + 1;
            }
        }
    }
    qsort(tds, ntd, sizeof(TD), tdcmp);
}
static const TD *td(const char *name, size_t n) {
    pthread_once(&once, init);
    int lo = 0, hi = ntd - 1;
    while (lo <= hi) {
        int mid = (lo + hi) / 2;
        int c = strncmp(tds[mid].name, name, n);
        if (c == 0 && tds[mid].name[n]) c = 1;
        if (c == 0) return &tds[mid];
        if (c < 0) lo = mid + 1; else hi = mid - 1;
    }
    return NULL;
}
static const TD *tdn(const char *name) { return td(name, strlen(name)); }

/* ---- builders ---- */
static V *vnew(int k) { V *v = ar_alloc(sizeof(V)); v->k = k; return v; }
V *vs(const char *s) { V *v = vnew(VK_STR); v->s = ar_strdup(s ? s : ""); v->n = strlen(v->s); return v; }
V *vb(int b) { V *v = vnew(VK_BOOL); v->i = b != 0; return v; }
V *vi(int64_t i) { V *v = vnew(VK_INT); v->i = i; return v; }
V *vu(uint64_t u) { V *v = vnew(VK_UINT); v->i = (int64_t)u; return v; }
V *vf(double d) { V *v = vnew(VK_F); v->d = d; return v; }
V *vbytes(const void *p, size_t n) { V *v = vnew(VK_BYTES); char *c = ar_alloc(n + 1); memcpy(c, p, n); v->s = c; v->n = n; return v; }
V *vlist(void) { V *v = vnew(VK_SEQ); v->it = ar_alloc(sizeof(V *) * 8); v->tag = 8; return v; }
void vpush(V *seq, V *item) {
    if ((int)seq->n == seq->tag) {
        V **it = ar_alloc(sizeof(V *) * seq->tag * 2);
        memcpy(it, seq->it, sizeof(V *) * seq->n);
        seq->it = it; seq->tag *= 2;
    }
    seq->it[seq->n++] = item;
}
V *vseq(int n, ...) {
    V *s = vlist();
    va_list ap; va_start(ap, n);
    for (int i = 0; i < n; i++) vpush(s, va_arg(ap, V *));
    va_end(ap);
    return s;
}
V *vmap(void) { V *m = vlist(); m->k = VK_MAP; return m; }
void vput(V *map, V *k, V *v) { vpush(map, k); vpush(map, v); }
int vlen(V *seq) { return seq ? (int)(seq->k == VK_MAP ? seq->n / 2 : seq->n) : 0; }

static int field_index(const Var *var, const char *f) {
    for (int i = 0; i < var->nf; i++) if (strcmp(var->fn[i], f) == 0) return i;
    return -1;
}
static V *fill(V *v, const Var *var, va_list ap) {
    v->n = var->nf;
    v->it = ar_alloc(sizeof(V *) * (var->nf + 1));
    char *set = ar_alloc(var->nf + 1);
    const char *f;
    while ((f = va_arg(ap, const char *))) {
        V *x = va_arg(ap, V *);
        int i = field_index(var, f);
        if (i < 0) { v->s = ar_printf("no field %s in %s", f, var->name ? var->name : v->t->name); return v; }
        v->it[i] = x; set[i] = 1;
    }
    for (int i = 0; i < var->nf; i++)
        if (!set[i] && var->ft[i][0] != '?') { v->s = ar_printf("field %s of %s not set", var->fn[i], v->t->name); return v; }
    return v;
}
V *vrec(const char *type, ...) {
    V *v = vnew(VK_REC);
    v->t = tdn(type);
    if (!v->t || v->t->kind != 'R') { v->s = ar_printf("no record %s", type); return v; }
    va_list ap; va_start(ap, type); fill(v, &v->t->v[0], ap); va_end(ap);
    return v;
}
V *venum(const char *type, const char *variant, ...) {
    V *v = vnew(VK_ENUM);
    v->t = tdn(type);
    if (!v->t || v->t->kind == 'R') { v->s = ar_printf("no enum %s", type); return v; }
    for (int i = 0; i < v->t->nv; i++)
        if (strcmp(v->t->v[i].name, variant) == 0) {
            v->tag = i + 1;
            if (v->t->kind == 'D') { va_list ap; va_start(ap, variant); fill(v, &v->t->v[i], ap); va_end(ap); }
            return v;
        }
    v->s = ar_printf("no variant %s in %s", variant, type);
    return v;
}
V *venumi(const char *type, int tag) {
    V *v = vnew(VK_ENUM);
    v->t = tdn(type);
    v->tag = tag;
    if (!v->t) v->s = ar_printf("no enum %s", type);
    return v;
}
static const Var *var_of(V *v) {
    if (!v || !v->t) return NULL;
    if (v->k == VK_REC) return &v->t->v[0];
    if (v->k == VK_ENUM && v->t->kind == 'D' && v->tag >= 1 && v->tag <= v->t->nv) return &v->t->v[v->tag - 1];
    return NULL;
}
V *vget(V *rec, const char *field) {
    const Var *var = var_of(rec);
    if (!var) return NULL;
    int i = field_index(var, field);
    return i < 0 ? NULL : rec->it[i];
}
void vset(V *rec, const char *field, V *value) {
    const Var *var = var_of(rec);
    int i = var ? field_index(var, field) : -1;
    if (i >= 0) rec->it[i] = value;
}
const char *vgs(V *rec, const char *field) { V *x = vget(rec, field); return x && x->k == VK_STR ? x->s : NULL; }
int64_t vgi(V *rec, const char *field) { V *x = vget(rec, field); return x ? x->i : 0; }
int vgb(V *rec, const char *field) { V *x = vget(rec, field); return x ? x->i != 0 : 0; }
const char *vvariant(V *e) {
    if (!e || e->k != VK_ENUM || !e->t || e->tag < 1 || e->tag > e->t->nv) return "";
    return e->t->v[e->tag - 1].name;
}
int vis(V *e, const char *variant) { return strcmp(vvariant(e), variant) == 0; }

/* ---- decoding ---- */
static int isz(const char *t) { return t[1] == '8' ? 1 : ((t[1] - '0') * 10 + (t[2] - '0')) / 8; }
typedef struct { const uint8_t *p, *end; const char *err; } Rd;
static uint64_t rd_be(Rd *r, int n) {
    if (r->end - r->p < n) { r->err = "buffer too short"; return 0; }
    uint64_t x = 0;
    for (int i = 0; i < n; i++) x = (x << 8) | r->p[i];
    r->p += n;
    return x;
}
static V *rd_val(Rd *r, const char *t);
static void rd_fields(Rd *r, V *v, const Var *var) {
    v->n = var->nf;
    v->it = ar_alloc(sizeof(V *) * (var->nf + 1));
    for (int i = 0; i < var->nf && !r->err; i++) v->it[i] = rd_val(r, var->ft[i]);
}
static V *rd_val(Rd *r, const char *t) {
    if (r->err) return NULL;
    V *v;
    switch (t[0]) {
    case 's': case 'B': {
        int32_t n = (int32_t)rd_be(r, 4);
        if (n < 0 || r->end - r->p < n) { r->err = "bad length"; return NULL; }
        v = t[0] == 's' ? vnew(VK_STR) : vnew(VK_BYTES);
        char *c = ar_alloc(n + 1); memcpy(c, r->p, n); r->p += n;
        v->s = c; v->n = n;
        return v;
    }
    case 'b': return vb(rd_be(r, 1) != 0);
    case 'h': return v = vnew(VK_HANDLE), v->i = (int64_t)rd_be(r, 8), v;
    case 'i': { int n = isz(t); uint64_t x = rd_be(r, n);
        int64_t s = n == 8 ? (int64_t)x : (int64_t)(x << (64 - 8 * n)) >> (64 - 8 * n); return vi(s); }
    case 'u': { int n = isz(t); return vu(rd_be(r, n)); }
    case 'f': {
        if (t[1] == '3') { uint32_t x = (uint32_t)rd_be(r, 4); float f; memcpy(&f, &x, 4); return vf(f); }
        uint64_t x = rd_be(r, 8); double d; memcpy(&d, &x, 8); return vf(d);
    }
    case 'D': case 'T': { int64_t sec = (int64_t)rd_be(r, 8); uint32_t ns = (uint32_t)rd_be(r, 4); v = vf(sec + ns / 1e9); v->i = sec; return v; }
    case '?': return rd_be(r, 1) ? rd_val(r, t + 1) : NULL;
    case '[': case '{': {
        int32_t n = (int32_t)rd_be(r, 4);
        v = t[0] == '[' ? vlist() : vmap();
        const char *vt = t[0] == '{' ? tskip(t + 1) : NULL;
        for (int i = 0; i < n && !r->err; i++) {
            if (t[0] == '[') vpush(v, rd_val(r, t + 1));
            else { V *k = rd_val(r, t + 1); vput(v, k, rd_val(r, vt)); }
        }
        return v;
    }
    case '@': {
        const char *e = strchr(t, ';');
        const TD *d = td(t + 1, e - t - 1);
        if (!d) { r->err = "unknown type"; return NULL; }
        if (d->kind == 'R') { v = vnew(VK_REC); v->t = d; rd_fields(r, v, &d->v[0]); return v; }
        v = vnew(VK_ENUM); v->t = d; v->tag = (int32_t)rd_be(r, 4);
        if (d->kind == 'D') {
            if (v->tag < 1 || v->tag > d->nv) { r->err = "bad enum tag"; return NULL; }
            rd_fields(r, v, &d->v[v->tag - 1]);
        }
        return v;
    }
    }
    r->err = "bad type expression";
    return NULL;
}
V *dec(const char *texpr, RustBuffer b, RustCallStatus *st) {
    if (texpr[0] == 's' && !texpr[1]) { V *v = vnew(VK_STR); v->s = rb_cstr(b); v->n = b.len; rb_free(b); return v; }
    Rd r = { b.data, b.data + b.len, NULL };
    V *v = rd_val(&r, texpr);
    if (r.err) { st_panic(st, "cannot read %s: %s", texpr, r.err); v = NULL; }
    rb_free(b);
    return v;
}

/* ---- encoding ---- */
typedef struct { RustBuffer b; const char *err; } Wr;
static void wr_bytes(Wr *w, const void *p, size_t n) {
    if (w->b.capacity - w->b.len < n) {
        w->b.capacity = (w->b.capacity + n) * 2;
        w->b.data = realloc(w->b.data, w->b.capacity);
    }
    memcpy(w->b.data + w->b.len, p, n);
    w->b.len += n;
}
static void wr_be(Wr *w, uint64_t x, int n) {
    uint8_t c[8];
    for (int i = 0; i < n; i++) c[i] = (uint8_t)(x >> (8 * (n - 1 - i)));
    wr_bytes(w, c, n);
}
static void wr_val(Wr *w, const char *t, V *v);
static void wr_fields(Wr *w, const Var *var, V *v) {
    for (int i = 0; i < var->nf && !w->err; i++) {
        V *x = i < (int)v->n ? v->it[i] : NULL;
        if (!x && var->ft[i][0] != '?') { w->err = ar_printf("field %s of %s missing", var->fn[i], v->t->name); return; }
        wr_val(w, var->ft[i], x);
    }
}
static void wr_val(Wr *w, const char *t, V *v) {
    if (w->err) return;
    if (t[0] != '?' && !v) { w->err = ar_printf("missing value of type %s", t); return; }
    if (v && v->s && (v->k == VK_REC || v->k == VK_ENUM)) { w->err = v->s; return; }
    switch (t[0]) {
    case 's': case 'B': wr_be(w, v->n, 4); wr_bytes(w, v->s, v->n); return;
    case 'b': wr_be(w, v->i != 0, 1); return;
    case 'h': wr_be(w, (uint64_t)v->i, 8); return;
    case 'i': case 'u': { int n = isz(t);
        int64_t x = v->k == VK_F ? (int64_t)v->d : v->i; wr_be(w, (uint64_t)x, n); return; }
    case 'f': {
        double d = v->k == VK_F ? v->d : (double)v->i;
        if (t[1] == '3') { float f = (float)d; uint32_t x; memcpy(&x, &f, 4); wr_be(w, x, 4); }
        else { uint64_t x; memcpy(&x, &d, 8); wr_be(w, x, 8); }
        return;
    }
    case 'D': case 'T': { int64_t sec = v->k == VK_F ? (int64_t)v->d : v->i; wr_be(w, (uint64_t)sec, 8); wr_be(w, 0, 4); return; }
    case '?': wr_be(w, v != NULL, 1); if (v) wr_val(w, t + 1, v); return;
    case '[': case '{': {
        if (v->k != (t[0] == '[' ? VK_SEQ : VK_MAP)) { w->err = ar_printf("not a %s for %s", t[0] == '[' ? "sequence" : "map", t); return; }
        wr_be(w, vlen(v), 4);
        if (t[0] == '[') for (size_t i = 0; i < v->n; i++) wr_val(w, t + 1, v->it[i]);
        else for (size_t i = 0; i + 1 < v->n; i += 2) { wr_val(w, t + 1, v->it[i]); wr_val(w, tskip(t + 1), v->it[i + 1]); }
        return;
    }
    case '@': {
        const char *e = strchr(t, ';');
        const TD *d = td(t + 1, e - t - 1);
        if (!d || d != v->t) { w->err = ar_printf("value of %s where %.*s is expected", v->t ? v->t->name : "another kind", (int)(e - t - 1), t + 1); return; }
        if (d->kind == 'R') { wr_fields(w, &d->v[0], v); return; }
        wr_be(w, (uint32_t)v->tag, 4);
        if (d->kind == 'D') wr_fields(w, &d->v[v->tag - 1], v);
        return;
    }
    }
    w->err = "bad type expression";
}
RustBuffer enc(const char *texpr, V *v, RustCallStatus *st) {
    if (texpr[0] == 's' && !texpr[1]) return rb_str(v && v->s ? v->s : "");
    Wr w = { rb_alloc(64), NULL };
    wr_val(&w, texpr, v);
    if (w.err) { st_panic(st, "cannot write %s: %s", texpr, w.err); w.b.len = 0; }
    return w.b;
}

V *vcopy_heap(V *v) {
    if (!v) return NULL;
    V *c = malloc(sizeof(V));
    *c = *v;
    if (v->s) { char *s = malloc(v->n + 1); memcpy(s, v->s, v->n); s[v->n] = 0; c->s = s; }
    if (v->it) {
        c->it = malloc(sizeof(V *) * (v->n + 1));
        for (size_t i = 0; i < v->n; i++) c->it[i] = vcopy_heap(v->it[i]);
    }
    return c;
}
