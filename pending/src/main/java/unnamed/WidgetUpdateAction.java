/*
 * Fills the passed builder with one message carrying the receiver's canonical class name and the
 * widget ids as a list. State 0 builds a ya5 message and hands it to z on the builder's target.
 * Any other state builds an ib5 message and hands it to E.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.brireria.android.features.widgets.GemPricesWidgetReceiver;

import java.util.List;

public final class WidgetUpdateAction implements Function1 {
   public final byte state;

   public final GemPricesWidgetReceiver receiver;

   public final int[] ids;

   @Override
   public final java.lang.Object invoke(java.lang.Object actionMessage) {
      Unit unit = Unit.INSTANCE;
      l44 builder = (wa5) actionMessage;
      switch (this.state) {
         case 0: {
            l44 message = ya5.q();
            // The name comes from the receiver's class, so any two receivers of one class yield
            // the same name.
            String receiverName = this.receiver.getClass().getCanonicalName();
            message.d();
            ((ya5) message.s).r(receiverName);
            // f50.T0 turns the int array into the List that m takes, in both branches.
            List idList = f50.T0(this.ids);
            message.d();
            ((ya5) message.s).m(idList);
            ya5 update = (ya5) message.b();
            // d is called on the builder before its s target is written, the same step that
            // precedes each write to message.s.
            builder.d();
            ((jb5) builder.s).z(update);
            return unit;
         }
         default: {
            l44 message = ib5.q();
            String receiverName = this.receiver.getClass().getCanonicalName();
            message.d();
            ((ib5) message.s).r(receiverName);
            List idList = f50.T0(this.ids);
            message.d();
            ((ib5) message.s).m(idList);
            ib5 remove = (ib5) message.b();
            builder.d();
            ((jb5) builder.s).E(remove);
            return unit;
         }
      }
   }

   public WidgetUpdateAction(GemPricesWidgetReceiver receiver, int[] ids, byte state) {
      this.state = state;
      this.receiver = receiver;
      this.ids = ids;
   }
}
