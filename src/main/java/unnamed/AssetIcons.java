package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import uniffi.gemstone.GemAssetIcon;

/**
 * AssetIconKt.AssetIcon(icon, size, Modifier) with size and modifier defaults, as the compiled code
 * calls it: [defaults] bit 1 leaves the size at 40 dp.
 */
public final class AssetIcons {
    public static final float DEFAULT_SIZE = 40.0F;

    private AssetIcons() {
    }

    public static void icon(GemAssetIcon icon, float size, Composer composer, int changed, int defaults) {
        float actual = (defaults & 2) != 0 ? DEFAULT_SIZE : size;
        // The icon's own changed bits pass on; size and modifier are static here.
        AssetIconKt.AssetIcon(icon, actual, Modifier.Companion, composer, (changed & 0xe) | 0x1b0);
    }
}
