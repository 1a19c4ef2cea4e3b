/*
 * Disposes a list of handles in one of two ways chosen by the variant byte. Variant 0 hands the
 * received scope and the list to Disposables.disposeAll; any other variant calls dispose on each
 * element in list order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class ListDisposer implements Function1 {
    public final byte variant;
    public final List handles;

    public ListDisposer(List handles, byte variant) {
        this.variant = variant;
        this.handles = handles;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Scope scope = (Scope) obj;
                // A null scope throws NullPointerException here, before any disposal begins.
                scope.getClass();
                Disposables.disposeAll(scope, this.handles, null, null);
                return Unit.INSTANCE;
            default:
                Iterator<Disposable> it = ((List<Disposable>) this.handles).iterator();
                while (it.hasNext()) {
                    it.next().dispose();
                }
                return Unit.INSTANCE;
        }
    }
}
