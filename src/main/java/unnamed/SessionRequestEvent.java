/*
 * Engine event that pairs a session proposal with its verification context. Equality and hashing
 * use both fields: request is compared through Objects2.s and context through its own equals.
 */
package unnamed;

import com.valtatix.android.internal.common.model.type.EngineEvent;
import com.valtatix.android.verify.model.VerifyContext;

public final class SessionRequestEvent extends Objects2 implements EngineEvent {
    
    public final SessionProposalMeta request;
    public final VerifyContext context;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SessionRequestEvent) {
                SessionRequestEvent that = (SessionRequestEvent) other;
                // Unlike request, context is not checked in the constructor, and equals and
                // hashCode call methods on it directly.
                if (Objects2.s(this.request, that.request) && this.context.equals(that.context)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with the multiplier 31, so equal events always produce equal
        // hashes.
        return this.request.hashCode() * 31 + this.context.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionRequestEvent(request=" + this.request + ", context=" + this.context + ")";
    }

    public SessionRequestEvent(SessionProposalMeta request, VerifyContext context) {
        request.getClass();
        this.request = request;
        this.context = context;
    }
}
