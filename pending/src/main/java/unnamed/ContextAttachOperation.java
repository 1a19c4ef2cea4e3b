/*
 * Applies a recorded change that looks up the scope update from the buffer in the sink's
 * paused-scope map. When a paused record exists, the sink's current remember list is pushed onto a
 * saved-list stack and the record's list becomes current. A missing map or a missing entry leaves
 * the sink unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class ContextAttachOperation extends Codec {
    public static final ContextAttachOperation INSTANCE;

    static {
        INSTANCE = new ContextAttachOperation(0, 1, 1);
    }

    @Override
    public final void execute(final Buffer buffer, final Allocator allocator, final ChunkBuffer chunkBuffer, final ChunkSink chunkSink, final ChunkContext chunkContext) {
        final ScopeUpdate scopeUpdate = (ScopeUpdate) buffer.getObject(0);
        final ScopeMap j = (ScopeMap) chunkSink.pausedScopes;
        PausedScope stateRecord;
        // Without a map there is no record to look up, so the switch below is skipped.
        if (j != null) {
            stateRecord = (PausedScope) j.get(scopeUpdate);
        } else {
            stateRecord = null;
        }
        if (stateRecord != null) {
            // Save the current list and switch to the paused scope's list.
            ArrayList k = (ArrayList) chunkSink.savedLists;
            // The saved-list stack is created on first use and then kept on the sink for later
            // pushes.
            if (k == null) {
                k = new ArrayList<>();
                chunkSink.savedLists = k;
            }
            k.add((ObjectArrayList) chunkSink.rememberList);
            chunkSink.rememberList = stateRecord.rememberList;
        }
    }

    public ContextAttachOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
