/*
 * Deferred factory that picks a RelayClient builder by kind: 0 gives the HTTP client, 1 Moshi, 2
 * the relay service, and any other value the logger.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.valtatix.android.relay.RelayClient;

public final class RelayClientGetter implements Function0 {
   public final byte kind;
   public final RelayClient client;

   public RelayClientGetter(RelayClient client, byte kind) {
      this.kind = kind;
      this.client = client;
   }

   @Override
   public final Object invoke() {
      // Each invoke calls the chosen static builder with the stored client.
      switch (this.kind) {
         case 0:
            return RelayClient.createHttpClient(this.client);
         case 1:
            return RelayClient.createMoshi(this.client);
         case 2:
            return RelayClient.createRelayService(this.client);
         default:
            return RelayClient.createLogger(this.client);
      }
   }
}
