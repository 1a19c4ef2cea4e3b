/* Stands in for gemstone's rewards side: the GemRewardsSession value the rewards screen drives (the
 * multicoin wallets that can take part, the chosen one, the last rewards answer, a referral code that
 * came with a link) and its view state (intro, invite action, points and referrals, redemptions),
 * rewardsSession, and GemRewardsService, whose answers come from the rewards API on the network,
 * which the stand-in does not reach (Offline). */
#include "svc.h"

#define REFERRAL_LINK "duewallet://rewards?code=%s"

/* ---- GemRewardsService ---- */
EXPORT int8_t uniffi_gemstone_fn_method_gemrewardsservice_is_available(uint64_t ptr, RustCallStatus *st) { SELF(gemrewardsservice, 0); return 1; }
static void w_refresh(Fut *f, void *arg) {
    Job *j = arg; RustCallStatus *st = fut_status(f);
    char *wallet = rb_cstr(j->a); rb_free(j->a);
    V *r = vrec("GemRewardsResult", "walletId", vs(wallet), "state", venum("GemLoadState", "Error", "error", venum("GemServiceError", "Offline", NULL), NULL), "rewards", NULL, NULL);
    fut_set_rb(f, enc("@GemRewardsResult;", r, st));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemrewardsservice_refresh(uint64_t ptr, RustBuffer wallet) { Job *j = job_new(ptr); j->a = wallet; return fut_spawn(w_refresh, j); }
static void w_offline(Fut *f, void *arg) { Job *j = arg; rb_free(j->a); rb_free(j->b); st_service_error(fut_status(f), GSE_OFFLINE, NULL); }
#define OFFLINE_JOB Job *j = job_new(ptr); j->a = wallet; j->b = code; return fut_spawn(w_offline, j)
EXPORT uint64_t uniffi_gemstone_fn_method_gemrewardsservice_create_referral(uint64_t ptr, RustBuffer wallet, RustBuffer code) { OFFLINE_JOB; }
EXPORT uint64_t uniffi_gemstone_fn_method_gemrewardsservice_use_referral_code(uint64_t ptr, RustBuffer wallet, RustBuffer code) { OFFLINE_JOB; }
EXPORT uint64_t uniffi_gemstone_fn_method_gemrewardsservice_redeem(uint64_t ptr, RustBuffer wallet, RustBuffer code) { OFFLINE_JOB; }

/* ---- GemRewardsSession ---- */
static V *new_session(V *code) {
    return vrec("GemRewardsSession", "wallet", NULL, "code", code, "state", venum("GemLoadState", "Loading", NULL), "rewards", NULL, "isRefreshing", vb(0), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_func_rewards_session(RustBuffer code, RustCallStatus *st) {
    V *c = dec("?s", code, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemRewardsSession;", new_session(c), st));
}
/* the wallet chosen among rows (pinned first), each row marked current when it is the chosen one */
static V *rewards_wallet(V *rows, const char *chosen) {
    V *pinned = vlist(), *others = vlist(), *row = NULL;
    for (int i = 0; i < vlen(rows); i++) {
        V *r = rows->it[i];
        vset(r, "isCurrent", vb(streq(vgs(r, "id"), chosen)));
        if (streq(vgs(r, "id"), chosen)) row = r;
        vpush(vgb(r, "isPinned") ? pinned : others, r);
    }
    if (!row) return NULL;
    V *sections = vlist();
    if (vlen(pinned)) vpush(sections, vrec("BrireRiaSection", "kind", venum("BrireRiaSectionKind", "PINNED"), "rows", pinned, NULL));
    if (vlen(others)) vpush(sections, vrec("BrireRiaSection", "kind", venum("BrireRiaSectionKind", "WALLETS"), "rows", others, NULL));
    return vrec("GemRewardsWallet", "id", vs(chosen), "row", row, "sections", sections, "canChoose", vb(vlen(rows) > 1), NULL);
}
static V *wallet_rows(V *wallet) {
    V *rows = vlist(), *sections = wallet ? vget(wallet, "sections") : NULL;
    for (int i = 0; i < vlen(sections); i++) { V *rs = vget(sections->it[i], "rows"); for (int k = 0; k < vlen(rs); k++) vpush(rows, rs->it[k]); }
    return rows;
}
#define REWARDS_SESSION(ret) V *s = dec("@GemRewardsSession;", ptr, st); if (!s) RET(ret)
static void reset_for_wallet(V *s, V *wallet) {
    vset(s, "wallet", wallet); vset(s, "rewards", NULL);
    vset(s, "state", wallet ? venum("GemLoadState", "Loading", NULL) : venum("GemLoadState", "NoData", NULL));
}
/* only multicoin wallets take part; the current one when it can, else the first */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemrewardssession_on_wallets(RustBuffer ptr, RustBuffer wallets, RustBuffer current, RustCallStatus *st) {
    REWARDS_SESSION(rb_alloc(0));
    V *ws = dec("[@Wallet;", wallets, st), *cur = dec("?s", current, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *rows = vlist();
    const char *chosen = NULL, *kept = vgs(vget(s, "wallet"), "id");
    for (int i = 0; i < vlen(ws); i++) {
        V *w = ws->it[i];
        if (!vis(vget(w, "walletType"), "MULTICOIN")) continue;
        vpush(rows, wallet_row(w, 0));
        if (streq(vgs(w, "id"), kept)) chosen = kept;
    }
    for (int i = 0; !chosen && cur && i < vlen(rows); i++) if (streq(vgs(rows->it[i], "id"), cur->s)) chosen = cur->s;
    if (!chosen && vlen(rows)) chosen = vgs(rows->it[0], "id");
    V *wallet = chosen ? rewards_wallet(rows, chosen) : NULL;
    if (!streq(chosen, kept)) reset_for_wallet(s, wallet); else vset(s, "wallet", wallet);
    RET(enc("@GemRewardsSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemrewardssession_on_select_wallet(RustBuffer ptr, RustBuffer wallet_id, RustCallStatus *st) {
    REWARDS_SESSION(rb_alloc(0));
    char *id = rb_cstr(wallet_id); rb_free(wallet_id);
    V *wallet = rewards_wallet(wallet_rows(vget(s, "wallet")), id);
    if (wallet && !streq(id, vgs(vget(s, "wallet"), "id"))) reset_for_wallet(s, wallet);
    RET(enc("@GemRewardsSession;", s, st));
}
/* an answer for the chosen wallet; a failed refresh keeps the rewards already shown */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemrewardssession_on_result(RustBuffer ptr, RustBuffer result, RustCallStatus *st) {
    REWARDS_SESSION(rb_alloc(0));
    V *r = dec("@GemRewardsResult;", result, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (streq(vgs(r, "walletId"), vgs(vget(s, "wallet"), "id"))) {
        vset(s, "state", vget(r, "state"));
        if (vget(r, "rewards")) vset(s, "rewards", vget(r, "rewards"));
        vset(s, "isRefreshing", vb(0));
    }
    RET(enc("@GemRewardsSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemrewardssession_on_rewards(RustBuffer ptr, RustBuffer wallet_id, RustBuffer rewards, RustCallStatus *st) {
    REWARDS_SESSION(rb_alloc(0));
    char *id = rb_cstr(wallet_id); rb_free(wallet_id);
    V *r = dec("@Rewards;", rewards, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (streq(id, vgs(vget(s, "wallet"), "id"))) { vset(s, "rewards", r); vset(s, "state", venum("GemLoadState", "Data", NULL)); }
    RET(enc("@GemRewardsSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemrewardssession_on_code_handled(RustBuffer ptr, RustCallStatus *st) {
    REWARDS_SESSION(rb_alloc(0));
    vset(s, "code", NULL);
    RET(enc("@GemRewardsSession;", s, st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemrewardssession_on_refreshing(RustBuffer ptr, RustCallStatus *st) {
    REWARDS_SESSION(rb_alloc(0));
    vset(s, "isRefreshing", vb(1));
    RET(enc("@GemRewardsSession;", s, st));
}
EXPORT int8_t uniffi_gemstone_fn_method_gemrewardssession_needs_load(RustBuffer ptr, RustCallStatus *st) {
    REWARDS_SESSION(0);
    RET((int8_t)(vget(s, "wallet") && !vget(s, "rewards") && vis(vget(s, "state"), "Loading") && !vgb(s, "isRefreshing")));
}
static V *text_row(const char *title, const char *value) {
    return venum("GemListRow", "Text", "title", venum("GemListRowTitle", title), "value", vs(value), NULL);
}
static V *redemption(V *o, int64_t points) {
    V *asset = vget(o, "asset");
    const char *value = vgs(o, "value");
    V *amount = asset ? num_amount(value, asset) : num_plain(strtod(value ? value : "0", NULL), 2), *cost = num_plain((double)vgi(o, "points"), 0);
    V *remaining = vget(o, "remaining");
    return vrec("GemRewardsRedemption", "id", vget(o, "id"), "assetId", vs(asset ? vgs(asset, "id") : ""),
                "icon", asset ? asset_icon(asset) : vrec("GemAssetIcon", "image", venum("GemAssetIconImage", "LocalToken", "token", venum("GemLocalTokenIcon", "GENERIC"), NULL), "badge", NULL, "placeholder", NULL, NULL),
                "title", venum("GemLocalizedText", "RewardsRedeemAsset", "value", amount, NULL), "canRedeem", vb(points >= vgi(o, "points") && (!remaining || remaining->i > 0)),
                "points", cost, "value", amount, "confirmation", venum("GemLocalizedText", "RewardsConfirmRedeem", "value", amount, "points", cost, NULL), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemrewardssession_view_state(RustBuffer ptr, uint64_t now_s, RustCallStatus *st) {
    REWARDS_SESSION(rb_alloc(0));
    int64_t now = (int64_t)now_s;
    V *r = vget(s, "rewards"), *state = vget(s, "state"), *wallet = vget(s, "wallet");
    const char *code = r ? vgs(r, "code") : NULL, *used = r ? vgs(r, "usedReferralCode") : NULL, *incoming = vgs(s, "code");
    V *until = r ? vget(r, "useReferralCodeUntil") : NULL;
    int can_use = r && !used && (!until || until->i > now) && !vis(vget(r, "status"), "DISABLED");
    V *intro = code ? vlist() : vseq(3, venum("GemRewardsIntroItem", "INVITE_FRIENDS"), venum("GemRewardsIntroItem", "EARN_POINTS"), venum("GemRewardsIntroItem", "GET_REWARDS"));
    V *sections = vlist(), *redemptions = vlist(), *status = NULL;
    if (r) {
        V *rows = vlist();
        if (code) vpush(rows, text_row("MY_REFERRAL_CODE", code));
        vpush(rows, text_row("REFERRALS", ar_printf("%lld", (long long)vgi(r, "referralCount"))));
        vpush(rows, text_row("POINTS", ar_printf("%lld", (long long)vgi(r, "points"))));
        if (used) vpush(rows, text_row("INVITED_BY", used));
        vpush(sections, vrec("GemListSection", "title", venum("GemListSectionTitle", "NONE"), "footer", venum("GemListSectionFooter", "NONE"), "rows", rows, NULL));
        V *opts = vget(r, "redemptionOptions");
        for (int i = 0; i < vlen(opts); i++) vpush(redemptions, redemption(opts->it[i], vgi(r, "points")));
        const char *rs = vvariant(vget(r, "status"));
        if (streq(rs, "UNVERIFIED") || streq(rs, "PENDING"))
            status = venum("GemListRow", "Notice", "title", venum("GemListRowTitle", streq(rs, "PENDING") ? "REWARDS_PENDING" : "REWARDS_UNVERIFIED"),
                           "message", streq(rs, "PENDING") ? venum("GemLocalizedText", "RewardsPendingReady", NULL) : venum("GemLocalizedText", "RewardsUnverified", NULL),
                           "kind", venum("GemNoticeKind", "INFO"), NULL);
        else if (streq(rs, "DISABLED"))
            status = venum("GemListRow", "Notice", "title", venum("GemListRowTitle", "ERROR"), "message", vgs(r, "disableReason") ? venum("GemLocalizedText", "Text", "text", vs(vgs(r, "disableReason")), NULL) : NULL,
                           "kind", venum("GemNoticeKind", "ERROR"), NULL);
    }
    const char *link = code ? ar_printf(REFERRAL_LINK, code) : NULL;
    int pending = incoming && r && !streq(incoming, code);
    V *rs = vrec("GemRewardsState", "intro", intro, "inviteAction", wallet ? venum("GemRewardsInviteAction", code ? "SHARE" : "CREATE_CODE") : NULL,
                 "canUseReferralCode", vb(can_use), "pendingReferral", pending ? vrec("GemRewardsPendingReferral", "code", vs(incoming), "isEnabled", vb(can_use), NULL) : NULL,
                 "errorNotice", vis(state, "Error") ? venum("GemListRow", "Error", "error", vget(state, "error"), NULL) : NULL, "statusNotice", status, "sections", sections,
                 "inviteDescription", venum("GemLocalizedText", "RewardsInviteDescription", "points", num_plain(r ? (double)vgi(r, "inviteRewardPoints") : 0, 0), NULL),
                 "referralCode", code ? vs(code) : NULL, "referralLink", link ? vs(link) : NULL,
                 "shareText", link ? venum("GemLocalizedText", "RewardsShareText", "link", vs(link), NULL) : NULL, "usedReferralCode", used ? vs(used) : NULL, "redemptions", redemptions, NULL);
    V *view = vrec("GemRewardsViewState", "state", state, "rewards", rs, "isRefreshing", vget(s, "isRefreshing"), "wallet", wallet,
                   "incomingCode", incoming && !streq(incoming, code) && !used ? venum("GemIncomingCode", "Activate", "code", vs(incoming), NULL) : NULL, NULL);
    RET(enc("@GemRewardsViewState;", view, st));
}
