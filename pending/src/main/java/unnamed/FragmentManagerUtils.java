/*
 * Reports reuse of a fragment under a previous ID as a strict-mode violation, logged at debug
 * level when enabled. It then walks the fragment and its parents, detaching retained state from
 * each retained node.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentManagerUtils {
    public static final ComponentRegistry NO_TARGET = ComponentRegistry.INSTANCE;

    /**
     * Visits the fragment itself and then each parent until null. The result is always NO_TARGET,
     * including for a null fragment.
     */
    public static ComponentRegistry findRetainedTarget(FragmentNode fragment) {
        while (fragment != null) {
            if (fragment.isRetained()) {
                fragment.detachRetained();
            }
            fragment = fragment.parent;
        }
        return NO_TARGET;
    }

    public static void logStrictViolation(StrictViolation strictViolation) {
        if (IterableHolder.isLoggable(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(strictViolation.fragment.getClass().getName()), strictViolation);
        }
    }

    public static final void reportFragmentReuse(FragmentNode fragmentNode, String str) {
        logStrictViolation(new StrictViolation(fragmentNode, "Attempting to reuse fragment " + fragmentNode + " with previous ID " + str));
        // Calling getClass on the result only forces a null check; the value itself is not used.
        findRetainedTarget(fragmentNode).getClass();
    }
}
