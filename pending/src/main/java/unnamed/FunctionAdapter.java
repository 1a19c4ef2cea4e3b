/*
 * Routes a three-argument call to one of several bound receivers, picked by the kind byte fixed at
 * construction. Kind 0 starts a drag from a host view, with a shadow built from the current
 * display density and font scale. Kind 1 dispatches a chain item to the matching handler on its
 * receiver and passes back either a suspension marker or Unit. Kind 2 navigates to a
 * swap-selection route, and every other kind forwards the first two arguments to a two-argument
 * function and returns its result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import android.content.res.Resources;
import android.view.View;

import java.util.List;

import kotlinx.coroutines.Deferred;

import uniffi.gemstone.BrireRiaHomeViewState;
import uniffi.gemstone.GemSwapSide;
import kotlin.coroutines.Continuation;

public final class FunctionAdapter extends FunctionReferenceImpl implements Function3 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 takes the default branch.
     */
    public final byte kind;

    public FunctionAdapter(int arity, Object instance, Class owner, String name, String signature, int id, byte kind) {
        super(arity, instance, owner, name, signature, id);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte typeVar = this.kind;
        Object result = Unit.INSTANCE;
        Boolean interceptResult = null;
        switch (typeVar) {
            case 0:
                // Only a null first argument is accepted; any other value goes to
                // ExceptionHelper.raise, and if that returns, null is returned.
                if (p0 == null) {
                    long packedSize = ((PackedSize) p1).value;
                    Function1 drawBlock = (Function1) p2;
                    View hostView = (ComposeHostView) this.receiver;
                    Resources resources = hostView.getContext().getResources();
                    // Density and font scale come from the host view's resources, so the drag
                    // shadow is drawn at the same scale as the screen.
                    float density = resources.getDisplayMetrics().density;
                    float fontScale = resources.getConfiguration().fontScale;
                    ComposeDragShadowBuilder builder = new ComposeDragShadowBuilder(
                        new DensityValues(density, fontScale),
                        packedSize,
                        drawBlock
                    );
                    interceptResult = DragAndDropStarter.instance.startDrag(hostView, null, builder);
                } else {
                    ExceptionHelper.raise();
                }
                return interceptResult;
            case 1:
                ChainItem key = (ChainItem) p0;
                Deferred value = (Deferred) p1;
                Continuation cont = (Continuation) p2;
                // Items are tested in the order group, prune, keyed, anchor, and a type that
                // matches none of them reaches Fail.unreachable.
                if (key instanceof GroupItem) {
                    Object temp = ((ActionListReceiver) this.receiver).handleGroup((GroupItem) key, value, cont);
                    // Only the suspension marker is passed back; any other handler result is
                    // replaced by Unit, so the caller sees either suspended or done.
                    if (temp == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = temp;
                    }
                } else if (key instanceof PruneFlagItem) {
                    Object temp = ((ActionListReceiver) this.receiver).handlePrune((PruneFlagItem) key, cont);
                    if (temp == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = temp;
                    }
                } else if (key instanceof KeyedItem) {
                    Object temp = ((ActionListReceiver) this.receiver).handleKeyed((KeyedItem) key, cont);
                    if (temp == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = temp;
                    }
                } else if (key instanceof AnchorItem) {
                    Object temp = ((ActionListReceiver) this.receiver).handleAnchor((AnchorItem) key, cont);
                    if (temp == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = temp;
                    }
                } else {
                    ((ActionListReceiver) this.receiver).getClass();
                    // If Fail.unreachable returns, null is returned.
                    Fail.unreachable();
                    return null;
                }
                return result;
            case 2:
                GemSwapSide assetPair = (GemSwapSide) p0;
                AssetId asset1 = (AssetId) p1;
                AssetId asset2 = (AssetId) p2;
                // getClass on assetPair and on the receiver acts as a null check, throwing
                // NullPointerException before any navigation happens.
                assetPair.getClass();
                WalletNavigator adapter = (WalletNavigator) this.receiver;
                adapter.getClass();
                adapter.navigate(new SwapSelectRoute(assetPair, asset1, asset2));
                return result;
            default:
                BrireRiaHomeViewState viewState = (BrireRiaHomeViewState) p0;
                List metadata = (List) p1;
                Continuation continuation = (Continuation) p2;
                // The continuation is not passed on, and the function's result is returned
                // directly.
                return ((Function2) this.receiver).invoke(viewState, metadata);
        }
    }
}
