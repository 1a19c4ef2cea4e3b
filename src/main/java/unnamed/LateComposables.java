package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import uniffi.gemstone.GemAssetIcon;
import uniffi.gemstone.GemInfoImage;

/**
 * Calls into first-commit composables that sit in files still being joined (pending/): bound by
 * name through a method handle on first use, so the callers compile on their own. Once the target
 * file is in the build the call is a plain static call with the same arguments and masks.
 */
final class LateComposables {
    private LateComposables() {
    }

    static MethodHandle bind(String owner, String name, MethodType type) {
        try {
            Class<?> target = Class.forName(owner, true, LateComposables.class.getClassLoader());
            return MethodHandles.publicLookup().findStatic(target, name, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner + "." + name + " is not in the build", e);
        }
    }

    static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        return new IllegalStateException(e);
    }
}
