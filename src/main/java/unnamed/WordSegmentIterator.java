/*
 * Finds cluster boundaries by asking the paint for the next or previous text-run cursor position
 * from an offset.
 */
package unnamed;

import android.text.TextPaint;

import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

public final class WordSegmentIterator extends GraphemeClusterSegmentFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public WordSegmentIterator(CharSequence text, TextPaint paint) {
        super();
        this.text = text;
        this.paint = paint;
    }

    @Override
    public int next(int offset) {
        // Both directions pass the full text length as the context end, so each query spans the
        // whole text.
        return GraphicsCompat.nextTextRunCursor(paint, text, text.length(), offset);
    }

    @Override
    public int previous(int offset) {
        return GraphicsCompat.previousTextRunCursor(paint, text, text.length(), offset);
    }
}
