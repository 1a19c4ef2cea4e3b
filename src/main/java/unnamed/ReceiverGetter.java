/*
 * Property reference whose get reads its bound receiver as a Compose State and returns its current
 * value; both kind branches do the same, and a receiver that is not a State throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class ReceiverGetter extends PropertyReference0Impl {
    public final byte kind;

    public ReceiverGetter(Object obj, Class cls, String str, String str2, int i, byte b) {
        super(obj, cls, str, str2, i);
        this.kind = b;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((State) receiver).getValue();
            default:
                return ((State) receiver).getValue();
        }
    }
}
