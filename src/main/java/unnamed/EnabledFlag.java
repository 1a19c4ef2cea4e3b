/*
 * Abstract base holding one boolean, given directly or as an int where any nonzero value means
 * true.
 */
package unnamed;

public abstract class EnabledFlag {
    public final boolean enabled;

    public EnabledFlag(int no) {
        this.enabled = no != 0;
    }

    public EnabledFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
