/*
 * Maps an IME action code to the matching KeyboardActions callback and runs it. When no callback
 * is set, it falls back to a default: moving focus for next and previous, or hiding the soft
 * keyboard for done. keyboardActions must be assigned before any mapped code arrives, and
 * focusManager before a next or previous fallback runs; if either is unset when read, the read
 * fails.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function1;

public final class KeyboardActionHandler {
    public final SoftwareKeyboardController keyboardController;
    public FocusManager focusManager;
    public KeyboardActions keyboardActions;
   
    /**
     * When the property is unset, Objects2.b0 reports it and the throw null ends this path.
     */
    public final KeyboardActions getKeyboardActions() {
        KeyboardActions actions = this.keyboardActions;
        if (actions != null) {
            return actions;
        } else {
            Objects2.b0("keyboardActions");
            throw null;
        }
    }

    public final boolean performImeAction(int imeAction) {
        Function1 action;
        // Codes map as 7 done, 2 go, 6 next, 5 previous, 3 search and 4 send.
        if (imeAction == 7) {
            action = this.getKeyboardActions().getOnDone();
        } else if (imeAction == 2) {
            // The call fails fast if keyboardActions is unset.
            action = this.getKeyboardActions().getOnGo();
        } else if (imeAction == 6) {
            action = this.getKeyboardActions().getOnNext();
        } else if (imeAction == 5) {
            action = this.getKeyboardActions().getOnPrevious();
        } else if (imeAction == 3) {
            action = this.getKeyboardActions().getOnSearch();
        } else if (imeAction == 4) {
            action = this.getKeyboardActions().getOnSend();
        } else if (imeAction == 1 || imeAction == 0) {
            action = null;
        } else {
            Logger3.m("invalid ImeAction");
            return false;
        }

        // A set callback always takes priority over the default and receives this handler as its
        // argument.
        if (action != null) {
            action.invoke(this);
            return true;
        } else {
            // Defaults: next moves focus with direction 1, previous with direction 2, and done
            // hides the keyboard; go, search and send without callbacks return false.
            switch (imeAction) {
                case 6: {
                    FocusManager manager = this.focusManager;
                    // focusManager is needed only on this fallback path; if it is unset, it fails
                    // the same way as keyboardActions.
                    if (manager == null) {
                        Objects2.b0("focusManager");
                        throw null;
                    }
                    FocusMoves.moveFocus(manager, 1);
                    return true;
                }
                case 5: {
                    FocusManager manager = this.focusManager;
                    if (manager == null) {
                        Objects2.b0("focusManager");
                        throw null;
                    }
                    FocusMoves.moveFocus(manager, 2);
                    return true;
                }
                case 7: {
                    SoftwareKeyboardController controller = this.keyboardController;
                    // Without a keyboard controller, done stays unhandled and the method returns
                    // false.
                    if (controller != null) {
                        controller.hide();
                        return true;
                    }
                    break;
                }
                default:
            }

            return false;
        }
    }

    public KeyboardActionHandler(SoftwareKeyboardController keyboardController) {
        this.keyboardController = keyboardController;
    }
}
