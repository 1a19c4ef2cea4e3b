/*
 * Value type holding a session's chains, accounts, methods and events lists, with equality,
 * hashing and text built from all four. chains may be null; the other three are null-checked in
 * the constructor, so hashCode and toString treat them as present.
 */
package unnamed;

import java.util.List;

public final class SessionNamespaces2 extends SessionModelBase {
    public final List chains;
    public final List accounts;
    public final List methods;
    public final List events;

    public SessionNamespaces2(List chains, List accounts, List methods, List events) {
        super();
        accounts.getClass();
        methods.getClass();
        events.getClass();
        this.chains = chains;
        this.accounts = accounts;
        this.methods = methods;
        this.events = events;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionNamespaces2)) {
            return false;
        }
        SessionNamespaces2 that = (SessionNamespaces2) other;
        // Fields are compared in order, and the first mismatch returns false.
        if (!Objects2.areEqual(this.chains, that.chains)) {
            return false;
        }
        if (!Objects2.areEqual(this.accounts, that.accounts)) {
            return false;
        }
        if (!Objects2.areEqual(this.methods, that.methods)) {
            return false;
        }
        if (!Objects2.areEqual(this.events, that.events)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null chains count as 0 before the multiply; accounts and methods are then folded in by
        // combineHash, and the events hash is added last, so the int may wrap on overflow.
        int h = (this.chains == null ? 0 : this.chains.hashCode()) * 31;
        h = TextJoiner.combineHash(TextJoiner.combineHash(h, 31, this.accounts), 31, this.methods);
        h += this.events.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // The text begins with Session rather than the class name and lists the four lists in
        // field order.
        return HashUtils.builderOf("Session(chains=", ", accounts=", ", methods=", this.chains, this.accounts)
                .append(this.methods).append(", events=").append(this.events).append(")").toString();
    }
}
