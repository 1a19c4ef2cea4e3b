/*
 * Lays out text through a shared by9 state and reports the result to the layout system. The
 * constructor publishes the non-measure inputs to the state's iv9 layout. Each measure call adds
 * the measure inputs, lays out the text and sizes the child to exactly that result. It also
 * records an offset and two alignment lines.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignmentLineModifierNode extends im2 implements y95, v84, bx1 {
    public final py0 delegateNode;
    public Map alignmentLines;
    public by9 state;
    public boolean useOffset;

    public AlignmentLineModifierNode(by9 state, e8a textStyle, TextStyle textTransform, boolean useOffset, j65 options) {
        this.state = state;
        this.useOffset = useOffset;
        py0 delegate = new py0(state.g);
        f1(delegate);
        this.delegateNode = delegate;
        by9 currentState = this.state;
        currentState.getClass();
        boolean offsetEnabled = this.useOffset;
        iv9 textLayout = currentState.a;
        // The fourth flag is always the negation of useOffset, and the last flag is true only when
        // options.c equals 4.
        hv9 nonMeasureInputs = new hv9(textStyle, textTransform, offsetEnabled, !offsetEnabled, options.c == 4);
        textLayout.e.setValue(nonMeasureInputs);
    }

    @Override
    public final xv5 f(yv5 scope, sv5 measurable, long constraints) {
        Map map;
        by9 currentState = this.state;
        o95 layoutDirection = scope.getLayoutDirection();
        lr3 resolver = (lr3) nm7.U(this, ix1.k);
        iv9 textLayout = currentState.a;
        gv9 measureInputs = new gv9(scope, layoutDirection, resolver, constraints);
        textLayout.s.setValue(measureInputs);
        hv9 nonMeasureInputs = (hv9) textLayout.e.getValue();
        if (nonMeasureInputs == null) {
            gq4.d("Called layoutWithNewMeasureInputs before updateNonMeasureInputs");
            rr1.g();
            return null;
        }
        zx9 layoutResult = textLayout.c(nonMeasureInputs, measureInputs);
        long packedSize = layoutResult.c;
        // The size is packed with width in the high 32 bits and height in the low 32 bits, so a
        // value of (120 << 32) | 40 gives width 120 and height 40.
        int width = (int) (packedSize >> 32);
        int height = (int) (packedSize & 4294967295L);
        i37 placeable = measurable.s(ns5.l(width, width, height, height));
        // With useOffset off, state.f receives an mv2 holding 0.
        float offset = this.useOffset ? scope.Y(jf3.s(layoutResult.b.b(0))) : 0.0F;
        currentState.f.setValue(new mv2(offset));
        Map lines = this.alignmentLines;
        if (lines == null) {
            // The map is built once and reused on later passes, so its two entries are overwritten
            // each time; Math.round turns 12.5f into 13.
            lines = new LinkedHashMap(2);
        }
        lines.put(gh.a, Math.round(layoutResult.d));
        lines.put(gh.b, Math.round(layoutResult.e));
        this.alignmentLines = lines;
        map = lines;
        return scope.S(width, height, map, new n2(placeable, (byte) 16));
    }

    @Override
    public final void k0(ce6 value) {
        this.state.c.setValue(value);
    }
}
