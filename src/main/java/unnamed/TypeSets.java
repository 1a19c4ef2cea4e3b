/*
 * Holds mainTypes, a one-element set containing the Compose text media type.
 */
package unnamed;

import java.util.Set;
import androidx.compose.foundation.content.MediaType;
import kotlin.collections.SetsKt;

public abstract class TypeSets {
    public static final Set mainTypes = SetsKt.setOf(MediaType.Companion.getText());

    static {
        SetsKt.setOf(MediaType.Companion.getAll());
    }
}
