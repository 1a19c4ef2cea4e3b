package unnamed;

/**
 * Runs several commands as one, in array order, all against the same sink.
 */
public final class CompositeVisitor implements Command {
    public final Command[] handlers;

    public CompositeVisitor(Command[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void accept(CommandSink visitor) {
        Command[] handlers = this.handlers;

        // An empty array does nothing; an exception stops the remaining handlers.
        for (Command handler : handlers) {
            handler.accept(visitor);
        }

    }
}
