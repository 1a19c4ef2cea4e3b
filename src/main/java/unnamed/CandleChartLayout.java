/*
 * Maps candle times and prices to pixel positions inside a chart rectangle. The constructor
 * derives a time span, a band covering the bottom 18% of the bounds, a viewport top lifted above
 * that band by bottomInset, and a minimum body width. xForTime and yForPrice then interpolate with
 * these values.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

import uniffi.gemstone.GemCandleChart;

public final class CandleChartLayout {
    public final GemCandleChart chart;
    public final Rect bounds;
    public final float paddingLeft;
    public final float paddingTop;
    public final float paddingRight;
    public final float paddingBottom;
    public final ValueRange priceRange;
    public final ValueRange timeRange;
    public final float candleSpacing;
    public final Rect visibleBounds;
    public final float viewportTop;
    public final float minBodyWidth;

    public CandleChartLayout(GemCandleChart chart, Rect bounds, float bottomInset, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom, ValueRange priceRange, ValueRange timeRange) {
        this.chart = chart;
        this.bounds = bounds;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.priceRange = priceRange;
        this.timeRange = timeRange;
        // The span is at least 1, so xForTime never divides by zero; a chart with start equal to
        // end gets a span of 1.
        this.candleSpacing = Math.max(1L, (this.chart.getEnd() - this.chart.getStart()));
        float top = bounds.getBottom();
        // Despite its name, top holds the bottom edge; for bounds from 0 to 100 the band runs from
        // 82 to 100.
        this.visibleBounds = new Rect(bounds.getLeft(), (top - (top - bounds.getTop()) * 0.18f), bounds.getRight(), top);
        this.viewportTop = (this.visibleBounds.getTop() - bottomInset);
        // Body width is a fraction of the full width, never under one pixel: width 300 at fraction
        // 0.002 gives 0.6, raised to 1.
        this.minBodyWidth = Math.max(1.0f, (bounds.getRight() - bounds.getLeft()) * (float) this.chart.getBodyWidth());

    }

    public final float xForTime(long timeMs) {
        // The time is turned into a fraction of the span, measured from the chart start.
        return MathUtils.lerp(bounds.getRight(), bounds.getLeft(), (timeMs - chart.getStart()) / this.candleSpacing, bounds.getLeft());
    }
    public final float yForPrice(double priceUsd) {
        // Equals top plus height times one minus the fraction, so the range start lands on
        // viewportTop and start plus length lands on the top edge; top 0, viewportTop 80, range
        // 100 to 150, price 125 gives 40.
        return this.viewportTop - this.bounds.getTop() - (float)((priceUsd - this.priceRange.start) / this.priceRange.length) * (this.viewportTop - this.bounds.getTop()) + this.bounds.getTop();
    }
}
