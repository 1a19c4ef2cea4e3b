/*
 * Exposes a Path2 as a SnapshotHolder by calling source.snapshot() on each getSnapshot call.
 */
package unnamed;

public final class StateHolderWrapper extends SnapshotHolder {
    public final Path2 source;

    public StateHolderWrapper(Path2 path2) {
        this.source = path2;
    }

    @Override
    public final PathSnapshot getSnapshot() {
        return this.source.snapshot();
    }
}
