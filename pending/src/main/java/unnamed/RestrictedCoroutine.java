package unnamed;

public abstract class RestrictedCoroutine extends BaseContinuation {
    public RestrictedCoroutine(h82 continuation) {
        super(continuation);
        // A continuation carrying any context other than the empty one is rejected, so this
        // coroutine never runs with a dispatcher or job attached.
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            Logger3.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public CoroutineContextBase getContext() {
        // Always reports the empty context, whatever the wrapped continuation holds.
        return EmptyContext.INSTANCE;
    }
}
