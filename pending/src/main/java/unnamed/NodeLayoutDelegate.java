/*
 * Holds one layout node's phase and pending-work flags, plus two counters that spread up the
 * parent chain. setMeasured and setLayoutPending together drive lookaheadCount, while
 * setLookaheadMeasured and setLookaheadLayoutPending drive measureCount. In each pair, the node
 * contributes one while either flag is set. A counter change is pushed to the parent only when it
 * crosses zero. recalculateLayoutState sets those flags from the current phase, measureLookahead
 * runs a tracked measure on the lookahead placeable, and updateDelegateState caches fresh values
 * and asks the parent to relayout or remeasure.
 */
package unnamed;

public final class NodeLayoutDelegate {
    public final LayoutTreeNode layoutNode;
    public NodeLayoutState layoutState;
    public ScreenState lookaheadPlaceable;
    public boolean lookaheadPending;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadLayoutPending;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean measured;
    public boolean lookaheadMeasured;
    public boolean lookaheadMeasuredFlag;
    public boolean lookaheadLayoutPendingFlag;
    public int measureCount;
    public int lookaheadCount;
    public int lookaheadPendingCount;
    public int measurePendingCount;
    public final PassDelegate lookaheadPassDelegate;

    public NodeLayoutDelegate(LayoutTreeNode layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = NodeLayoutState.Idle;
        this.lookaheadPassDelegate = new PassDelegate(this);
    }

    public final WalletSession getMeasurePassDelegate() {
        // Casts whatever the node's session holder stores, so a value of another type fails with
        // ClassCastException.
        return (WalletSession) this.layoutNode.sessionHolder.session;
    }

    public final void recalculateLayoutState() {
        // The phase is read through the node's own layoutDelegate field, not from
        // this.layoutState.
        NodeLayoutState state = this.layoutNode.layoutDelegate.layoutState;
        if (state == NodeLayoutState.LayingOut || state == NodeLayoutState.LookaheadLayingOut) {
            PassDelegate passDelegate = this.lookaheadPassDelegate;
            // In either laying-out phase, a layout-only pass marks layout pending and any other
            // pass marks measured.
            if (passDelegate.layoutOnly) {
                setLayoutPending(true);
            } else {
                setMeasured(true);
            }
        }
        if (state == NodeLayoutState.LookaheadLayingOut) {
            ScreenState placeable = this.lookaheadPlaceable;
            // In the lookahead phase, a missing or unplaced lookahead placeable marks lookahead
            // measured, while a placed one marks lookahead layout pending.
            if (placeable == null || !placeable.lookaheadPlaced) {
                setLookaheadMeasured(true);
            } else {
                setLookaheadLayoutPending(true);
            }
        }
    }

    public final void measureLookahead(long constraints) {
        ScreenState placeable = this.lookaheadPlaceable;
        // Without a placeable there is nothing to measure, so the call does nothing.
        if (placeable != null) {
            NodeLayoutDelegate delegate = placeable.delegate;
            // The writes go to the placeable's delegate, which may differ from this one. Its phase
            // is LookaheadMeasuring only while this method runs and returns to Idle at the end.
            delegate.layoutState = NodeLayoutState.LookaheadMeasuring;
            LayoutTreeNode node = delegate.layoutNode;
            delegate.lookaheadMeasurePending = false;
            placeable.lookaheadConstraints = constraints;
            SnapshotObserver observer = ((NodeOwner) OwnerAccess.ownerOf(node)).getSnapshotObserver();
            LookaheadKey key = placeable.lookaheadKey;
            ObserverReader reader = observer.reader;
            observer.scope.trackScope(node, reader, key);
            // These are plain fields, separate from the Flag fields the setters use, so setting
            // them leaves both counters as they were.
            delegate.lookaheadMeasured = true;
            delegate.lookaheadLayoutPending = true;
            boolean inLookahead = LayoutNodeUtils.isInLookahead(node);
            PassDelegate passDelegate = delegate.lookaheadPassDelegate;
            // A node in lookahead needs both remeasure and relayout; any other node gets only
            // measureRequired.
            if (inLookahead) {
                passDelegate.remeasureRequired = true;
                passDelegate.relayoutRequired = true;
            } else {
                passDelegate.measureRequired = true;
            }
            delegate.layoutState = NodeLayoutState.Idle;
        }
    }

    /**
     * A child going from 0 to 1 raises its parent from 2 to 3, but the child then going from 1 to
     * 2 leaves the parent alone. So each ancestor's count grows by one per direct child whose
     * count is nonzero, on top of its own contribution.
     */
    public final void updateLookaheadCount(int i) {
        int i2 = this.lookaheadCount;
        this.lookaheadCount = i;
        // Only a crossing between zero and nonzero is reported upward. A node without a parent
        // just stores the new value.
        if (i2 == 0 != (i == 0)) {
            LayoutTreeNode parent = this.layoutNode.getParent();
            NodeLayoutDelegate delegate = null;
            if (parent != null) {
                delegate = parent.layoutDelegate;
            }
            if (delegate != null) {
                int i3 = delegate.lookaheadCount;
                if (i == 0) {
                    delegate.updateLookaheadCount(i3 - 1);
                } else {
                    delegate.updateLookaheadCount(i3 + 1);
                }
            }
        }
    }

    /**
     * Uses the same zero-crossing rule as updateLookaheadCount, applied to measureCount.
     */
    public final void updateMeasureCount(int i) {
        int i2 = this.measureCount;
        this.measureCount = i;
        if ((i2 == 0) != (i == 0)) {
            LayoutTreeNode parent = this.layoutNode.getParent();
            NodeLayoutDelegate delegate = null;
            if (parent != null) {
                delegate = parent.layoutDelegate;
            }
            if (delegate != null) {
                int i3 = delegate.measureCount;
                if (i == 0) {
                    delegate.updateMeasureCount(i3 - 1);
                } else {
                    delegate.updateMeasureCount(i3 + 1);
                }
            }
        }
    }

    /**
     * The measured/layoutPending pair adds one to lookaheadCount while either is true. Setting
     * measured while layoutPending is already true changes nothing, and clearing measured
     * afterwards still leaves the one that layoutPending holds.
     */
    public final void setMeasured(boolean z) {
        if (this.measured != z) {
            this.measured = z;
            if (z && !this.layoutPending) {
                updateLookaheadCount(this.lookaheadCount + 1);
            } else if (!z && !this.layoutPending) {
                updateLookaheadCount(this.lookaheadCount - 1);
            }
        }
    }

    /**
     * This mirrors setMeasured, so both flags must be cleared before the count drops back.
     */
    public final void setLayoutPending(boolean z) {
        if (this.layoutPending != z) {
            this.layoutPending = z;
            if (z && !this.measured) {
                updateLookaheadCount(this.lookaheadCount + 1);
            } else if (!z && !this.measured) {
                updateLookaheadCount(this.lookaheadCount - 1);
            }
        }
    }

    /**
     * The same pairing applies to the lookahead Flag fields, counted in measureCount.
     */
    public final void setLookaheadMeasured(boolean z) {
        if (this.lookaheadMeasuredFlag != z) {
            this.lookaheadMeasuredFlag = z;
            if (z && !this.lookaheadLayoutPendingFlag) {
                updateMeasureCount(this.measureCount + 1);
            } else if (!z && !this.lookaheadLayoutPendingFlag) {
                updateMeasureCount(this.measureCount - 1);
            }
        }
    }

    public final void setLookaheadLayoutPending(boolean z) {
        if (this.lookaheadLayoutPendingFlag != z) {
            this.lookaheadLayoutPendingFlag = z;
            if (z && !this.lookaheadMeasuredFlag) {
                updateMeasureCount(this.measureCount + 1);
            } else if (!z && !this.lookaheadMeasuredFlag) {
                updateMeasureCount(this.measureCount - 1);
            }
        }
    }

    public final void updateDelegateState() {
        PassDelegate passDelegate = this.lookaheadPassDelegate;
        NodeLayoutDelegate delegate = passDelegate.delegate;
        Object lastValue = passDelegate.lastValue;
        LayoutTreeNode node = this.layoutNode;
        // When either the cached or the current measure value is non-null and an update is due,
        // the current value is cached and the parent is asked to relayout.
        if ((lastValue != null || delegate.getMeasurePassDelegate().getValue() != null) && passDelegate.needsUpdate) {
            passDelegate.needsUpdate = false;
            passDelegate.lastValue = delegate.getMeasurePassDelegate().getValue();
            LayoutTreeNode parent = node.getParent();
            if (parent != null) {
                LayoutTreeNode.requestRelayout(parent, false, 7);
            }
        }
        ScreenState placeable = this.lookaheadPlaceable;
        if (placeable != null) {
            NodeLayoutDelegate placeableDelegate = placeable.delegate;
            // Returns early when neither the placeable's cache nor the lookahead layer holds a
            // value, which leaves needsLookaheadUpdate untouched.
            if (placeable.cachedValue == null) {
                LookaheadLayer layer = placeableDelegate.getMeasurePassDelegate().getLookaheadDelegate();
                if (layer.lookaheadValue.getValue() == null) {
                    return;
                }
            }
            if (placeable.needsLookaheadUpdate) {
                placeable.needsLookaheadUpdate = false;
                LookaheadLayer layer = placeableDelegate.getMeasurePassDelegate().getLookaheadDelegate();
                placeable.cachedValue = layer.lookaheadValue.getValue();
                // A node in lookahead asks its parent to relayout, and any other node asks it to
                // remeasure. A node without a parent requests nothing.
                if (LayoutNodeUtils.isInLookahead(node)) {
                    LayoutTreeNode parent = node.getParent();
                    if (parent != null) {
                        LayoutTreeNode.requestRelayout(parent, false, 7);
                        return;
                    }
                } else {
                    LayoutTreeNode parent = node.getParent();
                    if (parent != null) {
                        LayoutTreeNode.requestRemeasure(parent, false, 7);
                    }
                }
            }
        }
    }
}
