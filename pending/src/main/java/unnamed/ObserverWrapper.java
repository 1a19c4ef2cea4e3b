/*
 * The base for an observer entry that records whether it is active and keeps its owner's
 * activeCount in step. setActive moves the count by one. If no dispatch is already running, it
 * then loops until the count stops changing, calling onFirstObserverActive on a move from 0 to
 * positive and onLastObserverInactive on a move from positive to 0. An entry that is now active is
 * then passed to owner.attach.
 */
package unnamed;

public abstract class ObserverWrapper {
    public boolean active;
    public final LiveOwner owner;
    public int version;
    public final gh6 observer;

    public ObserverWrapper(LiveOwner liveOwner, gh6 observer) {
        this.owner = liveOwner;
        this.version = -1;
        this.observer = observer;
    }

    public final void setActive(boolean other) {
        if (other != this.active) {
            this.active = other;
            int delta = other ? 1 : -1;
            int x = this.owner.activeCount;
            this.owner.activeCount = delta + x;
            // The dispatching flag keeps a nested setActive, fired from a callback, from starting
            // a second loop. The running loop rereads activeCount and handles that change instead.
            if (!this.owner.dispatching) {
                this.owner.dispatching = true;
                while (true) {
                    try {
                        int y = this.owner.activeCount;
                        if (x == y) {
                            break;
                        }
                        boolean shouldInactive = x > 0 && y == 0;
                        boolean shouldActive = x == 0 && y > 0;
                        if (shouldActive) {
                            this.owner.onFirstObserverActive();
                        } else if (shouldInactive) {
                            this.owner.onLastObserverInactive();
                        }
                        // Example: the count goes from 0 to 1, so onFirstObserverActive runs. If
                        // that callback drops the count back to 0, the next pass sees 1 to 0 and
                        // calls onLastObserverInactive. The loop stops when a reread matches x.
                        x = y;
                    } catch (Throwable e) {
                        // The flag is cleared before rethrowing so that later calls can dispatch
                        // again.
                        this.owner.dispatching = false;
                        throw e;
                    }
                }
                this.owner.dispatching = false;
            }
            if (this.active) {
                this.owner.attach(this);
            }
        }
    }

    public void onActive() {
    }

    public boolean shouldReceive(Event event) {
        return false;
    }

    public boolean isAttachedToOwner() {
        return true;
    }
}
