/*
 * Kotlin function-reference wrapper for LifecycleStateUtilsKt.combine that reduces a list of timed
 * lifecycle states to one state. An aborted stop wins over everything. Otherwise the first stopped
 * state in StateOrder's ordering wins, and if nothing is stopped the result is Started.
 */
package unnamed;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.lifecycle.LifecycleStateUtilsKt;
import io.reactivex.schedulers.Timed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final /* synthetic */ class StateCombiner extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity, owner, name and JVM signature passed here describe the referenced combine
     * function for Kotlin reflection; invoke does not read them.
     */
    public static final StateCombiner INSTANCE = new StateCombiner(1, LifecycleStateUtilsKt.class, "combine", "combine(Ljava/util/List;)Lcom/tinder/scarlet/Lifecycle$State;", 1);

    public StateCombiner(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Calling getClass here throws if the list is null.
        list.getClass();
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Timed stateHolder = (Timed) it.next();
                Object state = stateHolder.value();
                state.getClass();
                Lifecycle.State lifecycleState = (Lifecycle.State) state;
                // The local named started actually holds Stopped.AndAborted; the first element
                // that matches it per Objects2.matches ends the search.
                Lifecycle.State.Stopped.AndAborted started = Lifecycle.State.Stopped.AndAborted.INSTANCE;
                if (Objects2.matches(lifecycleState, started)) {
                    return started;
                }
            }
        }
        if (!list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Object state2 = ((Timed) it2.next()).value();
                state2.getClass();
                // Once any stopped state is seen, the method collects every stopped entry, not
                // just this one, and returns on this iteration.
                if ((Lifecycle.State) state2 instanceof Lifecycle.State.Stopped) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        Object state3 = ((Timed) next).value();
                        state3.getClass();
                        if ((Lifecycle.State) state3 instanceof Lifecycle.State.Stopped) {
                            arrayList.add(next);
                        }
                    }
                    // The stopped entries are sorted with StateOrder using selector 16, and the
                    // state of the first one is returned; the list is never empty here because it
                    // holds at least the entry that triggered this branch.
                    Object state4 = ((Timed) CollectionJoiner.firstOf(CollectionJoiner.sorted(arrayList, new StateOrder((byte) 16)))).value();
                    state4.getClass();
                    return (Lifecycle.State) state4;
                }
            }
        }
        // Reached for an empty list or when no entry is stopped.
        return Lifecycle.State.Started.INSTANCE;
    }
}
