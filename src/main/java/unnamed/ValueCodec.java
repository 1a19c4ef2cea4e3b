/*
 * Two-way converter with an encode and a decode over untyped values.
 */
package unnamed;

public interface ValueCodec {
    Object encode(Object p0);

    Object decode(Object p0);
}
