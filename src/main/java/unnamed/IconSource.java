package unnamed;

/**
 * The icon a BottomNavItem shows; the item only holds it and compares it.
 */
public interface IconSource {
}
