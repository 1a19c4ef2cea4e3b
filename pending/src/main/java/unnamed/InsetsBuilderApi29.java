/*
 * Collects inset values in a platform WindowInsets.Builder and produces an InsetsHolder from it.
 * Each setter converts its InsetsValue to platform form and writes it into the builder at once.
 * build then builds the platform insets, wraps them, and copies the per-type insets array plus the
 * stable and system-gesture insets onto the holder's InsetsImpl.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderApi29 extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public InsetsBuilderApi29() {
        this.builder = BuilderFactory.newBuilder();
    }

    public InsetsBuilderApi29(InsetsHolder insets) {
        super(insets);
        WindowInsets platformInsets = insets.toPlatform();
        // Seeds the builder from the existing platform insets when there are any, otherwise starts
        // from an empty builder.
        this.builder = (platformInsets != null ? InsetsApi29Helper.createBuilder(platformInsets) : BuilderFactory.newBuilder());
    }

    @Override
    public InsetsHolder build() {
        applyInsetTypeIfNeeded();
        InsetsHolder insets = InsetsHolder.of(this.builder.build(), null);
        InsetsImpl impl = insets.impl;
        // These values are copied onto the implementation after the platform build, taken from
        // inherited fields rather than from the builder.
        impl.setInsetsArray(this.insetsByType);
        impl.setDisplayCutout(null);
        impl.setStableInsets(stableInsets);
        impl.setSystemGestureInsets(systemGestureInsets);
        return insets;
    }

    @Override
    public void setStableInsets(InsetsValue stableInsets) {
        InsetsApi29Helper.setStableInsets(this.builder, stableInsets.toPlatform());
    }

    @Override
    public void setSystemGestureInsets(InsetsValue systemGestureInsets) {
        InsetsApi29Helper.setSystemGestureInsets(this.builder, systemGestureInsets.toPlatform());
    }

    @Override
    public void setSystemWindowInsets(InsetsValue systemWindowInsets) {
        InsetsApi29Helper.setSystemWindowInsets(this.builder, systemWindowInsets.toPlatform());
    }

    @Override
    public void setTappableElementInsets(InsetsValue tappableElementInsets) {
        InsetsApi29Helper.setTappableElementInsets(this.builder, tappableElementInsets.toPlatform());
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsValue insets) {
        InsetsApi29Helper.setMandatorySystemGestureInsets(this.builder, insets.toPlatform());
    }
}
