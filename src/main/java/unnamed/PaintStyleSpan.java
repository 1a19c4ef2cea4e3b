/*
 * Span that applies a Compose DrawStyle to the TextPaint used for its characters. Fill becomes
 * Paint.Style.FILL. Stroke becomes STROKE, with its width, miter, join, cap and path effect copied
 * to the paint. Any other DrawStyle reaches Fail.fail.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.internal.Intrinsics;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
   public final DrawStyle style;

   public PaintStyleSpan(DrawStyle style) {
      this.style = style;
   }

   @Override
   public final void updateDrawState(TextPaint tp) {
      // A null paint leaves nothing to change, so the call does nothing.
      if (tp != null) {
         DrawStyle drawStyle = this.style;
         if (Intrinsics.areEqual(drawStyle, Fill.INSTANCE)) {
            tp.setStyle(Paint.Style.FILL);
         } else if (drawStyle instanceof Stroke) {
            tp.setStyle(Paint.Style.STROKE);
            Stroke stroke = (Stroke) drawStyle;
            tp.setStrokeWidth(stroke.getWidth());
            tp.setStrokeMiter(stroke.getMiter());
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls back
            // to MITER.
            switch (StrokeCodes.join(stroke)) {
               case 0:
                  tp.setStrokeJoin(Paint.Join.MITER);
                  break;
               case 1:
                  tp.setStrokeJoin(Paint.Join.ROUND);
                  break;
               case 2:
                  tp.setStrokeJoin(Paint.Join.BEVEL);
                  break;
               default:
                  tp.setStrokeJoin(Paint.Join.MITER);
            }

            // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, and any other code falls back to
            // BUTT.
            switch (StrokeCodes.cap(stroke)) {
               case 0:
                  tp.setStrokeCap(Paint.Cap.BUTT);
                  break;
               case 1:
                  tp.setStrokeCap(Paint.Cap.ROUND);
                  break;
               case 2:
                  tp.setStrokeCap(Paint.Cap.SQUARE);
                  break;
               default:
                  tp.setStrokeCap(Paint.Cap.BUTT);
            }

            // Applies the stroke's path effect, or clears any left from earlier draws, since the paint object is reused.
            tp.setPathEffect(stroke.getPathEffect() != null ? AndroidPathEffect_androidKt.asAndroidPathEffect(stroke.getPathEffect()) : null);
         } else {
            Fail.fail();
         }
      }

   }
}
