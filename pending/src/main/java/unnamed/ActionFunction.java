/*
 * Turns a single Kotlin one-argument lambda class into several behaviours, chosen by the kind
 * byte, that wire up an event-driven registry around a shared store. The default kind fills a
 * Registry2, mapping handle and state classes to new ActionFunction instances of kinds 0 to 4 and
 * adding one of kind 5 as a listener. Kinds 0 to 4 each configure an ActionRegistry with fallback,
 * enter, exit, scope, start, stop or error handlers. Kind 5 reacts to messages and publishes state
 * changes to the store's subject.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The same class is reused for every behaviour so that each can be handed to the registries as a
 * Function1.
 */
public final class ActionFunction extends Lambda implements Function1 {

    /**
     * Selects the branch of invoke; kinds 0 to 5 have their own cases and any other value takes
     * the default wiring branch.
     */
    public final byte kind;

    /**
     * Shared by every Listener, Callback2 and nested ActionFunction created here, so they all act
     * on one store.
     */
    public final Store store;

    public ActionFunction(final Store store, final byte kind) {
        // Arity 1 tells the Kotlin runtime this lambda takes exactly one argument, matching
        // Function1.
        super(1);
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke(final Object registry) {
        // The argument's expected type depends on kind: ActionRegistry for 0 to 4, Message2 for 5,
        // Registry2 otherwise; a mismatched argument fails with ClassCastException.
        switch (kind) {
            case (byte) 0: {
                ((ActionRegistry) registry).addFallback(new Listener(this.store, (byte) 0));
                // Enter and exit use separate Matcher2 instances because each carries its own
                // filter list; sharing one would apply both filters to both handlers.
                final Matcher2 enterMatcher = new Matcher2(Event.class);
                enterMatcher.filters.add(new Filter(EventType.ENTER, (byte) 6));
                ((ActionRegistry) registry).register(
                    enterMatcher,
                    new Listener(this.store, (ActionRegistry) registry, (byte) 1)
                );
                final Matcher2 exitMatcher = new Matcher2(Event.class);
                exitMatcher.filters.add(new Filter(EventType.EXIT, (byte) 6));
                ((ActionRegistry) registry).register(
                    exitMatcher,
                    new Listener(this.store, (ActionRegistry) registry, (byte) 2)
                );
                ((ActionRegistry) registry).register(
                    new Matcher2(ScopeEvent.class),
                    new Callback2((ActionRegistry) registry, (byte) 5)
                );
                return Unit.INSTANCE;
            }

            // Unlike kind 0, this setup also handles StartEvent, and its exit and scope handlers
            // are Callback2 instances that also receive the store.
            case (byte) 1: {
                ((ActionRegistry) registry).addFallback(new Listener(this.store, (byte) 3));
                ((ActionRegistry) registry).register(
                    new Matcher2(StartEvent.class),
                    new Listener(this.store, (ActionRegistry) registry, (byte) 4)
                );
                final Matcher2 enterMatcher = new Matcher2(Event.class);
                enterMatcher.filters.add(new Filter(EventType.ENTER, (byte) 6));
                ((ActionRegistry) registry).register(
                    enterMatcher,
                    new Listener(this.store, (ActionRegistry) registry, (byte) 5)
                );
                final Matcher2 exitMatcher = new Matcher2(Event.class);
                exitMatcher.filters.add(new Filter(EventType.EXIT, (byte) 6));
                ((ActionRegistry) registry).register(
                    exitMatcher,
                    new Callback2(this.store, (ActionRegistry) registry, (byte) 6)
                );
                ((ActionRegistry) registry).register(
                    new Matcher2(ScopeEvent.class),
                    new Callback2(this.store, (ActionRegistry) registry, (byte) 7)
                );
                return Unit.INSTANCE;
            }

            // Kind 2 adds no fallback, so only stop and error events reach handlers it installs.
            case (byte) 2: {
                final Matcher2 stopMatcher = new Matcher2(StopEvent.class);
                stopMatcher.filters.add(new Filter(EventType.STOP, (byte) 6));
                ((ActionRegistry) registry).register(
                    stopMatcher,
                    new Callback2((ActionRegistry) registry, (byte) 8)
                );
                ((ActionRegistry) registry).register(
                    new Matcher2(ErrorEvent.class),
                    new Listener(this.store, (ActionRegistry) registry, (byte) 6)
                );
                return Unit.INSTANCE;
            }

            // Kind 3 combines the enter, exit and scope wiring with an ErrorEvent handler.
            case (byte) 3: {
                ((ActionRegistry) registry).addFallback(new Listener(this.store, (byte) 7));
                final Matcher2 enterMatcher = new Matcher2(Event.class);
                enterMatcher.filters.add(new Filter(EventType.ENTER, (byte) 6));
                ((ActionRegistry) registry).register(
                    enterMatcher,
                    new Listener(this.store, (ActionRegistry) registry, (byte) 8)
                );
                final Matcher2 exitMatcher = new Matcher2(Event.class);
                exitMatcher.filters.add(new Filter(EventType.EXIT, (byte) 6));
                ((ActionRegistry) registry).register(
                    exitMatcher,
                    new Callback2(this.store, (ActionRegistry) registry, (byte) 9)
                );
                ((ActionRegistry) registry).register(
                    new Matcher2(ScopeEvent.class),
                    new Callback2((ActionRegistry) registry, (byte) 10)
                );
                ((ActionRegistry) registry).register(
                    new Matcher2(ErrorEvent.class),
                    new Listener(this.store, (ActionRegistry) registry, (byte) 9)
                );
                return Unit.INSTANCE;
            }

            // Kind 4 installs only a fallback listener and no matcher-based handlers.
            case (byte) 4: {
                ((ActionRegistry) registry).addFallback(new Listener(this.store, (byte) 10));
                return Unit.INSTANCE;
            }

            case (byte) 5: {
                // publish the current value whenever an update actually changes it
                if ((Message2) registry instanceof Update) {
                    // Publishes only when current differs from previous, so an update to an equal
                    // value emits nothing; the emitted StateChange carries whatever the holder's
                    // AtomicReference holds when this runs, not the update's own fields.
                    if (!((Update) ((Message2) registry)).current.equals(((Update) ((Message2) registry)).previous)) {
                        ((EventStream) this.store.subject).onNext(new StateChange(
                            (Value) ((AtomicReference) ((StateHolder) this.store.holder).ref).get()
                        ));
                    }
                }

                return Unit.INSTANCE;
            }

            // Maps Handle, Handle1, Handle2, ConnectedState and Handle5 to configurators of kinds
            // 0 to 4, maps Handle4 directly to EventType.CHANGE, sets the initial handle to
            // Handle.DEFAULT and registers the kind 5 publisher as a listener.
            default: {
                ((Registry2) registry).register(
                    new Matcher2(Handle.class),
                    new ActionFunction(this.store, (byte) 0)
                );
                ((Registry2) registry).register(
                    new Matcher2(Handle1.class),
                    new ActionFunction(this.store, (byte) 1)
                );
                ((Registry2) registry).register(
                    new Matcher2(Handle2.class),
                    new ActionFunction(this.store, (byte) 2)
                );
                ((Registry2) registry).register(
                    new Matcher2(ConnectedState.class),
                    new ActionFunction(this.store, (byte) 3)
                );
                ((Registry2) registry).register(
                    new Matcher2(Handle4.class),
                    EventType.CHANGE
                );
                ((Registry2) registry).register(
                    new Matcher2(Handle5.class),
                    new ActionFunction(this.store, (byte) 4)
                );
                ((Registry2) registry).initial = Handle.DEFAULT;
                ((Registry2) registry).listeners.add(new ActionFunction(this.store, (byte) 5));
                // Every branch returns Unit because the Kotlin side ignores the result.
                return Unit.INSTANCE;
            }
        }
    }

}
