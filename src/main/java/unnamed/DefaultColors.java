/*
 * Holds one ByteString, decoded from a fixed hex string once when the class is first initialized.
 */
package unnamed;

import okio.ByteString;

public abstract class DefaultColors {
    public static final ByteString defaultColor;

    static {
        ByteString.Companion ignored = ByteString.Companion;
        defaultColor = ByteString.Companion.decodeHex("000000ffff");
    }
}
