package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class BackStackEntry implements StoreOwner, SavedStateOwner, ContentSource {
    public final Bundle arguments;
    public final StoreOwner parent;
    public final SavedStateOwner savedStateOwner;
    public final Adapter store;

    public BackStackEntry(StoreOwner storeOwner, Adapter store, SavedStateOwner owner, Bundle bundle) {
        store.getClass();
        bundle.getClass();
        this.parent = storeOwner;
        this.store = store;
        this.savedStateOwner = owner;
        this.arguments = bundle;
        SavedStateSupport.attach(this);
    }

    @Override
    public final Input getInput() {
        StoreOwner parent = this.parent;
        ContentSource contentSource = parent instanceof ContentSource ? (ContentSource) parent : null;
        if (contentSource != null) {
            Input input = contentSource.getInput();
            if (input != null) {
                return input;
            }
        }
        return new EmptyInput();
    }

    @Override
    public final Extras getOutput() {
        StoreOwner parent = this.parent;
        ContentSource contentSource = parent instanceof ContentSource ? (ContentSource) parent : null;
        Extras extras = new Extras(contentSource != null ? contentSource.getOutput() : EmptyOutput.EMPTY);
        MediaHelper ownerKey = SavedStateSupport.OWNER_KEY;
        BackStackEntry entry = this;
        Map map = extras.map;
        map.put(ownerKey, entry);
        map.put(SavedStateSupport.STORE_OWNER_KEY, entry);
        map.put(SavedStateSupport.ARGUMENTS_KEY, this.arguments);
        return extras;
    }

    @Override
    public final Adapter getStore() {
        return this.store;
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        return this.savedStateOwner.getSavedStateRegistry();
    }

    @Override
    public final jj5 getLifecycle() {
        return this.savedStateOwner.getLifecycle();
    }
}
