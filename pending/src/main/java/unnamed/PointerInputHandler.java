/*
 * Provides three shared pointer-input handlers that differ only by a byte case id. Only PRESS (id
 * 1) does work: it runs a GestureBlock through the input scope. TAP (id 0) and SCROLL (id 2)
 * return Unit immediately.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

public final class PointerInputHandler implements PointerInputEventHandler {
    public static final PointerInputHandler PRESS = new PointerInputHandler((byte) 1);
    public static final PointerInputHandler SCROLL = new PointerInputHandler((byte) 2);
    public static final PointerInputHandler TAP = new PointerInputHandler((byte) 0);
    public final byte caseId;

    public PointerInputHandler(byte b) {
        this.caseId = b;
    }

    @Override
    public final Object invoke(InputScope inputScope, Continuation continuation) {
        Object result = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                break;
            case 1:
                GestureBlock gesture = new GestureBlock(2, null);
                // The scope must be an InputScopeImpl. Any outcome other than COROUTINE_SUSPENDED
                // is replaced by Unit, so the gesture's own return value is dropped.
                Object outcome = ((InputScopeImpl) inputScope).runGesture(gesture, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = outcome;
                }
                break;
            default:
                return result;
        }
        return result;
    }
}
