/*
 * Creates an OptionalFeature from key data; may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {

  OptionalFeature create(PushSubscriptionManager keyData) throws GeneralSecurityException;
}
