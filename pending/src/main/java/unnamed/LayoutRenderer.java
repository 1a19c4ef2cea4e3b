/*
 * Keeps text layout state for an animated renderer and offers two helpers. One tests whether a
 * layout shows digits on an unellipsized last line; the other draws a layout aligned to a bounds
 * rectangle and saves and restores the canvas around the drawing.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class LayoutRenderer {
    public static final AnimSpec ANIMATION_SPEC = ComposeHelpers.tween(300, 6, null);
    public TextLayout layout;
    public TextLayout previousLayout;
    public Job job;
    public long timestamp;
    public final Dimension animatedValue = new Dimension(1.0f);

    // True when the text contains a digit and its last line is not ellipsized.
    public static boolean hasVisibleDigits(TextLayout layout) {
        String text = layout.input.text.value;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                // Only the first digit found triggers the check, and only the last line is tested;
                // empty text returns false.
                if (!layout.isLineEllipsized(layout.paragraph.lineCount - 1)) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    public static void drawClipped(RenderScope scope, TextLayout layout, int offset, TextContextMenu bounds, float y, float drawAlpha) {
        float left = bounds.left;
        float right = bounds.right;
        DrawParams params = scope.params;
        // The packed size keeps the height in its low 32 bits as raw float bits.
        float height = Float.intBitsToFloat((int) (params.getSize() & 4294967295L));
        CanvasContext context = params.context;
        long previousSize = context.getSize();
        context.getCanvas().save();
        try {
            ((MultiTypeHolder) context.transform).addCurve(left, 0.0f, right, height, 1);
            // Shifts the text so that the glyph at offset starts at bounds.left: a bounds.left of
            // 100 and a glyph left of 40 give x = 60.
            float x = bounds.left - layout.getBoundingBox(offset).left;
            // x in the high 32 bits, y in the low 32 bits
            TextPainter.drawText(scope, layout, (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32), drawAlpha, 242);
        } finally {
            // Runs in finally, so the restore happens even if drawing throws.
            DrawHelpers.restore(context, previousSize);
        }
    }
}
