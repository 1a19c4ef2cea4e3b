/* Stands in for gemstone's GemNumberFormat, the amount fields' text rules (swap and fiat amounts):
 * sanitize (what a keystroke leaves in the field: digits and one decimal separator written as the
 * format's, no leading zeros, the fraction and integer parts cut to their limits), inputText (an
 * atomic value as field text) and plain (the field text with "." as separator, for parsing). */
#include "svc.h"

/* the length of a decimal separator at p: "." and "," as typed, or the format's own */
static size_t separator_at(const char *p, const char *sep) {
    if (*p == '.' || *p == ',') return 1;
    size_t n = strlen(sep);
    return n && strncmp(p, sep, n) == 0 ? n : 0;
}
char *number_sanitize(const char *in, const char *sep, long max_fraction, long max_integer) {
    size_t n = strlen(in);
    char *ip = ar_alloc(n + 2), *fp = ar_alloc(n + 1);
    size_t ni = 0, nf = 0;
    int has_sep = 0;
    for (const char *p = in; *p;) {
        size_t s = separator_at(p, sep);
        if (s) { has_sep = 1; p += s; continue; }          /* a second separator is dropped */
        if (*p >= '0' && *p <= '9') { if (has_sep) fp[nf++] = *p; else ip[ni++] = *p; }
        p++;
    }
    ip[ni] = 0; fp[nf] = 0;
    char *i = ip;
    while (i[0] == '0' && i[1]) i++;                        /* "007" -> "7", "0" stays */
    if (max_integer >= 0 && strlen(i) > (size_t)max_integer) i[max_integer] = 0;
    if (max_fraction >= 0 && nf > (size_t)max_fraction) fp[max_fraction] = 0;
    if (max_fraction == 0) has_sep = 0;                     /* no fraction allowed: no separator */
    if (has_sep && !*i) i = "0";                           /* "." -> "0." */
    return has_sep ? ar_printf("%s%s%s", i, sep, fp) : i;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnumberformat_sanitize(RustBuffer ptr, RustBuffer input, RustBuffer max_fraction, RustBuffer max_integer, RustCallStatus *st) {
    V *f = dec("@GemNumberFormat;", ptr, st), *mf = dec("?u32", max_fraction, st), *mi = dec("?u32", max_integer, st);
    char *in = rb_cstr(input); rb_free(input);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(rb_str(number_sanitize(in, str_or(vgs(f, "decimalSeparator"), "."), mf ? (long)mf->i : -1, mi ? (long)mi->i : -1)));
}
/* "1500000000000000000" with 18 decimals -> "1.5" (in the format's separator); None when not a number */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnumberformat_input_text(RustBuffer ptr, RustBuffer value, int32_t decimals, RustCallStatus *st) {
    V *f = dec("@GemNumberFormat;", ptr, st);
    char *v = rb_cstr(value); rb_free(value);
    if (FAILED(st)) RET(rb_alloc(0));
    char *text = atomic_to_decimal(v, decimals), *dot = text ? strchr(text, '.') : NULL;
    if (dot) text = ar_printf("%.*s%s%s", (int)(dot - text), text, str_or(vgs(f, "decimalSeparator"), "."), dot + 1);
    RET(enc("?s", text ? vs(text) : NULL, st));
}
/* the field text with the format's separator as "." */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemnumberformat_plain(RustBuffer ptr, RustBuffer input, RustCallStatus *st) {
    V *f = dec("@GemNumberFormat;", ptr, st);
    char *in = rb_cstr(input); rb_free(input);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *sep = str_or(vgs(f, "decimalSeparator"), ".");
    size_t sn = strlen(sep);
    char *out = ar_alloc(strlen(in) + 1), *o = out;
    for (const char *p = in; *p;) {
        if (strncmp(p, sep, sn) == 0) { *o++ = '.'; p += sn; }
        else *o++ = *p++;
    }
    *o = 0;
    RET(rb_str(out));
}
