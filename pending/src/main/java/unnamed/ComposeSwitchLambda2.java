/*
 * Compose lambda that takes a Composer and an Integer of changed flags and renders one of several
 * list composables over the same list and callback, chosen by the type byte. Cases 0, 1, 4 and the
 * default call their composable directly with flags from Bits.updateChangedFlags(1). Cases 2 and 3
 * first ask the composer whether they must run; when they need not, they skip to the group end.
 */
package unnamed;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class ComposeSwitchLambda2 implements Function2 {
    public final byte type;
    public final List items;
    public final Function1 callback;

    /**
     * The int argument is not stored, so both constructors produce the same state.
     */
    public ComposeSwitchLambda2(byte b, int i, Function1 function1, List list) {
        this.type = b;
        this.items = list;
        this.callback = function1;
    }

    public ComposeSwitchLambda2(List list, Function1 function1, byte b) {
        this.type = b;
        this.items = list;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        List list = this.items;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj1;
        switch (type) {
            case 0:
                // Only a null check on the Integer; its value is not used here.
                num.getClass();
                ItemListKt.ItemList(list, callback, composer, Bits.updateChangedFlags(1));
                break;
            case 1:
                num.getClass();
                CoroutineJobKt.OptionList(list, callback, composer, Bits.updateChangedFlags(1));
                break;
            case 2: {
                int flags = num;
                // The first argument is false only when the two low flag bits equal 2, as with
                // flags 2 or 6. Bit 0 is passed alongside. When the composer declines, the whole
                // group is skipped.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    CoroutineJobKt.OptionList(list, callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                int flags = num;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Each element is cast to SelectableEntry, so any other element type fails
                    // with ClassCastException. An empty list renders nothing.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        TransactionHelper.SelectableItem((SelectableEntry) iterator.next(), callback, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4:
                num.getClass();
                IdGenerator.ItemGroup(list, callback, composer, Bits.updateChangedFlags(1));
                break;
            default:
                num.getClass();
                ChipListKt.ChipList(list, callback, composer, Bits.updateChangedFlags(1));
                break;
        }
        return unit;
    }
}
