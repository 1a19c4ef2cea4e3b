/*
 * Sets up gesture detection for a pointer input scope. Each invocation builds a drag handler and a
 * switch callback from the captured pointer state, coroutine scope, drag state and start/end
 * callbacks. It bundles them with fixed helper lambdas into a PointerInputBlock and runs
 * GestureDetection.detectGestures as a suspending call on the given continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final
class PointerInputHandler2
implements PointerInputEventHandler {
    public final PointerStateHolder pointerState;
    public final CoroutineScope scope;
    public final Dimension dragState;
    public final Function0 onStart;
    public final Function0 onEnd;

    public PointerInputHandler2(PointerStateHolder pointerStateHolder, CoroutineScope coroutineScope, Dimension dimension, Function0 startProvider, Function0 endProvider) {
        this.pointerState = pointerStateHolder;
        this.scope = coroutineScope;
        this.dragState = dimension;
        this.onStart = startProvider;
        this.onEnd = endProvider;
    }

    @Override
    public final Object invoke(PointerInputContext pointerInputScope, Continuation continuation) {
        DragHandler dragHandler = new DragHandler(this.pointerState, this.scope, this.dragState, this.onStart, this.onEnd, (byte)7);
        ComposeSwitchLambda switchCallback = new ComposeSwitchLambda(this.scope, this.pointerState, this.dragState, (byte)14);
        float threshold = GestureDefaults.threshold;
        SwitchLambda switchLambda = new SwitchLambda((byte)8);
        SerializerSupplier serializerSupplier = new SerializerSupplier((byte)14);
        // Only the captured fields vary between handlers; the byte selectors and helper lambdas
        // passed here are fixed.
        Object outcome = GestureDetection.detectGestures(pointerInputScope, new PointerInputBlock(switchLambda, switchCallback, dragHandler, serializerSupplier, null, (byte)1), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any outcome other than COROUTINE_SUSPENDED becomes Unit. The suspended marker is
        // returned unchanged, so the caller suspends and is resumed later through the
        // continuation.
        if (outcome != suspended) {
            outcome = unit;
        }
        if (outcome == suspended) {
            return outcome;
        }
        return unit;
    }
}
