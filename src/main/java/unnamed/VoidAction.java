package unnamed;

/**
 * An action a screen runs for a tap: {@code invoke()V}, no argument and no result.
 */
@FunctionalInterface
public interface VoidAction {
    void invoke();
}
