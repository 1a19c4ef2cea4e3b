/*
 * Builds lookup tables for hex encoding and decoding at class initialization.
 */
package unnamed;

public abstract class HexCodec3 {
    public static final int[] hexLowerTable;
    public static final long[] hexDecodeTable;

    static {
        int[] lowerTable = new int[256];

        for (int i = 0; i < 256; ++i) {
            // Each entry packs two lowercase digit chars: the high nibble's digit in bits 8–15 and
            // the low nibble's digit in bits 0–7. For example, i = 0xAB gives ('a' << 8) | 'b'.
            int high = "0123456789abcdef".charAt(i >> 4) << 8;
            lowerTable[i] = "0123456789abcdef".charAt(i & 15) | high;
        }

        hexLowerTable = lowerTable;

        int[] upperTable = new int[256];

        for (int i = 0; i < 256; ++i) {
            int high = "0123456789ABCDEF".charAt(i >> 4) << 8;
            upperTable[i] = "0123456789ABCDEF".charAt(i & 15) | high;
        }

        int[] intDecodeTable = new int[256];

        for (int i = 0; i < 256; ++i) {
            intDecodeTable[i] = -1;
        }

        for (int i = 0; i < "0123456789abcdef".length(); ++i) {
            intDecodeTable["0123456789abcdef".charAt(i)] = i;
        }

        for (int i = 0; i < "0123456789ABCDEF".length(); ++i) {
            intDecodeTable["0123456789ABCDEF".charAt(i)] = i;
        }

        long[] decodeTable = new long[256];

        // Every char that is not a hex digit decodes to -1. The chars '0'–'9', 'a'–'f' and 'A'–'F'
        // decode to 0–15, so 'B' and 'b' both give 11.
        for (int i = 0; i < 256; ++i) {
            decodeTable[i] = -1L;
        }

        for (int i = 0; i < "0123456789abcdef".length(); ++i) {
            decodeTable["0123456789abcdef".charAt(i)] = (long) i;
        }

        for (int i = 0; i < "0123456789ABCDEF".length(); ++i) {
            decodeTable["0123456789ABCDEF".charAt(i)] = (long) i;
        }

        hexDecodeTable = decodeTable;
    }
}
