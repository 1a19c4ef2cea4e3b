/*
 * One-argument function over a shared item list whose effect depends on the kind byte. Kind 0
 * places every item at position (0, 0) with zero z-index in the given placement scope and returns
 * Unit; any other kind reads the item at the passed index and returns null.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

public final class ListActionInvoker implements Function1 {
    public final byte kind;
    public final ArrayList items;

    public ListActionInvoker(ArrayList items, byte b) {
        this.kind = b;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0) {
        byte b = this.kind;
        ArrayList items = this.items;
        switch (b) {
            case 0: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) p0;
                int end = items.size() - 1;
                // The end >= 0 check skips an empty list; the loop then runs from 0 to end
                // inclusive, so three items give i = 0, 1, 2.
                if (end >= 0) {
                    int i = 0;
                    while (true) {
                        scope.place((Placeable) items.get(i), 0, 0, 0.0f);
                        if (i == end) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                int index = ((Number) p0).intValue();
                // An index outside the list throws IndexOutOfBoundsException; otherwise the value
                // is discarded.
                items.get(index);
                return null;
            }
        }
    }
}
