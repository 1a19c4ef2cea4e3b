package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final DensityContext density;
    public final long size;
    public final Function1 drawBlock;

    public ComposeDragShadowBuilder(DensityContext densityContext, long j, Function1 function1) {
        this.density = densityContext;
        this.size = j;
        this.drawBlock = function1;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        DrawScopeHolder drawCache = new DrawScopeHolder();
        Canvas SHARED_CANVAS = CanvasKt.SHARED_CANVAS;
        CanvasWriter canvasCanvas = new CanvasWriter();
        canvasCanvas.canvas = canvas;
        DrawParameters params = drawCache.params;
        Density prevDensity = params.density;
        // The shared draw parameters are saved here and restored after drawing, so reusing the
        // holder does not leak this shadow's density, direction, canvas or size.
        LayoutDirection prevLayoutDirection = params.layoutDirection;
        DrawCommands prevCanvas = params.canvas;
        long prevSize = params.size;
        params.density = this.density;
        // The shadow is always drawn left-to-right.
        params.layoutDirection = LayoutDirection.Ltr;
        params.canvas = canvasCanvas;
        params.size = this.size;
        canvasCanvas.begin();
        this.drawBlock.invoke(drawCache);
        canvasCanvas.end();
        params.density = prevDensity;
        params.layoutDirection = prevLayoutDirection;
        params.canvas = prevCanvas;
        params.size = prevSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        long size = this.size;
        float width = Float.intBitsToFloat((int) (size >> 32));
        DensityContext density = this.density;
        // The size holds float pixels in its two 32-bit halves. Each side is divided by the
        // density and turned back into whole pixels.
        outShadowSize.set(density.toPixels(width / density.getDensity()), density.toPixels(Float.intBitsToFloat((int) (size & 4294967295L)) / density.getDensity()));
        // The touch point is the centre of the shadow.
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
