/*
 * Static helpers that each forward to a single Android graphics, text or window method, fixing a
 * boolean or flag argument where the platform call takes one. None of them keeps state. The
 * RenderNode helpers change a node the caller owns, and the gradient helpers take colors as long
 * values.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.view.Window;

public abstract class GraphicsCompat {
    /**
     * Passing false turns the compositing layer off; paint is forwarded as given.
     */
    public static void clearCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void clearOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    /**
     * colors and positions pair up by index; a null positions array spreads the colors evenly.
     */
    public static LinearGradient createLinearGradient(float x0, float y0, float x1, float y1, long[] colors, float[] positions, Shader.TileMode tileMode) {
        return new LinearGradient(x0, y0, x1, y1, colors, positions, tileMode);
    }

    public static RadialGradient createRadialGradient(float centerX, float centerY, float radius, long[] colors, float[] positions, Shader.TileMode tileMode) {
        return new RadialGradient(centerX, centerY, radius, colors, positions, tileMode);
    }

    /**
     * The sweep runs around the center and takes no tile mode.
     */
    public static SweepGradient createSweepGradient(float centerX, float centerY, long[] colors, float[] positions) {
        return new SweepGradient(centerX, centerY, colors, positions);
    }

    /**
     * Always enables contrast enforcement; this class has no helper that turns it off.
     */
    public static void enforceNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    /**
     * Flag 0 asks for the cursor position after offset and flag 2 the one before; the context
     * always starts at 0 and runs left to right.
     */
    public static int nextTextRunCursor(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }

    /**
     * offset should lie within 0 to contextEnd, the context range both helpers pass.
     */
    public static int previousTextRunCursor(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }

    /**
     * Only X translation has a reset here; Y is set through setRenderTranslationY.
     */
    public static void resetRenderTranslationX(RenderNode renderNode) {
        renderNode.setTranslationX(0.0f);
    }

    /**
     * color is a packed ARGB int.
     */
    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void setCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void setHasOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    /**
     * alpha runs from 0 for transparent to 1 for opaque.
     */
    public static void setRenderAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void setRenderCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }

    public static void setRenderElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    /**
     * Width is right - left and height is bottom - top, e.g. 10, 0, 110, 50 gives a 100 by 50
     * node.
     */
    public static void setRenderPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    /**
     * Rotations are in degrees.
     */
    public static void setRenderRotationX(RenderNode renderNode, float rotation) {
        renderNode.setRotationX(rotation);
    }

    public static void setRenderRotationY(RenderNode renderNode, float rotation) {
        renderNode.setRotationY(rotation);
    }

    public static void setRenderRotationZ(RenderNode renderNode, float rotation) {
        renderNode.setRotationZ(rotation);
    }

    /**
     * A scale of 1.0 leaves the size unchanged.
     */
    public static void setRenderScaleX(RenderNode renderNode, float scale) {
        renderNode.setScaleX(scale);
    }

    public static void setRenderScaleY(RenderNode renderNode, float scale) {
        renderNode.setScaleY(scale);
    }

    public static void setRenderTranslationY(RenderNode renderNode, float translation) {
        renderNode.setTranslationY(translation);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }
}
