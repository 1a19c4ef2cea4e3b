/*
 * Singleton FocusProperties that records only canFocus, in a static field shared by every caller.
 * A read before any write throws the exception built by Errors.illegalState.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;

public final class CanFocusHolder implements FocusProperties {
    public static final CanFocusHolder INSTANCE = new CanFocusHolder();
    public static Boolean canFocus;

    @Override // unnamed.FocusProperty
    public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw Errors.illegalState("canFocus is read before it is written");
    }

    @Override // unnamed.FocusProperty
    public final void setCanFocus(boolean z) {
        canFocus = Boolean.valueOf(z);
    }
}
