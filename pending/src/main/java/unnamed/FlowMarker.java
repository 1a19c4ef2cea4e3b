package unnamed;

/**
 * A marker interface that adds nothing to FlowBase.
 */
public interface FlowMarker
extends FlowBase {
}
