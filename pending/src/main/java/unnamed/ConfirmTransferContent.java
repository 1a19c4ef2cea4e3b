/*
 * Composable body of a confirm-transfer screen, called with a layout scope, inner padding, a
 * Composer and change flags. It lays out a full-size column whose rows come from a remembered
 * ConfirmSectionsRenderer, then adds the network-fee picker, a details sheet, a details view, a
 * payment-verification sheet and an info section. Each callback is cached in the composer's slot
 * table and rebuilt only when its key inputs change, so the fee callbacks stay bound to the
 * current ConfirmTransferViewModel. Which sheets are visible is decided by reading the shared
 * State fields during composition.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import android.content.Context;

import com.duewallet.app.R;
import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel;

import uniffi.gemstone.GemConfirmDetails;
import uniffi.gemstone.GemConfirmSection;
import uniffi.gemstone.GemInfoTopic;
import uniffi.gemstone.GemNetworkFeeScreen;
import androidx.compose.runtime.State;

public final class ConfirmTransferContent implements Function4
{
	public final Function1 onBack;
	public final ConfirmTransferViewModel viewModel;
	public final MutableState amountState;
	public final State feeState;
	public final State networkState;
	public final State assetState;
	public final Function1 onShowFee;
	public final Context context;
	public final MutableState detailsState;
	public final Function1 onAction;
	public final State feeInfoState;
	public final State feeLoadingState;
	public final State destinationState;
	public final State memoState;
	public final State resourceState;
	public final State progressState;
	public final State errorState;
	public final Function2 onVerify;
	public final MutableState verificationVisibleState;
	public final MutableState feeSelectionState;
	public final State networkFeeState;
	public final GemConfirmSection.Payload payload;
	public final State verifiedState;
	public final MutableState paymentVerificationState;

	/**
	 * Every argument is stored as given. Fields such as feeState keep a MutableState argument
	 * under the read-only State type, so this class only reads them. Five fields stay MutableState
	 * and are handed to the lambdas below.
	 */
	public ConfirmTransferContent(Function1 onBack, ConfirmTransferViewModel viewModel, MutableState amountState, MutableState feeState, MutableState networkState, MutableState assetState, Function1 onShowFee, Context context, MutableState detailsState, Function1 onAction, MutableState feeInfoState, MutableState feeLoadingState, MutableState destinationState, MutableState memoState, MutableState resourceState, MutableState progressState, MutableState errorState, Function2 onVerify, MutableState verificationVisibleState, MutableState feeSelectionState, MutableState networkFeeState, GemConfirmSection.Payload payload, MutableState verifiedState, MutableState paymentVerificationState)
	{
		this.onBack = onBack;
		this.viewModel = viewModel;
		this.amountState = amountState;
		this.feeState = feeState;
		this.networkState = networkState;
		this.assetState = assetState;
		this.onShowFee = onShowFee;
		this.context = context;
		this.detailsState = detailsState;
		this.onAction = onAction;
		this.feeInfoState = feeInfoState;
		this.feeLoadingState = feeLoadingState;
		this.destinationState = destinationState;
		this.memoState = memoState;
		this.resourceState = resourceState;
		this.progressState = progressState;
		this.errorState = errorState;
		this.onVerify = onVerify;
		this.verificationVisibleState = verificationVisibleState;
		this.feeSelectionState = feeSelectionState;
		this.networkFeeState = networkFeeState;
		this.payload = payload;
		this.verifiedState = verifiedState;
		this.paymentVerificationState = paymentVerificationState;
	}

	@Override
	public final Object invoke(Object o, Object o1, Object o2, Object o3)
	{
		// The four untyped arguments arrive in a fixed order: layout scope, inner padding, the
		// Composer and the caller's change flags. A wrong cast here fails with ClassCastException.
		LayoutScope layoutScope = (LayoutScope) o;
		InnerPadding innerPadding = (InnerPadding) o1;
		Composer composer = (Composer) o2;
		int changedFlags = (Integer) o3;
		// Calling getClass() on each argument throws NullPointerException for a null scope or
		// padding before any composition work starts.
		layoutScope.getClass();
		innerPadding.getClass();
		// When neither bit of 48 is set, the caller gave no change information for innerPadding,
		// so the composer is asked directly. 32 marks it changed and 16 marks it unchanged.
		if ((changedFlags & 48) == 0)
		{
			changedFlags |= composer.changed(innerPadding) ? 32 : 16;
		}
		// Work runs unless the bits under mask 145 equal exactly 144, that is, innerPadding is
		// reported unchanged with bit 128 set and bit 0 clear. In that case the group is skipped
		// below.
		if (composer.shouldExecute((changedFlags & 145) != 144, changedFlags & 1))
		{
			var modifier = SizeModifiers.fillMaxSize(UiModifier.NONE, 1.0F);
			// Only the bottom padding is set: the inner padding's bottom value plus 16. For
			// example, a bottom inset of 24 gives 40.
			var padding = PaddingFactory.create(0.0F, 0.0F, innerPadding.bottom() + 16.0F, 7);
			// The non-short-circuit | is required so that every changed() call runs on each pass
			// and the composer reads its slots in the same order. With ||, an early true result
			// would skip the later slots.
			boolean changed = composer.changed(this.amountState) | composer.changed(this.feeState) | composer.changed(this.networkState) | composer.changed(this.assetState) | composer.changed(this.onShowFee) | composer.changedInstance(this.context) | composer.changed(this.onBack) | composer.changed(this.detailsState) | composer.changed(this.onAction) | composer.changed(this.feeInfoState) | composer.changed(this.feeLoadingState) | composer.changed(this.destinationState) | composer.changedInstance(this.viewModel) | composer.changed(this.memoState) | composer.changed(this.resourceState) | composer.changed(this.progressState) | composer.changed(this.errorState) | composer.changed(this.onVerify);
			Object rendererInstance = composer.rememberedValue();
			// The renderer is rebuilt when any checked input changed, or when the slot is still
			// empty on first composition. Otherwise the remembered instance is passed to column,
			// so its content lambda stays identical between passes.
			if (changed || rendererInstance == Composer.Companion.getEmpty())
			{
				rendererInstance = new ConfirmSectionsRenderer(this.amountState, this.onAction, this.feeState, this.networkState, this.assetState, this.onShowFee, this.context, this.onBack, this.detailsState, this.verificationVisibleState, this.feeInfoState, this.feeLoadingState, this.viewModel, this.destinationState, this.memoState, this.feeSelectionState, this.onVerify, this.resourceState, this.progressState, this.errorState);
				composer.updateRememberedValue(rendererInstance);
			}
			ListComposables.column(modifier, null, padding, false, null, null, null, false, null, (Function1) rendererInstance, composer, 6, 506);
			// Reading these State values during composition makes this body recompose when the fee
			// picker's visibility, the fee data or the loading item change.
			boolean feeSelectionVisible = (Boolean) this.feeSelectionState.getValue();
			GemNetworkFeeScreen networkFee = (GemNetworkFeeScreen) this.networkFeeState.getValue();
			ListItemModel feeLoading = (ListItemModel) this.feeLoadingState.getValue();
			// Each fee callback is a bound reference to a view-model method, keyed only on the
			// viewModel instance. A new view model yields new references, and the same view model
			// reuses the old ones.
			changed = composer.changedInstance(this.viewModel);
			rendererInstance = composer.rememberedValue();
			if (changed || rendererInstance == Composer.Companion.getEmpty())
			{
				rendererInstance = new StateUpdateLambda2(1, this.viewModel, ConfirmTransferViewModel.class, "changeFeePriority", "changeFeePriority(Lcom/wallet/core/primitives/FeePriority;)V", 0, (byte) 12);
				composer.updateRememberedValue(rendererInstance);
			}
			Function1 onPriority = (Function1) rendererInstance;
			changed = composer.changedInstance(this.viewModel);
			rendererInstance = composer.rememberedValue();
			if (changed || rendererInstance == Composer.Companion.getEmpty())
			{
				rendererInstance = new StateUpdateLambda2(1, this.viewModel, ConfirmTransferViewModel.class, "changeFeeSelection", "changeFeeSelection(Luniffi/gemstone/GemConfirmFeeSelection;)V", 0, (byte) 13);
				composer.updateRememberedValue(rendererInstance);
			}
			Function1 onSelection = (Function1) rendererInstance;
			changed = composer.changedInstance(this.viewModel);
			rendererInstance = composer.rememberedValue();
			if (changed || rendererInstance == Composer.Companion.getEmpty())
			{
				rendererInstance = new StateUpdateLambda2(1, this.viewModel, ConfirmTransferViewModel.class, "changeFeeAsset", "changeFeeAsset(Lcom/wallet/core/primitives/AssetId;)V", 0, (byte) 14);
				composer.updateRememberedValue(rendererInstance);
			}
			Function1 onAsset = (Function1) rendererInstance;
			// No key is checked here, so this lambda is created on first composition and reused
			// for as long as the slot lives. It stays bound to the feeSelectionState it saw then.
			rendererInstance = composer.rememberedValue();
			if (rendererInstance == Composer.Companion.getEmpty())
			{
				rendererInstance = new StateActionLambda(this.feeSelectionState, (byte) 4);
				composer.updateRememberedValue(rendererInstance);
			}
			CustomFeeComposables.NetworkFeeScreen(feeSelectionVisible, networkFee, feeLoading, onPriority, onSelection, onAsset, (Function0) rendererInstance, composer, 1572864);
			boolean detailsVisible = (Boolean) this.verificationVisibleState.getValue();
			rendererInstance = composer.rememberedValue();
			if (rendererInstance == Composer.Companion.getEmpty())
			{
				rendererInstance = new StateActionLambda(this.verificationVisibleState, (byte) 5);
				composer.updateRememberedValue(rendererInstance);
			}
			Function0 onDismissDetails = (Function0) rendererInstance;
			// The details sheet is titled from a string resource and filled by a lambda over
			// payload and onAction. Its visibility follows verificationVisibleState.
			String detailsTitle = StringResources.load(R.string.common_details, composer);
			var detailsContent = ComposableLambdaFactory.create(-1005790664, new ComposeLambda4(this.payload, this.onAction, (byte) 11), composer);
			// The same Full height value is reused for the payment-verification sheet further
			// down.
			SheetHeight sheetHeight = SheetHeight.Full;
			SheetSupport.modalSheet(detailsVisible, onDismissDetails, null, sheetHeight, 0L, null, detailsTitle, null, null, null, detailsContent, composer, 3120, 948);
			GemConfirmDetails details = (GemConfirmDetails) this.detailsState.getValue();
			// Unlike the keyless lambdas, this dismiss action is rebuilt whenever the detailsState
			// object itself changes.
			changed = composer.changed(this.detailsState);
			rendererInstance = composer.rememberedValue();
			if (changed || rendererInstance == Composer.Companion.getEmpty())
			{
				rendererInstance = new StateActionLambda(this.detailsState, (byte) 6);
				composer.updateRememberedValue(rendererInstance);
			}
			DetailsComposables.details(details, (Function0) rendererInstance, composer, 0);
			// The verification sheet is shown from verifiedState and dismissed through
			// viewModel.dismissVerification. It gets one slot built from paymentVerificationState
			// and another built from destinationState with the viewModel.
			boolean verified = (Boolean) this.verifiedState.getValue();
			changed = composer.changedInstance(this.viewModel);
			rendererInstance = composer.rememberedValue();
			if (changed || rendererInstance == Composer.Companion.getEmpty())
			{
				rendererInstance = new NoArgMethodRef(0, this.viewModel, ConfirmTransferViewModel.class, "dismissVerification", "dismissVerification()V", 0, (byte) 26);
				composer.updateRememberedValue(rendererInstance);
			}
			MutableState paymentVerification = this.paymentVerificationState;
			SheetSupport.modalSheet(verified, (Function0) rendererInstance, null, sheetHeight, 0L, null,
					StringResources.load(R.string.info_payment_verification_title, composer), null,
					ComposableLambdaFactory.create(-1637567592, new StateContentLambda(paymentVerification, (byte) 2), composer), null,
					ComposableLambdaFactory.create(-845837279, new ComposeLambda4(this.destinationState, this.viewModel, (byte) 12), composer), composer, 100666368, 692);
			// The info sheet is built on every pass but replaced by null when paymentVerification
			// is false, so InfoSection receives null in that case.
			var infoSheet = InfoComposables.toSheet(GemInfoTopic.PaymentVerification.INSTANCE);
			if (!(Boolean) paymentVerification.getValue())
			{
				infoSheet = null;
			}
			rendererInstance = composer.rememberedValue();
			if (rendererInstance == Composer.Companion.getEmpty())
			{
				rendererInstance = new StateActionLambda(paymentVerification, (byte) 7);
				composer.updateRememberedValue(rendererInstance);
			}
			InfoComposables.InfoSection(infoSheet, (Function0) rendererInstance, composer, 48);
		}
		else
		{
			// When skipping, skipToGroupEnd moves the composer past this group so the slot table
			// stays aligned with the previous pass.
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
