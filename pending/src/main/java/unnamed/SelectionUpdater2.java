package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Writes the selection handle's semantics from the current position.
 */
public final class SelectionUpdater2 implements Function1 {

    public final PositionProvider offset;
    public final boolean isStartHandle;
    public final boolean isLeftEdge;

    public SelectionUpdater2(PositionProvider offset, boolean isStartHandle, boolean isLeftEdge) {
        this.offset = offset;
        this.isStartHandle = isStartHandle;
        this.isLeftEdge = isLeftEdge;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsConfig config = (SemanticsConfig) obj;
        // The position is read on each invocation, so semantics follow the handle as it moves.
        long j = this.offset.currentPosition();
        // The last flag tells whether the packed position is specified
        config.set(SemanticsKeys.SELECTION_HANDLE,
                new SelectionHandleInfo(this.isStartHandle ? HandleKind.SelectionStart : HandleKind.SelectionEnd, j,
                        this.isLeftEdge ? HandleAnchor.Left : HandleAnchor.Right,
                        (j & 9223372034707292159L) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
