package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Plain mutable holder; the setters store values without checks, and the eight tq3 slots are never
 * touched by these methods.
 */
public final class MutableTaskConfig implements qq3 {
    public boolean enabled;
    public tq3 first;
    public tq3 second;
    public tq3 third;
    public tq3 fourth;
    public tq3 fifth;
    public tq3 sixth;
    public tq3 seventh;
    public tq3 eighth;
    public Function1 primaryHandler;
    public Function1 secondaryHandler;
    public wt7 setting;

    @Override
    public final boolean a() {
        return this.enabled;
    }

    /**
     * b and e write to different fields, so mixing them up swaps which handler is primary.
     */
    @Override
    public final void b(dq3 handler) {
        this.primaryHandler = handler;
    }

    @Override
    public final void c(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void d(wt7 setting) {
        this.setting = setting;
    }

    @Override
    public final void e(dq3 handler) {
        this.secondaryHandler = handler;
    }
}
