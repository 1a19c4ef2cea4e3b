/*
 * Holds a shared default UiState built once at class initialization, and remembers a saveable
 * sheet state that is restored through StateOwner.saver.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class SheetDefaults {
    public static final UiState defaultConfig;

    static {
        FixedSizeCounter counter = new FixedSizeCounter((byte) 0);
        ResourceHandle handle = Disposables.create();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        IndexedLambdaGroup first = new IndexedLambdaGroup((byte) 16);
        IndexedLambdaGroup second = new IndexedLambdaGroup((byte) 17);
        defaultConfig = new UiState(null, 0, false, 0.0F, counter, 0.0F, false, scope, handle, 0, first, second, 0, w43.e, 0, 0, 0, AnimationState.Vertical, 0, 0);
    }

    public static final StateOwner rememberSheetState(Composer composer) {
        Object[] inputs = new Object[0];
        Holder saver = StateOwner.saver;
        // Both keys are the constant 0, so the factory is rebuilt only when the composer reports a
        // change for them or the slot is empty.
        boolean changed = composer.changed(0) | composer.changed(0);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DefaultValueProvider2((byte) 5);
            composer.updateRememberedValue(remembered);
        }

        // No inputs are passed, so key changes never reset the state and the saver restores it.
        // The remembered factory supplies a new state when nothing was saved.
        return (StateOwner) PointMath.rememberSaveable(inputs, saver, (Function0) remembered, composer, 0);
    }
}
