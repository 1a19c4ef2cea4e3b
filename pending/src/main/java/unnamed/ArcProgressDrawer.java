/*
 * Draws a circular progress indicator on a canvas scope: a progress arc from angle 0 and a track
 * arc over the rest of the circle, with a gap on each side of the progress arc. The whole drawing
 * is rotated about the centre by the sum of the gap and offset state values. The rotation sits
 * inside a canvas save whose restore runs in a finally block.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.State;

public final class ArcProgressDrawer implements ValueHandler {
   public final State progress;
   public final boolean clockwise;
   public final float startAngle;
   public final float sweepAngle;
   public final State offsetAngle;
   public final State gapAngle;
   public final long trackColor;
   public final TextStyleSpec strokeStyle;
   public final long progressColor;

   @Override
   public final Object invoke(Object object) {
      CanvasScope scope = (CanvasScope) object;
      // Progress is a fraction of a full turn, so 0.25 gives 90 degrees.
      float progressAngle = ((Number)this.progress.getValue()).floatValue() * 360.0F;
      float gapLength;
      // size() packs two floats into one long. This branch is taken when clockwise is set and the
      // lower-half float does not exceed the upper-half float, which the gap conversion uses as
      // the circle's diameter.
      if (this.clockwise && !(Float.intBitsToFloat((int)(scope.size() & 0xFFFFFFFFL)) > Float.intBitsToFloat((int)(scope.size() >> 32)))) {
         gapLength = this.startAngle + this.sweepAngle;
      } else {
         gapLength = this.startAngle;
      }

      // Convert the gap length into degrees of the circle's circumference
      float gapDegrees = gapLength / (float)(scope.toDensityUnits(Float.intBitsToFloat((int)(scope.size() >> 32))) * 3.141592653589793) * 360.0F;
      float offset = ((Number)this.offsetAngle.getValue()).floatValue();
      float rotation = ((Number)this.gapAngle.getValue()).floatValue() + offset;
      long pivot = scope.center();
      CryptoHolder drawState = scope.drawState();
      long savedSize = drawState.getSize();
      drawState.canvas().save();

      try {
         ((CanvasTransform)drawState.transform).rotateAround(pivot, rotation);
         // Example: progress 90 degrees and a 10-degree gap start the track at 100 and sweep 250,
         // ending at 350, so 10 degrees stay clear on each side. With progress at 7.2 degrees, the
         // gap shrinks to 7.2.
         ArcDrawing.drawArc(scope, Math.min(progressAngle, gapDegrees) + progressAngle, 360.0F - progressAngle - Math.min(progressAngle, gapDegrees) * 2.0F, this.trackColor, this.strokeStyle);
         ArcDrawing.drawArc(scope, 0.0F, progressAngle, this.progressColor, this.strokeStyle);
      } finally {
         CommonUtils.restoreCanvas(drawState, savedSize);
      }

      return Unit.INSTANCE;
   }

   public ArcProgressDrawer(Wrapper progress, int clockwise, float startAngle, float sweepAngle, Wrapper offsetAngle, Wrapper gapAngle, long trackColor, TextStyleSpec strokeStyle, long progressColor) {
      this.progress = progress;
      this.clockwise = clockwise != 0;
      this.startAngle = startAngle;
      this.sweepAngle = sweepAngle;
      this.offsetAngle = offsetAngle;
      this.gapAngle = gapAngle;
      this.trackColor = trackColor;
      this.strokeStyle = strokeStyle;
      this.progressColor = progressColor;
   }
}
