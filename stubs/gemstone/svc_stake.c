/* Stands in for gemstone's staking screens: GemStakeService.stakeViewState / earnView /
 * delegationDetails / stakeValidatorOptions (the amount step's validators) computed from the inputs the view models hand in (the asset with its balance and
 * price, the validators and delegations of the Kotlin stake store): APR and lock time rows, the stake
 * and claim actions, one row per delegation with its state, balance, rewards and their value.
 * Loading delegations and validators is a request to the chain's nodes on the network, which the
 * stand-in does not reach: refresh and refreshEarn report Error(Offline). Lock times are the chains'
 * unbonding periods. */
#include "svc.h"

static const struct { const char *chain; int days; } LOCK_DAYS[] = {
    { "cosmos", 21 }, { "osmosis", 14 }, { "tron", 14 }, { "smartchain", 7 }, { "celestia", 21 }, { "injective", 21 }, { "sei", 21 },
};
static int lock_days(const char *chain) {
    for (size_t i = 0; i < ARR(LOCK_DAYS); i++) if (streq(LOCK_DAYS[i].chain, chain)) return LOCK_DAYS[i].days;
    return 0;
}
static V *fiat_of(const char *atomic, V *asset, double price, const char *currency) {
    return price > 0 ? num_fiat(decimal_value(atomic, (int)vgi(asset, "decimals")) * price, currency) : NULL;
}
static int positive(const char *atomic) { return atomic && strspn(atomic, "0") != strlen(atomic); }
static V *text_row(const char *title, const char *value) { return venum("GemListRow", "Text", "title", venum("GemListRowTitle", title), "value", vs(value), NULL); }
static V *validator_row(V *v) {
    const char *name = vgs(v, "name");
    return vrec("GemValidatorRow", "validator", v, "name", vs(name), "imageUrl", vs(""), "placeholder", vs(ar_printf("%.1s", name && *name ? name : "?")), "provider", NULL,
                "apr", venum("GemLocalizedText", "Apr", "value", vget(v, "apr")->d > 0 ? num_percent(vget(v, "apr")->d) : NULL, NULL), "explorer", NULL, NULL);
}
V *stake_validator_row(V *v) { return validator_row(v); } /* the amount step's validator or provider row (svc_stakeamount.c) */
static const char *state_tone(V *state) {
    const char *s = vvariant(state);
    return streq(s, "ACTIVE") ? "POSITIVE" : streq(s, "INACTIVE") ? "NEGATIVE" : streq(s, "AWAITING_WITHDRAWAL") ? "NEUTRAL" : "WARNING";
}
static V *delegation_row(V *d, V *asset, double price, const char *currency) {
    V *base = vget(d, "base");
    const char *bal = vgs(base, "balance"), *rew = vgs(base, "rewards");
    V *p = vget(d, "price");
    double px = p ? vget(p, "price")->d : price;
    return vrec("GemDelegationListRow", "validator", validator_row(vget(d, "validator")),
                "status", vrec("GemDelegationStatus", "state", vget(base, "state"), "tone", venum("GemValueTone", state_tone(vget(base, "state"))), NULL),
                "balance", num_amount(bal, asset), "fiat", fiat_of(bal, asset, px, currency),
                "rewards", positive(rew) ? num_amount(rew, asset) : NULL, "rewardsFiat", positive(rew) ? fiat_of(rew, asset, px, currency) : NULL, NULL);
}
static V *delegation_items(V *ds, V *asset, double price, const char *currency) {
    V *items = vlist();
    for (int i = 0; i < vlen(ds); i++) {
        V *d = ds->it[i], *base = vget(d, "base");
        const char *id = vgs(base, "delegationId");
        vpush(items, vrec("GemStakeDelegationItem", "id", vs(id && *id ? id : ar_printf("%s-%s", vgs(base, "validatorId"), vvariant(vget(base, "state")))), "delegation", d,
                          "row", delegation_row(d, asset, price, currency), "destination", venum("GemDelegationDestination", "Details", NULL), NULL));
    }
    return items;
}
/* no rows yet: loading shows nothing, a failure its error, else the empty state */
static V *list_phase(int n, V *state, const char *title, const char *desc) {
    if (n) return venum("GemListPhase", "Rows", NULL);
    if (vis(state, "Loading")) return NULL;
    if (vis(state, "Error")) return venum("GemListPhase", "Error", "error", vget(state, "error"), NULL);
    V *empty = vrec("GemEmptyState", "title", venum("GemEmptyStateText", title), "description", venum("GemEmptyStateText", desc), "image", venum("GemEmptyStateImage", "STAKE"), "actions", vlist(), NULL);
    return venum("GemListPhase", "Empty", "state", empty, NULL);
}
/* the validator a new stake goes to: the active one with the best APR */
static V *best_validator(V *vals) {
    V *best = NULL;
    for (int i = 0; i < vlen(vals); i++) {
        V *v = vals->it[i];
        if (vgb(v, "isActive") && (!best || vget(v, "apr")->d > vget(best, "apr")->d)) best = v;
    }
    return best;
}
static double sum_rewards(V *ds, V *with) {
    double total = 0;
    for (int i = 0; i < vlen(ds); i++) {
        const char *r = vgs(vget(ds->it[i], "base"), "rewards");
        if (positive(r)) { total += 1; if (with) vpush(with, ds->it[i]); }
    }
    return total;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemstakeservice_stake_view_state(uint64_t ptr, RustBuffer input, RustCallStatus *st) {
    SELF(gemstakeservice, rb_alloc(0));
    V *in = dec("@GemStakeInput;", input, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *data = vget(in, "assetData"), *asset = vget(data, "asset"), *vals = vget(in, "validators"), *ds = vget(in, "delegations"), *price = vget(data, "price");
    const char *currency = vvariant(vget(in, "currency")), *chain = asset_chain(vgs(asset, "id"));
    V *apr_v = vget(vget(data, "metadata"), "stakingApr");
    double apr = apr_v ? apr_v->d : 0;
    for (int i = 0; !apr && i < vlen(vals); i++) if (vget(vals->it[i], "apr")->d > apr) apr = vget(vals->it[i], "apr")->d;
    V *info = vlist();
    if (apr > 0) vpush(info, venum("GemListRow", "Label", "title", venum("GemListRowTitle", "STAKE_APR"), "text", venum("GemLocalizedText", "Apr", "value", num_percent(apr), NULL),
                                   "tone", venum("GemValueTone", "POSITIVE"), "info", venum("GemInfoTopic", "StakeApr", "chain", vs(chain), NULL), "progress", vb(0), NULL));
    int days = lock_days(chain);
    if (days) vpush(info, venum("GemListRow", "Duration", "title", venum("GemListRowTitle", "LOCK_TIME"),
                                "parts", vseq(1, vrec("GemDurationPart", "value", vi(days), "unit", venum("GemDurationUnit", "DAY"), NULL)),
                                "info", venum("GemInfoTopic", "StakeLockTime", "chain", vs(chain), NULL), "estimate", vb(0), NULL));
    int watch = vis(vget(in, "walletType"), "VIEW");
    V *best = best_validator(vals), *actions = vlist(), *with = vlist();
    V *stake_action = watch || !best ? venum("GemStakeAction", "Disabled", NULL)
                    : venum("GemStakeAction", "Open", "destination", venum("GemStakeDestination", "Amount", "input", venum("GemStakeAmountInput", "Stake", "validator", best, NULL), NULL), NULL);
    vpush(actions, vrec("GemStakeActionItem", "kind", venum("GemStakeActionKind", "STAKE"),
                        "row", venum("GemListRow", "Action", "title", venum("GemListRowTitle", "STAKE"), "value", NULL, "info", NULL, NULL), "action", stake_action, NULL));
    if (sum_rewards(ds, with) > 0) {
        V *first = vget(with->it[0], "validator");
        V *claim = watch ? venum("GemStakeAction", "Disabled", NULL)
                 : venum("GemStakeAction", "Open", "destination", venum("GemStakeDestination", "Amount", "input", venum("GemStakeAmountInput", "Rewards", "delegations", with, "validator", first, NULL), NULL), NULL);
        vpush(actions, vrec("GemStakeActionItem", "kind", venum("GemStakeActionKind", "CLAIM_REWARDS"),
                            "row", venum("GemListRow", "Action", "title", venum("GemListRowTitle", "CLAIM_REWARDS"), "value", NULL, "info", NULL, NULL), "action", claim, NULL));
    }
    V *items = delegation_items(ds, asset, price ? vget(price, "price")->d : 0, currency);
    V *view = vrec("GemStakeViewState", "asset", asset_text(asset), "sections", vseq(2, venum("GemStakeSection", "MANAGE"), venum("GemStakeSection", "DELEGATIONS")),
                   "infoRows", info, "actions", actions, "resourceRows", vlist(), "delegations", items,
                   "delegationsPhase", list_phase(vlen(items), vget(in, "state"), "STAKE_TITLE", "STAKE_DESCRIPTION"), "docsUrl", NULL, NULL);
    RET(enc("@GemStakeViewState;", view, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemstakeservice_earn_view(uint64_t ptr, RustBuffer input, RustCallStatus *st) {
    SELF(gemstakeservice, rb_alloc(0));
    V *in = dec("@GemEarnInput;", input, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *asset = vget(in, "asset"), *apr_v = vget(in, "assetApr"), *price = vget(in, "price"), *providers = vget(in, "providers");
    double apr = apr_v ? apr_v->d : 0;
    V *provider = best_validator(providers);
    if (!apr && provider) apr = vget(provider, "apr")->d;
    V *items = delegation_items(vget(in, "delegations"), asset, price ? price->d : 0, vvariant(vget(in, "currency")));
    V *sections = vseq(1, venum("GemEarnSection", "MANAGE"));
    if (vlen(items)) vpush(sections, venum("GemEarnSection", "POSITIONS"));
    V *view = vrec("GemEarnView", "asset", asset_text(asset),
                   "rateRow", venum("GemListRow", "Label", "title", venum("GemListRowTitle", "STAKE_APR"), "text", venum("GemLocalizedText", "Apr", "value", apr > 0 ? num_percent(apr) : NULL, NULL),
                                    "tone", venum("GemValueTone", apr > 0 ? "POSITIVE" : "PLAIN"), "info", NULL, "progress", vb(0), NULL),
                   "sections", sections, "depositRow", venum("GemListRow", "Action", "title", venum("GemListRowTitle", "EARN"), "value", NULL, "info", NULL, NULL),
                   "depositProvider", vis(vget(in, "walletType"), "VIEW") ? NULL : provider, "positions", items,
                   "positionsPhase", list_phase(vlen(items), vget(in, "state"), "EARN_TITLE", "EARN_DESCRIPTION"), NULL);
    RET(enc("@GemEarnView;", view, st));
}
static V *delegation_action(const char *action, V *asset, V *input) {
    return vrec("GemDelegationActionItem", "action", venum("GemDelegationAction", action),
                "destination", venum("GemDelegationDestination", "Amount", "asset", asset, "input", venum("GemDelegationAmountInput", "Stake", "input", input, NULL), NULL), NULL);
}
static V *earn_action(const char *action, V *asset, V *earn) {
    return vrec("GemDelegationActionItem", "action", venum("GemDelegationAction", action),
                "destination", venum("GemDelegationDestination", "Amount", "asset", asset, "input", venum("GemDelegationAmountInput", "Earn", "earnType", earn, NULL), NULL), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemstakeservice_delegation_details(uint64_t ptr, RustBuffer wallet_type, RustBuffer delegation, RustBuffer asset, RustBuffer price,
                                                                             RustBuffer currency, RustBuffer validators, RustCallStatus *st) {
    SELF(gemstakeservice, rb_alloc(0));
    V *wt = dec("@WalletType;", wallet_type, st), *d = dec("@Delegation;", delegation, st), *a = dec("@Asset;", asset, st), *p = dec("?f64", price, st);
    V *c = dec("@Currency;", currency, st), *vals = dec("[@DelegationValidator;", validators, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *base = vget(d, "base"), *validator = vget(d, "validator");
    const char *code = vvariant(c), *bal = vgs(base, "balance"), *rew = vgs(base, "rewards"), *state = vvariant(vget(base, "state"));
    double px = p ? p->d : 0;
    int watch = vis(wt, "VIEW");
    V *actions = vlist();
    if (!watch && vis(vget(validator, "providerType"), "EARN")) { /* an earn position: withdrawn from or deposited to its provider */
        vpush(actions, earn_action("WITHDRAW", a, venum("EarnType", "Withdraw", "v1", d, NULL)));
        vpush(actions, earn_action("DEPOSIT", a, venum("EarnType", "Deposit", "v1", validator, NULL)));
    } else if (!watch && streq(state, "ACTIVE")) {
        vpush(actions, delegation_action("UNSTAKE", a, venum("GemStakeAmountInput", "Unstake", "delegation", d, NULL)));
        V *other = NULL;
        for (int i = 0; i < vlen(vals) && !other; i++) if (vgb(vals->it[i], "isActive") && !streq(vgs(vals->it[i], "id"), vgs(validator, "id"))) other = vals->it[i];
        if (other) vpush(actions, delegation_action("REDELEGATE", a, venum("GemStakeAmountInput", "Redelegate", "delegation", d, "validator", other, NULL)));
        vpush(actions, delegation_action("STAKE", a, venum("GemStakeAmountInput", "Stake", "validator", validator, NULL)));
    } else if (!watch && streq(state, "AWAITING_WITHDRAWAL"))
        vpush(actions, delegation_action("WITHDRAW", a, venum("GemStakeAmountInput", "Withdraw", "delegation", d, NULL)));
    V *rows = vseq(2, text_row(vis(vget(validator, "providerType"), "EARN") ? "PROVIDER" : "VALIDATOR", vgs(validator, "name")), /* an earn position names its provider */
                   venum("GemListRow", "Label", "title", venum("GemListRowTitle", "STATUS"), "text", venum("GemLocalizedText", "DelegationState", "state", vget(base, "state"), NULL),
                         "tone", venum("GemValueTone", state_tone(vget(base, "state"))), "info", NULL, "progress", vb(0), NULL));
    V *done = vget(base, "completionDate");
    if (done) vpush(rows, venum("GemListRow", "Date", "title", venum("GemListRowTitle", streq(state, "ACTIVATING") ? "ACTIVE_IN" : "AVAILABLE_IN"), "date", done, NULL));
    V *fiat = fiat_of(bal, a, px, code);
    V *header = vrec("GemValueHeader", "icon", venum("GemValueHeaderIcon", "Asset", "icon", asset_icon(a), NULL),
                     "title", venum("GemLocalizedText", "Number", "number", num_amount(bal, a), NULL),
                     "subtitle", fiat ? vrec("GemRowText", "text", venum("GemLocalizedText", "Number", "number", fiat, NULL), "tone", venum("GemValueTone", "PLAIN"), NULL) : NULL,
                     "subtitleIcon", NULL, "actions", watch ? venum("GemHeaderActions", "WatchOnly", NULL) : NULL, NULL);
    V *details = vrec("GemDelegationDetails", "title", venum("GemLocalizedText", "DelegationState", "state", vget(base, "state"), NULL), "icon", asset_icon(a), "valueHeader", header,
                      "header", delegation_row(d, a, px, code), "actions", actions, "rewards", positive(rew) ? num_amount(rew, a) : NULL,
                      "rewardsFiat", positive(rew) ? fiat_of(rew, a, px, code) : NULL, "rows", rows, "claim", NULL, NULL);
    RET(enc("@GemDelegationDetails;", details, st));
}
/* the validators the amount step of a new stake or a redelegation offers: the chain's active ones by
 * APR, the best first as the recommended one (the one a new stake starts with), without the validator
 * a redelegation moves away from */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemstakeservice_stake_validator_options(uint64_t ptr, RustBuffer chain, RustBuffer input, RustBuffer validators, RustCallStatus *st) {
    SELF(gemstakeservice, rb_alloc(0));
    V *c = dec("s", chain, st), *in = dec("@GemStakeAmountInput;", input, st), *vals = dec("[@DelegationValidator;", validators, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *from = vis(in, "Redelegate") ? vgs(vget(vget(in, "delegation"), "validator"), "id") : NULL;
    V *active = vlist();
    for (int i = 0; i < vlen(vals); i++) {
        V *v = vals->it[i];
        if (!vgb(v, "isActive") || !streq(vgs(v, "chain"), c->s) || streq(vgs(v, "id"), from)) continue;
        vpush(active, v);
        for (int k = vlen(active) - 1; k > 0 && vget(active->it[k], "apr")->d > vget(active->it[k - 1], "apr")->d; k--) {
            V *t = active->it[k]; active->it[k] = active->it[k - 1]; active->it[k - 1] = t;
        }
    }
    V *rows = vlist(), *sections = vlist();
    for (int i = 0; i < vlen(active); i++) vpush(rows, validator_row(active->it[i]));
    if (vlen(rows)) {
        vpush(sections, vrec("GemValidatorSection", "kind", venum("GemValidatorSectionKind", "RECOMMENDED"), "rows", vseq(1, rows->it[0]), NULL));
        vpush(sections, vrec("GemValidatorSection", "kind", venum("GemValidatorSectionKind", "ACTIVE"), "rows", rows, NULL));
    }
    V *options = vrec("GemStakeValidatorOptions", "sections", sections, "phase", list_phase(vlen(rows), NULL, "STAKE_TITLE", "STAKE_DESCRIPTION"), NULL);
    RET(enc("@GemStakeValidatorOptions;", options, st));
}
static void w_offline_load(Fut *f, void *arg) {
    Job *j = arg; rb_free(j->a); rb_free(j->b);
    fut_set_rb(f, enc("@GemLoadState;", venum("GemLoadState", "Error", "error", venum("GemServiceError", "Offline", NULL), NULL), fut_status(f)));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemstakeservice_refresh(uint64_t ptr, RustBuffer chain, RustBuffer delegations) { Job *j = job_new(ptr); j->a = chain; j->b = delegations; return fut_spawn(w_offline_load, j); }
EXPORT uint64_t uniffi_gemstone_fn_method_gemstakeservice_refresh_earn(uint64_t ptr, RustBuffer asset_id, int8_t has_rows) { (void)has_rows; Job *j = job_new(ptr); j->a = asset_id; return fut_spawn(w_offline_load, j); }
EXPORT RustBuffer uniffi_gemstone_fn_method_gemstakeservice_get_currency(uint64_t ptr, RustCallStatus *st) {
    SELF(gemstakeservice, rb_alloc(0));
    Obj *prefs = obj_get(self->h[gemstakeservice_preferences], "gempreferencesservice", st);
    V *c = prefs ? prefs_currency(prefs, st) : NULL;
    RET(FAILED(st) ? rb_alloc(0) : enc("@Currency;", c, st));
}
EXPORT int8_t uniffi_gemstone_fn_method_gemstakeservice_is_available(uint64_t ptr, RustCallStatus *st) { SELF(gemstakeservice, 0); return 1; }
