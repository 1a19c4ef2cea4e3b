package unnamed;

import kotlin.Unit;

import android.content.Context;

import com.duewallet.app.R;
import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel;

import uniffi.gemstone.GemConfirmDetails;
import uniffi.gemstone.GemConfirmSection;
import uniffi.gemstone.GemInfoTopic;
import uniffi.gemstone.GemNetworkFeeScreen;

/**
 * Body of the confirm-transfer screen: the section list, followed by the fee, details,
 * verification and info sheets, all drawn in the same composition.
 */
public final class ConfirmTransferContent implements FourArgFunction
{
	public final OneArgFunction onBack;
	public final ConfirmTransferViewModel viewModel;
	public final MutableStateRef amountState;
	public final StateFlowRef feeState;
	public final StateFlowRef networkState;
	public final StateFlowRef assetState;
	public final OneArgFunction onShowFee;
	public final Context context;
	public final MutableStateRef detailsState;
	public final OneArgFunction onAction;
	public final StateFlowRef feeInfoState;
	public final StateFlowRef feeLoadingState;
	public final StateFlowRef destinationState;
	public final StateFlowRef memoState;
	public final StateFlowRef resourceState;
	public final StateFlowRef progressState;
	public final StateFlowRef errorState;
	public final TwoArgFunction onVerify;
	public final MutableStateRef verificationVisibleState;
	public final MutableStateRef feeSelectionState;
	public final StateFlowRef networkFeeState;
	public final GemConfirmSection.Payload payload;
	public final StateFlowRef verifiedState;
	public final MutableStateRef paymentVerificationState;

	public ConfirmTransferContent(OneArgFunction onBack, ConfirmTransferViewModel viewModel, MutableStateRef amountState, MutableStateRef feeState, MutableStateRef networkState, MutableStateRef assetState, OneArgFunction onShowFee, Context context, MutableStateRef detailsState, OneArgFunction onAction, MutableStateRef feeInfoState, MutableStateRef feeLoadingState, MutableStateRef destinationState, MutableStateRef memoState, MutableStateRef resourceState, MutableStateRef progressState, MutableStateRef errorState, TwoArgFunction onVerify, MutableStateRef verificationVisibleState, MutableStateRef feeSelectionState, MutableStateRef networkFeeState, GemConfirmSection.Payload payload, MutableStateRef verifiedState, MutableStateRef paymentVerificationState)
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
		LayoutScope layoutScope = (LayoutScope) o;
		InnerPadding innerPadding = (InnerPadding) o1;
		ComposeContext composer = (ComposeContext) o2;
		int changedFlags = (Integer) o3;
		// getClass is called on both arguments only so that a null argument fails early.
		layoutScope.getClass();
		innerPadding.getClass();
		// Bits 48 hold innerPadding's change state; if the caller left them unset, they are worked
		// out here as 32 (changed) or 16 (unchanged).
		if ((changedFlags & 48) == 0)
		{
			changedFlags |= composer.isChanged(innerPadding) ? 32 : 16;
		}
		// With mask 145, a value of 144 means nothing changed, so the body can be skipped unless
		// recomposition is forced.
		if (composer.shouldExecute(changedFlags & 1, (changedFlags & 145) != 144))
		{
			var modifier = SizeModifiers.fillFraction(UiModifier.NONE, 1.0F);
			// Bottom padding is the inner padding plus 16; mask 7 keeps the defaults for the other
			// sides.
			var padding = PaddingFactory.create(0.0F, 0.0F, innerPadding.bottom() + 16.0F, 7);
			// The renderer is rebuilt whenever any input it captures changes; leaving one out
			// would keep a stale value in the remembered renderer.
			boolean changed = composer.isChanged(this.amountState) | composer.isChanged(this.feeState) | composer.isChanged(this.networkState) | composer.isChanged(this.assetState) | composer.isChanged(this.onShowFee) | composer.isInstanceChanged(this.context) | composer.isChanged(this.onBack) | composer.isChanged(this.detailsState) | composer.isChanged(this.onAction) | composer.isChanged(this.feeInfoState) | composer.isChanged(this.feeLoadingState) | composer.isChanged(this.destinationState) | composer.isInstanceChanged(this.viewModel) | composer.isChanged(this.memoState) | composer.isChanged(this.resourceState) | composer.isChanged(this.progressState) | composer.isChanged(this.errorState) | composer.isChanged(this.onVerify);
			// Remembered slots are read in a fixed order, so the getRemembered and storeRemembered
			// calls must keep the same sequence on every composition.
			Object rendererInstance = composer.getRemembered();
			if (changed || rendererInstance == ComposerEmpty.EMPTY)
			{
				rendererInstance = new ConfirmSectionsRenderer(this.amountState, this.onAction, this.feeState, this.networkState, this.assetState, this.onShowFee, this.context, this.onBack, this.detailsState, this.verificationVisibleState, this.feeInfoState, this.feeLoadingState, this.viewModel, this.destinationState, this.memoState, this.feeSelectionState, this.onVerify, this.resourceState, this.progressState, this.errorState);
				composer.storeRemembered(rendererInstance);
			}
			ListComposables.column(modifier, null, padding, false, null, null, null, false, null, (OneArgFunction) rendererInstance, composer, 6, 506);
			boolean feeSelectionVisible = (Boolean) this.feeSelectionState.getValue();
			GemNetworkFeeScreen networkFee = (GemNetworkFeeScreen) this.networkFeeState.getValue();
			ListItemModel feeLoading = (ListItemModel) this.feeLoadingState.getValue();
			// Each fee callback is tied to the viewModel and is only recreated when the viewModel
			// instance changes.
			changed = composer.isInstanceChanged(this.viewModel);
			rendererInstance = composer.getRemembered();
			if (changed || rendererInstance == ComposerEmpty.EMPTY)
			{
				rendererInstance = new StateUpdateLambda2(1, this.viewModel, ConfirmTransferViewModel.class, "changeFeePriority", "changeFeePriority(Lcom/wallet/core/primitives/FeePriority;)V", 0, (byte) 12);
				composer.storeRemembered(rendererInstance);
			}
			OneArgFunction onPriority = (OneArgFunction) rendererInstance;
			changed = composer.isInstanceChanged(this.viewModel);
			rendererInstance = composer.getRemembered();
			if (changed || rendererInstance == ComposerEmpty.EMPTY)
			{
				rendererInstance = new StateUpdateLambda2(1, this.viewModel, ConfirmTransferViewModel.class, "changeFeeSelection", "changeFeeSelection(Luniffi/gemstone/GemConfirmFeeSelection;)V", 0, (byte) 13);
				composer.storeRemembered(rendererInstance);
			}
			OneArgFunction onSelection = (OneArgFunction) rendererInstance;
			changed = composer.isInstanceChanged(this.viewModel);
			rendererInstance = composer.getRemembered();
			if (changed || rendererInstance == ComposerEmpty.EMPTY)
			{
				rendererInstance = new StateUpdateLambda2(1, this.viewModel, ConfirmTransferViewModel.class, "changeFeeAsset", "changeFeeAsset(Lcom/wallet/core/primitives/AssetId;)V", 0, (byte) 14);
				composer.storeRemembered(rendererInstance);
			}
			OneArgFunction onAsset = (OneArgFunction) rendererInstance;
			// This lambda only captures the state holder, so it is created once and never rebuilt.
			rendererInstance = composer.getRemembered();
			if (rendererInstance == ComposerEmpty.EMPTY)
			{
				rendererInstance = new StateActionLambda(this.feeSelectionState, (byte) 4);
				composer.storeRemembered(rendererInstance);
			}
			CustomFeeComposables.NetworkFeeScreen(feeSelectionVisible, networkFee, feeLoading, onPriority, onSelection, onAsset, (NoArgFunction) rendererInstance, composer, 1572864);
			boolean detailsVisible = (Boolean) this.verificationVisibleState.getValue();
			rendererInstance = composer.getRemembered();
			if (rendererInstance == ComposerEmpty.EMPTY)
			{
				rendererInstance = new StateActionLambda(this.verificationVisibleState, (byte) 5);
				composer.storeRemembered(rendererInstance);
			}
			NoArgFunction onDismissDetails = (NoArgFunction) rendererInstance;
			String detailsTitle = ResourceStrings.load(R.string.common_details, composer);
			var detailsContent = ComposableLambdaFactory.create(-1005790664, new ComposeLambda4(this.payload, this.onAction, (byte) 11), composer);
			// The same Full height is reused for the verification sheet below.
			SheetHeight sheetHeight = SheetHeight.Full;
			SheetSupport.modalSheet(detailsVisible, onDismissDetails, null, sheetHeight, 0L, null, detailsTitle, null, null, null, detailsContent, composer, 3120, 948);
			GemConfirmDetails details = (GemConfirmDetails) this.detailsState.getValue();
			// This dismiss action is rebuilt when the detailsState reference changes, because the
			// action closes over it.
			changed = composer.isChanged(this.detailsState);
			rendererInstance = composer.getRemembered();
			if (changed || rendererInstance == ComposerEmpty.EMPTY)
			{
				rendererInstance = new StateActionLambda(this.detailsState, (byte) 6);
				composer.storeRemembered(rendererInstance);
			}
			DetailsComposables.details(details, (NoArgFunction) rendererInstance, composer, 0);
			boolean verified = (Boolean) this.verifiedState.getValue();
			changed = composer.isInstanceChanged(this.viewModel);
			rendererInstance = composer.getRemembered();
			if (changed || rendererInstance == ComposerEmpty.EMPTY)
			{
				rendererInstance = new NoArgMethodRef(0, this.viewModel, ConfirmTransferViewModel.class, "dismissVerification", "dismissVerification()V", 0, (byte) 26);
				composer.storeRemembered(rendererInstance);
			}
			MutableStateRef paymentVerification = this.paymentVerificationState;
			SheetSupport.modalSheet(verified, (NoArgFunction) rendererInstance, null, sheetHeight, 0L, null,
					ResourceStrings.load(R.string.info_payment_verification_title, composer), null,
					ComposableLambdaFactory.create(-1637567592, new StateContentLambda(paymentVerification, (byte) 2), composer), null,
					ComposableLambdaFactory.create(-845837279, new ComposeLambda4(this.destinationState, this.viewModel, (byte) 12), composer), composer, 100666368, 692);
			var infoSheet = InfoComposables.toSheet(GemInfoTopic.PaymentVerification.INSTANCE);
			// The info section gets null, and so stays hidden, unless payment verification is
			// flagged.
			if (!(Boolean) paymentVerification.getValue())
			{
				infoSheet = null;
			}
			rendererInstance = composer.getRemembered();
			if (rendererInstance == ComposerEmpty.EMPTY)
			{
				rendererInstance = new StateActionLambda(paymentVerification, (byte) 7);
				composer.storeRemembered(rendererInstance);
			}
			InfoComposables.InfoSection(infoSheet, (NoArgFunction) rendererInstance, composer, 48);
		}
		else
		{
			// When nothing has changed, the whole group is skipped and its remembered slots are
			// left as they are.
			composer.skipGroup();
		}

		return Unit.INSTANCE;
	}
}
