/*
 * Builds one shared preview configuration when the class loads, by filling a preview builder's
 * option map and wrapping that map in a PreviewConfig.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;

public final class DefaultSettings {
    public static final PreviewConfig defaults;

    static {
        ResolutionStrategy mode = ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY;
        // Prefers 4:3 with automatic fallback to other ratios, then the highest available
        // resolution.
        ResolutionSelector viewSizeResolver = new ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY).setResolutionStrategy(mode).build();

        Preview.Builder imageBuilder = new Preview.Builder();
        MutableConfig map = imageBuilder.getMutableConfig();
        // Options are written into the builder's mutable config, and that same config is read back
        // at the end, so each insert here is part of the final bundle.
        map.insertOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, 2);
        map.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, 0);
        map.insertOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, viewSizeResolver);
        map.insertOption(UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED, true);
        map.insertOption(ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE, DynamicRange.SDR);

        defaults = new PreviewConfig(OptionsBundle.from(imageBuilder.getMutableConfig()));
    }
}
