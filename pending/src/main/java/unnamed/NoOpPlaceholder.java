/*
 * WorkSpecUpdater2 subclass that only passes 0 to its superclass and adds nothing.
 */
package unnamed;

public final class NoOpPlaceholder extends WorkSpecUpdater2 {
    public NoOpPlaceholder() {
        super(0);
    }
}
