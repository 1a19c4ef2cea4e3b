/*
 * Dispose hook for one navigation entry key: when the effect leaves composition it checks whether
 * the key is still among the current NavEntry content keys, and if not, removes it from the active
 * set and, unless it is pinned, calls each decorator's onPop with it. Both lists are read from
 * State at dispose time, so they reflect the latest values.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavEntryDecorator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class SubscriptionHandle implements DisposableEffectResult {
    public final Set active;
    public final Object key;
    public final Set pinned;
    public final State observers;
    public final State listeners;

    public SubscriptionHandle(Object obj, Set set, Set set2, State mutableLiveData, State mutableLiveData2) {
        this.key = obj;
        this.active = set;
        this.pinned = set2;
        this.observers = mutableLiveData;
        this.listeners = mutableLiveData2;
    }

    @Override
    public final void dispose() {
        boolean z;
        // Content keys of the current entries are gathered first; a key still present leaves every
        // set and decorator untouched.
        List list = (List) this.observers.getValue();
        ArrayList arrayList;
        if (list instanceof RandomAccess) {
            arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                arrayList.add(((NavEntry) list.get(i)).getContentKey());
            }
        } else {
            arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                arrayList.add(((NavEntry) iterator.next()).getContentKey());
            }
        }
        Object obj = this.key;
        if (arrayList.contains(obj)) {
            z = false;
        } else {
            // remove returns false when the key was already absent, so a second dispose for the
            // same key does nothing more.
            z = this.active.remove(obj);
        }
        if (z) {
            if (!this.pinned.contains(obj)) {
                List list2 = (List) this.listeners.getValue();
                if (list2 instanceof RandomAccess) {
                    // Decorators are notified last to first: for [A, B, C] the loop calls C, then
                    // B, then A, and an empty list returns at once.
                    int size = list2.size() - 1;
                    if (size >= 0) {
                        while (true) {
                            int i = size - 1;
                            ((NavEntryDecorator) list2.get(size)).getOnPop$navigation3_runtime().invoke(obj);
                            if (i < 0) {
                                return;
                            } else {
                                size = i;
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    // Lists without fast index access are walked through a reversed view in the
                    // same order.
                    Iterator it = CollectionJoiner.reversed(list2).iterator();
                    while (it.hasNext()) {
                        ((NavEntryDecorator) it.next()).getOnPop$navigation3_runtime().invoke(obj);
                    }
                }
            }
        }
    }
}
