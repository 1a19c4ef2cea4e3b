/*
 * Enables or disables an Android component only when its current state differs from the wanted
 * one, and logs the change through the WorkManager logger.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.work.Logger;

import java.util.HashMap;

public abstract class PackageManagerHelper {

    public static final String TAG;
    public static final HashMap cache;

    static {
        String tag = Logger.tagWithPrefix("PackageManagerHelper");
        TAG = tag;
        cache = new HashMap();
    }

    /**
     * isEnabled reports the current state; with enable true and the component already enabled,
     * nothing is written. Values 1 and 2 are the enabled and disabled component states, and
     * DONT_KILL_APP keeps the app process running.
     */
    public static final void setComponentEnabled(PackageManager pm, ComponentName component, boolean enable,
            Function2 isEnabled) {
        String TAG = PackageManagerHelper.TAG;
        try {
            boolean isEnabled2 = ((Boolean) isEnabled.invoke(pm, component)).booleanValue();
            if (enable != isEnabled2) {
                pm.setComponentEnabledSetting(component, enable ? 1 : 2, PackageManager.DONT_KILL_APP);
                Logger.get().debug(TAG, component.getClassName() + " " + (enable ? "enabled" : "disabled"));
            }
        } catch (Exception e) {
            // Any exception, including one thrown by isEnabled, is logged and swallowed, so the
            // caller never sees a failure.
            Logger logger = Logger.get();
            String message = component.getClassName() + " could not be " + (enable ? "enabled" : "disabled");
            // 3 is the debug log level
            logger.debug(TAG, message, e);
        }
    }
}
