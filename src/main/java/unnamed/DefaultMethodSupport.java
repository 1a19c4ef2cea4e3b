/*
 * Decides once, at class initialization, whether reflection can report default interface methods,
 * and shares that choice through INSTANCE. isDefaultMethod asks Method.isDefault only when the
 * probe succeeded and returns false otherwise.
 */
package unnamed;

import java.lang.reflect.Method;

public final class DefaultMethodSupport {
    public final byte apiLevel;
    public static final DefaultMethodSupport INSTANCE;

    static {
        DefaultMethodSupport instance;
        try {
            // java.util.Optional and Method.isDefault both arrived in Java 8, so finding this
            // class means isDefault can be called.
            Class.forName("java.util.Optional");
            instance = new DefaultMethodSupport((byte) 1);
        } catch (ClassNotFoundException e) {
            instance = new DefaultMethodSupport((byte) 0);
        }
        INSTANCE = instance;
    }

    public DefaultMethodSupport(byte apiLevel) {
        this.apiLevel = apiLevel;
    }

    public boolean isDefaultMethod(Method method) {
        switch (this.apiLevel) {
            case 1:
                return method.isDefault();
            default:
                // When the probe failed, every method is reported as not default.
                return false;
        }
    }
}
