package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds value requests; kind 0 adds the equality policy and sets the last flag.
 */
public final class NullableRequest extends RequestFactory {
    public final byte kind;

    public NullableRequest(Function0 holder, byte composerChanged) {
        super(holder);
        this.kind = composerChanged;
    }

    @Override
    public final ValueRequest createRequest(Object newValue) {
        ValueRequest request;
        switch (kind) {
            case 0: {

                // The null-check flag is computed from the new value, so null requests are marked.
                request = new ValueRequest(this, newValue, newValue == null, SharedConstants.equalityPolicy, null, true);
                return request;
            }
            default: {
                request = new ValueRequest(this, newValue, newValue == null, null, null, false);
                return request;
            }
        }
    }
}
