/*
 * A five-argument suspend lambda whose kind byte selects one of three view-model computations.
 * Kind 0 computes an amount entry through the amount session. Kind 1 asks the stake service for
 * delegation details. Any other kind atomically updates the swap view model's session state flow
 * when the input changes. invoke copies its four values into the generic fields of a fresh
 * instance and runs invokeSuspend on it at once. invokeSuspend then casts those fields, and
 * viewModel, back to the types that kind expects.
 */
package unnamed;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;

import com.brireria.android.features.stake.viewmodels.delegation.DelegationViewModel;
import com.brireria.android.features.swap.viewmodels.SwapViewModel;
import com.brireria.android.features.transfer.viewmodels.amount.AmountViewModel;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import uniffi.gemstone.Asset;
import uniffi.gemstone.Currency;
import uniffi.gemstone.Delegation;
import uniffi.gemstone.DelegationValidator;
import uniffi.gemstone.GemAmountInput;
import uniffi.gemstone.GemAmountSession;
import uniffi.gemstone.GemAmountType;
import uniffi.gemstone.GemStakeServiceInterface;
import uniffi.gemstone.GemSwapSession;
import uniffi.gemstone.WalletType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ViewModelSuspendAction extends SuspendLambda implements Function5 {
    /**
     * 0 pairs with an AmountViewModel and 1 with a DelegationViewModel; any other value pairs with
     * a SwapViewModel. A mismatch fails at the cast inside invokeSuspend.
     */
    public final byte kind;
    public final Task viewModel;
    /**
     * The input, session, type and state fields are untyped slots shared by all three kinds, and
     * what each holds depends on kind.
     */
    public Object input;
    public Object session;
    public Object type;
    public AssetInfoBox state;

    public ViewModelSuspendAction(Task viewModel, Continuation continuation, byte kind) {
        // Arity 5 matches invoke's four values plus the trailing continuation.
        super(5, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (kind) {
            case 0: {
                GemAmountSession amountSession = (GemAmountSession) p1;
                AssetInfoBox assetInfo = (AssetInfoBox) p2;
                GemAmountType amountType = (GemAmountType) p3;
                GemAmountInput amountInput = (GemAmountInput) p4;
                Continuation continuation = (Continuation) p5;

                // A fresh instance per call means concurrent invocations never overwrite each
                // other's captured arguments.
                ViewModelSuspendAction action = new ViewModelSuspendAction(viewModel, continuation, (byte) 0);
                action.session = amountSession;
                action.state = assetInfo;
                action.type = amountType;
                action.input = amountInput;

                // Kinds 0 and 1 return whatever invokeSuspend produces, which may be null.
                return action.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                EarnAsset delegation = (EarnAsset) p1;
                AssetInfoBox assetInfo = (AssetInfoBox) p2;
                OptionalAssetHolder holder = (OptionalAssetHolder) p3;
                List<ValidatorItem> validators = (List<ValidatorItem>) p4;
                Continuation continuation = (Continuation) p5;

                ViewModelSuspendAction action = new ViewModelSuspendAction(viewModel, continuation, (byte) 1);
                action.session = delegation;
                action.state = assetInfo;
                action.type = holder;
                action.input = validators;

                return action.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                String text = (String) p1;
                AssetInfoBox fromInfo = (AssetInfoBox) p2;
                AssetInfoBox toInfo = (AssetInfoBox) p3;
                IndexedPosition position = (IndexedPosition) p4;
                Continuation continuation = (Continuation) p5;

                ViewModelSuspendAction action = new ViewModelSuspendAction(viewModel, continuation, (byte) 2);
                action.session = text;
                action.state = fromInfo;
                action.type = toInfo;
                action.input = position;

                // The result is discarded and Unit is returned for this kind.
                action.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                GemAmountSession session = (GemAmountSession) this.session;
                AssetInfoBox state = this.state;
                GemAmountType type = (GemAmountType) this.type;
                GemAmountInput input = (GemAmountInput) this.input;
                // Rethrows if the resume value is a failure result; invoke always passes Unit.
                ResultKt.throwOnFailure(obj);
                // Returns null when state, type or input is missing, and the session itself is not
                // checked. The price is passed as null when there is no assetPrice.
                return (state == null || type == null || input == null) ? null : session.entry(type, state.asset.asset, input, state.assetPrice == null ? null : new Double(state.assetPrice.price), ((AmountViewModel) viewModel).getCurrency());
            }
            case 1: {
                EarnAsset session = (EarnAsset) this.session;
                AssetInfoBox state = this.state;
                OptionalAssetHolder type = (OptionalAssetHolder) this.type;
                List<ValidatorItem> input = (List<ValidatorItem>) this.input;
                ResultKt.throwOnFailure(obj);
                // Only the delegation and asset info are checked here; the holder and validator
                // list are used unchecked below.
                if (session == null || state == null) {
                    return null;
                }
                GemStakeServiceInterface stakeService = ((DelegationViewModel) viewModel).stakeService;
                WalletType walletType = AssetMapper.toBrireRiaType(type.wallet.type);
                Delegation delegation = AssetMapper.toGemDelegation(session);
                Asset asset = state.asset.asset;
                Double price = state.assetPrice == null ? null : new Double(state.assetPrice.price);
                Currency currency = StoreMappersKt.toGem(type.currency);
                // The initial capacity comes from IterableUtils.sizeOrDefault with 10 as the
                // fallback. Each ValidatorItem is then converted in order.
                ArrayList<DelegationValidator> validators = new ArrayList<>(IterableUtils.sizeOrDefault(input, 10));
                for (ValidatorItem validator : input) {
                    validators.add(AssetMapper.toGemValidator(validator));
                }
                return stakeService.delegationDetails(
                        walletType,
                        delegation,
                        asset,
                        price,
                        currency,
                        validators
                );
            }
            default: {
                String session = (String) this.session;
                AssetInfoBox state = this.state;
                AssetInfoBox type = (AssetInfoBox) this.type;
                IndexedPosition input = (IndexedPosition) this.input;
                ResultKt.throwOnFailure(obj);
                MutableStateFlow stateFlow = ((SwapViewModel) viewModel).swapSession;
                // A compare-and-set loop. It reads the current session, derives the new one from
                // it, and retries if another writer changed the flow in between. The new session,
                // including its ListComposables.now() timestamp, is recomputed on every retry.
                do {
                    Object value = stateFlow.getValue();
                    GemSwapSession swapSession = (GemSwapSession) value;
                    AssetIdValue fromAsset = state == null ? null : state.asset;
                    Asset from = fromAsset == null ? null : fromAsset.asset;
                    AssetIdValue toAsset = type == null ? null : type.asset;
                    Asset to = toAsset == null ? null : toAsset.asset;
                    AssetBalance balance = state == null ? null : state.balance;
                    // A missing state or balance becomes an amount of zero. For example, a null
                    // state gives a null from-asset and inputAmount 0.
                    BigInteger amount = balance == null ? null : balance.amount;
                    if (amount == null) {
                        amount = BigInteger.ZERO;
                    }
                    BigInteger inputAmount = amount;
                    if (stateFlow.compareAndSet(value, swapSession.onInputChanged_xKlDIQ0(session, from, to, inputAmount, input, ListComposables.now()))) {
                        return Unit.INSTANCE;
                    }
                } while (true);
            }
        }
    }
}
