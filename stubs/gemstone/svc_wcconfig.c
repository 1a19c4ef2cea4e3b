/* Stands in for gemstone's Config.getWalletConnectConfig (uniffi object config, made by
 * constructor_config_new in gen_symbols.c): what the app's WalletConnect client is built with. The
 * chains are the CAIP-2 ids of the chain table the connect service answers on (EVM chains: the
 * stand-in signs there); the wallet's metadata is the app's own name and site (app_name "Due Wallet",
 * the duewallet.com domain of its API). The project id is WalletConnect's per-app key, which the
 * native core holds and the tree does not: it is the environment's WC_PROJECT_ID, empty when unset
 * (the relay stand-in does not check it; the app's relay address is `wc.relay.url` when set). */
#include "svc.h"

#define WC_APP_NAME "Due Wallet"
#define WC_APP_URL "https://duewallet.com"

EXPORT RustBuffer uniffi_gemstone_fn_method_config_get_wallet_connect_config(uint64_t ptr, RustCallStatus *st) {
    SELF(config, rb_alloc(0));
    (void)self;
    V *chains = vlist();
    for (int i = 0; i < NCHAINS; i++) if (CHAINS[i].kind == CK_EVM) vpush(chains, vs(CHAINS[i].caip2));
    V *c = vrec("WalletConnectConfig", "chains", chains, "projectId", vs(str_or(getenv("WC_PROJECT_ID"), "")),
                "appName", vs(WC_APP_NAME), "appDescription", vs(WC_APP_NAME), "appUrl", vs(WC_APP_URL), "appIcons", vlist(), NULL);
    RET(enc("@WalletConnectConfig;", c, st));
}
