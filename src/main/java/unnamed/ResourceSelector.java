package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The resource selector as AmountFieldsKt calls it: five arguments, one changed word and the default
 * mask. Its masks number six parameters (the content's bits sit at parameter 5, the defaults at 3 and
 * 4): R8 dropped the constant fifth argument, which this adds back as null before calling
 * ResourceSelectors.Selector with the masks unchanged.
 */
public final class ResourceSelector {
    private ResourceSelector() {
    }

    public static void select(List items, Object selected, Function1 onSelect, boolean p3, Function3 content, Composer composer, int changed, int defaults) {
        ResourceSelectors.Selector(items, selected, onSelect, p3, null, content, composer, changed, defaults);
    }
}
