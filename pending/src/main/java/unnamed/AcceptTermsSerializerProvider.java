package unnamed;

import com.brireria.android.features.onboarding.presents.terms.AcceptTermsDestination;

public final class AcceptTermsSerializerProvider {

    /**
     * Returns the lazily created serializer cached on the destination class.
     */
    public final KSerializer2 serializer() {
        return (KSerializer2) AcceptTermsDestination.$cachedSerializer$delegate.getValue();
    }
}
