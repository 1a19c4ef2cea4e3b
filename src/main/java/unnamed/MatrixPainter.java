/*
 * Abstract painter holding a static scratch Matrix shared by all instances, a per-instance matrix,
 * and one drawLayer hook.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixPainter {
    public static final Matrix tempMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void drawLayer(Matrix matrix, LayerStyle style, int alpha, Canvas canvas);
}
