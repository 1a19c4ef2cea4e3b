/*
 * On class initialisation registers, in the default registry's handlers, a callback adapter paired
 * with the dispatcher from Dispatchers2.get(); the instance field is not set here.
 */
package unnamed;

public abstract class PushInitializer {
    public static volatile CachedInstance instance;

    static {
        HandlerRegistry registry = HandlerRegistry.DEFAULT;
        Dispatchers2 dispatcher = Dispatchers2.get();
        ResultCallback resultHandler = new ResultCallback((byte) 4);
        registry.handlers.register(dispatcher, new CallbackAdapter(resultHandler, (byte) 1));
    }
}
