package unnamed;

import io.reactivex.schedulers.Timed;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orderings picked by kind. Kind 16 (StateCombiner, Scarlet's lifecycle combine) orders timed
 * lifecycle states by their time, the earliest first.
 */
public final class StateOrder implements Comparator {
    public final byte kind;

    public StateOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind != 16) {
            throw new IllegalStateException("no ordering of kind " + this.kind);
        }
        return ComparisonsKt.compareValues(Long.valueOf(((Timed) a).time()), Long.valueOf(((Timed) b).time()));
    }
}
