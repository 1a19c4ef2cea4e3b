/* Stands in for the JSON reading of gemstone's serde models (stream frames, push notification data,
 * WalletConnect payloads): a small RFC 8259 reader into a tree kept in the call's arena. */
#include "svc.h"
#include <ctype.h>
#include <stdio.h>

typedef struct { const char *p; const char *err; } Jr;
static void ws(Jr *r) { while (isspace((unsigned char)*r->p)) r->p++; }
static J *jnew(int t) { J *j = ar_alloc(sizeof(J)); j->t = t; return j; }
static void jadd(J *j, const char *key, J *v) {
    if (j->n % 8 == 0) {
        J **kids = ar_alloc(sizeof(J *) * (j->n + 8)); const char **keys = ar_alloc(sizeof(char *) * (j->n + 8));
        if (j->n) { memcpy(kids, j->kids, sizeof(J *) * j->n); memcpy(keys, j->keys, sizeof(char *) * j->n); }
        j->kids = kids; j->keys = keys;
    }
    j->keys[j->n] = key; j->kids[j->n++] = v;
}
static void put_utf8(char *o, size_t *n, unsigned c) {
    if (c < 0x80) o[(*n)++] = (char)c;
    else if (c < 0x800) { o[(*n)++] = (char)(0xc0 | c >> 6); o[(*n)++] = (char)(0x80 | (c & 63)); }
    else if (c < 0x10000) { o[(*n)++] = (char)(0xe0 | c >> 12); o[(*n)++] = (char)(0x80 | (c >> 6 & 63)); o[(*n)++] = (char)(0x80 | (c & 63)); }
    else { o[(*n)++] = (char)(0xf0 | c >> 18); o[(*n)++] = (char)(0x80 | (c >> 12 & 63)); o[(*n)++] = (char)(0x80 | (c >> 6 & 63)); o[(*n)++] = (char)(0x80 | (c & 63)); }
}
static char *jstring(Jr *r) {
    if (*r->p != '"') { r->err = "string expected"; return NULL; }
    const char *s = ++r->p;
    size_t cap = 0;
    while (s[cap] && s[cap] != '"') cap += s[cap] == '\\' && s[cap + 1] ? 2 : 1;
    char *o = ar_alloc(cap * 2 + 1); size_t n = 0;
    while (*r->p && *r->p != '"') {
        char c = *r->p++;
        if (c != '\\') { o[n++] = c; continue; }
        c = *r->p++;
        switch (c) {
        case 'n': o[n++] = '\n'; break; case 't': o[n++] = '\t'; break; case 'r': o[n++] = '\r'; break;
        case 'b': o[n++] = '\b'; break; case 'f': o[n++] = '\f'; break;
        case 'u': {
            unsigned u = 0;
            if (sscanf(r->p, "%4x", &u) != 1) { r->err = "bad escape"; return NULL; }
            r->p += 4;
            if (u >= 0xd800 && u < 0xdc00 && r->p[0] == '\\' && r->p[1] == 'u') {
                unsigned lo = 0;
                if (sscanf(r->p + 2, "%4x", &lo) == 1 && lo >= 0xdc00 && lo < 0xe000) { u = 0x10000 + ((u - 0xd800) << 10) + (lo - 0xdc00); r->p += 6; }
            }
            put_utf8(o, &n, u);
            break;
        }
        case 0: r->err = "unterminated string"; return NULL;
        default: o[n++] = c;
        }
    }
    if (*r->p != '"') { r->err = "unterminated string"; return NULL; }
    r->p++;
    o[n] = 0;
    return o;
}
static J *jvalue(Jr *r, int depth) {
    ws(r);
    if (depth > 64) { r->err = "too deep"; return NULL; }
    J *j;
    switch (*r->p) {
    case '{':
        j = jnew(JO); r->p++; ws(r);
        if (*r->p == '}') { r->p++; return j; }
        for (;;) {
            ws(r);
            char *k = jstring(r);
            if (!k) return NULL;
            ws(r);
            if (*r->p != ':') { r->err = "':' expected"; return NULL; }
            r->p++;
            J *v = jvalue(r, depth + 1);
            if (!v) return NULL;
            jadd(j, k, v);
            ws(r);
            if (*r->p == ',') { r->p++; continue; }
            if (*r->p == '}') { r->p++; return j; }
            r->err = "',' or '}' expected"; return NULL;
        }
    case '[':
        j = jnew(JA); r->p++; ws(r);
        if (*r->p == ']') { r->p++; return j; }
        for (;;) {
            J *v = jvalue(r, depth + 1);
            if (!v) return NULL;
            jadd(j, NULL, v);
            ws(r);
            if (*r->p == ',') { r->p++; continue; }
            if (*r->p == ']') { r->p++; return j; }
            r->err = "',' or ']' expected"; return NULL;
        }
    case '"': j = jnew(JS); if (!(j->s = jstring(r))) return NULL; return j;
    case 't': if (strncmp(r->p, "true", 4)) break; r->p += 4; j = jnew(JB); j->num = 1; return j;
    case 'f': if (strncmp(r->p, "false", 5)) break; r->p += 5; return jnew(JB);
    case 'n': if (strncmp(r->p, "null", 4)) break; r->p += 4; return jnew(JNULL);
    default: {
        char *end;
        double d = strtod(r->p, &end);
        if (end == r->p || !(isdigit((unsigned char)*r->p) || *r->p == '-')) break;
        j = jnew(JN); j->num = d; j->s = ar_printf("%.*s", (int)(end - r->p), r->p); r->p = end;
        return j;
    }
    }
    r->err = "unexpected character";
    return NULL;
}
J *json_parse(const char *text, const char **err) {
    Jr r = { text ? text : "", NULL };
    J *j = jvalue(&r, 0);
    if (j) { ws(&r); if (*r.p) { r.err = "trailing characters"; j = NULL; } }
    if (err) *err = r.err;
    return j;
}
J *jget(J *obj, const char *key) {
    if (!obj || obj->t != JO) return NULL;
    for (int i = 0; i < obj->n; i++) if (streq(obj->keys[i], key)) return obj->kids[i];
    return NULL;
}
const char *jstr(J *obj, const char *key) {
    J *v = jget(obj, key);
    return v && (v->t == JS || v->t == JN) ? v->s : NULL;
}
double jnum(J *obj, const char *key, double dflt) {
    J *v = jget(obj, key);
    if (v && v->t == JN) return v->num;
    if (v && v->t == JS) { char *end; double d = strtod(v->s, &end); if (end != v->s && !*end) return d; }
    return dflt;
}
/* the tree as JSON text again (numbers as written) */
const char *json_write(J *j) {
    if (!j || j->t == JNULL) return "null";
    if (j->t == JB) return j->num ? "true" : "false";
    if (j->t == JN) return j->s;
    if (j->t == JS) {
        char *o = ar_alloc(strlen(j->s) * 6 + 3); size_t n = 0;
        o[n++] = '"';
        for (const unsigned char *p = (const unsigned char *)j->s; *p; p++) {
            if (*p == '"' || *p == '\\') { o[n++] = '\\'; o[n++] = (char)*p; }
            else if (*p < 0x20) n += (size_t)sprintf(o + n, "\\u%04x", *p);
            else o[n++] = (char)*p;
        }
        o[n++] = '"';
        return o;
    }
    const char *o = j->t == JO ? "{" : "[";
    for (int i = 0; i < j->n; i++) {
        J key = { JS, 0, 0, j->keys ? j->keys[i] : NULL, NULL, NULL };
        o = ar_printf("%s%s%s%s%s", o, i ? "," : "", j->t == JO ? json_write(&key) : "", j->t == JO ? ":" : "", json_write(j->kids[i]));
    }
    return ar_printf("%s%s", o, j->t == JO ? "}" : "]");
}
/* an array of strings as [s] (other items are skipped) */
V *jstrings(J *arr) {
    V *out = vlist();
    for (int i = 0; arr && arr->t == JA && i < arr->n; i++) if (arr->kids[i]->t == JS) vpush(out, vs(arr->kids[i]->s));
    return out;
}
