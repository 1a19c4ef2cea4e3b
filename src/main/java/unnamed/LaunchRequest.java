package unnamed;

/**
 * A request to launch something for a result (IntentRequest: an intent and its callback).
 */
public interface LaunchRequest {
}
