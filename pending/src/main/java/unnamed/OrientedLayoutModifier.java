/*
 * Measures one child under constraints rebuilt from the incoming ones by orientation and
 * fillMaxMainAxis. It reports a size derived from the child's size and the original bounds, and
 * hands placement to a t88 built from this modifier and the measured values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OrientedLayoutModifier extends k16 implements y95 {
   public Function2 arrangement;

   public boolean fillMaxMainAxis;

   public ft2 orientation;

   @Override
   public final xv5 f(yv5 $this$measure, sv5 measurable, long constraints) {
      int mainAxisMin = this.orientation == ft2.Vertical ? y32.k(constraints) : 0;
      // Example: Horizontal with fillMaxMainAxis set gives an unbounded first maximum, while the
      // second maximum keeps the incoming bound.
      int mainAxisMax = this.orientation != ft2.Vertical && this.fillMaxMainAxis
         ? Integer.MAX_VALUE
         : y32.i(constraints);
      int crossAxisMin = this.orientation == ft2.Horizontal ? y32.j(constraints) : 0;
      int crossAxisMax = this.orientation == ft2.Horizontal || !this.fillMaxMainAxis
         ? y32.h(constraints)
         : Integer.MAX_VALUE;
      i37 placeable = measurable.s(z32.a(mainAxisMin, mainAxisMax, crossAxisMin, crossAxisMax));
      int width = mn3.A(placeable.e, y32.k(constraints), y32.i(constraints));
      int height = mn3.A(placeable.s, y32.j(constraints), y32.h(constraints));
      return $this$measure.S(width, height, x43.e, new t88(this, width, placeable, height, $this$measure));
   }
}
