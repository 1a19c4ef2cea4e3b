/*
 * Holds one ServiceRegistry reference, fixed at construction.
 */
package unnamed;

public final class ConfigHolder implements Attachment, Capability {
   public final ServiceRegistry config;

   public ConfigHolder(ServiceRegistry config) {
      this.config = config;
   }
}
