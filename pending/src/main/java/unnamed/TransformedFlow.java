/*
 * Flow that wraps a source flow, putting a DistinctCollector in front of the downstream collector.
 * That collector receives the owner, the distinct flag and the transform. Each call to collect
 * starts a new collection of the source.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransformedFlow implements Flow {
    public final Flow source;
    public final SuspendOwner2 scope;
    public final boolean distinct;
    public final Function1 transform;

    public TransformedFlow(Flow source, SuspendOwner2 owner, boolean distinct, Function1 transform) {
        this.source = source;
        this.scope = owner;
        this.distinct = distinct;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = source.collect(new DistinctCollector(collector, scope, distinct, transform), continuation);
        // A suspended source returns the COROUTINE_SUSPENDED marker, which must be returned as is
        // so the caller suspends. Any other completion is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
