package unnamed;

/**
 * What an NFT list is keyed by; {@link CollectionId} names one collection by its id.
 */
public interface CollectionKey {
}
