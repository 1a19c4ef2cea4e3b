package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Recomputes an offset from start and end values using the owner's current calculator and layout
 * direction, storing it in result.e.
 */
public final class SelectionOffsetAction implements Function0 {
    public final CameraSettings result;
    
    public final ViewGroupHolder owner;
    
    public final ScopeHolder2 source;
    
    public final long startValue;
    
    public final long endValue;
    
    public SelectionOffsetAction(
        CameraSettings result,
        ViewGroupHolder owner,
        ScopeHolder2 source,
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
        ViewGroupHolder holder = this.owner;
        // Read at invoke time, not construction, so later layout direction changes are respected.
        OffsetCalculator calculator = holder.k1;
        LayoutDirection direction = holder.l1;
        long offset = calculator.o(this.startValue, this.endValue, this.source, direction);
        this.result.e = offset;
        return Unit.INSTANCE;
    }

}
