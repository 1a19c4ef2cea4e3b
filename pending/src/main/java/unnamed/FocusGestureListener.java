/*
 * Turns horizontal or vertical flings into focus moves on a host view. GestureState supplies the
 * host, a flag and an axis setting. Only onFling acts; every other callback returns true or does
 * nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusGestureListener implements GestureDetector.OnGestureListener {
    public final GestureState state;

    public FocusGestureListener(GestureState state) {
        this.state = state;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true reports the down event as handled to the detector.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        FocusHost focusHost = (FocusHost) this.state.host;
        // Focus moves only while the state flag is false; when it is true the fling is consumed
        // without effect.
        if (!this.state.enabled) {
            int direction;
            if (this.state.axis == 1) {
                // Axis 1 reacts only when horizontal speed strictly exceeds vertical speed, so
                // equal speeds do nothing; the dominant velocity cannot be zero, and a positive
                // value gives code 1, a negative one code 2.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    direction = velocityX > 0.0F ? 1 : 2;
                    ((FocusOwner) focusHost.view.getFocusOwner()).moveFocus(direction, false);
                }
            } else if (this.state.axis == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                // Axis 2 mirrors axis 1 on the vertical component; any other axis value ignores
                // flings.
                direction = velocityY > 0.0F ? 1 : 2;
                ((FocusOwner) focusHost.view.getFocusOwner()).moveFocus(direction, false);
            }
        }

        // The fling is reported as handled whether or not focus moved.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
