/*
 * Builds one of four event types from the single argument, chosen by the handler byte. It passes
 * the event to the shared lambda and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EventForwarder implements Function1 {
    public final byte handler;

    public final MultiCaseLambda lambda;

    public EventForwarder(MultiCaseLambda lambda, byte handler) {
        this.handler = handler;
        this.lambda = lambda;
    }

    @Override
    public final Object invoke(Object p1) {
        // Cases 0 and 1 expect a String; case 2 and every other handler value expect an AssetId. A
        // wrong type throws ClassCastException.
        switch(this.handler) {
            case 0: {
                // getClass() throws NullPointerException for a null argument before any event is
                // built.
                p1.getClass();

                this.lambda.invoke(new SetPriceAlertComplete((String)p1));
                return Unit.INSTANCE;
            }
            case 1: {
                p1.getClass();

                this.lambda.invoke(new TextEvent((String)p1));
                return Unit.INSTANCE;
            }
            case 2: {
                p1.getClass();

                this.lambda.invoke(new AssetEvent((AssetId)p1));
                return Unit.INSTANCE;
            }
            default: {
                p1.getClass();

                this.lambda.invoke(new AssetUpdateEvent((AssetId)p1));
                return Unit.INSTANCE;
            }
        }
    }
}
