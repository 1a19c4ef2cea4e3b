/*
 * HolderBase subclass that adds no fields or methods.
 */
package unnamed;

public final class PlaceholderHolder extends HolderBase {}
