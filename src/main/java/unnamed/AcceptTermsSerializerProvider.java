/*
 * Hands out the cached KSerializer of AcceptTermsDestination, read from its lazily held delegate
 * on each call.
 */
package unnamed;

import com.brireria.android.features.onboarding.presents.terms.AcceptTermsDestination;
import kotlinx.serialization.KSerializer;

public final class AcceptTermsSerializerProvider {

    public final KSerializer serializer() {
        return (KSerializer) AcceptTermsDestination.$cachedSerializer$delegate.getValue();
    }
}
