/*
 * Computes a popup's placement on demand. When invoked, it asks the popup's position provider for
 * an offset, using the anchor bounds, the parent layout direction and two long values. It writes
 * the offset into a shared LongRef that the caller reads afterwards.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class SelectionOffsetAction implements Function0 {
    /**
     * Output slot whose element is overwritten on every invoke.
     */
    public final Ref.LongRef result;
    
    public final PopupLayout owner;
    
    public final IntRect source;
    
    public final long startValue;
    
    public final long endValue;
    
    public SelectionOffsetAction(
        Ref.LongRef result,
        PopupLayout owner,
        IntRect source,
        long startValue,
        long endValue
    ) {
        
        this.result = result;
        this.owner = owner;
        this.source = source;
        this.startValue = startValue;
        this.endValue = endValue;
    }
    
    @Override
    public final Object invoke() {
        PopupLayout holder = this.owner;
        // The provider and the direction are read when invoke runs, not at construction, so later
        // changes to the PopupLayout are reflected.
        PopupPositionProvider calculator = holder.getPositionProvider();
        LayoutDirection direction = holder.getParentLayoutDirection();
        long offset = PopupPositions.calculatePosition(calculator, this.source, this.startValue, direction, this.endValue);
        this.result.element = offset;
        return Unit.INSTANCE;
    }

}
