/*
 * Decodes a hex string into bytes through one shared HexTranscoder and returns everything it wrote
 * to the buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public abstract class HexCodec2 {
    public static final HexTranscoder decoder = new HexTranscoder((byte) 1);

    public static byte[] decode(String input) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            decoder.decode(input, output);
        } catch (Exception e) {
            WrappedException err = new WrappedException("exception decoding Hex string: " + e.getMessage(), (byte) 1);
            err.cause = e;
            throw err;
        }
        return output.toByteArray();
    }
}
