/*
 * Adapts a one-argument callback for many call sites; kind, set at construction, decides how the
 * incoming argument is cast, wrapped and passed to the delegate. Most kinds wrap the argument in
 * an event object, such as a selected value, changed text or submitted input, or map an enum to an
 * action. Several kinds hand the delegate and argument to static helpers and return whatever the
 * helper returns. Kinds 18 to 21 reduce an error to its message text. Kinds 6 and 10 call
 * Fail.unexpectedBranch and return null for an unmatched value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.valtatix.android.Core;
import com.valtatix.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;
import com.valtatix.android.pairing.client.PairingProtocol;
import com.valtatix.android.relay.RelayClient;
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase;
import com.valtatix.android.verify.model.VerifyContext;

import uniffi.gemstone.GemHeaderButtonAction;
import uniffi.gemstone.GemPerpetualButton;
import kotlin.Unit;

// One callback class for several call sites; kind selects how the argument is forwarded.
public final
class MultiplexCallback
implements Function1 {
    public final byte kind;
    public final Function1 delegate;

    public MultiplexCallback(Function1 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kinds 18 and 19 use this as the fallback when an error has no message.
        String empty = "";
        Unit unit = Unit.INSTANCE;
        Function1 target = this.delegate;
        switch (this.kind) {
            // Kinds 0 to 2, 15 to 17 and 22 to 27 return the static helper's result rather than
            // Unit.
            case 0:
                return PairingProtocol.m(target, (Throwable) argument);
            case 1:
                return PairingProtocol.g(target, (Throwable) argument);
            case 2:
                return PairingProtocol.h(target, (Throwable) argument);
            case 3: {
                ValueKind valueKind = (ValueKind) argument;
                target.invoke(new ValueKindSelected(valueKind));
                return unit;
            }
            case 4: {
                // Unboxing here means a null Float throws a NullPointerException before the
                // delegate runs.
                float floatValue = (Float) argument;
                target.invoke(new ValueChanged(floatValue));
                return unit;
            }
            case 5: {
                GemPerpetualButton button = (GemPerpetualButton) argument;
                // The button is passed to the delegate unchanged; kind 7 does the same.
                target.invoke(button);
                return unit;
            }
            case 6: {
                GemPerpetualButton button = (GemPerpetualButton) argument;
                // For example, LONG sends an OpenPosition with DurationFormat.Long, and MODIFY
                // sends the ModifyPosition singleton. Any constant outside the six listed reaches
                // the failure branch.
                switch (button) {
                    case LONG:
                        target.invoke(new OpenPosition(DurationFormat.Long));
                        break;
                    case SHORT:
                        target.invoke(new OpenPosition(DurationFormat.Short));
                        break;
                    case MODIFY:
                        target.invoke(ModifyPosition.INSTANCE);
                        break;
                    case CLOSE:
                        target.invoke(ClosePosition.INSTANCE);
                        break;
                    case INCREASE:
                        target.invoke(IncreasePosition.INSTANCE);
                        break;
                    case REDUCE:
                        target.invoke(ReducePosition.INSTANCE);
                        break;
                    default:
                        Fail.unexpectedBranch();
                        return null;
                }
                return unit;
            }
            case 7: {
                GemPerpetualButton button = (GemPerpetualButton) argument;
                target.invoke(button);
                return unit;
            }
            case 8: {
                PerpetualOption option = (PerpetualOption) argument;
                target.invoke(new OptionSelected(option));
                return unit;
            }
            case 9: {
                AssetId assetEntry = (AssetId) argument;
                target.invoke(new AssetSelected(assetEntry));
                return unit;
            }
            case 10: {
                GemHeaderButtonAction action = (GemHeaderButtonAction) argument;
                // Only Deposit and Withdraw produce actions. Withdraw maps its asset and passes on
                // the resulting id.
                if (action.equals(GemHeaderButtonAction.Deposit.INSTANCE)) {
                    target.invoke(DepositAction.INSTANCE);
                } else if (action instanceof GemHeaderButtonAction.Withdraw) {
                    target.invoke(new WithdrawAction(GemMappers.toAsset(((GemHeaderButtonAction.Withdraw) action).getAsset()).id));
                } else if (!(action instanceof GemHeaderButtonAction.Send)
                        && !(action instanceof GemHeaderButtonAction.Receive)
                        && !(action instanceof GemHeaderButtonAction.Buy)
                        && !(action instanceof GemHeaderButtonAction.Swap)
                        && !action.equals(GemHeaderButtonAction.SendCollectible.INSTANCE)
                        && !action.equals(GemHeaderButtonAction.CollectibleMenu.INSTANCE)) {
                    // Reached only by an action that is none of the eight kinds checked above.
                    Fail.unexpectedBranch();
                    return null;
                }
                // The remaining known actions need no handling here.
                return unit;
            }
            case 11: {
                // Kinds 11, 12 and 13 wrap the same text in different event types, so the kind
                // decides which event the delegate sees.
                String text = (String) argument;
                target.invoke(new TextInput(text));
                return unit;
            }
            case 12: {
                String text = (String) argument;
                target.invoke(new InputChanged(text));
                return unit;
            }
            case 13: {
                String text = (String) argument;
                target.invoke(new InputSubmitted(text));
                return unit;
            }
            case 14: {
                ListItem item = (ListItem) argument;
                target.invoke(new ItemSelected(item));
                return unit;
            }
            case 15:
                return RelayClient.j(target, (Throwable) argument);
            case 16:
                return RelayJsonRpcInteractor.u(target, (Throwable) argument);
            case 17:
                return RelayJsonRpcInteractor.F(target, (Throwable) argument);
            case 18: {
                Core.Model.Error error = (Core.Model.Error) argument;
                // Falls back to an empty string when the throwable has no message.
                String message = error.getThrowable().getMessage();
                target.invoke(message != null ? message : empty);
                return unit;
            }
            case 19: {
                // Kinds 19, 20 and 21 read the same failure and differ only in their fallback
                // text: empty, an authentication message or a generic one.
                WalletConnectFailure failure = (WalletConnectFailure) argument;
                String message = failure.error.getMessage();
                target.invoke(message != null ? message : empty);
                return unit;
            }
            case 20: {
                WalletConnectFailure failure = (WalletConnectFailure) argument;
                String message = failure.error.getMessage();
                target.invoke(message == null ? "Authentication failed" : message);
                return unit;
            }
            case 21: {
                WalletConnectFailure failure = (WalletConnectFailure) argument;
                String message = failure.error.getMessage();
                target.invoke(message == null ? "Unknown error" : message);
                return unit;
            }
            case 22:
                return ResolveAttestationIdUseCase.e(target, (VerifyContext) argument);
            case 23:
                return ResolveAttestationIdUseCase.g(target, (VerifyContext) argument);
            case 24:
                return ResolveAttestationIdUseCase.d(target, (VerifyContext) argument);
            case 25:
                return ResolveAttestationIdUseCase.c(target, (VerifyContext) argument);
            case 26:
                return ResolveAttestationIdUseCase.h(target, (VerifyContext) argument);
            case 27:
                return ResolveAttestationIdUseCase.i(target, (VerifyContext) argument);
            case 28: {
                String text = (String) argument;
                target.invoke(new EntryChanged(text));
                return unit;
            }
            // Kind 29 and any other value end up here, and the text is treated as a confirmed
            // entry.
            default: {
                String text = (String) argument;
                target.invoke(new EntryConfirmed(text));
                return unit;
            }
        }
    }
}
