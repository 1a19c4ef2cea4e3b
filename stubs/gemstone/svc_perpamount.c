/* Stands in for gemstone's amount step of a perpetual position (GemAmountService.newPerpetualSession,
 * GemPerpetualAmountSession.onLeverage, and the Perpetual branches of GemAmountService.extras and
 * transferData): the margin typed in USD (the provider's 6-decimal units) at the session's leverage
 * becomes the order of the position action (open, increase or reduce), with the take profit / stop
 * loss of the perpetual defaults' percents, or those set on the opened position's auto-close form
 * (GemPerpetualAmountSession.autocloseSession / onAutoclose). */
#include "svc.h"
#include <math.h>

#define MARGIN_DECIMALS 6
#define ORDER_SLIPPAGE 0.01
/* the provider's leverage ladder (the settings' perpetual defaults offer the same) */
static const int LEVERAGES[] = { 1, 2, 3, 5, 10, 20, 25, 40, 50 };

static V *leverage_option(int x) {
    return vrec("GemPickerOption", "value", vu(x), "label", venum("GemLocalizedText", "Text", "text", vs(ar_printf("%dx", x)), NULL), NULL);
}
static V *action_data(V *action) { return vget(action, "data"); }
static V *draft_field(void) { return vrec("GemAutocloseDraftField", "value", NULL, "isEdited", vb(0), NULL); }

/* an opened position picks its leverage from the ladder up to the market's (the action's), the
 * defaults' first; an increase or reduce keeps the position's */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemamountservice_new_perpetual_session(uint64_t ptr, RustBuffer action, RustBuffer format, RustCallStatus *st) {
    SELF(gemamountservice, rb_alloc(0));
    V *a = dec("@GemPerpetualPositionAction;", action, st), *f = dec("@GemNumberFormat;", format, st);
    Obj *prefs = FAILED(st) ? NULL : obj_get(self->h[gemamountservice_preferences], "gempreferencesservice", st);
    if (!prefs) RET(rb_alloc(0));
    int d[4];
    perpetual_defaults_of(prefs, d, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *leverage = NULL;
    if (vis(a, "Open")) {
        int max = (int)vgi(action_data(a), "leverage"), current = d[0] < max ? d[0] : max;
        V *options = vlist(), *selected = NULL;
        for (size_t i = 0; i < ARR(LEVERAGES) && LEVERAGES[i] <= max; i++) {
            if (!selected && current < LEVERAGES[i] && current >= 1) { selected = leverage_option(current); vpush(options, selected); }
            V *o = leverage_option(LEVERAGES[i]);
            if (LEVERAGES[i] == current) selected = o;
            vpush(options, o);
        }
        if (!selected) { selected = leverage_option(current < 1 ? 1 : current); vpush(options, selected); }
        leverage = vrec("GemLeverageSelection", "options", options, "selected", selected, NULL);
    }
    V *s = vrec("GemPerpetualAmountSession", "action", a, "leverage", leverage, "takeProfitPercent", vu(d[2]), "stopLossPercent", vu(d[3]),
                "autoclose", vrec("GemAutocloseDraft", "takeProfit", draft_field(), "stopLoss", draft_field(), NULL), "format", f, NULL);
    RET(enc("@GemPerpetualAmountSession;", s, st));
}

/* only a leverage the session offers is taken; any other leaves the session as it was */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemperpetualamountsession_on_leverage(RustBuffer ptr, int8_t leverage, RustCallStatus *st) {
    V *s = dec("@GemPerpetualAmountSession;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *sel = vget(s, "leverage");
    uint8_t x = (uint8_t)leverage;
    if (sel) {
        V *options = vget(sel, "options");
        for (int i = 0; i < vlen(options); i++) if (vgi(options->it[i], "value") == x) vset(sel, "selected", options->it[i]);
    }
    RET(enc("@GemPerpetualAmountSession;", s, st));
}

static int session_leverage(V *s) {
    V *sel = vget(s, "leverage");
    int x = sel ? (int)vgi(vget(sel, "selected"), "value") : (int)vgi(action_data(vget(s, "action")), "leverage");
    return x < 1 ? 1 : x;
}
/* the trigger price at which the position gains (take profit) or loses (stop loss) that percent of
 * its margin; an edited draft value stands as typed */
static const char *trigger(V *s, int tp, double price, int lev, int up) {
    V *draft = vget(vget(s, "autoclose"), tp ? "takeProfit" : "stopLoss");
    if (vgb(draft, "isEdited")) return vgs(draft, "value") && *vgs(draft, "value") ? vgs(draft, "value") : NULL;
    int pct = (int)vgi(s, tp ? "takeProfitPercent" : "stopLossPercent");
    if (pct <= 0) return NULL;
    double move = pct / 100.0 / lev;
    return ar_printf("%.6g", price * ((up == tp) ? 1 + move : 1 - move));
}

V *autoclose_new_position(V *data, double size, int leverage, const char *sep, const char *tp, const char *sl); /* svc_perps.c */

/* the auto-close form of the position the session opens: its size is the typed margin's at the
 * session's leverage, its prices the session's */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemperpetualamountsession_autoclose_session(RustBuffer ptr, RustBuffer amount, RustCallStatus *st) {
    V *s = dec("@GemPerpetualAmountSession;", ptr, st), *a = dec("s", amount, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *data = action_data(vget(s, "action"));
    const char *sep = vgs(vget(s, "format"), "decimalSeparator");
    char *plain = ar_strdup(a->s), *end;
    for (char *c = plain; *c; c++) if (sep && *c == *sep) *c = '.';
    double margin = strtod(plain, &end), price = vget(data, "price")->d;
    int lev = session_leverage(s), up = vis(vget(data, "direction"), "LONG");
    double size = *end || !(margin > 0) || !(price > 0) ? 0 : margin * lev / price;
    RET(enc("@GemAutocloseSession;", autoclose_new_position(data, size, lev, sep, trigger(s, 1, price, lev, up), trigger(s, 0, price, lev, up)), st));
}

/* the prices the auto-close form confirmed (as typed; empty clears that trigger) replace the defaults' */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemperpetualamountsession_on_autoclose(RustBuffer ptr, RustBuffer take_profit, RustBuffer stop_loss, RustCallStatus *st) {
    V *s = dec("@GemPerpetualAmountSession;", ptr, st), *texts[] = { dec("s", take_profit, st), dec("s", stop_loss, st) };
    if (FAILED(st)) RET(rb_alloc(0));
    const char *sep = vgs(vget(s, "format"), "decimalSeparator"), *names[] = { "takeProfit", "stopLoss" };
    for (int i = 0; i < 2; i++) {
        char *plain = ar_strdup(texts[i]->s);
        for (char *c = plain; *c; c++) if (sep && *c == *sep) *c = '.';
        vset(vget(s, "autoclose"), names[i], vrec("GemAutocloseDraftField", "value", *plain ? vs(plain) : NULL, "isEdited", vb(1), NULL));
    }
    RET(enc("@GemPerpetualAmountSession;", s, st));
}

V *perpetual_amount_extras(V *s) {
    V *sel = vget(s, "leverage"), *a = vget(s, "action");
    V *lev = sel ? vrec("GemAmountLeverage", "selection", sel, "direction", vget(action_data(a), "direction"), NULL) : NULL;
    V *row = NULL;
    if (vis(a, "Open")) {
        V *data = action_data(a);
        int l = session_leverage(s), up = vis(vget(data, "direction"), "LONG");
        const char *tp = trigger(s, 1, vget(data, "price")->d, l, up), *sl = trigger(s, 0, vget(data, "price")->d, l, up);
        if (tp || sl) row = venum("GemListRow", "Text", "title", venum("GemListRowTitle", "AUTO_CLOSE"),
                                  "value", vs(tp && sl ? ar_printf("TP %s / SL %s", tp, sl) : tp ? ar_printf("TP %s", tp) : ar_printf("SL %s", sl)), NULL);
        else row = venum("GemListRow", "Action", "title", venum("GemListRowTitle", "AUTO_CLOSE"), "value", NULL, "info", NULL, NULL); /* none set yet: the row opens the form */
    }
    return venum("GemAmountExtras", "Perpetual", "leverage", lev, "autoclose", row, NULL);
}

/* the order of a position action for a margin (atomic, 6 decimals): its value at the leverage, the
 * size at the market price; a reduce takes no more than the position's margin and trades against
 * the position's direction */
V *perpetual_amount_transfer(V *asset, V *s, const char *atomic, RustCallStatus *st) {
    V *a = vget(s, "action"), *data = action_data(a);
    double margin = decimal_value(atomic, MARGIN_DECIMALS), price = vget(data, "price")->d;
    if (!(margin > 0)) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("margin %s", atomic)); return NULL; }
    if (!(price > 0)) { st_service_error(st, GSE_INVALID_INPUT, "the market has no price"); return NULL; }
    int lev = session_leverage(s), up = vis(vget(data, "direction"), "LONG");
    V *pos = vis(a, "Reduce") ? vget(a, "position") : NULL;
    if (pos && margin > vget(pos, "marginAmount")->d + 1e-9) {
        st_service_error(st, GSE_INVALID_INPUT, ar_printf("%.2f USD is more than the position's margin of %.2f USD", margin, vget(pos, "marginAmount")->d));
        return NULL;
    }
    double value = margin * lev;
    const char *tp = vis(a, "Open") ? trigger(s, 1, price, lev, up) : NULL, *sl = vis(a, "Open") ? trigger(s, 0, price, lev, up) : NULL;
    V *direction = pos ? venum("PerpetualDirection", vis(vget(pos, "direction"), "LONG") ? "SHORT" : "LONG") : vget(data, "direction");
    V *confirm = vrec("PerpetualConfirmData", "direction", direction, "marginType", vget(data, "marginType"), "baseAsset", vget(data, "baseAsset"),
                      "assetIndex", vi(vgi(data, "assetIndex")), "price", vs(ar_printf("%.10g", price)), "fiatValue", vf(value),
                      "size", vs(ar_printf("%.6g", value / price)), "slippage", vf(ORDER_SLIPPAGE), "leverage", vu(lev), "closing", NULL,
                      "marketPrice", vf(price), "marginAmount", vf(margin), "takeProfit", tp ? vs(tp) : NULL, "stopLoss", sl ? vs(sl) : NULL, NULL);
    V *type = pos ? venum("PerpetualType", "Reduce", "data", vrec("PerpetualReduceData", "data", confirm, "positionDirection", vget(pos, "direction"), NULL), NULL)
                  : venum("PerpetualType", vis(a, "Open") ? "Open" : "Increase", "data", confirm, NULL);
    return vrec("GemTransferData", "inputType", venum("TransactionInputType", "Perpetual", "asset", asset, "perpetualType", type, NULL),
                "recipient", vrec("GemRecipient", "address", vs(vvariant(vget(data, "provider"))), "name", vs("Hyperliquid"), "memo", NULL, "references", vlist(), NULL),
                "value", vs(atomic), "useMaxAmount", vb(0), NULL);
}
