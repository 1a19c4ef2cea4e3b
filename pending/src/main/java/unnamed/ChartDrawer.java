/*
 * Draws one frame of a line chart onto the DrawContext passed to invoke. The frame has an optional
 * gradient-filled area under the line, then the line stroke, then optional bottom and top text
 * labels, then an optional selection marker: a dashed vertical guide, a radial glow and a dot
 * whose alphas follow an animation value. Every input is passed once to the constructor and kept
 * in final fields, and invoke only reads them, so a new instance is needed for any change. Invoke
 * always returns Unit.
 */
package unnamed;

import kotlin.Pair;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

public final class ChartDrawer implements Invocable {

    public final float areaHeight;
    public final ChartPath linePath;
    /**
     * Elements are cast to PackedOffset, and only their x (the high 32 bits of the packed long) is
     * read, to close the fill area.
     */
    public final java.util.List points;
    public final float bottomY;
    public final float topY;
    public final long lineColor;
    public final boolean useAlternateAlphas;
    public final float strokeWidth;
    public final String bottomLabel;
    public final int bottomLabelIndex;
    /**
     * Elements are cast to ChartEntry; their position sets label and marker x, and their value
     * sets marker y.
     */
    public final java.util.List entries;
    public final TextStyleRef textStyleRef;
    public final FontFamilyRef fontFamilyRef;
    public final float bottomLabelOffset;
    public final float labelWidth;
    public final float labelHeight;
    public final float labelInset;
    public final String topLabel;
    public final int topLabelIndex;
    public final float topLabelOffset;
    /**
     * Null means no selection marker; an index outside entries also draws none.
     */
    public final Integer selectedIndex;
    public final float guideLineEnd;
    public final AnimationHolder selectionAnimation;
    public final float dotRadius;
    public final float dashLength;
    public final float glowExtent;
    public final float xOffset;
    public final float xScale;
    public final ValueRange valueRange;
    public final float plotHeight;

    @Override
    public final Object invoke(Object arg) {
        DrawContext drawContext = (DrawContext) arg;
        ChartPath linePath = this.linePath;
        float bottomY = this.bottomY;
        float topY = this.topY;
        long lineColor = this.lineColor;
        List points = this.points;
        // The fill needs at least two points, because it reads the first and the last, and an area
        // taller than 2; otherwise only the stroke, labels and marker are drawn.
        if (areaHeight > 2.0F && points.size() >= 2) {
            // Close the area under the line down to the bottom edge.
            ChartPath fillPath = PathFactory.create();
            ChartPath.append(fillPath, linePath);
            // From the end of the copied line, the path drops to bottomY under the last point,
            // runs back under the first point, and close() joins it to the line's start to form
            // the fill polygon.
            fillPath.lineTo(Float.intBitsToFloat((int) (((PackedOffset) Collections.last(points)).packed >> 32)), bottomY);
            fillPath.lineTo(Float.intBitsToFloat((int) (((PackedOffset) Collections.first(points)).packed >> 32)), bottomY);
            fillPath.path.close();
            float[] alphas;
            // Only the first five alphas of the chosen table are read, for stops 0 to 0.92; the
            // stop at 1.0 is always fully transparent.
            if (useAlternateAlphas) {
                alphas = GradientColors.SECONDARY;
            } else {
                alphas = GradientColors.PRIMARY;
            }
            Pair[] colorStopArr = new Pair[6];
            colorStopArr[0] = new Pair(0.0F, new Color(Color.withAlpha(lineColor, alphas[0])));
            colorStopArr[1] = new Pair(0.25F, new Color(Color.withAlpha(lineColor, alphas[1])));
            colorStopArr[2] = new Pair(0.5F, new Color(Color.withAlpha(lineColor, alphas[2])));
            colorStopArr[3] = new Pair(0.75F, new Color(Color.withAlpha(lineColor, alphas[3])));
            colorStopArr[4] = new Pair(0.92F, new Color(Color.withAlpha(lineColor, alphas[4])));
            colorStopArr[5] = new Pair(1.0F, new Color(Color.withAlpha(lineColor, 0.0F)));
            Pair[] colorStopArrCopyOf = Arrays.copyOf(colorStopArr, 6);
            // Packed offsets: x in the high 32 bits, y in the low 32 bits.
            long gradientStart = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL;
            // Both ends sit at x 0, so the gradient is vertical. For example, with topY 10 and
            // bottomY 110, the 0.5 stop falls at y 60 and the fill fades to transparent at the
            // bottom edge.
            long gradientEnd = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL;
            int stopCount = colorStopArrCopyOf.length;
            ArrayList colors = new ArrayList<>(stopCount);
            // Colors and offsets are split into two parallel lists in stop order, so index i in
            // each list describes the same stop.
            for (int i = 0; i < stopCount; i++) {
                colors.add((Color) colorStopArrCopyOf[i].color);
            }
            ArrayList offsets = new ArrayList<>(stopCount);
            for (int i = 0; i < stopCount; i++) {
                offsets.add(Float.valueOf(((Number) colorStopArrCopyOf[i].offset).floatValue()));
            }
            DrawContext.drawPathWithBrush(drawContext, fillPath, new LinearGradientShader(colors, offsets, gradientStart, gradientEnd), 0.0F, DrawStyles.DEFAULT, 52);
        }
        float strokeWidth = this.strokeWidth;
        // The stroke is drawn after the fill so the line stays on top of the shaded area.
        DrawContext.drawPathWithColor(drawContext, linePath, lineColor, 0.0F, new TextStyleSpec(strokeWidth, 0.0F, 1, 1, 18), 52);
        String bottomLabel = this.bottomLabel;
        java.util.List list = this.entries;
        TextStyleRef textStyleRef = this.textStyleRef;
        FontFamilyRef fontFamilyRef = this.fontFamilyRef;
        float labelWidth = this.labelWidth;
        float labelHeight = this.labelHeight;
        float labelInset = this.labelInset;
        float xOffset = this.xOffset;
        float xScale = this.xScale;
        // Each label is drawn only when its text is non-null and its index lies within entries.
        // Its x is position * xScale + xOffset: position 3, xScale 20 and xOffset 8 give x 68. The
        // bottom label sits bottomLabelOffset below bottomY, and the top label sits topLabelOffset
        // above topY.
        if (bottomLabel != null) {
            int index = bottomLabelIndex;
            if (index >= 0 && index < list.size()) {
                StringUtils.drawLabel(drawContext, textStyleRef, bottomLabel, fontFamilyRef, ((ChartEntry) list.get(index)).position * xScale + xOffset, bottomLabelOffset + bottomY, labelWidth, labelHeight, labelInset);
            }
        }
        String topLabel = this.topLabel;
        if (topLabel != null) {
            int index = this.topLabelIndex;
            if (index >= 0 && index < list.size()) {
                StringUtils.drawLabel(drawContext, textStyleRef, topLabel, fontFamilyRef, ((ChartEntry) list.get(index)).position * xScale + xOffset, topY - topLabelOffset, labelWidth, labelHeight, labelInset);
            }
        }
        Integer num = this.selectedIndex;
        if (num != null) {
            int iSize = list.size();
            int iIntValue = num;
            if (iIntValue >= 0 && iIntValue < iSize) {
                float x = ((ChartEntry) list.get(iIntValue)).position * xScale + xOffset;
                double value = ((ChartEntry) list.get(iIntValue)).value;
                ValueRange valueRange = this.valueRange;
                // The fraction is 0 at valueRange.start and 1 at start + span, and y = topY +
                // plotHeight * (1 - fraction). For example, start 0, span 100, value 25,
                // plotHeight 200 and topY 10 give fraction 0.25 and y 160, so larger values sit
                // higher.
                float fraction = (float) ((value - valueRange.start) / valueRange.span);
                float plotHeight = this.plotHeight;
                long center = (long) Float.floatToRawIntBits(x) << 32
                        | Float.floatToRawIntBits(plotHeight - fraction * plotHeight + topY) & 0xffffffffL;
                Pair[] colorStopArr2 = new Pair[4];
                // The animation value scales every alpha in the marker: at 0 the marker is
                // invisible, and at 1 the guide alpha reaches 0.5.
                float progress = ((Number) selectionAnimation.state.value()).floatValue();
                long guideColor = Color.withAlpha(lineColor, progress * 0.5F);
                // The guide is vertical, reusing the marker's x bits, and runs from y 0 to
                // guideLineEnd.
                int xBits = (int) (center >> 32);
                long guideStart = (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits)) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                long guideEnd = (long) Float.floatToRawIntBits(Float.intBitsToFloat(xBits)) << 32
                        | Float.floatToRawIntBits(this.guideLineEnd) & 0xffffffffL;
                // The guide is one density-independent unit wide, converted to pixels, with dashes
                // and gaps both dashLength long.
                float fL0 = drawContext.toPx(1.0F);
                float[] dashIntervals = new float[2];
                dashIntervals[1] = dashIntervals[0] = dashLength;
                DrawContext.drawLine(drawContext, guideColor, guideStart, guideEnd, fL0, 0, new PathEffectWrapper(new DashPathEffect(dashIntervals, 0.0F)), 464);
                float dotRadius = this.dotRadius;
                // The glow reaches glowExtent beyond the dot's edge. Its alpha falls from 0.4 to
                // 0.15, then 0.04, then 0, each multiplied by progress, so it fades out toward the
                // rim.
                float glowRadius = dotRadius + glowExtent;
                colorStopArr2[0] = new Pair(0.0F, new Color(Color.withAlpha(lineColor, progress * 0.4F)));
                colorStopArr2[1] = new Pair(0.4F, new Color(Color.withAlpha(lineColor, 0.15F * progress)));
                colorStopArr2[2] = new Pair(0.7F, new Color(Color.withAlpha(lineColor, 0.04F * progress)));
                colorStopArr2[3] = new Pair(1.0F, new Color(Color.withAlpha(lineColor, 0.0F)));
                ArrayList glowColors = new ArrayList<>(4);
                for (int i = 0; i < 4; i++) {
                    glowColors.add((Color) colorStopArr2[i].color);
                }
                ArrayList glowOffsets = new ArrayList<>(4);
                for (int i = 0; i < 4; i++) {
                    glowOffsets.add(Float.valueOf(((Number) colorStopArr2[i].offset).floatValue()));
                }
                drawContext.drawCircleWithBrush(new RadialGradientShader(glowColors, glowOffsets, center, glowRadius), glowRadius, center);
                Color[] dotColors = new Color[2];
                // The dot's fill runs from a bright centre to the line color at 0.8 of the
                // progress alpha.
                dotColors[0] = new Color(Color.withAlpha(Color.BRIGHT, progress));
                dotColors[1] = new Color(Color.withAlpha(lineColor, 0.8F * progress));
                List dotGradient = ListFactory.of(dotColors);
                drawContext.drawCircleWithBrush(new RadialGradientShader(dotGradient, null, center, dotRadius), dotRadius, center);
                // A ring in the line color at the full progress alpha, drawn last with the line's
                // stroke width, outlines the dot.
                DrawContext.drawCircleWithColor(drawContext, Color.withAlpha(lineColor, progress), dotRadius, center, new TextStyleSpec(strokeWidth, 0.0F, 0, 0, 30), 104);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The constructor checks nothing, and invoke casts the elements of points and entries, so
     * callers must supply PackedOffset and ChartEntry items.
     */
    public ChartDrawer(float areaHeight, ChartPath linePath, java.util.List points, float bottomY, float topY, long lineColor, boolean useAlternateAlphas, float strokeWidth, String bottomLabel, int bottomLabelIndex, java.util.List entries, TextStyleRef textStyleRef, FontFamilyRef fontFamilyRef, float bottomLabelOffset, float labelWidth, float labelHeight, float labelInset, String topLabel, int topLabelIndex, float topLabelOffset, Integer selectedIndex, float guideLineEnd, AnimationHolder selectionAnimation, float dotRadius, float dashLength, float glowExtent, float xOffset, float xScale, ValueRange valueRange, float plotHeight) {
        this.areaHeight = areaHeight;
        this.linePath = linePath;
        this.points = points;
        this.bottomY = bottomY;
        this.topY = topY;
        this.lineColor = lineColor;
        this.useAlternateAlphas = useAlternateAlphas;
        this.strokeWidth = strokeWidth;
        this.bottomLabel = bottomLabel;
        this.bottomLabelIndex = bottomLabelIndex;
        this.entries = entries;
        this.textStyleRef = textStyleRef;
        this.fontFamilyRef = fontFamilyRef;
        this.bottomLabelOffset = bottomLabelOffset;
        this.labelWidth = labelWidth;
        this.labelHeight = labelHeight;
        this.labelInset = labelInset;
        this.topLabel = topLabel;
        this.topLabelIndex = topLabelIndex;
        this.topLabelOffset = topLabelOffset;
        this.selectedIndex = selectedIndex;
        this.guideLineEnd = guideLineEnd;
        this.selectionAnimation = selectionAnimation;
        this.dotRadius = dotRadius;
        this.dashLength = dashLength;
        this.glowExtent = glowExtent;
        this.xOffset = xOffset;
        this.xScale = xScale;
        this.valueRange = valueRange;
        this.plotHeight = plotHeight;
    }
}
