package unnamed;

/**
 * Marker for plain lambda types.
 */
public interface SimpleLambda extends FunctionMarker {
}
