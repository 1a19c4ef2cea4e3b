/*
 * Three ordered phases whose ordinals follow the declaration order.
 */
package unnamed;

public enum Phase {
    Initial,
    Main,
    Final;
}
