package unnamed;

/**
 * A piece of the HTTP client's behaviour (caching, retry, ...). HttpStatusCodes is one: it holds
 * the status codes whose responses may be reused.
 */
public interface HttpFeature {
}
