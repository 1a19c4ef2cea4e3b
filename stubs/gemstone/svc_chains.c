/* Stands in for gemstone's chain table (the chains a wallet holds accounts on, with their names,
 * native assets, BIP44 paths, address formats and CAIP-2 ids, from the chains' public
 * specifications), the account addresses of a key on each chain, and GemChainService with the chain
 * rows the receive, import and chain settings screens list. Only secp256k1 chains are in the table. */
#include "svc.h"
#include "crypto.h"
#include <ctype.h>

const ChainInfo CHAINS[] = {
    { "bitcoin", "Bitcoin", "BTC", 8, CK_SEGWIT, 0, "bc", "m/84'/0'/0'/0/0", "bip122:000000000019d6689c085ae165831e93" },
    { "ethereum", "Ethereum", "ETH", 18, CK_EVM, 0, NULL, "m/44'/60'/0'/0/0", "eip155:1" },
    { "smartchain", "BNB Smart Chain", "BNB", 18, CK_EVM, 0, NULL, "m/44'/60'/0'/0/0", "eip155:56" },
    { "polygon", "Polygon", "POL", 18, CK_EVM, 0, NULL, "m/44'/60'/0'/0/0", "eip155:137" },
    { "arbitrum", "Arbitrum", "ETH", 18, CK_EVM, 0, NULL, "m/44'/60'/0'/0/0", "eip155:42161" },
    { "optimism", "Optimism", "ETH", 18, CK_EVM, 0, NULL, "m/44'/60'/0'/0/0", "eip155:10" },
    { "base", "Base", "ETH", 18, CK_EVM, 0, NULL, "m/44'/60'/0'/0/0", "eip155:8453" },
    { "avalanchec", "Avalanche C-Chain", "AVAX", 18, CK_EVM, 0, NULL, "m/44'/60'/0'/0/0", "eip155:43114" },
    { "tron", "Tron", "TRX", 6, CK_TRON, 0x41, NULL, "m/44'/195'/0'/0/0", "tron:0x2b6653dc" },
    { "litecoin", "Litecoin", "LTC", 8, CK_SEGWIT, 0x30, "ltc", "m/84'/2'/0'/0/0", "bip122:12a765e31ffd4059bada1e25190f6e98" },
    { "dogecoin", "Dogecoin", "DOGE", 8, CK_P2PKH, 0x1e, NULL, "m/44'/3'/0'/0/0", "bip122:1a91e3dace36e2be3bf030a65679fe82" },
    { "cosmos", "Cosmos Hub", "ATOM", 6, CK_BECH32, 0, "cosmos", "m/44'/118'/0'/0/0", "cosmos:cosmoshub-4" },
    { "osmosis", "Osmosis", "OSMO", 6, CK_BECH32, 0, "osmo", "m/44'/118'/0'/0/0", "cosmos:osmosis-1" },
};
const int NCHAINS = (int)ARR(CHAINS);

const ChainInfo *chain_info(const char *id) {
    for (int i = 0; i < NCHAINS; i++) if (streq(CHAINS[i].id, id)) return &CHAINS[i];
    return NULL;
}
const ChainInfo *chain_of_caip2(const char *caip2) {
    for (int i = 0; i < NCHAINS; i++) if (streq(CHAINS[i].caip2, caip2)) return &CHAINS[i];
    return NULL;
}
/* the name a chain is shown under: the table's, else its id capitalized ("near" -> "Near") */
const char *chain_name(const char *chain) {
    const ChainInfo *c = chain_info(chain);
    if (c) return c->name;
    char *n = ar_strdup(chain ? chain : "");
    if (*n) n[0] = (char)toupper((unsigned char)n[0]);
    return n;
}
/* an EVM address with its EIP-55 mixed-case checksum */
static void evm_address(const uint8_t hash20[20], char *out) {
    char low[41]; uint8_t h[32];
    hex_encode(hash20, 20, low);
    keccak256(low, 40, h);
    out[0] = '0'; out[1] = 'x';
    for (int i = 0; i < 40; i++) out[2 + i] = (char)(isalpha((unsigned char)low[i]) && (h[i / 2] >> (i % 2 ? 0 : 4) & 15) >= 8 ? toupper((unsigned char)low[i]) : low[i]);
    out[42] = 0;
}
/* the address of a private key on a chain; out holds at least 100 bytes */
int chain_address(const ChainInfo *c, const uint8_t key[32], char *out) {
    uint8_t pub[33], full[65], h[32], h160[21];
    if (!pubkey_of(key, pub, full)) return 0;
    switch (c->kind) {
    case CK_EVM: case CK_TRON:
        keccak256(full + 1, 64, h);
        if (c->kind == CK_EVM) { evm_address(h + 12, out); return 1; }
        h160[0] = (uint8_t)c->version; memcpy(h160 + 1, h + 12, 20);
        base58check(h160, 21, out);
        return 1;
    default:
        sha256(pub, 33, h); ripemd160(h, 32, h160 + 1);
        if (c->kind == CK_SEGWIT) bech32_encode(c->hrp, 0, h160 + 1, 20, out);
        else if (c->kind == CK_BECH32) bech32_encode(c->hrp, -1, h160 + 1, 20, out);
        else { h160[0] = (uint8_t)c->version; base58check(h160, 21, out); }
        return 1;
    }
}
/* a base58 address of the chain: its P2PKH version byte (the table's) or its P2SH one (BIP-13: Bitcoin's 3...,
 * Litecoin's M..., Dogecoin's 9... and A...) */
static int base58_address(const ChainInfo *c, const char *a) {
    uint8_t b[40];
    int p2sh = streq(c->id, "litecoin") ? 0x32 : streq(c->id, "dogecoin") ? 0x16 : 0x05;
    return base58check_decode(a, b, sizeof b) == 21 && (b[0] == (uint8_t)c->version || b[0] == p2sh);
}
/* whether text is an address of the chain: the encodings above, checked (EVM: 0x and 40 hex digits), and a
 * segwit chain's legacy base58 addresses */
int chain_address_valid(const char *chain, const char *a) {
    const ChainInfo *c = chain_info(chain);
    if (!a || !*a) return 0;
    if (!c) return strpbrk(a, " \t\r\n") == NULL;
    uint8_t b[40];
    switch (c->kind) {
    case CK_EVM: return strlen(a) == 42 && a[0] == '0' && (a[1] == 'x' || a[1] == 'X') && hex_decode(a, b, 20) == 20;
    case CK_TRON: return a[0] == 'T' && base58check_decode(a, b, sizeof b) == 21 && b[0] == (uint8_t)c->version;
    case CK_P2PKH: return base58_address(c, a);
    default: {
        size_t hn = strlen(c->hrp), n = strlen(a);
        if (c->kind == CK_SEGWIT && base58_address(c, a)) return 1;
        if (n < hn + 8 || strncasecmp(a, c->hrp, hn) || a[hn] != '1') return 0;
        for (size_t i = hn + 1; i < n; i++) if (!strchr("qpzry9x8gf2tvdw0s3jn54khce6mua7l", tolower((unsigned char)a[i]))) return 0;
        /* the checksum: bech32, or for a segwit address of witness version 1 and above bech32m (BIP350) */
        return bech32_checksum(a, hn) == (c->kind == CK_SEGWIT && tolower((unsigned char)a[hn + 1]) != 'q' ? 0x2bc830a3u : 1u);
    }
    }
}
/* the native asset of a chain */
V *chain_native_asset(const ChainInfo *c) {
    return vrec("Asset", "id", vs(c->id), "name", vs(c->name), "symbol", vs(c->symbol), "decimals", vu(c->decimals), "assetType", venum("AssetType", "NATIVE"), NULL);
}
V *chain_row(const char *chain) {
    V *icon = vrec("GemAssetIcon", "image", venum("GemAssetIconImage", "Local", "chain", vs(chain), NULL), "badge", NULL, "placeholder", NULL, NULL);
    return vrec("GemChainRow", "chain", vs(chain), "title", vs(chain_name(chain)), "standard", NULL, "icon", icon, NULL);
}
V *search_empty_state(void) {
    return vrec("GemEmptyState", "title", venum("GemEmptyStateText", "NO_RESULTS_FOUND_TITLE"), "description", venum("GemEmptyStateText", "SEARCH_DESCRIPTION"),
                "image", venum("GemEmptyStateImage", "SEARCH"), "actions", vlist(), NULL);
}
static int chain_matches(const char *chain, const char *query) {
    const char *q = query ? query : "";
    while (isspace((unsigned char)*q)) q++;
    return !*q || contains_ci(chain, q) || contains_ci(chain_name(chain), q);
}
/* rows of the chains that match the query; the list's phase is Empty with the search state when none do */
static V *chain_rows_matching(V *chains, const char *query, V **phase) {
    V *rows = vlist();
    for (int i = 0; i < vlen(chains); i++) if (chain_matches(chains->it[i]->s, query)) vpush(rows, chain_row(chains->it[i]->s));
    *phase = vlen(rows) ? venum("GemListPhase", "Rows", NULL) : venum("GemListPhase", "Empty", "state", search_empty_state(), NULL);
    return rows;
}
V *all_chains(void) {
    V *chains = vlist();
    for (int i = 0; i < NCHAINS; i++) vpush(chains, vs(CHAINS[i].id));
    return chains;
}

EXPORT RustBuffer uniffi_gemstone_fn_func_chain_row(RustBuffer chain, RustCallStatus *st) {
    char *c = rb_cstr(chain); rb_free(chain);
    RET(enc("@GemChainRow;", chain_row(c), st));
}
/* the text of a chain's native coin (its id is the chain's); a token's name and decimals are the
 * asset store's, which this function is not handed */
EXPORT RustBuffer uniffi_gemstone_fn_func_asset_text(RustBuffer asset, RustCallStatus *st) {
    char *id = rb_cstr(asset); rb_free(asset);
    const ChainInfo *c = chain_info(id);
    if (!c) { st_service_error(st, GSE_NOT_FOUND, ar_printf("%s is not the native coin of a chain in the stand-in's table", id)); RET(rb_alloc(0)); }
    RET(enc("@GemAssetText;", asset_text(chain_native_asset(c)), st));
}
/* a multicoin wallet holds every chain of the table; a wallet of one chain is imported on any of them */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemchainservice_import_wallet_types(uint64_t ptr, RustBuffer query, RustCallStatus *st) {
    SELF(gemchainservice, rb_alloc(0));
    char *q = rb_cstr(query); rb_free(query);
    V *phase, *rows = chain_rows_matching(all_chains(), q, &phase);
    RET(enc("@GemImportWalletTypes;", vrec("GemImportWalletTypes", "multicoin", venum("GemLocalizedText", "WalletMulticoin", NULL), "chains", rows, "phase", phase, NULL), st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemchainservice_chain_list(uint64_t ptr, RustBuffer chains, RustBuffer query, RustCallStatus *st) {
    SELF(gemchainservice, rb_alloc(0));
    V *list = dec("[s", chains, st);
    char *q = rb_cstr(query); rb_free(query);
    if (FAILED(st)) RET(rb_alloc(0));
    V *phase, *rows = chain_rows_matching(list, q, &phase);
    RET(enc("@GemChainList;", vrec("GemChainList", "rows", rows, "phase", phase, NULL), st));
}

/* ---- the receive session: an asset and the same asset on other networks ---- */
EXPORT RustBuffer uniffi_gemstone_fn_func_new_receive_session(RustBuffer asset, RustCallStatus *st) {
    V *a = dec("@Asset;", asset, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemReceiveSession;", vrec("GemReceiveSession", "source", a, "associations", vlist(), NULL), st));
}
EXPORT RustBuffer uniffi_gemstone_fn_method_gemreceivesession_on_associations(RustBuffer ptr, RustBuffer associations, RustCallStatus *st) {
    V *s = dec("@GemReceiveSession;", ptr, st), *ids = dec("[s", associations, st);
    if (FAILED(st)) RET(rb_alloc(0));
    RET(enc("@GemReceiveSession;", vrec("GemReceiveSession", "source", vget(s, "source"), "associations", ids, NULL), st));
}
/* the source first, then each associated asset on a chain the wallet has an account on */
EXPORT RustBuffer uniffi_gemstone_fn_method_gemreceivesession_networks(RustBuffer ptr, RustBuffer wallet, RustCallStatus *st) {
    V *s = dec("@GemReceiveSession;", ptr, st), *w = dec("@Wallet;", wallet, st);
    if (FAILED(st)) RET(rb_alloc(0));
    const char *source = vgs(vget(s, "source"), "id");
    V *networks = vseq(1, vrec("GemReceiveNetwork", "assetId", vs(source), "row", chain_row(asset_chain(source)), NULL));
    V *ids = vget(s, "associations"), *accounts = vget(w, "accounts");
    for (int i = 0; i < vlen(ids); i++) {
        const char *id = ids->it[i]->s, *chain = asset_chain(id);
        int held = 0, dup = streq(id, source);
        for (int k = 0; k < vlen(accounts); k++) held |= streq(vgs(accounts->it[k], "chain"), chain);
        for (int k = 0; k < vlen(networks); k++) dup |= streq(vgs(networks->it[k], "assetId"), id);
        if (held && !dup) vpush(networks, vrec("GemReceiveNetwork", "assetId", vs(id), "row", chain_row(chain), NULL));
    }
    RET(enc("@GemReceiveNetworks;", vrec("GemReceiveNetworks", "networks", networks, "showsSelector", vb(vlen(networks) > 1), NULL), st));
}
