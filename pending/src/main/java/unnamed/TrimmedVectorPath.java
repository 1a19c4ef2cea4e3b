/*
 * Vector path node that rebuilds its Path from pathData when dirty and draws it filled, stroked,
 * or both. draw brings the path up to date first: isDirty re-adds all path data and re-trims,
 * while trimDirty only re-trims, and both flags are then cleared. updatePath measures path with a
 * lazily created PathMeasureWrapper and copies the range from trimStart to trimEnd, shifted by
 * trimOffset, into renderedPath. The stroke style object is rebuilt only when strokeStyleDirty is
 * set or no style exists yet.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

/**
 * Vector path node whose drawn outline can be trimmed to a fraction of its length.
 */
public final class TrimmedVectorPath extends VectorNode {

    public TextStyleSpec strokeStyle;
    public BrushDrawer fillBrush;
    public BrushDrawer strokeBrush;

    public float fillAlpha = 1;

    public Path2 tempPath;
    /** The path that is actually drawn; a trimmed copy of {@link #path} while trimming is active. */
    public Path2 renderedPath;

    public List pathData = PathDefaults.EMPTY_PATH;
    public float strokeAlpha = 1f;
    public int strokeCap = 0;
    public int strokeJoin = 0;
    public float strokeMiter = 4f;
    public float strokeWidth = 0f;
    public float trimStart = 0f;
    public float trimEnd = 1f;
    public float trimOffset = 0f;

    public final Path2 path;

    public final Lazy pathMeasure;

    public boolean isDirty = true;
    public boolean trimDirty;
    /**
     * Starts true so the first stroked draw builds a style.
     */
    public boolean strokeStyleDirty = true;

    public TrimmedVectorPath()
    {
        path = PathFactory.create();
        // With no trimming, renderedPath and path are the same object, and updatePath allocates a
        // separate path only once trimming starts.
        renderedPath = path;

        // LazyThreadSafetyMode.NONE adds no synchronisation, so the measure must be used from one
        // thread. It is created on the first trim.
        pathMeasure = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer((byte) 18) );
    }

    @Override
    public final void draw( DrawContext drawContext )
    {
        if ( isDirty ) {
            TransactionHelper.addAll(pathData, path);
            updatePath();
        } else if (trimDirty) {
            updatePath();
        }

        // Both flags are cleared even when only one was set, so the next draw reuses the current
        // renderedPath.
        isDirty = false;
        trimDirty = false;

        BrushDrawer brush = fillBrush;

        if ( brush != null ) {
            DrawContext.drawPath$default(drawContext, renderedPath, brush, fillAlpha, null, 56);
        }

        BrushDrawer outlineBrush = strokeBrush;

        if ( outlineBrush != null ) {
            TextStyleSpec strokeStyle = this.strokeStyle;

            // The cached style is reused across draws until a stroke property marks it dirty.
            if (strokeStyleDirty || strokeStyle == null) {
                strokeStyle = new TextStyleSpec( strokeWidth, strokeMiter, strokeCap, strokeJoin, 16 );
                this.strokeStyle = strokeStyle;
                strokeStyleDirty = false;
            }
            DrawContext.drawPath$default(drawContext, renderedPath, outlineBrush, strokeAlpha, strokeStyle, 48);
        }
    }

    public final void updatePath()
    {
        // The full 0 to 1 range draws path itself with no copy.
        if (trimStart == 0.0f && trimEnd == 1.0f) {
            renderedPath = path;
            return;
        }
        // The first trim allocates a separate path. Later trims rewind that path and keep its fill
        // type, 1 for EVEN_ODD and 0 otherwise.
        if (renderedPath == path) {
            renderedPath = PathFactory.create();
        } else {
            int fillType = renderedPath.internalPath.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            renderedPath.rewind();
            renderedPath.setFillType(fillType);
        }
        Lazy lazy = this.pathMeasure;
        ((PathMeasureWrapper) lazy.getValue()).setPath(this.path, false);
        float length = ((PathMeasureWrapper) lazy.getValue()).measure.getLength();
        float offset = this.trimOffset;
        // Example: trimStart 0.25, trimEnd 0.75, offset 0.5 and length 200 give start = 0.75 × 200
        // = 150 and end = (1.25 % 1) × 200 = 50. Because start > end, the segments 150 to 200 and
        // 0 to 50 are joined. A trimEnd of 1 with offset 0 becomes 0 and also takes that branch.
        float start = ((this.trimStart + offset) % 1.0f) * length;
        float end = ((this.trimEnd + offset) % 1.0f) * length;
        if (start > end) {
            // The trimmed range wraps past the end of the path, so it is built from two segments.
            Path2 temp = tempPath;

            if ( temp == null ) {
                temp = PathFactory.create();
                tempPath = temp;
            }
            // The temporary path is reset before each segment so each addPath appends only the new
            // piece.
            temp.reset();
            ((PathMeasureWrapper) lazy.getValue()).getSegment(start, length, temp);
            Path2.addPath(renderedPath, temp);
            temp.reset();
            ((PathMeasureWrapper) lazy.getValue()).getSegment(0.0f, end, temp);
            Path2.addPath(renderedPath, temp);
            return;
        }
        ((PathMeasureWrapper) lazy.getValue()).getSegment(start, end, renderedPath);
    }

    @Override
    public final String toString()
    {
        return path.toString();
    }
}
