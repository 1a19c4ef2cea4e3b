/*
 * Holds default text style values and a merge that lays given attributes over an existing
 * SpanStyle. resolve first checks whether every given value is either unset or equal to the
 * style's own; if so it returns the style unchanged. Otherwise it builds a foreground from the
 * brush, alpha or color and creates a new SpanStyle that takes each given value and keeps the old
 * one where the argument is unset. Unset means null for objects, 16L for packed colors and
 * background, and zero type bits under the mask 0xff00000000L for text units.
 */
package unnamed;

public abstract class TextStyles {
    public static final long defaultFontSize = PointMath.toTextUnit(14);
    public static final TextForeground defaultBrush;
    public static final long defaultLetterSpacing = PointMath.toTextUnit(0);
    public static final long defaultColor = ColorSpec.textColor;

    static {
        long color = ColorSpec.brushColor;
        // A brush color of 16L gives the unspecified foreground instead of a ColorForeground.
        defaultBrush = (color != 16L) ? new ColorForeground(color) : UnspecifiedStyle.INSTANCE;
    }

    public static final SpanStyle resolve(
            SpanStyle spanStyle,
            long color,
            Brush brush,
            float alpha,
            long fontSize,
            FontFamily fontFamily,
            FontWeight fontWeight,
            FontStyle fontStyle,
            FontSynthesis fontSynthesis,
            String fontFeatureSettings,
            long letterSpacing,
            BaselineShift baselineShift,
            GeometricTransform textGeometricTransform,
            LocaleList localeList,
            long background,
            TextDecoration textDecoration,
            Shadow shadow,
            ComposeHelpers drawStyle) {
        UnspecifiedStyle unspecified = UnspecifiedStyle.INSTANCE;
        TextUnitType[] unitTypes = TextUnitSupport.types;
        // Extracts the unit-type bits of the packed size. When they are zero the size counts as
        // not given and is neither compared nor applied.
        long fontSizeType = fontSize & 0xff00000000L;
        // The style is returned as is when no given value differs from it
        boolean unchanged = fontSizeType == 0L || TextUnitSupport.isEqual(fontSize, spanStyle.fontSize);
        // Color is compared only when no brush is given and a color is set. When a brush is given,
        // the brush and alpha checks decide instead.
        if (unchanged && brush == null && color != 16L) {
            long currentColor = spanStyle.foreground.getColor();
            int marker = ColorSpec.unspecifiedMarker;
            unchanged = PackedValues.equal(color, currentColor);
        }
        // A null brush matches only when the current foreground has no brush either. Alpha is
        // compared only when a brush is given.
        unchanged = unchanged
                && (fontWeight == null || fontWeight.equals(spanStyle.fontWeight))
                && (fontFamily == null || fontFamily.equals(spanStyle.fontFamily))
                && (fontSynthesis == null || fontSynthesis == spanStyle.fontSynthesis)
                && ((letterSpacing & 0xff00000000L) == 0L
                        || TextUnitSupport.isEqual(letterSpacing, spanStyle.letterSpacing))
                && (textDecoration == null || textDecoration.equals(spanStyle.textDecoration))
                && Checks.areEqual(brush, spanStyle.foreground.getBrush())
                && (brush == null || alpha == spanStyle.foreground.getAlpha())
                && (fontStyle == null || fontStyle.equals(spanStyle.fontStyle))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(spanStyle.fontFeatureSettings))
                && (baselineShift == null || baselineShift.equals(spanStyle.baselineShift))
                && (textGeometricTransform == null
                        || textGeometricTransform.equals(spanStyle.textGeometricTransform))
                && (localeList == null || localeList.equals(spanStyle.localeList));
        // The background is compared only when it is set, using the same 16L test as the color.
        if (unchanged && background != 16L) {
            long currentBackground = spanStyle.background;
            int marker = ColorSpec.unspecifiedMarker;
            unchanged = PackedValues.equal(background, currentBackground);
        }
        unchanged = unchanged
                && (shadow == null || shadow.equals(spanStyle.shadow))
                && (drawStyle == null || drawStyle.equals(spanStyle.drawStyle));
        if (unchanged) {
            // Returns the same instance, so nothing is allocated when no attribute changes.
            return spanStyle;
        }
        TextForeground resolvedBrush;
        // A SolidBrush is folded into a color with the alpha multiplied in. A ShaderBrush keeps
        // its brush and alpha. Any other brush type reaches noWhenBranchMatched.
        if (brush != null) {
            if (!(brush instanceof SolidBrush)) {
                if (!(brush instanceof ShaderBrush)) {
                    Fail.noWhenBranchMatched();
                    return null;
                }
                resolvedBrush = new BrushForeground((ShaderBrush) brush, alpha);
            } else {
                long shaderColor = CoroutineJobKt.multiplyAlpha(((SolidBrush) brush).color, alpha);
                // If multiplying the alpha yields 16L, the foreground falls back to unspecified.
                if (shaderColor != 16L) {
                    resolvedBrush = new ColorForeground(shaderColor);
                } else {
                    resolvedBrush = unspecified;
                }
            }
        } else if (color != 16L) {
            resolvedBrush = new ColorForeground(color);
        } else {
            resolvedBrush = unspecified;
        }
        TextForeground current = spanStyle.foreground;
        boolean isBrush = resolvedBrush instanceof BrushForeground;
        // When both the old and new foregrounds are brush foregrounds, the new brush replaces the
        // old one.
        if (isBrush && current instanceof BrushForeground) {
            BrushForeground brushForeground = (BrushForeground) resolvedBrush;
            float newAlpha = brushForeground.alpha;
            // An unset alpha keeps the current one
            resolvedBrush = new BrushForeground(brushForeground.brush,
                    Float.isNaN(newAlpha) ? ((BrushForeground) current).alpha : newAlpha);
        } else if ((!isBrush || current instanceof BrushForeground)
                && (!isBrush && current instanceof BrushForeground || resolvedBrush.equals(unspecified))) {
            resolvedBrush = current;
        }

        // Each unset argument keeps the old value. For example, a null fontWeight keeps
        // spanStyle.fontWeight, while a letterSpacing with zero type bits keeps
        // spanStyle.letterSpacing.
        return new SpanStyle(
                resolvedBrush,
                fontSizeType == 0L ? spanStyle.fontSize : fontSize,
                fontFamily == null ? spanStyle.fontFamily : fontFamily,
                fontWeight == null ? spanStyle.fontWeight : fontWeight,
                fontStyle == null ? spanStyle.fontStyle : fontStyle,
                fontSynthesis == null ? spanStyle.fontSynthesis : fontSynthesis,
                fontFeatureSettings == null ? spanStyle.fontFeatureSettings : fontFeatureSettings,
                (letterSpacing & 0xff00000000L) == 0L ? spanStyle.letterSpacing : letterSpacing,
                baselineShift == null ? spanStyle.baselineShift : baselineShift,
                textGeometricTransform == null ? spanStyle.textGeometricTransform : textGeometricTransform,
                localeList == null ? spanStyle.localeList : localeList,
                background == 16L ? spanStyle.background : background,
                textDecoration == null ? spanStyle.textDecoration : textDecoration,
                shadow == null ? spanStyle.shadow : shadow,
                drawStyle == null ? spanStyle.drawStyle : drawStyle);
    }
}
