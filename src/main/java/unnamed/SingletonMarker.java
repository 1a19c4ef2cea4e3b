/*
 * Provides distinct marker objects with no state, told apart only by identity.
 */
package unnamed;

public final class SingletonMarker {
    /**
     * The class does not override equals, so each of these twelve constants equals only itself.
     */
    public static final SingletonMarker MARKER_A = new SingletonMarker();
    public static final SingletonMarker MARKER_B = new SingletonMarker();
    public static final SingletonMarker MARKER_C = new SingletonMarker();
    public static final SingletonMarker MARKER_D = new SingletonMarker();
    public static final SingletonMarker MARKER_E = new SingletonMarker();
    public static final SingletonMarker MARKER_F = new SingletonMarker();
    public static final SingletonMarker MARKER_G = new SingletonMarker();
    public static final SingletonMarker MARKER_H = new SingletonMarker();
    public static final SingletonMarker MARKER_I = new SingletonMarker();
    public static final SingletonMarker MARKER_J = new SingletonMarker();
    public static final SingletonMarker MARKER_K = new SingletonMarker();
    public static final SingletonMarker MARKER_L = new SingletonMarker();
}
