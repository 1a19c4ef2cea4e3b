/*
 * Holds the suspended state of AddAssetViewModel.addAsset: invokeSuspend saves the resumed result
 * and calls addAsset again with null arguments and this object, whose fields keep values across
 * suspension.
 */
package unnamed;

import com.brireria.android.features.assets.viewmodels.add.AddAssetViewModel;

import uniffi.gemstone.GemAddAssetSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddAssetContinuation extends ContinuationImpl {
   public Chain step;
   public String input;
   public GemAddAssetSession session;
   public Object result;
   public int label;
   public final AddAssetViewModel viewModel;

   public AddAssetContinuation(AddAssetViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so addAsset reads its state from
      // this object.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.addAsset(null, null, null, this);
   }
}
