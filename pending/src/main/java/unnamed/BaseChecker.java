/*
 * Abstract base whose subclasses must supply a Route via buildRoute; isAllowed permits every
 * request and response pair unless a subclass overrides it.
 */
package unnamed;

import kotlin.LazyKt;

public abstract class BaseChecker {
    static {
        new RouteDefaults();
        new RequestDefaults();
        new VideoStabilizationFeature();
        new ResponseDefaults();
    }

    public BaseChecker() {
        LazyKt.lazy(new SwitchedLambda(this, (byte) 12));
    }

    public abstract Route buildRoute();

    public boolean isAllowed(Request2 request, Response2 response) {
        return true;
    }

}
