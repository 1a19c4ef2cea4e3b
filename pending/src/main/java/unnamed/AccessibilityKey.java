/*
 * Holds a label, a two-argument fallback function and a mutable enabled flag. Every constructor
 * ends in the two-argument one, which sets label and fallback, and enabled stays false unless a
 * constructor sets it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final String label;
    public final Function2 fallback;
    public boolean enabled;

    public AccessibilityKey(String name) {
        this(name, new SwitchLambda4((byte) 5));
    }

    /**
     * The int argument is ignored; this overload only differs from the one-argument form by
     * switching enabled on.
     */
    public AccessibilityKey(String name, int i) {
        this(name);
        this.enabled = true;
    }

    public AccessibilityKey(String name, boolean enabled, Function2 fallback) {
        this(name, fallback);
        this.enabled = enabled;
    }

    public AccessibilityKey(String name, Function2 fallback) {
        this.label = name;
        this.fallback = fallback;
    }

    @Override
    public final String toString() {
        return TextJoiner.concat("AccessibilityKey: ", this.label);
    }
}
