package unnamed;

/**
 * Maps a value using the given screen density.
 */
public interface ValueTransformer extends ModifierElement {
    Object transform(ScreenDensity density, Object value);
}
