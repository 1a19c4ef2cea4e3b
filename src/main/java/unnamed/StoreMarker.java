/*
 * Marker interface that extends EventObserver without adding members.
 */
package unnamed;

public interface StoreMarker
extends EventObserver {
}
