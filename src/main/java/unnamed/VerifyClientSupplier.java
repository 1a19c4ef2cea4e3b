/*
 * Function0 that defers creating one of two client objects: variant 0 calls createHttpClient and
 * any other variant calls createAttestationEndpoint, on the held client each time invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.valtatix.android.verify.client.VerifyClient;

public final class VerifyClientSupplier implements Function0 {
    public final byte variant;
    public final VerifyClient client;

    public VerifyClientSupplier(VerifyClient client, byte variant) {
        this.variant = variant;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return VerifyClient.createHttpClient(this.client);
            default:
                return VerifyClient.createAttestationEndpoint(this.client);
        }
    }
}
