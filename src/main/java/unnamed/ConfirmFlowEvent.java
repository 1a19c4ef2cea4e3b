package unnamed;

/**
 * An event of the transfer confirm flow; {@link ConfirmAction} confirms the transfer its input
 * describes.
 */
public interface ConfirmFlowEvent {
}
