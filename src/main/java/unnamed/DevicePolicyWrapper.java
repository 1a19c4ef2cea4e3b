/*
 * Holds a DevicePolicyManager, given at construction, so callers can reach it through one object.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;

public final class DevicePolicyWrapper {
    public final DevicePolicyManager devicePolicyManager;
    public DevicePolicyWrapper(DevicePolicyManager devicePolicyManager) {
        this.devicePolicyManager = devicePolicyManager;
    }
}
