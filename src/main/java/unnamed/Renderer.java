package unnamed;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * foundation's IconBox(resId, tint) of the default text context menu (the icon of a menu item: the
 * drawable tinted with the item's colour), as its restart lambda (DispatchInvoker, both kinds: the
 * library has two restart lambdas of it) calls it. It is private to foundation's
 * DefaultTextContextMenuDropdownProvider; its synthetic accessor is public, and its JVM name is
 * mangled (Color is a value class), so it is bound once.
 */
public final class Renderer {
    private static MethodHandle iconBox;

    private Renderer() {
    }

    public static void draw(int resId, long tint, Composer composer, int changed) {
        try {
            if (iconBox == null) {
                iconBox = MethodHandles.publicLookup().findStatic(
                        Class.forName("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt"),
                        "access$IconBox-RPmYEkk", MethodType.methodType(void.class, int.class, long.class, Composer.class, int.class));
            }
            iconBox.invokeExact(resId, tint, composer, changed);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
