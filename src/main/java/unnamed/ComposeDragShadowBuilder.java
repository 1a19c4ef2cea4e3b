/*
 * Builds a platform drag shadow from a Compose draw block. onDrawShadow runs the block on the
 * platform Canvas, and onProvideShadowMetrics reports the shadow size and a centered touch point.
 * Both read the same packed size and the same density.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final Density density;
    public final long size;
    public final Function1 drawBlock;

    public ComposeDragShadowBuilder(Density densityContext, long j, Function1 function1) {
        this.density = densityContext;
        this.size = j;
        this.drawBlock = function1;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        // A fresh CanvasDrawScope is pointed at the wrapped platform canvas with this density,
        // left-to-right direction and the stored size; its previous parameters are restored
        // afterwards.
        CanvasDrawScope drawCache = new CanvasDrawScope();
        Canvas SHARED_CANVAS = CanvasDrawAccess.emptyCanvas();
        AndroidCanvas canvasCanvas = new AndroidCanvas();
        canvasCanvas.setInternalCanvas(canvas);
        CanvasDrawScope.DrawParams params = drawCache.getDrawParams();
        Density prevDensity = params.getDensity();
        LayoutDirection prevLayoutDirection = params.getLayoutDirection();
        androidx.compose.ui.graphics.Canvas prevCanvas = params.getCanvas();
        long prevSize = CanvasDrawAccess.size(params);
        params.setDensity(this.density);
        params.setLayoutDirection(LayoutDirection.Ltr);
        params.setCanvas(canvasCanvas);
        CanvasDrawAccess.setSize(params, this.size);
        // The save and restore pair keeps any transform or clip left by drawBlock from carrying
        // over to the platform canvas.
        canvasCanvas.save();
        this.drawBlock.invoke(drawCache);
        canvasCanvas.restore();
        params.setDensity(prevDensity);
        params.setLayoutDirection(prevLayoutDirection);
        params.setCanvas(prevCanvas);
        CanvasDrawAccess.setSize(params, prevSize);
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        long size = this.size;
        // size packs two floats: the width's bits in the high 32 bits and the height's bits in the
        // low 32 bits.
        float width = Float.intBitsToFloat((int) (size >> 32));
        Density density = this.density;
        // Each dimension is divided by the density and then rounded by DpUnits.roundToPx with the
        // same density; for example, 150.4 px at density 2 becomes 75.2 before rounding.
        outShadowSize.set(DpUnits.roundToPx(density, width / density.getDensity()), DpUnits.roundToPx(density, Float.intBitsToFloat((int) (size & 4294967295L)) / density.getDensity()));
        // The touch point is the center, using integer division, so a width of 151 gives 75.
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
