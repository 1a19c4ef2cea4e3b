/*
 * Holds one shared CompletionHandler, built once with code 10.
 */
package unnamed;

public abstract class ShadowDefaults {
    public static final CompletionHandler DEFAULT_SHADOW = new CompletionHandler((byte) 10);
}
