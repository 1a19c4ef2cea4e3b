/*
 * Holds disposable handles so they can all be disposed together. Mode 0 keeps them in an
 * ObjectHashSet searched by linear probing, and any other mode keeps them in a LinkedList. The
 * volatile disposed flag is read once without the lock to reject quickly, then again inside
 * synchronized(this). After dispose, state is null. add then disposes the handle it is given and
 * returns false, and remove returns false.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;
import kotlinx.coroutines.DisposableHandle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import kotlinx.coroutines.DisposableHandle;

public final class DisposableContainer implements DisposableHandle {
    public final byte mode;
    /**
     * Once set, it is never cleared, so the container cannot be reused.
     */
    public volatile boolean disposed;
    /**
     * An ObjectHashSet in mode 0 or a LinkedList otherwise. It is created on the first add and set
     * back to null by dispose.
     */
    public Object state;

    public DisposableContainer(byte mode) {
        this.mode = mode;
    }

    public final boolean add(DisposableHandle handle) {
        switch (mode) {
            case 0:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            ObjectHashSet set = (ObjectHashSet) state;
                            if (set == null) {
                                set = new ObjectHashSet((byte) 3);
                                // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16. That
                                // gives a mask of 15 and a resize threshold of 12.
                                int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
                                set.mask = capacity - 1;
                                set.threshold = (int) (capacity * 0.75f);
                                set.table = new Object[capacity];
                                state = set;
                            }
                            set.add(handle);
                            return true;
                        }
                    }
                }
                // Reached only when the container is already disposed. The incoming handle is
                // disposed at once, so it cannot outlive the container.
                handle.dispose();
                return false;
            default:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            List handles = (LinkedList) state;
                            if (handles == null) {
                                handles = new LinkedList();
                                state = handles;
                            }
                            handles.add(handle);
                            return true;
                        }
                    }
                }
                handle.dispose();
                return false;
        }
    }

    public final boolean remove(DisposableHandle handle) {
        switch (mode) {
            case 0:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            ObjectHashSet set = (ObjectHashSet) state;
                            if (set != null) {
                                Object[] table = (Object[]) set.table;
                                int mask = set.mask;
                                // The hash code is multiplied, then its high 16 bits are folded
                                // into the low bits before masking. With a mask of 15, the slot
                                // ranges from 0 to 15.
                                int index = (handle.hashCode() * -1640531527);
                                int slot = (index ^ (index >>> 16)) & mask;
                                Object current = table[slot];
                                if (current != null) {
                                    // linear probing until the handle or an empty slot is found
                                    while (!current.equals(handle)) {
                                        // Wrapping with the mask keeps the probe inside the table.
                                        // An empty slot ends the search because the handle cannot
                                        // lie past it.
                                        slot = (slot + 1) & mask;
                                        current = table[slot];
                                        if (current == null) {
                                            return false;
                                        }
                                    }
                                    // Removal goes through removeSlot with the table and mask, so
                                    // the set can rearrange entries and later probes still work.
                                    set.removeSlot(table, slot, mask);
                                    return true;
                                }
                            }
                        }
                    }
                }
                // Also returned when the container is disposed, the set was never created, or the
                // first probed slot is empty.
                return false;
            default:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            LinkedList handles = (LinkedList) state;
                            if (handles != null && handles.remove(handle)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
        }
    }

    public final boolean removeAndDispose(DisposableHandle handle) {
        switch (mode) {
            case 0:
                // The handle is disposed only if it was actually found and removed. A handle that
                // was never added stays untouched.
                if (remove(handle)) {
                    handle.dispose();
                    return true;
                }
                return false;
            default:
                if (remove(handle)) {
                    ((DisposableHandle) handle).dispose();
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0:
                if (!disposed) {
                    ObjectHashSet set;
                    synchronized (this) {
                        // Only the caller that flips the flag inside the lock takes the contents.
                        // Other callers return without disposing anything.
                        if (disposed) {
                            return;
                        }
                        disposed = true;
                        set = (ObjectHashSet) state;
                        // Contents are taken out under the lock, but disposal runs outside it, so
                        // a handle's dispose never runs while this monitor is held.
                        state = null;
                    }
                    if (set != null) {
                        List errors = null;
                        Object[] table = (Object[]) set.table;
                        // Walks the raw table, so empty null slots fail the instanceof check and
                        // are skipped.
                        for (Object obj : table) {
                            if (obj instanceof DisposableHandle) {
                                try {
                                    ((DisposableHandle) obj).dispose();
                                } catch (Throwable t) {
                                    // Fatal errors are rethrown at once, so later handles are not
                                    // reached. Other throwables are collected, and disposal
                                    // continues.
                                    Exceptions.throwIfFatal(t);
                                    if (errors == null) {
                                        errors = new ArrayList();
                                    }
                                    errors.add(t);
                                }
                            }
                        }
                        if (errors != null) {
                            if (errors.size() == 1) {
                                // A single failure is thrown as it is if it is unchecked, and
                                // wrapped in a RuntimeException if it is checked. Two or more
                                // failures go out together in a CompositeException.
                                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                            }
                            throw new CompositeException(errors);
                        }
                    }
                }
                break;
            default:
                if (!disposed) {
                    List handles;
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }
                        disposed = true;
                        handles = (LinkedList) state;
                        state = null;
                    }
                    if (handles != null) {
                        List errors = null;
                        // The list is walked in insertion order.
                        for (Object obj : handles) {
                            DisposableHandle handle = (DisposableHandle) obj;
                            try {
                                handle.dispose();
                            } catch (Throwable t) {
                                Exceptions.throwIfFatal(t);
                                if (errors == null) {
                                    errors = new ArrayList();
                                }
                                errors.add(t);
                            }
                        }
                        if (errors != null) {
                            if (errors.size() == 1) {
                                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
                            }
                            throw new CompositeException(errors);
                        }
                    }
                }
                break;
        }
    }
}
