/*
 * Declares no members, so it carries nothing beyond its presence.
 */
package unnamed;

public @interface MarkerAnnotation
{}
