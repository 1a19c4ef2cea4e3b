/* Stands in for gemstone's Config.getChainConfig (uniffi object config, made by constructor_config_new
 * in gen_symbols.c): what the app reads of a chain's transfers (the recipient step shows its memo
 * field by isMemoSupported), from the stand-in's chain table (svc_chains.c). */
#include "svc.h"

/* whether transfers on a chain carry a memo: the chain table's Cosmos SDK chains (CAIP-2 namespace
 * "cosmos": their transaction body holds a memo). The table's other namespaces (bip122, eip155, tron)
 * take none here, as in the contact editor's memo chains (svc_social.c), which agree on every chain
 * of the table. A chain outside the table: none (the stand-in holds no accounts there). */
static int memo_supported(const ChainInfo *c) {
    return c && !strncmp(c->caip2, "cosmos:", 7);
}

/* ChainConfig { defaultAssetType: AssetType?, iconChain: String, isMemoSupported: Boolean }
 * - isMemoSupported: from the chain table's namespace (memo_supported above).
 * - defaultAssetType: the chain table holds no token standard per chain and nothing in the tree names
 *   one per chain: the plain neutral value, null (no default type), for every chain.
 * - iconChain: nothing in the tree shows a chain under another chain's icon: the chain's own id. */
EXPORT RustBuffer uniffi_gemstone_fn_method_config_get_chain_config(uint64_t ptr, RustBuffer chain, RustCallStatus *st) {
    SELF(config, rb_alloc(0));
    (void)self;
    char *id = rb_cstr(chain); rb_free(chain);
    V *c = vrec("ChainConfig", "defaultAssetType", NULL, "iconChain", vs(id), "isMemoSupported", vb(memo_supported(chain_info(id))), NULL);
    RET(enc("@ChainConfig;", c, st));
}
