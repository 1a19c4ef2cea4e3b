/*
 * Pairs a fixed recompose scope with a slot index and a value, both of which can be changed after
 * construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImpl;

public final class ScopeEntry {
    public final RecomposeScopeImpl scope;
    public int index;
    public Object value;

    public ScopeEntry(RecomposeScopeImpl scopeHost, int slotIndex, Object value) {
        this.scope = scopeHost;
        this.index = slotIndex;
        this.value = value;
    }
}
