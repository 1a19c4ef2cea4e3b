/*
 * Holds a single NullableRequest codec, created once at class load.
 */
package unnamed;

public abstract class Codecs {
    public static final NullableRequest codec;

    static {
        codec = new NullableRequest(new DefaultValueProvider2((byte) 9), (byte) 1);
    }
}
