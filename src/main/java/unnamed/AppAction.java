package unnamed;

/**
 * An action the app carries out for a screen; {@link OpenUrl} opens a link.
 */
public interface AppAction {
}
