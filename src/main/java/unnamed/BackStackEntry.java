/*
 * Owner of view models and saved state for one entry: its ViewModelStore is its own, while the
 * saved-state registry and lifecycle come from another owner. Default factories and creation
 * extras fall back to the parent when it can supply them. The extras always carry this entry as
 * registry and store owner plus its argument bundle, so a SavedStateHandle built from them is tied
 * to this entry.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

public final class BackStackEntry implements ViewModelStoreOwner, SavedStateRegistryOwner, HasDefaultViewModelProviderFactory {
    public final Bundle arguments;
    public final ViewModelStoreOwner parent;
    public final SavedStateRegistryOwner savedStateOwner;
    public final ViewModelStore store;

    public BackStackEntry(ViewModelStoreOwner storeOwner, ViewModelStore store, SavedStateRegistryOwner owner, Bundle bundle) {
        store.getClass();
        bundle.getClass();
        this.parent = storeOwner;
        this.store = store;
        this.savedStateOwner = owner;
        this.arguments = bundle;
        // Runs last because it reaches the registry and lifecycle through this object's getters,
        // which need savedStateOwner already set.
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelStoreOwner parent = this.parent;
        HasDefaultViewModelProviderFactory contentSource = parent instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) parent : null;
        if (contentSource != null) {
            ViewModelProvider.Factory input = contentSource.getDefaultViewModelProviderFactory();
            if (input != null) {
                return input;
            }
        }
        // Used when the parent has no default factory or returns null from it.
        return new SavedStateViewModelFactory();
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        ViewModelStoreOwner parent = this.parent;
        HasDefaultViewModelProviderFactory contentSource = parent instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) parent : null;
        // Starting from the parent's extras keeps any keys it supplies; without parent support the
        // copy starts empty.
        MutableCreationExtras extras = new MutableCreationExtras(contentSource != null ? contentSource.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
        CreationExtras.Key ownerKey = SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY;
        BackStackEntry entry = this;
        MutableCreationExtras map = extras;
        // These three keys are set after the copy so they replace whatever the parent supplied for
        // them.
        map.set(ownerKey, entry);
        map.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, entry);
        map.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, this.arguments);
        return extras;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.store;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateOwner.getSavedStateRegistry();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.savedStateOwner.getLifecycle();
    }
}
