/*
 * Turns one callback into a Function1 whose behavior is picked by a kind byte. Most kinds cast the
 * incoming value, wrap it in an event or action object, pass that to the callback and return Unit.
 * Kinds 13 and 14 return the callback's own result instead, and kind 13 also merges that result
 * into the shared Clock.state while holding Clock.lock. Several kinds share identical handling,
 * and any kind without its own case falls to a default branch that expects an AssetIdValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import uniffi.gemstone.GemEmptyStateAction;
import uniffi.gemstone.GemRewardsRedemption;
import uniffi.gemstone.GemstoneKt;

// A lightweight factory or wrapper to route data to appropriate handler or container
public final class EventRouter implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own cases, and every other byte
     * value, negative ones included, goes to the default branch.
     */
    public final byte kind;
    /**
     * Receives the object built for the chosen kind; for kinds 13 and 14 its return value also
     * becomes invoke's result.
     */
    public final Function1 callback;

    public EventRouter(Function1 function1, byte kind) {
        this.kind = kind;
        this.callback = function1;
    }

    /**
     * Each branch casts obj to the type its kind expects, so a mismatched input throws
     * ClassCastException before the callback runs; most branches return Unit.INSTANCE whatever the
     * callback returns.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Function1 function1 = this.callback;
        switch (kind) {
            case 0:
                GemRewardsRedemption gemRewardsRedemption = (GemRewardsRedemption) obj;
                function1.invoke(new RewardsRedemptionEvent(gemRewardsRedemption));
                return Unit.INSTANCE;
            case 1:
                AssetIdValue assetIdValue = (AssetIdValue) obj;
                function1.invoke(new AssetIdDetailsEvent(assetIdValue));
                return Unit.INSTANCE;
            case 2:
                AssetIdValue assetIdValue2 = (AssetIdValue) obj;
                function1.invoke(new AssetIdShareEvent(assetIdValue2));
                return Unit.INSTANCE;
            case 3:
                AccountType accountType = (AccountType) obj;
                function1.invoke(new AccountTypeEvent(accountType));
                return Unit.INSTANCE;
            case 4:
                // Unboxing means a null input throws NullPointerException here.
                function1.invoke(new BooleanEvent(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 5:
                AssetIdValue assetIdValue3 = (AssetIdValue) obj;
                // Passes the raw value field rather than an event wrapper.
                function1.invoke(assetIdValue3.value);
                return Unit.INSTANCE;
            // Kinds 6 to 12 are handled identically, each wrapping the Throwable in an
            // ErrorResult2.
            case 6:
                function1.invoke(new ErrorResult2((Throwable) obj));
                return Unit.INSTANCE;
            case 7:
                function1.invoke(new ErrorResult2((Throwable) obj));
                return Unit.INSTANCE;
            case 8:
                function1.invoke(new ErrorResult2((Throwable) obj));
                return Unit.INSTANCE;
            case 9:
                function1.invoke(new ErrorResult2((Throwable) obj));
                return Unit.INSTANCE;
            case 10:
                function1.invoke(new ErrorResult2((Throwable) obj));
                return Unit.INSTANCE;
            case 11:
                function1.invoke(new ErrorResult2((Throwable) obj));
                return Unit.INSTANCE;
            case 12:
                function1.invoke(new ErrorResult2((Throwable) obj));
                return Unit.INSTANCE;
            case 13:
                // The callback's result is kept here, cast to ClockUpdate and returned to the
                // caller instead of Unit.
                ClockUpdate clockUpdate = (ClockUpdate) function1.invoke((ClockInput) obj);
                // The merge reads and replaces Clock.state, so it holds Clock.lock to keep
                // concurrent merges from losing an update; the callback itself runs outside the
                // lock.
                synchronized (Clock.lock) {
                    Clock.state = Clock.state.merge(clockUpdate.getValue());
                }
                return clockUpdate;
            case 14:
                Long l = (Long) obj;
                // Returns whatever the callback returns, unwrapped.
                return function1.invoke(l);
            case 15:
                AssetId assetEntry = (AssetId) obj;
                function1.invoke(new AssetEntryEvent(assetEntry));
                return Unit.INSTANCE;
            case 16:
                GemEmptyStateAction gemEmptyStateAction = (GemEmptyStateAction) obj;
                // BUY, RECEIVE and CLEAR_FILTERS map to their singleton actions; SWAP,
                // ADD_CUSTOM_TOKEN and MANAGE_TOKEN_LIST reach no callback but still return Unit.
                switch (gemEmptyStateAction) {
                    case BUY:
                        function1.invoke(BuyAction.INSTANCE);
                        break;
                    case RECEIVE:
                        function1.invoke(ReceiveAction.INSTANCE);
                        break;
                    case CLEAR_FILTERS:
                        function1.invoke(ClearFiltersAction.INSTANCE);
                        break;
                    case SWAP:
                    case ADD_CUSTOM_TOKEN:
                    case MANAGE_TOKEN_LIST:
                        break;
                    // Any other constant calls Fail.fail and returns null.
                    default:
                        Fail.fail();
                        return null;
                }
                return Unit.INSTANCE;
            case 17:
                List list = (List) obj;
                function1.invoke(new ItemsLoaded(list));
                return Unit.INSTANCE;
            case 18:
                List list2 = (List) obj;
                function1.invoke(new ItemsUpdated(list2));
                return Unit.INSTANCE;
            case 19:
                ConnectionInfo connectionInfo = (ConnectionInfo) obj;
                function1.invoke(new ConnectionEvent(connectionInfo));
                return Unit.INSTANCE;
            case 20:
                // Kinds 20 to 24 share this handling: the string goes through
                // GemstoneKt.walletConnectErrorText and the converted text goes to the callback.
                String str = (String) obj;
                function1.invoke(GemstoneKt.walletConnectErrorText(str));
                return Unit.INSTANCE;
            case 21:
                String str2 = (String) obj;
                function1.invoke(GemstoneKt.walletConnectErrorText(str2));
                return Unit.INSTANCE;
            case 22:
                String str3 = (String) obj;
                function1.invoke(GemstoneKt.walletConnectErrorText(str3));
                return Unit.INSTANCE;
            case 23:
                String str4 = (String) obj;
                function1.invoke(GemstoneKt.walletConnectErrorText(str4));
                return Unit.INSTANCE;
            case 24:
                String str5 = (String) obj;
                function1.invoke(GemstoneKt.walletConnectErrorText(str5));
                return Unit.INSTANCE;
            case 25:
                String str6 = (String) obj;
                function1.invoke(new TextEvent(str6));
                return Unit.INSTANCE;
            case 26:
                ShareState shareState = (ShareState) obj;
                // Idle is matched by equals against its singleton, the other two states by type;
                // each of those forwards its value field in the matching event.
                if (shareState.equals(ShareStateIdle.INSTANCE)) {
                    function1.invoke(IdleEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
                if (shareState instanceof ShareStateActive) {
                    function1.invoke(new ActiveEvent(((ShareStateActive) shareState).value));
                    return Unit.INSTANCE;
                }
                if (shareState instanceof ShareStateFailed) {
                    function1.invoke(new FailedEvent(((ShareStateFailed) shareState).value));
                    return Unit.INSTANCE;
                }
                // A ShareState that is none of the three reaches Fail.fail and returns null.
                Fail.fail();
                return null;
            case 27:
                AssetId assetEntry2 = (AssetId) obj;
                function1.invoke(new AssetEntryDetailEvent(assetEntry2));
                return Unit.INSTANCE;
            case 28:
                AssetId assetEntry3 = (AssetId) obj;
                function1.invoke(new AssetEntryShareEvent(assetEntry3));
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 28, for example 29 or -1; obj must then be an
            // AssetIdValue.
            default:
                AssetIdValue assetIdValue4 = (AssetIdValue) obj;
                function1.invoke(new DefaultEvent(assetIdValue4));
                return Unit.INSTANCE;
        }
    }
}
