/*
 * Reads Android's Build.VERSION.SDK_INT through reflection once, at class load. sdkVersion stays
 * null off Android, or when the value is not a positive Integer.
 */
package unnamed;

public abstract class BuildSdkVersion {
    public static final Integer sdkVersion;

    static {
        Integer value = null;

        try {
            // Reflection lets this class load where Android classes are absent; any Throwable from
            // the lookup is caught.
            Object sdk = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (sdk instanceof Integer) {
                value = (Integer)sdk;
            }
        } catch (Throwable e) {
            // not running on Android
        }

        sdkVersion = (value != null && value > 0) ? value : null;
    }
}
