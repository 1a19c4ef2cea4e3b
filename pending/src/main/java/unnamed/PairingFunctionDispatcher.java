/*
 * One Function1 implementation whose behavior is chosen by the kind byte given at construction.
 * invoke casts its input to the type that kind expects, so a mismatched input throws
 * ClassCastException. Kinds 17 to 28 forward the input to static methods on the pairing
 * controller, pairing interface and PairingQueries classes and return their result. Kinds 0 to 16
 * run small inline actions that return Unit, a Boolean, the input itself or a new scroll effect,
 * and any other byte takes the default branch.
 */
package unnamed;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;

import com.valtatix.android.Core;
import com.valtatix.android.pairing.client.PairingInterface;
import com.valtatix.android.pairing.handler.PairingControllerInterface;
import com.valtatix.android.sdk.storage.data.dao.PairingQueries;

public final class PairingFunctionDispatcher implements Function1 {

    public final byte kind;


    public PairingFunctionDispatcher(
            byte ordinal
    ) {
        this.kind = ordinal;
    }


    @Override
    public final Object invoke(Object input) {
        // Shared result for kinds whose work is only a side effect.
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {

            // Kinds 17 to 19 each cast the input to an error model and return whatever the
            // controller's static method gives back.
            case 17:
                return PairingControllerInterface.c((Core.Model.Error) input);
            case 18:
                return PairingControllerInterface.b((Core.Model.Error) input);
            case 19:
                return PairingControllerInterface.a((Core.Model.Error) input);

            // Kind 20 is the only pairing-interface kind that takes pairing parameters; kinds 21
            // to 25 take an error model.
            case 20:
                return PairingInterface.f((Core.Params.Pair) input);
            case 21:
                return PairingInterface.a((Core.Model.Error) input);
            case 22:
                return PairingInterface.d((Core.Model.Error) input);
            case 23:
                return PairingInterface.e((Core.Model.Error) input);
            case 24:
                return PairingInterface.b((Core.Model.Error) input);
            case 25:
                return PairingInterface.c((Core.Model.Error) input);

            // Kind 26 is the only kind that takes a database cursor.
            case 26:
                return PairingQueries.j((SqlCursor) input);

            case 27:
                return PairingQueries.i((Function1) input);
            case 28:
                return PairingQueries.l((Function1) input);
            // Any byte without its own label, such as 29 or a negative value, lands here. The
            // labels written after default still match their own kinds, because Java matches case
            // labels regardless of where default sits.
            default:
                return PairingQueries.g((Function1) input);

                    // Kinds 5, 6 and 7 each call the given callback with the same fixed string and
                    // return Unit.
                    case 6:
                        ((Function1) input).invoke("OptionalNamespaceDao");
                        return unit;

                    case 4:
                        LayoutEntry Configuration = (LayoutEntry) input;


                        // The owner is invalidated only while the entry is active, so inactive
                        // entries leave it untouched.
                        if (Configuration.isActive()) {
                            Configuration.owner.invalidate();
                        }
                        return unit;

                    case 16:
                        NodeState wrappedProfiles = (NodeState) input;

                        // Returns a boxed Boolean that is true for an inactive state.
                        return !wrappedProfiles.isActive();

                    case 2:
                        // Returns the input itself; the cast fails with ClassCastException for
                        // anything other than a TransferValue or null.
                        return (TransferValue) input;

                    case 5:
                        ((Function1) input).invoke("OptionalNamespaceDao");
                        return unit;

                    // Unboxing throws on a null input; the value is otherwise discarded.
                    case 1:
                        ((Long) input).longValue();
                        return unit;

                    case 0:
                        WalletSession walletSession = (WalletSession) input;

                        SessionObserver provider = walletSession.observer;

                        // The session's observer is cancelled only if one is set, and the cast
                        // requires any non-null observer to be a CancellableObserver.
                        if (provider != null) {

                                ((CancellableObserver) provider).cancel();
                        }
                        return unit;


                    case 3:
                        UiEvent snackData = (UiEvent) input;

                        // True only for submit, focus or clear events. Any other UiEvent yields
                        // false, and so does a null input, since instanceof is false for null.
                        boolean hasProgress = (snackData instanceof SubmitEvent) || (snackData instanceof FocusEvent) || (snackData instanceof ClearEvent);

                        return hasProgress;

                    case 7:
                        ((Function1) input).invoke("OptionalNamespaceDao");
                        return unit;

                    case 8:
                        // Builds a scroll effect from the context, density and scroll
                        // configuration read from the scope, and returns null when no scroll
                        // configuration is provided.
                        ValueScope APP = (ValueScope) input;
                        int platformValue = PlatformInfo.value;
                        // getClass acts only as a null check on the scope before the locals are
                        // read.
                        APP.getClass();

                        Context context = (Context) CompositionLocalReader.read(APP, AndroidLocals.LOCAL_CONTEXT);

                        Density density = (Density) CompositionLocalReader.read(APP, CompositionLocals.LOCAL_DENSITY);

                        ScrollConfig mode = (ScrollConfig) CompositionLocalReader.read(APP, ScrollConfigLocals.LOCAL_SCROLL_CONFIG);

                        if (mode != null) {
                            return new PlatformScrollEffect(context, density, mode.primary, mode.secondary);
                        }
                        return null;

                    // Kinds 9 to 15 touch the NavHost only while it is attached. Detached hosts
                    // are skipped, but Unit is still returned.
                    case 9:
                        NavHost nav = (NavHost) input;
                        if (nav.isAttached()) {
                            NavHost.scheduleMeasure(nav, false, 7);
                        }
                        return unit;
                    case 10:
                        NavHost Environment = (NavHost) input;
                        if (Environment.isAttached()) {
                            NavHost.scheduleLayout(Environment, false, 7);
                        }
                        return unit;
                    case 11:
                        NavHost popupWithoutAnimation = (NavHost) input;
                        if (popupWithoutAnimation.isAttached()) {
                            popupWithoutAnimation.invalidateSelf();
                        }
                        return unit;
                    case 12:
                        // Kinds 12 and 13 make the same measure-dirty call, and kinds 14 and 15
                        // make the same layout-dirty call.
                        NavHost Configuration2 = (NavHost) input;
                        if (Configuration2.isAttached()) {
                            Configuration2.markMeasureDirty(false);
                        }
                        return unit;
                    case 13:
                        NavHost Configuration3 = (NavHost) input;
                        if (Configuration3.isAttached()) {
                            Configuration3.markMeasureDirty(false);
                        }
                        return unit;
                    case 14:
                        NavHost popupAnimation = (NavHost) input;
                        if (popupAnimation.isAttached()) {
                            popupAnimation.markLayoutDirty(false);
                        }
                        return unit;
                    case 15:
                        NavHost Configuration4 = (NavHost) input;
                        if (Configuration4.isAttached()) {
                            Configuration4.markLayoutDirty(false);
                        }
                        return unit;
        }
    }
}
