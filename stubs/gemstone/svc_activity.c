/* Stands in for gemstone's activity list: the rows of a wallet's transactions
 * (transaction_rows), the chains its filter offers (GemTransactionsService.filterChains) and the
 * chain/type filter session with the view it shows (new_transactions_filter_session,
 * GemTransactionsFilterSession.on_chains/on_types/on_clear/view_state). */
#include "svc.h"

/* the transaction types a type filter stands for */
static const char *const FILTER_TYPES[][10] = {
    { "TRANSFERS", "TRANSFER", "TRANSFER_NFT", NULL },
    { "SWAPS", "SWAP", "TOKEN_APPROVAL", NULL },
    { "STAKE", "STAKE_DELEGATE", "STAKE_UNDELEGATE", "STAKE_REWARDS", "STAKE_REDELEGATE", "STAKE_WITHDRAW", "STAKE_FREEZE", "STAKE_UNFREEZE", "EARN_DEPOSIT", "EARN_WITHDRAW" },
    { "SMART_CONTRACT", "SMART_CONTRACT_CALL", NULL },
    { "PERPETUALS", "PERPETUAL_OPEN_POSITION", "PERPETUAL_CLOSE_POSITION", "PERPETUAL_MODIFY_POSITION", NULL },
    { "OTHERS", "ASSET_ACTIVATION", NULL },
};

/* ---- rows ---- */
static const char *title_of(const char *type, const char *direction) {
    static const char *const map[][2] = {
        { "SWAP", "Swap" }, { "TOKEN_APPROVAL", "Approve" }, { "STAKE_DELEGATE", "Stake" }, { "STAKE_UNDELEGATE", "Unstake" },
        { "STAKE_REWARDS", "Rewards" }, { "STAKE_REDELEGATE", "Redelegate" }, { "STAKE_WITHDRAW", "Withdraw" },
        { "STAKE_FREEZE", "Freeze" }, { "STAKE_UNFREEZE", "Unfreeze" }, { "ASSET_ACTIVATION", "ActivateAsset" },
        { "SMART_CONTRACT_CALL", "SmartContract" }, { "PERPETUAL_MODIFY_POSITION", "PerpetualModify" },
        { "EARN_DEPOSIT", "Earn" }, { "EARN_WITHDRAW", "Earn" },
    };
    if (streq(type, "TRANSFER") || streq(type, "TRANSFER_NFT"))
        return streq(direction, "INCOMING") ? "Received" : streq(direction, "OUTGOING") ? "Sent" : "Transfer";
    for (size_t i = 0; i < ARR(map); i++) if (streq(map[i][0], type)) return map[i][1];
    return "Transfer";
}
V *transaction_title(const char *type, const char *direction) {
    if (streq(type, "PERPETUAL_OPEN_POSITION")) return venum("GemTransactionTitle", "PerpetualOpen", "direction", NULL, NULL);
    if (streq(type, "PERPETUAL_CLOSE_POSITION")) return venum("GemTransactionTitle", "PerpetualClose", "direction", NULL, NULL);
    return venum("GemTransactionTitle", title_of(type, direction), NULL);
}
/* a long address as its start and end ("0x1234...cdef"); a name the wallet knows stands for it */
const char *participant_text(const char *address, V *name) {
    if (name && vgs(name, "name") && *vgs(name, "name")) return vgs(name, "name");
    size_t n = strlen(address ? address : "");
    return n > 13 ? ar_printf("%.6s...%s", address, address + n - 4) : ar_strdup(address ? address : "");
}
static int is_transfer(const char *type) { return streq(type, "TRANSFER") || streq(type, "TRANSFER_NFT"); }
static int moves_value(const char *type) {
    return is_transfer(type) || !strncmp(type, "STAKE_", 6) || !strncmp(type, "EARN_", 5);
}
V *transaction_status(const char *state) {
    int pending = streq(state, "PENDING") || streq(state, "IN_TRANSIT");
    const char *tone = pending ? "PENDING" : streq(state, "CONFIRMED") ? "SUCCESS" : streq(state, "REFUNDED") ? "REFUNDED" : "ERROR";
    return vrec("GemTransactionStatus", "tone", venum("GemTransactionStateTone", tone), "showsBadge", vb(!streq(state, "CONFIRMED")),
                "showsProgress", vb(pending), NULL);
}
V *transaction_amount(V *tx, V *asset) {
    const char *type = vvariant(vget(tx, "transactionType")), *direction = vvariant(vget(tx, "direction"));
    if (!moves_value(type)) return NULL;
    int incoming = streq(direction, "INCOMING");
    V *number = num_amount(vgs(tx, "value"), asset);
    const char *exact = vgs(number, "exact");
    /* what left the wallet is shown with a minus, what came in with a plus; a transfer to itself or a redelegation moves nothing in or out */
    int out = is_transfer(type) ? !incoming : streq(type, "STAKE_DELEGATE") || streq(type, "STAKE_FREEZE") || streq(type, "EARN_DEPOSIT");
    int moves = !(is_transfer(type) ? streq(direction, "SELF_TRANSFER") : streq(type, "STAKE_REDELEGATE"));
    vset(number, "notation", venum("GemNumberNotation", "SIGNED"));
    vset(number, "exact", vs(ar_printf("%s%s", vget(number, "value")->d == 0 || !moves ? "" : out ? "-" : "+", exact ? exact : "0"))); /* no sign on a zero */
    vset(number, "value", vf(out && moves ? -vget(number, "value")->d : vget(number, "value")->d));
    vset(number, "tone", venum("GemValueTone", !out && moves ? "POSITIVE" : "PLAIN"));
    return number;
}
static V *row_of(V *item) {
    V *tx = vget(item, "transaction"), *asset = vget(item, "asset");
    const char *type = vvariant(vget(tx, "transactionType")), *direction = vvariant(vget(tx, "direction"));
    const char *state = vvariant(vget(tx, "state"));
    int pending = streq(state, "PENDING") || streq(state, "IN_TRANSIT");
    int incoming = streq(direction, "INCOMING");
    V *subtitle;
    if (is_transfer(type) && incoming) subtitle = venum("GemTransactionRowSubtitle", "FromAddress", "participant", vs(participant_text(vgs(tx, "from"), vget(item, "fromAddress"))), NULL);
    else if (is_transfer(type) || streq(type, "TOKEN_APPROVAL") || streq(type, "SMART_CONTRACT_CALL"))
        subtitle = venum("GemTransactionRowSubtitle", "ToAddress", "participant", vs(participant_text(vgs(tx, "to"), vget(item, "toAddress"))), NULL);
    else subtitle = venum("GemTransactionRowSubtitle", "None", NULL);
    V *value, *number = transaction_amount(tx, asset);
    const char *value_tone = "PLAIN";
    if (number) {
        value_tone = vvariant(vget(number, "tone"));
        value = venum("GemTransactionRowValue", "Number", "number", number, NULL);
    } else if (streq(type, "TOKEN_APPROVAL")) {
        value = venum("GemTransactionRowValue", "AssetSymbol", "asset", asset, NULL);
    } else {
        value = venum("GemTransactionRowValue", "None", NULL);
    }
    if (!streq(state, "CONFIRMED") && !pending) value_tone = "NEUTRAL";
    const char *badge = is_transfer(type) ? (incoming ? "INCOMING" : "OUTGOING") : "ASSET";
    return vrec("GemTransactionRow", "id", vs(vgs(tx, "id")), "asset", asset, "transactionType", vget(tx, "transactionType"),
                "direction", vget(tx, "direction"), "state", vget(tx, "state"), "createdAt", vi(vgi(tx, "createdAt")), "status", transaction_status(state),
                "title", transaction_title(type, direction), "subtitle", subtitle, "value", value, "valueTone", venum("GemValueTone", value_tone),
                "equivalentValue", venum("GemTransactionRowValue", "None", NULL), "badge", venum("GemTransactionBadge", badge),
                "icon", asset_icon(asset), NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_func_transaction_rows(RustBuffer items, RustCallStatus *st) {
    V *list = dec("[@TransactionListItem;", items, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *rows = vlist();
    for (int i = 0; i < vlen(list); i++) vpush(rows, row_of(list->it[i]));
    RET(enc("[@GemTransactionRow;", rows, st));
}

/* ---- the filter ---- */
/* the wallet's chains, in the order of its accounts, each once */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemtransactionsservice_filter_chains(uint64_t ptr, RustBuffer wallet, RustCallStatus *st) {
    SELF(gemtransactionsservice, rb_alloc(0));
    V *w = dec("@Wallet;", wallet, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *accounts = vget(w, "accounts"), *chains = vlist();
    for (int i = 0; i < vlen(accounts); i++) {
        const char *chain = vgs(accounts->it[i], "chain");
        int seen = 0;
        for (int k = 0; k < vlen(chains); k++) seen |= streq(chains->it[k]->s, chain);
        if (!seen) vpush(chains, vs(chain));
    }
    RET(enc("[s", chains, st));
}
static V *session(V *chains, V *selected_chains, V *selected_types, V *wallet_type) {
    return vrec("GemTransactionsFilterSession", "chains", chains, "selectedChains", selected_chains, "selectedTypes", selected_types,
                "walletType", wallet_type, NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_func_new_transactions_filter_session(RustBuffer chains, RustBuffer wallet_type, RustCallStatus *st) {
    V *c = dec("[s", chains, st), *t = dec("@WalletType;", wallet_type, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemTransactionsFilterSession;", session(c, vlist(), vlist(), t), st));
}
/* chains the session offers, in its order, that are among [picked] */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemtransactionsfiltersession_on_chains(RustBuffer ptr, RustBuffer chains, RustCallStatus *st) {
    V *s = dec("@GemTransactionsFilterSession;", ptr, st), *picked = dec("[s", chains, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *offered = vget(s, "chains"), *selected = vlist();
    for (int i = 0; i < vlen(offered); i++)
        for (int k = 0; k < vlen(picked); k++) if (streq(offered->it[i]->s, picked->it[k]->s)) { vpush(selected, offered->it[i]); break; }
    RET(enc("@GemTransactionsFilterSession;", session(offered, selected, vget(s, "selectedTypes"), vget(s, "walletType")), st));
}
/* the types in the order of the filter's options, each once */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemtransactionsfiltersession_on_types(RustBuffer ptr, RustBuffer types, RustCallStatus *st) {
    V *s = dec("@GemTransactionsFilterSession;", ptr, st), *picked = dec("[@GemTransactionFilter;", types, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *selected = vlist();
    for (size_t i = 0; i < ARR(FILTER_TYPES); i++)
        for (int k = 0; k < vlen(picked); k++) if (vis(picked->it[k], FILTER_TYPES[i][0])) { vpush(selected, venum("GemTransactionFilter", FILTER_TYPES[i][0])); break; }
    RET(enc("@GemTransactionsFilterSession;", session(vget(s, "chains"), vget(s, "selectedChains"), selected, vget(s, "walletType")), st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemtransactionsfiltersession_on_clear(RustBuffer ptr, RustCallStatus *st) {
    V *s = dec("@GemTransactionsFilterSession;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemTransactionsFilterSession;", session(vget(s, "chains"), vlist(), vlist(), vget(s, "walletType")), st));
}
static V *empty_state(int filtered, int view_only) {
    V *actions = vlist();
    if (filtered) vpush(actions, venum("GemEmptyStateAction", "CLEAR_FILTERS"));
    else if (!view_only) { vpush(actions, venum("GemEmptyStateAction", "BUY")); vpush(actions, venum("GemEmptyStateAction", "RECEIVE")); }
    return vrec("GemEmptyState", "title", venum("GemEmptyStateText", filtered ? "SEARCH_ACTIVITY_TITLE" : "ACTIVITY_TITLE"),
                "description", venum("GemEmptyStateText", filtered ? "SEARCH_ACTIVITY_DESCRIPTION" : "ACTIVITY_DESCRIPTION"),
                "image", venum("GemEmptyStateImage", "ACTIVITY"), "actions", actions, NULL);
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemtransactionsfiltersession_view_state(RustBuffer ptr, RustCallStatus *st) {
    V *s = dec("@GemTransactionsFilterSession;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *chains = vget(s, "selectedChains"), *types = vget(s, "selectedTypes");
    int nc = vlen(chains), nt = vlen(types);
    V *chains_summary = nc == 0 ? venum("GemChainsFilterSummary", "All", NULL)
                      : nc == 1 ? venum("GemChainsFilterSummary", "Chain", "chain", chains->it[0], NULL)
                                : venum("GemChainsFilterSummary", "Count", "count", vu(nc), NULL);
    V *types_summary = nt == 0 ? venum("GemTransactionsFilterSummary", "All", NULL)
                     : nt == 1 ? venum("GemTransactionsFilterSummary", "Filter", "filter", types->it[0], NULL)
                               : venum("GemTransactionsFilterSummary", "Count", "count", vu(nt), NULL);
    V *options = vlist(), *tx_types = vlist();
    for (size_t i = 0; i < ARR(FILTER_TYPES); i++) {
        vpush(options, venum("GemTransactionFilter", FILTER_TYPES[i][0]));
        for (int k = 0; k < nt; k++) if (vis(types->it[k], FILTER_TYPES[i][0]))
            for (int m = 1; m < 10 && FILTER_TYPES[i][m]; m++) vpush(tx_types, venum("TransactionType", FILTER_TYPES[i][m]));
    }
    V *filter = vrec("TransactionsFilter", "assetId", NULL, "chains", chains, "transactionTypes", tx_types, "states", vlist(),
                     "assetRankGreaterThan", NULL, NULL);
    int filtered = nc > 0 || nt > 0;
    V *view = vrec("GemTransactionsFilterView", "chainsSummary", chains_summary, "typesSummary", types_summary, "types", options,
                   "isFiltered", vb(filtered), "filter", filter, "emptyState", empty_state(filtered, vis(vget(s, "walletType"), "VIEW")), NULL);
    RET(enc("@GemTransactionsFilterView;", view, st));
}

/* refreshing needs the wallet's chains' nodes: the stand-in is offline (what is stored stays shown) */
static void w_refresh_offline(Fut *f, void *arg) {
    Job *j = arg;
    rb_free(j->a);
    fut_set_rb(f, enc("@GemLoadState;", venum("GemLoadState", "Error", "error", venum("GemServiceError", "Offline", NULL), NULL), fut_status(f)));
}
EXPORT uint64_t uniffi_gemstone_fn_method_gemtransactionsservice_refresh(uint64_t ptr, RustBuffer asset_id) {
    Job *j = job_new(ptr); j->a = asset_id; return fut_spawn(w_refresh_offline, j);
}
