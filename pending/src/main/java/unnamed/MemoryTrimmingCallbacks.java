/*
 * Relays system callbacks to a WindowHost. Configuration and window-focus changes go straight to
 * the host, while both low-memory signals clear the host's resource cache and evict every entry
 * from its LRU cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class MemoryTrimmingCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final WindowHost host;

    public MemoryTrimmingCallbacks(WindowHost windowHost) {
        this.host = windowHost;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        this.host.updateConfiguration(configuration);
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        WindowHost windowHost = this.host;
        windowHost.resourceCache.entries.clear();
        LruCacheHolder lruBitmapCache = windowHost.cacheHolder;
        // Eviction runs while holding the holder's monitor, so it cannot interleave with other
        // code that synchronizes on the same holder.
        synchronized (lruBitmapCache) {
            lruBitmapCache.cache.evictAll();
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        // The trim level is ignored: every level clears both caches exactly as onLowMemory does.
        WindowHost windowHost = this.host;
        windowHost.resourceCache.entries.clear();
        LruCacheHolder lruBitmapCache = windowHost.cacheHolder;
        synchronized (lruBitmapCache) {
            lruBitmapCache.cache.evictAll();
        }
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        this.host.windowInfo.focused.setValue(Boolean.valueOf(z));
    }
}
