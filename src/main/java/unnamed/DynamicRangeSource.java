/*
 * Camera dynamic range lookup: the profiles object, the profile set for one DynamicRange, and all
 * profiles.
 */
package unnamed;

import androidx.camera.core.DynamicRange;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeSource {
    DynamicRangeProfiles getDynamicRangeProfiles();
    Set getProfilesFor(DynamicRange dynamicRangeProfile);

    Set getAllProfiles();
}
