/*
 * Final subclass of DispatcherBase that exposes one shared instance, built with argument 3.
 */
package unnamed;

public final class DefaultDispatcher extends DispatcherBase {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher(3);

    public DefaultDispatcher(int i) {
        super(i);
    }
}
