package unnamed;

import androidx.compose.foundation.text.modifiers.TextAutoSizeLayoutScope;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Reads a long from a text auto-size scope at a position, given an annotated string.
 */
public interface SourceReader {
    long read( TextAutoSizeLayoutScope source, long position, AnnotatedString spanStyle );
}
