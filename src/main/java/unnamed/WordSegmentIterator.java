package unnamed;

import android.text.TextPaint;

/**
 * Moves by cursor positions as measured with paint, always over the whole text.
 */
public final class WordSegmentIterator extends BoundaryFinder {
    public final CharSequence text;
    public final TextPaint paint;

    public WordSegmentIterator(CharSequence text, TextPaint paint) {
        super(0);
        this.text = text;
        this.paint = paint;
    }

    @Override
    public int following(int offset) {
        return GraphicsCompat.cursorAfter(paint, text, text.length(), offset);
    }

    @Override
    public int preceding(int offset) {
        return GraphicsCompat.cursorBefore(paint, text, text.length(), offset);
    }
}
