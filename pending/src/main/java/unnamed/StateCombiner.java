package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final /* synthetic */ class StateCombiner extends FunctionReferenceImpl implements Function1 {
    /**
     * The single shared instance; the constructor arguments give the reference's arity 1, its
     * owner class, its name "combine" and its JVM signature taking a List and returning a
     * lifecycle state.
     */
    public static final StateCombiner INSTANCE = new StateCombiner(1, GradientColors.class, "combine", "combine(Ljava/util/List;)Lcom/tinder/scarlet/Lifecycle$State;", 1);

    public StateCombiner(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        list.getClass();
        // Priority order: any started entry wins outright, else the lowest-sorted transition
        // entry, else stopped. An empty list falls through to stopped.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                StateHolder stateHolder = (StateHolder) it.next();
                Object state = stateHolder.state;
                // A null state in any entry fails here with a NullPointerException rather than
                // being skipped.
                state.getClass();
                LifecycleState lifecycleState = (LifecycleState) state;
                StartedState started = StartedState.INSTANCE;
                if (Objects2.matches(lifecycleState, started)) {
                    return started;
                }
            }
        }
        if (!list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Object state2 = ((StateHolder) it2.next()).state;
                state2.getClass();
                // The first transition entry found only triggers the search; the result comes from
                // sorting all transition entries, not from this one.
                if ((LifecycleState) state2 instanceof TransitionState) {
                    ArrayList arrayList = new ArrayList();
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        Object state3 = ((StateHolder) next).state;
                        state3.getClass();
                        if ((LifecycleState) state3 instanceof TransitionState) {
                            arrayList.add(next);
                        }
                    }
                    // Only the first element after sorting is used, so the ordering given by
                    // StateOrder decides which transition state is reported.
                    Object state4 = ((StateHolder) CollectionJoiner.firstOf(CollectionJoiner.sorted(arrayList, new StateOrder((byte) 16)))).state;
                    state4.getClass();
                    return (LifecycleState) state4;
                }
            }
        }
        // Reached when no entry is started and none is a transition state, including for an empty
        // list.
        return SimpleState.stopped;
    }
}
