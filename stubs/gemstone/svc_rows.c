/* Stands in for gemstone's readings of the list rows it describes (ListRowMapper, InfoTopicMapper, the
 * settings lists): GemInfoTopic.sheet (the sheet a row's info mark opens: its title, description and
 * image by topic; no action, since a topic names no page to learn more on), GemLatencyStatus.tone
 * (a latency's colour: fast positive, normal a warning, slow and failed negative) and GemListRow.action
 * (the action a link, picker or toggle row carries). */
#include "svc.h"

/* topics whose title and description go by the topic's own name */
static const char *const SAME[] = {
    "PriceImpact", "Slippage", "NoQuote", "OpenInterest", "FundingApr", "StakeFrozenRequired", "AutoClose", "LiquidationPrice",
    "FundingPayments", "FullyDilutedValuation", "CirculatingSupply", "TotalSupply", "MaxSupply", "WatchWallet", "PaymentVerification",
    "StakingReservedFees",
};

static V *chain_icon(const char *chain) {
    return vrec("GemAssetIcon", "image", venum("GemAssetIconImage", "Local", "chain", vs(chain), NULL), "badge", NULL, "placeholder", NULL, NULL);
}

EXPORT RustBuffer uniffi_gemstone_fn_method_geminfotopic_sheet(RustBuffer ptr, RustBuffer platform, RustCallStatus *st) {
    V *topic = dec("@GemInfoTopic;", ptr, st);
    if (!FAILED(st)) dec("@Platform;", platform, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *kind = vvariant(topic);
    V *title = NULL, *description = NULL, *image = venum("GemInfoImage", "Logo", NULL);
    for (size_t i = 0; i < ARR(SAME); i++)
        if (streq(kind, SAME[i])) { title = venum("GemInfoTitle", kind, NULL); description = venum("GemInfoDescription", kind, NULL); }
    if (streq(kind, "WatchWallet")) image = venum("GemInfoImage", "WatchWallet", NULL);
    else if (streq(kind, "StakingReservedFees")) image = venum("GemInfoImage", "Asset", "icon", asset_icon(vget(topic, "asset")), NULL);
    else if (streq(kind, "RegionUnavailable")) {
        title = venum("GemInfoTitle", "NotAvailable", NULL);
        description = venum("GemInfoDescription", "RegionUnavailable", NULL);
    } else if (streq(kind, "NetworkFee")) {
        V *asset = vget(topic, "asset");
        title = venum("GemInfoTitle", "NetworkFee", NULL);
        description = venum("GemInfoDescription", "NetworkFee", "network", vs(chain_name(asset_chain(vgs(asset, "id")))), "symbol", vs(vgs(asset, "symbol")), NULL);
        image = venum("GemInfoImage", "NetworkFee", NULL);
    } else if (streq(kind, "MinimumAmount")) {
        V *asset = vget(topic, "asset");
        title = venum("GemInfoTitle", "MinimumAmount", NULL);
        description = venum("GemInfoDescription", "MinimumAmount", "network", vs(chain_name(asset_chain(vgs(asset, "id")))),
                            "amount", num_amount(vgs(topic, "minimum"), asset), NULL);
        image = venum("GemInfoImage", "Asset", "icon", asset_icon(asset), NULL);
    } else if (streq(kind, "StakeApr") || streq(kind, "StakeLockTime")) {
        const char *name = streq(kind, "StakeApr") ? "Apr" : "LockTime";
        title = venum("GemInfoTitle", name, NULL);
        description = venum("GemInfoDescription", name, NULL);
        image = venum("GemInfoImage", "Asset", "icon", chain_icon(vgs(topic, "chain")), NULL);
    } else if (streq(kind, "EstimatedConfirmation")) {
        title = venum("GemInfoTitle", "EstimatedConfirmation", NULL);
        description = venum("GemInfoDescription", "EstimatedConfirmation", "network", vs(chain_name(vgs(topic, "chain"))), NULL);
        image = venum("GemInfoImage", "Asset", "icon", chain_icon(vgs(topic, "chain")), NULL);
    } else if (streq(kind, "TransactionStatus")) {
        title = venum("GemInfoTitle", "TransactionState", "state", vget(topic, "state"), NULL);
        description = venum("GemInfoDescription", "TransactionState", "tone", vget(topic, "tone"), NULL);
        image = venum("GemInfoImage", "TransactionState", "icon", vget(topic, "icon"), "tone", vget(topic, "tone"), NULL);
    } else if (streq(kind, "PendingUnconfirmedBalance")) {
        title = venum("GemInfoTitle", "Pending", NULL);
        description = venum("GemInfoDescription", "Pending", NULL);
    } else if (streq(kind, "AssetStatus")) {
        V *status = vget(topic, "status");
        title = venum("GemInfoTitle", "AssetStatus", "status", status, NULL);
        description = venum("GemInfoDescription", "AssetStatus", "status", status, NULL);
        image = venum("GemInfoImage", "AssetStatus", "status", status, NULL);
    } else if (streq(kind, "ExistingWalletImported")) {
        title = venum("GemInfoTitle", "WalletName", "name", vs(vgs(topic, "name")), NULL);
        description = venum("GemInfoDescription", "ExistingWalletImported", NULL);
    }
    if (!title) { st_panic(st, "GemInfoTopic variant %s", kind); RET(rb_alloc(0)); }
    V *sheet = vrec("GemInfoSheet", "title", title, "description", description, "image", image, "action", NULL, NULL);
    RET(enc("@GemInfoSheet;", sheet, st));
}

EXPORT RustBuffer uniffi_gemstone_fn_method_gemlatencystatus_tone(RustBuffer ptr, RustCallStatus *st) {
    V *status = dec("@GemLatencyStatus;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *tone = "PLAIN";
    if (vis(status, "Error")) tone = "NEGATIVE";
    else if (vis(status, "Result")) {
        V *type = vget(vget(status, "latency"), "latencyType");
        tone = vis(type, "FAST") ? "POSITIVE" : vis(type, "NORMAL") ? "WARNING" : "NEGATIVE";
    }
    RET(enc("@GemValueTone;", venum("GemValueTone", tone), st));
}

EXPORT RustBuffer uniffi_gemstone_fn_method_gemlistrow_action(RustBuffer ptr, RustCallStatus *st) {
    V *row = dec("@GemListRow;", ptr, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *action = vis(row, "Link") || vis(row, "Picker") || vis(row, "Toggle") ? vget(row, "action") : NULL;
    RET(enc("?@GemRowAction;", action, st));
}
