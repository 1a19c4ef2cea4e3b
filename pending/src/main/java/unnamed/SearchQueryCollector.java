/*
 * Collects String emissions from a flow and forwards each one according to kind. Kind 0 passes the
 * string to a stored Function1, and any other kind applies it to the view model's session state.
 * equals and hashCode both go through getFunctionDelegate, which wraps the target in an
 * AdaptedFunctionReference, so collectors are compared by that reference rather than by identity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;

import com.brireria.android.features.perpetuals.viewmodels.PerpetualsViewModel;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import uniffi.gemstone.GemPerpetualMarketSession;
import kotlin.coroutines.Continuation;

public final class SearchQueryCollector implements FlowCollector, FunctionAdapter {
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
            // If another thread replaces the session between getValue and compareAndSet, the loop
            // reads the newer session and calls onQueryChanged again, so onQueryChanged can run
            // more than once for one query.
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
            // Any object that is both a FlowCollector and a FunctionAdapter is compared by
            // delegate; everything else, including null, gives false.
            return other instanceof FlowCollector && other instanceof FunctionAdapter ? this.getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate()) : result;
         default:
            return other instanceof FlowCollector && other instanceof FunctionAdapter ? this.getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate()) : result;
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            return this.getFunctionDelegate().hashCode();
         default:
            return this.getFunctionDelegate().hashCode();
      }
   }

   @Override
   public final Function getFunctionDelegate() {
      switch (this.kind) {
         case 0:
            // A new reference object is built on every call, so equals and hashCode allocate each
            // time they run.
            return new AdaptedFunctionReference(2, (Function1) this.target, ComposeHelpers2.class, "suspendConversion0", "suspendConversion0(Lkotlin/jvm/functions/Function1;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
         default:
            return new AdaptedFunctionReference(2, (PerpetualsViewModel) this.target, PerpetualsViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 4);
      }
   }
}
