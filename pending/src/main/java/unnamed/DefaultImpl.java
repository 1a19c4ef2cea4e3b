/*
 * Empty final implementation of fy that adds no members.
 */
package unnamed;

public final class DefaultImpl implements fy {}
