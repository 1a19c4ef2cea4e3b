/*
 * Semantics block for a text selection handle: it reads a packed position from the offset provider
 * and publishes it under the selection handle info key. The handle is marked as start or end by
 * isStartHandle, and anchored left or right by isLeftEdge.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionUpdater2 implements Function1 {

    public final OffsetProvider offset;
    public final boolean isStartHandle;
    public final boolean isLeftEdge;

    public SelectionUpdater2(OffsetProvider offset, boolean isStartHandle, boolean isLeftEdge) {
        this.offset = offset;
        this.isStartHandle = isStartHandle;
        this.isLeftEdge = isLeftEdge;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver config = (SemanticsPropertyReceiver) obj;
        // The position comes back packed into one long and is read once, so the stored position
        // and the flag below come from the same value.
        long j = SelectionHandleInfos.provide(this.offset);
        // The last flag tells whether the packed position is specified
        config.set(SelectionHandlesKt.getSelectionHandleInfoKey(),
                (SelectionHandleInfo) SelectionHandleInfos.create(this.isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd, j,
                        this.isLeftEdge ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right,
                        (j & 9223372034707292159L) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
