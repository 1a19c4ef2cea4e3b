package unnamed;

/**
 * A continuation that only forwards its parent and context to the base class.
 */
public final class DerivedFlowCollector extends ContinuationBase {
    public DerivedFlowCollector(Continuation continuation, CoroutineContextBase coroutineContextBase) {
        super(continuation, coroutineContextBase);
    }
}
