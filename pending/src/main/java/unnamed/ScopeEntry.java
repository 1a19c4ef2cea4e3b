package unnamed;

/**
 * Mutable slot binding a scope to an index and value.
 */
public final class ScopeEntry {
    public final ScopeUpdate scope;
    public int index;
    public Object value;

    public ScopeEntry(ScopeUpdate scopeHost, int slotIndex, Object value) {
        this.scope = scopeHost;
        this.index = slotIndex;
        this.value = value;
    }
}
