/* Stands in for the Stake and Earn branches of gemstone's GemAmountService (the amount step a staking
 * action opens: GemAmountRequest.Stake(input) and .Earn(earnType)): the extras row of the validator or
 * provider the input names, and the stake transfer the entered amount makes with that validator as
 * its recipient. Everything comes from the input: the amount in the asset's atomic units, checked
 * against the delegation's balance where the action spends one. An earn transfer is a call of the
 * provider's contract, whose data the provider's API gives on the network: Offline here. */
#include "svc.h"

V *stake_validator_row(V *validator); /* svc_stake.c */

static int digits(const char *s) { return s && *s && strspn(s, "0123456789") == strlen(s); }
static int positive(const char *atomic) { return atomic && strspn(atomic, "0") != strlen(atomic); }
/* compares two non-negative decimal integers given as text */
static int atomic_cmp(const char *a, const char *b) {
    while (*a == '0' && a[1]) a++;
    while (*b == '0' && b[1]) b++;
    size_t na = strlen(a), nb = strlen(b);
    if (na != nb) return na < nb ? -1 : 1;
    return strcmp(a, b);
}

/* the validator row of a stake input and whether another validator may be chosen for it (a new stake
 * and a redelegation pick theirs; the others act on a delegation's own validator); NULL for the
 * resources of a freeze, which svc_details.c answers */
V *stake_amount_extras(V *req) {
    if (vis(req, "Earn")) {
        V *earn = vget(req, "earnType"), *v1 = vget(earn, "v1");
        return venum("GemAmountExtras", "Provider", "row", stake_validator_row(vis(earn, "Deposit") ? v1 : vget(v1, "validator")), NULL);
    }
    V *input = vget(req, "input");
    const char *kind = vvariant(input);
    if (streq(kind, "Stake") || streq(kind, "Redelegate"))
        return venum("GemAmountExtras", "Validator", "row", stake_validator_row(vget(input, "validator")), "canSelect", vb(1), NULL);
    if (streq(kind, "Rewards"))
        return venum("GemAmountExtras", "Validator", "row", stake_validator_row(vget(input, "validator")), "canSelect", vb(0), NULL);
    if (streq(kind, "Unstake") || streq(kind, "Withdraw"))
        return venum("GemAmountExtras", "Validator", "row", stake_validator_row(vget(vget(input, "delegation"), "validator")), "canSelect", vb(0), NULL);
    return NULL;
}

static V *validator_recipient(V *validator) {
    return vrec("GemRecipient", "address", vs(vgs(validator, "id")), "name", vs(vgs(validator, "name")), "memo", NULL, "references", vlist(), NULL);
}
/* the entered amount must not exceed what the delegation holds */
static int within(V *delegation, const char *atomic, RustCallStatus *st) {
    const char *balance = vgs(vget(delegation, "base"), "balance");
    if (digits(balance) && atomic_cmp(atomic, balance) <= 0) return 1;
    st_service_error(st, GSE_INVALID_INPUT, ar_printf("amount %s exceeds the delegation's balance %s", atomic, str_or(balance, "0")));
    return 0;
}

/* the transfer of a Stake or Earn request for `atomic` (NULL with the status set when refused) */
V *stake_amount_transfer(V *asset, V *req, const char *atomic, int use_max, RustCallStatus *st) {
    if (!digits(atomic) || !positive(atomic)) { st_service_error(st, GSE_INVALID_INPUT, ar_printf("amount %s", str_or(atomic, ""))); return NULL; }
    if (vis(req, "Earn")) {
        st_service_error(st, GSE_OFFLINE, ar_printf("the %s provider's contract call comes from its API on the network, which the stand-in does not reach",
                                                    vis(vget(req, "earnType"), "Deposit") ? "deposit" : "withdrawal"));
        return NULL;
    }
    V *input = vget(req, "input"), *stake_type, *recipient;
    const char *kind = vvariant(input);
    if (streq(kind, "Stake")) {
        V *validator = vget(input, "validator");
        stake_type = venum("StakeType", "Stake", "v1", validator, NULL); recipient = validator_recipient(validator);
    } else if (streq(kind, "Redelegate")) {
        V *d = vget(input, "delegation"), *to = vget(input, "validator");
        if (!within(d, atomic, st)) return NULL;
        stake_type = venum("StakeType", "Redelegate", "v1", vrec("RedelegateData", "delegation", d, "toValidator", to, NULL), NULL);
        recipient = validator_recipient(to);
    } else if (streq(kind, "Unstake") || streq(kind, "Withdraw")) {
        V *d = vget(input, "delegation");
        if (!within(d, atomic, st)) return NULL;
        stake_type = venum("StakeType", kind, "v1", d, NULL); recipient = validator_recipient(vget(d, "validator"));
    } else if (streq(kind, "Rewards")) {
        V *ds = vget(input, "delegations"), *validators = vlist();
        for (int i = 0; i < vlen(ds); i++) vpush(validators, vget(ds->it[i], "validator"));
        stake_type = venum("StakeType", "Rewards", "v1", validators, NULL); recipient = validator_recipient(vget(input, "validator"));
    } else { /* Freeze / Unfreeze: the resource is staked on the wallet's own account */
        stake_type = venum("StakeType", kind, "v1", vget(input, "resource"), NULL);
        recipient = vrec("GemRecipient", "address", vs(""), "name", NULL, "memo", NULL, "references", vlist(), NULL);
    }
    return vrec("GemTransferData", "inputType", venum("TransactionInputType", "Stake", "asset", asset, "stakeType", stake_type, NULL),
                "recipient", recipient, "value", vs(atomic), "useMaxAmount", vb(use_max), NULL);
}
