package unnamed;

/**
 * Owner of a BlockCounter; the counter only keeps a reference to it.
 */
public interface BlockOwner {
}
