/*
 * Pairs an AnnotatedString with an OffsetMapping as one value, with equality, hashing and a text
 * form.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;

public final class TransformedText {

    public final AnnotatedString text;

    public final OffsetMapping offsetMapping;

    public TransformedText(final AnnotatedString text, final OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof TransformedText)) {
            final TransformedText that = (TransformedText)other;
            if (this.text.equals(that.text)) {
                // The mapping is compared by identity, not equals, so equal text with two
                // separately created mappings is unequal.
                if (this.offsetMapping == that.offsetMapping) {
                    return true;
                }
            }
        }
        return false;
    }

    public int hashCode() {
        // Combines the text and mapping hashes with multiplier 31. Equal instances share the same
        // mapping object, so their hashes agree.
        int res = text.hashCode();
        res = (res * 31 + offsetMapping.hashCode());
        return res;
    }

    public String toString() {
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ")";
    }
}
