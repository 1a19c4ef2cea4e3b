package unnamed;

/**
 * Owner of a WalletItems list.
 */
public interface ItemsOwner {
}
