package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodType;

import uniffi.gemstone.GemAssetIcon;

/**
 * AssetIconKt.AssetIcon(icon, size, Modifier) with size and modifier defaults, as the compiled code
 * calls it: [defaults] bit 1 leaves the size at 40 dp.
 */
public final class AssetIcons {
    public static final float DEFAULT_SIZE = 40.0F;
    private static MethodHandle assetIcon;

    private AssetIcons() {
    }

    public static void icon(GemAssetIcon icon, float size, Composer composer, int changed, int defaults) {
        if (assetIcon == null) {
            assetIcon = LateComposables.bind("unnamed.AssetIconKt", "AssetIcon", MethodType.methodType(void.class,
                    GemAssetIcon.class, float.class, Modifier.class, Composer.class, int.class));
        }
        float actual = (defaults & 2) != 0 ? DEFAULT_SIZE : size;
        try {
            // The icon's own changed bits pass on; size and modifier are static here.
            assetIcon.invokeExact(icon, actual, (Modifier) Modifier.Companion, composer, (changed & 0xe) | 0x1b0);
        } catch (Throwable e) {
            throw LateComposables.rethrow(e);
        }
    }
}
