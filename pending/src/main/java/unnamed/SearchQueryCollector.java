package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.brireria.android.features.perpetuals.viewmodels.PerpetualsViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import uniffi.gemstone.GemPerpetualMarketSession;
import kotlin.coroutines.Continuation;

/**
 * Forwards each emitted string either to a plain callback (kind 0) or to the view model's session
 * query (any other kind).
 */
public final class SearchQueryCollector implements FlowCollector, pw3 {
   public final byte kind;
   public final Object target;

   public SearchQueryCollector(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (kind) {
         case 0:
            String it = (String) value;
            ((Function1) target).invoke(it);
            break;
         default:
            String query = (String) value;
            PerpetualsViewModel viewModel = (PerpetualsViewModel) target;
            MutableStateFlow sessionState = viewModel.sessionState;

            // Retry until the session is swapped atomically
            Object old;
            do {
               old = sessionState.getValue();
            } while (!sessionState.compareAndSet(old, ((GemPerpetualMarketSession) old).onQueryChanged(query)));
      }

      return unit;
   }

   @Override
   public final boolean equals(Object other) {
      byte kind = this.kind;
      boolean result = false;
      switch (kind) {
         case 0:
            // Equality and hashing go through a(), so two collectors match when they describe the
            // same target function, not by instance identity.
            return other instanceof FlowCollector && other instanceof pw3 ? this.a().equals(((pw3) other).a()) : result;
         default:
            return other instanceof FlowCollector && other instanceof pw3 ? this.a().equals(((pw3) other).a()) : result;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            return this.a().hashCode();
         default:
            return this.a().hashCode();
      }
   }

   /**
    * Describes the wrapped target as a function reference so equals and hashCode have a stable
    * value to compare.
    */
   @Override
   public final gw3 a() {
      switch (this.kind) {
         case 0:
            return new cx3(2, (Function1) this.target, ComposeHelpers2.class, "suspendConversion0", "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
         default:
            return new d9(2, (PerpetualsViewModel) this.target, PerpetualsViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 4);
      }
   }
}
