/*
 * A stateless DrawCommands implementation that refuses every command. Drawing, clipping, path
 * building, matrix changes and the save, restore, reset and flush calls all throw
 * UnsupportedOperationException without reading their arguments. Any call that reaches it
 * therefore fails at once instead of being silently dropped.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

public final class UnsupportedCanvas implements DrawCommands {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    /**
     * Arguments are never read, so any values, a null Paint included, still end in the same
     * exception.
     */
    @Override // unnamed.DrawCommands
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint action) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void drawBitmap(Path image, int color) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void drawCircle(float radius, long purpose, Paint action) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void drawImageRect(Path image, Paint action) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void drawLine(long start, long end, Paint action) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void drawOval(float left, float top, float right, float bottom, Paint action) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void drawPath(ImageBitmap currentPath, Paint session) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void drawPathAt(ImageBitmap target, long x, long y, long color, Paint rendered) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void drawRect(Rect rect, Paint rendered) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void drawRoundRect(float f, float f2, float f3, float f4, float f5, float f6, Paint rendered) {
        throw new UnsupportedOperationException();
    }

    /**
     * Even bookkeeping calls such as flush throw, so callers cannot treat this object as a
     * harmless no-op.
     */
    @Override // unnamed.DrawCommands
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void moveTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    /**
     * Both save and restore throw, so no save/restore pairing can begin or be unwound on this
     * object.
     */
    @Override // unnamed.DrawCommands
    public final void restore() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void save() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DrawCommands
    public final void setRadius(float radius) {
        throw new UnsupportedOperationException();
    }

    /**
     * A null matrix gives the same UnsupportedOperationException, not a NullPointerException,
     * since the array is never touched.
     */
    @Override // unnamed.DrawCommands
    public final void transform(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    /**
     * Like every method here, it changes nothing before throwing, since the class has no state.
     */
    @Override // unnamed.DrawCommands
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }
}
