/* Helpers shared by the stand-ins of gemstone's services (svc_*.c): receivers, the arena of one
 * call, and calls into the Kotlin stores through their registered vtables. */
#ifndef GEM_SVC_H
#define GEM_SVC_H
#include "gen_protos.h"
#include "gen_vtables.h"
#include <stdlib.h>
#include <string.h>

/* the receiver of a method (borrowed); returns `ret` from the method when the handle is invalid */
#define SELF(type, ret) Obj *self = obj_get(ptr, #type, st); if (!self) return ret
/* a sync method's result: releases the call's arena */
#define RET(x) do { __typeof__(x) r_ = (x); ar_reset(); return r_; } while (0)
#define VTABLE(name, st, ret) const VT_##name *vt = VT_##name(); if (!vt) { st_panic(st, #name " is not registered"); return ret; }

/* sync store call: f(handle, args..., &out, &status); out is never NULL (Kotlin declares it non-null,
 * also for methods returning nothing) */
#define SYNC_CALL(name, method, st, outp, ...) ({ RustCallStatus cs_ = {0}; const VT_##name *vt_ = VT_##name(); \
    uint64_t unused_[2]; void *out_ = (outp); if (!out_) out_ = unused_; \
    if (!vt_) st_panic(st, #name " is not registered"); else { ar_hold++; vt_->method(__VA_ARGS__, out_, &cs_); ar_hold--; if (cs_.code) *(st) = cs_; } \
    (st)->code == 0; })
/* async store call: waits for the Kotlin coroutine to complete; fills *aw (rb / i / st) */
#define ASYNC_CALL(name, method, complete, aw, ...) ({ aw_init(aw); const VT_##name *vt_ = VT_##name(); \
    if (!vt_) { st_panic(&(aw)->st, #name " is not registered"); } \
    else { ar_hold++; vt_->method(__VA_ARGS__, complete, (uint64_t)(uintptr_t)(aw), &(aw)->dropped); aw_wait(aw); ar_hold--; } \
    (aw)->st.code == 0; })

/* an async method's work: the inputs it needs, copied out of the arena of the starting call */
typedef struct { uint64_t self; RustBuffer a, b, c, d, e; int8_t flag; } Job;
Job *job_new(uint64_t self);
const char *str_or(const char *s, const char *dflt);
int streq(const char *a, const char *b);
char *lower_copy(const char *s);
int contains_ci(const char *hay, const char *needle);

/* the services the stand-ins share */
/* BrireRiaSessionService (gemwalletsessionservice): current wallet id and wallets from its stores */
char *session_current_wallet_id(Obj *session, RustCallStatus *st);
V *session_wallets(Obj *session, RustCallStatus *st); /* [@Wallet;] */
V *session_wallet(Obj *session, const char *wallet_id, RustCallStatus *st);
int session_set_current(Obj *session, const char *wallet_id, RustCallStatus *st);
/* the current wallet; when it is unset or gone and `ensure` is set, the first (pinned first) becomes current */
V *session_current(Obj *session, int ensure, RustCallStatus *st);
/* GemPreferencesService: a value of its store, and the selected currency */
char *prefs_get(Obj *prefs, const char *key, RustCallStatus *st);
V *prefs_currency(Obj *prefs, RustCallStatus *st);
void prefs_set(Obj *prefs, const char *key, const char *value, RustCallStatus *st); /* and tells the observer */
/* GemAssetsService: assets of its GemAssetStore (svc_assets.c) */
V *assets_get(Obj *assets, V *ids, RustCallStatus *st);       /* [@Asset;] the store holds */
V *asset_get(Obj *assets, const char *id, RustCallStatus *st); /* NULL with NotFound when missing */
const char *asset_chain(const char *asset_id);
int wallet_has_chain(V *wallet, const char *chain);
int asset_is_native(V *asset);
V *zoomed_values(V *s, V *values, int *lo_out, int *hi_out);
/* a GemChartZoom (scale, offset) zoomed about an anchor (0..1 of the window) or panned by a part of it (svc_portfolio.c) */
void chart_zoom(V *zoom, double magnification, double anchor);
void chart_pan(V *zoom, double fraction);
const char *chain_name(const char *chain);
V *asset_icon(V *asset);
V *asset_text(V *asset);
char *atomic_to_decimal(const char *atomic, int decimals);
char *decimal_to_atomic(const char *decimal, int decimals);
double decimal_value(const char *atomic, int decimals);
V *transfer_data(V *asset, V *recipient, const char *atomic, int use_max);
/* GemBalanceService: enables (adding missing balance rows) or disables assets of a wallet */
int balances_enable(Obj *balances, const char *wallet_id, V *asset_ids, int enabled, RustCallStatus *st);
int balances_pin(Obj *balances, const char *wallet_id, V *asset_ids, int pinned, RustCallStatus *st);
char *require_wallet_id(uint64_t session_handle, RustCallStatus *st);
/* GemFormattedNumber values and toasts */
V *num_fiat(double value, const char *currency);
V *num_percent(double value);
V *num_amount(const char *atomic, V *asset);
V *num_plain(double value, int max_fraction);
V *num_symbol(double value, const char *symbol);
/* what a keystroke leaves in an amount field (svc_numbers.c); a limit < 0 is none */
char *number_sanitize(const char *in, const char *sep, long max_fraction, long max_integer);
V *service_error_text(V *e);                   /* @GemErrorText; of a @GemServiceError; (NULL: Unknown) */
V *toast(const char *name, const char *kind, int on); /* kind PIN or PRICE_ALERT */
/* the chain table (svc_chains.c) */
enum { CK_SEGWIT, CK_P2PKH, CK_EVM, CK_TRON, CK_BECH32 };
typedef struct { const char *id, *name, *symbol; int decimals, kind, version; const char *hrp, *path, *caip2; } ChainInfo;
extern const ChainInfo CHAINS[];
extern const int NCHAINS;
const ChainInfo *chain_info(const char *id);
const ChainInfo *chain_of_caip2(const char *caip2);
int chain_address(const ChainInfo *c, const uint8_t key[32], char *out); /* out: 100 bytes */
int chain_address_valid(const char *chain, const char *address);
V *chain_native_asset(const ChainInfo *c);
V *chain_row(const char *chain);
V *all_chains(void);
V *search_empty_state(void);
/* the keystore and BIP39 (svc_keys.c) */
V *phrase_new(RustCallStatus *st);              /* [s] of 12 words */
V *phrase_words(const char *text);              /* [s] split on spaces */
V *keystore_store(Obj *ks, V *import_type, const uint8_t *pw, size_t pwn, RustCallStatus *st); /* @GemStoredWallet; */
V *keystore_export(Obj *ks, const char *wallet_id, const uint8_t *pw, size_t pwn, RustCallStatus *st); /* @BrireRiaSecret; */
int keystore_key(Obj *ks, const char *wallet_id, const char *chain, const uint8_t *pw, size_t pwn, uint8_t key[32], RustCallStatus *st);
void keystore_remove(Obj *ks, const char *wallet_id);
int keystore_reseal(Obj *ks, const char *wallet_id, const uint8_t *old, size_t on, const uint8_t *pw, size_t pwn, RustCallStatus *st);
int keystore_password(uint64_t password_handle, const char *wallet_id, int create, uint8_t *out, size_t *n, RustCallStatus *st);
V *wallet_row(V *wallet, int is_current);      /* @BrireRiaRow; (svc_wallet.c) */
V *banner_content(V *banner, V *asset);
V *explorer_address_link(Obj *explorer, const char *chain, const char *address, RustCallStatus *st); /* svc_nodes.c */
V *explorer_transaction_link(Obj *explorer, const char *chain, const char *hash, RustCallStatus *st);
/* a stored transaction's title, status and the signed amount it moves (NULL for a type that moves none); the name the wallet knows
 * for an address, else its start and end (svc_activity.c) */
V *transaction_title(const char *type, const char *direction);
V *transaction_status(const char *state);
V *transaction_amount(V *tx, V *asset);
const char *participant_text(const char *address, V *name);
void perpetual_defaults_of(Obj *prefs, int d[4], RustCallStatus *st); /* svc_settings.c */
const char *candle_interval(V *period);       /* svc_perps.c */
V *perpetual_item(V *data);                     /* @GemPerpetualMarketItem; of a @PerpetualData; (svc_selection.c) */         /* @GemBannerContent; or NULL (svc_details.c) */
/* a dapp's transaction waiting for the user (svc_connect.c): its key (chain, to, value, data) and the
 * nonce the dapp set (decimal; NULL when none) */
const char *dapp_tx_key(const char *chain, const char *to, const char *value, V *data);
const char *dapp_tx_nonce(const char *key);
/* JSON (json.c) */
enum { JNULL, JB, JN, JS, JA, JO };
typedef struct J { int t, n; double num; const char *s; struct J **kids; const char **keys; } J;
J *json_parse(const char *text, const char **err); /* NULL with *err on a syntax error */
const char *json_write(J *j);                         /* the tree as JSON text again */
J *jget(J *obj, const char *key);
const char *jstr(J *obj, const char *key);          /* a string (or a number's text) */
double jnum(J *obj, const char *key, double dflt);
V *jstrings(J *arr);
#endif
