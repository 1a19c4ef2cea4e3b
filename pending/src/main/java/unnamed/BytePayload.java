package unnamed;

/**
 * A value made of a tag byte and raw data bytes.
 */
public interface BytePayload extends NumberOther {
    byte getTag();

    byte[] getData();
}
