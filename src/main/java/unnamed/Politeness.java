/*
 * Two-state value built from an int, where any nonzero input means assertive; equality, hash and
 * text all follow that one flag.
 */
package unnamed;

public final class Politeness {
    public final boolean liveAssertive;

    public Politeness(int assertive) {
        super();
        // For example, Politeness(2) and Politeness(1) are equal and both print "Assertive"; only
        // 0 gives "Polite".
        this.liveAssertive = assertive != 0;
    }

    @Override
    public final boolean equals(Object that) {
        if(that instanceof Politeness) {
            if(this.liveAssertive == ((Politeness)that).liveAssertive) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.liveAssertive ? 1 : 0);
    }

    @Override
    public final String toString() {
        boolean assertive = this.liveAssertive;
        if (!assertive) {
            return "Polite";
        }
        if (assertive) {
            return "Assertive";
        }
        return "Unknown";
    }
}
