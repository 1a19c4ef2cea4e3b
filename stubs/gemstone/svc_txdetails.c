/* Stands in for gemstone's transaction details: GemTransactionDetailsService.detail_rows (a stored
 * transaction's rows, computed from the transaction handed in: its title, state, signed amount, the other
 * party with the chosen block explorer's page of its address, fee, memo, and the chosen explorer's page of
 * the transaction, from GemExplorerService and the currency of GemPreferencesService) and
 * transaction_detail_sections (those rows as the details screen groups them). */
#include "svc.h"

/* the other party of a transaction and its role: the sender of what came in, else the recipient, the
 * contract or the validator; NULL for a type that names none */
static V *participant_row(Obj *explorer, V *item, RustCallStatus *st) {
    V *tx = vget(item, "transaction");
    const char *type = vvariant(vget(tx, "transactionType")), *role;
    if (!strncmp(type, "TRANSFER", 8)) role = vis(vget(tx, "direction"), "INCOMING") ? "SENDER" : "RECIPIENT";
    else if (streq(type, "TOKEN_APPROVAL") || streq(type, "SMART_CONTRACT_CALL")) role = "CONTRACT";
    else if (!strncmp(type, "STAKE_", 6)) role = "VALIDATOR";
    else return NULL;
    int from = streq(role, "SENDER");
    const char *address = vgs(tx, from ? "from" : "to"), *chain = asset_chain(vgs(vget(item, "asset"), "id"));
    if (!address || !*address) return NULL;
    const char *shortened = participant_text(address, NULL);
    V *copy = vrec("GemCopy", "kind", venum("GemCopyKind", "Address", "chain", vs(chain), NULL), "value", vs(address), "display", vs(shortened), NULL);
    V *menu = vseq(1, venum("GemRowMenuItem", "Copy", "copy", copy, NULL));
    V *link = explorer_address_link(explorer, chain, address, st);
    if (link) vpush(menu, venum("GemRowMenuItem", "Open", "title", venum("GemLocalizedText", "ViewOn", "name", vget(link, "name"), NULL), "url", vget(link, "link"), NULL));
    return vrec("GemAddressRow", "title", venum("GemLocalizedText", "ParticipantRole", "role", venum("GemTransactionParticipantRole", role), NULL),
                "text", venum("GemLocalizedText", "Text", "text", vs(participant_text(address, vget(item, from ? "fromAddress" : "toAddress"))), NULL),
                "shortAddress", vs(shortened), "chain", vs(chain), "address", vs(address), "avatar", NULL, "menu", menu, "contact", NULL,
                "isSelectable", vb(0), NULL);
}
/* the fiat worth of an amount at a stored price (NULL without one) */
static V *fiat(V *amount, V *price, const char *currency) {
    double value = vget(amount, "value")->d;
    return price ? num_fiat((value < 0 ? -value : value) * vget(price, "price")->d, currency) : NULL;
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemtransactiondetailsservice_detail_rows(uint64_t ptr, RustBuffer transaction, RustBuffer wallet_type, RustCallStatus *st) {
    SELF(gemtransactiondetailsservice, rb_alloc(0));
    V *item = dec("@TransactionExtended;", transaction, st);
    rb_free(wallet_type); /* the wallet's type changes none of these rows */
    Obj *explorer = FAILED(st) ? NULL : obj_get(self->h[gemtransactiondetailsservice_explorer], "gemexplorerservice", st);
    Obj *prefs = FAILED(st) ? NULL : obj_get(self->h[gemtransactiondetailsservice_preferences], "gempreferencesservice", st);
    const char *currency = prefs ? vvariant(prefs_currency(prefs, st)) : NULL;
    if (FAILED(st)) RET(rb_alloc(0));
    V *tx = vget(item, "transaction"), *asset = vget(item, "asset"), *fee_asset = vget(item, "feeAsset");
    const char *type = vvariant(vget(tx, "transactionType")), *direction = vvariant(vget(tx, "direction")), *state = vvariant(vget(tx, "state"));
    const char *id = vgs(tx, "id"), *hash = strchr(id, '_') ? strchr(id, '_') + 1 : id, *chain = asset_chain(vgs(asset, "id"));
    V *amount = transaction_amount(tx, asset), *header;
    if (amount) {
        V *worth = fiat(amount, vget(item, "price"), currency);
        V *value = vrec("GemValueHeader", "icon", venum("GemValueHeaderIcon", "Asset", "icon", asset_icon(asset), NULL), "title", venum("GemLocalizedText", "Number", "number", amount, NULL),
                        "subtitle", worth ? vrec("GemRowText", "text", venum("GemLocalizedText", "Number", "number", worth, NULL), "tone", venum("GemValueTone", "PLAIN"), NULL) : NULL,
                        "subtitleIcon", NULL, "actions", NULL, NULL);
        header = venum("GemTransactionHeader", "Amount", "header", value, NULL);
    } else {
        header = venum("GemTransactionHeader", "AssetImage", "icon", asset_icon(asset), NULL);
    }
    /* the fee is the wallet's when it sent the transaction */
    V *fee = num_amount(vgs(tx, "fee"), fee_asset), *fee_price = vget(item, "feePrice");
    V *paid = vrec("GemTransactionAmount", "asset", fee_asset, "value", vs(vgs(tx, "fee")), "sign", venum("GemAmountSign", streq(direction, "INCOMING") ? "NONE" : "OUTGOING"),
                   "price", fee_price ? vrec("AssetPrice", "assetId", vs(vgs(fee_asset, "id")), "price", vget(fee_price, "price"),
                                             "priceChangePercentage24h", vget(fee_price, "priceChangePercentage24h"), "updatedAt", vget(fee_price, "updatedAt"), NULL) : NULL, NULL);
    V *fee_row = vrec("GemTransactionFeeRow", "title", venum("GemListRowTitle", "NETWORK_FEE"), "text", vrec("GemFeeText", "value", fee, "extra", NULL, NULL),
                      "fee", vrec("GemFeeAmount", "amount", fee, "fiat", fiat(fee, fee_price, currency), NULL), "info", venum("GemInfoTopic", "NetworkFee", "asset", fee_asset, NULL), NULL);
    V *link = explorer_transaction_link(explorer, chain, hash, st);
    if (FAILED(st)) RET(rb_alloc(0));
    if (!link) link = vrec("BlockExplorerLink", "name", vs(chain_name(chain)), "link", vs(""), NULL);
    const char *memo = vgs(tx, "memo");
    int pending = streq(state, "PENDING") || streq(state, "IN_TRANSIT");
    V *rows = vrec("GemTransactionDetailRows", "id", vs(id), "asset", asset, "transactionType", vget(tx, "transactionType"), "direction", vget(tx, "direction"),
                   "state", vget(tx, "state"), "createdAt", vget(tx, "createdAt"), "status", transaction_status(state), "title", transaction_title(type, direction),
                   "header", header, "headerAction", NULL, "swapProgress", NULL, "swapAgain", NULL,
                   "estimatedConfirmationSeconds", pending ? vget(item, "confirmationEtaSeconds") : NULL, "participant", participant_row(explorer, item, st),
                   "providerName", NULL, "providerContract", NULL, "memo", memo && *memo ? vs(memo) : NULL, "resource", NULL, "rate", NULL, "pnl", NULL,
                   "price", NULL, "fee", paid, "feeRow", fee_row, "explorer", link, NULL);
    RET(enc("@GemTransactionDetailRows;", rows, st));
}

static V *list_row(V *row) { return venum("GemTransactionDetailRow", "Row", "row", row, NULL); }
static V *row_title(const char *title) { return venum("GemListRowTitle", title); }
/* the header (with a swap's progress), then the details (date, state, the other party, memo, network, provider, fee), then the explorer's page */
EXPORT RustBuffer uniffi_gemstone_fn_func_transaction_detail_sections(RustBuffer rows, RustCallStatus *st) {
    V *r = dec("@GemTransactionDetailRows;", rows, st);
    if (FAILED(st)) RET(rb_alloc(0));
    V *top = vseq(1, venum("GemTransactionDetailRow", "Header", "header", vget(r, "header"), NULL));
    if (vget(r, "swapProgress")) vpush(top, venum("GemTransactionDetailRow", "SwapProgress", "progress", vget(r, "swapProgress"), NULL));
    if (vget(r, "swapAgain")) vpush(top, venum("GemTransactionDetailRow", "SwapAgain", "title", venum("GemLocalizedText", "SwapAgain", NULL), "swap", vget(r, "swapAgain"), NULL));
    V *status = vget(r, "status"), *tone = vget(status, "tone"), *asset = vget(r, "asset");
    const char *label_tone = vis(tone, "PENDING") ? "WARNING" : vis(tone, "SUCCESS") ? "POSITIVE" : vis(tone, "ERROR") ? "NEGATIVE" : "NEUTRAL";
    V *details = vseq(2, list_row(venum("GemListRow", "Date", "title", row_title("DATE"), "date", vget(r, "createdAt"), NULL)),
                      list_row(venum("GemListRow", "Label", "title", row_title("STATUS"), "text", venum("GemLocalizedText", "TransactionState", "state", vget(r, "state"), NULL),
                                     "tone", venum("GemValueTone", label_tone), "info", venum("GemInfoTopic", "TransactionStatus", "state", vget(r, "state"), "tone", tone, "icon", asset_icon(asset), NULL),
                                     "progress", vget(status, "showsProgress"), NULL)));
    if (vget(r, "participant")) vpush(details, venum("GemTransactionDetailRow", "Participant", "row", vget(r, "participant"), NULL));
    if (vgs(r, "memo")) vpush(details, list_row(venum("GemListRow", "Memo", "title", row_title("MEMO"), "value", vget(r, "memo"), "menu", vlist(), NULL)));
    const char *chain = asset_chain(vgs(asset, "id"));
    vpush(details, list_row(venum("GemListRow", "Network", "title", row_title("NETWORK"), "chain", vs(chain), "name", vs(chain_name(chain)), NULL)));
    if (vgs(r, "providerName")) vpush(details, list_row(venum("GemListRow", "Provider", "title", row_title("PROVIDER"), "name", vget(r, "providerName"), "contract", vget(r, "providerContract"), NULL)));
    V *fee_row = vget(r, "feeRow");
    vpush(details, venum("GemTransactionDetailRow", "Fee", "row", venum("GemListRow", "Amount", "title", vget(fee_row, "title"), "amount", vget(vget(fee_row, "fee"), "amount"),
                                                                      "info", vget(fee_row, "info"), NULL), NULL));
    V *sections = vseq(2, vrec("GemTransactionDetailSection", "rows", top, NULL), vrec("GemTransactionDetailSection", "rows", details, NULL));
    V *explorer = vget(r, "explorer");
    if (*vgs(explorer, "link"))
        vpush(sections, vrec("GemTransactionDetailSection", "rows", vseq(1, list_row(venum("GemListRow", "Explorer", "title", venum("GemLocalizedText", "ViewOn", "name", vget(explorer, "name"), NULL),
                                                                                                   "url", vget(explorer, "link"), NULL))), NULL));
    RET(enc("[@GemTransactionDetailSection;", sections, st));
}
