/*
 * Shared zero-initialized state built once in the static initializer: a Compose int state starting
 * at 0 and two LongHolder instances that each start at 0.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

public abstract class ZeroValues {
    public static final MutableIntState EMPTY_AMOUNT;
    public static final LongHolder zeroCounter;
    public static final LongHolder zeroCounterCopy;

    static {
        MutableIntState emptyAmount = StateFactory.intStateOf(0);
        EMPTY_AMOUNT = emptyAmount;
        LongHolder counter = new LongHolder();
        counter.value = 0L;
        zeroCounter = counter;
        // A separate instance, so changes to one holder's value never show in the other.
        LongHolder counterCopy = new LongHolder();
        counterCopy.value = 0L;
        zeroCounterCopy = counterCopy;
    }
}
