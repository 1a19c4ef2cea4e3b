package unnamed;

import android.os.Bundle;

/**
 * Reads a CharSequence array directly from a Bundle when the decoder is bundle-backed.
 */
public abstract class CharSequenceArraySerializer implements x45 {
    public static final pr8 CHAR_SEQUENCE_ARRAY_DESCRIPTOR = ko3.s("kotlin.Array<kotlin.CharSequence>", new nr8[0]);

    public static CharSequence[] readCharSequenceArray(ij2 decoder) {
        if (decoder instanceof le8) {
            le8 bundleDecoder = (le8) decoder;
            Bundle bundle = bundleDecoder.x;
            String key = bundleDecoder.z;
            CharSequence[] charSequenceArray = bundle.getCharSequenceArray(key);
            // A missing key returns null from the bundle, which is not allowed here and ends in an
            // exception.
            if (charSequenceArray != null) {
                return charSequenceArray;
            }
            bo3.T(key);
            throw null;
        }
        // Other decoders are not supported for this type; this path does not return an array.
        of.l(io.v(CHAR_SEQUENCE_ARRAY_DESCRIPTOR.a, decoder));
        return null;
    }
}
