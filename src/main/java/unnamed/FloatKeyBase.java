package unnamed;

/**
 * Marker type of float keys such as FloatZeroKey.
 */
public interface FloatKeyBase {
}
