/* Stands in for gemstone's swap limits and the swap's slippage sheet: Config.getSwapConfig (the
 * swap settings the core is built with) and the GemSlippageSession value the sheet drives
 * (newSlippageSession from the saved choice, onAuto, onInput, viewState: the typed percent checked
 * against the limits, the footer, whether it may be saved, the suggestions).
 *
 * The limits are the core's own settings and are not in the tree: the values below are the
 * stand-in's plain picks (see SWAP_* below), used by both getSwapConfig and the session. The
 * session record carries no chain, so its limits are the same on every chain; newSlippageSession's
 * chain would pick a chain's default, and the stand-in has one default for all chains. */
#include "svc.h"
#include <ctype.h>

/* stand-in values (not from the tree): an auto default of 1 %, 0.1 % .. 50 % accepted, a warning
 * above 5 %, chips for 0.5 / 1 / 3 % */
#define SWAP_DEFAULT_BPS 100
#define SWAP_MIN_BPS 10
#define SWAP_MAX_BPS 5000
#define SWAP_WARNING_BPS 500
static const unsigned SWAP_SUGGESTIONS[] = {50, 100, 300};
#define SWAP_HIGH_PRICE_IMPACT_PERCENT 10
#define SWAP_PERMIT2_EXPIRATION (30ULL * 24 * 3600) /* seconds */
#define SWAP_PERMIT2_SIG_DEADLINE (30ULL * 60)      /* seconds */
static const unsigned SWAP_AMOUNT_PRESETS[] = {25, 50, 100};
/* the percent field: at most 3 integer digits and 2 fraction digits (1 bps) */
#define INPUT_INTEGER_DIGITS 3
#define INPUT_FRACTION_DIGITS 2

static V *u32_list(const unsigned *v, int n) { V *l = vlist(); for (int i = 0; i < n; i++) vpush(l, vu(v[i])); return l; }

EXPORT RustBuffer uniffi_gemstone_fn_method_config_get_swap_config(uint64_t ptr, RustCallStatus *st) {
    SELF(config, rb_alloc(0));
    (void)self;
    V *c = vrec("SwapConfig", "defaultSlippage", vrec("SwapperSlippage", "bps", vu(SWAP_DEFAULT_BPS), "mode", venum("SwapperSlippageMode", "AUTO"), NULL),
                "permit2Expiration", vu(SWAP_PERMIT2_EXPIRATION), "permit2SigDeadline", vu(SWAP_PERMIT2_SIG_DEADLINE),
                "highPriceImpactPercent", vu(SWAP_HIGH_PRICE_IMPACT_PERCENT), "highSlippageWarningBps", vu(SWAP_WARNING_BPS),
                "minSlippageBps", vu(SWAP_MIN_BPS), "maxSlippageBps", vu(SWAP_MAX_BPS),
                "slippageSuggestionsBps", u32_list(SWAP_SUGGESTIONS, sizeof SWAP_SUGGESTIONS / sizeof *SWAP_SUGGESTIONS),
                "amountPercentPresets", u32_list(SWAP_AMOUNT_PRESETS, sizeof SWAP_AMOUNT_PRESETS / sizeof *SWAP_AMOUNT_PRESETS), NULL);
    RET(enc("@SwapConfig;", c, st));
}

/* ---- percent text <-> bps ---- */
static const char *separator(V *format) { const char *s = vgs(format, "decimalSeparator"); return s && *s ? s : "."; }
/* 150 -> "1.5", 100 -> "1", 5 -> "0.05" (in the format's separator) */
static char *bps_text(unsigned bps, V *format) {
    unsigned whole = bps / 100, frac = bps % 100;
    if (!frac) return ar_printf("%u", whole);
    return frac % 10 ? ar_printf("%u%s%02u", whole, separator(format), frac) : ar_printf("%u%s%u", whole, separator(format), frac / 10);
}
/* the field text as bps; -1 when it holds no digit */
static long text_bps(const char *text, V *format) {
    const char *sep = separator(format);
    size_t sn = strlen(sep);
    long whole = 0, frac = 0;
    int fdigits = 0, any = 0, in_frac = 0;
    for (const char *p = text ? text : ""; *p;) {
        if (!in_frac && (!strncmp(p, sep, sn) || *p == '.')) { in_frac = 1; p += *p == '.' ? 1 : sn; continue; }
        if (isdigit((unsigned char)*p)) {
            any = 1;
            if (!in_frac) whole = whole * 10 + (*p - '0');
            else if (fdigits < INPUT_FRACTION_DIGITS) { frac = frac * 10 + (*p - '0'); fdigits++; }
        }
        p++;
    }
    if (!any) return -1;
    while (fdigits++ < INPUT_FRACTION_DIGITS) frac *= 10;
    return whole * 100 + frac;
}
/* what a keystroke leaves in the field: at most 3 integer and 2 fraction digits (svc_numbers.c) */
static char *sanitize(const char *in, V *format) { return number_sanitize(in, separator(format), INPUT_FRACTION_DIGITS, INPUT_INTEGER_DIGITS); }
static V *percent_number(unsigned bps) {
    return vrec("GemFormattedNumber", "value", vf(bps / 100.0), "unit", venum("GemNumberUnit", "Percent", NULL),
                "display", venum("GemNumberDisplay", "Number", "precision", venum("GemPrecision", "Fraction", "min", vu(0), "max", vu(2), NULL), NULL),
                "notation", venum("GemNumberNotation", "PLAIN"), "tone", venum("GemValueTone", "PLAIN"), "rounding", venum("GemNumberRounding", "TO_NEAREST"),
                "exact", NULL, NULL);
}

/* ---- GemSlippageSession ---- */
/* the session for the saved choice: Auto (an empty field, the default as placeholder) or Manual(bps) */
EXPORT RustBuffer uniffi_gemstone_fn_func_new_slippage_session(RustBuffer selection, RustBuffer chain, RustBuffer format, RustCallStatus *st) {
    V *sel = dec("@GemSlippageSelection;", selection, st), *f = dec("@GemNumberFormat;", format, st);
    rb_free(chain); /* one default for every chain here (see the top) */
    if (FAILED(st)) RET(rb_alloc(0));
    int manual = vis(sel, "Manual");
    V *s = vrec("GemSlippageSession", "isAuto", vb(!manual), "input", vs(manual ? bps_text((unsigned)vgi(sel, "bps"), f) : ""),
                "placeholder", vs(bps_text(SWAP_DEFAULT_BPS, f)), "format", f, NULL);
    RET(enc("@GemSlippageSession;", s, st));
}
#define SLIPPAGE_SESSION(ret) V *s = dec("@GemSlippageSession;", ptr, st); if (!s) RET(ret)
/* Auto on clears the field; Auto off leaves it empty: the placeholder's default until typed */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemslippagesession_on_auto(RustBuffer ptr, int8_t is_auto, RustCallStatus *st) {
    SLIPPAGE_SESSION(rb_alloc(0));
    vset(s, "isAuto", vb(is_auto != 0));
    if (is_auto) vset(s, "input", vs(""));
    RET(enc("@GemSlippageSession;", s, st));
}
/* typing a percent leaves Auto; clearing the field keeps the mode it is in */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemslippagesession_on_input(RustBuffer ptr, RustBuffer text, RustCallStatus *st) {
    SLIPPAGE_SESSION(rb_alloc(0));
    char *t = rb_cstr(text); rb_free(text);
    char *input = sanitize(t, vget(s, "format"));
    vset(s, "input", vs(input));
    if (*input) vset(s, "isAuto", vb(0));
    RET(enc("@GemSlippageSession;", s, st));
}
/* Manual: the field's percent (the default while empty) within min..max may be saved; below or above
 * the footer names the limit, above the warning level it warns. Auto may always be saved. */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemslippagesession_view_state(RustBuffer ptr, RustCallStatus *st) {
    SLIPPAGE_SESSION(rb_alloc(0));
    V *f = vget(s, "format");
    int is_auto = vgb(s, "isAuto");
    const char *input = vgs(s, "input");
    long bps = text_bps(input, f);
    if (bps < 0) bps = SWAP_DEFAULT_BPS;
    V *footer = NULL, *selection;
    int allows;
    if (is_auto) { selection = venum("GemSlippageSelection", "Auto", NULL); allows = 1; }
    else {
        if (bps > 0xffffffffL) bps = 0xffffffffL;
        selection = venum("GemSlippageSelection", "Manual", "bps", vu((unsigned)bps), NULL);
        allows = bps >= SWAP_MIN_BPS && bps <= SWAP_MAX_BPS;
        if (bps < SWAP_MIN_BPS) footer = venum("GemSlippageFooter", "Minimum", "value", percent_number(SWAP_MIN_BPS), NULL);
        else if (bps > SWAP_MAX_BPS) footer = venum("GemSlippageFooter", "Maximum", "value", percent_number(SWAP_MAX_BPS), NULL);
        else if (bps > SWAP_WARNING_BPS) footer = venum("GemSlippageFooter", "Warning", NULL);
    }
    V *suggestions = vlist();
    for (size_t i = 0; i < sizeof SWAP_SUGGESTIONS / sizeof *SWAP_SUGGESTIONS; i++)
        vpush(suggestions, vrec("GemSlippageSuggestion", "bps", vu(SWAP_SUGGESTIONS[i]), "percent", percent_number(SWAP_SUGGESTIONS[i]), "input", vs(bps_text(SWAP_SUGGESTIONS[i], f)), NULL));
    V *view = vrec("GemSlippageViewState", "isAuto", vb(is_auto), "input", vs(input ? input : ""), "placeholder", vget(s, "placeholder"), "footer", footer,
                   "allowsConfirm", vb(allows), "selection", selection, "suggestions", suggestions, NULL);
    RET(enc("@GemSlippageViewState;", view, st));
}
