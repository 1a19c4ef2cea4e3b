/*
 * Builds the wallet-and-account base from a gemstone message request, mapping its wallet through
 * AssetMapper, and keeps the full request for later use.
 */
package unnamed;

import uniffi.gemstone.BrireRiaConnectMessageRequest;

public final class WalletConnectMessageParams extends WalletAccountPair {
    public final BrireRiaConnectMessageRequest request;

    public WalletConnectMessageParams(BrireRiaConnectMessageRequest gemWCRequest) {
        super(gemWCRequest.getSessionId(), gemWCRequest.getChain(), AssetMapper.mapWallet(gemWCRequest.getWallet()), gemWCRequest.getSession(), gemWCRequest.getSimulation());
        this.request = gemWCRequest;
    }
}
