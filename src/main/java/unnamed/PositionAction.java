package unnamed;

/**
 * What a perpetual position screen asks for; {@link OpenPosition} opens a position in one
 * direction.
 */
public interface PositionAction {
}
