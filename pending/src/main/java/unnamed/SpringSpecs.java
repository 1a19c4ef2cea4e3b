/*
 * Supplies shared spring animation specs, enter and exit transition specs, and a composable effect
 * that reacts to a controller's target. Each transition factory wraps a TransitionData in which
 * one slot is filled (a fade, a slide or a size change) and the other slots are null.
 * OnValueChangedEffect keeps two remembered cells across recompositions: the pending flag from its
 * previous run and the last target it saw. It compares them with the controller's current fields
 * on every run that is not skipped.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public abstract class SpringSpecs {
    public static final DualSpec dualSpecPair = new DualSpec(SpecSlot.FIRST, SpecSlot.SECOND);
    /**
     * dpSpring and offsetSpring pass null as the third argument, whereas colorSpringA and
     * colorSpringB pass a threshold object built from the same long.
     */
    public static final SpringAnimation dpSpring = AnimationSpecs.spring(0.0f, 400.0f, null, 5);
    public static final SpringAnimation offsetSpring = AnimationSpecs.spring(0.0f, 400.0f, null, 5);
    public static final SpringAnimation colorSpringA;
    public static final SpringAnimation colorSpringB;

    static {
        Map thresholds = ScaleFactors.visibilityThresholds;
        colorSpringA = AnimationSpecs.spring(0.0f, 400.0f, new PixelOffset(4294967297L), 1);
        colorSpringB = AnimationSpecs.spring(0.0f, 400.0f, new Size2(4294967297L), 1);
    }

    /**
     * Calls valueProvider while composing when the current value equals the target and nothing is
     * pending. It also calls it when the target differs from the remembered one and no value was
     * pending on this run or the previous one.
     */
    public static final void OnValueChangedEffect(Controller controller, Function0 valueProvider, Composer composer, int i) {
        int i2;
        Object objC0;
        composer.startRestartGroup(-1186853286);
        if ((i & 6) == 0) {
            if (composer.changed(controller)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(valueProvider) ? 32 : 16;
        }
        // If both parameters read unchanged, i2 & 19 is 18 (2 | 16), and the composer may skip the
        // body.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Bounds bounds = controller.pending;
            Bounds mutableBounds = controller.target;
            boolean z = bounds.getValue() != null;
            if (Objects2.areEqual(controller.state.currentValue(), mutableBounds.getValue()) && !z) {
                valueProvider.invoke();
            }
            // The composer hands back remembered cells by position, so these two reads must stay
            // in this order. The first cell holds the previous pending flag and is seeded with the
            // current one.
            Object objL = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (objL == emptyMarker) {
                objC0 = new boolean[]{z};
                composer.updateRememberedValue(objC0);
            } else {
                objC0 = objL;
            }
            boolean[] zArr = (boolean[]) objC0;
            Object objL2 = composer.rememberedValue();
            if (objL2 == emptyMarker) {
                objL2 = new Object[1];
                composer.updateRememberedValue(objL2);
            }
            Object[] objArr = (Object[]) objL2;
            // On a new target the callback fires only if nothing is pending now and nothing was
            // pending last run. The target is recorded either way. For example, when pending has
            // just cleared, z is false but zArr[0] is true, so there is no call, yet objArr[0]
            // still takes the new target.
            if (!Objects2.areEqual(objArr[0], mutableBounds.getValue())) {
                if (!z && !zArr[0]) {
                    valueProvider.invoke();
                }
                objArr[0] = mutableBounds.getValue();
            }
            // Written after the comparison so that the next run reads this run's flag as the
            // previous one.
            zArr[0] = z;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScopeUpdateS = composer.endRestartGroup();
        if (updateScopeUpdateS != null) {
            updateScopeUpdateS.updateScope(new ValueChangedRestart(controller, valueProvider, i));
        }
    }

    /**
     * Enter spec with only the size-change slot set, using a fresh spring with a Size2 threshold.
     * Since the alignment is bottom, biasAlignment ends as ContextKey.bottomCenter.
     */
    public static EnterTransitionSpec defaultSpring() {
        Map thresholds = ScaleFactors.visibilityThresholds;
        SpringAnimation zaD = AnimationSpecs.spring(0.0f, 400.0f, new Size2(4294967297L), 1);
        Alignment.Vertical c = Alignment.Companion.getBottom();
        BiasAlignment biasAlignment = ContextKey.center;
        if (c.equals(Alignment.Companion.getTop())) {
            biasAlignment = ContextKey.topCenter;
        } else if (c.equals(c)) {
            biasAlignment = ContextKey.bottomCenter;
        }
        return new EnterTransitionSpec(new TransitionData(null, null, new ChangeSizeSpec(biasAlignment, new StubFrameFunction((byte) 3, 1), zaD, true), null, null, 123));
    }

    /**
     * When bit 0 of i is set, the given spec is replaced by a default 400.0f spring. Only the fade
     * slot is filled.
     */
    public static EnterTransitionSpec floatSpring$default(FiniteSpec finiteSpec, int i) {
        FiniteSpec finiteSpecDefault = finiteSpec;
        if ((i & 1) != 0) {
            finiteSpecDefault = AnimationSpecs.spring(0.0f, 400.0f, null, 5);
        }
        return new EnterTransitionSpec(new TransitionData(new FadeTransitionSpec(0.0f, finiteSpecDefault), null, null, null, null, 126));
    }

    public static ExitTransitionSpec springForValue$default(DurationSpec durationSpec, int i) {
        FiniteSpec finiteSpec = durationSpec;
        if ((i & 1) != 0) {
            finiteSpec = AnimationSpecs.spring(0.0f, 400.0f, null, 5);
        }
        return new ExitTransitionSpec(new TransitionData(new FadeTransitionSpec(0.0f, finiteSpec), null, null, null, null, 126));
    }

    /**
     * Exit counterpart of defaultSpring, differing only in the StubFrameFunction tag byte, 4
     * instead of 3.
     */
    public static ExitTransitionSpec colorSpring() {
        Map thresholds = ScaleFactors.visibilityThresholds;
        SpringAnimation zaD = AnimationSpecs.spring(0.0f, 400.0f, new Size2(4294967297L), 1);
        Alignment.Vertical c = Alignment.Companion.getBottom();
        BiasAlignment biasAlignment = ContextKey.center;
        if (c.equals(Alignment.Companion.getTop())) {
            biasAlignment = ContextKey.topCenter;
        } else if (c.equals(c)) {
            biasAlignment = ContextKey.bottomCenter;
        }
        return new ExitTransitionSpec(new TransitionData(null, null, new ChangeSizeSpec(biasAlignment, new StubFrameFunction((byte) 4, 1), zaD, true), null, null, 123));
    }

    public static final EnterTransitionSpec springWithListener(FiniteSpec finiteSpec, Function1 function1) {
        return new EnterTransitionSpec(new TransitionData(null, new SlideSpec(finiteSpec, function1), null, null, null, 125));
    }

    public static final ExitTransitionSpec fadeSpringWithListener(FiniteSpec finiteSpec, Function1 function1) {
        return new ExitTransitionSpec(new TransitionData(null, new SlideSpec(finiteSpec, function1), null, null, null, 125));
    }
}
