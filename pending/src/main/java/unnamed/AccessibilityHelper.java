/*
 * Static wrappers that each make a single platform call: they read a node's checked state,
 * expanded state, supplemental description and required-field flag, clear a notification builder's
 * short critical text, and set whether touches outside an activity pass through.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.Notification;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityHelper {
    public static int checkedState(AccessibilityNodeInfo node) {
        return node.getChecked();
    }

    public static int expandedState(AccessibilityNodeInfo node) {
        return node.getExpandedState();
    }

    public static CharSequence supplementalDescription(AccessibilityNodeInfo node) {
        return node.getSupplementalDescription();
    }

    public static boolean isRequired(AccessibilityNodeInfo node) {
        return node.isFieldRequired();
    }

    public static void clearShortCriticalText(Notification.Builder builder) {
        // Passing null removes any short critical text set earlier on this builder.
        builder.setShortCriticalText(null);
    }

    public static void setPassThroughOnTouchOutside(ActivityOptions options, boolean allow) {
        options.setAllowPassThroughOnTouchOutside(allow);
    }
}
