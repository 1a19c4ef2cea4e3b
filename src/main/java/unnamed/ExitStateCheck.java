/*
 * Two-argument lambda whose kind picks one of three behaviors over a single delegate object. Kinds
 * 0 and 1 pass both non-null arguments to a delegate Function2: kind 0 returns the result cast to
 * a state-machine TransitionTo, and kind 1 drops it and returns Unit. Any other kind treats the
 * delegate as an ExitTransition and tests a pair of enter/exit states.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.ExitTransition;
import com.tinder.StateMachine;

public final class ExitStateCheck extends Lambda implements Function2 {
    public final byte kind;
    public final Object delegate;

    public ExitStateCheck(Object delegate, byte kind) {
        super(2);
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                a.getClass();
                b.getClass();
                // A non-null result of another type makes this cast throw ClassCastException.
                return (StateMachine.Graph.State.TransitionTo) ((Function2) this.delegate).invoke(a, b);
            case 1:
                a.getClass();
                b.getClass();
                ((Function2) this.delegate).invoke(a, b);
                return Unit.INSTANCE;
            default:
                EnterExitState from = (EnterExitState) a;
                EnterExitState to = (EnterExitState) b;
                EnterExitState exiting = EnterExitState.PostExit;
                // True only when the transition goes from PostExit to PostExit and the exit
                // transition does not hold the content.
                return from == exiting && to == exiting && !((ExitTransition) this.delegate).getData$animation().getHold();
        }
    }

}
