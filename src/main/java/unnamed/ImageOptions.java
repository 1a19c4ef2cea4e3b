/*
 * Immutable bundle of the settings an image loader is built from: application context, request
 * defaults, three lazily created resources and the component registry. equals compares the context
 * and the defaults by value but the Lazy holders and the registry by reference. hashCode and
 * toString also fold in the shared no-op event listener factory and a null logger, though neither
 * is a field.
 */
package unnamed;

import coil3.ComponentRegistry;
import coil3.EventListener;
import coil3.request.ImageRequest;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ImageOptions {

    public final Context application;
    public final ImageRequest.Defaults defaults;
    /**
     * These Lazy holders are compared by reference, so two options whose caches would hold the
     * same data are still unequal when the caches come from separate Lazy objects.
     */
    public final Lazy mainCoroutineContextLazy;
    public final Lazy memoryCacheLazy;
    public final Lazy diskCacheLazy;
    public final ComponentRegistry componentRegistry;

    public ImageOptions(Context application, ImageRequest.Defaults defaults, Lazy mainCoroutineContextLazy, Lazy memoryCacheLazy, Lazy diskCacheLazy, ComponentRegistry componentRegistry) {
        this.application = application;
        this.defaults = defaults;
        this.mainCoroutineContextLazy = mainCoroutineContextLazy;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.componentRegistry = componentRegistry;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ImageOptions) {
            ImageOptions options = (ImageOptions) other;
            // The context check tolerates null; defaults is dereferenced directly, so a null
            // defaults throws NullPointerException.
            if (Intrinsics.areEqual(this.application, options.application) && this.defaults.equals(options.defaults)) {
                if (this.mainCoroutineContextLazy != options.mainCoroutineContextLazy) {
                    return false;
                }
                if (this.memoryCacheLazy != options.memoryCacheLazy) {
                    return false;
                }
                if (this.diskCacheLazy != options.diskCacheLazy) {
                    return false;
                }
                // Reaching this point means the context, the defaults and all three Lazy holders
                // matched; the result then depends only on whether both share the same registry
                // object.
                if (this.componentRegistry == options.componentRegistry) {
                    return true;
                }
            }
        }
        return false;
    }

    public int hashCode() {
        // the trailing multiplication accounts for the always-null logger
        return ((((((((((((this.application.hashCode() * 31) + this.defaults.hashCode()) * 31) + this.mainCoroutineContextLazy.hashCode()) * 31) + this.memoryCacheLazy.hashCode()) * 31) + this.diskCacheLazy.hashCode()) * 31) + EventListener.Factory.NONE.hashCode()) * 31) + this.componentRegistry.hashCode()) * 31;
    }

    public String toString() {
        EventListener.Factory eventListenerFactory = EventListener.Factory.NONE;
        // The event listener factory is always the shared EventListener.Factory.NONE instance, and the logger is
        // printed as null.
        return "Options(application=" + this.application + ", defaults=" + this.defaults + ", mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", memoryCacheLazy=" + this.memoryCacheLazy + ", diskCacheLazy=" + this.diskCacheLazy + ", eventListenerFactory=" + eventListenerFactory + ", componentRegistry=" + this.componentRegistry + ", logger=null)";
    }
}
