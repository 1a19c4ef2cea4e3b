/*
 * Undoes one earlier registration when disposed, with kind choosing which. Each case casts owner
 * and argument to the types that kind was built with, then removes the argument from the owner's
 * collection or unregisters it. Some cases do extra cleanup: view hooks are cleared only when a
 * reference count reaches zero, an active interaction is cancelled and its state reset, and a
 * pending dispatch is cancelled before its slot is cleared. A kind paired with the wrong owner
 * type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.view.View;

import java.util.WeakHashMap;

public final class DisposeAction implements Disposable {
    public final byte kind;
    public final Object owner;
    public final Object argument;

    public DisposeAction(final Object owner, final Object argument, final byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
    
    @Override
    public final void dispose() {
        switch (this.kind) {
            // Any kind not listed below, used with a ViewAttachListener owner and its View.
            default: {
                final ViewAttachListener viewAttachListener = (ViewAttachListener)this.owner;
                final View view = (View)this.argument;
                // The view's hooks are cleared once the last user is gone.
                if (--viewAttachListener.refCount == 0) {
                    final WeakHashMap map = ViewTags.MAP;
                    InsetsListeners.set(view, null);
                    InsetsAnimations.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(viewAttachListener.listener);
                }
                return;
            }
            case 11: {
                final Controller controller = (Controller)this.owner;
                final Id3 id3 = (Id3)this.argument;
                controller.activeIds.remove(id3);
                return;
            }
            case 10: {
                final Controller controller2 = (Controller)this.owner;
                // The id is read from the slot's current item at dispose time, so nothing is
                // removed if the slot has since been emptied.
                final Item item = (Item)((Slot)this.argument).current.getValue();
                if (item != null) {
                    final Id3 id = item.id;
                    controller2.activeIds.remove(id);
                    return;
                }
                return;
            }
            case 9: {
                final Controller controller3 = (Controller)this.owner;
                controller3.children.remove((Controller)this.argument);
                return;
            }
            case 8: {
                ((Registry)this.owner).callbacks.remove((Function1)this.argument);
                return;
            }
            case 7: {
                final MutableLiveData state = (MutableLiveData)this.owner;
                final Interaction value = (Interaction)state.getValue();
                if (value != null) {
                    // The cancel event goes to the page node only if one was given. Once an
                    // interaction exists, the state is reset to null either way.
                    final InteractionCancel cancel = new InteractionCancel(value);
                    final PageNode pageNode = (PageNode)this.argument;
                    if (pageNode != null) {
                        pageNode.emit(cancel);
                    }
                    state.setValue(null);
                }
                return;
            }
            // Same registry type as case 0, but this case removes a listener instead of event
            // arguments.
            case 6: {
                final EventRegistry eventRegistry = (EventRegistry)this.owner;
                eventRegistry.unregisterListener((Listener2)this.argument);
                return;
            }
            // Cancels the dispatch first, then drops the state's reference to it.
            case 5: {
                ((Dispatchable)this.owner).cancel();
                ((ViewModelState)this.argument).pending = null;
                return;
            }
            case 4: {
                ((LifecycleOwner)this.owner).lifecycle().removeObserver((Observer)this.argument);
                return;
            }
            case 3: {
                final Owner owner = (Owner)this.owner;
                owner.observers.remove(this.argument);
                return;
            }
            case 2: {
                final Holder2 holder2 = (Holder2)this.owner;
                final Wrapper wrapper = (Wrapper)this.argument;
                holder2.listeners.remove(wrapper);
                return;
            }
            case 1: {
                ((Activity)this.owner).unregisterScreenCaptureCallback((ScreenCaptureListener)this.argument);
                return;
            }
            case 0: {
                final EventRegistry eventRegistry2 = (EventRegistry)this.owner;
                eventRegistry2.unregister((EventArgs)this.argument);
            }
        }
    }
}
