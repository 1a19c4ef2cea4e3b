/*
 * Holds the drawing state for SVG rendering: a fill Paint and a stroke Paint, a flag for whether
 * each is set, an optional server for each, visibility and the current style. The no-argument
 * constructor builds fresh defaults. The copy constructor creates new Paint and SvgRect objects
 * and a clone of the style from another state.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class SvgRenderState {
    public final Paint fillPaint;
    public final Paint strokePaint;
    public SvgStyle style;
    public boolean fillSet;
    public boolean strokeSet;
    public SvgRect fillServer;
    public SvgRect strokeServer;
    public boolean visible;

    public SvgRenderState() {
        fillPaint = new Paint();
        // Both paints get identical flags, hinting and typeface, and they differ only in their
        // Paint.Style.
        fillPaint.setFlags(193);
        fillPaint.setHinting(0);
        fillPaint.setStyle(Paint.Style.FILL);
        Typeface typeface = Typeface.DEFAULT;
        fillPaint.setTypeface(typeface);
        strokePaint = new Paint();
        strokePaint.setFlags(193);
        strokePaint.setHinting(0);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setTypeface(typeface);
        style = SvgStyle.a();
    }

    public SvgRenderState(SvgRenderState other) {
        fillSet = other.fillSet;
        strokeSet = other.strokeSet;
        fillPaint = new Paint(other.fillPaint);
        this.strokePaint = new Paint(other.strokePaint);
        SvgRect fillServerSource = other.fillServer;
        // A server is copied only when it is present; a null server stays null in the new state.
        if (fillServerSource != null) {
            this.fillServer = new SvgRect(fillServerSource);
        }
        SvgRect strokeServerSource = other.strokeServer;
        if (strokeServerSource != null) {
            this.strokeServer = new SvgRect(strokeServerSource);
        }
        visible = other.visible;
        try {
            style = (SvgStyle) other.style.clone();
            return;
        } catch (CloneNotSupportedException exception) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", exception);
            style = SvgStyle.a();
            return;
        }
    }
}
