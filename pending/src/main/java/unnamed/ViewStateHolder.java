/*
 * Groups an owner with a new pending queue and a dirty flag that starts false.
 */
package unnamed;

public final class ViewStateHolder {
    public boolean dirty = false;
    public final PendingQueue queue = new PendingQueue();
    public final Initializer owner;

    public ViewStateHolder(Initializer owner) {
        this.owner = owner;
    }
}
