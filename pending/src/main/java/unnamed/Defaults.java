/*
 * Holds one shared DefaultParams instance, built from the byte 8, as a static constant.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultParams DEFAULT_PARAMS = new DefaultParams((byte) 8);
}
