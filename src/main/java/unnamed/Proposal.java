/*
 * Value object for three lists (chains, methods and events), with equality, hash and text built
 * from all three.
 */
package unnamed;

import java.util.List;

public final class Proposal extends SessionModelBase {
    public final List chains;
    public final List methods;
    public final List events;

    public Proposal(List chains, List methods, List events) {
        super();
        // methods and events must be non-null and fail here with NullPointerException. chains may
        // be null.
        methods.getClass();
        events.getClass();
        this.chains = chains;
        this.methods = methods;
        this.events = events;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Proposal)) return false;
        Proposal other1 = (Proposal) other;
        if (!Objects2.areEqual(this.chains, other1.chains)) return false;
        if (!Objects2.areEqual(this.methods, other1.methods)) return false;
        if (!Objects2.areEqual(this.events, other1.events)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        List chains = this.chains;
        // A null chains list hashes as 0 before being mixed with methods. The events hash is added
        // last.
        int result = TextJoiner.mixHash((chains == null ? 0 : chains.hashCode()) * 31, 31, this.methods);
        return this.events.hashCode() + result;
    }

    @Override
    public String toString() {
        // Produces Proposal(chains=…, methods=…, events=…) from the three lists.
        return MiscUtils.appendClosing(")", HashUtils.startDescription("Proposal(chains=", ", methods=", ", events=", this.chains, this.methods), this.events);
    }
}
