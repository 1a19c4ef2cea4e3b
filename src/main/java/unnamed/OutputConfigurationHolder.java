/*
 * Wraps a camera2 OutputConfiguration behind cfa: unwrapAs returns it only when asked for exactly
 * OutputConfiguration.class and null otherwise, and toString delegates to it.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigurationHolder implements cfa {
    public final OutputConfiguration outputConfiguration;

    /**
     * A null configuration makes the getSurface call below throw NullPointerException.
     */
    public OutputConfigurationHolder(OutputConfiguration outputConfiguration) {
        this.outputConfiguration = outputConfiguration;

        // Surface is touched up front; the result itself is not needed
        outputConfiguration.getSurface();
    }

    @Override
    public final Object unwrapAs(Class classObject) {
        if (classObject.equals(OutputConfiguration.class)) {
            return outputConfiguration;
        }
        return null;
    }

    @Override
    public final String toString() {
        return outputConfiguration.toString();
    }
}
