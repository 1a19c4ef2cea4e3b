/*
 * Value object for a proposal's chains, methods and events, with value-based equality, hash and
 * text.
 */
package unnamed;

import java.util.List;

public final
class SessionProposal2
extends SessionModelBase {
    public final List chains;
    public final List methods;
    public final List events;

    public SessionProposal2(List chainList, List methodList, List eventList) {
        // Only methods and events are checked for null. Chains may be null, and equals and
        // hashCode handle that case.
        methodList.getClass();
        eventList.getClass();
        this.chains = chainList;
        this.methods = methodList;
        this.events = eventList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionProposal2)) {
            return false;
        }
        SessionProposal2 proposal = (SessionProposal2) other;
        if (!Objects2.areEqual(this.chains, proposal.chains)) {
            return false;
        }
        if (!Objects2.areEqual(this.methods, proposal.methods)) {
            return false;
        }
        if (!Objects2.areEqual(this.events, proposal.events)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List chainList = this.chains;
        // A null chains list contributes 0. combineHash folds in methods, and the events hash is
        // added last.
        int hash = TextJoiner.combineHash((chainList == null ? 0 : chainList.hashCode()) * 31, 31, this.methods);
        return this.events.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The result has the form Proposal(chains=..., methods=..., events=...), with each part
        // taken from the current lists.
        return StringConcat.wrap(")", HashUtils.startDescription("Proposal(chains=", ", methods=", ", events=", this.chains, this.methods), this.events);
    }
}
