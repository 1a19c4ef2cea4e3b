package unnamed;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A view group that draws nothing: both draw dispatch methods are empty.
 */
public final class NoDrawView extends HostViewGroup {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public NoDrawView(Context context) {
        super(context);
    }
}
