/*
 * Holds DEFAULT, a SerialModuleImpl built with one empty map for all five map arguments and false
 * for the flag.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlinx.serialization.modules.SerialModuleImpl;

public abstract class DefaultStyles {
    public static final SerialModuleImpl DEFAULT;

    static {
        Map color;
        DEFAULT = new SerialModuleImpl(color = MapsKt.emptyMap(), color, color, color, color, false);
    }
}
