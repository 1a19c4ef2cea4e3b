/*
 * Wraps one ExplorerProtocol call behind Function0: kind 0 creates the protocol's base URL, and
 * any other kind creates its HTTP client.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.valtatix.android.internal.common.explorer.ExplorerProtocol;

public final class ExplorerProtocolProvider implements Function0 {
    public final ExplorerProtocol protocol;
    public final byte kind;

    public ExplorerProtocolProvider(ExplorerProtocol protocol, byte kind) {
        this.kind = kind;
        this.protocol = protocol;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ExplorerProtocol protocol = this.protocol;
        // Nothing is cached here; each invoke calls the chosen factory again.
        switch (kind) {
            case 0:
                return ExplorerProtocol.createBaseUrl(protocol);
            default:
                return ExplorerProtocol.createHttpClient(protocol);
        }
    }
}
