/*
 * Forwards get() to whichever supplier the volatile delegate field holds at that moment, so a null
 * delegate makes get() throw.
 */
package unnamed;

public final class SafeLazy implements ValueSupplier {
    public static final ExceptionHelper UNINITIALIZED = new ExceptionHelper((byte) 14);
    public static final Sentinel LOCK_SENTINEL = new Sentinel((byte) 6);
    public volatile ValueSupplier delegate;
    public ExceptionHelper lock;

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
