/*
 * Keeps a tree of ScopeEntry objects under a root ScopeGroup, each entry matching a ModifierNode
 * and tagged with key ids. updateScopes turns a list of nodes into a path down the tree under one
 * key, and applyChanges sends a snapshot to the top-level entries in two passes. removeScope and
 * invalidateAll cancel entries. While applyChanges is dispatching, the applying flag makes those
 * two calls record pending flags and a disposal list instead of changing the tree, and
 * applyChanges drains that pending work after dispatch.
 */
package unnamed;

import java.util.List;

public final class RecompositionScopeTracker {

    public final RootHost host;
    /**
     * Nodes whose removal was requested during dispatch; applyChanges removes them once both
     * passes finish and then empties the list.
     */
    public final MutableItemList pendingDisposals;
    public final ScopeGroup scopeSet;
    /**
     * Scratch map from key to the entries tagged during the current updateScopes call; it is
     * emptied at the end of every call.
     */
    public final LongKeyedMap scopesByKey;

    /**
     * True only while applyChanges is running its passes.
     */
    public boolean applying;
    /**
     * Set when invalidateAll is called during dispatch; applyChanges then calls invalidateAll
     * again once applying is false.
     */
    public boolean recomposePending;
    public boolean removePending;
    public boolean disposePending;

    public RecompositionScopeTracker(RootHost host) {
        this.host = host;
        this.pendingDisposals = new MutableItemList();
        this.scopeSet = new ScopeGroup();
        this.scopesByKey = new LongKeyedMap(10);
    }

    /**
     * Each attached node in list becomes a child of the previous attached node, starting at the
     * root, and detached nodes are skipped without breaking the chain. For example, if the root
     * holds A, and A holds C, then list [A, B] reuses A, finds no B under A and creates B there.
     * With removeStale set, every top-level entry's removeKey is then given each key with the
     * entries just tagged under it.
     */
    public final void updateScopes(long key, List list, boolean removeStale) {
        int size = list.size();
        ScopeGroup root = this.scopeSet;
        ScopeGroup parent = root;
        // stays true while every node so far matched an existing entry
        boolean searchExisting = true;
        LongKeyedMap byKey = this.scopesByKey;

        for (int i3 = 0; i3 < size; i3++) {
            ModifierNode node = (ModifierNode) list.get(i3);
            if (node.attached) {
                // Every attached node gets a new detach callback bound to this tracker on each
                // call.
                node.detachCallback = new WalletActionLambda(this, node, (byte) 5);
                ScopeEntry entry = null;
                if (searchExisting) {
                    ObjectArrayList children = parent.children;
                    Object[] array = children.elements;
                    int size2 = children.size;
                    for (int i = 0; i < size2; i++) {
                        Object candidate = array[i];
                        if (((ScopeEntry) candidate).node.equals(node)) {
                            entry = (ScopeEntry) candidate;
                            break;
                        }
                    }
                }

                if (entry != null) {
                    // reuse the existing entry for this node
                    entry.reused = true;
                    entry.keyIds.add(key);
                    if (removeStale) {
                        Object jobReference = byKey.get(key);
                        if (jobReference == null) {
                            jobReference = new MutableItemList();
                            byKey.put(key, jobReference);
                        }
                        ((MutableItemList) jobReference).add(entry);
                    }
                } else {
                    // A new entry has no children yet, so once one node misses, deeper nodes
                    // cannot match and searching stops.
                    searchExisting = false;
                    entry = new ScopeEntry(node);

                    entry.keyIds.add(key);
                    if (removeStale) {
                        Object value = byKey.get(key);
                        if (value == null) {
                            value = new MutableItemList();
                            byKey.put(key, value);
                        }
                        ((MutableItemList) value).add(entry);
                    }
                    parent.children.append(entry);
                }
                // The next attached node is looked up or added under this entry.
                parent = entry;
            }
        }

        if (removeStale) {
            // Walks the map's backing arrays directly, one long of metadata per group of eight
            // slots. Slots whose metadata byte is below 128 hold a key and its list of entries.
            long[] keyArray = byKey.keys;
            Object[] valueArray = byKey.values;
            long[] metadata = byKey.metadata;

            int lastGroup = metadata.length - 2;

            if (lastGroup >= 0) {
                int i = 0;
                while (true) {
                    long word = metadata[i];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every group before lastGroup and 7 for lastGroup itself. For
                        // example, with i equal to lastGroup, ~0 >>> 31 is 1, so 7 slots are
                        // scanned.
                        int slotsInGroup = 8 - (~(i - lastGroup) >>> 31);
                        int j = 0;
                        while (j < slotsInGroup) {
                            if ((255L & word) < 128L) {
                                int slot = (i << 3) + j;
                                long slotKey = keyArray[slot];
                                MutableItemList scopes = (MutableItemList) valueArray[slot];
                                ObjectArrayList list3 = root.children;
                                Object[] array3 = list3.elements;
                                int size3 = list3.size;
                                for (int i4 = 0; i4 < size3; i4++) {
                                    ((ScopeEntry) array3[i4]).removeKey(slotKey, scopes);
                                }
                            }
                            word >>= 8;
                            j = j + 1;
                        }
                        if (slotsInGroup != 8) {
                            break;
                        }
                    }
                    if (i == lastGroup) {
                        break;
                    }
                    i = i + 1;
                }
            }
        }

        // Runs even when removeStale is false, so no key mapping carries over to the next call.
        this.scopesByKey.clear();
    }

    /**
     * Returns false at once when the root's buildCache reports no change. Otherwise it runs
     * dispatchFirstPass on every top-level entry, then dispatchSecondPass on every entry, and
     * returns true if any call in either pass returned true. A true result never stops a loop
     * early, so every entry gets both passes.
     */
    public final boolean applyChanges(InternalEvent snapshot, boolean changed) {
        ScopeGroup nodeReference = this.scopeSet;
        ObjectArrayList list2 = nodeReference.children;

        boolean isChanged = nodeReference.buildCache((ChangeMap) snapshot.changes, this.host, snapshot, changed);
        if (!isChanged) {
            return false;
        } else {
            // Set before dispatch so that callbacks reaching removeScope or invalidateAll during
            // the passes queue their work rather than changing the children list while it is being
            // iterated.
            this.applying = true;

            Object[] array = list2.elements;
            int size = list2.size;
            boolean value2 = false;
            for (int i = 0; i < size; i++) {
                boolean value = (((ScopeEntry) array[i]).dispatchFirstPass(snapshot, changed));
                if (value) {
                    value2 = true;
                }
            }

            Object[] array2 = list2.elements;
            int size2 = list2.size;
            boolean value23 = false;
            for (int i2 = 0; i2 < size2; i2++) {
                boolean value3 = (((ScopeEntry) array2[i2]).dispatchSecondPass(snapshot));
                if (value3) {
                    value23 = true;
                }
            }

            nodeReference.finishDispatch(snapshot);
            isChanged = value2 || value23;
            // Cleared before the pending work is drained, so the removals and the invalidation
            // below run at once instead of being deferred again.
            this.applying = false;
            // The deferred steps run in a fixed order: node removals first, then a full
            // invalidation, then clearing the root's children.
            if (this.disposePending) {
                this.disposePending = false;
                MutableItemList pendingDisposals = this.pendingDisposals;
                int n1 = pendingDisposals.size;

                for (int i = 0; i < n1; i = i + 1) {
                    ModifierNode n2 = (ModifierNode) pendingDisposals.get(i);
                    this.removeScope(n2);
                }
                pendingDisposals.clear();
            }
            if (this.recomposePending) {
                this.recomposePending = false;
                this.invalidateAll();
            }
            if (this.removePending) {
                this.removePending = false;
                nodeReference.children.clear();
            }
            return isChanged;
        }
    }

    /**
     * Outside dispatch, this cancels every top-level entry and then clears the root's children.
     * During dispatch it only sets recomposePending.
     */
    public final void invalidateAll() {
        if (this.applying) {
            this.recomposePending = true;
        } else {
            ScopeGroup root = this.scopeSet;
            ObjectArrayList list = root.children;
            Object[] array = list.elements;
            int size = list.size;
            for (int i = 0; i < size; i = i + 1) {
                ((ScopeEntry) array[i]).cancel();
            }
            // If removePending is already set, the children are kept and the flag stays set, so
            // clearing them is left to applyChanges.
            if (this.removePending) {
                this.removePending = true;
            } else {
                root.children.clear();
            }
        }
    }

    /**
     * Searches depth-first from the root using the root's workStack. Every entry whose node equals
     * the given node is removed from its parent and cancelled. Matching entries are not pushed, so
     * their descendants are neither visited nor cancelled one by one.
     */
    public final void removeScope(ModifierNode node) {
        if (this.applying) {
            this.disposePending = true;
            this.pendingDisposals.add(node);
        } else {
            ScopeGroup toVisit = this.scopeSet;
            MutableItemList queue = toVisit.workStack;
            queue.clear();
            queue.add(toVisit);

            while (queue.isNotEmpty()) {
                // Pops from the end, which makes the walk depth-first.
                ScopeGroup stack = ((ScopeGroup) queue.removeAt(queue.size - 1));

                int i = 0;
                while (i < stack.children.size) {

                    Object ref1 = stack.children.elements[i];

                    if (((ScopeEntry) ref1).node.equals(node)) {
                        // removal shifts the next entry into slot i
                        stack.children.removeValue(ref1);
                        ((ScopeEntry) ref1).cancel();
                    } else {
                        queue.add(ref1);
                        i = i + 1;
                    }
                }
            }
        }
    }
}
