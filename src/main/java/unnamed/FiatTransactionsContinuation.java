/*
 * Resumption point for the view model's suspending update. invokeSuspend records the resumed value
 * in lastResult and calls update again with this same object.
 */
package unnamed;

import com.brireria.android.features.fiat_connect.viewmodels.FiatTransactionsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FiatTransactionsContinuation extends ContinuationImpl {
  public Object lastResult;

  public final FiatTransactionsViewModel model;

  public int index;

  public MutableStateFlow stateFlow;

  public Object value;

  public FiatTransactionsContinuation(
      FiatTransactionsViewModel fiatTransactionsViewModel, ContinuationImpl continuationBase) {
    super(continuationBase);
    this.model = fiatTransactionsViewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.lastResult = obj;
    // The top bit of index is set on every resume, so index is negative whenever update receives
    // it from here.
    this.index |= Integer.MIN_VALUE;
    return this.model.update(this);
  }
}
