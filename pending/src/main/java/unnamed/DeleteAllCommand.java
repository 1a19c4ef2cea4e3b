package unnamed;

/**
 * Stateless command: every instance is equal and hashes the same as every other.
 */
public final class DeleteAllCommand implements Command {
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    public final int hashCode() {
        return TypeHelper.factory.kotlinClass(DeleteAllCommand.class).hashCode();
    }

    public final String toString() {
        return "DeleteAllCommand()";
    }

    public final void execute(CommandSink target) {
        // Replaces the whole text, from 0 to its current length, with an empty string, so an empty
        // target stays empty.
        target.replace("", 0, target.target.length());
    }
}
