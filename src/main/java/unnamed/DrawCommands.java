/*
 * Contract for a drawing surface with clip, shape, path, bitmap, save and restore, and transform
 * operations; clipToRect is the one helper, turning a Compose Rect into a clipRect call.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

public interface DrawCommands {
    /**
     * Passes the edges as left, top, right, bottom with mode 1; a null drawCommands fails at
     * getClass before the rect is read.
     */
    static void clipToRect(DrawCommands drawCommands, Rect rect) {
        drawCommands.getClass();
        drawCommands.clipRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), 1);
    }

    /**
     * The edges arrive in the left, top, right, bottom order that clipToRect uses, followed by the
     * mode.
     */
    void clipRect(float f, float f2, float f3, float f4, int i);

    void drawArc(float f, float f2, float f3, float f4, float f5, float f6, Paint actionSession);

    void drawBitmap(Path path2, int i);

    void drawCircle(float f, long j, Paint actionSession);

    void drawImageRect(Path path2, Paint actionSession);

    void drawLine(long j, long j2, Paint actionSession);

    void drawOval(float f, float f2, float f3, float f4, Paint actionSession);

    void drawPath(ImageBitmap pathData, Paint actionSession);

    void drawPathAt(ImageBitmap pathData, long j, long j2, long j3, Paint actionSession);

    void drawRect(Rect textContextMenu, Paint actionSession);

    void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, Paint actionSession);

    void flush();

    void moveTo(float f, float f2);

    void reset();

    void restore();

    void save();

    void setRadius(float f);

    void transform(float[] fArr);

    void translate(float f, float f2);
}
