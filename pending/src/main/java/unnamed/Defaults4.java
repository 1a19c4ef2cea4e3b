/*
 * Shared defaults created once at class load: a LazyCache built around tagged function 28, and a
 * fresh CachePolicy.
 */
package unnamed;

public abstract class Defaults4 {
    public static final LazyCache defaultCache;
    public static final CachePolicy defaultPolicy;

    static {
        TaggedFunction factory = new TaggedFunction((byte)28);
        defaultCache = new LazyCache(factory);
        defaultPolicy = new CachePolicy();
    }
}
